package app.game.sdk.download.model;

/**
 * Stand-in for the mini-game SDK's install request: which engine, game, version and package URL.
 */
public class LoadParams {
    public int type;
    public long gameId;
    public String version;
    public String url;
    public LoadMode mode;
    /** What the engine attaches to this request; handed to the cache with the downloaded file. */
    public Object record;
}
