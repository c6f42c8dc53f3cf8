/*
 * Shows an anchor's income: the balance and share ratio, a monthly line chart, and a paged list of
 * income records. initData subscribes to the view model's info and income LiveData and then asks
 * it to load the info and page 1. The income observer replaces the adapter's list for page 1 or
 * lower and appends for later pages. The load-more button requests the page after the one last
 * delivered, and the withdraw button shows a one-button notice dialog.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.LiveIncomeListResponse;
import com.torrino.halo.databinding.ActivityLiveWithdrawBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveIncomeAdapter;
import com.torrino.halo.ui.activity.voice_live.bean.LiveChartInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveIncome;
import com.torrino.halo.ui.activity.voice_live.bean.LiveIncomeInfo;
import com.torrino.halo.ui.view.chart.LineChartView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.LiveWithdrawViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LiveWithdrawActivity extends GZBaseActivity<LiveWithdrawViewModel, ActivityLiveWithdrawBinding> {

    private LiveIncomeAdapter adapter;

    /**
     * Starts this screen from any FragmentActivity with an intent that carries no extras.
     */
    public static void show(FragmentActivity activity) {
        Intent intent = new Intent(activity, LiveWithdrawActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_live_withdraw;
    }

    @Override
    protected void initView() {
        setupView();
    }

    private void setupView() {
        dataBinding.viewTopBar.setClickListener(clickListener);
        dataBinding.tvLoadMore.setOnClickListener(clickListener);
        dataBinding.tvWithdraw.setOnClickListener(clickListener);
        dataBinding.ivTips.setOnClickListener(clickListener);

        // Sets up a vertical list with 15dp spacing. The adapter is kept in a field because the
        // income observer fills it later.
        dataBinding.rvIncomeList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvIncomeList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(15), false));
        adapter = new LiveIncomeAdapter();
        dataBinding.rvIncomeList.setAdapter(adapter);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.iv_top_bar_left) {
                finish();
            } else if (viewId == R.id.tvLoadMore) {
                LiveIncomeListResponse response = viewModel.incomeLiveData.getValue();
                if (response != null && response.getList() != null) {
                    viewModel.loadLiveIncomeList(response.getPageIndex() + 1);
                }
            } else if (viewId == R.id.tvWithdraw) {
                showDialog();
            } else if (viewId == R.id.ivTips) {
                ToastUtil.showToast("开发中...");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    @Override
    protected void initData() {
        viewModel.infoLiveData.observe(this, new Observer<LiveIncomeInfo>() {
            @Override
            public void onChanged(LiveIncomeInfo info) {
                if (info != null) {
                    dataBinding.tvBalance.setText(NumberUtil.formatMoney(info.getBalance()));
                    // %d takes the share ratio and %% prints a literal percent sign, so a ratio of
                    // 60 ends the text with 60%.
                    dataBinding.tvRatioInfo.setText(String.format("1钻石=100嗨币；当前提成比例%d%%", info.getShareRatio()));
                    updateChartUI(info.getChartInfoList());
                }
            }
        });

        viewModel.incomeLiveData.observe(this, new Observer<LiveIncomeListResponse>() {
            @Override
            public void onChanged(LiveIncomeListResponse response) {
                if (response != null) {
                    List<LiveIncome> list = response.getList();
                    // A page index of 1 or less is treated as a fresh first page and replaces the
                    // list, and any later page is appended. A null response is ignored.
                    if (response.getPageIndex() <= 1) {
                        adapter.setListAndNotify(list);
                    } else {
                        adapter.addList(list);
                    }
                }
            }
        });

        // Both loads start after the observers are registered. Page 1 falls into the income
        // observer's replace branch.
        viewModel.loadLiveIncomeInfo();
        viewModel.loadLiveIncomeList(1);
    }

    /**
     * Turns the chart entries into parallel label and value lists in input order. For example,
     * months 3 and 4 with balances 120 and 80 become labels 3月 and 4月 with values 120 and 80. A
     * null or empty list leaves the chart as it was.
     */
    private void updateChartUI(List<LiveChartInfo> chartList) {
        if (chartList != null && chartList.size() > 0) {
            List<String> monthList = new ArrayList<>();
            List<Integer> balanceList = new ArrayList<>();
            for (LiveChartInfo info : chartList) {
                monthList.add(info.getMonth() + "月");
                balanceList.add(info.getBalance());
            }
            LineChartView lineChartView = dataBinding.lineChartView;
            lineChartView.setLabels(monthList);
            lineChartView.setValues(balanceList);
            lineChartView.invalidate();
        }
    }

    /**
     * Builds the dialog from fixed title, body and confirm text, passing null for the third build
     * argument.
     */
    private void showDialog() {
        CommonDialog dialog = new CommonDialog(this, false);
        String title = "功能拼命开发中";
        String content = "官方认证主播将在每月15日发放主播收益至银行卡中，更多详情请关注官方账号。";
        String confirmText = "确定";
        dialog.build(title, content, null, confirmText);
    }

    @Override
    protected LiveWithdrawViewModel initViewModel() {
        return new ViewModelProvider(this).get(LiveWithdrawViewModel.class);
    }

}
