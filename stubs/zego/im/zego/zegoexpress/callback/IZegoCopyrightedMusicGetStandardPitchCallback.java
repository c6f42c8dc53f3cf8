package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's answer to the standard pitch line of a song; errorCode 0 is success.
 */
public interface IZegoCopyrightedMusicGetStandardPitchCallback {
    void onGetStandardPitchCallback(int errorCode, String pitch);
}
