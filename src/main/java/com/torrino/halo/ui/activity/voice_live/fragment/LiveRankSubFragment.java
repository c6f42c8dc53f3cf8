/*
 * Shows one ranking list for the rankType passed as an argument. The first three entries fill
 * fixed podium views and the whole list fills a RecyclerView. tagLiveData on the activity-scoped
 * LiveRankViewModel serves only as a change signal: on each event the fragment pulls its own list
 * with getRankList(rankType). This lets several instances with different types share one view
 * model. initData registers that observer and then starts the load.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.RankBean;
import com.torrino.halo.bean.WearOrnamentBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.databinding.ViewRankingListBinding;
import com.torrino.halo.ui.adapter.RankingListAdapter;
import com.torrino.halo.ui.holder.RankingInfoHolderKt;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.LiveRankViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.List;

public class LiveRankSubFragment extends BaseFragment<LiveRankViewModel, ViewRankingListBinding> {

    /**
     * Read in setupView before setupListView because the adapter constructor takes it; moving the
     * read later would build the adapter with 0.
     */
    private int rankType;
    private RankingListAdapter adapter;

    public static LiveRankSubFragment newInstance(int rankType) {
        LiveRankSubFragment fragment = new LiveRankSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rankType", rankType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.view_ranking_list;
    }

    @Override
    protected void initView() {
        setupView();
    }

    private void setupView() {
        rankType = getIntArgument("rankType", 0);
        setupListView();

        // The row for the user's own ranking is always hidden in this list.
        dataBinding.gSelf.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The event's contents are ignored, so every instance redraws from its own rankType
        // whenever any load updates the tag.
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                List<RankBean> data = viewModel.getRankList(rankType);
                updateUI(data);
            }
        });

        // The observer is registered before the load starts, so the result reaches updateUI
        // through it.
        viewModel.loadLiveRankInfo(rankType);
    }

    @Override
    protected void showError(Object o) {
    }

    private void setupListView() {
        // ranking list
        RecyclerView rvRankingList = dataBinding.rvRankingList;
        rvRankingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRankingList.addItemDecoration(new GridDecoration.Builder(getActivity())
                .size(AppUtils.dp2px(10.0F))
                .build());
        rvRankingList.setAdapter(adapter = new RankingListAdapter(false, rankType, getActivity()));
    }

    private void updateUI(List<RankBean> data) {
        // The top slot gets a 49dp icon size and the second and third slots get 37dp.
        final int iconTop = AppUtils.dp2px(49.0F);
        final int iconNormal = AppUtils.dp2px(37.0F);

        //第一名
        RankBean rankBean = getRankItem(data, 0);
        {
            // When the list is shorter than the slot, rankBean and ornament are both null. For
            // example, with two entries, the third slot receives null for both.
            WearOrnamentBean ornament = rankBean == null ? null : rankBean.getWearOrnament();
            RankingInfoHolderKt.setRankingInfo(rankBean, getActivity(), dataBinding.ivAvatar1, dataBinding.tvName1, dataBinding.tvScore1, dataBinding.ivUp1, ornament, iconTop);
        }
        //第二名
        rankBean = getRankItem(data, 1);
        {
            WearOrnamentBean ornament = rankBean == null ? null : rankBean.getWearOrnament();
            RankingInfoHolderKt.setRankingInfo(rankBean, getActivity(), dataBinding.ivAvatar2, dataBinding.tvName2, dataBinding.tvScore2, dataBinding.ivUp2, ornament, iconNormal);
        }
        //第三名
        rankBean = getRankItem(data, 2);
        {
            WearOrnamentBean ornament = rankBean == null ? null : rankBean.getWearOrnament();
            RankingInfoHolderKt.setRankingInfo(rankBean, getActivity(), dataBinding.ivAvatar3, dataBinding.tvName3, dataBinding.tvScore3, dataBinding.ivUp3, ornament, iconNormal);
        }

        // The adapter receives the whole list, including the three entries already shown in the
        // podium views.
        adapter.setRankingList(data, false);
    }

    private RankBean getRankItem(List<RankBean> data, int index) {
        // Only callers passing 0 to 2 exist, so the size check alone keeps get() in range; a null
        // list yields null.
        if (data != null && index < data.size()) {
            return data.get(index);
        }

        return null;
    }

    @Override
    protected LiveRankViewModel initViewModel() {
        // Activity scope means sibling tabs and the hosting tab fragment all use the same
        // LiveRankViewModel instance.
        return new ViewModelProvider(getActivity()).get(LiveRankViewModel.class);
    }

}
