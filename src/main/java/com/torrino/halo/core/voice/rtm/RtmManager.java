/*
 * Wraps one Agora RTM client and one channel for a room. The calls go in order: init, then
 * rtmLogin, which stores the channel id and, once login succeeds, creates and joins the channel;
 * after the join, the user's name and avatar are pushed as attributes. gameOver tears all of this
 * down. Every message is built, either through buildMessage or directly, and then passed to
 * dispatch, which posts it to the main thread: incoming peer and channel text, successfully sent
 * text, member joins and local notices. channelId and type are read when a message is built, so
 * changing them only affects later messages.
 */
package com.torrino.halo.core.voice.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.core.voice.rtm.message.RtmTextMessage;
import com.torrino.halo.utils.HaloLog;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmAttribute;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * @description 房间频道消息管理：登录Rtm、加入房间频道，收发频道消息
 *
 * Text on the channel is the raw message ("#[cmd]payload" for commands, anything else is chat).
 * Each message, received, sent (Rtm does not hand a sender its own message back) or made only
 * for this user, is parsed into an RtmGameMessage for the room type set by setType (10 game,
 * 11 soup, 12 voice room, 13 live room, 14 no_dm), stored in RtmMessagePool and handed to the
 * registered listeners on the main thread.
 */
public class RtmManager {

    private static final String TAG = "RtmManager";
    private static final String APP_ID = "YOUR_AGORA_APP_ID";

    public interface RtmListener {
        void onMessage(RtmGameMessage message);
    }

    private final Context context;
    /**
     * dispatch posts through this handler so the pool and the listeners are only touched on the
     * main thread, whichever thread the Rtm callback arrived on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets dispatch iterate while listeners register or unregister, even from inside
     * onMessage.
     */
    private final List<RtmListener> listeners = new CopyOnWriteArrayList<>();
    private RtmClient rtmClient;
    private RtmChannel rtmChannel;
    private String channelId;
    /**
     * The room type from setType, 0 until it is set. It is stamped on each message and chooses the
     * parsing path in buildMessage.
     */
    private int type;

    public RtmManager(Context context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void init() {
        // Any exception from createInstance is only logged and leaves rtmClient null. rtmLogin,
        // joinChannel and updateUserAttributes then return without doing anything.
        try {
            rtmClient = RtmClient.createInstance(context, APP_ID, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    HaloLog.info(TAG, "rtm connection state: " + state + ", reason: " + reason);
                }

                @Override
                public void onMessageReceived(RtmMessage message, String peerId) {
                    // Peer-to-peer text goes down the same path as channel text, with the peer id
                    // as the sender.
                    onChannelMessage(peerId, message.getText());
                }

                @Override
                public void onTokenExpired() {
                    HaloLog.info(TAG, "rtm token expired");
                }
            });
        } catch (Exception e) {
            HaloLog.info(TAG, "rtm init failed: " + e.getMessage());
        }
    }

    /**
     * Logs this user in with the token and then joins the room's channel.
     *
     * @param channelId 房间频道id
     * @param token     Rtm token
     */
    public void rtmLogin(String channelId, String token) {
        // Without a successful init this returns before channelId is even stored.
        if (rtmClient == null) {
            return;
        }
        // Stored before login because joinChannel, which runs from the login callback, reads it.
        this.channelId = channelId;
        // Logs in as the current user id. A failed login is only logged, so the channel is never
        // joined.
        rtmClient.login(token, UserCenter.getInstance().getUserId(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                joinChannel();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                HaloLog.info(TAG, "rtm login failed: " + errorInfo);
            }
        });
    }

    private void joinChannel() {
        if (rtmClient == null || StringUtils.isBlank(channelId)) {
            return;
        }
        // rtmChannel is set here, before the join result arrives. gameOver leaves and releases it.
        rtmChannel = rtmClient.createChannel(channelId, channelListener);
        rtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                HaloLog.info(TAG, "rtm join channel: " + channelId);
                // Attributes are only pushed after a successful join.
                updateMyselfInfo();
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                HaloLog.info(TAG, "rtm join channel failed: " + errorInfo);
            }
        });
    }

    private final RtmChannelListener channelListener = new RtmChannelListener() {
        @Override
        public void onMemberCountUpdated(int memberCount) {
        }

        @Override
        public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
            onChannelMessage(fromMember.getUserId(), message.getText());
        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {
            // 进入房间消息
            RtmGameMessage message = buildMessage(member.getUserId(), null);
            message.setType(RtmGameMessage.TYPE_USER);
            message.setContent(context.getString(R.string.game_join_room));
            dispatch(message);
        }

        @Override
        public void onMemberLeft(RtmChannelMember member) {
        }
    };

    public void updateUserAttributes(String key, String value) {
        if (rtmClient == null) {
            return;
        }
        List<RtmAttribute> attributes = new ArrayList<>();
        attributes.add(new RtmAttribute(key, value));
        // Each call sends a one-attribute list. No result callback is passed, so success or
        // failure is not seen here.
        rtmClient.addOrUpdateLocalUserAttributes(attributes, null);
    }

    /** 更新自己的频道成员信息 */
    public void updateMyselfInfo() {
        ProfileBean me = UserCenter.getInstance().getUserInfo();
        if (me == null) {
            return;
        }
        // A null name or avatar is sent as an empty value rather than skipped.
        updateUserAttributes("name", StringUtils.defaultString(me.getName()));
        updateUserAttributes("avatar", StringUtils.defaultString(me.getAvatar()));
    }

    public void registerChannelListener(RtmListener listener) {
        // Null and duplicate listeners are ignored, so each registered listener gets each message
        // once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterChannelListener(RtmListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends the message to everyone in the channel, then shows it to this user once the channel
     * has taken it.
     */
    public void sendMessage(String msg, boolean isCmd) {
        // A missing channel or empty text returns without sending or logging anything.
        if (rtmChannel == null || StringUtils.isEmpty(msg)) {
            return;
        }
        rtmChannel.sendMessage(new RtmTextMessage(msg), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                // The local copy is only built on success, so a failed send never shows up for
                // this user. isCmd only changes the failure log text.
                onChannelMessage(UserCenter.getInstance().getUserId(), msg);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                HaloLog.info(TAG, (isCmd ? "rtm send cmd failed: " : "rtm send failed: ") + errorInfo);
            }
        });
    }

    /** 仅自己可见的消息 */
    public void sendMessageToMe(String msg) {
        // Goes through the same parsing and dispatch as received text, but nothing is sent to the
        // channel.
        onChannelMessage(UserCenter.getInstance().getUserId(), msg);
    }

    /** 仅自己可见的指令消息（表情等） */
    public void sendCmdMessageToMe(String msg) {
        sendMessageToMe(msg);
    }

    public void sendSystemMessage(String msg) {
        // System messages skip buildMessage, so they carry no room type, channel id or user.
        dispatch(buildSystemMessage("", msg));
    }

    public void sendInfoMessage(String info) {
        sendInfoMessageWithBgResource(info, 0);
    }

    /**
     * sendInfoMessage passes resId 0 when no background is given.
     */
    public void sendInfoMessageWithBgResource(String msg, int resId) {
        RtmGameMessage message = new RtmGameMessage();
        message.setType(RtmGameMessage.TYPE_INFO);
        message.setRoomType(type);
        message.setChannelId(channelId);
        message.setContent(msg);
        message.setBgResource(resId);
        dispatch(message);
    }

    /**
     * Leaves the channel and logs out; the listeners are dropped.
     */
    public void gameOver() {
        // The channel is left and released before the client logs out. Both fields are nulled, so
        // sends, logins and attribute updates return early until init runs again.
        if (rtmChannel != null) {
            rtmChannel.leave(null);
            rtmChannel.release();
            rtmChannel = null;
        }
        if (rtmClient != null) {
            rtmClient.logout(null);
            rtmClient.release();
            rtmClient = null;
        }
        // Posts already queued by dispatch still run, but since this list is now empty they only
        // reach the pool.
        listeners.clear();
    }

    private void onChannelMessage(String userId, String text) {
        // A message with null text is dropped.
        if (text == null) {
            return;
        }
        dispatch(buildMessage(userId, text));
    }

    /**
     * Game and no_dm rooms parse commands with roles and goods; the other rooms with their own
     * members.
     */
    private RtmGameMessage buildMessage(String userId, String text) {
        RtmGameMessage message = new RtmGameMessage();
        message.setUserId(userId);
        message.setChannelId(channelId);
        message.setRoomType(type);
        message.setUser(GameHelper.findUser(userId, type));
        // Only the game room type records whether a game is playing, and it reads that at build
        // time.
        if (type == 10) {
            message.setGameStart(GameData.getInstance().isGamePlaying());
        }
        // Null text (a member join) leaves the message type and content for the caller to set.
        if (text != null) {
            message.setType(RtmGameMessage.TYPE_TEXT);
            message.setContent(text);
            if (type == 10 || type == 14) {
                message.processCmd(text);
            } else {
                message.processSoup(text);
            }
        }
        return message;
    }

    private void dispatch(RtmGameMessage message) {
        // The pool gets the message before any listener does. type is read when the post runs, not
        // when the message was built.
        mainHandler.post(() -> {
            RtmMessagePool.getInstance().onRtmMessageReceived(message, type);
            for (RtmListener listener : listeners) {
                listener.onMessage(message);
            }
        });
    }

    /**
     * Uses no instance state, so it can be called without a manager; only type, sender name and
     * content are set.
     */
    public static RtmGameMessage buildSystemMessage(String senderName, String msg) {
        RtmGameMessage message = new RtmGameMessage();
        message.setType(RtmGameMessage.TYPE_SYSTEM);
        message.setSenderName(senderName);
        message.setContent(msg);
        return message;
    }

    /**
     * The credit notice that goes with a game's start: leaving a started game costs credit score.
     * Any other message has none, so a notice never brings another.
     */
    public static RtmGameMessage buildCreditTipMessage(RtmGameMessage message) {
        // Null input, a non-command message and every command other than CMD_START_GAME all yield
        // null, so a caller must check the result for null before dispatching it.
        if (message == null || !message.isCmdMessage()
                || !StringUtils.equals(message.getCmd(), RtmGameMessage.CMD_START_GAME)) {
            return null;
        }
        return buildSystemMessage("", "<font color='#F03D5B'>系统：游戏已开始，中途跳车、炸车将扣除信用分</font>");
    }
}
