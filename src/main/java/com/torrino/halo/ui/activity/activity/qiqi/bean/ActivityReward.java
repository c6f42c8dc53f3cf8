/*
 * Holds one activity reward: its id, name, icon, count, real count, time-limit text and a clicked
 * flag, all read-only through getters. It implements Serializable, so it can travel whole wherever
 * Java serialization is used. getDisplayName builds its label from itemName and count.
 */
package com.torrino.halo.ui.activity.activity.qiqi.bean;

import java.io.Serializable;

public class ActivityReward implements Serializable {
    private long itemId;
    private String itemName;
    private String itemIcon;
    private int count;
    private int realCount;
    private String limitTime;
    private boolean clicked;

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public int getCount() {
        return count;
    }

    public int getRealCount() {
        return realCount;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public boolean isClicked() {
        return clicked;
    }

    /**
     * The item's name with its count, for example "玫瑰x3".
     */
    public String getDisplayName() {
        // Uses count, not realCount. String concatenation turns a null itemName into "null", so
        // null and 3 give "nullx3".
        return itemName + "x" + count;
    }
}
