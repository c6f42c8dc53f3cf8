/*
 * A Gson adapter that reads booleans leniently and never throws. JSON null becomes false, booleans
 * pass through, numbers are true when above zero, and strings are matched as true or false
 * ignoring case or else parsed as a number. Any other token yields false, and so does any
 * exception, which is logged.
 */
package com.torrino.halo.core.gson;

import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.NumberUtil;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.apache.commons.lang3.StringUtils;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) {
        try {
            // A null Boolean is written as false.
            out.value(value == null ? false : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Boolean read(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                HaloLog.error("TypeAdapter","null is not a number");
                return false;
            }
            if (in.peek() == JsonToken.BOOLEAN) {
                return in.nextBoolean();
            }
            if (in.peek() == JsonToken.NUMBER) {
                return in.nextDouble() > 0d;
            }
            if (in.peek() == JsonToken.STRING) {
                String value = in.nextString();
                if (StringUtils.equalsAnyIgnoreCase(value, "true")
                        || StringUtils.equalsAnyIgnoreCase(value, "false")) {
                    return NumberUtil.createBoolean(value, false);
                }
                // Other text is parsed as a double with 0 as the default, so "2" gives true while
                // "0" or "-1" give false.
                return NumberUtil.createDouble(value, 0.) > 0d;
            }
        } catch (Exception e) {
            HaloLog.error("TypeAdapter","Not a number", e);
        }
        return false;
    }
}
