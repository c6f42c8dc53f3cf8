/*
 * Describes one name item a user owns: an item id, name, icon, a wear flag and an expire time, all
 * set and read through plain accessors.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class WearNameBean implements Serializable {

    private int itemId;
    private String name;
    private String icon;
    /**
     * isWear is an int, not a boolean, and this class gives no helper to test it.
     */
    private int isWear;
    private long expireTime;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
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

    public int getIsWear() {
        return isWear;
    }

    public void setIsWear(int isWear) {
        this.isWear = isWear;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

}
