package app.game.sdk.loader.flow.stage;

import android.content.Context;

import app.engine.api.PackageEngine;

/**
 * Stand-in for the mini-game SDK's loader of a game package; a task marks the time in which its
 * download progress is shown.
 */
public class PackageLoader {
    public final Context context;
    public final Object listener;
    public boolean finished;
    public boolean inProgress;

    public PackageLoader(Context context, LoadView.StageCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public static class PackageLoaderTask implements PackageEngine.LoadToken {
        public final PackageLoader packageLoader;

        public PackageLoaderTask(PackageLoader packageLoader) {
            this.packageLoader = packageLoader;
        }

        public void beginProgress() {
            packageLoader.inProgress = true;
        }

        public void endProgress() {
            packageLoader.inProgress = false;
        }
    }
}
