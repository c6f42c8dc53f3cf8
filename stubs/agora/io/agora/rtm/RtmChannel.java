package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Agora RTM SDK's channel (a message server, which can't be had here). The
 * channels of one id that were joined in this process make up its members: a message sent on one
 * reaches the listeners of the others (never its own sender), and joining or leaving is told to
 * the others, on the calling thread. Nothing goes over the network.
 */
public class RtmChannel {
    private static final int ERR_NOT_IN_CHANNEL = 3;
    private static final Map<String, List<RtmChannel>> JOINED = new ConcurrentHashMap<>();

    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private boolean joined;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    public void join(ResultCallback<Void> callback) {
        if (!client.isLoggedIn()) {
            fail(callback, "not logged in");
            return;
        }
        List<RtmChannel> members = JOINED.computeIfAbsent(channelId, id -> new CopyOnWriteArrayList<>());
        if (!joined) {
            joined = true;
            members.add(this);
            for (RtmChannel other : others()) {
                other.listener.onMemberJoined(new RtmChannelMember(client.getUserId(), channelId));
                other.listener.onMemberCountUpdated(members.size());
            }
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void leave(ResultCallback<Void> callback) {
        if (joined) {
            joined = false;
            List<RtmChannel> members = JOINED.get(channelId);
            if (members != null) {
                members.remove(this);
                for (RtmChannel other : members) {
                    other.listener.onMemberLeft(new RtmChannelMember(client.getUserId(), channelId));
                    other.listener.onMemberCountUpdated(members.size());
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        if (!joined) {
            fail(callback, "not in channel " + channelId);
            return;
        }
        RtmChannelMember from = new RtmChannelMember(client.getUserId(), channelId);
        for (RtmChannel other : others()) {
            other.listener.onMessageReceived(message, from);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void release() {
        leave(null);
    }

    private List<RtmChannel> others() {
        List<RtmChannel> result = new ArrayList<>();
        List<RtmChannel> members = JOINED.get(channelId);
        if (members != null) {
            for (RtmChannel member : members) {
                if (member != this && member.listener != null) {
                    result.add(member);
                }
            }
        }
        return result;
    }

    private static void fail(ResultCallback<Void> callback, String description) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(ERR_NOT_IN_CHANNEL, description));
        }
    }
}
