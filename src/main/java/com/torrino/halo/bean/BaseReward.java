/*
 * Serializable reward entry with an item id, name, icon, count and lottie string, plus a display
 * text built from name and count. name and icon are protected, so subclasses can set them
 * directly.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class BaseReward implements Serializable {

    private long itemId;
    protected String name;
    protected String icon;
    private int count;
    private String lottie;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLottie() {
        return lottie;
    }

    public void setLottie(String lottie) {
        this.lottie = lottie;
    }

    /**
     * The name and the count, for example "钻石x3".
     */
    public String getNameAndCount() {
        // %s prints count in decimal, and a null name prints as the text "null", giving for
        // example "nullx3".
        return String.format("%sx%s", name, count);
    }

    /**
     * Returns getNameAndCount unchanged, so a subclass that overrides getNameAndCount changes this
     * text too.
     */
    public String getDisplayStr() {
        return getNameAndCount();
    }
}
