/*
 * Lists the rewards won by all star owners. It calls loadActivityHome and feeds each home data's
 * rankBonus list into a vertical list adapter, with null home data passed on as a null list.
 * ViewModelProvider(this) scopes the view model to this activity, so it loads its own copy of the
 * home data and does not share the one held by the rank screen.
 */
package com.torrino.halo.ui.activity.activity.twelve;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityTwelveCardRewardBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.activity.activity.twelve.adapter.TwelveOwnerRewardAdapter;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveHomeData;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.TwelveCardViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 12宫星座集卡活动全部星主获得的集卡奖励 Activity
 */
public class TwelveCardRewardActivity extends HaloBaseTranslucentActivity<TwelveCardViewModel, ActivityTwelveCardRewardBinding> {
    /**
     * Created in initView, before initData registers the observer that fills it.
     */
    private TwelveOwnerRewardAdapter adapter;

    public static void show(final FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, TwelveCardRewardActivity.class);
        fragmentActivity.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_twelve_card_reward;
    }

    @Override
    protected void initView() {
        dataBinding.viewTopBar.setClickListener(clickListener);
        dataBinding.rvRewardList.setLayoutManager(new LinearLayoutManager(this));
        // Spacing between rows comes from SpacingDecoration, with its size argument converted from
        // 10dp by dp2px.
        dataBinding.rvRewardList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        dataBinding.rvRewardList.setAdapter(adapter = new TwelveOwnerRewardAdapter());
    }

    @Override
    protected void initData() {
        viewModel.activityLiveData.observe(this, new Observer<TwelveHomeData>() {
            @Override
            public void onChanged(TwelveHomeData homeData) {
                // Each emission replaces the whole list rather than appending to it.
                adapter.setNewData(homeData == null ? null : homeData.getRankBonus());
            }
        });
        // Started after the observer is attached; the result reaches the adapter through
        // activityLiveData.
        viewModel.loadActivityHome();
    }

    @Override
    protected TwelveCardViewModel initViewModel() {
        return new ViewModelProvider(this).get(TwelveCardViewModel.class);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the top bar's left icon closes the screen; every click is reported to
            // analytics.
            if (v.getId() == R.id.iv_top_bar_left) {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
