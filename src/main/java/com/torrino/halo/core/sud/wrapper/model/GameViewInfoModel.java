package com.torrino.halo.core.sud.wrapper.model;

/**
 * The game view's insets that the app reports to the mini-game SDK as JSON, in pixels.
 */
public class GameViewInfoModel {

    public GameViewRectModel view_game_rect = new GameViewRectModel();

    public static class GameViewRectModel {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
