/*
 * Defines the contract for installing, cancelling, checking and reporting progress of packages
 * chosen by engine number and app id. Downloads report through DownloadListener, installed-state
 * checks answer through LoadCallback, and reportProgress receives a LoadToken handle.
 */
package app.engine.api;

import app.game.sdk.download.model.LoadParams;

import tech.sud.mgp.core.PkgDownloadStatus;

public interface PackageEngine {
    long install(LoadParams params, DownloadListener listener);

    void release(int engine, long appId);

    void checkInstalled(int engine, long appId, String version, LoadCallback callback);

    void reportProgress(int engine, String engineVersion, LoadToken loadToken);

    interface DownloadListener {
        void onStart();

        void onFailure(int code, Throwable throwable);

        void onTotalSize(long totalSize);

        void onProgress(long current, long total);

        void onStatus(long current, long total, PkgDownloadStatus status); // 下载状态、进度

        void onSuccess(String path);
    }
    
    /**
     * Has no members; the shown implementations cast it to their own loader task type before use.
     */
    interface LoadToken {
    }

    interface LoadCallback {
        /**
         * @param path    文件所在路径
         */
        void onResult(boolean success, String path, boolean isRead);
    }
}
