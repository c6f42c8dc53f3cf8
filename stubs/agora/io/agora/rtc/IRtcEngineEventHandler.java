package io.agora.rtc;

/**
 * Stand-in for the Agora RTC SDK's engine events. The stand-in engine reports the local user's
 * join and leave and its audio mixing; the events of other users, audio levels, quality, routes
 * and errors have no source here, as the stand-in has no network and no audio.
 */
public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onAudioMixingStateChanged(int state, int reason) {
    }

    public void onConnectionLost() {
    }

    public void onError(int err) {
    }

    public static class RtcStats {
        /** Seconds in the channel. */
        public int totalDuration;
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public String channelId;
    }

    public static class RemoteAudioStats {
        public int uid;
        public int quality;
    }
}
