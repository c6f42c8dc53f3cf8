/*
 * Holds one system mail with its attachment items, and decides from its own fields whether the
 * attachments can still be picked up. canPickup checks items, redeemedAt and expireAt against the
 * device clock, and buildAttachmentName hands the item list to MessageHelper to build the label.
 */
package com.torrino.halo.bean.email;

import com.torrino.halo.ui.adapter.message.MessageHelper;

import java.io.Serializable;
import java.util.List;

/**
 * A system mail, with the items attached to it. The times are in seconds.
 */
public class HaloMailBean implements Serializable {

    private int id;
    private String title;
    private String content;
    private long createdAt;
    private long expireAt;
    private long redeemedAt;
    private int status; //0：未读 1：已读
    private List<Items> items;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public long getRedeemedAt() {
        return redeemedAt;
    }

    public void setRedeemedAt(long redeemedAt) {
        this.redeemedAt = redeemedAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * A mail can be picked up while it has items, none has been redeemed yet and it has not
     * expired.
     */
    public boolean canPickup() {
        // The null check runs first, so a null list returns false without calling isEmpty.
        // Example: expireAt 100 becomes 100000 ms, far behind the current clock, so the result is
        // false; any positive redeemedAt also gives false.
        return items != null && !items.isEmpty() && redeemedAt <= 0
                && expireAt * 1000L > System.currentTimeMillis();
    }

    /**
     * Passes items as is, including null, so null handling is left to MessageHelper.
     */
    public String buildAttachmentName() {
        return MessageHelper.buildAttachmentName(items);
    }
}
