package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's answer to a song shared by token; errorCode 0 is success.
 */
public interface IZegoCopyrightedMusicGetMusicByTokenCallback {
    void onGetMusicByTokenCallback(int errorCode, String resource);
}
