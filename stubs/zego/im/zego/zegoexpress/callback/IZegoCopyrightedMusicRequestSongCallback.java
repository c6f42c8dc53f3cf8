package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's answer to a requested song; errorCode 0 is success.
 */
public interface IZegoCopyrightedMusicRequestSongCallback {
    void onRequestSongCallback(int errorCode, String resource);
}
