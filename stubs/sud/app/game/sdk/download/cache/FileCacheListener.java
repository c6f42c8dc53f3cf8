package app.game.sdk.download.cache;

import java.io.File;

/**
 * Stand-in for the mini-game SDK's download cache hook: receives each downloaded package file.
 */
public interface FileCacheListener {
    void put(File file, long size, Object object, FileCacheCallback callback);

    interface FileCacheCallback {
    }
}
