package com.torrino.halo.ui.fragment;

import android.os.Bundle;

import com.halo.basic.base.BaseFragment;
import com.halo.basic.lifecycle.BaseViewModel;
import com.torrino.halo.R;
import com.torrino.halo.databinding.FragmentSquareBinding;
import com.torrino.halo.ui.activity.MomentMsgActivity;
import com.torrino.halo.ui.activity.confession.fragment.ConfessionWallFragment;
import com.torrino.halo.utils.TabHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The moments tab of the main screen: the follow feed (tab 0), the recommend feed (tab 1) and the
 * confession wall (tab 2), in the order TabEvent's moment tab index reads them. The message icon
 * opens the moment messages.
 */
public class SquareFragment extends BaseFragment<BaseViewModel, FragmentSquareBinding> {

    private static final String[] titles = new String[]{"关注", "推荐", "表白墙"};
    private TabHelper tabHelper;

    @Override
    protected int onCreate() {
        return R.layout.fragment_square;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initView() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(buildMoments("follow"));
        fragments.add(buildMoments("recommend"));
        fragments.add(new ConfessionWallFragment());
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setHomeTop(true);
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setupTab(getActivity(), getChildFragmentManager(), 1);
        dataBinding.ivMessage.setImageResource(R.mipmap.tab_message_normal);
        dataBinding.ivMessage.setOnClickListener(v -> launch(MomentMsgActivity.class));
    }

    @Override
    protected void initData() {
    }

    private static MomentsFragment buildMoments(String type) {
        MomentsFragment fragment = new MomentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns 1, the recommend feed, until initView has run.
     */
    public int getCurrentTab() {
        if (tabHelper != null) {
            return tabHelper.getTabIndex();
        }
        return 1;
    }
}
