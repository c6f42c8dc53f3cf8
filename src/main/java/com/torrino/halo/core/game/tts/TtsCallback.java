/*
 * Callbacks for TTS stop, a location event and the end of a guide.
 */
package com.torrino.halo.core.game.tts;

public interface TtsCallback {

    void onTtsStop();

    void onTtsLocation();

    // 引导结束
    void onGuideCompleted();

}
