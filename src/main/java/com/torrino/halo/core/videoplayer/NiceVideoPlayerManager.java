package com.torrino.halo.core.videoplayer;

/**
 * 视频播放器管理：同一时间只有一个播放器在播放
 */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;

    private NiceVideoPlayer currentPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    /**
     * The player that starts playing becomes the current one; the one before it is released.
     */
    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (currentPlayer != player) {
            releaseNiceVideoPlayer();
            currentPlayer = player;
        }
    }

    public void releaseNiceVideoPlayer() {
        if (currentPlayer != null) {
            NiceVideoPlayer player = currentPlayer;
            currentPlayer = null;
            player.release();
        }
    }

    void onReleased(NiceVideoPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }

    /**
     * Back leaves full screen when the current player is in it; then the press is used up.
     */
    public boolean onBackPressd() {
        if (currentPlayer != null && currentPlayer.isFullScreen()) {
            currentPlayer.exitFullScreen();
            return true;
        }
        return false;
    }
}
