/*
 * Holds only a cancel count, read and written through a plain getter and setter.
 */
package com.torrino.halo.bean.appoint;

public class PayStatusBean {

    private int cancelCounts;

    public int getCancelCounts() {
        return cancelCounts;
    }

    public void setCancelCounts(int cancelCounts) {
        this.cancelCounts = cancelCounts;
    }
}
