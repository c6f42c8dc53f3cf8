package com.torrino.halo.core.event;

/**
 * The code a third-party sign-in returned, and whether it came from WeChat.
 */
public class ThirdLoginMessage {
    private String code;
    private boolean wechat;

    public ThirdLoginMessage(String code, boolean wechat) {
        this.code = code;
        this.wechat = wechat;
    }

    public String getCode() {
        return code;
    }

    public boolean isWechat() {
        return wechat;
    }
}
