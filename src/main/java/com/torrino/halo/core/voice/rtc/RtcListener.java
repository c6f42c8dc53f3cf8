/*
 * Receives RTC engine callbacks and forwards them to an IVoiceUI that is held weakly, switching
 * threads through doOnUiThread and rechecking isFinish before each delivery. Type-coded extra
 * events are decoded in doHandleExtraCallback. Speaker volumes, remote quality and channel leave
 * then pass through notifyMessageChanged into a Handler that is built lazily on the UI's Looper.
 * Speaker updates are throttled per uid with a 400 ms delayed message. exit() detaches the UI and
 * drops queued messages, after which new callbacks stop at the null-UI check.
 */
package com.torrino.halo.core.voice.rtc;

import android.os.Handler;
import android.os.Message;

import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.SPUtils;

import io.agora.rtc.IRtcEngineEventHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Agora.
 */
public class RtcListener implements AGEventHandler {
    /**
     * 加入房间成功
     */
    public static final int EVENT_TYPE_JOIN_CHANNEL_SUCCESS = 0;
    /**
     * 其他用户离线
     */
    public static final int EVENT_TYPE_USER_OFFLINE = 1;
    /**
     * 用户静音状态发生改变
     */
    public static final int EVENT_TYPE_USER_AUDIO_MUTED = 2;
    /**
     * rtc通话质量
     */
    public static final int EVENT_TYPE_AUDIO_QUALITY = 3;
    /**
     * 说话的人
     */
    public static final int EVENT_TYPE_SPEAKER_STATS = 4;
    /**
     * rtc 抛错
     */
    public static final int EVENT_TYPE_APP_ERROR = 5;
    /**
     * Agora media 抛错
     */
    public static final int EVENT_TYPE_AGORA_MEDIA_ERROR = 6;
    public static final int EVENT_TYPE_AUDIO_ROUTE_CHANGED = 7;
    /**
     * leave channel
     */
    public static final int EVENT_TYPE_LEAVE_CHANNEL = 8;
    private Logger log = LoggerFactory.getLogger(RtcListener.class);
    /**
     * Created lazily inside the forwarded runnable. It stays null if the UI was finishing at that
     * moment, and in that case the send helpers drop their messages.
     */
    private Handler mMainHandler;
    /**
     * Held weakly so the listener does not keep the screen alive. exit() nulls it, so getVoiceUI
     * returns null from then on.
     */
    private WeakReference<IVoiceUI> mWeakUI;
    /**
     * 麦克风状态切换状态
     */
    private boolean mAudioMuted = true;
    /**
     * Guards the SPUtils write so that the 1033 flag is stored at most once per listener instance.
     */
    private boolean isRecord1033;
    /**
     * 耳机状态切换状态
     */
    private int mAudioRouting = -1;
    private String currentChannel = null;
    /**
     * One shared boxed instance per uid, so Handler lookups by obj match pending messages.
     */
    private final Map<Integer, Integer> mUidKeys = new HashMap<>();

    public RtcListener(IVoiceUI ui) {
        mWeakUI = new WeakReference<>(ui);
    }

    private IVoiceUI getVoiceUI() {
        if (mWeakUI != null) {
            return mWeakUI.get();
        }
        return null;
    }

    @Override
    public String getCurrentChannel() {
        return currentChannel;
    }

    @Override
    public void muteLocalAudioStream(boolean mute) {
        mAudioMuted = mute;
    }

    @Override
    public void onJoinChannelSuccess(String channel, final int uid, final int elapsed) {
        // Masking with 0xFFFFFFFFL logs the uid as unsigned 32-bit, so uid -1 prints as
        // 4294967295.
        String msg = String.format("%s %s %s", uid & 0xFFFFFFFFL, channel, elapsed);
        log.debug(msg);
        final String userId = String.valueOf(uid);
        // Only the current user's own join records the channel. Joins for other uids leave
        // currentChannel unchanged.
        if (UserCenter.getInstance().isMyself(userId)) {
            currentChannel = channel;
        }
        final IVoiceUI mUI = getVoiceUI();
        if (mUI == null || mUI.isFinish()) {
            return;
        }
        notifyMessageChanged(EVENT_TYPE_JOIN_CHANNEL_SUCCESS, msg);
        // 状态改变
        mUI.doOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUI != null && !mUI.isFinish()) {
                    // mAudioMuted is read when the runnable runs, so a muteLocalAudioStream call
                    // made before then is the value the UI receives. It starts as true.
                    mUI.onJoinChannelSuccess(channel, uid, elapsed, mAudioMuted);
                }
            }
        });
    }

    @Override
    public void onUserOffline(final int uid, final int reason) {
        String msg = String.format("%s %s", uid & 0xFFFFFFFFL, reason);
        log.debug(msg);
        notifyMessageChanged(EVENT_TYPE_USER_OFFLINE, msg);
    }

    @Override
    public void onExtraCallback(final int type, final Object... data) {
        final IVoiceUI voiceUI = getVoiceUI();
        if (voiceUI == null || voiceUI.isFinish()) {
            return;
        }
        // Decoding is deferred into this runnable, so doHandleExtraCallback and the lazy Handler
        // creation happen on the thread that doOnUiThread uses.
        voiceUI.doOnUiThread(() -> {
            if (voiceUI == null || voiceUI.isFinish()) {
                return;
            }
            doHandleExtraCallback(type, data);
        });
    }

    @Override
    public void exit() {
        mWeakUI = null;
        if (mMainHandler != null) {
            // Drops queued speaker, quality and leave messages so none reach the UI after exit.
            // The Handler object itself is kept.
            mMainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onAudioMixingStateChanged(final int state, final int reason) {
        final IVoiceUI mUI = getVoiceUI();
        if (mUI == null || mUI.isFinish()) {
            return;
        }
        mUI.doOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUI != null && !mUI.isFinish()) {
                    mUI.onAudioMixingStateChanged(state, reason);
                }
            }
        });

    }

    /**
     * Synchronized on this, the same monitor as notifyMessageChanged and notifyHeadsetPlugged,
     * which it calls re-entrantly. The layout of data depends on type, and a payload that does not
     * match throws on the cast or the index.
     */
    private synchronized void doHandleExtraCallback(int type, Object... data) {
        final IVoiceUI mUI = getVoiceUI();
        if (mUI == null || mUI.isFinish()) {
            return;
        }
        int peerUid;
        boolean muted;

        switch (type) {
            case EVENT_TYPE_ON_SPEAKER_STATS: {
                List<VoiceMessage> messageList = new ArrayList<>();
                // data[0] must be an AudioVolumeInfo array. Only volumes above 8 are kept: for
                // example, volumes {3, 12, 8} yield one message for the 12. An all-quiet report
                // sends nothing.
                IRtcEngineEventHandler.AudioVolumeInfo[] infos = (IRtcEngineEventHandler.AudioVolumeInfo[]) data[0];

                for (IRtcEngineEventHandler.AudioVolumeInfo info : infos) {
                    if (info.volume > 8) {
                        messageList.add(new VoiceMessage(info.uid, info.volume));
                    }
                }
                if (messageList.size() > 0) {
                    notifyMessageChanged(EVENT_TYPE_SPEAKER_STATS, messageList);
                }
                break;
            }
            case EVENT_TYPE_ON_AGORA_MEDIA_ERROR: {
                // Expects an Integer code at data[0] and a String description at data[1].
                int error = (int) data[0];
                String description = (String) data[1];
                HaloLog.info("TAG",
                        String.format("halo--------rtc error: code(%s), %s", error, description));
                notifyMessageChanged(EVENT_TYPE_AGORA_MEDIA_ERROR, error + " " + description);
                // onAgoraMediaError is still called for every code, not only for this one.
                if (error == 1033 && !isRecord1033) {
                    SPUtils.putBoolean("RtcError1033", true);
                    isRecord1033 = true;
                }
                if (mUI != null && !mUI.isFinish()) {
                    mUI.onAgoraMediaError();
                }
                break;
            }
            case EVENT_TYPE_ON_AUDIO_QUALITY: {
                // This is the only case that checks its payload type, so a missing or wrong
                // payload is ignored instead of throwing.
                if (data != null && data.length > 0 &&
                        data[0] instanceof IRtcEngineEventHandler.RemoteAudioStats) {
                    IRtcEngineEventHandler.RemoteAudioStats stats =
                            (IRtcEngineEventHandler.RemoteAudioStats) data[0];
                    notifyMessageChanged(
                            EVENT_TYPE_AUDIO_QUALITY, new QualityMessage(stats.uid, stats.quality));
                }

                break;
            }
            case EVENT_TYPE_ON_APP_ERROR:
                // Declared without braces, this error is scoped to the whole switch. The braces on
                // the media-error case keep that case's own error from clashing with it.
                int error = (int) data[0];
                // only error code 3 is reported to the UI
                if (error == 3) {
                    // 状态改变
                    if (mUI != null && !mUI.isFinish()) {
                        mUI.onAppError();
                    }
                }
                break;
            case EVENT_TYPE_ON_USER_AUDIO_MUTED:
                // 状态改变
                peerUid = (int) data[0];
                muted = (boolean) data[1];
                notifyMessageChanged(EVENT_TYPE_USER_AUDIO_MUTED,
                        (peerUid & 0xFFFFFFFFL) + " " + muted);
                break;
            case EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED:
                notifyHeadsetPlugged((int) data[0]);
                break;
            case EVENT_TYPE_ON_LEAVE_CHANNEL:
                // Clears the channel whichever channel the event names, and forwards the whole
                // data array as the message object.
                currentChannel = null;
                notifyMessageChanged(EVENT_TYPE_LEAVE_CHANNEL, data);
                break;
            default:
                break;
        }
    }

    /**
     * Records the routing in mAudioRouting before the UI check, so the value is kept even when the
     * UI is gone.
     */
    public synchronized void notifyHeadsetPlugged(final int routing) {
        log.info("notifyHeadsetPlugged " + routing);
        mAudioRouting = routing;
        final IVoiceUI mUI = getVoiceUI();
        if (mUI == null || mUI.isFinish()) {
            return;
        }
        mUI.notifyHeadsetPlugged(routing);
    }

    /**
     * Only LEAVE_CHANNEL, SPEAKER_STATS and AUDIO_QUALITY produce Handler messages; other codes
     * pass the checks and reach the default case. The try/catch covers the doOnUiThread call, not
     * exceptions thrown later inside the runnable.
     */
    private synchronized void notifyMessageChanged(final int type, final Object msg) {
        final IVoiceUI mUI = getVoiceUI();
        if (mUI == null || mUI.isFinish()) {
            return;
        }
        try {
            mUI.doOnUiThread(() -> {
                // getVoiceUI is checked as well as the captured mUI, so a runnable queued before
                // exit() does nothing.
                if (mUI == null || mUI.isFinish() || getVoiceUI() == null) {
                    return;
                }
                if (mMainHandler == null) {
                    mMainHandler = createMainHandler();
                }
                switch (type) {
                    case EVENT_TYPE_LEAVE_CHANNEL:
                        sendLeaveChannel(msg);
                        break;
                    case EVENT_TYPE_SPEAKER_STATS:
                        if (msg instanceof List) {
                            sendSpeakerStats((List<VoiceMessage>) msg);
                        }
                        break;
                    case EVENT_TYPE_AUDIO_QUALITY:
                        if (msg instanceof QualityMessage) {
                            sendQualityStats((QualityMessage) msg);
                        }
                        break;
                    default:
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Handler createMainHandler() {
        final IVoiceUI mUI = getVoiceUI();
        if (mUI == null || mUI.isFinish()) {
            return null;
        }
        // Runs on the UI's Looper. For speaker and quality messages, obj is the uid, unboxed by
        // the (int) cast, and arg1 carries the volume or the quality.
        return new Handler(mUI.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Because a null obj ends handling, a leave message reaches onLeaveChannel only
                // when its data array was non-null.
                if (mUI == null || mUI.isFinish() || msg.obj == null) {
                    return;
                }
                int delta;
                switch (msg.what) {
                    case EVENT_TYPE_SPEAKER_STATS:
                        delta = msg.arg1;
                        mUI.onVoiceMessageChange(new VoiceMessage((int) msg.obj, delta));
                        break;
                    case EVENT_TYPE_AUDIO_QUALITY:
                        delta = msg.arg1;
                        mUI.onQualityMessageChange(new QualityMessage((int) msg.obj, delta));
                        break;
                    case EVENT_TYPE_LEAVE_CHANNEL:
                        mUI.onLeaveChannel();
                        break;
                    default:
                        break;

                }

            }
        };
    }

    private void sendSpeakerStats(List<VoiceMessage> vList) {
        if (vList.size() > 0 && (vList.get(0) instanceof VoiceMessage)) {
            for (VoiceMessage m : vList) {
                // A uid that already has a pending update is skipped, so each uid gets at most one
                // update per 400 ms delay. The Handler matches obj by reference, so a shared
                // boxed uid is used.
                Integer uidKey = uidKey(m.getUid());
                // Example: uid 5 reports volume 20 at 0 ms and 40 at 100 ms. Only the first report
                // is queued, and the UI gets 20 at about 400 ms. Once that message is delivered,
                // the next report for uid 5 is accepted.
                if (mMainHandler != null && !mMainHandler.hasMessages(EVENT_TYPE_SPEAKER_STATS,
                        uidKey)) {
                    mMainHandler.removeMessages(EVENT_TYPE_SPEAKER_STATS, uidKey);
                    Message msg = new Message();
                    msg.what = EVENT_TYPE_SPEAKER_STATS;
                    msg.obj = uidKey;
                    msg.arg1 = m.getVolume();
                    mMainHandler.sendMessageDelayed(msg, 400);
                }
            }
        }
    }

    /**
     * Returns the first Integer boxed for each uid. Autoboxing is only guaranteed to reuse
     * instances for -128..127, so uid 100000 boxed twice could give two objects that hasMessages
     * would not match. The map gains one entry per distinct uid.
     */
    private Integer uidKey(int uid) {
        Integer key = mUidKeys.get(uid);
        if (key == null) {
            key = uid;
            mUidKeys.put(key, key);
        }
        return key;
    }

    /**
     * Quality updates are not throttled; each one is sent at once.
     */
    private void sendQualityStats(QualityMessage qm) {
        if (mMainHandler == null) {
            return;
        }
        Message msg = new Message();
        msg.what = EVENT_TYPE_AUDIO_QUALITY;
        msg.obj = qm.getUid();
        msg.arg1 = qm.getQuality();
        mMainHandler.sendMessage(msg);
    }

    private void sendLeaveChannel(Object chanelName) {
        if (mMainHandler == null) {
            return;
        }
        Message msg = new Message();
        msg.what = EVENT_TYPE_LEAVE_CHANNEL;
        msg.obj = chanelName;
        mMainHandler.sendMessage(msg);
    }
}
