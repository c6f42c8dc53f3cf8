/*
 * One bill entry of a fans group gift: a datetime, a title, the gift's name, count and icon, and
 * its price with a price type. It also holds a DM id and name, a target user id and name, and the
 * flag that tells which receiver applies. All of it is read-only through getters.
 */
package com.torrino.halo.ui.activity.fans.bean;

/**
 * A gift given from a fans group; sendToDm tells whether it went to the DM or to a user.
 */
public class FansBillBean {
    /**
     * Kept as a long number. Any conversion to readable text happens outside this class.
     */
    private long datetime;
    private String title;
    private String giftName;
    private int giftCount;
    /**
     * price comes paired with priceType, and both are exposed as plain ints.
     */
    private int price;
    private int priceType;
    private String icon;
    private boolean sendToDm;
    private String dmId;
    private String dmName;
    private String targetUserId;
    private String targetUserName;

    public long getDatetime() {
        return datetime;
    }

    public String getTitle() {
        return title;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSendToDm() {
        return sendToDm;
    }

    public String getDmId() {
        return dmId;
    }

    public String getDmName() {
        return dmName;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }
}
