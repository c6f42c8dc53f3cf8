/*
 * One application to join a club: a long applyId, the applicant's userId, name and avatar, and a
 * reason text.
 */
package com.torrino.halo.bean;

public class ClubApplyBean {

    /**
     * applyId is a long, while userId is kept as a string.
     */
    private long applyId;
    private String userId;
    private String name;
    private String avatar;
    private String reason;

    public long getApplyId() {
        return applyId;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
