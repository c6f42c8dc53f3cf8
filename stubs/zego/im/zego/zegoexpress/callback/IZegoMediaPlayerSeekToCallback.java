package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's answer to a media player's seek; errorCode 0 is success.
 */
public interface IZegoMediaPlayerSeekToCallback {
    void onSeekToTimeCallback(int errorCode);
}
