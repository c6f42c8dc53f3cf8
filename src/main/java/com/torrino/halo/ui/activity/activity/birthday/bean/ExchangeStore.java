package com.torrino.halo.ui.activity.activity.birthday.bean;

import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiGiftBean;

import java.util.List;

public class ExchangeStore {
    private long exchangeId;
    private int count;
    private List<QiQiGiftBean> items;

    public long getExchangeId() {
        return exchangeId;
    }

    public int getCount() {
        return count;
    }

    /**
     * The gift this entry exchanges for, the first of its items; null when it has none.
     */
    public QiQiGiftBean getFirst() {
        return items == null || items.isEmpty() ? null : items.get(0);
    }
}
