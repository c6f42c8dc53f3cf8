package tech.sud.mgp.core;

/**
 * Stand-in for the mini-game SDK's answer to initSDK.
 */
public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int errCode, String errMsg);
}
