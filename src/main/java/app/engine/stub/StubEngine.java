/*
 * Engine that treats every request as already done, without downloading or checking anything.
 */
package app.engine.stub;

import app.game.sdk.download.model.LoadMode;
import app.game.sdk.loader.flow.engine.core.Engine;
import app.game.sdk.loader.flow.stage.GameLoader;
import app.game.sdk.loader.flow.stage.GameLoader.GameLoaderTask;

import tech.sud.mgp.logger.SudLogger;

public class StubEngine implements Engine {
    @Override
    public long installPackage(int engine, LoadMode mode, String gameId, String versionId, String url, String gameBaseURL, String gameLanguage, DownloadListener listener) {
        // Reports start, zero progress and success with an empty path synchronously on the
        // caller's thread, then returns 0.
        listener.onStart();
        listener.onProgress(0, 0);
        listener.onSuccess("", 0, 0);
        return 0;
    }

    @Override
    public void release(int engine, long appId) {
        // 不需要做什么事
    }

    @Override
    public void checkInstalled(int engine, String version, LoadCallback loadCallback) {
        // Always reports the package as installed, with empty strings for the other arguments.
        loadCallback.onResult(true, "", "");
    }

    @Override
    public void reportProgress(int engine, String engineVersion, LoadToken loadToken) {
        GameLoaderTask task = (GameLoaderTask) loadToken;
        // Progress is fixed at 100 and only logged, and the stage message is set to the engine
        // version.
        float progress = 100.0f;

        SudLogger.v(GameLoader.TAG, "core install progress: " + progress);
        task.setStageMessage(engineVersion);
    }
}
