/*
 * Controls that a player view sends to its controller: speed, seeking and play or pause.
 */
package com.torrino.halo.core.game.tts;

public interface TtsListener {
    void changeSpeed();

    void onSetProgress(int progress);

    void onAddProgress(int value);

    void playOrStop();

}
