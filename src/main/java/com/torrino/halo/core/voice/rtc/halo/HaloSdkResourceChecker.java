/*
 * Static pass-throughs to the shared DownloadModelUtil singleton: check whether the model is ready
 * or downloading, start a download, register a callback and release. No state is kept here.
 */
package com.torrino.halo.core.voice.rtc.halo;

import android.content.Context;

import com.torrino.dubbing.sdk.util.DownloadCallback;
import com.torrino.dubbing.sdk.util.DownloadModelUtil;

public class HaloSdkResourceChecker {

    public static boolean isModelReady(Context appContext) {
        return DownloadModelUtil.Companion.getMInstance().isModelReady(appContext);
    }

    public static boolean isDownLoading() {
        return DownloadModelUtil.Companion.getMInstance().isDownLoading();
    }

    public static void startDownload() {
        DownloadModelUtil.Companion.getMInstance().startDownload();
    }

    /**
     * This is the only entry point that hands the context and callback to the singleton, through
     * its init.
     */
    public static void setDownloadListener(Context appContext, DownloadCallback listener) {
        DownloadModelUtil.Companion.getMInstance().init(appContext, listener);
    }

    public static void release() {
        DownloadModelUtil.Companion.getMInstance().release();
    }
}
