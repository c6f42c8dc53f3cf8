/*
 * One point of an income chart: a month number and a balance, both ints.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

public class LiveChartInfo {
    private int month;
    private int balance;

    public int getMonth() {
        return month;
    }

    public int getBalance() {
        return balance;
    }
}
