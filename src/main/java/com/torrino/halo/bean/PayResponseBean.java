package com.torrino.halo.bean;

import com.torrino.halo.ui.fragment.game.collection.bean.CollectionGoods;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Describes a payment result with public fields for gold, a gift reward and collection goods. Two
 * helpers report whether each kind of reward is present.
 */
public class PayResponseBean implements Serializable {
    public int gold;
    public String giftName;
    public String giftIcon;
    public int giftNum;

    public List<CollectionGoods> collectionList;

    /**
     * Needs both a non-blank name and a positive count, so a named gift with giftNum 0 returns
     * false.
     */
    public boolean hasGiftReward() {
        return StringUtils.isNotBlank(giftName) && giftNum > 0;
    }

    /**
     * True only for a non-null, non-empty collection list.
     */
    public boolean hasCollectionReward() {
        return collectionList != null && collectionList.size() > 0;
    }


}
