/*
 * Holds two integer status codes, isUp and mintStatus, with one derived check on isUp.
 */
package com.torrino.halo.ui.activity.nft.bean;

public class NftRegisterBean {

    private int isUp;
    private int mintStatus;

    public int getIsUp() {
        return isUp;
    }

    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }

    public int getMintStatus() {
        return mintStatus;
    }

    public void setMintStatus(int mintStatus) {
        this.mintStatus = mintStatus;
    }

    /**
     * Only the value 1 counts as success; the default 0 and any other code give false.
     */
    public boolean isWalletOpenSuccess() {
        return isUp == 1;
    }
}
