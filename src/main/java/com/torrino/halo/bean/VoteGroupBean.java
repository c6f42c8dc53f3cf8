/*
 * Holds a vote group's texts and images, its end time, the rank title and rank id lists, and how
 * voting is paid: a gift flag plus an item id and count. isGift is the one derived value, and it
 * reads only the gift field.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A vote group: its ranks, the gift or item that votes, and when it ends.
 */
public class VoteGroupBean implements Serializable {

    private int id;
    private String title;
    private String name;
    private String icon;
    private String banner;
    /**
     * endTime is a long whose unit this class does not fix; nothing here compares it with the
     * clock.
     */
    private long endTime;
    /**
     * rankTitles and rankIds are separate lists; nothing here checks that their sizes match.
     */
    private List<String> rankTitles;
    private List<Integer> rankIds;
    private int gift; //1：送礼投票
    private int itemId;
    /**
     * itemId and itemCount are stored as given; itemCount is not checked for zero or negative
     * values.
     */
    private int itemCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<String> getRankTitles() {
        return rankTitles;
    }

    public void setRankTitles(List<String> rankTitles) {
        this.rankTitles = rankTitles;
    }

    public List<Integer> getRankIds() {
        return rankIds;
    }

    public void setRankIds(List<Integer> rankIds) {
        this.rankIds = rankIds;
    }

    public int getGift() {
        return gift;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public boolean isGift() {
        // True only when gift is exactly 1; 0 and any other value give false.
        return gift == 1;
    }
}
