/*
 * Describes each login method by an integer code, a string resource id for its label and a mipmap
 * resource id for its icon; getLoginType finds the constant for a code.
 */
package com.torrino.halo.enums;

import com.torrino.halo.R;

public enum LoginType {

    MOBILE_PHONE(1, R.string.phone_number, R.mipmap.icon_round_bg_phone),//手机号登录
    WECHAT(2, R.string.wechat, R.mipmap.icon_wechat_en),//微信
    APPLE(3, R.string.apple, R.mipmap.icon_apple),
    GOOGLE(4, R.string.google, R.mipmap.icon_google_en),
    FACEBOOK(5, R.string.facebook, R.mipmap.icon_meta_en),
    INSTAGRAM(6, R.string.instagram, R.mipmap.icon_round_bg_phone);
    private int value;
    /**
     * Holds a string resource id, not text, so it must be resolved through a Context before
     * display.
     */
    private int displayName;
    private int icon;

    LoginType(int value, int id, int icon) {
        this.value = value;
        this.displayName = id;
        this.icon = icon;
    }

    public int getValue() {
        return value;
    }

    public int getDisplayName() {
        return displayName;
    }

    public int getIcon() {
        return icon;
    }

    public static LoginType getLoginType(int value) {
        LoginType[] types = LoginType.values();
        for (LoginType type : types) {
            if (type.getValue() == value) {
                return type;
            }
        }
        // Codes outside 1 to 6 give MOBILE_PHONE rather than null.
        return MOBILE_PHONE;
    }
}
