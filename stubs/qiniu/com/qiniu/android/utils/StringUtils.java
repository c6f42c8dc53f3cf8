// Stand-in for the Qiniu upload SDK (not served by any registry): its string helper.
package com.qiniu.android.utils;

public final class StringUtils {

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
