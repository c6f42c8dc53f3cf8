// Stand-in for the OpenInstall SDK (not served by any registry; install attribution is an outside
// service). A wake-up intent is one that carries a data URI: its query parameters become the
// wake-up data (a JSON object), "channelCode" its channel. The install data is that of the last
// wake-up seen in this process, or none. Callbacks arrive on the main thread.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONObject;

public class OpenInstall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static AppData lastWakeUp;

    public static void init(Context context) {
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || uri.isOpaque()) {
            return false;
        }
        JSONObject data = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                if (!"channelCode".equals(name)) {
                    data.put(name, uri.getQueryParameter(name));
                }
            }
        } catch (Exception ignored) {
            // put only fails for a null name, which a URI query can't hold
        }
        AppData appData = new AppData(uri.getQueryParameter("channelCode"), data.toString());
        lastWakeUp = appData;
        MAIN.post(() -> adapter.onWakeUpFinish(appData, null));
        return true;
    }

    public static void getInstall(AppInstallAdapter adapter) {
        AppData appData = lastWakeUp;
        MAIN.post(() -> adapter.onInstall(appData));
    }
}
