/*
 * Works like FloatTypeAdapter except that a NUMBER token is cast to float, so each numeric result
 * is a Float; 0.1 comes back as 0.1f with float precision.
 */
package com.torrino.halo.core.gson;

import com.torrino.halo.utils.NumberUtil;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class FloatTypeAdapter2 extends NumberTypeAdapter {
    @Override
    protected Number readNumber(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NUMBER) {
                return (float) in.nextDouble();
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
