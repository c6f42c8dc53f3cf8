package com.torrino.halo.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.halo.basic.base.BaseFragment;
import com.torrino.halo.ui.adapter.TabPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * Joins a ViewPager of fragments to a MagicIndicator tab bar: one title per fragment, in order,
 * that scales and colours with the pager, and a short line under the selected title. Settings are
 * read when setupTab builds the tabs, so they come first.
 */
public class TabHelper {

    public interface PageChangeListener {
        void onPageSelected(int position);
    }

    /** Builds the title of tab pos in place of the default scaling title. */
    public interface ICreateTitleView {
        IPagerTitleView createTitleView(Context context, int pos);
    }

    private final ViewPager viewPager;
    private final MagicIndicator magicIndicator;
    private String[] titles;
    private List<? extends BaseFragment> fragments;
    private boolean adjustMode;
    private int normalColor = Color.GRAY;
    private int selectColor = Color.BLACK;
    private int indicatorColor = 0xFF7857F6;
    private int fontSize = 18;
    private float minScale = 0.8f;
    private int space = 10;
    private boolean homeTop;
    private boolean emptyMode;
    private int tabIndex;
    private PageChangeListener pageChangeListener;
    private CommonNavigator navigator;

    public TabHelper(ViewPager viewPager, MagicIndicator magicIndicator) {
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
    }

    public TabHelper setTitles(String[] titles) {
        this.titles = titles;
        return this;
    }

    public TabHelper setFragments(List<? extends BaseFragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    /** True shares the bar's width equally between the titles; false lets the bar scroll. */
    public TabHelper setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        return this;
    }

    public TabHelper setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public TabHelper setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        return this;
    }

    public TabHelper setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        return this;
    }

    /** Title text size in sp. */
    public TabHelper setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /** Scale of the titles that are not selected; 1 keeps every title at full size. */
    public TabHelper setMinScale(float minScale) {
        this.minScale = minScale;
        return this;
    }

    /** Space at each side of a title, in dp. */
    public TabHelper setSpace(int space) {
        this.space = space;
        return this;
    }

    /** The home screens' top tabs: the selected title is bold. */
    public TabHelper setHomeTop(boolean homeTop) {
        this.homeTop = homeTop;
        return this;
    }

    /** Titles only, with no line under the selected one. */
    public TabHelper setEmptyMode(boolean emptyMode) {
        this.emptyMode = emptyMode;
        return this;
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setupTab(Context context, FragmentManager fm, int index) {
        setupTab(context, fm, index, null);
    }

    /**
     * Fills the pager and the tab bar and opens page index. Pages keep their fragments alive, so
     * switching back does not reload them.
     */
    public void setupTab(Context context, FragmentManager fm, int index, ICreateTitleView creator) {
        viewPager.setAdapter(new TabPagerAdapter(fm, fragments));
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        navigator = new CommonNavigator(context);
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int pos) {
                if (creator != null) {
                    return creator.createTitleView(context, pos);
                }
                return createTitleView(context, pos);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                if (emptyMode) {
                    return null;
                }
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(indicatorColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabIndex = position;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        });
        tabIndex = index;
        viewPager.setCurrentItem(index, false);
        magicIndicator.onPageSelected(index);
    }

    private IPagerTitleView createTitleView(Context context, int pos) {
        ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                if (homeTop) setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                if (homeTop) setTypeface(Typeface.DEFAULT);
            }
        };
        title.setText(titles[pos]);
        title.setTextSize(fontSize);
        title.setMinScale(minScale);
        title.setNormalColor(normalColor);
        title.setSelectedColor(selectColor);
        int padding = UIUtil.dip2px(context, space);
        title.setPadding(padding, 0, padding, 0);
        title.setOnClickListener(v -> viewPager.setCurrentItem(pos));
        return title;
    }

    /** Switches to tab index, as a tap on its title does. */
    public void onTabChanged(int index) {
        viewPager.setCurrentItem(index);
    }

    /** Replaces the titles of the tabs already built. */
    public void updateTabTitles(String[] titles) {
        this.titles = titles;
        if (navigator != null) {
            navigator.notifyDataSetChanged();
            navigator.onPageSelected(tabIndex);
        }
    }

    public int getTabIndex() {
        return tabIndex;
    }

    /** The fragment of the selected tab, or null before setupTab. */
    public BaseFragment getCurrentFragment() {
        if (fragments == null || tabIndex < 0 || tabIndex >= fragments.size()) {
            return null;
        }
        return fragments.get(tabIndex);
    }
}
