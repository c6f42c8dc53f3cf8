/*
 * Public-field response for blessing bags with a count, two balances, a multiplier requirement and
 * a list of gifts.
 */
package com.torrino.halo.bean.response;

import java.util.List;

public class BlessingBagResponse {

    public int fortuneNum;//福袋数量
    public int userMoney;//用户金币余额
    public int userQiuMoney;//用户钱包余额
    public int fortuneBase;//福袋倍率要求
    /**
     * Uses the gift type nested in GiftSendResponse, not the one nested in BlindBoxGiftResponse.
     */
    public List<GiftSendResponse.BlindBoxGift> mysteryBoxes;
}
