package tech.sud.mgp.logger;

import android.util.Log;

/**
 * Stand-in for the mini-game SDK's logger: writes to the Android log.
 */
public final class SudLogger {
    private SudLogger() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
