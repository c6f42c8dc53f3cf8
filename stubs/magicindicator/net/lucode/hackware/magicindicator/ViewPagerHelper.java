// Stand-in for the MagicIndicator library: makes a MagicIndicator follow a ViewPager.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    public static void bind(final MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
