package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoCopyrightedMusic;

/**
 * Stand-in for the Zego Express SDK's events of the copyrighted music module. The stand-in hears
 * no singing, so no pitch is reported.
 */
public abstract class IZegoCopyrightedMusicEventHandler {
    public void onCurrentPitchValueUpdate(ZegoCopyrightedMusic musicInstance, String resourceID, int timestamp, int currentPitchValue) {
    }
}
