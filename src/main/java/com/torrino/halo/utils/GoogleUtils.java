/*
 * Reports whether Google Play services are usable on this device; anything other than SUCCESS,
 * such as missing or outdated services, gives false.
 */
package com.torrino.halo.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Google 服务
 */
public class GoogleUtils {

    /** 设备上是否有可用的 Google Play 服务 */
    public static boolean checkGoogleService(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
