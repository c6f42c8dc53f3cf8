// Part of the FileDownloader replacement (see FileDownloader.java): told of a task's states on the
// main thread; blockComplete is told on the download's own thread, before completed.
package com.liulishuo.filedownloader;

public abstract class FileDownloadListener {
    protected abstract void pending(BaseDownloadTask task, int soFarBytes, int totalBytes);

    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    }

    protected abstract void progress(BaseDownloadTask task, int soFarBytes, int totalBytes);

    protected void blockComplete(BaseDownloadTask task) throws Throwable {
    }

    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
    }

    protected abstract void completed(BaseDownloadTask task);

    protected abstract void paused(BaseDownloadTask task, int soFarBytes, int totalBytes);

    protected abstract void error(BaseDownloadTask task, Throwable e);

    protected abstract void warn(BaseDownloadTask task);
}
