/*
 * Carries the live income screen data that Gson maps in: the balance from the "money" key, a share
 * ratio as a plain int, and the chart entries from the "list" key. Nothing here converts or checks
 * these values.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//直播收益
public class LiveIncomeInfo {
    //余额
    @SerializedName("money")
    private long balance;
    //直播分成比例
    private int shareRatio;
    //收益列表
    @SerializedName("list")
    private List<LiveChartInfo> chartInfoList;

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public int getShareRatio() {
        return shareRatio;
    }

    public void setShareRatio(int shareRatio) {
        this.shareRatio = shareRatio;
    }

    public List<LiveChartInfo> getChartInfoList() {
        return chartInfoList;
    }

    public void setChartInfoList(List<LiveChartInfo> chartInfoList) {
        this.chartInfoList = chartInfoList;
    }
}
