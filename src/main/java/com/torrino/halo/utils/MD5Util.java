package com.torrino.halo.utils;

/**
 * MD5 digests as 32 lower-case hex digits, for cache file names and report signatures.
 */
public class MD5Util {

    public static String toMD5(String text) {
        return com.halo.basic.utils.MD5Util.toMD5(text);
    }

    public static String getMD5String(String text) {
        return toMD5(text);
    }

    public static String getMd5Digest(String text) {
        return toMD5(text);
    }
}
