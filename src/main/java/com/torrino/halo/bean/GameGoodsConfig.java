/*
 * Holds a serializable goods setup: a flag and a name for a magic box, the list of GameGoods
 * items, and three visibility flags. isGoodsNotEmpty is the only derived value; every other member
 * just stores or returns a field.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class GameGoodsConfig implements Serializable {
    private boolean haveMagicBox;
    private List<GameGoods> itemInfo;

    private boolean magicTransferPublic;

    private boolean magicUseItemPublic;
    private boolean magicUserPropertyPublic;
    private String magicBoxName;

    public boolean isHaveMagicBox() {
        return this.haveMagicBox;
    }

    public void setHaveMagicBox(boolean haveMagicBox) {
        this.haveMagicBox = haveMagicBox;
    }

    public List<GameGoods> getItemInfo() {
        return this.itemInfo;
    }

    public void setItemInfo(List<GameGoods> itemInfo) {
        this.itemInfo = itemInfo;
    }

    public String getMagicBoxName() {
        return this.magicBoxName;
    }

    public void setMagicBoxName(String magicBoxName) {
        this.magicBoxName = magicBoxName;
    }

    public boolean isMagicTransferPublic() {
        return this.magicTransferPublic;
    }

    public void setMagicTransferPublic(boolean magicTransferPublic) {
        this.magicTransferPublic = magicTransferPublic;
    }

    public boolean isMagicUseItemPublic() {
        return this.magicUseItemPublic;
    }

    public void setMagicUseItemPublic(boolean magicUseItemPublic) {
        this.magicUseItemPublic = magicUseItemPublic;
    }

    public boolean isMagicUserPropertyPublic() {
        return this.magicUserPropertyPublic;
    }

    public void setMagicUserPropertyPublic(boolean magicUserPropertyPublic) {
        this.magicUserPropertyPublic = magicUserPropertyPublic;
    }

    /**
     * True only when itemInfo is set and holds at least one item. A null list and an empty list
     * both give false, so callers need no separate null check.
     */
    public boolean isGoodsNotEmpty() {
        return itemInfo != null && itemInfo.size() > 0;
    }
}
