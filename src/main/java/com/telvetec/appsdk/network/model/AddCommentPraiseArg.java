/*
 * Carries a single id parameter to the comment-praise path.
 */
package com.telvetec.appsdk.network.model;

public class AddCommentPraiseArg extends ArgMsg {
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String relativePath() {
        return "/article/addCommentPraise.action";
    }
}
