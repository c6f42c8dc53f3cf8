package app.game.sdk.util;

import java.io.File;

/**
 * Stand-in for the mini-game SDK's file helpers.
 */
public final class FileUtils2 {
    private FileUtils2() {
    }

    public static boolean delete(String path) {
        return path != null && new File(path).delete();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).isFile();
    }
}
