package app.game.sdk.loader.flow.stage;

import android.view.View;

/**
 * Stand-in for the mini-game SDK's loading screen callbacks.
 */
public final class LoadView {
    private LoadView() {
    }

    public interface StageCallback {
        void showMessage(String message);

        void onStageEnd(LoadStage stage, int code, String message);

        /** The view in which the game runs. */
        void onGameView(View gameView);
    }
}
