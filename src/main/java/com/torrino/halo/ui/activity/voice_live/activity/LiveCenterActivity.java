/*
 * Anchor's live-center screen: it shows the anchor's profile, income, seven-day stats, fan
 * avatars, notices and a paged list of past lives. setupView wires every clickable view to one
 * shared listener and builds both lists. initData subscribes to the view model's two LiveData
 * streams and then asks for the anchor info and the first history page. The observers fill the
 * adapters that setupView creates, so setupView must have run before any value is delivered.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.LiveHistoryResponse;
import com.torrino.halo.databinding.ActivityLiveCenterBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveHistoryAdapter;
import com.torrino.halo.ui.activity.voice_live.bean.LiveAnchorCenterInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveHistory;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomAvatarAdapter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.viewmodel.LiveCenterViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class LiveCenterActivity extends GZBaseActivity<LiveCenterViewModel, ActivityLiveCenterBinding> {

    /**
     * Holds the past-live rows; pages are either replaced or appended into it by the history
     * observer.
     */
    private LiveHistoryAdapter adapter;
    /**
     * Fan avatar row filled from the anchor info; its item count also decides whether the empty
     * hint shows.
     */
    private VoiceRoomAvatarAdapter fansAdapter;


    /**
     * Starts the screen with a bare intent, so everything it shows comes from the view model
     * loads.
     */
    public static void show(FragmentActivity context) {
        context.startActivity(new Intent(context, LiveCenterActivity.class));
    }

    @Override
    protected int onCreate() {
        // Supplies the layout resource id used for this screen's data binding.
        return R.layout.activity_live_center;
    }

    @Override
    protected void initView() {
        setupView();
    }

    private void setupView() {
        // The top bar gets the same listener, which is how its left and right ids reach the switch
        // below.
        dataBinding.viewTopBar.setClickListener(clickListener);
        dataBinding.tvStartLive.setOnClickListener(clickListener);
        dataBinding.tvLoadMore.setOnClickListener(clickListener);
        dataBinding.viewMarquee.setOnClickListener(clickListener);
        dataBinding.tvIncomeShow.setOnClickListener(clickListener);
        dataBinding.tvFansRank.setOnClickListener(clickListener);

        dataBinding.rvLiveList.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10dp of spacing between the vertical history rows.
        dataBinding.rvLiveList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        adapter = new LiveHistoryAdapter();
        dataBinding.rvLiveList.setAdapter(adapter);

        // Fan avatars scroll horizontally, left to right, built with the application context
        // rather than the activity.
        dataBinding.rvFansList.setLayoutManager(new LinearLayoutManager(HaloApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));

        fansAdapter = new VoiceRoomAvatarAdapter();
        // Each avatar is drawn at 36dp.
        fansAdapter.setSize(AppUtils.dp2px(36));
        fansAdapter.setReverseLayout(false);
        dataBinding.rvFansList.setAdapter(fansAdapter);

        // The rule flag stays visible until the rule page has been opened once. A missing
        // preference reads as false, so a first visit shows it.
        boolean showTips = SPUtils.getBoolean("LiveRuleTips", false);

        dataBinding.ivRuleFlag.setVisibility(showTips ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        viewModel.anchorLiveData.observe(this, new Observer<LiveAnchorCenterInfo>() {
            @Override
            public void onChanged(LiveAnchorCenterInfo liveAnchorCenterInfo) {
                // A null info leaves the profile fields as they were, but the notice strip below
                // is still reset and hidden.
                if (liveAnchorCenterInfo != null) {
                    GlideUtil.load(liveAnchorCenterInfo.getAvatar(), R.mipmap.avatar_default, dataBinding.ivAvatar);

                    dataBinding.tvName.setText(liveAnchorCenterInfo.getName());
                    dataBinding.ivLiveLevel.show(liveAnchorCenterInfo.getLvl(), liveAnchorCenterInfo.getAnchorType());

                    dataBinding.tvIncomeBalance.setText(NumberUtil.formatMoney(liveAnchorCenterInfo.getBalance()));
                    dataBinding.tvYesterdayIncomeBalance.setText(String.format("昨日收益：%s嗨币", NumberUtil.formatMoney(liveAnchorCenterInfo.getYesterdayIncome())));

                    dataBinding.ltvTotalTime.setLabelText(liveAnchorCenterInfo.getSevenDayHour());
                    dataBinding.ltvAverageHot.setLabelText(AppUtils.formatNumber(liveAnchorCenterInfo.getSevenAverageHot(), 10000, 1, "w"));
                    dataBinding.ltvTotalFans.setLabelText(String.valueOf(liveAnchorCenterInfo.getSevenDayFans()));

                    fansAdapter.setListAndNotify(liveAnchorCenterInfo.getFansAvatar());

                    // Read after the adapter update, so an empty or missing fan list shows the
                    // hint.
                    dataBinding.tvFansEmpty.setVisibility(fansAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                    // club status 1 means the fan club is already open
                    boolean isPublicFansRank = liveAnchorCenterInfo.getClubStatus() == 1;
                    dataBinding.tvFansEmpty.setText(isPublicFansRank ? "还没有人加入哦~" : "去开通粉丝团吧~");
                }

                // The marquee is stopped before its items are replaced. When the info is null or
                // has no notices, the whole notice layout is hidden.
                dataBinding.viewMarquee.stop();
                List<String> notices = liveAnchorCenterInfo == null ? null : liveAnchorCenterInfo.getNotices();
                if (notices != null && notices.size() > 0) {
                    dataBinding.viewMarquee.setItems(notices);
                    dataBinding.layoutNotices.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.layoutNotices.setVisibility(View.GONE);
                }
            }
        });
        viewModel.historyLiveData.observe(this, new Observer<LiveHistoryResponse>() {
            @Override
            public void onChanged(LiveHistoryResponse liveHistoryResponse) {
                // A null response leaves the current rows and count text untouched.
                if (liveHistoryResponse != null) {
                    List<LiveHistory> list = liveHistoryResponse.getList();
                    // Page 1 replaces the list; a later page is appended to it.
                    if (liveHistoryResponse.getPageIndex() <= 1) {
                        adapter.setListAndNotify(list);
                    } else {
                        adapter.addList(list);
                    }

                    // The count text comes from the response's total, not from the number of rows
                    // loaded.
                    dataBinding.tvLiveInfo.setText(String.format("14天内共%s场直播", liveHistoryResponse.getLiveCount()));
                }
            }
        });

        // Both requests start together. History always restarts at page 1, which replaces any rows
        // already shown.
        viewModel.loadLiveAnchorCenterInfo();
        viewModel.loadAnchorLiveHistory(1);
    }

    @Override
    protected LiveCenterViewModel initViewModel() {
        return new ViewModelProvider(this).get(LiveCenterViewModel.class);
    }

    /**
     * Assigned when the activity is constructed, so it is already non-null when setupView hands it
     * out.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.tv_top_bar_right:
                    launch(LiveRuleActivity.class);
                    // The preference is written only while the flag is still showing, so later
                    // visits skip the write.
                    if (dataBinding.ivRuleFlag.getVisibility() == View.VISIBLE) {
                        SPUtils.putBoolean("LiveRuleTips", true);
                        dataBinding.ivRuleFlag.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tvLoadMore:
                    // The next page follows the last one received. Until the first arrives, nothing
                    // loads.
                    LiveHistoryResponse history = viewModel.historyLiveData.getValue();
                    // If the last page received was 2, this asks for page 3. A response with a
                    // null list blocks further loading.
                    if (history != null && history.getList() != null) {
                        viewModel.loadAnchorLiveHistory(history.getPageIndex() + 1);
                    }
                    break;
                case R.id.tvStartLive:
                    LiveCreateActivity.show(LiveCenterActivity.this);
                    break;
                case R.id.viewMarquee:
                    LiveNoticeActivity.show(LiveCenterActivity.this);
                    break;
                case R.id.tvIncomeShow:
                    LiveWithdrawActivity.show(LiveCenterActivity.this);
                    break;
                case R.id.tvFansRank:
                    LiveFansActivity.show(LiveCenterActivity.this);
                    break;
            }
            // Runs after the switch for every click, including ids that match no case.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
