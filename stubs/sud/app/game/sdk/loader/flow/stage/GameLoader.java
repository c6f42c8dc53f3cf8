package app.game.sdk.loader.flow.stage;

import android.content.Context;
import android.view.View;

import app.game.sdk.loader.flow.engine.core.Engine;

/**
 * Stand-in for the mini-game SDK's game loader. load() asks the core engine whether the core is
 * installed; when it is, the LoadCore stage ends with code 0 and the listener gets a plain view as
 * the game view (no game runs in it). Otherwise the stage ends with code -1.
 */
public class GameLoader {
    public static final String TAG = "SudMGP GameLoader";

    public final Context context;
    public final Object listener;
    public boolean finished;

    public GameLoader(Context context, LoadView.StageCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load(Engine engine, int engineType, String version) {
        LoadView.StageCallback callback = (LoadView.StageCallback) listener;
        engine.checkInstalled(engineType, version, new Engine.LoadCallback() {
            @Override
            public void onResult(boolean installed, String path, String coreVersion) {
                engine.reportProgress(engineType, coreVersion, new GameLoaderTask(GameLoader.this));
                callback.onStageEnd(LoadStage.LoadCore, installed ? 0 : -1, path);
                if (installed) {
                    finished = true;
                    callback.onGameView(new View(context));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onStageEnd(LoadStage.LoadCore, -1, throwable.toString());
            }
        });
    }

    public static class GameLoaderTask implements Engine.LoadToken {
        public final GameLoader gameLoader;

        public GameLoaderTask(GameLoader gameLoader) {
            this.gameLoader = gameLoader;
        }

        public void setStageMessage(String message) {
            ((LoadView.StageCallback) gameLoader.listener).showMessage(message);
        }
    }
}
