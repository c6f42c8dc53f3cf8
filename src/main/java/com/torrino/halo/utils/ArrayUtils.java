/*
 * Helpers for lists and arrays that treat null as empty. They check emptiness and size, read
 * elements with bounds checks, append, copy ranges and join. They also load a string-array
 * resource as pairs split at '|'. Nothing is kept between calls.
 */
package com.torrino.halo.utils;

import android.content.Context;

import com.torrino.halo.bean.StringArrayBean;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtils {

    @SuppressWarnings("rawtypes")
    public static boolean isEmptyArray(List list) {
        return list == null || list.isEmpty();
    }

    @SuppressWarnings("rawtypes")
    public static int arrayLength(List list) {
        return list == null ? 0 : list.size();
    }

    public static boolean isEmpty(List list) {
        if (list == null) {
            return true;
        }
        return list.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static <T> ArrayList<T> list2Array(List<T> list) {
        if (list == null) {
            return null;
        }
        if (list instanceof ArrayList) {
            // An ArrayList is returned as the same instance, not a copy, so changes through the
            // result reach the caller's list. Any other list is copied element by element.
            return (ArrayList<T>) list;
        }
        ArrayList<T> fs = new ArrayList<T>(list.size());
        for (T t : list) {
            fs.add(t);
        }
        return fs;
    }

    @SuppressWarnings("unchecked")
    public static List addAll(List list, List add) {
        // A null add returns list untouched, even when list is null. A null list is replaced by a
        // new ArrayList; otherwise the given list is modified in place and returned.
        if (add == null) {
            return list;
        }
        if (list == null) {
            list = new ArrayList();
        }
        list.addAll(add);
        return list;
    }

    public static <T> T getItem(List<T> arr, int idx) {
        if (arr == null || idx >= arr.size()) {
            return null;
        }
        if (idx < 0) {
            return null;
        }
        return arr.get(idx);
    }

    public static List<StringArrayBean> getStringArray(Context context, int resId) {
        List<StringArrayBean> list = new ArrayList<>();
        String[] stringArray = context.getResources().getStringArray(resId);
        for (int i = 0; i < stringArray.length; i++) {
            String str = stringArray[i];
            // Each entry must contain '|'. The limit 2 splits only at the first one, so "a|b|c"
            // gives first part "a" and second part "b|c".
            String[] split = str.split("\\|", 2);
            StringArrayBean bean = new StringArrayBean(split[0], split[1]);
            list.add(bean);
        }
        return list;
    }

    // 批量copy，把 src 中 [start, end) 的元素追加到 target
    public static <T> void arraycopy(List<T> src, List<T> target, int start, int end) {
        if (src == null || target == null) return;
        if (start > end) return;
        // There is no bounds check: start must be non-negative and end must not exceed src.size(),
        // or get throws.
        for (int i = start; i < end; i++) {
            target.add(src.get(i));
        }
    }

    public static <T> String join(List<T> array, String separator) {
        // Null or empty input, or a null separator, gives null rather than an empty string.
        if (array == null || array.isEmpty() || separator == null) {
            return null;
        }
        final int arraySize = array.size();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arraySize; i++) {
            final T item = array.get(i);
            // A null item adds neither text nor its own trailing separator.
            if (item != null) {
                sb.append(item.toString());
                if (i < arraySize - 1) {
                    sb.append(separator);
                }
            }
        }
        return sb.toString();
    }
}
