/*
 * Callbacks a player control uses to request play or stop, seeking, the music list and a volume
 * change.
 */
package com.torrino.halo.ui.activity.voice_room.player;

public interface RtcPlayerListener {
    void playOrStop();
    void setProgress(int progress);
    void showMusicList();

    void setVolume(int progress);
}
