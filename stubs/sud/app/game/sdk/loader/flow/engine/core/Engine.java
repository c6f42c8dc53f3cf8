package app.game.sdk.loader.flow.engine.core;

import app.game.sdk.download.model.LoadMode;

/**
 * Stand-in for the mini-game SDK's game core engine plug-in interface: installs a core, checks
 * that it is installed and reports load progress.
 */
public interface Engine {
    long installPackage(int engine, LoadMode mode, String gameId, String versionId, String url, String gameBaseURL,
                        String gameLanguage, DownloadListener listener);

    void release(int engine, long gameId);

    void checkInstalled(int engine, String version, LoadCallback loadCallback);

    void reportProgress(int engine, String engineVersion, LoadToken loadToken);

    interface DownloadListener {
        void onStart();

        void onProgress(long current, long total);

        void onSuccess(String path, long current, long total);

        void onFailure(int code, Throwable throwable);
    }

    interface LoadCallback {
        void onResult(boolean installed, String path, String version);

        void onError(Throwable throwable);
    }

    /** Opaque marker of a load in progress. */
    interface LoadToken {
    }
}
