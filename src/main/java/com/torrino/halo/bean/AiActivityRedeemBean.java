/*
 * Wraps the list of RewardBean items returned under the field name getItems.
 */
package com.torrino.halo.bean;

import java.util.List;

public class AiActivityRedeemBean {

    private List<RewardBean> getItems;

    public List<RewardBean> getGetItems() {
        return getItems;
    }

    public void setGetItems(List<RewardBean> getItems) {
        this.getItems = getItems;
    }

}
