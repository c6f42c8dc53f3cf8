package app.engine.api;

/**
 * Stand-in for the mini-game SDK's record of one downloaded game package, kept by the EngineHost.
 */
public class PackageRecord {
    public long gameId;
    public String version;
    public String fileName;
    public long fileSize;
    public long lastUsed;
}
