/*
 * Looks up a star-sign display name from a 1-based type number, reading the name array from
 * application resources on first use and caching it in a static field for later calls.
 */
package com.torrino.halo.ui.activity.activity.twelve;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;

/**
 * Describe： 十二星座帮助类
 */
public class TwelveHelper {

    private static String[] starNames;

    /**
     * Type 1 maps to index 0. For example, with twelve names, type 12 returns the last name, while
     * type 0 or 13 fails the range check and returns the fixed fallback label.
     */
    public static String getStarName(int type) {
        if (starNames == null || starNames.length == 0) {
            starNames = HaloApplication.getInstance().getResources().getStringArray(R.array.array_constellation);
        }
        if (type - 1 >= 0 && type - 1 < starNames.length) {
            return starNames[type - 1];
        } else {
            return "星座";
        }
    }

}
