/*
 * Immutable pair of ints, action and status, both fixed by the constructor and read only through
 * getters.
 */
package com.torrino.halo.core.event;

public class DownloadEvent {
    private int action;
    private int status;

    public DownloadEvent(int action, int status) {
        this.action = action;
        this.status = status;
    }

    public int getAction() {
        return action;
    }

    public int getStatus() {
        return status;
    }
}
