/*
 * Holds the card list together with two long balances, diamond and qiuMoney.
 * TwelveCardListFragment receives it through the view model's homeLiveData and reads only the card
 * list. A field left unset stays null or 0.
 */
package com.torrino.halo.ui.activity.activity.twelve.bean;

import java.util.List;

/**
 * 描述：全部卡牌
 */
public class TwelveCardData {
    //卡牌列表
    private List<TwelveCardBean> cardList;
    //钻石
    private long diamond;
    //球币
    private long qiuMoney;

    public List<TwelveCardBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<TwelveCardBean> cardList) {
        this.cardList = cardList;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getQiuMoney() {
        return qiuMoney;
    }

    public void setQiuMoney(long qiuMoney) {
        this.qiuMoney = qiuMoney;
    }
}
