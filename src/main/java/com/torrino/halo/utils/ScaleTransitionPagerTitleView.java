package com.torrino.halo.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title that also grows as its page comes in: minScale while another page is shown, full
 * size when its own page is, in between while the pager moves.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    private void scaleTo(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        scaleTo(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        scaleTo(minScale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        scaleTo(minScale + (1f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        scaleTo(1f + (minScale - 1f) * leavePercent);
    }
}
