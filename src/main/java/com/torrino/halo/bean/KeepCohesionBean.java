/*
 * Holds one entry with an item id, an icon, a count and an int flag isSet, and can be
 * Java-serialized because it implements Serializable.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class KeepCohesionBean implements Serializable {

    private int itemId;
    private String icon;
    private int num;
    /**
     * A plain int, not a boolean; this class gives its values no meaning, and unset it is 0.
     */
    private int isSet;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIsSet() {
        return isSet;
    }

    public void setIsSet(int isSet) {
        this.isSet = isSet;
    }

}
