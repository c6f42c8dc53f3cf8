/*
 * A reward with name, icon, count and type name. Name and count are only read together, through
 * getNameAndCount.
 */
package com.torrino.halo.ui.activity.activity.wow.bean;

public class WowReward {
    private String name;
    private String icon;
    private int count;
    private String typeName;

    public String getIcon() {
        return icon;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getNameAndCount() {
        return name + "x" + count;
    }
}
