package app.game.sdk.loader.flow.stage;

/**
 * Stand-in for the mini-game SDK's stages of loading a game.
 */
public enum LoadStage {
    LoadCore
}
