package com.torrino.halo.core.sud.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * JSON of the states exchanged with the mini-game, with the field names as the models give them.
 */
public class SudJsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * Null for null, blank or malformed JSON.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
