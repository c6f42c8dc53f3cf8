package com.torrino.halo.ui.activity.emoji.bean;

import org.apache.commons.lang3.StringUtils;

/**
 * A paid emoji: priceType 1 is paid in 秋币, any other in diamonds. count is how many the user
 * already owns; initiator and receiver are the animations played on the sender's and the
 * receiver's seats.
 */
public class IntimateEmojiBean {
    private long itemId;
    private String name;
    private String icon;
    private int price;
    private int priceType;
    private int count;
    private String initiator;
    private String receiver;

    public long getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }

    public int getCount() {
        return count;
    }

    public String getInitiator() {
        return initiator;
    }

    public String getReceiver() {
        return receiver;
    }

    public boolean isDiamond() {
        return priceType != 1;
    }

    public boolean haveAnimResource() {
        return StringUtils.isNotBlank(initiator) && StringUtils.isNotBlank(receiver);
    }

    /**
     * A sent emoji uses up one that the user owns, if any.
     */
    public void sendSuccess() {
        if (count > 0) {
            count--;
        }
    }
}
