// Working replacement for FileDownloader (com.liulishuo.filedownloader): the served library runs its
// download service in a process of its own (":filedownloader"), and in this one-process host that
// service and its caller share the library's message flow, so no completion ever reaches the
// caller. This replacement fetches with OkHttp on a thread of its own and calls the task's
// listener back on the main thread (pending, connected, progress, completed, paused, error), with
// only the members that the app calls.
package com.liulishuo.filedownloader;

import android.app.Application;
import android.content.Context;

public class FileDownloader {
    private static final FileDownloader INSTANCE = new FileDownloader();

    public static void setup(Context context) {
    }

    public static void setupOnApplicationOnCreate(Application application) {
    }

    public static FileDownloader getImpl() {
        return INSTANCE;
    }

    public BaseDownloadTask create(String url) {
        return new DownloadTask(url);
    }
}
