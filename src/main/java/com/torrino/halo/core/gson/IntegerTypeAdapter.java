/*
 * Reads ints; a NUMBER such as 1.5 or 3000000000 makes nextInt throw NumberFormatException, which
 * is not an IOException, so it escapes here and NumberTypeAdapter.read logs it and returns 0.
 */
package com.torrino.halo.core.gson;

import com.torrino.halo.utils.NumberUtil;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class IntegerTypeAdapter extends NumberTypeAdapter {

    @Override
    protected Number readNumber(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NUMBER) {
                return in.nextInt();
            }
            if (in.peek() == JsonToken.STRING) {
                return NumberUtil.createInteger(in.nextString(), 0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }


}
