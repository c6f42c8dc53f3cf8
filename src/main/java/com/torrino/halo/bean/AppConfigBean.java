/*
 * Carries app-wide switches read as integers.
 */
package com.torrino.halo.bean;

public class AppConfigBean {

    private int nftSwitch;//DM铸NFT功能
    private int firstRecharge;

    public int getNftSwitch() {
        return nftSwitch;
    }

    public void setNftSwitch(int nftSwitch) {
        this.nftSwitch = nftSwitch;
    }

    public int getFirstRecharge() {
        return firstRecharge;
    }

    public void setFirstRecharge(int firstRecharge) {
        this.firstRecharge = firstRecharge;
    }

    /**
     * Only the exact value 1 counts as on; 0 or any other value reads as off.
     */
    public boolean isNftOpened() {
        return nftSwitch == 1;
    }
}
