/*
 * Reads and writes settings in one private SharedPreferences file, reached through the application
 * instance unless a context is passed. put picks the typed setter from the value's runtime class,
 * and get picks the typed getter from the class of the default. A key must therefore be read with
 * a default of the type it was written with, or SharedPreferences throws ClassCastException.
 * Writes go through apply, which updates the in-memory values at once and writes to disk later.
 */
package com.torrino.halo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrino.halo.ui.activity.HaloApplication;

/**
 * The app's preferences, one SharedPreferences file. get and put take the value's own type from the
 * default or the value given (String, Integer, Boolean, Float, Long).
 */
public class SPUtils {
    /**
     * The name is public, so other code can open the same file directly.
     */
    public static final String FILE_NAME = "halo_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        // This needs HaloApplication to exist before any call that does not take a context.
        return sp(HaloApplication.getInstance());
    }

    public static void put(String key, Object value) {
        put(HaloApplication.getInstance(), key, value);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as text; a Double 1.5, for example, becomes "1.5" and must
            // be read back with a String default. A null value is passed to putString as null,
            // which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        return get(HaloApplication.getInstance(), key, defaultValue);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Integer) {
            // The boxed default is unboxed here. A null default skips every branch and reads a
            // String.
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A default of any other type, such as a Double, is turned into text, and the stored
        // string is returned rather than a number.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static String getString(String key, String defaultValue) {
        // The typed getters read directly, without the type dispatch in get.
        return sp().getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void putInt(String key, int value) {
        // The int is boxed to Integer, so put chooses putInt.
        put(key, value);
    }

    public static void putLong(String key, long value) {
        put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static void remove(Context context, String key) {
        // Removal also goes through apply, so the file is rewritten later.
        sp(context).edit().remove(key).apply();
    }
}
