/*
 * Shows an event home screen. The view model loads one QiQiActivityBean into homeLiveData, and
 * each new value redraws the header, the three top rank cards, the user's team panel and the list
 * below. A single RecyclerView is shared by three tabs: updateList picks an adapter from the
 * checked radio button and fills it from the current bean, so no list keeps its own copy of the
 * data. All clicks go through one shared listener. A user chosen on another screen arrives over
 * EventBus and becomes the recipient of a reward gift.
 */
package com.torrino.halo.ui.activity.activity.qiqi;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.share.InviteInfoBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserChooseEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.databinding.ActivityActivityQiqiHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.activity.qiqi.adapter.QiQiGiftAdapter;
import com.torrino.halo.ui.activity.activity.qiqi.adapter.QiQiRankAdapter;
import com.torrino.halo.ui.activity.activity.qiqi.adapter.QiQiRewardAdapter;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiActivityBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRankTeam;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ArrayUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.QiQiViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityQiQiHomeActivity extends GZBaseActivity<QiQiViewModel, ActivityActivityQiqiHomeBinding> {
    /**
     * Each adapter is created the first time its tab is shown and then reused, so switching tabs
     * only changes which adapter the shared list holds.
     */
    private QiQiGiftAdapter giftAdapter;
    private QiQiRankAdapter rankAdapter;
    private QiQiRewardAdapter rewardAdapter;

    /**
     * Starts this screen with no extras; initData fetches all of its content afterwards.
     */
    public static void show(FragmentActivity activity) {
        Intent intent = new Intent(activity, ActivityQiQiHomeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Runs on the main thread. It ignores null events and any request code other than 1012, so a
     * user chosen for a different purpose does not trigger a gift.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserChooseEvent event) {
        if (event != null && event.getRequestCode() == 1012) {
            viewModel.sendRewardToUser(event.getUserId());
        }
    }

    @Override
    protected void initView() {
        // One listener instance serves every clickable view here. It is assigned in a field
        // initializer, which runs during construction, so it is already non-null when initView
        // runs.
        dataBinding.topView.setClickListener(clickListener);
        dataBinding.viewRule.setOnClickListener(clickListener);
        dataBinding.rankItemA.setRankItemBg(R.mipmap.qiqi_rank_bg_1);
        dataBinding.rankItemB.setRankItemBg(R.mipmap.qiqi_rank_bg_2);
        dataBinding.rankItemC.setRankItemBg(R.mipmap.qiqi_rank_bg_3);

        dataBinding.viewRule.setOnClickListener(clickListener);
        dataBinding.viewRankReward.setOnClickListener(clickListener);
        dataBinding.viewTask.setOnClickListener(clickListener);
        dataBinding.itvTeamOtherAvatar.setOnClickListener(clickListener);

        // The activity must be registered here before any UserChooseEvent can reach onEvent.
        EventBus.getDefault().register(this);

        dataBinding.rvQiQiList.setLayoutManager(new LinearLayoutManager(context));
        // The row spacing is converted from dp to pixels so that it scales with screen density.
        dataBinding.rvQiQiList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        // Switching tabs rebuilds the list from the bean already held in homeLiveData and makes no
        // new request.
        dataBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( RadioGroup group,  int checkedId) {
                updateList();
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    @Override
    protected void initData() {
        // The observers are attached before loadActivityHome is called so that its result is
        // delivered to them. Each new bean redraws the header first and then the list for
        // whichever tab is checked.
        viewModel.homeLiveData.observe(this, new Observer<QiQiActivityBean>() {
            @Override
            public void onChanged( QiQiActivityBean activityBean) {
                updateUI(activityBean);
                updateList();
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged( TagEvent tagEvent) {
                // A reward update redraws the list only if the reward tab is visible. Other tabs
                // ignore it, and the reward list is rebound from homeLiveData the next time its
                // tab is chosen.
                if (tagEvent.getTag() == QiQiViewModel.TAG_ACTIVITY_UPDATE) {
                    // 更新奖励 item
                    int checkedId = dataBinding.radioGroup.getCheckedRadioButtonId();
                    if (rewardAdapter != null && checkedId == R.id.rbtnReward) {
                        rewardAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        viewModel.loadActivityHome();
    }

    private void updateUI(QiQiActivityBean activityBean) {
        // A null bean leaves the previous screen content untouched.
        if (activityBean == null) {
            return;
        }
        String temp = String.format("活动时间：%s~%s", activityBean.getStartTime(), activityBean.getEndTime());
        dataBinding.tvActivityTime.setText(temp);

        List<QiQiRankTeam> rankTeams = activityBean.getRankList();
        // The cards are filled in rank order. With one team, for example, card A shows it and
        // cards B and C receive null. An empty or null list leaves all three cards as they were.
        if (rankTeams != null && rankTeams.size() > 0) {
            QiQiRankTeam teamA = rankTeams.get(0);
            dataBinding.rankItemA.showInfo(teamA);

            QiQiRankTeam teamB = null;
            int size = rankTeams.size();
            if (size > 1) {
                teamB = rankTeams.get(1);
            }
            dataBinding.rankItemB.showInfo(teamB);

            QiQiRankTeam teamC = null;
            if (size > 2) {
                teamC = rankTeams.get(2);
            }
            dataBinding.rankItemC.showInfo(teamC);
        }

        // Both team seats use the same empty-seat placeholder and the same corner radius,
        // converted from dp.
        int radius = AppUtils.dp2px(31);
        GlideUtil.loadWithCropAndRoundMode(this, activityBean.getUserAvatar(), R.mipmap.qiqi_seat_empty, dataBinding.itvTeamMeAvatar.getImageView(), radius);
        GlideUtil.loadWithCropAndRoundMode(this, activityBean.getOtherAvatar(), R.mipmap.qiqi_seat_empty, dataBinding.itvTeamOtherAvatar.getImageView(), radius);
        dataBinding.itvTeamMeAvatar.setText(activityBean.getUserName());
        dataBinding.itvTeamOtherAvatar.setText(activityBean.getOtherName());
        dataBinding.tvTeamValue.setText(Utils.formatCount(activityBean.getTeamValue(), 1000, "k"));

        GlideUtil.load(activityBean.getUserAvatar(), R.mipmap.qiqi_seat_empty, dataBinding.ivMeAvatar);
        dataBinding.tvMeValue.setText(String.format("相会值:%s", activityBean.getMeetValue()));
        // A negative rank shows the unranked text. Zero or above is printed as the team's
        // position.
        String rankText = activityBean.getRank() < 0 ? "未上榜" : String.format("您当前的队伍位于%s名", activityBean.getRank());
        dataBinding.ivMeRank.setText(rankText);
        // The avatar ring is removed when the avatar URL is blank and is 3 wide otherwise.
        dataBinding.ivMeAvatar.setBorderWidth(StringUtils.isBlank(activityBean.getUserAvatar()) ? 0F : 3F);
    }

    private void updateList() {
        // When no radio button is checked, getCheckedRadioButtonId returns -1, no case matches and
        // the list is left unchanged.
        int checkedId = dataBinding.radioGroup.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.rbtnRank:
                dataBinding.groupRank.setVisibility(View.VISIBLE);
                updateListTitle(0);
                showRankList();
                break;
            case R.id.rbtnGift:
                dataBinding.groupRank.setVisibility(View.GONE);
                updateListTitle(R.mipmap.qiqi_gift_top);
                showGiftList();
                break;
            case R.id.rbtnReward:
                dataBinding.groupRank.setVisibility(View.GONE);
                updateListTitle(R.mipmap.qiqi_reward_top);
                showRewardList();
                break;
        }
    }

    /**
     * The list's left padding serves as the base unit. The rank tab (src 0) uses it for the top as
     * well, while the gift and reward tabs, which show a title image, get five times as much on
     * top. For example, 12px of left padding gives 60px at the top.
     */
    private void updateListTitle(int src) {
        dataBinding.ivListTitle.setImageResource(src);
        int padding = dataBinding.rvQiQiList.getPaddingLeft();
        int topPadding = src == 0 ? padding : padding * 5;
        dataBinding.rvQiQiList.setPadding(padding, topPadding, padding, padding);
    }

    private void showRankList() {
        // The latest bean is read directly, so if nothing has loaded yet the list shows seven
        // blank rows.
        QiQiActivityBean activityBean = viewModel.homeLiveData.getValue();
        List<QiQiRankTeam> rankTeams = activityBean == null ? null : activityBean.getRankList();
        // The top three teams are shown separately; the list starts from the fourth and is padded to seven rows
        List<QiQiRankTeam> dataList = new ArrayList<>();
        // For example, with 5 teams the fourth and fifth become the first two rows, and five empty
        // QiQiRankTeam placeholders follow. With 3 or fewer teams, all seven rows are
        // placeholders. With 11 or more teams, size goes negative, no placeholders are added, and
        // every team after the third is listed.
        if (rankTeams != null && rankTeams.size() > 3) {
            ArrayUtils.arraycopy(rankTeams, dataList, 3, rankTeams.size());
        }
        int size = 7 - dataList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                dataList.add(new QiQiRankTeam());
            }
        }

        if (rankAdapter == null) {
            rankAdapter = new QiQiRankAdapter();
        }
        // The adapter is set again on each call because the RecyclerView is shared between the
        // tabs.
        dataBinding.rvQiQiList.setAdapter(rankAdapter);
        rankAdapter.setListAndNotify(dataList);
    }

    private void showRewardList() {
        QiQiActivityBean activityBean = viewModel.homeLiveData.getValue();
        List<QiQiRewardBean> list = activityBean == null ? null : activityBean.getRewardList();
        if (rewardAdapter == null) {
            rewardAdapter = new QiQiRewardAdapter();
            // The listener is attached only once, when the adapter is created. It tells the pickup
            // button from the send-to-other button by the clicked view's id and opens the same
            // popup, with the flag true for pickup and false for sending. Clicks on other views in
            // the row do nothing.
            rewardAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    QiQiRewardBean bean = rewardAdapter.getItem(position);
                    if (itemView.getId() == R.id.tvPickup) {
                        // 提货
                        viewModel.showPickupOrSendRewardPopup(ActivityQiQiHomeActivity.this, bean, true);
                    } else if (itemView.getId() == R.id.tvSendOther) {
                        // 赠送他人
                        viewModel.showPickupOrSendRewardPopup(ActivityQiQiHomeActivity.this, bean, false);
                    }
                }
            });
        }
        dataBinding.rvQiQiList.setAdapter(rewardAdapter);
        rewardAdapter.setListAndNotify(list);
    }

    private void showGiftList() {
        QiQiActivityBean activityBean = viewModel.homeLiveData.getValue();
        List list = activityBean == null ? null : activityBean.getGiftList();
        if (giftAdapter == null) {
            giftAdapter = new QiQiGiftAdapter();
        }
        dataBinding.rvQiQiList.setAdapter(giftAdapter);
        giftAdapter.setListAndNotify(list);
    }

    private void startInvite() {
        // The invite is tagged with the activity id held by the view model. It is reached only
        // from the partner seat when no partner id is set.
        InviteInfoBean infoBean = new InviteInfoBean("Activity", "/app/activity/qixi", viewModel.getActivityId());
        InviteFriendActivity.invite(this, infoBean, false, true);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The back arrow closes the screen, the rule view opens a web page, and the rank
            // reward and task views open popups built by the view model.
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.viewRule:
                    String temp = "https://rules.example/rule/20230801.chinese-valentines-day/index.html";
                    WebActivity.showH5(ActivityQiQiHomeActivity.this, temp, "", true);
                    break;
                case R.id.viewRankReward:
                    viewModel.showRankRewardPopup(ActivityQiQiHomeActivity.this);
                    break;
                case R.id.viewTask:
                    viewModel.showTaskPopup(ActivityQiQiHomeActivity.this);
                    break;
                case R.id.itvTeamOtherAvatar:
                    // Tapping the partner seat before any data has loaded does nothing. A blank
                    // partner id starts an invite; otherwise the partner's user detail screen
                    // opens.
                    QiQiActivityBean activityBean = viewModel.homeLiveData.getValue();
                    if (activityBean != null) {
                        String userId = activityBean.getOtherUserId();
                        if (StringUtils.isBlank(userId)) {
                            startInvite();
                        } else {
                            SessionHelper.showUserDetail(ActivityQiQiHomeActivity.this, userId);
                        }
                    }
                default:
                    break;
            }
            // Every click, including the back arrow, is reported to the analytics helper after it
            // has been handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected QiQiViewModel initViewModel() {
        // The view model is scoped to this activity through ViewModelProvider, so the same
        // QiQiViewModel and its LiveData survive configuration changes.
        return new ViewModelProvider(this).get(QiQiViewModel.class);
    }

    @Override
    protected int onCreate() {
        // This is the layout that defines every dataBinding view used above.
        return R.layout.activity_activity_qiqi_home;
    }
}
