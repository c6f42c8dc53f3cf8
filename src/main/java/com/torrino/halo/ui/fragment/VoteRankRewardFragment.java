/*
 * Shows the reward list for one vote ranking type as a vertical list. newInstance stores the type
 * in the arguments bundle, and initView reads it back and builds the list. initData then
 * subscribes to the shared view model's reward data and asks it to load that type. Each emitted
 * VoteRankRewardInfo replaces the adapter's contents with its rank bonus list.
 */
package com.torrino.halo.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.VoteRankRewardInfo;
import com.torrino.halo.databinding.FragmentCommonListBinding;
import com.torrino.halo.ui.activity.activity.qiqi.adapter.QiQiRewardGiftAdapter;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.viewmodel.VoteViewModel;
import com.halo.basic.base.BaseFragment;

public class VoteRankRewardFragment extends BaseFragment<VoteViewModel, FragmentCommonListBinding> {

    /**
     * Ranking type read from the arguments in setupView; it falls back to 0 when the fragment was
     * created without newInstance.
     */
    private int rankType;
    private QiQiRewardGiftAdapter adapter;

    public static VoteRankRewardFragment newInstance(int rankType) {
        VoteRankRewardFragment fragment = new VoteRankRewardFragment();
        Bundle args = new Bundle();
        args.putInt("rankType", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected void initData() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is active;
        // the load call that follows fills that live data for rankType.
        viewModel.getRewardLiveData().observe(this, this::updateUI);
        viewModel.loadRankRewardListInfo(rankType);
    }

    private void setupView() {
        rankType = getIntArgument("rankType", 0);
        setupListView();
    }
    private void setupListView() {
        RecyclerView recyclerView = dataBinding.rvList;
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new QiQiRewardGiftAdapter(getActivity(), 12);
        recyclerView.setAdapter(adapter);
    }

    private void updateUI(VoteRankRewardInfo info) {
        // A null info passes null to the adapter instead of being dereferenced.
        adapter.setListAndNotify(info == null ? null : info.getRankBonus());
    }

    @Override
    protected VoteViewModel initViewModel() {
        // Scoped to the host activity, so this fragment shares one VoteViewModel and its reward
        // live data with other fragments of that activity.
        return new ViewModelProvider(getActivity()).get(VoteViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void showError(Object errorMsg) {
        HaloLog.error("halo--------error" + errorMsg);
    }
}
