/*
 * Result of a charge verification. It holds the diamonds added, the final balance, the payment
 * type and token, and the user's professional experience and level both before and after the
 * charge.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class ChargeVerifyBean implements Serializable {

    /**
     * The added amount and the final balance are longs, while experience and levels are ints, so
     * they are converted separately when shown together.
     */
    private long added;//添加的钻石数量
    private int payType;// 支付类型
    private String purchaseToken;// 交易凭证
    private int proExp;//专业值
    private long diamond;// 最后的剩余钻石数量
    private int proLvl;// 专业等级
    private int oldProLvl;// 之前的专业等级, 和 pro_lvl 大小不一样说明升级了

    public int getOldProLvl() {
        return oldProLvl;
    }

    public void setOldProLvl(int oldProLvl) {
        this.oldProLvl = oldProLvl;
    }

    public int getProExp() {
        return proExp;
    }

    public void setProExp(int proExp) {
        this.proExp = proExp;
    }

    public int getProLvl() {
        return proLvl;
    }

    public void setProLvl(int proLvl) {
        this.proLvl = proLvl;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getAdded() {
        return added;
    }

    public void setAdded(long added) {
        this.added = added;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

}
