package io.agora.rtm;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Agora RTM SDK's client (a message server, which can't be had here). Logging
 * in with a token and a user id connects at once and reports the connected state; channels made
 * by this client pass messages among the clients of this process (see RtmChannel); the local user
 * attributes are kept. Callbacks come on the calling thread and nothing goes over
 * the network.
 */
public class RtmClient {
    /** Connection states, as the SDK numbers them. */
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    public static final int CONNECTION_CHANGE_REASON_LOGOUT = 8;
    private static final int LOGIN_ERR_INVALID_ARGUMENT = 3;

    private final RtmClientListener listener;
    private final Map<String, String> localUserAttributes = new HashMap<>();
    private String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        return new RtmClient(listener);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (token == null || token.isEmpty() || userId == null || userId.isEmpty()) {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(LOGIN_ERR_INVALID_ARGUMENT, "token or user id is empty"));
            }
            return;
        }
        this.userId = userId;
        if (listener != null) {
            listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void logout(ResultCallback<Void> callback) {
        userId = null;
        if (listener != null) {
            listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        return new RtmChannel(this, channelId, channelListener);
    }

    public void addOrUpdateLocalUserAttributes(List<RtmAttribute> attributes, ResultCallback<Void> callback) {
        for (RtmAttribute attribute : attributes) {
            localUserAttributes.put(attribute.getKey(), attribute.getValue());
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void release() {
        userId = null;
        localUserAttributes.clear();
    }

    boolean isLoggedIn() {
        return userId != null;
    }

    String getUserId() {
        return userId;
    }
}
