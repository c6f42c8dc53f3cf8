/*
 * Holds one info string with no setter, so callers can only read it.
 */
package com.torrino.halo.bean;

public class CheckAlterChatInfoBean {

    private String info;

    public String getInfo() {
        return info;
    }
}
