package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK's report of each API call and its result.
 */
public abstract class IZegoApiCalledEventHandler {
    public void onApiCalledResult(int errorCode, String funcName, String info) {
    }
}
