/*
 * Wraps a single history entry of the nested GameHistoryListBean.GameHistoryBean type, with a
 * getter and a setter.
 */
package com.torrino.halo.bean;

public class GameHistoryBean {

    private GameHistoryListBean.GameHistoryBean history;

    public GameHistoryListBean.GameHistoryBean getHistory() {
        return history;
    }

    public void setHistory(GameHistoryListBean.GameHistoryBean history) {
        this.history = history;
    }
}
