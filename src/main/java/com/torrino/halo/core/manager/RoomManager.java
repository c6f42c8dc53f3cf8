/*
 * Holds only an empty onDestroy hook, so calling it does nothing.
 */
package com.torrino.halo.core.manager;

public class RoomManager {

    public void onDestroy() {
    }

}
