package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's answer to a media player's loaded resource; errorCode 0 is success.
 */
public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
