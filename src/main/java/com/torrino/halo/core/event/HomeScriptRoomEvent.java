/*
 * An event carrying one flag, stored as isActionDown but read and written through isDown and
 * setDown.
 */
package com.torrino.halo.core.event;

public class HomeScriptRoomEvent {
    private boolean isActionDown;

    public HomeScriptRoomEvent(boolean isActionDown) {
        this.isActionDown = isActionDown;
    }

    public boolean isDown() {
        return isActionDown;
    }

    public void setDown(boolean down) {
        isActionDown = down;
    }
}
