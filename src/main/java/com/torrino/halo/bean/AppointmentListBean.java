/*
 * Response wrapper for a list of appointment postings. Each posting is an Info with script
 * details, the responding DMs and signup counts. The inner Info type is also used on its own by
 * AppointmentBean for a single posting. Nothing is computed here: every accessor reads or writes
 * one field.
 */
package com.torrino.halo.bean;

import java.util.List;

public class AppointmentListBean {
    private List<Info> info;

    public List<Info> getInfo() {
        return info;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }

    /**
     * Info is a non-static inner class, so code that builds an Info with new needs an enclosing
     * AppointmentListBean instance. Its fields are private and are reached only through the
     * accessors below.
     */
    public class Info {
        private int appointmentId;//预约ID
        private String scriptId;//剧本ID
        private String scriptName;//剧本名称
        private String scriptImage;//剧本图片
        private List<ProfileBean> responseDm;//响应DM列表
        /**
         * Kept separately from responseDm, so it is not worked out from the list size and the two
         * may differ.
         */
        private int responseNum;//响应DM数目
        /**
         * Female and male signups are stored separately; no total is kept, so callers add
         * joinFeMaleNums and joinMaleNums themselves.
         */
        private int joinFeMaleNums;//报名女生人数
        private int joinMaleNums;//报名男生人数
        private String otherInfo;//发布信息
        private int dmGender;//DM性别
        /**
         * Both times are raw long values with no formatting done here, unlike the string timestamp
         * in AppointmentDetailBean.
         */
        private long createTime;//预约时间
        private long playScriptTime;//开本时间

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

        public int getDmGender() {
            return dmGender;
        }

        public void setDmGender(int dmGender) {
            this.dmGender = dmGender;
        }

        public int getJoinMaleNums() {
            return joinMaleNums;
        }

        public void setJoinMaleNums(int joinMaleNums) {
            this.joinMaleNums = joinMaleNums;
        }

        public String getOtherInfo() {
            return otherInfo;
        }

        public void setOtherInfo(String otherInfo) {
            this.otherInfo = otherInfo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getPlayScriptTime() {
            return playScriptTime;
        }

        public void setPlayScriptTime(long playScriptTime) {
            this.playScriptTime = playScriptTime;
        }

        public int getResponseNum() {
            return responseNum;
        }

        public void setResponseNum(int responseNum) {
            this.responseNum = responseNum;
        }

        public int getAppointmentId() {
            return appointmentId;
        }

        public void setAppointmentId(int appointmentId) {
            this.appointmentId = appointmentId;
        }

        public int getJoinFeMaleNums() {
            return joinFeMaleNums;
        }

        public void setJoinFeMaleNums(int joinFeMaleNums) {
            this.joinFeMaleNums = joinFeMaleNums;
        }

        public String getScriptId() {
            return scriptId;
        }

        public void setScriptId(String scriptId) {
            this.scriptId = scriptId;
        }

        public List<ProfileBean> getResponseDm() {
            return responseDm;
        }

        public void setResponseDm(List<ProfileBean> responseDm) {
            this.responseDm = responseDm;
        }
    }
}
