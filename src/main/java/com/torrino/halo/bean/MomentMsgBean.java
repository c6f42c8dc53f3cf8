/*
 * Carries one moment notification: a time plus a nested Data object with the sender, the text
 * fields and the media. Data is a static nested class, so it can be built or read without an outer
 * instance. The outer bean only holds a reference to it. Neither class implements Serializable.
 */
package com.torrino.halo.bean;

import java.util.List;

public class MomentMsgBean {

    private long time;
    /**
     * Null until set, so check it before reading any Data field.
     */
    private Data data;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private long momentId;
        private String sender;
        private String avatar;
        private String title;
        /**
         * An int whose values this class does not interpret; unset it is 0.
         */
        private int subType;
        private String comment;
        /**
         * Stored beside comment as a separate string; nothing here links the two.
         */
        private String ocomment;
        private String content;
        private String voice;
        private String front;
        /**
         * The getter returns the stored list, which may be null, and changes to it show in this
         * object.
         */
        private List<String> photos;

        public long getMomentId() {
            return momentId;
        }

        public void setMomentId(long momentId) {
            this.momentId = momentId;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSubType() {
            return subType;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getOcomment() {
            return ocomment;
        }

        public void setOcomment(String ocomment) {
            this.ocomment = ocomment;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getFront() {
            return front;
        }

        public void setFront(String front) {
            this.front = front;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

    }
}
