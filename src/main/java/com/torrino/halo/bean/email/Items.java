/*
 * Describes one item attached to a mail: its name, icon and an int count, set and read through
 * plain accessors with no checks on the count.
 */
package com.torrino.halo.bean.email;

import java.io.Serializable;

public class Items implements Serializable {

    private String name;
    private String icon;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
