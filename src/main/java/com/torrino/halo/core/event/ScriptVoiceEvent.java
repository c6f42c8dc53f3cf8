/*
 * An event carrying one isPlaying flag, set in the constructor and changeable through setPlaying.
 */
package com.torrino.halo.core.event;

public class ScriptVoiceEvent {
    private boolean isPlaying;

    public ScriptVoiceEvent(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
