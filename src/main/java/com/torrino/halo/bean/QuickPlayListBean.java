/*
 * Wraps a list of quick-play entries. Each Info entry describes one scheduled script session with
 * gender counts, a status code, a chosen User and a dmList of Users, and the nested User type
 * serves both roles. The outer class does not implement Serializable while Info and User do, so
 * single entries can go through Java serialization but the wrapper itself cannot. All fields are
 * set through plain setters, and nothing here checks how they relate.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class QuickPlayListBean {

    /**
     * Returned and stored by reference, and null until set.
     */
    private List<Info> quickPlayScriptList;

    public List<Info> getQuickPlayScriptList() {
        return quickPlayScriptList;
    }

    public void setQuickPlayScriptList(List<Info> quickPlayScriptList) {
        this.quickPlayScriptList = quickPlayScriptList;
    }

    public static class Info implements Serializable {

        private long id;
        /**
         * An int, while the entry's own id is a long; the two are stored independently.
         */
        private int appointmentId;
        private String scriptName;
        private String scriptImage;
        /**
         * A raw long; this class does not convert or compare it.
         */
        private long playTime;
        private int dmGender;
        /**
         * Two separate counts; no total is derived from them here.
         */
        private int maleNum;
        private int femaleNum;
        private int status;
        /**
         * A single User held apart from dmList; nothing here checks that it also appears in that
         * list.
         */
        private User choiceDm;
        private List<User> dmList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getAppointmentId() {
            return appointmentId;
        }

        public void setAppointmentId(int appointmentId) {
            this.appointmentId = appointmentId;
        }

        public String getScriptName() {
            return scriptName;
        }

        public void setScriptName(String scriptName) {
            this.scriptName = scriptName;
        }

        public String getScriptImage() {
            return scriptImage;
        }

        public void setScriptImage(String scriptImage) {
            this.scriptImage = scriptImage;
        }

        public long getPlayTime() {
            return playTime;
        }

        public void setPlayTime(long playTime) {
            this.playTime = playTime;
        }

        public int getDmGender() {
            return dmGender;
        }

        public void setDmGender(int dmGender) {
            this.dmGender = dmGender;
        }

        public int getMaleNum() {
            return maleNum;
        }

        public void setMaleNum(int maleNum) {
            this.maleNum = maleNum;
        }

        public int getFemaleNum() {
            return femaleNum;
        }

        public void setFemaleNum(int femaleNum) {
            this.femaleNum = femaleNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public User getChoiceDm() {
            return choiceDm;
        }

        public void setChoiceDm(User choiceDm) {
            this.choiceDm = choiceDm;
        }

        public List<User> getDmList() {
            return dmList;
        }

        public void setDmList(List<User> dmList) {
            this.dmList = dmList;
        }

    }

    /**
     * Holds only an id, name, avatar and int gender, and is used both for choiceDm and for each
     * dmList element.
     */
    public static class User implements Serializable {

        private String userId;
        private String userName;
        private String avatar;
        private int gender;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

    }
}
