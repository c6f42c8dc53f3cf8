package tech.sud.mgp.core;

/**
 * Stand-in for the mini-game SDK's package download states.
 */
public enum PkgDownloadStatus {
    DOWNLOADING,
    COMPLETED
}
