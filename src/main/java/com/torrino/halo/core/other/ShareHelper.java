/*
 * Stores the last share way per source through SPUtils. The key combines the API environment name,
 * the current user id and the source, so values are kept apart by environment and by user.
 */
package com.torrino.halo.core.other;

import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.utils.SPUtils;

import org.apache.commons.lang3.StringUtils;

public class ShareHelper {

    public static void saveShareWay(String from, int way) {
        if (StringUtils.isNotBlank(from)) {
            SPUtils.putInt(buildKey(from), way);
        }
    }

    public static int getShareWay(String from) {
        // Returns -1 when nothing is stored. Blank sources are never saved, so they always read
        // back -1.
        return SPUtils.getInt(buildKey(from), -1);
    }

    private static String buildKey(String from) {
        return String.format("share_%s_%s_%s", ApiConstants.envName, UserCenter.getInstance().getUserId(), from);
    }
}
