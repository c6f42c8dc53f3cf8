package io.agora.rtm;

/**
 * Stand-in for the Agora RTM SDK's client listener: connection state changes and peer messages.
 */
public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();
}
