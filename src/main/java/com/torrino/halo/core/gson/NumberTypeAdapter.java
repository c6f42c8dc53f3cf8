/*
 * The base class for the numeric Gson adapters. read turns JSON null into 0 and booleans into 1 or
 * 0, logging both, and hands every other token to the subclass's readNumber. Exceptions thrown
 * there are logged and 0 is returned instead of failing the parse, and write puts 0 for a null
 * value.
 */
package com.torrino.halo.core.gson;

import com.torrino.halo.utils.HaloLog;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public abstract class NumberTypeAdapter extends TypeAdapter<Number> {

    @Override
    public void write(JsonWriter out, Number value) {
        try {
            out.value(value == null ? 0 : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Number read(JsonReader in) {
        Number number = 0;
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                HaloLog.error("TypeAdapter","null is not a number");
                return number;
            }
            if (in.peek() == JsonToken.BOOLEAN) {
                boolean value = in.nextBoolean();
                HaloLog.error("TypeAdapter",value + " is not a number");
                return value ? 1 : 0;
            }
            return readNumber(in);
        } catch (Exception e) {
            HaloLog.error("TypeAdapter","Not a number", e);
        }
        return number;
    }

    /**
     * Receives every token except null and boolean; the subclasses here handle NUMBER and STRING
     * and return 0 for anything else.
     */
    protected abstract Number readNumber(JsonReader in);
}
