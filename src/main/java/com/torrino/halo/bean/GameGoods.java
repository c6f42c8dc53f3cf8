/*
 * Holds one item's id, name, image and intro, four permission booleans, a transfer count and a
 * dirty flag. Nothing here links the flags to each other or to transferCount, so each getter
 * returns only what its setter last stored.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

/**
 * A game item (goods) of a script, and what its holder may do with it.
 */
public class GameGoods implements Serializable {

    private long itemId;
    private String itemName;
    private String image;
    private String intro;
    /**
     * canTrans, canUse, canShow and canPublic all default to false, so an item whose flags were
     * never set reports false for all four.
     */
    private boolean canTrans;
    private boolean canUse;
    private boolean canShow;
    private boolean canPublic;
    private int transferCount;
    /**
     * dirty also starts false, and the class never changes it on its own, for example when another
     * setter runs; it changes only through setDirty.
     */
    private boolean dirty;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public boolean isCanTrans() {
        return canTrans;
    }

    public void setCanTrans(boolean canTrans) {
        this.canTrans = canTrans;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public boolean isCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    public boolean isCanPublic() {
        return canPublic;
    }

    public void setCanPublic(boolean canPublic) {
        this.canPublic = canPublic;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

}
