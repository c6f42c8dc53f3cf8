/*
 * Keeps one status number, with four checks that each test a single value.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

/**
 * status 0: applied and in review, 1: passed, 2: rejected, 3: not applied.
 */
public class LiveApplyStatus {
    private int status;

    /**
     * This is the only setter. A value outside 0 to 3, for example 4 or -1, makes all four checks
     * false.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isInProcess() {
        return status == 0;
    }

    public boolean isPass() {
        return status == 1;
    }

    public boolean isReject() {
        return status == 2;
    }

    public boolean isNotApply() {
        return status == 3;
    }
}
