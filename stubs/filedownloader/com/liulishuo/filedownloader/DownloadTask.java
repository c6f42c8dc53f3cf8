// Part of the FileDownloader replacement (see FileDownloader.java): fetches the URL with OkHttp into
// PATH.temp, then moves it to PATH; a cancelled task is told paused, a failed one error.
package com.liulishuo.filedownloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask implements BaseDownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final AtomicInteger IDS = new AtomicInteger();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    private String path;
    private FileDownloadListener listener;
    private volatile boolean running;
    private volatile boolean cancelled;

    DownloadTask(String url) {
        this.url = url;
    }

    @Override
    public BaseDownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public BaseDownloadTask setListener(FileDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int start() {
        running = true;
        tell(() -> listener.pending(this, 0, 0));
        new Thread(this::download, "FileDownloader " + url).start();
        return IDS.incrementAndGet();
    }

    private void download() {
        int soFar = 0;
        File file = new File(path);
        File temp = new File(path + ".temp");
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            int total = (int) response.body().contentLength();
            String etag = response.header("ETag");
            tell(() -> listener.connected(this, etag, false, 0, total));
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = Files.newOutputStream(temp.toPath())) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    if (cancelled) {
                        int bytes = soFar;
                        running = false;
                        tell(() -> listener.paused(this, bytes, total));
                        return;
                    }
                    out.write(buffer, 0, read);
                    soFar += read;
                    int bytes = soFar;
                    tell(() -> listener.progress(this, bytes, total));
                }
            }
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            listener.blockComplete(this);
            running = false;
            tell(() -> listener.completed(this));
        } catch (Throwable e) {
            temp.delete();
            running = false;
            tell(() -> listener.error(this, e));
        }
    }

    private void tell(Runnable call) {
        if (listener != null) {
            main.post(call);
        }
    }

    /** Stops the download; its listener is told paused. False when it was not running. */
    public boolean cancel() {
        cancelled = running;
        return cancelled;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
