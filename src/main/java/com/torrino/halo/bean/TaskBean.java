/*
 * Describes one task in a task list: its id and texts, a status code, sort position, the grow, exp
 * and halo rewards, a gift icon and count, and the award items. Two helpers derive display values:
 * displayName picks between name and title, and isCanPickupReward reads the status code. Neither
 * helper changes state, so both can be called at any time after the fields are set.
 */
package com.torrino.halo.bean;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.util.List;

public class TaskBean implements Serializable {

    private int id;
    private String name;
    private String title;
    private int status; //0：未完成 1：已完成 2：可领取
    /**
     * sortIndex is only stored here; this class applies no ordering.
     */
    private int sortIndex;
    private int growValue;
    private int proExp;
    private int haloValue;
    /**
     * isDouble is an int flag kept as given; this class reads no meaning from it.
     */
    private int isDouble;
    private String giftIcon;
    private int giftCount;
    private long itemHaloValue;
    private String colorIcon;
    private int totalCount;
    private String route;
    /**
     * The award list reference is stored as passed and is null until set.
     */
    private List<RewardBean> awardItems;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getGrowValue() {
        return growValue;
    }

    public void setGrowValue(int growValue) {
        this.growValue = growValue;
    }

    public int getProExp() {
        return proExp;
    }

    public void setProExp(int proExp) {
        this.proExp = proExp;
    }

    public int getHaloValue() {
        return haloValue;
    }

    public void setHaloValue(int haloValue) {
        this.haloValue = haloValue;
    }

    public int getIsDouble() {
        return isDouble;
    }

    public void setIsDouble(int isDouble) {
        this.isDouble = isDouble;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public long getItemHaloValue() {
        return itemHaloValue;
    }

    public void setItemHaloValue(long itemHaloValue) {
        this.itemHaloValue = itemHaloValue;
    }

    public String getColorIcon() {
        return colorIcon;
    }

    public void setColorIcon(String colorIcon) {
        this.colorIcon = colorIcon;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public List<RewardBean> getAwardItems() {
        return awardItems;
    }

    public void setAwardItems(List<RewardBean> awardItems) {
        this.awardItems = awardItems;
    }

    /**
     * The name, or the title when the name is blank.
     */
    public String displayName() {
        // StringUtils.isNotBlank treats null, empty and whitespace-only text as blank, so a name
        // of "  " falls back to title, and title itself may still be null.
        return StringUtils.isNotBlank(name) ? name : title;
    }

    public boolean isCanPickupReward() {
        // True only for status 2; status 0, status 1 and any other value give false.
        return status == 2;
    }
}
