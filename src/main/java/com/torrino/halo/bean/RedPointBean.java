/*
 * Holds an int type code and an int count, both 0 until set, with plain getters and setters.
 */
package com.torrino.halo.bean;

public class RedPointBean {

    private int type;
    private int count;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
