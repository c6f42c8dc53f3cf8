/*
 * Routes most Engine calls by engine number: 1 goes to the legacy engine and 5 to the stub engine.
 * Any other value is reported as an unsupported-engine error, except in release, which ignores it.
 * Both engines are built once in the constructor and shared by every call.
 */
package app.engine.dispatch;

import android.content.Context;

import app.game.sdk.download.DownloadHub;
import app.game.sdk.download.model.LoadMode;
import app.game.sdk.loader.flow.engine.core.Engine;
import app.engine.stub.StubEngine;
import app.game.sdk.loader.flow.engine.host.EngineHost;
import app.game.sdk.loader.flow.stage.GameLoader;
import app.game.sdk.loader.flow.stage.GameLoader.GameLoaderTask;
import app.game.sdk.loader.flow.stage.LoadStage;
import app.game.sdk.loader.flow.stage.LoadView;

import tech.sud.mgp.R;
import tech.sud.mgp.logger.SudLogger;

public class EngineDispatcher implements Engine {
    public final app.game.sdk.loader.flow.engine.core.impl.primary.LegacyEngine legacyEngine;
    public final StubEngine stubEngine;

    public EngineDispatcher(Context baseContext, EngineHost host) {
        this.legacyEngine = new app.game.sdk.loader.flow.engine.core.impl.primary.LegacyEngine(baseContext, host);
        this.stubEngine = new StubEngine();
    }

    @Override
    public long installPackage(int engine, LoadMode mode, String gameId, String versionId, String url, String gameBaseURL, String gameLanguage, DownloadListener listener) {
        if (engine == 1) {
            return legacyEngine.installPackage(engine, mode, gameId, versionId, url, gameBaseURL, gameLanguage, listener);
        }
        if (engine == 5) {
            return stubEngine.installPackage(engine, mode, gameId, versionId, url, gameBaseURL, gameLanguage, listener);
        }
        // An unsupported engine fails through the listener at once with code -1, and 0 is returned
        // instead of a value from an engine.
        listener.onFailure(-1, new Throwable("不支持engine=" + engine));
        return 0;
    }

    @Override
    public void release(int engine, long gameId) {
        if (engine == 1) {
            // For engine 1 the download is cancelled through the shared DownloadHub, not the
            // legacy engine, with the gameId as the key.
            DownloadHub.Holder.INSTANCE.cancel(gameId);
            return;
        }
        if (engine == 5) {
            stubEngine.release(engine, gameId);
        }
    }

    @Override
    public void checkInstalled(int engine, String version, LoadCallback loadCallback) {
        if (engine == 1) {
            legacyEngine.checkInstalled(engine, version, loadCallback);
            return;
        }
        if (engine == 5) {
            stubEngine.checkInstalled(engine, version, loadCallback);
            return;
        }
        // An unsupported engine is answered through onError, not onResult.
        loadCallback.onError(new Throwable("不支持engine=" + engine));
    }

    @Override
    public void reportProgress(int engine, String engineVersion, LoadToken loadToken) {
        if (engine == 1) {
            legacyEngine.reportProgress(engine, engineVersion, loadToken);
            return;
        }

        if (engine == 5) {
            stubEngine.reportProgress(engine, engineVersion, loadToken);
            return;
        }

        // An unsupported engine cannot report progress, so the load is failed instead: the token
        // is treated as a GameLoaderTask, the error is logged, and the stage is closed.
        Throwable error = new Throwable("不支持engine=" + engine);
        GameLoaderTask task = (GameLoaderTask) loadToken;

        SudLogger.e(GameLoader.TAG, "core install failure:", error);
        // The finished check keeps a load that already ended from getting a second message and a
        // second LoadCore stage end, which here carries code -1 and the error text.
        if (!task.gameLoader.finished) {
            ((LoadView.StageCallback) task.gameLoader.listener).showMessage(task.gameLoader.context.getString(R.string.fsm_mgp_game_loading_stage_load_core_install_download_fail));
            ((LoadView.StageCallback) task.gameLoader.listener).onStageEnd(LoadStage.LoadCore, -1, error.toString());
        }
    }
}
