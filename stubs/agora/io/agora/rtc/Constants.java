/*
 * Holds the engine settings as plain int constants; getValue returns its argument unchanged.
 */
package io.agora.rtc;

/**
 * Stand-in for the Agora RTC SDK's constants.
 */
public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int AUDIENCE_LATENCY_LEVEL_LOW_LATENCY = 2;
    public static final int LOG_FILTER_INFO = 0x000f;
    public static final int LOG_FILTER_DEBUG = 0x080f;

    /** A group of numbered values; getValue gives the number the SDK takes. */
    public static class Values {
        public static int getValue(int value) {
            return value;
        }
    }

    public static final class LogLevel extends Values {
        public static final int LOG_LEVEL_NONE = 0;
    }

    public static final class AudioProfile extends Values {
        public static final int MUSIC_HIGH_QUALITY = 4;
    }

    public static final class AudioExternalSourcePos extends Values {
        public static final int AUDIO_EXTERNAL_RECORD_SOURCE_PRE_PROCESS = 1;
    }
}
