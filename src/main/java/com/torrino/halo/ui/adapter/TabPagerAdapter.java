package com.torrino.halo.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * Pager adapter of tab pages: every fragment stays in the manager once created (unlike
 * {@link TabPagerStateAdapter}).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragmentList;

    private List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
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
        if (titles != null && position >= 0 && position < titles.size() && StringUtils.isNotBlank(titles.get(position))) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
