/*
 * Shows the summary screen after a live room ends: duration, popularity, gifts and the anchor's
 * profile. show() starts it only from a caller that is alive and not finishing, and only with a
 * non-blank room id, and it records whether the current user owns the room. setupView reads those
 * extras and reveals the anchor-only counters and gift strip. initData subscribes to the view
 * model's statistic and follow streams before asking it to load statistics for the room, so each
 * result reaches fillData. The anchor user id taken from the statistic is kept in anchorUid and
 * shared by the avatar, name and follow handlers.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.UserEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityLiveEndBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveStatistic;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.adapter.GiftSimpleAdapter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.LiveEndViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LiveEndActivity extends GZBaseActivity<LiveEndViewModel, ActivityLiveEndBinding> {

    private String roomId;
    private boolean isAnchor;
    /**
     * Stays null until fillData receives a statistic, so avatar, name and follow taps do nothing
     * before data arrives, because each handler checks isNotBlank first.
     */
    private String anchorUid;

    /**
     * Returns silently on a null, destroyed or finishing caller, or on a blank room id, so no
     * screen opens in those cases.
     */
    public static void show(FragmentActivity client, String roomId) {
        if (client != null && !client.isDestroyed() && !client.isFinishing()) {
            if (StringUtils.isNotBlank(roomId)) {
                Intent intent = new Intent(client, LiveEndActivity.class);
                intent.putExtra("roomId", roomId);
                // Ownership is read once at launch, so a later change in LiveRoomCenter does not
                // affect an already started screen.
                intent.putExtra("isAnchor", LiveRoomCenter.isMyRoomOwner());
                client.startActivity(intent);
            }
        }
    }

    @Override
    protected void initView() {
        setupView();
    }

    private void setupView() {
        dataBinding.ltvLiveDuration.setGravity(Gravity.LEFT);
        dataBinding.ltvLiveHot.setGravity(Gravity.LEFT);
        dataBinding.ltvGiftUserCount.setGravity(Gravity.LEFT);
        dataBinding.ltvFansCount.setGravity(Gravity.LEFT);
        dataBinding.tvGoHome.setOnClickListener(view -> {
            LiveEndActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dataBinding.ivAnchorAvatar.setOnClickListener(clickListener);
        dataBinding.tvAnchorName.setOnClickListener(clickListener);
        Intent intent = getIntent();
        roomId = intent.getStringExtra("roomId");
        // The current user is the anchor when the launcher marked them as the room owner
        isAnchor = intent.getBooleanExtra("isAnchor", false);
        // The layout manager and spacing for rvGift are set only in this branch, together with the
        // anchor-only counters and gift section.
        if (isAnchor) {
            dataBinding.ltvGiftUserCount.setVisibility(View.VISIBLE);
            dataBinding.ltvFansCount.setVisibility(View.VISIBLE);
            dataBinding.layoutGift.setVisibility(View.VISIBLE);
            dataBinding.rvGift.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // Adds 10dp of horizontal spacing between gift items and no vertical spacing.
            dataBinding.rvGift.addItemDecoration(new SpacingDecoration(AppUtils.dp2px(10), 0, false));
        }
    }

    @Override
    protected void initData() {
        // Both observers are registered before loadLiveStatisticInfo is called on the last line of
        // this method, so the result it posts is rendered.
        viewModel.statisticLiveData.observe(this, new Observer<LiveStatistic>() {
            @Override
            public void onChanged(LiveStatistic liveStatistic) {
                fillData(liveStatistic);
            }
        });
        viewModel.userFollowLiveData.observe(this, new Observer<UserEvent>() {

            @Override
            public void onChanged(UserEvent userEvent) {
                // Only a non-null follow event changes the button, and only to the followed state;
                // other events are ignored.
                if (userEvent != null && userEvent.isFollowEvent()) {
                    updateFollowUI(true);
                }
            }
        });
        viewModel.loadLiveStatisticInfo(roomId);
    }

    private void fillData(LiveStatistic liveStatistic) {
        // A null statistic leaves every view at its layout default.
        if (liveStatistic != null) {
            dataBinding.tvLiveTime.setText(liveStatistic.getLiveTime());
            dataBinding.tvLiveTitle.setText(liveStatistic.getRoomName());
            GlideUtil.load(liveStatistic.getAvatar(), R.mipmap.avatar_default, dataBinding.ivAnchorAvatar);
            dataBinding.tvAnchorName.setText(liveStatistic.getName());
            // The duration is scaled by 1000 in long arithmetic before formatting, so 3725 becomes
            // 3,725,000 without risk of int overflow.
            dataBinding.ltvLiveDuration.setLabelText(DateUtil.formatHourMinuteSecond(liveStatistic.getDuration() * 1000L));
            dataBinding.ltvLiveHot.setLabelText(Utils.formatCount(liveStatistic.getHot(), 10000, "w"));
            dataBinding.ltvGiftUserCount.setLabelText(String.valueOf(liveStatistic.getGiftUserNum()));
            dataBinding.ltvFansCount.setLabelText(String.valueOf(liveStatistic.getNewFansNum()));
            dataBinding.tvBalance.setText(String.valueOf(liveStatistic.getPrice()));
            // The gift count is inserted into a fixed label; it is hidden again below when the
            // list is empty.
            dataBinding.tvGiftTotal.setText(String.format("等%s个礼物", liveStatistic.getGiftNum()));
            dataBinding.tvBalanceAll.setText(String.valueOf(liveStatistic.getTotalCost()));
            List<GiftBean> giftList = liveStatistic.getGiftList();
            // A null or empty list shows the empty hint instead. A new adapter is created on each
            // call, so a repeated statistic replaces the list instead of appending to it.
            if (giftList != null && giftList.size() > 0) {
                GiftSimpleAdapter adapter = new GiftSimpleAdapter();
                dataBinding.rvGift.setAdapter(adapter);
                adapter.setListAndNotify(giftList);
                dataBinding.tvGiftTotal.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvGiftEmpty.setVisibility(View.VISIBLE);
                dataBinding.tvGiftTotal.setVisibility(View.GONE);
            }
            // From here on the profile and follow handlers have an id to act on.
            anchorUid = liveStatistic.getUserId();
            // The follow button is shown only to viewers, and its initial state comes from the
            // statistic.
            if (!isAnchor) {
                dataBinding.tvFollow.setVisibility(View.VISIBLE);
                updateFollowUI(liveStatistic.isFollowed());
            }
        }
    }

    /**
     * The followed state removes the click listener, so a second follow cannot be sent. The
     * unfollowed state sends viewModel.follow, and the screen switches only when
     * userFollowLiveData reports a follow event.
     */
    private void updateFollowUI(boolean followed) {
        if (followed) {
            dataBinding.tvFollow.setText("已关注");
            dataBinding.tvFollow.setTextColor(Color.rgb(120, 87, 246));
            dataBinding.tvFollow.setBackgroundResource(R.drawable.corner_light_purple_50);
            dataBinding.tvFollow.setOnClickListener(null);
        } else {
            dataBinding.tvFollow.setText("+ 关注");
            dataBinding.tvFollow.setTextColor(Color.WHITE);
            dataBinding.tvFollow.setBackgroundResource(R.drawable.corner_purple_80);
            dataBinding.tvFollow.setOnClickListener(v -> {
                if (StringUtils.isNotBlank(anchorUid)) {
                    viewModel.follow(anchorUid);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Shared by the avatar and name views; it opens the anchor's profile once anchorUid is known,
     * and it records the click for analytics in every case.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if ((id == R.id.ivAnchorAvatar || id == R.id.tvAnchorName) && StringUtils.isNotBlank(anchorUid)) {
                SessionHelper.showUserDetail(LiveEndActivity.this, anchorUid);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_live_end;
    }

    @Override
    protected LiveEndViewModel initViewModel() {
        // Scoping the provider to this activity keeps the same view model across configuration
        // changes.
        return new ViewModelProvider(this).get(LiveEndViewModel.class);
    }
}
