package app.game.sdk.loader.flow.engine.pkg.impl.secondary;

import android.content.Context;

import app.engine.api.PackageEngine;
import app.game.sdk.download.model.LoadParams;
import app.game.sdk.loader.flow.engine.host.EngineHost;

/**
 * Stand-in for the mini-game SDK's packages of the second engine type: their games come inside the
 * core, so each is installed at once and nothing is downloaded.
 */
public class CoreEngine implements PackageEngine {
    public CoreEngine(Context context, EngineHost host) {
    }

    @Override
    public long install(LoadParams params, DownloadListener listener) {
        listener.onStart();
        listener.onSuccess("");
        return 0;
    }

    @Override
    public void release(int engine, long appId) {
    }

    @Override
    public void checkInstalled(int engine, long appId, String version, LoadCallback callback) {
        callback.onResult(true, "", false);
    }

    @Override
    public void reportProgress(int engine, String engineVersion, LoadToken loadToken) {
    }
}
