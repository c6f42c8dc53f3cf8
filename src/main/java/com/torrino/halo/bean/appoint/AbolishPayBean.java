/*
 * Mutable holder for a cancel count, two boolean flags and an int named isQuick, all read and
 * written through plain getters and setters with no checks or derived values.
 */
package com.torrino.halo.bean.appoint;

public class AbolishPayBean {
    private int cancelCounts;
    private boolean isCancel;
    private boolean isFull;

    /**
     * Held as an int rather than a boolean, so callers pass a numeric value through getIsQuick and
     * setIsQuick.
     */
    private int isQuick;

    public int getIsQuick() {
        return isQuick;
    }

    public void setIsQuick(int isQuick) {
        this.isQuick = isQuick;
    }

    public int getCancelCounts() {
        return cancelCounts;
    }

    public void setCancelCounts(int cancelCounts) {
        this.cancelCounts = cancelCounts;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }
}
