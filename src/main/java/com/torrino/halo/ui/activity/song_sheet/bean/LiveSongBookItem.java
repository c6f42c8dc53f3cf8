package com.torrino.halo.ui.activity.song_sheet.bean;

/**
 * A gift that books a song in a live room, and the anchor it goes to.
 */
public class LiveSongBookItem {
    private long itemId;
    private String itemName;
    private String itemIcon;
    private int price;
    private String userId;

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public int getPrice() {
        return price;
    }

    public String getUserId() {
        return userId;
    }
}
