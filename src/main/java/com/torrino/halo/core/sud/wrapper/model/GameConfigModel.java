package com.torrino.halo.core.sud.wrapper.model;

/**
 * The game's display settings handed to the mini-game SDK as JSON. Every part is created with
 * the model, so callers can switch single items without null checks.
 */
public class GameConfigModel {

    public GameUi ui = new GameUi();

    public static class GameUi {
        public HideItem level = new HideItem();
        public MaskItem mask = new MaskItem();
        public HideItem ping = new HideItem();
        public HideItem version = new HideItem();
    }

    public static class HideItem {
        public boolean hide;
    }

    public static class MaskItem {
        public boolean transparent;
    }
}
