/*
 * Holds the chat-related status of one club for the current user: member count,
 * pending-application badge count, own position and sign-in state. It is plain state with no
 * logic.
 */
package com.torrino.halo.bean;

/**
 * @description 俱乐部聊天相关信息
 */
public class ClubChatInfoBean {
    /**
     * 俱乐部id
     */
    private long clubId;
    /**
     * 人数
     */
    private int chatCount;
    /**
     * 申请人数红点
     */
    private int applyRedPoint;
    /**
     * 自己的位置
     */
    private int position;
    /**
     * 签到字段;true-已签到, false-未签到
     */
    private boolean sign;

    /**
     * A count stored as received. Nothing here clamps it or resets it to zero.
     */
    public int getApplyRedPoint() {
        return applyRedPoint;
    }

    public void setApplyRedPoint(int applyRedPoint) {
        this.applyRedPoint = applyRedPoint;
    }

    public int getChatCount() {
        return chatCount;
    }

    public void setChatCount(int chatCount) {
        this.chatCount = chatCount;
    }

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Defaults to false, so an instance where sign is never set reads as not signed in.
     */
    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
