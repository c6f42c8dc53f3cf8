package com.torrino.halo.ui.view.indicator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Tabs wired the way the app's tab screens do (CommonNavigator, titles that set the pager's page
 * on click, ViewPagerHelper.bind): a title click switches the page and the tabs follow the pager.
 */
@RunWith(RobolectricTestRunner.class)
public class MagicIndicatorTabClickTest {
    private static final String[] TITLES = {"热门", "最新", "我的"};

    @Test
    public void titleClickSwitchesThePageAndSelectionFollows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        MagicIndicator indicator = new MagicIndicator(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(indicator, new LinearLayout.LayoutParams(-1, 120));
        root.addView(pager, new LinearLayout.LayoutParams(-1, 600));
        activity.setContentView(root);

        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(TITLES[index]);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.BLACK);
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setMode(LinePagerIndicator.MODE_EXACTLY);
                line.setLineWidth(UIUtil.dip2px(context, 20));
                return line;
            }
        });
        indicator.setNavigator(navigator);
        indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        ViewPagerHelper.bind(indicator, pager);
        shadowOf(Looper.getMainLooper()).idle();

        TextView first = (TextView) navigator.getPagerTitleView(0);
        TextView last = (TextView) navigator.getPagerTitleView(2);
        assertEquals("最新", ((TextView) navigator.getPagerTitleView(1)).getText().toString());
        assertEquals(Color.BLACK, first.getCurrentTextColor());

        last.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());
        assertEquals("the tabs follow the pager", Color.BLACK, last.getCurrentTextColor());
        assertEquals(Color.GRAY, first.getCurrentTextColor());
    }
}
