/*
 * Carries one int id, which is 0 until setId runs, and overrides relativePath to return a constant
 * article-theme path.
 */
package com.telvetec.appsdk.network.model;

public class GetThemeBaseArg extends ArgMsg {
    
    private int id;
    public int getId() {
    
        return id;
    }
    
    @Override
    public String relativePath() {
        return "/article/getArticleTheme.action";
    }
    
    public void setId(int id) {
        this.id = id;
    }
}
