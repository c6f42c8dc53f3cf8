package app.game.sdk.download.model;

/**
 * Stand-in for the mini-game SDK's load modes.
 */
public enum LoadMode {
    LoadMGPackageGamePackage
}
