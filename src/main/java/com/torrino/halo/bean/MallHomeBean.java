/*
 * Holds the mall home page data: two currency balances, banner image addresses and the hot list of
 * MallBean items, with plain accessors only.
 */
package com.torrino.halo.bean;

import java.util.List;

public class MallHomeBean {

    /**
     * Stored as int here, while MallItemListBean keeps the same balances as long.
     */
    private int qiuMoney;//库克币
    private int diamond;//库克钻
    private List<String> mallAd;//首页轮播图地址
    private List<MallBean> hotList;//热门推荐

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getQiuMoney() {
        return qiuMoney;
    }

    public void setQiuMoney(int qiuMoney) {
        this.qiuMoney = qiuMoney;
    }

    public List<String> getMallAd() {
        return mallAd;
    }

    public void setMallAd(List<String> mallAd) {
        this.mallAd = mallAd;
    }

    public List<MallBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<MallBean> hotList) {
        this.hotList = hotList;
    }
}
