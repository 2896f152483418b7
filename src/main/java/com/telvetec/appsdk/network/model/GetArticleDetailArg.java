/*
 * Carries one int id, which is 0 until setId runs, and overrides relativePath to return a constant
 * article path.
 */
package com.telvetec.appsdk.network.model;

public class GetArticleDetailArg  extends ArgMsg{
	
	private int id;
	
	public int getId() {
	
		return id;
	}
	
	public void setId(int id) {
	
		this.id = id;
	}
	
	@Override
    public String relativePath(){
        return "/article/getArticle.action";
    }
	

	
}
