package app.game.sdk.download;

import app.game.sdk.download.cache.FileCacheListener;
import app.game.sdk.download.model.LoadMode;
import app.game.sdk.download.model.LoadParams;
import app.game.sdk.download.model.LoadRequest;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import tech.sud.mgp.core.PkgDownloadStatus;

/**
 * Stand-in for the mini-game SDK's package downloader. It copies the package at params.url (a
 * file: URL or a server of this machine) into rootPath/fileName on the calling thread, hands the
 * file to the cache listener and reports success with what the cache answers. Nothing is fetched
 * from elsewhere.
 */
public class DownloadHub {
    private final Set<Long> cancelled = ConcurrentHashMap.newKeySet();

    public static final class Holder {
        public static final DownloadHub INSTANCE = new DownloadHub();

        private Holder() {
        }
    }

    public interface DownloadCallback2 {
        void onStart();

        void onFailure(int errorCode, Throwable throwable);

        void onTotalSize(long total);

        void onProgress(long loaded, long total);

        void onStatus(long current, long total, PkgDownloadStatus status);

        void onSuccess(String path, long downloaded, Object object);

        LoadMode getMode();
    }

    /** Returns the task id, which is the game id. */
    public long download(LoadParams params, String rootPath, String fileName, DownloadCallback2 callback,
                         FileCacheListener cacheListener) {
        long taskId = params.gameId;
        cancelled.remove(taskId);
        callback.onStart();
        File target = new File(rootPath, fileName);
        long total = 0;
        try (InputStream in = new URL(params.url).openStream()) {
            target.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1 && !cancelled.contains(taskId); ) {
                    out.write(buffer, 0, n);
                    total += n;
                    callback.onProgress(total, 0);
                }
            }
        } catch (Exception e) {
            callback.onFailure(-1, e);
            return taskId;
        }
        if (cancelled.remove(taskId)) {
            target.delete();
            callback.onFailure(-2, new Throwable("cancelled"));
            return taskId;
        }
        long size = total;
        callback.onTotalSize(size);
        callback.onStatus(size, size, PkgDownloadStatus.COMPLETED);
        cacheListener.put(target, size, params.record,
                (DownloadCacheCallback) extendInfo -> callback.onSuccess(target.getAbsolutePath(), size, extendInfo));
        return taskId;
    }

    public void cancel(long taskId) {
        cancelled.add(taskId);
    }

    /** A package on disk is accepted when its file has the recorded size and, if a version is expected, the recorded version. */
    public boolean installLocal(LoadRequest request) {
        File file = new File(request.rootDir, request.fileName);
        boolean versionOk = TextUtils.isEmpty(request.expectedVersion) || request.expectedVersion.equals(request.version);
        return versionOk && file.isFile() && file.length() == request.fileSize;
    }
}
