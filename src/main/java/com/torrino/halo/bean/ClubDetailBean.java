/*
 * Extends ClubBean with detail-only data: the viewer's position, a preserved balance, chat id,
 * rule text, member lists and buildings. It adds no logic of its own beyond plain access.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ClubDetailBean extends ClubBean {
    /**
     * A separate field from ClubChatInfoBean's position. Nothing here links the two.
     */
    private int position;
    /**
     * A separate value from ClubBuildingBean's preserveMoney. No sum over build is computed.
     */
    private long preserveMoney;
    private String chatId;
    private String rule;
    private List<ClubUserBean> clubUser;
    /**
     * Kept alongside clubUser as a separate list. Nothing here matches entries between the two
     * lists by index or id.
     */
    private List<FollowUserStatusBean> clubUserStatus;
    /**
     * Each entry is a ClubBuildingBean, whose name is derived lazily when read. The list may be
     * null when never set.
     */
    private List<ClubBuildingBean> build;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getPreserveMoney() {
        return preserveMoney;
    }

    public void setPreserveMoney(long preserveMoney) {
        this.preserveMoney = preserveMoney;
    }

    public List<ClubBuildingBean> getBuild() {
        return build;
    }

    public void setBuild(List<ClubBuildingBean> build) {
        this.build = build;
    }

    public List<ClubUserBean> getClubUser() {
        return clubUser;
    }

    public void setClubUser(List<ClubUserBean> clubUser) {
        this.clubUser = clubUser;
    }

    public List<FollowUserStatusBean> getClubUserStatus() {
        return clubUserStatus;
    }

    public void setClubUserStatus(List<FollowUserStatusBean> clubUserStatus) {
        this.clubUserStatus = clubUserStatus;
    }
}
