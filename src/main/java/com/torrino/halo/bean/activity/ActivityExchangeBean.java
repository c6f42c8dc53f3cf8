/*
 * Serializable exchange entry that pairs a gold amount and a diamond amount with an award text, an
 * icon type and two exchange flags. Gson fills the diamond field from the JSON key spelled diamod.
 * getGoldIcon turns iconType into a mipmap resource id for display.
 */
package com.torrino.halo.bean.activity;

import com.torrino.halo.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivityExchangeBean implements Serializable {
    private long gold;
    /**
     * Gson reads this field only under the key diamod; if the annotation value changes, that key
     * is no longer matched and diamond stays 0.
     */
    @SerializedName("diamod")
    private int diamond;
    private String award;
    private int iconType;
    private boolean exchange;
    private boolean canExchange;

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public boolean isExchange() {
        return exchange;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public boolean isCanExchange() {
        return canExchange;
    }

    public void setCanExchange(boolean canExchange) {
        this.canExchange = canExchange;
    }

    public int getGoldIcon() {
        // default is stacked on case 0, so 0 and any value other than 1 or 2, such as -1 or 7,
        // return the first icon.
        switch (iconType) {
            default:
            case 0:
                return R.mipmap.activity_exchange_gold_icon1;
            case 1:
                return R.mipmap.activity_exchange_gold_icon2;
            case 2:
                return R.mipmap.activity_exchange_gold_icon3;
        }

    }
}
