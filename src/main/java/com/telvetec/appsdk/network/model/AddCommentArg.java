/*
 * Arguments for adding a comment, sent as the parameters id, content and isAnonymous to the path
 * below.
 */
package com.telvetec.appsdk.network.model;

public class AddCommentArg extends ArgMsg {
    private int id;
    private String content;
    private boolean isAnonymous;

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsAnonymous(boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    @Override
    public String relativePath() {
        return "/article/addComment.action";
    }
}
