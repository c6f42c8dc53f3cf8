/*
 * Screen that lists rooms from ObViewModel in an ObScriptAdapter, with a header holding two rank
 * views and an all/played RadioGroup. initView builds the list, throttles pull-to-refresh and sets
 * up the header. initData observes obLiveData and triggers the first load. Each emission ends the
 * refresh spinner, reapplies the selected filter and fills the rank avatars. A guide popup is
 * shown the first time, tracked by the "OBGuide" flag in SPUtils.
 */
package com.torrino.halo.ui.activity.ob;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityObHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.RankingListActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.view.popup.ObGuidePopup;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.ObViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ObHomeActivity extends GZBaseActivity<ObViewModel, ActivityObHomeBinding> implements View.OnClickListener {

    private ObScriptAdapter adapter;
    /**
     * Time in milliseconds of the last pull-to-refresh that actually reloaded. It is used to
     * ignore repeats within one second.
     */
    private long lastRefreshTime;
    /**
     * Header views kept so that updateList can fill the avatars and read the selected filter.
     */
    private ObRankView viewRankS, viewRankP;
    private RadioGroup rgType;

    @Override
    protected int onCreate() {
        return R.layout.activity_ob_home;
    }

    @Override
    protected ObViewModel initViewModel() {
        return new ViewModelProvider(this).get(ObViewModel.class);
    }

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(this, 0, false);
        dataBinding.viewTopBar.setupImmersionBar();
        dataBinding.viewTopBar.setClickListener(this);
        adapter = new ObScriptAdapter(this);
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(ObHomeActivity.this));
        dataBinding.rvList.setAdapter(adapter);
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                long now = System.currentTimeMillis();
                // Example: a refresh accepted at 10,000 ms, then a pull at 10,600 ms. The gap is
                // 600, which is under 1000, so the spinner is ended without a reload and
                // lastRefreshTime stays 10,000.
                if (now - lastRefreshTime < 1000) {
                    dataBinding.refreshLayout.finishRefresh();
                    return;
                }
                lastRefreshTime = now;
                // The spinner is stopped later, in the obLiveData observer, when the refreshed
                // page arrives.
                viewModel.refreshList();
            }
        });
        adapter.setOnItemViewListener(new OnItemViewClickListener<ObScriptBean>() {
            @Override
            public void onItemViewClicked(ObScriptBean obScriptBean, View view, int position) {
                if (FastClickInterceptor.getInstance().isTooFast(view.getId())) return;
                // Every row view forwards to script detail here, unlike the fragment, which
                // dispatches by view id.
                ScriptDetailActivity.show(ObHomeActivity.this, obScriptBean.getScriptId());
            }
        });
        dataBinding.emptyView.setEmptyImage(R.mipmap.empty_no_record);
        // The text carries an HTML font tag for the colored part. Tapping it closes this screen.
        dataBinding.emptyView.setEmptyText("\u6682\u65f6\u6ca1\u6709\u53efOB\u623f\u95f4\uff0c\u4e0d\u5982\u81ea\u5df1<font color='#7857F6'>\u73a9\u4e00\u573a</font>\u5427");
        dataBinding.emptyView.getEmptyTextView().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // This must come after the adapter is created, because setupHeaderView calls
        // adapter.setHeaderView.
        setupHeaderView();
        dataBinding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while the list cannot scroll further up, so a
                // pull mid-list scrolls instead of refreshing.
                boolean canRefresh = !recyclerView.canScrollVertically(-1);
                dataBinding.refreshLayout.setEnableRefresh(canRefresh);
            }
        });
        // The flag is written right after showing, so the guide appears only until the flag is
        // stored.
        if (!SPUtils.getBoolean("OBGuide", false)) {
            new ObGuidePopup(this).show();
            SPUtils.putBoolean("OBGuide", true);
        }
    }

    @Override
    protected void initData() {
        viewModel.obLiveData.observe(this, new Observer<ObPageBean>() {
            @Override
            public void onChanged(ObPageBean obPageBean) {// 获取ob列表
                // Ends any pull-to-refresh spinner, whether the emission came from a refresh or
                // the first load.
                dataBinding.refreshLayout.finishRefresh();
                updateList();
            }
        });
        viewModel.loadListData();
    }

    @SuppressLint("InflateParams")
    private void setupHeaderView() {
        // A null parent is passed because the header is handed to the adapter rather than attached
        // here. The lint suppression covers that.
        View view = LayoutInflater.from(this).inflate(R.layout.header_ob, null, false);
        // s rank
        ObRankView rankViewS = view.findViewById(R.id.rankViewS);
        rankViewS.setupView(R.mipmap.ob_ran_s, "\u5b88\u62a4\u699c");
        rankViewS.setOnClickListener(this);
        // p rank
        ObRankView rankViewP = view.findViewById(R.id.rankViewP);
        rankViewP.setupView(R.mipmap.ob_ran_p, "\u966a\u4f34\u699c");
        rankViewP.setOnClickListener(this);
        // rb
        RadioGroup rgType = view.findViewById(R.id.rgType);
        // The default is checked before the listener is set, so this initial selection does not
        // trigger filterList.
        rgType.check(R.id.rbtn_all);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rbtn_all selects the played-only filter.
                filterList(checkedId == R.id.rbtn_all);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        // updateList relies on rgType and the rank views stored below, and would fail on rgType if
        // it ran before this.
        adapter.setHeaderView(view);
        this.viewRankS = rankViewS;
        this.viewRankP = rankViewP;
        this.rgType = rgType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rankViewS:
                // The label string is passed to RankingListActivity as the defaultType extra.
                startRankingActivity("\u5b88\u62a4\u699c");
                break;
            case R.id.rankViewP:
                startRankingActivity("\u966a\u4f34\u699c");
                break;
            case R.id.iv_top_bar_left:
                finish();
                break;
        }
        // Tracking runs for every click, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void startRankingActivity(String name) {
        Intent intent = new Intent();
        intent.setClass(ObHomeActivity.this, RankingListActivity.class);
        intent.putExtra("defaultType", name);
        startActivity(intent);
    }

    private void updateList() {
        // The current radio selection is reapplied, so a refresh keeps the chosen filter.
        filterList(rgType.getCheckedRadioButtonId() == R.id.rbtn_all);
        ObPageBean pageBean = viewModel.obLiveData.getValue();
        // Avatars are updated only when a page exists. Otherwise the previous avatars stay.
        if (pageBean != null && viewRankS != null && viewRankP != null) {
            viewRankS.setupUserView(pageBean.getSRankAvatars());
            viewRankP.setupUserView(pageBean.getPRankAvatars());
        }
    }

    private void filterList(boolean isTypeAll) {
        ObPageBean pageBean = viewModel.obLiveData.getValue();
        List<ObScriptBean> roomList = null;
        if (pageBean != null) {
            roomList = pageBean.findRoomListByType(isTypeAll);
        }
        adapter.setNewData(roomList);
        // The empty view shows whenever getDataCount reports 0, for example when the played filter
        // matches no rooms or the list is null.
        dataBinding.emptyView.setVisibility(adapter.getDataCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
