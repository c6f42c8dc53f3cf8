package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's answer to line lyrics of a song; errorCode 0 is success.
 */
public interface IZegoCopyrightedMusicGetLrcLyricCallback {
    void onGetLrcLyricCallback(int errorCode, String lyrics);
}
