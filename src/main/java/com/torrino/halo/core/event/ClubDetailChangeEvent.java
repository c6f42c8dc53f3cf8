/*
 * An event with one mutable isClose flag, which stays false unless setClose(true) is called before
 * posting.
 */
package com.torrino.halo.core.event;

/**
 * 俱乐部详情界面操作改变信息后的刷新
 */
public class ClubDetailChangeEvent {
    private boolean isClose;

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public ClubDetailChangeEvent() {
    }
}
