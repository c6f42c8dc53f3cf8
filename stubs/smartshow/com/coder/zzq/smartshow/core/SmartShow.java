// Stand-in for the SmartShow library (toasts and dialogs): the app only initialises it and shows
// its toasts by other means, so init has nothing to set up.
package com.coder.zzq.smartshow.core;

import android.app.Application;

public final class SmartShow {
    private SmartShow() {
    }

    public static void init(Application application) {
    }
}
