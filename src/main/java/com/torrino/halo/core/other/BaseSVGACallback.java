package com.torrino.halo.core.other;

import com.opensource.svgaplayer.SVGACallback;

/**
 * An SVGACallback with empty methods, so users override only the ones they need.
 */
public class BaseSVGACallback implements SVGACallback {
    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
