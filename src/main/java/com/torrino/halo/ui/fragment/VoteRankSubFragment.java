/*
 * Shows one vote ranking type as a podium of the top three entries above a scrolling list of all
 * entries. The rank type comes from the arguments bundle. On each emission of the shared view
 * model's tag live data, initData pulls the cached VoteRankInfoBean for this fragment's own type,
 * so one activity-scoped model can serve several sibling fragments with different types. updateUI
 * restyles the medals and fills the three podium slots from the first three list items, giving
 * first place a larger avatar. It then hides their up indicators and hands the full list to the
 * adapter.
 */
package com.torrino.halo.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.RankBean;
import com.torrino.halo.bean.VoteRankInfoBean;
import com.torrino.halo.bean.WearOrnamentBean;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.databinding.ViewRankingListBinding;
import com.torrino.halo.ui.adapter.RankingListAdapter;
import com.torrino.halo.ui.holder.RankingInfoHolderKt;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.VoteViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.List;

public class VoteRankSubFragment extends BaseFragment<VoteViewModel, ViewRankingListBinding> {

    private int rankType;
    private RankingListAdapter adapter;

    public static VoteRankSubFragment newInstance(int rankType) {
        VoteRankSubFragment fragment = new VoteRankSubFragment();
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
        // The tag event's content is not read; it only signals a refresh, and a null result for
        // this type leaves the current UI untouched.
        viewModel.getTagLiveData().observe(this, tagEvent -> {
            VoteRankInfoBean rankInfo = viewModel.getRankList(rankType);
            if(rankInfo != null){
                updateUI(rankInfo.getRanks());
            }
        });
        viewModel.loadRankListInfo(rankType);
    }

    private void setupView() {
        rankType = getIntArgument("rankType", 0);
        setupListView();
        // The group bound as gSelf stays hidden for the life of this screen.
        dataBinding.gSelf.setVisibility(View.GONE);
    }

    private void setupListView() {
        RecyclerView recyclerView = dataBinding.rvRankingList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Adds a GridDecoration sized at 10dp, converted to pixels for the current screen density
        // by dp2px.
        recyclerView.addItemDecoration(new GridDecoration
                .Builder(getActivity())
                .size(AppUtils.dp2px(10f))
                .build());
        adapter = new RankingListAdapter(false, rankType, getActivity());
        // Matches the podium, whose up indicators are also hidden in updateUI.
        adapter.setShowUpArray(false);
        recyclerView.setAdapter(adapter);
    }

    private void updateUI(List<RankBean> rankList) {
        // First place uses a 49dp avatar and second and third a 37dp one, both converted to pixels
        // before being passed to setRankingInfo.
        int bigSize = AppUtils.dp2px(49f);
        int smallSize = AppUtils.dp2px(37f);
        // Medal styling is re-applied on every update, and each call rebuilds the constraint set
        // from the layout's current state.
        setupMedalUI();
        // Missing positions yield null. For example, a list of two entries gives info3 as null,
        // and its slot receives that null together with a null ornament.
        RankBean info1 = getRankItem(rankList, 0);
        RankBean info2 = getRankItem(rankList, 1);
        RankBean info3 = getRankItem(rankList, 2);

        WearOrnamentBean ornamentBean = info1 == null ? null : info1.getWearOrnament();
        RankingInfoHolderKt.setRankingInfo(
                info1, getActivity(), dataBinding.ivAvatar1,
                dataBinding.tvName1, dataBinding.tvScore1,
                dataBinding.ivUp1, ornamentBean, bigSize, false);

        ornamentBean = info2 == null ? null : info2.getWearOrnament();
        RankingInfoHolderKt.setRankingInfo(
                info2, getActivity(), dataBinding.ivAvatar2,
                dataBinding.tvName2, dataBinding.tvScore2,
                dataBinding.ivUp2, ornamentBean, smallSize, false);

        ornamentBean = info3 == null ? null : info3.getWearOrnament();
        RankingInfoHolderKt.setRankingInfo(
                info3, getActivity(), dataBinding.ivAvatar3,
                dataBinding.tvName3, dataBinding.tvScore3,
                dataBinding.ivUp3, ornamentBean, smallSize, false);

        // Set after the three setRankingInfo calls, so any visibility those calls gave the up
        // views is overridden.
        dataBinding.ivUp1.setVisibility(View.INVISIBLE);
        dataBinding.ivUp2.setVisibility(View.INVISIBLE);
        dataBinding.ivUp3.setVisibility(View.INVISIBLE);

        // The full list, including the three podium entries, goes to the adapter.
        adapter.setRankingList(rankList, true);
    }

    private void setupMedalUI() {
        // Cloning the root layout's constraints first means only the right-side anchors of the
        // three medals change when the set is applied back.
        ConstraintSet set = new ConstraintSet();
        set.clone(dataBinding.layoutRoot);
        set.clear(R.id.ivMedal1, ConstraintSet.RIGHT);
        set.clear(R.id.ivMedal2, ConstraintSet.RIGHT);
        set.clear(R.id.ivMedal3, ConstraintSet.RIGHT);
        set.applyTo(dataBinding.layoutRoot);

        set.applyTo(dataBinding.layoutRoot);
        // FIT_START with zero padding keeps each medal image aligned to the start of its bounds
        // now that the right anchor is cleared.
        dataBinding.ivMedal1.setScaleType(ImageView.ScaleType.FIT_START);
        dataBinding.ivMedal2.setScaleType(ImageView.ScaleType.FIT_START);
        dataBinding.ivMedal3.setScaleType(ImageView.ScaleType.FIT_START);
        dataBinding.ivMedal1.setPadding(0, 0, 0, 0);
        dataBinding.ivMedal2.setPadding(0, 0, 0, 0);
        dataBinding.ivMedal3.setPadding(0, 0, 0, 0);
        dataBinding.ivMedal1.setImageResource(R.mipmap.qiqi_rank_index1);
        dataBinding.ivMedal2.setImageResource(R.mipmap.qiqi_rank_index2);
        dataBinding.ivMedal3.setImageResource(R.mipmap.qiqi_rank_index3);
        dataBinding.tvName1.setTextColor(Color.BLACK);
        dataBinding.tvName2.setTextColor(Color.BLACK);
        dataBinding.tvName3.setTextColor(Color.BLACK);
        dataBinding.tvScore1.setTextColor(Color.BLACK);
        dataBinding.tvScore2.setTextColor(Color.BLACK);
        dataBinding.tvScore3.setTextColor(Color.BLACK);
    }

    private RankBean getRankItem(List<RankBean> rankList, int index) {
        // Returns null for a null list or an index at or past the end, so short lists leave podium
        // slots empty.
        return rankList == null || index >= rankList.size() ? null : rankList.get(index);
    }

    @Override
    protected VoteViewModel initViewModel() {
        // Activity scope is what lets the tag live data and cached rank lists be shared between
        // sibling fragments.
        return new ViewModelProvider(getActivity()).get(VoteViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.view_ranking_list;
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    /**
     * Holds 0 until initView has read the arguments.
     */
    public int getRankType() {
        return rankType;
    }
}
