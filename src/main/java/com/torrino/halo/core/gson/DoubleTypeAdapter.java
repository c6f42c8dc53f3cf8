/*
 * Reads doubles: a NUMBER token through nextDouble, a STRING through NumberUtil.createDouble with
 * 0 as the default, and any other token as an Integer 0; NumberTypeAdapter handles null and
 * booleans before this runs.
 */
package com.torrino.halo.core.gson;

import com.torrino.halo.utils.NumberUtil;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class DoubleTypeAdapter extends NumberTypeAdapter {

    @Override
    protected Number readNumber(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NUMBER) {
                return in.nextDouble();
            }
            if (in.peek() == JsonToken.STRING) {
                return NumberUtil.createDouble(in.nextString(), 0d);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }


}
