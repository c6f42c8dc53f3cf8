/*
 * Converts between Java objects and JSON text. Serialization and typed parsing go through one
 * shared Gson instance, which has custom adapters for int, long, double, float and boolean in both
 * boxed and primitive form. toJsonWithNulls instead builds a separate Gson that writes null
 * fields. The remaining helpers use org.json to pull a single key out of a JSON object string.
 * Blank input gives null from every parser and "{}" from serialization, and caught parse errors
 * also give null.
 */
package com.torrino.halo.utils;

import com.torrino.halo.core.gson.BooleanTypeAdapter;
import com.torrino.halo.core.gson.DoubleTypeAdapter;
import com.torrino.halo.core.gson.FloatTypeAdapter;
import com.torrino.halo.core.gson.IntegerTypeAdapter;
import com.torrino.halo.core.gson.LongTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json 工具类
 */
public class JsonUtil {

    /**
     * Each adapter is registered for both the boxed and the primitive class because Gson looks
     * adapters up by exact type. Without the primitive entry, an int field would not go through
     * IntegerTypeAdapter.
     */
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
            .registerTypeAdapter(int.class, new IntegerTypeAdapter())
            .registerTypeAdapter(Long.class, new LongTypeAdapter())
            .registerTypeAdapter(long.class, new LongTypeAdapter())
            .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(Float.class, new FloatTypeAdapter())
            .registerTypeAdapter(float.class, new FloatTypeAdapter())
            .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
            .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
            .create();

    public static String toJsonWithNulls(Object obj) {
        // A new Gson is built on every call, and it lacks the custom adapters registered on the
        // shared instance.
        Gson _gson = new GsonBuilder().serializeNulls().create();
        return toJson(obj, _gson);
    }

    public static String toJson(Object obj) {
        return toJson(obj, gson);
    }

    private static String toJson(Object obj, Gson _gson) {
        // A null object becomes "{}" rather than Gson's "null", so callers get object-shaped text.
        if (obj == null) {
            return "{}";
        }
        return _gson.toJson(obj);
    }

    public static <T> T parse(String content, Object type) {
        return parse(gson, content, type);
    }

    /**
     * Uses the same shared gson as parse, so both methods give the same result for the same input.
     */
    public static <T> T parseByUpCamelJson(String content, Object type) {
        return parse(gson, content, type);
    }

    private static <T> T parse(Gson _gson, String content, Object type) {
        // Blank covers null, empty and whitespace-only content. All of these return null before
        // any type check.
        if (StringUtils.isBlank(content)) {
            return null;
        }
        try {
            // Void and String are checked first because String.class is also a Type and would
            // otherwise be run through Gson, which expects a quoted JSON string. For example,
            // content abc with type String.class comes back unchanged as abc.
            if (type == Void.class) {
                return null;
            } else if (type == String.class) {
                return (T) content;
            } else if (type instanceof Type) {
                return _gson.fromJson(content, (Type) type);
            } else if (type instanceof Class) {
                return _gson.fromJson(content, (Class<T>) type);
            }
            // Any other kind of type object returns the raw content cast to T. Whether that cast
            // holds is decided where the caller uses the result.
            return (T) content;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析的出的json的属性值
     *
     * @param key   属性key
     */
    public static String parseSimpleJson(String jsStr, String key) {
        if (StringUtils.isBlank(jsStr))
            return null;
        String value = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsStr);
            // optString gives an empty string rather than null for a missing key, and converts
            // non-string values to their text form.
            value = jsonObject.optString(key);

        } catch (JSONException e) {

            return null;
        }
        return value;
    }

    /**
     * 解析json对象
     */
    public static Object parseObjectJson(String jsStr, String key) {
        if (StringUtils.isBlank(jsStr))
            return null;
        Object value = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsStr);
            // opt returns the raw value (String, Number, Boolean, JSONObject, JSONArray or
            // JSONObject.NULL), or null when the key is missing.
            value = jsonObject.opt(key);
        } catch (JSONException e) {

            return null;
        }
        return value;
    }

    /**
     * 解析字符串数据成JSON对象，并根据key取出json数据
     *
     * @param isArray 是否是一个json数组
     */
    public static String getResult(String jsonStr, String key, boolean isArray) {
        if (StringUtils.isNotBlank(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                Object jres;
                // isArray chooses between optJSONArray and optJSONObject. Both give null when the
                // key is missing or holds the other kind, so a mismatch falls through to null. For
                // example, {"a":[1]} with isArray false returns null.
                if (isArray) {
                    jres = jsonObject.optJSONArray(key);
                } else {
                    jres = jsonObject.optJSONObject(key);
                }
                if (jres != null) {
                    // The nested value is serialized again with toString, so the result is compact
                    // JSON text, not the input's original formatting.
                    return jres.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


}
