package app.game.sdk.loader.flow.engine.core.impl.primary;

import android.content.Context;

import app.game.sdk.download.model.LoadMode;
import app.game.sdk.loader.flow.engine.core.Engine;
import app.game.sdk.loader.flow.engine.host.EngineHost;
import app.game.sdk.loader.flow.stage.GameLoader;

/**
 * Stand-in for the mini-game SDK's built-in game core: it ships with the SDK, so it is always
 * installed and installing it succeeds at once.
 */
public class LegacyEngine implements Engine {
    public LegacyEngine(Context context, EngineHost host) {
    }

    @Override
    public long installPackage(int engine, LoadMode mode, String gameId, String versionId, String url, String gameBaseURL,
                               String gameLanguage, DownloadListener listener) {
        listener.onStart();
        listener.onSuccess("", 0, 0);
        return 0;
    }

    @Override
    public void release(int engine, long gameId) {
    }

    @Override
    public void checkInstalled(int engine, String version, LoadCallback loadCallback) {
        loadCallback.onResult(true, "", version);
    }

    @Override
    public void reportProgress(int engine, String engineVersion, LoadToken loadToken) {
        ((GameLoader.GameLoaderTask) loadToken).setStageMessage(engineVersion);
    }
}
