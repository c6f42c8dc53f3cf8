/*
 * Lists the current user's live fans page by page under a header for their fan group. setupView
 * loads the header avatar from the user centre profile and lets the header title open the view
 * model's edit popup. It also connects the paging recycler view, so its load requests go to
 * loadLiveFansList. initData observes fansLiveData and then requests page 1. Each response first
 * goes to the list's onLoadFinished. A first page, or a null response, replaces the list and
 * header, and any later page is appended.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.response.LiveFansResponse;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityLiveFansBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveFansAdapter;
import com.torrino.halo.ui.activity.voice_live.bean.LiveFans;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.viewmodel.LiveFansViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class LiveFansActivity extends GZBaseActivity<LiveFansViewModel, ActivityLiveFansBinding> {

    private LiveFansAdapter adapter;

    public static void show(FragmentActivity client) {
        Intent intent = new Intent(client, LiveFansActivity.class);
        client.startActivity(intent);
    }

    @Override
    protected void initView() {
        setupView();
    }

    private void setupView() {
        dataBinding.viewTopBar.setClickListener(clickListener);
        ProfileBean profile = UserCenter.getInstance().getUserInfoDefault();
        // The corner value of 22 passed below is half of this 44dp icon size.
        int iconSize = AppUtils.dp2px(44);
        dataBinding.viewFansGroup.setLeftIconSize(iconSize, iconSize);
        ImageView ivIcon = dataBinding.viewFansGroup.getLeftImageView();
        GlideUtil.loadWithCropAndRoundMode(LiveFansActivity.this, profile.getAvatar(), R.mipmap.avatar_default_oval, ivIcon, 22);
        TextView tvTitle = dataBinding.viewFansGroup.getTitleTextView();
        tvTitle.setOnClickListener(v -> {
            // The popup is anchored to the title view it edits.
            viewModel.showEditLiveFansGroupPopup(LiveFansActivity.this, tvTitle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.rvFansList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvFansList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        adapter = new LiveFansAdapter();
        dataBinding.rvFansList.setAdapter(adapter);
        // After the first page, the recycler view decides which page and size to request.
        dataBinding.rvFansList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                viewModel.loadLiveFansList(page, pageSize);
            }
        });
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items are cast to LiveFans, so the adapter must hold only LiveFans entries.
                LiveFans fansInfo = (LiveFans) adapter.getItem(position);
                SessionHelper.showUserDetail(LiveFansActivity.this, fansInfo.getUserId());
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.fansLiveData.observe(this, new Observer<LiveFansResponse>() {
            @Override
            public void onChanged(LiveFansResponse fansResponse) {
                // A null response is treated as an empty list on page 1, so it clears the list and
                // resets the header.
                List<LiveFans> dataList = null;
                if (fansResponse != null) {
                    dataList = fansResponse.getList();
                }
                dataBinding.rvFansList.onLoadFinished(dataList, false);
                int pageIndex = fansResponse == null ? 1 : fansResponse.getPageIndex();
                // Page 1 or lower replaces the adapter contents and refreshes the header; for
                // example page 3 only appends its rows.
                if (pageIndex <= 1) {
                    adapter.setListAndNotify(dataList);
                    dataBinding.viewFansGroup.setTitleText(fansResponse == null ? "" : fansResponse.getDisplayClubName());
                    // A null response shows a fan count of 0.
                    dataBinding.viewFansGroup.setValueText(String.format("%s人", fansResponse == null ? 0 : fansResponse.getFansCount()));
                    // The edit icon is added only when the club is opened and is never removed
                    // during this screen; the title's click listener was installed in setupView
                    // regardless.
                    if (fansResponse != null && fansResponse.isClubOpened()) {
                        TextView tvTitle = dataBinding.viewFansGroup.getTitleTextView();
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.edit_gray, 0);
                        tvTitle.setCompoundDrawablePadding(AppUtils.dp2px(4));
                    }
                } else {
                    adapter.addList(dataList);
                }
            }
        });
        // The first request uses the recycler view's own page size, so later pages it requests
        // line up with it.
        viewModel.loadLiveFansList(1, dataBinding.rvFansList.getPageSize());
    }

    /**
     * Only the top-bar back icon closes the screen; every tap is recorded for analytics.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_top_bar_left) {
                LiveFansActivity.this.finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_live_fans;
    }

    @Override
    protected LiveFansViewModel initViewModel() {
        return new ViewModelProvider(this).get(LiveFansViewModel.class);
    }
}
