package com.torrino.halo.core.sud.wrapper.utils;

import com.torrino.halo.core.sud.wrapper.state.SudMGPMGState;

import java.util.Map;

/**
 * Reads the common game states for display.
 */
public class GameCommonStateUtils {

    /**
     * The public-screen text in the language asked for, else in Chinese, else in any language the
     * game gave; null when there is none.
     */
    public static String parseMGCommonPublicMessage(SudMGPMGState.MGCommonPublicMessage publicMessage, String languageCode) {
        if (publicMessage == null || publicMessage.text == null || publicMessage.text.isEmpty()) {
            return null;
        }
        Map<String, String> text = publicMessage.text;
        if (text.get(languageCode) != null) {
            return text.get(languageCode);
        }
        if (text.get("zh-CN") != null) {
            return text.get("zh-CN");
        }
        for (String value : text.values()) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
