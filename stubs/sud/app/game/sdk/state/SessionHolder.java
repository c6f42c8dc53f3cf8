package app.game.sdk.state;

/**
 * Stand-in for the mini-game SDK's current session and its configuration flags; null until a
 * session is started.
 */
public final class SessionHolder {
    public static Session session;

    private SessionHolder() {
    }

    public static class Session {
        public Config config;
    }

    public static class Config {
        public Flags flags;
    }

    public static class Flags {
        public boolean embeddedEnabled = true;
    }
}
