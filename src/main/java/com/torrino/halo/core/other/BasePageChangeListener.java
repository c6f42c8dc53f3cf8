package com.torrino.halo.core.other;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager.OnPageChangeListener with empty methods, so users override only the ones they need.
 */
public class BasePageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
