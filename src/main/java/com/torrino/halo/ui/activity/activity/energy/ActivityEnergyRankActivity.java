/*
 * Shows the ranking for one energy activity. The activity id arrives as an intent extra, and
 * loading starts only if that id is positive. Each rank result fills a header with the current
 * user's own entry (avatar, rank, name, energy and a charm or wealth badge) and hands the full
 * user list to the adapter.
 */
package com.torrino.halo.ui.activity.activity.energy;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.EnergyActivityRank;
import com.torrino.halo.core.other.DivideItemDecoration;
import com.torrino.halo.databinding.ActivityActivityEnergyRankBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.adapter.activity.EnergyRankAdapter;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.EnergyViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 能量活动排行榜页面
 * */
public class ActivityEnergyRankActivity extends GZBaseActivity<EnergyViewModel, ActivityActivityEnergyRankBinding> {

    /**
     * The "activityId" key must match the one initData reads back.
     */
    public static void show(FragmentActivity activity,long activityId) {
        Intent intent = new Intent(activity, ActivityEnergyRankActivity.class);
        intent.putExtra("activityId",activityId);
        activity.startActivity(intent);
    }

    /**
     * Only the back button is handled, but analytics tracking runs for any click that reaches the
     * listener.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private EnergyRankAdapter adapter;

    @Override
    protected void initView() {
        dataBinding.topView.setClickListener(clickListener);
        dataBinding.rvRankList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvRankList.addItemDecoration(new DivideItemDecoration());
        adapter = new EnergyRankAdapter();
        dataBinding.rvRankList.setAdapter(adapter);
    }

    @Override
    protected EnergyViewModel initViewModel() {
        return new ViewModelProvider(this).get(EnergyViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_activity_energy_rank;
    }

    @Override
    protected void initData() {
        viewModel.rankLiveData.observe(this, new Observer<EnergyActivityRank>() {
            @Override
            public void onChanged(EnergyActivityRank energyActivityRank) {
                updateUI(energyActivityRank);
            }
        });
        // A missing extra reads as 0. With a zero or negative id no request is made, so the page
        // stays empty.
        long activityId = getIntent().getLongExtra("activityId",0);
        if (activityId > 0) viewModel.loadActivityRank(activityId);
    }

    /**
     * Null results are ignored, leaving the previous state on screen.
     */
    private void updateUI(EnergyActivityRank rank) {
        if (rank == null) return;
        GlideUtil.load(rank.getAvatar(), R.mipmap.avatar_default_oval,(dataBinding.viewRankMe.ivAvatar));
        int rankNo = rank.getRank();
        // A rank of zero or below shows "未上榜" instead of a number. For example, 0 gives "未上榜" and
        // 3 gives "3".
        dataBinding.viewRankMe.tvRankNo.setText(rankNo <= 0 ? "未上榜" : String.valueOf(rankNo));
        dataBinding.viewRankMe.tvName.setText(rank.getNickName());
        String energyStr = Utils.formatCount(rank.getEnergy(),1000,"k");
        dataBinding.viewRankMe.tvEnergy.setText(energyStr);
        // An isDm value of 2 selects the charm experience and level with the flag true. Any other
        // value uses the wealth pair with false.
        if (rank.getIsDm() == 2) {
            dataBinding.viewRankMe.userWealthView.setupView(true,rank.getCharmExp(),rank.getCharmLv());
        } else {
            dataBinding.viewRankMe.userWealthView.setupView(false,rank.getWealthExp(),rank.getWealthLv());
        }
        adapter.setListAndNotify(rank.getUserList());
    }
}
