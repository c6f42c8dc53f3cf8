package com.torrino.halo.utils;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;

/**
 * 用户资料显示
 */
public class UserHelper {

    /**
     * 星座：1 白羊座 … 12 双鱼座，顺序同 R.array.array_constellation；其他值为空字符串
     */
    public static String getDisplayConstellation(int zodiac) {
        String[] names = HaloApplication.getInstance().getResources().getStringArray(R.array.array_constellation);
        if (zodiac < 1 || zodiac > names.length) {
            return "";
        }
        return names[zodiac - 1];
    }

    /**
     * The same for a zodiac number sent as text, such as "3"; text that is not a number gives "".
     */
    public static String getDisplayConstellation(String zodiac) {
        return getDisplayConstellation(NumberUtil.createInteger(zodiac, 0));
    }
}
