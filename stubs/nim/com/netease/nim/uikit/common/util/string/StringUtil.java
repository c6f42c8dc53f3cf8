package com.netease.nim.uikit.common.util.string;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): text checks. */
public class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }

    /** The length of the text where a character outside ASCII counts twice. */
    public static int counterChars(String str) {
        if (str == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            count += str.charAt(i) < 0x80 ? 1 : 2;
        }
        return count;
    }
}
