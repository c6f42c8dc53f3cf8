package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's answer to the end of a song resource download; errorCode 0 is success.
 */
public interface IZegoCopyrightedMusicDownloadCallback {
    void onDownloadCallback(int errorCode);
}
