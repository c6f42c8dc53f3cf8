/*
 * Keeps the room, the published stream and the played streams in fields, and posts each change to
 * the main looper. Each posted change goes to whatever event handler is set when it runs, so a
 * handler cleared before then gets nothing, and a handler set in its place gets it. Publishing and
 * playing report PUBLISHING and PLAYING at once, without the PUBLISH_REQUESTING or PLAY_REQUESTING
 * the SDK reports first. PLAYING is reported even for a stream nobody publishes.
 */
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * Stand-in for the Zego Express SDK's engine (a media server and the device's audio, which can't
 * be had here). It keeps the room and the published and played streams, and
 * reports each change to the event handler on the main thread as the SDK does: entering a room
 * reports LOGINING then LOGINED for the room given, publishing and playing report their states,
 * and the microphone and speaker mutes read back as set. No audio is captured, processed or played
 * (the audio settings change nothing) and nothing goes over the network.
 */
public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    private static IZegoApiCalledEventHandler apiCalledHandler;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoEventHandler eventHandler;
    private String roomID;
    private String publishingStreamID;
    private final Set<String> playingStreams = new HashSet<>();
    private boolean microphoneMuted;
    private boolean speakerMuted;

    private ZegoExpressEngine(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** Creates the one engine of the process, or returns the one already created. */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(eventHandler);
        }
        return engine;
    }

    /** The engine created last, or null when none is. */
    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    /**
     * Runs the callback at once on the calling thread, whereas the SDK destroys the engine
     * asynchronously and calls back when it is done.
     */
    public static void destroyEngine(Runnable callback) {
        engine = null;
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * The configuration is ignored here, whereas the SDK applies it to the engine created after
     * it.
     */
    public static void setEngineConfig(ZegoEngineConfig config) {
    }

    public static void setApiCalledCallback(IZegoApiCalledEventHandler handler) {
        apiCalledHandler = handler;
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        apiCalled("loginRoom", "roomID=" + roomID + " userID=" + user.userID);
        post(h -> {
            h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject());
            h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, new JSONObject());
            h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
            h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject());
        });
    }

    /** Leaving a room also stops what was published and played in it. */
    public void logoutRoom(String roomID) {
        if (roomID == null || !roomID.equals(this.roomID)) {
            return;
        }
        stopPublishingStream();
        for (String streamID : new HashSet<>(playingStreams)) {
            stopPlayingStream(streamID);
        }
        this.roomID = null;
        apiCalled("logoutRoom", "roomID=" + roomID);
        post(h -> {
            h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject());
            h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, new JSONObject());
        });
    }

    public void startPublishingStream(String streamID) {
        publishingStreamID = streamID;
        apiCalled("startPublishingStream", "streamID=" + streamID);
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
    }

    public void stopPublishingStream() {
        String streamID = publishingStreamID;
        if (streamID == null) {
            return;
        }
        publishingStreamID = null;
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
    }

    public void startPlayingStream(String streamID, Object canvas, ZegoPlayerConfig config) {
        playingStreams.add(streamID);
        apiCalled("startPlayingStream", "streamID=" + streamID + " resourceMode=" + config.resourceMode);
        post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
    }

    public void stopPlayingStream(String streamID) {
        if (playingStreams.remove(streamID)) {
            post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public boolean isSpeakerMuted() {
        return speakerMuted;
    }

    public void mutePublishStreamAudio(boolean mute) {
    }

    public void setCaptureVolume(int volume) {
    }

    public void setReverbPreset(ZegoReverbPreset preset) {
    }

    public void enableANS(boolean enable) {
    }

    public void setANSMode(ZegoANSMode mode) {
    }

    public void enableAEC(boolean enable) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableHeadphoneMonitor(boolean enable) {
    }

    public void enableCamera(boolean enable) {
    }

    /**
     * No sound levels are ever reported here, unlike the SDK, which then sends captured and remote
     * sound levels to the event handler periodically.
     */
    public void startSoundLevelMonitor() {
    }

    /** SEI rides in the published stream; with no one else in the stand-in's rooms it reaches no one. */
    public void sendSEI(byte[] data) {
    }

    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
    }

    /**
     * The handler is not kept and is never called here, as no captured audio exists to process.
     */
    public void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler handler) {
    }

    public void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer(main);
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        mediaPlayer.setEventHandler(null);
        mediaPlayer.stop();
    }

    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return new ZegoCopyrightedMusic(main);
    }

    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        copyrightedMusic.setEventHandler(null);
    }

    private interface Event {
        void send(IZegoEventHandler handler);
    }

    private void post(Event event) {
        main.post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler != null) {
                event.send(handler);
            }
        });
    }

    private void apiCalled(String funcName, String info) {
        IZegoApiCalledEventHandler handler = apiCalledHandler;
        if (handler != null) {
            main.post(() -> handler.onApiCalledResult(0, funcName, info));
        }
    }
}
