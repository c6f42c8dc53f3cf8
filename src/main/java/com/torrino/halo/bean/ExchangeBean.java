/*
 * Wraps an exchange result whose goods object carries the list of rewards.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ExchangeBean {

    private ExchangeResponse goods;

    public ExchangeResponse getGoods() {
        return goods;
    }

    public void setGoods(ExchangeResponse goods) {
        this.goods = goods;
    }

    /**
     * Null-safe shortcut: returns null when goods is absent, otherwise the changes list as it is,
     * which may itself be null.
     */
    public List<RewardBean> getRewardList() {
        return goods == null ? null : goods.changes;
    }

    public class ExchangeResponse {
        public List<RewardBean> changes;
    }
}
