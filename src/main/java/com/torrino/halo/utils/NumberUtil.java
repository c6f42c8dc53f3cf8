/*
 * Static helpers for lenient number handling: parsing strings with a fallback default, formatting
 * money and two-decimal values, integer ceiling division, display-width measurement that counts
 * non-ASCII characters as two, random numbers, and reading ints from loosely typed maps. The
 * parsers delegate to commons-lang NumberUtils and turn any exception into the default. The two
 * static formats fix the patterns that formatMoney uses.
 */
package com.torrino.halo.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 数字工具类
 */
public class NumberUtil {

    /**
     * "#.00" always prints two decimals and drops a leading zero: 0.5 formats as ".50" and 3.14159
     * as "3.14".
     */
    private static DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Groups thousands and drops decimals, using the locale's separator: 1234567 gives "1,234,567"
     * in an English locale.
     */
    private static DecimalFormat dfMoney = new DecimalFormat("#,###");

    /**
     * 将String类型的数字转换成Integer类型的数字 如果无法转换则返回默认值
     *
     * @param number        要转换为Integer的数字
     * @param defaultNumber 如果无法转换则返回默认值
     * @return Integer
     */
    public static int createInteger(String number, int defaultNumber) {
        try {
            // createInteger decodes like Integer.decode, so "0x10" gives 16 and a leading zero
            // means octal ("010" gives 8). A null string yields null, whose unboxing throws; that
            // exception is caught and the default is returned.
            return NumberUtils.createInteger(number);
        } catch (Exception e) {
            return defaultNumber;
        }
    }

    /**
     * 将String类型的数字转换成Long类型的数字 如果无法转换则返回默认值
     *
     * @param number        要转换为Long的数字
     * @param defaultNumber 如果无法转换则返回默认值
     * @return Long
     */
    public static long createLong(String number, long defaultNumber) {
        try {
            // Same decoding rules as createInteger, but for long. Null or unparsable text returns
            // the default.
            return NumberUtils.createLong(number);
        } catch (Exception e) {
            return defaultNumber;
        }
    }

    /**
     * 将String类型的数字转换成Float类型的数字 如果无法转换则返回默认值
     *
     * @param number        要转换为Float的数字
     * @param defaultNumber 如果无法转换则返回默认值
     * @return Float
     */
    public static float createFloat(String number, float defaultNumber) {
        try {
            // Null or unparsable text returns the default, because the null result's unboxing or
            // the parse error throws.
            return NumberUtils.createFloat(number);
        } catch (Exception e) {
            return defaultNumber;
        }
    }

    /**
     * 将String类型的数字转换成Double类型的数字 如果无法转换则返回默认值
     *
     * @param number        要转换为Double的数字
     * @param defaultNumber 如果无法转换则返回默认值
     * @return Double
     */
    public static double createDouble(String number, double defaultNumber) {
        try {
            return NumberUtils.createDouble(number);
        } catch (Exception e) {
            return defaultNumber;
        }
    }

    public static float floatValue(Float value) {
        // Null maps to 0.
        return (value == null) ? 0 : value;
    }

    /**
     * 格式化金钱数字，保留两位小数
     *
     * @param value value
     */
    public static String formatMoney(float value) {
        return df.format(value);
    }

    public static String formatMoney(long value) {
        return dfMoney.format(value);
    }

    /**
     * 获取double类型的小数点后两位
     */
    public static String getTwoDecimal(double needReserveValue) {
        DecimalFormat decimalFormat = new DecimalFormat(".00");
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setGroupingSize(0);
        // FLOOR rounds toward negative infinity, so 2.999 gives "2.99" and -1.001 gives "-1.01".
        // The ".00" pattern drops the integer zero, so 0.5 gives ".50".
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(needReserveValue);
    }

    /**
     * 类似于Math.ceil
     */
    public static int ceil(int x, int y) {
        // Either argument being zero returns 0, which avoids dividing by zero. For positive
        // arguments this rounds up: ceil(7, 2) gives 4 and ceil(6, 2) gives 3.
        if (x == 0 || y == 0) {
            return 0;
        }
        int num = x / y;

        if (x % y != 0) {
            num += 1;
        }

        return num;
    }

    /**
     * 如果v为null则返回""
     */
    public static String valueOf(Object v) {
        String result = "";
        if (v != null) {
            result = String.valueOf(v);
        }
        return result;
    }

    public static boolean createBoolean(String str, boolean defaultValue) {
        boolean result;
        try {
            // Boolean.valueOf(String) returns true only for "true", ignoring case. Any other text,
            // null included, gives false rather than defaultValue.
            result = Boolean.valueOf(str);
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    /**
     * ASCII characters count 1 and all others 2, so "ab中" gives 4, and each half of a surrogate
     * pair counts 2. A null string throws NullPointerException.
     */
    public static int getStringLength(String str) {
        int count = 0;
        char[] array = str.toCharArray();
        for (int i = 0; i < array.length; i++) {
            char ch = array[i];
            if (ch < 0x80) {
                count++;
            } else {
                count += 2;
            }
        }
        return count;
    }

    public static int getLength(char ch) {
        return ch < 0x80 ? 1 : 2;
    }

    /**
     * 按照显示长度截取，1.5个汉字 截成1个汉字
     *
     * @param text        要截取的文本,长度可能小于length
     * @param showMaxSize 显示最大长度
     */
    public static CharSequence getMaxIndex(CharSequence text, int showMaxSize) {
        int index = 0;
        int count = 0;
        // Adds up character widths until the sum equals the limit (that character is kept) or
        // exceeds it (the crossing character is dropped). Example: "a中b" with limit 2 reaches 3 at
        // 中 and returns "a"; with limit 3 it returns "a中". If the text fits, index ends at the
        // text length and the whole text comes back.
        for (int i = 0; index < text.length(); i++, index++) {
            count += getLength(text.charAt(index));
            if (count == showMaxSize) {
                index = i + 1;
                break;
            } else if (count > showMaxSize) {
                index = i;
                break;
            }
        }

        return text.subSequence(0, index);
    }

    /**
     * 得到0-modulus之间的随机数
     *
     * @param modulus 除数
     */
    public static int random(int modulus) {
        // Math.random is scaled to 0..999999 and then reduced modulo: modulus 6 gives 0 to 5. A
        // modulus of 0 returns the scaled value itself.
        int rand = (int) (Math.random() * 1000000);
        if (modulus != 0) {
            return rand % modulus;
        }
        return rand;
    }

    public static int getIntValueFromMap(Map<String, Object> map, String key) {
        return getIntValueFromMap(map, key, 0);
    }

    public static int getIntValueFromMap(Map<String, Object> map, String key, int defaultValue) {
        // A missing key, a null value and an unsupported type all give defaultValue. Floating
        // values truncate toward zero (3.9 gives 3). Strings go through createInteger, so "0x10"
        // gives 16.
        if (map != null && map.containsKey(key)) {
            Object obj = map.get(key);
            if (obj == null) {
                return defaultValue;
            }
            if (obj instanceof Double) {
                Double v = (Double) obj;
                return v.intValue();
            } else if (obj instanceof Float) {
                Float v = (Float) obj;
                return v.intValue();
            } else if (obj instanceof Integer) {
                Integer v = (Integer) obj;
                return v.intValue();
            } else if (obj instanceof Long) {
                Long v = (Long) obj;
                return v.intValue();
            } else if (obj instanceof String) {
                String v = (String) obj;
                return createInteger(v, defaultValue);
            }
        }
        return defaultValue;
    }

    /**
     * 判断是否是整型
     *
     * @param str 字符串
     * @return true false
     */
    public static boolean isInteger(String str) {
        // Matches an optional sign followed by any number of digits. Because * allows zero digits,
        // "" and "-" also match, and a null string throws.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }
}
