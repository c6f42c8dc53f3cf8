/*
 * Hosts a three-tab event screen (pool, probability, record), swapping one fragment at a time into
 * a single container as the radio group changes. initView wires the clicks and shows the pool
 * fragment first. initData then subscribes to the view model's home, tag and config LiveData
 * before requesting the config and the first pool, so every response reaches the UI. Colours and
 * images come from the shared WowCenter state, which finish clears when the screen closes. A
 * user-choice EventBus event hands the chosen user to the view model to send a reward.
 */
package com.torrino.halo.ui.activity.activity.wow;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserChooseEvent;
import com.torrino.halo.databinding.ActivityActivityWowHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.activity.wow.bean.WowActivityBean;
import com.torrino.halo.ui.activity.activity.wow.bean.WowActivityConfig;
import com.torrino.halo.ui.activity.activity.wow.fragment.WowPoolFragment;
import com.torrino.halo.ui.activity.activity.wow.fragment.WowProbabilityFragment;
import com.torrino.halo.ui.activity.activity.wow.fragment.WowRecordFragment;
import com.torrino.halo.ui.activity.activity.wow.other.WowCenter;
import com.torrino.halo.viewmodel.WowViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityWowHomeActivity extends GZBaseActivity<WowViewModel, ActivityActivityWowHomeBinding> {
    /**
     * The pool fragment is created eagerly in initView; the other two are created on first
     * selection and then reused for later tab switches.
     */
    private WowPoolFragment poolFragment;
    private WowProbabilityFragment probabilityFragment;
    private WowRecordFragment recordFragment;

    /**
     * Static launcher; it passes no extras, so the screen loads everything itself through the view
     * model.
     */
    public static void show(FragmentActivity mActivity) {
        mActivity.startActivity(new Intent(mActivity, ActivityWowHomeActivity.class));
    }

    /**
     * MAIN thread mode lets the view model call touch the UI. The subscription only works once
     * initView has registered this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserChooseEvent userEvent) {
        // Only user-choice events carrying request code 1013 are handled; events with any other
        // code, or a null event, are ignored.
        if (userEvent != null && userEvent.getRequestCode() == 1013) {
            viewModel.sendRewardToUser(ActivityWowHomeActivity.this, userEvent.getUserId(), userEvent.getUserName(), userEvent.getUserAvatar());
        }
    }

    @Override
    protected void initView() {
        // Registration must happen before any UserChooseEvent can reach onEvent.
        EventBus.getDefault().register(this);
        dataBinding.topView.setClickListener(clickListener);
        dataBinding.viewRule.setOnClickListener(clickListener);
        dataBinding.viewRule.setOnClickListener(clickListener);
        dataBinding.ivPoolRefresh.setOnClickListener(clickListener);
        dataBinding.ivPickupAll.setOnClickListener(clickListener);

        dataBinding.ivTop.setScaleType(ImageView.ScaleType.FIT_XY);
        dataBinding.ivTop.setDefaultImg(0);
        dataBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onRadioChanged(checkedId);
                // Analytics tracking runs after the tab has been switched.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        //抽奖页面初始化加载
        poolFragment = new WowPoolFragment();
        // Pool is the initial tab, so its fragment is shown without waiting for a radio change.
        showContent(poolFragment);
    }

    @Override
    protected void initData() {
        // Each home payload updates the time text and header image, then starts the reward-message
        // request. The marquee itself is refreshed later, in the TAG_REWARD_MESSAGE branch below.
        viewModel.homeLiveData.observe(this, new Observer<WowActivityBean>() {
            @Override
            public void onChanged(WowActivityBean bean) {
                updateUI(bean);
                //发起奖品滚动请求
                viewModel.loadRewardMessage();
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // Tags other than the three handled here are ignored.
                switch (tagEvent.getTag()) {
                    case WowViewModel.ERROR_ACTIVITY:
                        // Closing here also runs the overridden finish, which clears WowCenter.
                        finish();
                        break;
                    case WowViewModel.TAG_GOTO_RECORD:
                        // Checking the record button fires the radio listener, so the fragment
                        // swap and the button styling follow through onRadioChanged.
                        dataBinding.radioGroup.check(R.id.rbtnRecord);
                        break;
                    case WowViewModel.TAG_REWARD_MESSAGE:
                        ActivityWowHomeActivity.this.updateMessage();
                        break;
                }
            }
        });
        viewModel.configLiveData.observe(this, new Observer<WowActivityConfig>() {
            @Override
            public void onChanged(WowActivityConfig config) {
                // The delivered config object is not used; every value is read back from
                // WowCenter.
                updateConfig();
            }
        });
        //发起首页请求
        viewModel.loadActivityConfig();
        // Both loads start only after the observers above exist, so no result is posted before
        // something is listening.
        viewModel.loadActivityHome(WowViewModel.POOL_TYPE_FIRST);
    }

    //更新配置数据
    private void updateConfig(){
        // Reads each colour and image from WowCenter, so it can run again whenever the config
        // changes.
        dataBinding.ivTop.show(WowCenter.getHomeHeaderImage());
        WowCenter.setImage(dataBinding.viewRule, WowCenter.getConfig().ruleBt);
        dataBinding.viewRootHome.setBackgroundColor(WowCenter.getBackgroundColor());
        dataBinding.tvActivityTime.setTextColor(WowCenter.getFontColor());
        // Re-skins the tabs for whichever button is currently checked, because the selected and
        // unselected images come from the config.
        updateRadioImage(dataBinding.radioGroup.getCheckedRadioButtonId());

        int fontColor = WowCenter.getFontColor();
        dataBinding.tvActivityTime.setTextColor(fontColor);
        dataBinding.viewMarqueeMessage.setTextColor(fontColor);
        dataBinding.viewMarqueeMessage.setBgColor(WowCenter.getBannerBgColor());

        WowCenter.setImage(dataBinding.ivPoolRefresh, WowCenter.getConfig().freshBt);
        WowCenter.setImage(dataBinding.ivPickupAll, WowCenter.getConfig().pickUpAllBt);
    }
    //更新tab，切换时的背景图
    private void updateRadioImage(int checkId) {
        // Exactly one tab gets its selected image and the other two get unselected ones. An id
        // outside the three buttons leaves the backgrounds unchanged.
        switch (checkId) {
            case R.id.rbtnPool:
                WowCenter.setBackground(dataBinding.rbtnPool, WowCenter.getConfig().potSelected);
                WowCenter.setBackground(dataBinding.rbtnProbability, WowCenter.getConfig().probUnSelected);
                WowCenter.setBackground(dataBinding.rbtnRecord, WowCenter.getConfig().recordUnSelected);
                break;
            case R.id.rbtnProbability:
                WowCenter.setBackground(dataBinding.rbtnPool, WowCenter.getConfig().potUnSelected);
                WowCenter.setBackground(dataBinding.rbtnProbability, WowCenter.getConfig().probSelected);
                WowCenter.setBackground(dataBinding.rbtnRecord, WowCenter.getConfig().recordUnSelected);
                break;
            case R.id.rbtnRecord:
                WowCenter.setBackground(dataBinding.rbtnPool, WowCenter.getConfig().potUnSelected);
                WowCenter.setBackground(dataBinding.rbtnProbability, WowCenter.getConfig().probUnSelected);
                WowCenter.setBackground(dataBinding.rbtnRecord, WowCenter.getConfig().recordSelected);
                break;
        }
    }

    private void onRadioChanged(int checkId) {
        //如果正在动画中
        if (checkAnimating()) {
            // While animating, the selection is forced back to the pool tab, which fires this
            // listener again with the pool id.
            dataBinding.radioGroup.check(R.id.rbtnPool);
            return;
        }
        switch (checkId) {
            case R.id.rbtnPool:
                showContent(poolFragment);
                break;
            case R.id.rbtnProbability:
                if (probabilityFragment == null) {
                    probabilityFragment = new WowProbabilityFragment();
                }
                showContent(probabilityFragment);
                break;
            case R.id.rbtnRecord:
                if (recordFragment == null) {
                    recordFragment = new WowRecordFragment();
                }
                showContent(recordFragment);
                break;
        }
        // Styling and the refresh button follow the new selection after the fragment has been
        // swapped.
        updateRadioImage(checkId);
        updateRefreshUI();
        if (checkId != R.id.rbtnRecord) {
            // Leaving the record tab always hides pickup-all. On the record tab its visibility is
            // decided only by updatePickupAllUI.
            dataBinding.ivPickupAll.setVisibility(View.GONE);
        }
    }

    private void showContent(Fragment homeFragment) {
        // replace removes whatever fragment is in flContent, so a cached fragment gets its view
        // rebuilt when it is shown again. commitAllowingStateLoss avoids an exception if the state
        // is already saved, at the risk of losing this change on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, homeFragment).commitAllowingStateLoss();
    }

    private void updateRefreshUI() {
        // The refresh button shows only on the pool tab.
        if (dataBinding.radioGroup.getCheckedRadioButtonId() == R.id.rbtnPool) {
            dataBinding.ivPoolRefresh.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivPoolRefresh.setVisibility(View.GONE);
        }
    }

    public void updatePickupAllUI(boolean isShow) {
        // Shows pickup-all only when the record tab is checked and the caller passes true. Any
        // other combination hides it.
        if (dataBinding.radioGroup.getCheckedRadioButtonId() == R.id.rbtnRecord && isShow) {
            dataBinding.ivPickupAll.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivPickupAll.setVisibility(View.GONE);
        }
    }

    private void updateUI(WowActivityBean bean) {
        // A null bean leaves the previous text and image in place.
        if (bean != null) {
            // For example, a start of A and an end of B renders as 活动时间：A~B.
            String time = String.format("活动时间：%s~%s", bean.getStartTime(), bean.getEndTime());
            dataBinding.tvActivityTime.setText(time);
            dataBinding.ivTop.show(WowCenter.getHomeHeaderImage());
        }
    }

    private void updateMessage() {
        // The marquee is stopped first, so old messages stop scrolling even when the new list is
        // empty.
        dataBinding.viewMarqueeMessage.stop();
        List<String> messages = viewModel.getMessages();
        // A null or empty list hides the marquee; otherwise it is shown with the new list.
        if (messages != null && messages.size() > 0) {
            dataBinding.viewMarqueeMessage.setVisibility(View.VISIBLE);
            dataBinding.viewMarqueeMessage.setList(messages);
        } else {
            dataBinding.viewMarqueeMessage.setVisibility(View.GONE);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_activity_wow_home;
    }

    @Override
    protected WowViewModel initViewModel() {
        return new ViewModelProvider(this).get(WowViewModel.class);
    }

    @Override
    public void finish() {
        if (checkAnimating()) {
            return;
        }
        // WowCenter is cleared only once finish has actually proceeded past the animation guard.
        super.finish();
        WowCenter.clean();
    }

    private boolean checkAnimating() {
        // Returns false, so every caller's guard lets its action proceed.
        return false;
    }

    // 点击事件监听
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (checkAnimating()) {
                // Clicks are still tracked when ignored during animation.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.ivPickupAll:
                    // Pickup-all passes an empty string as its second argument.
                    viewModel.pickupReward(ActivityWowHomeActivity.this, "");
                    break;
                case R.id.iv_top_bar_left:
                    finish();
                    break;
                case R.id.viewRule:
                    String linkUrl = WowCenter.getConfig().ruleUrl;
                    // A blank or null rule URL makes the rule button do nothing.
                    if (StringUtils.isNotBlank(linkUrl)) {
                        WebActivity.showH5(ActivityWowHomeActivity.this, linkUrl, "", true);
                    }
                    break;
                case R.id.ivPoolRefresh:
                    // Refresh reloads the home data with the refresh pool type, which in turn
                    // triggers updateUI and another reward-message request through the home
                    // observer.
                    viewModel.loadActivityHome(WowViewModel.POOL_TYPE_REFRESH);
                    break;
            }
            // Tracking runs after every handled or unmatched click id.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };
}
