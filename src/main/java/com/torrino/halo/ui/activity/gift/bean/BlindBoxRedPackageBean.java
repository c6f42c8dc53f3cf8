/*
 * A blind-box red package as a read-only record: its id, a count, a number of seconds left and a
 * version number.
 */
package com.torrino.halo.ui.activity.gift.bean;

public class BlindBoxRedPackageBean {
    private long id;
    private int count;
    /**
     * Whole seconds held as an int, read as given without any conversion.
     */
    private int leftSecond;
    private int version;

    public long getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public int getLeftSecond() {
        return leftSecond;
    }

    public int getVersion() {
        return version;
    }
}
