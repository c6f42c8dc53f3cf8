/*
 * Shows a paged list of live notices backed by LiveCenterViewModel. setupView connects the
 * recycler view's page requests to loadLiveNoticeList. initData observes noticeLiveData and then
 * requests page 1. Each response goes first to the list's onLoadFinished. A first page or a null
 * response then replaces the adapter contents, and later pages are appended.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.LiveNoticeResponse;
import com.torrino.halo.databinding.ActivityLiveNoticeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveNoticeAdapter;
import com.torrino.halo.ui.activity.voice_live.bean.LiveNotice;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.LiveCenterViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class LiveNoticeActivity extends GZBaseActivity<LiveCenterViewModel, ActivityLiveNoticeBinding> {

    private LiveNoticeAdapter adapter;

    public static void show(FragmentActivity client) {
        Intent intent = new Intent(client, LiveNoticeActivity.class);
        client.startActivity(intent);
    }

    @Override
    protected void initView() {
        setupView();
    }

    private void setupView() {
        dataBinding.viewTopBar.setClickListener(clickListener);
        dataBinding.rvNoticeList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvNoticeList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        adapter = new LiveNoticeAdapter();
        dataBinding.rvNoticeList.setAdapter(adapter);
        // After the first page, the recycler view decides which page and size to request.
        dataBinding.rvNoticeList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                viewModel.loadLiveNoticeList(page, pageSize);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.noticeLiveData.observe(this, new Observer<LiveNoticeResponse>() {
            @Override
            public void onChanged(LiveNoticeResponse noticeResponse) {
                // A null response counts as an empty page 1, which clears the list.
                List<LiveNotice> dataList = null;
                if (noticeResponse != null) {
                    dataList = noticeResponse.getList();
                }
                dataBinding.rvNoticeList.onLoadFinished(dataList, false);
                int pageIndex = noticeResponse == null ? 1 : noticeResponse.getPageIndex();
                // For example, a page index of 1 replaces the list and a page index of 2 appends
                // to it.
                if (pageIndex <= 1) {
                    adapter.setListAndNotify(dataList);
                } else {
                    adapter.addList(dataList);
                }
            }
        });
        // The first request uses the recycler view's own page size, so later page requests line up
        // with it.
        viewModel.loadLiveNoticeList(1, dataBinding.rvNoticeList.getPageSize());
    }

    /**
     * Only the top-bar back icon closes the screen; every tap is recorded for analytics.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_top_bar_left) {
                LiveNoticeActivity.this.finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_live_notice;
    }

    @Override
    protected LiveCenterViewModel initViewModel() {
        return new ViewModelProvider(this).get(LiveCenterViewModel.class);
    }
}
