package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's answer to a catalogue request; errorCode 0 is success.
 */
public interface IZegoCopyrightedMusicSendExtendedRequestCallback {
    void onSendExtendedRequestCallback(int errorCode, String command, String result);
}
