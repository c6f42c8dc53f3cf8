/*
 * One medal of a user. Its id, name, icon, explanation, creation time and the own, showing and
 * unread flags are read-only apart from read(). The selected, addItem and index fields have
 * setters. The medal also serves as an XBanner entry, with the icon as the image and the name as
 * the title.
 */
package com.torrino.halo.ui.activity.medal.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

/**
 * own: the user has the medal; showing: it is worn on the profile; unread: newly won and not yet
 * seen. selected, addItem and index only live in the medal screens.
 */
public class UserMedalBean implements Serializable, BaseBannerInfo {
    private long medalId;
    private String medalName;
    private String medalIcon;
    private String medalExplain;
    private long createTime;
    private boolean own;
    private boolean showing;
    private boolean unread;
    /**
     * Like addItem and index below, it starts at its default (false or 0) until the medal screens
     * set it.
     */
    private boolean selected;
    private boolean addItem;
    private int index;

    public long getMedalId() {
        return medalId;
    }

    public String getMedalName() {
        return medalName;
    }

    public String getMedalIcon() {
        return medalIcon;
    }

    public String getMedalExplain() {
        return medalExplain;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isOwn() {
        return own;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isUnread() {
        return unread;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAddItem() {
        return addItem;
    }

    public void setAddItem(boolean addItem) {
        this.addItem = addItem;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Clears the flag only on this object; nothing here reports the change anywhere else.
     */
    public void read() {
        unread = false;
    }

    /**
     * XBanner takes the icon string from here as the image to load for the entry.
     */
    @Override
    public Object getXBannerUrl() {
        return medalIcon;
    }

    @Override
    public String getXBannerTitle() {
        return medalName;
    }
}
