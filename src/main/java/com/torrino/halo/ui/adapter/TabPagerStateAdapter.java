/*
 * Feeds a fixed list of fragments to a ViewPager and saves and restores their state as pages leave
 * and return. Titles are optional and supplied separately; any missing or blank title falls back
 * to the pager's default.
 */
package com.torrino.halo.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.halo.basic.base.BaseFragment;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 状态适配器
 */
public class TabPagerStateAdapter extends FragmentStatePagerAdapter {
    private List<? extends BaseFragment> mFragmentList;

    private List<String> titles;

    /**
     * Titles can be set or replaced at any time and need not match the fragment count; positions
     * without a title get the default.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public TabPagerStateAdapter(FragmentManager fm, List<? extends BaseFragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = getTitle(position);
        if (StringUtils.isNotBlank(title)) {
            return title;
        }
        // The base pager returns null here, so the tab is left without a title.
        return super.getPageTitle(position);
    }

    private String getTitle(int position) {
        // Guards against no title list and out-of-range positions, so a shorter title list never
        // throws.
        if (titles == null || position < 0 || position >= titles.size()) {
            return null;
        }
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes the pager recreate all pages on
        // notifyDataSetChanged, so a changed fragment list shows up instead of keeping the old
        // fragments.
        return POSITION_NONE;
    }
}
