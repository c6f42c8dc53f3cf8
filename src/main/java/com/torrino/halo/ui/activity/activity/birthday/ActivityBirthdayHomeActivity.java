/*
 * Hosts the birthday event home screen: it loads the event summary through an activity-scoped
 * BirthdayViewModel, shows the user's celebration value, rank and event period, and swaps the
 * pool, reward and mall fragments into one container as the radio tabs change. The fragments
 * obtain the same view model from this activity, so homeLiveData and tagLiveData are the state
 * they share with it. While the view model reports a draw animation, tab switches, header clicks
 * and finish are all refused with a toast, so the pool fragment is not replaced mid-draw.
 */
package com.torrino.halo.ui.activity.activity.birthday;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityActivityBirthdayHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.activity.birthday.bean.BirthdayActivityBean;
import com.torrino.halo.ui.activity.activity.birthday.fragment.BirthdayMallFragment;
import com.torrino.halo.ui.activity.activity.birthday.fragment.BirthdayPoolFragment;
import com.torrino.halo.ui.activity.activity.birthday.fragment.BirthdayRewardFragment;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.BirthdayViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class ActivityBirthdayHomeActivity extends GZBaseActivity<BirthdayViewModel, ActivityActivityBirthdayHomeBinding> {
    /**
     * Created once in initView and reused whenever the pool tab is picked; the reward and mall
     * fragments are created on first selection and then kept in their fields.
     */
    private BirthdayPoolFragment poolFragment;
    private BirthdayRewardFragment rewardFragment;

    private BirthdayMallFragment mallFragment;

    public static void show(FragmentActivity context) {
        context.startActivity(new Intent(context, ActivityBirthdayHomeActivity.class));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_activity_birthday_home;
    }

    @Override
    protected void initView() {
        dataBinding.topView.setClickListener(clickListener);
        dataBinding.viewRule.setOnClickListener(clickListener);
        dataBinding.viewRule.setOnClickListener(clickListener);
        dataBinding.viewRankReward.setOnClickListener(clickListener);
        dataBinding.viewTask.setOnClickListener(clickListener);
        // Tab changes go through onRadioChanged first; the analytics call runs afterwards for
        // every change, including a refused one.
        dataBinding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            onRadioChanged(i);
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,i);
        });
        poolFragment = new BirthdayPoolFragment();
        showContent(poolFragment);
    }

    @Override
    protected void initData() {
        viewModel.homeLiveData.observe(this, this::updateUI);
        viewModel.tagLiveData.observe(this, event -> {
            // 102：抽奖结果返回，刷新庆典值
            if (event.getTag() == BirthdayViewModel.TAG_START_PLAY) {
                // Reads the celebration value from the cached home bean rather than from the
                // event, so it shows whatever that bean holds at this moment.
                BirthdayActivityBean bean = viewModel.homeLiveData.getValue();
                if (bean != null) {
                    dataBinding.tvMeValue.setText(String.format("庆典值:%s", bean.getValue()));
                }
            }
        });
        // Starts the home request; the result arrives through homeLiveData and reaches updateUI as
        // well as the fragments' observers.
        viewModel.loadActivityHome();
    }

    private void onRadioChanged(int arg) {
        if (checkAnimating()){
            // Snaps the selection back to the pool tab, which hosts the running draw, so the
            // checked tab and the shown fragment stay in step.
            dataBinding.radioGroup.check(R.id.rbtnPool);
            return;
        }
        switch (arg) {
            case R.id.rbtnPool:
                showContent(poolFragment);
                break;
            case R.id.rbtnReward:
                if (rewardFragment == null) {
                    rewardFragment = new BirthdayRewardFragment();
                }
                showContent(rewardFragment);
                break;
            case R.id.rbtnMall:
                if (mallFragment == null) {
                    mallFragment = new BirthdayMallFragment();
                }
                showContent(mallFragment);
                break;
        }
    }

    private void showContent(Fragment fragment) {
        // Replacing without a back stack means back never steps through tabs; allowing state loss
        // keeps a switch made after the state is saved from throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        // Blocking here also covers the top-bar back button and any other path that closes the
        // screen during a draw.
        if (checkAnimating()){
            return;
        }
        super.finish();
    }

    private void updateUI(BirthdayActivityBean bean) {
        if (bean != null) {
            String time = String.format("活动时间：%s~%s", bean.getStartTime(), bean.getEndTime());
            dataBinding.tvActivityTime.setText(time);
            GlideUtil.load(bean.getUserAvatar(), R.mipmap.birthday_seat_empty, dataBinding.ivMeAvatar);
            dataBinding.tvMeValue.setText(String.format("庆典值:%s", bean.getValue()));
            // A negative rank means not ranked; rank -1 gives the not-ranked label, while rank 3
            // gives the position text with 3.
            String rank = bean.getRank() < 0 ? "未上榜" : String.format("您当前位于%s名", bean.getRank());
            dataBinding.ivMeRank.setText(rank);

            // Without an avatar URL the placeholder is drawn with no border; a real avatar gets a
            // border width of 3.
            dataBinding.ivMeAvatar.setBorderWidth(StringUtils.isBlank(bean.getUserAvatar()) ? 0F : 3F);
        }
    }

    /**
     * 是否正在抽奖动画中，true：是，false：否
     */
    private boolean checkAnimating() {
        if (viewModel.isAnimating()) {
            ToastUtil.showToast("正在抽奖中，请耐心等候!");
            return  true;
        }
        return  false;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A refused click is still reported to analytics before returning, matching the normal
            // path at the end.
            if (checkAnimating()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            switch (view.getId()) {
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.viewRule:
                    WebActivity.showH5(ActivityBirthdayHomeActivity.this, "https://app.example/rule/20231218.christmas-new-year/index.html", "", true);
                    break;
                case R.id.viewRankReward:
                    viewModel.showRankRewardPopup(ActivityBirthdayHomeActivity.this);
                    break;
                case R.id.viewTask:
                    viewModel.showTaskPopup(ActivityBirthdayHomeActivity.this);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    @Override
    protected BirthdayViewModel initViewModel() {
        // Scoped to this activity, so the fragments that fetch the view model through getActivity
        // receive this same instance.
        return new ViewModelProvider(this).get(BirthdayViewModel.class);
    }
}
