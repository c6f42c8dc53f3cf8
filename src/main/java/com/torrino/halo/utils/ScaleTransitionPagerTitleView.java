package com.torrino.halo.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title that grows to full size on its page and shrinks to minScale away from it, while its
 * colour blends between the normal and selected colours.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        float scale = minScale + (1.0f - minScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        float scale = 1.0f + (minScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
