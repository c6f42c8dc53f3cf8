/*
 * One row of the Wow probability table: the item's name, icon, count text and type name, a type
 * number and a float probability. All of them are read-only.
 */
package com.torrino.halo.ui.activity.activity.wow.bean;

public class WowProbabilityItemBean {
    private String itemName;
    private String itemIcon;
    /**
     * Kept as a String, unlike the int counts of the other Wow item classes, so it is shown as it
     * arrives.
     */
    private String itemCount;
    private String typeName;
    private int type;
    private float prob;

    public String getItemName() {
        return itemName;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public String getItemCount() {
        return itemCount;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getType() {
        return type;
    }

    public float getProb() {
        return prob;
    }
}
