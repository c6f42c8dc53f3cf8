/*
 * Holds one list of mall items together with the user's two balances, which are kept as long;
 * accessors only.
 */
package com.torrino.halo.bean;

import java.util.List;

public class MallItemListBean {
    private long qiuMoney;//库克币
    private long diamond;
    /**
     * May be null when unset; each entry is a MallBean.
     */
    private List<MallBean> mallList;

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getQiuMoney() {
        return qiuMoney;
    }

    public void setQiuMoney(long qiuMoney) {
        this.qiuMoney = qiuMoney;
    }

    public List<MallBean> getMallList() {
        return mallList;
    }

    public void setMallList(List<MallBean> mallList) {
        this.mallList = mallList;
    }
}
