/*
 * Renders the signed-in user's own profile tab and sends taps on its entries to other screens.
 * initView binds the view model, hides entries according to the child-mode, DM and Pro flags, and
 * makes this fragment the click listener for every entry. initData registers an observer for the
 * home-info bean and then starts the profile and medal loads. Those loads run again on each resume
 * and whenever the fragment is shown after being hidden. Each emission repaints the avatar,
 * counters, online status, level and badges. onClick passes a per-view fast-click gate and then
 * picks a destination, with some destinations gated by DmUtilKt.canUse keys.
 */
package com.torrino.halo.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.UserHomeInfoBean;
import com.torrino.halo.bean.WearOrnamentBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.MainMeFragmentBinding;
import com.torrino.halo.ui.activity.BackpackActivity;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.ui.activity.CreditScoreActivity;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.activity.MallActivity;
import com.torrino.halo.ui.activity.OneKeyPlayListActivity;
import com.torrino.halo.ui.activity.SettingActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.achievement.activity.AchievementHomeActivity;
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity;
import com.torrino.halo.ui.activity.fans.activity.FansCenterActivity;
import com.torrino.halo.ui.activity.medal.activity.MedalHomeActivity;
import com.torrino.halo.ui.activity.mine.GameAppointActivity;
import com.torrino.halo.ui.activity.mine.GameHistoryActivity;
import com.torrino.halo.ui.activity.mine.MineScriptActivity;
import com.torrino.halo.ui.activity.mine.ProfileEditActivity;
import com.torrino.halo.ui.activity.script.DmHomeActivity;
import com.torrino.halo.ui.activity.task.TaskHomeActivity;
import com.torrino.halo.ui.activity.user.UserDetailActivity;
import com.torrino.halo.ui.activity.user.UserOnlineStatusActivity;
import com.torrino.halo.utils.DmUtilKt;
import com.torrino.halo.utils.HaloProUtilKt;
import com.torrino.halo.viewmodel.MineViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment<MineViewModel, MainMeFragmentBinding> implements View.OnClickListener {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int onCreate() {
        // The layout returned here must be the one MainMeFragmentBinding was generated from,
        // because every dataBinding field below belongs to it.
        return R.layout.main_me_fragment;
    }

    /**
     * Visibility is only ever set to GONE here, never back to VISIBLE, and the method runs once
     * from initView. A role change while the fragment is alive therefore does not restore hidden
     * entries. The DM block can overlap the child-mode block; hiding the same view twice is
     * harmless.
     */
    private void setupView() {
        if (UserCenter.getInstance().isChildMode()) {
            dataBinding.itemBackPack.setVisibility(View.GONE);
            dataBinding.itemRecharge.setVisibility(View.GONE);
            dataBinding.itemGameHistory.setVisibility(View.GONE);
            dataBinding.itemGameGroup.setVisibility(View.GONE);
            dataBinding.itvBalance.setVisibility(View.GONE);
            dataBinding.ivProfile.setVisibility(View.GONE);
            dataBinding.ivProLevel.setVisibility(View.GONE);
            dataBinding.itemAchievement.setVisibility(View.GONE);
            dataBinding.itemUserMedal.setVisibility(View.GONE);
            dataBinding.rvUserMedal.setVisibility(View.GONE);
            dataBinding.itemTask.setVisibility(View.GONE);
            dataBinding.itemFansCenter.setVisibility(View.GONE);
            dataBinding.itemOneKeyPlay.setVisibility(View.GONE);
            dataBinding.clPro.setVisibility(View.GONE);
            dataBinding.itemMall.setVisibility(View.GONE);

        }
        if (UserCenter.getInstance().isDm()){
            dataBinding.itemTask.setVisibility(View.GONE);
            dataBinding.clPro.setVisibility(View.GONE);
        }
        if (UserCenter.getInstance().isPro()) {
            dataBinding.ivHaloPro.setImageResource(R.mipmap.icon_halo_pro_entrance_open);

        }
        // Hands the medal header and its RecyclerView to the view model's medal list component,
        // which loadMedals fills later.
        viewModel.medalListView.setupView(getActivity(), dataBinding.itemUserMedal, dataBinding.rvUserMedal);
    }

    @Override
    protected MineViewModel initViewModel() {
        // Scoped to this fragment, so the view model lives and dies with this tab rather than with
        // the hosting activity.
        return new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        // The cast assumes the base class always passes a Throwable; any other object would throw
        // ClassCastException here.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

    @Override
    protected void initView() {
        // Setting the data and the lifecycle owner lets LiveData used in layout expressions
        // refresh the views automatically. setupView needs viewModel ready, so it runs after this.
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        setupView();
        // One listener serves every entry; onClick tells them apart by view id.
        dataBinding.itvBalance.setOnClickListener(this);
        dataBinding.ivProfile.setOnClickListener(this);
        dataBinding.layoutUser.setOnClickListener(this);
        dataBinding.ltvScript.setOnClickListener(this);
        dataBinding.itemRecharge.setOnClickListener(this);
        dataBinding.ivHaloPro.setOnClickListener(this);
        dataBinding.itemBackPack.setOnClickListener(this);
        dataBinding.itemTask.setOnClickListener(this);
        dataBinding.itemGameHistory.setOnClickListener(this);
        dataBinding.itemGameGroup.setOnClickListener(this);
        dataBinding.itemChildMode.setOnClickListener(this);
        dataBinding.itemContactServer.setOnClickListener(this);
        dataBinding.itemSetting.setOnClickListener(this);
        dataBinding.itemOneKeyPlay.setOnClickListener(this);
        dataBinding.itemFansCenter.setOnClickListener(this);
        dataBinding.ivProLevel.setOnClickListener(this);
        dataBinding.ltvCreditScore.setOnClickListener(this);
        dataBinding.ivAvatar.setOnClickListener(this);
        dataBinding.itemMall.setOnClickListener(this);
        dataBinding.itemUserMedal.setOnClickListener(this);
        dataBinding.itemAchievement.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Observer<UserHomeInfoBean> observer = new Observer<UserHomeInfoBean>() {
            @Override
            public void onChanged(UserHomeInfoBean bean) {
                UserHomeInfoBean homeInfoBean = viewModel.getUserInfoBean().getValue();
                String avatarUrl = homeInfoBean.userHomepageInfo.getAvatar();


                // When no ornament is worn, the frame and animation URLs stay empty strings and
                // showAvatar draws only the plain avatar.
                String avatarLottieUrl = "";
                String avatarFrameUrl = "";
                WearOrnamentBean wearOrnament = homeInfoBean.wearOrnament;

                if (wearOrnament != null) {
                    avatarFrameUrl = wearOrnament.getIcon();
                    avatarLottieUrl = wearOrnament.getLottieUrl();
                }
                // The avatar size is given in dp and converted to pixels for the current screen
                // density before being passed to showAvatar.
                int dp2px = DisplayUtils.dp2px(context, 71f);
                dataBinding.ivAvatar.showAvatar(avatarUrl, avatarLottieUrl, avatarFrameUrl, dp2px);
                // Formatting with "%s" always yields a String, so setText never gets an int that
                // Android would treat as a resource id.
                dataBinding.itvBalance.setText(String.format("%s", bean.userHomepageInfo.getMoney()));
                dataBinding.itvUserId.setText(bean.userHomepageInfo.getUserId());
                setupOnlineStatus(bean.getUserHomepageInfo());
                // Shows played over total scripts, for example 3 played of 10 renders as "3/10".
                dataBinding.ltvScript.setLabelText(String.format("%s/%s", bean.scriptStatNums.getPlayedScript(), bean.scriptStatNums.getTotalScript()));
                dataBinding.ltvLikes.setLabelText(String.format("%s", bean.userHomepageInfo.getLikesFromGameplay()));
                dataBinding.ltvCreditScore.setLabelText(String.format("%s", bean.userHomepageInfo.getCreditScore()));
                initTaskUI(bean.userHomepageInfo);

                // The level badge is resized on every emission. DM users get a 60x15 dp badge, 7.5
                // dp from the top, loaded from a URL through Glide. Everyone else gets a 45x18 dp
                // local drawable, 6 dp from the top. Each branch sets width, height and margin,
                // and setLayoutParams makes the view lay out again with the new size.
                if (UserCenter.getInstance().isDm()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.ivProLevel.getLayoutParams();
                    layoutParams.width = DisplayUtils.dp2px(context, 60);
                    layoutParams.height = DisplayUtils.dp2px(context, 15);
                    layoutParams.topMargin = DisplayUtils.dp2px(context, 7.5f);
                    dataBinding.ivProLevel.setLayoutParams(layoutParams);
                    Glide.with(context)
                            .load(bean.userHomepageInfo.getNewLongLevel())
                            .into(dataBinding.ivProLevel);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.ivProLevel.getLayoutParams();
                    layoutParams.width = DisplayUtils.dp2px(context, 45);
                    layoutParams.height = DisplayUtils.dp2px(context, 18);
                    layoutParams.topMargin = DisplayUtils.dp2px(context, 6f);
                    dataBinding.ivProLevel.setLayoutParams(layoutParams);
                    dataBinding.ivProLevel.setImageResource(HaloProUtilKt.getLevelImg());
                }

                // Both branches set a colour, so a Pro colour from an earlier emission never
                // lingers after the status changes.
                if (UserCenter.getInstance().isPro()) {
                    int proLevel = UserCenter.getInstance().getUserInfo().getProLvl();
                    dataBinding.tvUserName.setTextColor(HaloProUtilKt.getProNameColor(proLevel));
                } else {
                    dataBinding.tvUserName.setTextColor(Color.BLACK);

                }
            }
        };
        // The observer is registered before the loads start, so the first result is not missed. It
        // is tied to this fragment's lifecycle.
        viewModel.initObserve(this, observer);
        viewModel.initProfileBean();
        viewModel.loadMedals();
    }

    /**
     * Any status other than 6 shows the online label. The right-hand arrow drawable is the same in
     * both cases; only the left status icon changes.
     */
    private void setupOnlineStatus(UserHomeInfoBean.UserHomepageInfo userHomepageInfo) {
        int status = userHomepageInfo.getInvisibleStatus();
        TextView tvUserStatus = dataBinding.tvUserStatus;
        // status 6 marks the user as invisible
        if (status == 6) {
            tvUserStatus.setText("隐身");
            tvUserStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.status_invisible, 0, R.mipmap.to_right_ss, 0);
        } else {
            tvUserStatus.setText("在线");
            tvUserStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.status_online, 0, R.mipmap.to_right_ss, 0);
        }
    }

    private void initTaskUI(UserHomeInfoBean.UserHomepageInfo userHomepageInfo) {
        // The progress value is multiplied by 100 and truncated toward zero, so 0.456 becomes 45.
        dataBinding.pbLevel.setProgress((int) (userHomepageInfo.getLevelProgress() * 100));
        dataBinding.tvLevel.setText("Lv" + userHomepageInfo.getUserLvl());
        // Renders as current/needed with the current value forced to black through an HTML font
        // tag, for example 120/500.
        dataBinding.tvLevelExp.setText(HtmlCompat.fromHtml(String.format("<font color='#000000'>%s</font>/%s",
                userHomepageInfo.getExp(), userHomepageInfo.getExpNeedText()), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // Tasks ready to claim take precedence. Their count drives both the label and the badge.
        // Otherwise the badge is set to 0, and the label shows the pending daily tasks, or nothing
        // when that count is 0 or less.
        int waitingPickTaskCount = userHomepageInfo.getWaitingPickTaskCount();
        if (waitingPickTaskCount > 0) {
            dataBinding.itemTask.setValueText(String.format("%s个待领取", waitingPickTaskCount));
            dataBinding.itemTask.setBadgeCount(waitingPickTaskCount);
        } else {
            int waitingDailyTaskCount = userHomepageInfo.getWaitingDailyTaskCount();
            String s = "";
            if (waitingDailyTaskCount > 0) {
                s = String.format("%s个任务待完成", waitingDailyTaskCount);
            }
            dataBinding.itemTask.setValueText(s);
            dataBinding.itemTask.setBadgeCount(0);
        }

        // For the fans-centre and achievement entries, a label appears only when the count is
        // positive, while the badge always receives the raw count.
        int waitingFansCenterCount = userHomepageInfo.getWaitingFansCenterCount();
        dataBinding.itemFansCenter.setValueText(waitingFansCenterCount > 0 ? "今日奖励待领取" : "");
        dataBinding.itemFansCenter.setBadgeCount(waitingFansCenterCount);

        int waitingAchievement = userHomepageInfo.getWaitingAchievementCount();
        dataBinding.itemAchievement.setValueText(waitingAchievement > 0 ? String.format("%s个待领取", waitingAchievement) : "");
        dataBinding.itemAchievement.setBadgeCount(waitingAchievement);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.initProfileBean();
        viewModel.loadMedals();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.initProfileBean();
            viewModel.loadMedals();
        }
    }


    @Override
    public void onClick(View v) {
        // Rejected fast repeats are still reported to the analytics tracker before returning.
        // Every other path reaches the tracker call after the switch, so each tap is tracked once.
        if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.item_one_key_play:
                // Entries that call DmUtilKt.canUse open only when their key is allowed. Entries
                // without the check always open.
                if (DmUtilKt.canUse("oneKeyPlay")) {
                    launch(OneKeyPlayListActivity.class);
                }
                break;
            case R.id.item_back_pack:
                if (DmUtilKt.canUse("backPack")) {
                    launch(BackpackActivity.class);
                }
                break;
            // The recharge row and the balance text lead to the same charge screen.
            case R.id.item_recharge:
            case R.id.itv_balance:
                if (DmUtilKt.canUse("charge")) {
                    launch(ChargeActivity.class);
                }
                break;
            case R.id.item_child_mode:
                launch(ChildModeHomeActivity.class);
                break;
            case R.id.item_setting:
                launch(SettingActivity.class);
                break;
            case R.id.item_game_history:
                if (DmUtilKt.canUse("gameHistory")){
                    launch(GameHistoryActivity.class);
                }
                break;
            case R.id.item_game_group:
                launch(GameAppointActivity.class);
                break;
            case R.id.item_fans_center:
                launch(FansCenterActivity.class);
                break;
            case R.id.item_achievement:
                launch(AchievementHomeActivity.class);
                break;
            case R.id.item_user_medal:
                // prepareBlurBackground receives scrollRoot before the launch, while that view is
                // still on screen. The avatar case does the same.
                viewModel.prepareBlurBackground(dataBinding.scrollRoot);
                launch(MedalHomeActivity.class);
                break;
            case R.id.item_task:
                if (DmUtilKt.canUse("task")){
                    launch(TaskHomeActivity.class);
                }
                break;
            case R.id.ltv_script:
                // The script list opens only when ChildModeHomeActivity.checkNotChildMode allows
                // it for the current activity.
                if (ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                    launch(MineScriptActivity.class);
                }
                break;
            case R.id.iv_avatar:
                viewModel.prepareBlurBackground(dataBinding.scrollRoot);
                launch(UserOnlineStatusActivity.class);
                break;
            case R.id.iv_profile:
                launch(ProfileEditActivity.class);
                break;
            case R.id.ivHaloPro:
            case R.id.ivProLevel:
                if (DmUtilKt.canUse("haloPro")){
                    launch(HaloProActivity.class);
                }
                break;
            case R.id.layout_user:
                // DM users open their own DM home page, and the inner break skips
                // UserDetailActivity. Everyone else gets the user detail screen.
                if (UserCenter.getInstance().isDm()) {
                    DmHomeActivity.show(getActivity(), UserCenter.getInstance().getUserId());
                    break;
                }
                launch(UserDetailActivity.class);
                break;
            case R.id.item_contact_server:
                // Opens the contact help page in WebActivity, titled with the contact_server
                // string.
                WebActivity.showH5(context,
                        "https://contact.example/help/contact/index.html",
                        getString(R.string.contact_server));
                break;
            case R.id.item_mall:
                if (DmUtilKt.canUse("mall")) {
                    launch(MallActivity.class);
                }
                break;
            case R.id.ltv_credit_score:
                launch(CreditScoreActivity.class);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
