package com.netease.yunxin.base.utils;

/** Part of the small in-process replacement of the NetEase IM SDK (its base library): text checks. */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}
