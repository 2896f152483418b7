/*
 * Holds a list of CommentData records on an AutoJsonAck subclass. Each record stores author and
 * content as raw strings and runs them through CommonUtils.decodeUrl on every read, while the
 * other fields are returned exactly as stored.
 */
package com.telvetec.appsdk.network.model;

import com.telvetec.appsdk.util.CommonUtils;

import java.util.List;

public class GetCommentListAck extends AutoJsonAck{

    /**
     * No setter is declared in this class, so nothing here fills the list; getData returns null
     * when it was never filled.
     */
    private List<CommentData> data;
    
    public List<CommentData> getData() {
        return data;
    }

    public static class CommentData {
        
        /**
         * The field is spelled addtime while its accessors are getAddTime and setAddTime; toString
         * prints it under the label addTime.
         */
        private String addtime;
        private int id;
        private int praise;
        private String content;
        private boolean isAnonymous;
        private String author;
        private String authorPicUrl;
        private boolean praised;
        

        public String getAddTime() {
            return addtime;
        }
        
        /**
         * Decodes on each call rather than once, so the stored value stays encoded; passing this
         * result back into setAuthor would make the next read decode it a second time.
         */
        public String getAuthor() {
            return CommonUtils.decodeUrl(author);
        }
        
        public String getAuthorPicUrl() {
            return authorPicUrl;
        }
        
        /**
         * Uses the same per-call decoding as getAuthor, applied here to the comment text.
         */
        public String getContent() {
            return CommonUtils.decodeUrl(content);
        }
        
        public int getId() {
            return id;
        }
        
        public int getPraise() {
            return praise;
        }
        
        public boolean isAnonymous() {
            return isAnonymous;
        }
        
        public boolean isPraised() {
            return praised;
        }
        
        public void setAddTime(String addtime) {
        
            this.addtime = addtime;
        }
        
        public void setAuthor(String author) {
        
            this.author = author;
        }
        
        public void setAuthorPicUrl(String authorPicUrl) {
        
            this.authorPicUrl = authorPicUrl;
        }
        
        public void setContent(String content) {
        
            this.content = content;
        }
        
        public void setId(int id) {
        
            this.id = id;
        }
        
        public void setIsAnonymous(boolean isAnonymous) {
        
            this.isAnonymous = isAnonymous;
        }
        
        public void setPraise(int praise) {
        
            this.praise = praise;
        }
        
        public void setPraised(boolean praised) {
        
            this.praised = praised;
        }
        
        
        /**
         * Prints author and content as stored, before any decoding, so the logged text can differ
         * from what the getters return.
         */
        @Override
        public String toString() {
        
            return "CommentData{" +
                    "addTime='" + addtime + '\'' +
                    ", id=" + id +
                    ", praise=" + praise +
                    ", content='" + content + '\'' +
                    ", isAnonymous=" + isAnonymous +
                    ", author='" + author + '\'' +
                    ", authorPicUrl='" + authorPicUrl + '\'' +
                    ", praised=" + praised +
                    '}';
        }
    }
}
