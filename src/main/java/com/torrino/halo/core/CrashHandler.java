/*
 * One shared instance becomes the process-wide default handler through init. init must run with a
 * Context before any crash can be written, because saveCrashInfo does nothing while crashDir is
 * null.
 */
package com.torrino.halo.core;

import android.content.Context;
import android.os.Build;

import com.torrino.halo.utils.HaloLog;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes every uncaught exception with the device and time to a file under the app's files dir
 * (crash/crash-yyyyMMdd-HHmmss.log), then hands it to the handler that was installed before, so
 * the process ends as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final String DIR_NAME = "crash";

    /**
     * The instance is created eagerly, so getInstance and the identity check in init always see
     * the same object.
     */
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;
    private File crashDir;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        crashDir = new File(context.getFilesDir(), DIR_NAME);
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second init keeps the handler found by the first one.
        if (current != this) {
            // Keeps whatever handler was the default before, possibly null, so that
            // uncaughtException can pass the crash on to it.
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        saveCrashInfo(thread, throwable);
        // With no earlier handler, the crash is only written to file and nothing further is done
        // here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * Returns the written file, or null when nothing was written.
     */
    File saveCrashInfo(Thread thread, Throwable throwable) {
        // Returns null when init never ran or the directory cannot be created. mkdirs also creates
        // any missing parent directories.
        if (crashDir == null || (!crashDir.exists() && !crashDir.mkdirs())) {
            return null;
        }
        // A single Date feeds both the file name and the time line, so the two always agree to the
        // second.
        Date now = new Date();
        StringWriter stack = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stack));
        // Locale.US keeps ASCII digits in the name whatever the device language. Two crashes
        // within one second map to the same name, and FileWriter opened without append replaces
        // that file.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(now);
        File file = new File(crashDir, "crash-" + time + ".log");
        // try-with-resources closes the writer on both the normal and the failing path, which
        // releases the file either way.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now) + "\n");
            writer.write("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + "\n");
            writer.write("thread: " + thread.getName() + "\n\n");
            writer.write(stack.toString());
        } catch (Exception e) {
            HaloLog.error(TAG, "crash log not written: " + e.getMessage());
            return null;
        }
        return file;
    }
}
