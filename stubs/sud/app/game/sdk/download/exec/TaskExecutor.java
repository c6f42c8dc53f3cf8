package app.game.sdk.download.exec;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the mini-game SDK's background executor: one worker thread.
 */
public final class TaskExecutor {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }
}
