// Stand-in for the NetBus library: whether the device has a connected network, from ConnectivityManager.
package com.sunchen.netbus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sunchen.netbus.NetStatusBus;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable() {
        Context context = NetStatusBus.getInstance().getContext();
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
