package com.torrino.halo.bean;

import java.io.Serializable;

public class WearNameBean implements Serializable {

    private int itemId;
    private int isWear;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getIsWear() {
        return isWear;
    }

    public void setIsWear(int isWear) {
        this.isWear = isWear;
    }

}
