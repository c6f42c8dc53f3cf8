/*
 * Holds a uid and channel name; reset clears only the channel.
 */
package com.torrino.halo.core.voice.rtc.agora;

public class EngineConfig {

    public int mUid;

    public String mChannel;

    public void reset() {
        mChannel = null;
    }

    EngineConfig() {
    }
}
