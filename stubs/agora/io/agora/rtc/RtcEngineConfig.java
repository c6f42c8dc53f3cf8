package io.agora.rtc;

import android.content.Context;

/**
 * Stand-in for the Agora RTC SDK's engine settings.
 */
public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public LogConfig mLogConfig;

    public static class LogConfig {
        public int level;
    }
}
