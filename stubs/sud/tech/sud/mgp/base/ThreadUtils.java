package tech.sud.mgp.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the mini-game SDK's thread helper: runs tasks on the main (UI) thread.
 */
public final class ThreadUtils {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void postUITask(Runnable task) {
        UI.post(task);
    }
}
