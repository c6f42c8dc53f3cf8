package com.netease.nim.uikit.api.model.contact;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): friend data. No friend list is kept on this client, so no
 * account has an alias. */
public class ContactProvider {

    public String getAlias(String account) {
        return null;
    }
}
