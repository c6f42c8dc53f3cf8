/*
 * Assigns each activity kind a fixed integer code read through getValue; there is no lookup from
 * code back to constant.
 */
package com.torrino.halo.enums;

public enum ActivityType {
    TWISTED_EGG(2102),//扭蛋
    SIGN_IN_CONTINUE(2100),//暖暖签到
    RECHARGE_SUM(2002),//累计充值
    RECHARGE_FIRST(2001),//首冲
    RECHARGE_FIRST_GIFT(2003),//首冲礼物活动
    RECHARGE_LIMIT_TIME(2112);//限时充值
    private int value;

    ActivityType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
