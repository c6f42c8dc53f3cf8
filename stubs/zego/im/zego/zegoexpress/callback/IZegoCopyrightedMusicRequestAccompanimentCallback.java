package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's answer to a requested accompaniment; errorCode 0 is success.
 */
public interface IZegoCopyrightedMusicRequestAccompanimentCallback {
    void onRequestAccompanimentCallback(int errorCode, String resource);
}
