package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** Small in-process replacement of the NetEase IM SDK: what this client knows of an account. */
public class NimUserInfo implements Serializable {

    private final String account;
    private String name;
    private String avatar;

    public NimUserInfo(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
