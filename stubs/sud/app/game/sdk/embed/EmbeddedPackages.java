package app.game.sdk.embed;

/**
 * Stand-in for the mini-game SDK's packages shipped inside the app: by default there are none.
 */
public final class EmbeddedPackages {
    public static Provider provider = appId -> null;

    private EmbeddedPackages() {
    }

    public interface Provider {
        /** The path of the game's embedded package, or null when none is shipped. */
        String getEmbeddedMGPkgPath(long appId);
    }
}
