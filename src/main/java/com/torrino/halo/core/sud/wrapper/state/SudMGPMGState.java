package com.torrino.halo.core.sud.wrapper.state;

import java.util.Map;

/**
 * States that the mini-game reports to the app, each parsed from the JSON the game sends.
 */
public class SudMGPMGState {

    /**
     * The game's state; 2 is playing.
     */
    public static class MGCommonGameState {
        public int gameState;
    }

    /**
     * The room's captain changed.
     */
    public static class MGCommonPlayerCaptain {
    }

    /**
     * Whether the game wants the user's microphone published.
     */
    public static class MGCommonSelfMicrophone {
        public boolean isOn;
    }

    /**
     * Whether the game wants the room's voices played.
     */
    public static class MGCommonSelfHeadphone {
        public boolean isOn;
    }

    /**
     * The keyword a player must type to score.
     */
    public static class MGCommonKeyWordToHit {
        public String word;
    }

    /**
     * A message for the room's public screen, its text by language code (for example "zh-CN").
     */
    public static class MGCommonPublicMessage {
        public Map<String, String> text;
    }
}
