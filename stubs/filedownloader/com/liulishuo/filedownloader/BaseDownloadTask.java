// Part of the FileDownloader replacement (see FileDownloader.java): a download of one URL to a path.
package com.liulishuo.filedownloader;

public interface BaseDownloadTask {
    BaseDownloadTask setPath(String path);

    BaseDownloadTask setListener(FileDownloadListener listener);

    /** Starts the download on a thread of its own; returns the task's id. */
    int start();

    String getUrl();

    boolean isRunning();
}
