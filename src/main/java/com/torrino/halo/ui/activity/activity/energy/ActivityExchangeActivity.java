/*
 * Shows the activity exchange page: a gold balance, an exchange button and a three-column grid of
 * items that can be exchanged. The activity id from the intent is loaded through the view model.
 * Each result updates the balance, decides whether the top button is enabled and refreshes the
 * grid. The top button opens the exchange popup without an item, and an item's own button opens it
 * with that item.
 */
package com.torrino.halo.ui.activity.activity.energy;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.activity.ActivityBean;
import com.torrino.halo.bean.activity.ActivityExchangeBean;
import com.torrino.halo.core.other.GridItemDecoration;
import com.torrino.halo.databinding.ActivityActivityExchangeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.adapter.activity.ActivityExchangeAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.ActivityViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 活动兑换页面
 * */
public class ActivityExchangeActivity extends GZBaseActivity<ActivityViewModel, ActivityActivityExchangeBinding> {

    public static void show(FragmentActivity activity,long activityId) {
        Intent intent = new Intent(activity, ActivityExchangeActivity.class);
        intent.putExtra("activityId",activityId);
        activity.startActivity(intent);
    }

    /**
     * The top exchange button passes null to showExchangePopup, while the per-item button in
     * initView passes the clicked bean.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.tv_exchange:
                    viewModel.showExchangePopup(ActivityExchangeActivity.this,null);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private ActivityExchangeAdapter adapter;

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(this);
        dataBinding.topView.setClickListener(clickListener);
        dataBinding.tvExchange.setOnClickListener(clickListener);
        // The info text is set once at view setup, before any activity data has loaded.
        dataBinding.tvExchangeInfo.setText(viewModel.buildExchangeInfo(false));
        int decorationSize = DisplayUtils.dp2px(this,10f);
        // The span is kept in a variable because both the layout manager and the decoration need
        // the same column count. The decoration applies 10dp to each of its four edge arguments.
        int span = 3;
        dataBinding.rvList.setLayoutManager(new GridLayoutManager(this,span));
        dataBinding.rvList.addItemDecoration(new GridItemDecoration(decorationSize,decorationSize,decorationSize,decorationSize,span));
        adapter = new ActivityExchangeAdapter();
        dataBinding.rvList.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the item's tv_exchange view reacts. Other child clicks are ignored.
                if (view.getId() == R.id.tv_exchange) {
                    ActivityExchangeBean bean =  adapter.getItem(position);
                    viewModel.showExchangePopup(ActivityExchangeActivity.this,bean);
                }
            }
        });
    }

    @Override
    protected ActivityViewModel initViewModel() {
        return new ViewModelProvider(this).get(ActivityViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_activity_exchange;
    }

    @Override
    protected void initData() {
        // A missing extra becomes 0, and loadActivity is called with that id either way.
        long activityId = getIntent().getLongExtra("activityId",0);
        viewModel.liveData.observe(this,( liveData) -> {
            updateUI(liveData);
        });
        viewModel.loadActivity(activityId);
    }

    private void updateUI(ActivityBean bean) {
        if (null != bean) {
            // The top exchange button is enabled only when the count is 100 or more. For example,
            // 99 leaves it disabled and 100 enables it.
            dataBinding.tvExchange.setEnabled(bean.getCount() >= 100);
            dataBinding.tvGoldNumber.setText(String.valueOf(bean.getCount()));
            // The adapter is given the same count, so items can be drawn against the current gold
            // total.
            adapter.setTotalGold(bean.getCount());
        }
        // The list is refreshed from the view model even when the bean is null, followed by a full
        // dataset notify.
        adapter.setList(viewModel.getActivityExchangeList());
        adapter.notifyDataSetChanged();
    }
}
