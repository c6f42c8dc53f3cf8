/*
 * Callback through which the game fragment reports voice publish and pull permission changes.
 */
package com.torrino.halo.core.sud;

public interface SudGameEventListener {

    void onRtcPublishStreamChanged(boolean hasPermission);

    void onRtcPullStreamChanged(boolean hasPermission);

}
