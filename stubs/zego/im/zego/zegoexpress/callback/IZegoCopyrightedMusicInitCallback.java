package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's answer to the start of the copyrighted music module; errorCode 0 is success.
 */
public interface IZegoCopyrightedMusicInitCallback {
    void onInitCallback(int errorCode);
}
