/*
 * Hosts day, week and month tabs of a live ranking, each a LiveRankSubFragment, under a centred
 * tab indicator. A tips icon opens the rules page from the view model's rule URL. Each tab's rank
 * type is derived from the rankCode argument. If rankCode is not positive, no tabs are built and
 * only the tips icon works.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentLiveRoomHallTabBinding;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.LiveRankViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class LiveRankTabFragment extends BaseFragment<LiveRankViewModel, FragmentLiveRoomHallTabBinding> {

    /**
     * Order must match titles, because TabHelper pairs them by position.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private static final String[] titles = new String[]{"日榜", "周榜", "月榜"};
    private TabHelper tabHelper;
    private int rankCode;

    public static LiveRankTabFragment newInstance(int rankCode) {
        LiveRankTabFragment fragment = new LiveRankTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rankCode", rankCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_live_room_hall_tab;
    }

    @Override
    protected void initView() {
        ((RelativeLayout.LayoutParams)dataBinding.liveMagicIndicator.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        dataBinding.ivTips.setVisibility(View.VISIBLE);
        dataBinding.ivTips.setOnClickListener(view -> {
            WebActivity.showH5(getContext(), viewModel.getRuleUrl(), "榜单规则");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Defaults to 0 when the argument is missing, which skips setupView.
        rankCode = getIntArgument("rankCode", 0);
        if(rankCode > 0) {
            setupView();
        }
    }

    private void setupView() {
        // day, week and month rankings
        fragments.add(LiveRankSubFragment.newInstance(rankCode * 10 + 1));
        fragments.add(LiveRankSubFragment.newInstance(rankCode * 10 + 2));
        fragments.add(LiveRankSubFragment.newInstance(rankCode * 10 + 3));

        tabHelper = new TabHelper(dataBinding.livePageContent, dataBinding.liveMagicIndicator);
        tabHelper.setFontSize(16)
                .setMinScale(1f)
                .setNormalColor(0x99FFFFFF)
                .setSelectColor(0xFFFFFFFF);

        // The child fragment manager makes the sub-fragments belong to this fragment. The last
        // argument selects the first (day) tab at start.
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setEmptyMode(true)
                .setAdjustMode(false)
                .setupTab(getActivity(), getChildFragmentManager(), 0);

        // The listener is empty, so switching tabs triggers nothing beyond the sub-fragments' own
        // loading.
        tabHelper.setPageChangeListener(position -> {
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void showError(Object o) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

    @Override
    protected LiveRankViewModel initViewModel() {
        // The sub-fragments request the same class from the same activity and receive this
        // instance, so the rule URL and rank data share one view model.
        return new ViewModelProvider(getActivity()).get(LiveRankViewModel.class);
    }

}
