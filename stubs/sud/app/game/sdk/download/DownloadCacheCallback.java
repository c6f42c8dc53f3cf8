package app.game.sdk.download;

import app.game.sdk.download.cache.FileCacheListener;

/**
 * Stand-in for the mini-game SDK's answer to a cached download: the extra info of the package, or
 * null when it could not be recorded.
 */
public interface DownloadCacheCallback extends FileCacheListener.FileCacheCallback {
    void onResult(Object extendInfo);
}
