/*
 * Holds a user's name, id card text, artwork count, wallet and balance flags, and two page URLs.
 * Only privacyUrl has a fallback value.
 */
package com.torrino.halo.ui.activity.nft.bean;

import org.apache.commons.lang3.StringUtils;

public class NftStatusInfo {

    private String name;
    private String idCard;
    private int artworkNum;
    private boolean openWallet;
    private boolean enoughMoney;
    private String privacyUrl;

    public int getArtworkNum() {
        return artworkNum;
    }

    public void setArtworkNum(int artworkNum) {
        this.artworkNum = artworkNum;
    }

    public boolean isEnoughMoney() {
        return enoughMoney;
    }

    public void setEnoughMoney(boolean enoughMoney) {
        this.enoughMoney = enoughMoney;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOpenWallet() {
        return openWallet;
    }

    public void setOpenWallet(boolean openWallet) {
        this.openWallet = openWallet;
    }

    public String getPrivacyUrl() {
        // A null, empty or whitespace-only value falls back to a fixed built-in privacy page
        // address, so this getter never returns a blank string.
        if (StringUtils.isBlank(privacyUrl)) {
            return "https://app.example/privacy2.html";
        }
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    private String orderUrl;

    /**
     * Has no fallback, so unlike getPrivacyUrl it may return null or a blank string.
     */
    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }
}
