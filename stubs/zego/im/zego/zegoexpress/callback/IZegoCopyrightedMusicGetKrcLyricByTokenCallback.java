package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's answer to verbatim lyrics of a song; errorCode 0 is success.
 */
public interface IZegoCopyrightedMusicGetKrcLyricByTokenCallback {
    void onGetKrcLyricByTokenCallback(int errorCode, String lyrics);
}
