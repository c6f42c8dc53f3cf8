/*
 * Reads floats, but a NUMBER token comes back as the Double from nextDouble with no narrowing;
 * only a STRING goes through NumberUtil.createFloat and returns a Float, with 0 as its default.
 */
package com.torrino.halo.core.gson;

import com.torrino.halo.utils.NumberUtil;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class FloatTypeAdapter extends NumberTypeAdapter {

    @Override
    protected Number readNumber(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NUMBER) {
                return in.nextDouble();
            }
            if (in.peek() == JsonToken.STRING) {
                return NumberUtil.createFloat(in.nextString(), 0f);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
