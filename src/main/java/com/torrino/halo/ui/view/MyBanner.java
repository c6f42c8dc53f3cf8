package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.to.aboomy.pager2banner.Banner;

/**
 * The pager2banner banner with the number of pages kept alive beside the current one set in the
 * same chain, for banners that show several neighbouring pages at once.
 */
public class MyBanner extends Banner {

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public MyBanner setAutoPlay(boolean autoPlay) {
        super.setAutoPlay(autoPlay);
        return this;
    }

    public MyBanner setOffscreenPageLimit(int limit) {
        getViewPager2().setOffscreenPageLimit(limit);
        return this;
    }
}
