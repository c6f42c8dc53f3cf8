/*
 * One Wow draw record: its id, the item's name, icon, count and type name, a creation-time string
 * and a status number. All of them are read-only through getters.
 */
package com.torrino.halo.ui.activity.activity.wow.bean;

public class WowRecordBean {
    private String id;
    private String itemName;
    private String itemIcon;
    private int itemCount;
    private String typeName;
    private String createTime;
    private int status;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
