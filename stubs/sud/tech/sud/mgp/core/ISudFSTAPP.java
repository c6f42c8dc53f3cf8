package tech.sud.mgp.core;

import android.view.View;

/**
 * Stand-in for the mini-game SDK's app-to-game handle of one loaded game: its view, its life
 * cycle, and the app states sent to it as a name and JSON data.
 */
public interface ISudFSTAPP {
    View getGameView();

    boolean startMG();

    boolean playMG();

    boolean pauseMG();

    boolean stopMG();

    boolean destroyMG();

    void updateCode(String code);

    void notifyStateChange(String state, String dataJson);
}
