package com.torrino.halo.core.ad.vivo;

import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.CommonUtils;
import com.torrino.halo.utils.HaloLog;

import org.apache.commons.lang3.StringUtils;

/**
 * Conversion events (ACTIVATION, REGISTER) for the vivo store's ad attribution. They count only on
 * builds of the vivo channel; this build has no attribution service to send them to, so they are
 * logged.
 */
public class VIVOCenter {
    private static final String TAG = "VIVOCenter";
    private static final String CHANNEL = "vivo";

    private static boolean enabled;

    public static void init() {
        enabled = StringUtils.equals(CommonUtils.getChannelName(HaloApplication.getInstance()), CHANNEL);
    }

    public static void report(String event) {
        if (!enabled) {
            return;
        }
        HaloLog.info(TAG, "vivo conversion: " + event);
    }
}
