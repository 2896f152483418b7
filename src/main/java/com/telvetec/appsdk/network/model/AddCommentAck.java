/*
 * Through AutoJsonAck, the reply's "data" object fills data, whose id and addTime come from its
 * keys of the same names; without that key, data stays null.
 */
package com.telvetec.appsdk.network.model;

public class AddCommentAck extends AutoJsonAck {
    private CommentData data;

    public CommentData getData() {
        return data;
    }

    /**
     * It is static, so AutoJsonAck can create it through its no-argument constructor.
     */
    public static class CommentData {
        private int id;
        private String addTime;

        public int getId() {
            return id;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
