package com.torrino.halo.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, one page each, in list order. Unlike
 * TabPagerStateAdapter, the pages stay in the fragment manager once created.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragmentList;

    private List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    /**
     * Titles by page index, read by a tab layout set up with the pager.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages beyond the titles given have no title.
        if (titles == null || position < 0 || position >= titles.size()) {
            return null;
        }
        return titles.get(position);
    }
}
