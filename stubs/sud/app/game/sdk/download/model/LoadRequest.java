package app.game.sdk.download.model;

/**
 * Stand-in for the mini-game SDK's request to accept a package already on disk.
 */
public class LoadRequest {
    public LoadMode mode;
    public String expectedVersion;
    public String version;
    public String rootDir;
    public String fileName;
    public long fileSize;
}
