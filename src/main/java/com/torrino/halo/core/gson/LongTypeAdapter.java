/*
 * Reads longs through nextLong, or through NumberUtil.createLong with 0 as the default; a
 * non-integral NUMBER such as 2.5 throws NumberFormatException, which ends as a logged 0 in
 * NumberTypeAdapter.read.
 */
package com.torrino.halo.core.gson;

import com.torrino.halo.utils.NumberUtil;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class LongTypeAdapter extends NumberTypeAdapter {
    @Override
    protected Number readNumber(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NUMBER) {
                return in.nextLong();
            }
            if (in.peek() == JsonToken.STRING) {
                return NumberUtil.createLong(in.nextString(), 0L);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
