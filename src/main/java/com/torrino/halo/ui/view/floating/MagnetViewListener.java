package com.torrino.halo.ui.view.floating;

/**
 * Told when the floating view is tapped or taken off the screen.
 */
public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
