/*
 * Shows a zodiac ranking list, either the overall ranking or a per-star ranking with a horizontal
 * row of star icon tabs. Its own fragment-scoped TwelveCardViewModel loads the rankings. Each
 * rankLiveData update first builds the tab row once from the server's star order, then fills the
 * rank list and hands the user's own rank to the host activity. Tapping a tab reloads the ranking
 * for that tab's star type and scrolls the tab row so a neighbouring tab comes into view. In
 * overall mode the tab row and the reward button are hidden.
 */
package com.torrino.halo.ui.activity.activity.twelve.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.RankBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentTwelveCardRankBinding;
import com.torrino.halo.ui.activity.activity.twelve.TwelveCardRankActivity;
import com.torrino.halo.ui.activity.activity.twelve.adapter.TwelveRankAdapter;
import com.torrino.halo.ui.activity.activity.twelve.adapter.TwelveTabAdapter;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveRankData;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.TwelveCardViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 十二星座排行榜
 */
public class TwelveCardRankFragment extends BaseFragment<TwelveCardViewModel, FragmentTwelveCardRankBinding> {
    /**
     * Read from the arguments in initView. It chooses between overall (-1) and per-star loading
     * and decides which header parts show.
     */
    private boolean isOverallRank;
    private LinearLayoutManager layoutManager;
    private TwelveTabAdapter tabAdapter;
    private TwelveRankAdapter rankAdapter;
    /**
     * Icon for each star type, indexed by star type minus 1, so twelve_star1 belongs to star type
     * 1.
     */
    private List<Integer> stars = Arrays.asList(
            R.mipmap.twelve_star1,
            R.mipmap.twelve_star2,
            R.mipmap.twelve_star3,
            R.mipmap.twelve_star4,
            R.mipmap.twelve_star5,
            R.mipmap.twelve_star6,
            R.mipmap.twelve_star7,
            R.mipmap.twelve_star8,
            R.mipmap.twelve_star9,
            R.mipmap.twelve_star10,
            R.mipmap.twelve_star11,
            R.mipmap.twelve_star12
    );

    /**
     * Star types in server order; index i holds the star type of tab i and is kept in step with
     * tabList.
     */
    private List<Integer> orderList;
    /**
     * Icon ids shown by the tab adapter. Once built it is non-null, which stops later updates from
     * rebuilding the tabs.
     */
    private List<Integer> tabList;

    public static TwelveCardRankFragment newInstants(boolean isOverallRank) {
        TwelveCardRankFragment f = new TwelveCardRankFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOverallRank", isOverallRank);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_twelve_card_rank;
    }

    @Override
    protected TwelveCardViewModel initViewModel() {
        // Scoped to this fragment rather than the activity, so an overall fragment and a per-star
        // fragment each keep their own rankLiveData.
        return new ViewModelProvider(this).get(TwelveCardViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    @Override
    protected void initView() {
        isOverallRank = getBooleanArgument("isOverallRank", false);
        tabAdapter = new TwelveTabAdapter();
        dataBinding.rvStarList.setLayoutManager(layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.rvStarList.addItemDecoration(new SpacingDecoration(AppUtils.dp2px(10), 0, false));
        dataBinding.rvStarList.setAdapter(tabAdapter);
        tabAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tabAdapter.setCurrent(position);
                // Loads the ranking for the tapped tab's star type; see findStarType for the
                // fallback value.
                viewModel.loadRankList(findStarType(position));

                int lastComplete = layoutManager.findLastCompletelyVisibleItemPosition();
                int lastIndex = layoutManager.findLastVisibleItemPosition();
                // A tab at the right edge, fully or partly visible, scrolls one step right so its
                // next neighbour comes into view, unless it is the last tab. For example, with
                // tabs 3..6 visible, tapping 6 scrolls to 7. The left edge works the same way and
                // scrolls to position - 1, unless the tab is tab 0.
                if ((position == lastComplete || position == lastIndex) && position < tabAdapter.getItemCount() - 1) {
                    dataBinding.rvStarList.smoothScrollToPosition(position + 1);
                } else {
                    int firstComplete = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int firstIndex = layoutManager.findFirstVisibleItemPosition();
                    if ((position == firstComplete || position == firstIndex) && position > 0) {
                        dataBinding.rvStarList.smoothScrollToPosition(position - 1);
                    }
                }
            }
        });

        dataBinding.rvStarRankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvStarRankList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        dataBinding.rvStarRankList.setAdapter(rankAdapter = new TwelveRankAdapter());

        // Overall mode has no reward popup and no tabs, only the overall title image. Per-star
        // mode clears the header image and wires up the reward button.
        if (isOverallRank) {
            dataBinding.ivRankReward.setVisibility(View.GONE);
            dataBinding.ivStarBg.setImageResource(R.mipmap.twelve_rank_all_title);
            dataBinding.rvStarList.setVisibility(View.GONE);
        } else {
            dataBinding.ivStarBg.setImageBitmap(null);
            dataBinding.ivRankReward.setOnClickListener(view -> {
                viewModel.showRankRewardPopup(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    protected void initData() {
        viewModel.rankLiveData.observe(this, new Observer<TwelveRankData>() {
            @Override
            public void onChanged(TwelveRankData data) {
                updateTabList(data);
                updateUI(data);
            }
        });

        // -1: overall ranking, 0: per-star ranking
        viewModel.loadRankList(isOverallRank ? -1 : 0);
    }

    /**
     * Maps a tab position to its star type. Before the tab list exists, or for an out-of-range
     * position, it returns 0, the same value used for the first per-star load.
     */
    private int findStarType(int position) {
        if (orderList != null && position < orderList.size()) {
            return orderList.get(position);
        }
        return 0;
    }

    private void updateTabList(TwelveRankData data) {
        // Builds the tabs only once, from the first update that carries a star order. Later
        // reloads for other stars leave the tabs and the selected tab untouched.
        if (tabList != null || data == null || data.getStarOrder() == null) {
            return;
        }
        orderList = new ArrayList<>();
        tabList = new ArrayList<>();
        int len = stars.size();
        for (Integer star : data.getStarOrder()) {
            // Null entries are skipped in both lists together, so tab indexes keep matching
            // orderList.
            if (star != null) {
                orderList.add(star);
                // Keeps the icon index within the 12 icons. Star 3 gives 2, star 0 or below gives
                // 0, star 13 gives 12 % 12 = 0, and star 14 gives 1.
                int i = Math.max(0, star - 1);
                i = i % len;
                tabList.add(stars.get(i));
            }
        }
        tabAdapter.setListAndNotify(tabList);
    }

    private void updateUI(TwelveRankData data) {
        // Null data passes a null list to the adapter.
        List<RankBean> beanList = data == null ? null : data.getList();
        rankAdapter.setData(beanList, 10);
        // 更新自己的排名信息
        FragmentActivity activity = getActivity();
        // Only a TwelveCardRankActivity host receives the user's own rank, tagged with the mode so
        // the host can tell the two fragments apart. Null data sends a null self rank.
        if (activity instanceof TwelveCardRankActivity) {
            RankBean selfData = data != null ? data.getSelfRank() : null;
            ((TwelveCardRankActivity) activity).updateMeRankInfo(isOverallRank, selfData);
        }
    }
}
