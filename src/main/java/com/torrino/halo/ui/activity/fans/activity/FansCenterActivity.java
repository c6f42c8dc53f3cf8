/*
 * Fan-group center screen. It loads home data through FansCenterViewModel and redraws the whole
 * screen from each homeData update: profile, balances, wealth, charm and user-level progress, and
 * a sign-in reward row. One shared click listener dispatches by view id to back, navigation, daily
 * sign-in and claiming cumulative rewards. Both sign and pickup read the latest homeData value and
 * call fansGroupSign. Receiving the "gift_fans_home" string on EventBus reloads the data.
 */
package com.torrino.halo.ui.activity.fans.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityFansCenterBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.fans.bean.FansGroupHomeBean;
import com.torrino.halo.ui.activity.fans.bean.FansGroupSignBean;
import com.torrino.halo.ui.activity.fans.view.FansRewardView;
import com.torrino.halo.ui.activity.fans.viewmodel.FansCenterViewModel;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansCenterActivity extends GZBaseActivity<FansCenterViewModel, ActivityFansCenterBinding> {
    /**
     * Shared by the top bar, the text buttons and every cumulative reward view. All reward views
     * carry the same id tag_id_first, so they reach one case and are told apart by their tag.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left://返回
                    finish();
                    break;
                case R.id.tvGiftBill://礼物账单
                    launch(GiftBillActivity.class);
                    break;
                case R.id.tvMedal://选择粉丝团
                    launch(FansGroupListActivity.class);
                    break;
                case R.id.tvSign://签到
                    sign();
                    break;
                case R.id.tag_id_first://领取奖励
                    pickup(v);
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (StringUtils.equals(event, "gift_fans_home")) {//通知更新
            if (viewModel != null) {
                // Reloads the center data. The new result reaches updateUI through the homeData
                // observer.
                viewModel.loadFansGroupCenterData();
            }
        }
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        dataBinding.viewTopBar.setClickListener(clickListener);
        dataBinding.tvMedal.setOnClickListener(clickListener);
        dataBinding.tvGiftBill.setOnClickListener(clickListener);
        dataBinding.tvSign.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {
        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.homeData.observe(this, new Observer<FansGroupHomeBean>() {
            @Override
            public void onChanged(FansGroupHomeBean homeBean) {
                updateUI(homeBean);
            }
        });
        viewModel.loadFansGroupCenterData();
    }

    private String getExpNeedText(long expNeed) {
        // A negative value means no further level: -1 gives "Max", and 250 gives "250".
        return expNeed < 0 ? "Max" : String.valueOf(expNeed);
    }

    private void updateUI(FansGroupHomeBean homeBean) {
        if (homeBean == null) {
            return;
        }
        //基本信息
        GlideUtil.load(this, homeBean.getAvatar(), R.mipmap.avatar_default, dataBinding.ivAvatar);
        dataBinding.tvUserName.setText(homeBean.getNickName());
        // The medal is hidden when its name is blank, but setupView still receives the name and
        // level.
        dataBinding.ivMedal.setVisibility(StringUtils.isBlank(homeBean.getMedalName()) ? View.GONE : View.VISIBLE);
        dataBinding.ivMedal.setupView(homeBean.getMedalName(), homeBean.getLevel());
        //钻石、球币
        dataBinding.tvDiamond.setText("" + homeBean.getDiamond());
        dataBinding.tvQiuBi.setText("" + homeBean.getQiuMoney());
        //财富等级
        dataBinding.pbWealth.setProgress(homeBean.getWealthProgress());
        // For example, exp 120 with 300 needed shows "120/300", and with -1 needed it shows
        // "120/Max".
        dataBinding.tvWealthExp.setText(String.format("%s/%s", homeBean.getWealthExp(), getExpNeedText(homeBean.getWealthExpNeed())));
        dataBinding.vWealthView.setupView(UserCenter.getInstance().isDm(), homeBean.getWealthExp(), homeBean.getWealthLvl());
        //魅力等级
        dataBinding.pbGlamour.setProgress(homeBean.getGlamourProgress());
        dataBinding.tvGlamourExp.setText(String.format("%s/%s", homeBean.getCharmExp(), getExpNeedText(homeBean.getCharmExpNeed())));
        dataBinding.vGlamourView.setupView(UserCenter.getInstance().getUserInfoDefault().getGender(), homeBean.getCharmExp(), homeBean.getCharmLvl());
        //用户等级
        dataBinding.tvUserLevelValue.setText(String.format("Lv.%s", homeBean.getUserLvl()));
        // Scales the progress fraction to a percentage and truncates it, so 0.456 becomes 45.
        dataBinding.pbUserLevel.setProgress((int) (homeBean.getLevelProgress() * 100));
        dataBinding.tvUserLevelExp.setText(String.format("%s/%s", homeBean.getExp(), homeBean.getExpNeedText()));
        //签到
        FansGroupSignBean dailySign = homeBean.findDailySign();
        int signCount = homeBean.getSignCount();
        // Two modes. If today's sign-in reward can be claimed, the sign button and the daily
        // rewards are shown and those rewards are not clickable. Otherwise cumulative progress,
        // the day count and clickable cumulative rewards are shown.
        if (dailySign != null && dailySign.canPickupReward()) {
            dataBinding.tvSign.setVisibility(View.VISIBLE);
            dataBinding.pbSign.setVisibility(View.GONE);
            dataBinding.ltvSignCount.setVisibility(View.GONE);
            List<FansGroupSignBean> dailyList = homeBean.findDailyRewardList();
            updateRewardUI(dailyList, true);
        } else {
            List<FansGroupSignBean> totalList = homeBean.findTotalRewardList();
            int progress = viewModel.computeProgress(totalList, signCount);

            dataBinding.ivSignRewardIcon.setImageResource(R.mipmap.fans_center_reward_total);
            dataBinding.tvSign.setVisibility(View.GONE);
            dataBinding.pbSign.setVisibility(View.VISIBLE);
            dataBinding.ltvSignCount.setVisibility(View.VISIBLE);
            // Appends the day suffix to the count, so 5 becomes "5天".
            dataBinding.ltvSignCount.setValueText(signCount + "天");
            dataBinding.pbSign.setProgress(progress);
            updateRewardUI(totalList, false);
        }
    }

    private void updateRewardUI(List<FansGroupSignBean> list, boolean daily) {
        ViewGroup mLayoutSign = dataBinding.layoutSign;
        // Cleared first so that repeated updates do not stack duplicate reward views.
        mLayoutSign.removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FansGroupSignBean reward = list.get(i);
                FansRewardView rewardView = new FansRewardView(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Equal weights split the row's width evenly among the rewards.
                lp.weight = 1;
                rewardView.setLayoutParams(lp);
                mLayoutSign.addView(rewardView);
                // Stores the position offset by 10; pickup subtracts 10 again, so the third
                // reward's tag 12 maps back to index 2.
                rewardView.setTag(i + 10);
                rewardView.updateRewardUI(reward);
                if (!daily) {
                    rewardView.updateTotalRewardUI(reward);
                    rewardView.setId(R.id.tag_id_first);
                    // Only cumulative rewards are clickable. Daily rewards are claimed through the
                    // sign button instead.
                    rewardView.setOnClickListener(clickListener);
                }
            }
        }
    }

    private void sign() {
        // Uses the latest loaded data and does nothing if no data has arrived yet.
        FansGroupHomeBean homeBean = viewModel.homeData.getValue();
        if (homeBean == null) {//check home data
            return;
        }
        FansGroupSignBean dailySign = homeBean.findDailySign();
        if (dailySign == null) {
            return;
        }
        // The daily sign passes true here, while pickup passes false.
        viewModel.fansGroupSign(this, dailySign.getSignId(), true);
    }

    //领取奖励
    private void pickup(View v) {
        // A fallback tag of 0 gives -10, which is rejected just below.
        int index = Utils.getIntTag(v, 0) - 10;
        if (index < 0) {
            return;
        }

        FansGroupHomeBean homeBean = viewModel.homeData.getValue();
        if (homeBean == null) {//check home data
            return;
        }
        List<FansGroupSignBean> signList = homeBean.findTotalRewardList();
        // Checks the index against the current list, which may have changed since the reward views
        // were built.
        if (signList == null || index >= signList.size()) {
            return;
        }
        FansGroupSignBean sign = signList.get(index);
        viewModel.fansGroupSign(this, sign.getSignId(), false);
    }

    @Override
    protected FansCenterViewModel initViewModel() {
        return new ViewModelProvider(this).get(FansCenterViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // Assumes the error is a Throwable; any other type makes this cast throw.
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_fans_center;
    }
}
