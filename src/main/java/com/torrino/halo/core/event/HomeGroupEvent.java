/*
 * An event carrying one isWaiting flag, set by the constructor and changeable through setWaiting.
 */
package com.torrino.halo.core.event;

public class HomeGroupEvent {
    private boolean isWaiting;

    public HomeGroupEvent(boolean isWaiting) {
        this.isWaiting = isWaiting;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    public void setWaiting(boolean waiting) {
        isWaiting = waiting;
    }
}
