// Stand-in for the Umeng analytics SDK (not served by any registry; analytics is an outside
// service): page hooks that record nothing and send nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
