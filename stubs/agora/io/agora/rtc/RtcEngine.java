package io.agora.rtc;

import android.os.SystemClock;

import io.agora.rtc.models.ClientRoleOptions;

import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the Agora RTC SDK's engine (a media server and the device's audio, which can't be
 * had here). Joining a channel calls back onJoinChannelSuccess with the channel and user given (a
 * user id is drawn when 0 is given) and leaving calls back onLeaveChannel, on the calling thread;
 * audio mixing reports playing, paused and stopped, and its position runs with the clock. No audio
 * is captured, mixed or played and nothing goes over the network; the audio settings are taken
 * and change nothing.
 */
public class RtcEngine {
    /** Audio mixing states, as the SDK numbers them. */
    private static final int MIXING_PLAYING = 710;
    private static final int MIXING_PAUSED = 711;
    private static final int MIXING_STOPPED = 713;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private String channel;
    private String callId;
    private long joinedAt;
    private int mixingState = MIXING_STOPPED;
    private long mixingPosition;
    private long mixingSince;
    private boolean externalAudioSource;

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (instance == null) {
            instance = new RtcEngine(config);
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        int uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        channel = channelName;
        callId = UUID.randomUUID().toString();
        joinedAt = SystemClock.elapsedRealtime();
        if (handler != null) {
            handler.onJoinChannelSuccess(channelName, uid, 0);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        stopAudioMixing();
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        channel = null;
        callId = null;
        if (handler != null) {
            handler.onLeaveChannel(stats);
        }
        return 0;
    }

    /** The id of the current call, or null outside a channel. */
    public String getCallId() {
        return callId;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        mixingPosition = startPos;
        mixingSince = SystemClock.uptimeMillis();
        return changeMixingState(MIXING_PLAYING);
    }

    public int pauseAudioMixing() {
        if (mixingState != MIXING_PLAYING) {
            return 0;
        }
        mixingPosition = getAudioMixingCurrentPosition();
        return changeMixingState(MIXING_PAUSED);
    }

    public int resumeAudioMixing() {
        if (mixingState != MIXING_PAUSED) {
            return 0;
        }
        mixingSince = SystemClock.uptimeMillis();
        return changeMixingState(MIXING_PLAYING);
    }

    public int stopAudioMixing() {
        if (mixingState == MIXING_STOPPED) {
            return 0;
        }
        mixingPosition = 0;
        return changeMixingState(MIXING_STOPPED);
    }

    private int changeMixingState(int state) {
        mixingState = state;
        if (handler != null) {
            handler.onAudioMixingStateChanged(state, 0);
        }
        return 0;
    }

    public int setAudioMixingPosition(int position) {
        mixingPosition = position;
        mixingSince = SystemClock.uptimeMillis();
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        long playing = mixingState == MIXING_PLAYING ? SystemClock.uptimeMillis() - mixingSince : 0;
        return (int) (mixingPosition + playing);
    }

    /** The length of the file is not known without decoding it: 0. */
    public int getAudioMixingDuration() {
        return 0;
    }

    public int setExternalAudioSource(boolean enabled, int sampleRate, int channels) {
        externalAudioSource = enabled;
        return 0;
    }

    /** Taken only while an external audio source is set, as the SDK does; -1 otherwise. */
    public int pushExternalAudioFrame(byte[] data, long timestamp, int samples, int channels, int bytesPerSample,
                                      int sourcePos) {
        return externalAudioSource ? 0 : -1;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setLogFilter(int filter) {
        return 0;
    }

    public int setLogFileSize(int fileSizeInKBytes) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setClientRole(int role, ClientRoleOptions options) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled) {
        return 0;
    }

    public int setAudioEffectPreset(int preset) {
        return 0;
    }

    public int registerAudioFrameObserver(IAudioFrameObserver observer) {
        return 0;
    }
}
