/*
 * Read-only summary of one user's live session: who they are, the room name, a start text and a
 * long duration, the hot value, gift and new-fan counts, price and total cost, whether they are
 * followed, and the gifts as GiftBean items. No constructor or setter exists, so each field keeps
 * its default (null, 0 or false) unless it is filled from outside.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

import com.torrino.halo.ui.activity.gift.bean.GiftBean;

import java.util.List;

public class LiveStatistic {
    private String userId;
    private String name;
    private String avatar;
    private String roomName;
    /**
     * The session time is held twice, as display text here and as a long duration below; nothing
     * in the class keeps the two in step.
     */
    private String liveTime;
    private long duration;
    private long hot;
    private int giftUserNum;
    private int newFansNum;
    private long price;
    private int giftNum;
    private long totalCost;
    private boolean followed;
    /**
     * Returned as stored, so it may be null, and changes made through the returned list reach this
     * object.
     */
    private List<GiftBean> giftList;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public long getDuration() {
        return duration;
    }

    public long getHot() {
        return hot;
    }

    public int getGiftUserNum() {
        return giftUserNum;
    }

    public int getNewFansNum() {
        return newFansNum;
    }

    public long getPrice() {
        return price;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public long getTotalCost() {
        return totalCost;
    }

    public boolean isFollowed() {
        return followed;
    }

    public List<GiftBean> getGiftList() {
        return giftList;
    }
}
