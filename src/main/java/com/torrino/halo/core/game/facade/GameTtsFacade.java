/*
 * Groups the controls for the TTS player and the game script panel under one interface. It also
 * exposes the underlying TtsManager for direct use.
 */
package com.torrino.halo.core.game.facade;

import com.torrino.halo.core.game.tts.TtsManager;

public interface GameTtsFacade {
    void onGameScriptHidden(boolean userAction);

    void stopTts();

    void showTtsPlayer(boolean showDownload);

    void hideTtsPlayer();

    TtsManager getTtsManager();

    void hideGameScript();
}
