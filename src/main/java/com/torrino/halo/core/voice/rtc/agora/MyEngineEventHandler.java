/*
 * Bridges the RTC engine's callbacks to the app's handlers: the engine is given mRtcEventHandler,
 * and each callback loops over the handlers registered through addEventHandler. Three events have
 * their own AGEventHandler methods. The rest go through extra, which passes an event type and the
 * event's values as an Object array, so each receiver must know the order of values for each type.
 * onJoinChannelSuccess also writes the local uid into the shared EngineConfig.
 */
package com.torrino.halo.core.voice.rtc.agora;

import com.torrino.halo.core.voice.rtc.AGEventHandler;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the RTC engine's events to every registered AGEventHandler: join, offline and audio mixing
 * directly, the others through onExtraCallback with their AGEventHandler type. The local uid of a
 * join is kept in the engine config.
 */
public class MyEngineEventHandler {
    /**
     * The app error that onExtraCallback reports when the connection is lost.
     */
    private static final int APP_ERROR_NO_CONNECTION = 3;

    private final EngineConfig mConfig;

    /**
     * Copy-on-write lets a handler add or remove itself from inside a callback without breaking
     * the running loop; addIfAbsent keeps one entry per handler.
     */
    private final CopyOnWriteArrayList<AGEventHandler> mEventHandlers = new CopyOnWriteArrayList<>();

    public MyEngineEventHandler(EngineConfig config) {
        this.mConfig = config;
    }

    public void addEventHandler(AGEventHandler handler) {
        mEventHandlers.addIfAbsent(handler);
    }

    public void removeEventHandler(AGEventHandler handler) {
        mEventHandlers.remove(handler);
    }

    /**
     * For example, onUserMuteAudio(7, true) reaches each handler as
     * onExtraCallback(EVENT_TYPE_ON_USER_AUDIO_MUTED, [7, true]).
     */
    private void extra(int type, Object... data) {
        for (AGEventHandler handler : mEventHandlers) {
            handler.onExtraCallback(type, data);
        }
    }

    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Stored before the handlers run, so they can already read the local uid from the
            // config.
            mConfig.mUid = uid;
            for (AGEventHandler handler : mEventHandlers) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            extra(AGEventHandler.EVENT_TYPE_ON_LEAVE_CHANNEL, stats);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler handler : mEventHandlers) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            extra(AGEventHandler.EVENT_TYPE_ON_USER_AUDIO_MUTED, uid, muted);
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            if (speakers != null) {
                // The cast passes the array as one value; without it, varargs would spread the
                // speakers into separate entries. A null indication is dropped.
                extra(AGEventHandler.EVENT_TYPE_ON_SPEAKER_STATS, (Object) speakers);
            }
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            extra(AGEventHandler.EVENT_TYPE_ON_AUDIO_QUALITY, stats);
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            extra(AGEventHandler.EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED, routing);
        }

        @Override
        public void onAudioMixingStateChanged(int state, int reason) {
            for (AGEventHandler handler : mEventHandlers) {
                handler.onAudioMixingStateChanged(state, reason);
            }
        }

        @Override
        public void onConnectionLost() {
            // Carries no engine code, only the fixed app error value.
            extra(AGEventHandler.EVENT_TYPE_ON_APP_ERROR, APP_ERROR_NO_CONNECTION);
        }

        @Override
        public void onError(int err) {
            // The data is the engine code and a text built from it, as in [17, "rtc error 17"].
            extra(AGEventHandler.EVENT_TYPE_ON_AGORA_MEDIA_ERROR, err, "rtc error " + err);
        }
    };
}
