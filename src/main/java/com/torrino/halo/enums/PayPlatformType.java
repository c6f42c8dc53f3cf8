/*
 * Gives each payment platform a fixed integer code, from 2 to 5, read through getValue.
 */
package com.torrino.halo.enums;

public enum PayPlatformType {

    WECHAT_PAY(2),
    APPLE_PAY(3),
    GOOGLE_PAY(4),
    ALI_PAY(5);
    private int value;

    PayPlatformType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
