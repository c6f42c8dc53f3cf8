/*
 * Shows the current activity's gold balance, exchange button and a countdown with minute
 * precision, all driven by one ActivityBean held in ActivityViewModel.liveData. The bean is
 * reloaded on first load, each time the fragment is shown again, and when the "event_gold_change"
 * string arrives on EventBus. Each new bean goes through updateUI, which restarts the countdown.
 * The countdown is one Runnable on a Handler that reposts itself every minute until no time
 * remains. Both the EventBus registration and the pending Runnable are removed in onDestroyView.
 */
package com.torrino.halo.ui.fragment.activity;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.activity.ActivityBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.HomeGroupEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.MainActivityFragmentBinding;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.activity.energy.ActivityExchangeActivity;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.viewmodel.ActivityViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动Fragment
 */
public class ActivityFragment extends BaseFragment<ActivityViewModel, MainActivityFragmentBinding> {

    /**
     * Remaining time in milliseconds as of the last bean; ticks never change it, they only raise
     * count.
     */
    private long countdownTime = 0;
    /**
     * Tick interval in milliseconds, one minute, matching the minute precision of the display.
     */
    private final int delay = 60 * 1000;
    /**
     * Ticks since the last bean; remaining time is always derived as countdownTime - count *
     * delay.
     */
    private int count = 0;
    private Handler handler = new Handler();
    /**
     * Each tick advances one minute and redraws the digits, then lets postCountdownTime either
     * queue the next tick or switch to the finished state.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            count++;
            updateCountdownTime();
            postCountdownTime();
        }
    };

    /**
     * Only the gold-change string triggers a reload; any other String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String simpleEvent) {
        if (StringUtils.equals(simpleEvent, "event_gold_change")) {
            viewModel.loadActivity(AppComponent.getActivityId());
        }
    }

    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.main_activity_fragment;
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();
        // Paired with the unregister in onDestroyView, so events are handled only while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Both steps run before super, so no event or pending tick reaches the bindings after the
        // view is torn down.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        // Every emitted bean, including null, goes to updateUI, which ignores null.
        viewModel.liveData.observe(this, new Observer<ActivityBean>() {
            @Override
            public void onChanged(ActivityBean activityBean) {
                updateUI(activityBean);
            }
        });
        viewModel.loadActivity(AppComponent.getActivityId());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again; the null check covers calls that
        // arrive before the view model exists.
        if (!hidden && viewModel != null) {
            viewModel.loadActivity(AppComponent.getActivityId());
        }
    }

    @Override
    protected ActivityViewModel initViewModel() {
        return new ViewModelProvider(this).get(ActivityViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // Callers must pass a Throwable, or this cast throws ClassCastException.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    /**
     * Shared by the three buttons; a click rejected by FastClickInterceptor is still reported to
     * analytics but performs no action.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.iv_activity_info:
                    //规则说明
                    WebActivity.showH5(getActivity(), "https://activity.example/activity_rule.html", "活动介绍");
                    break;
                case R.id.iv_share:
                    //分享
                    viewModel.showShareDialog(getActivity());
                    break;
                case R.id.tv_exchange:
                    //立即兑换
                    gotoExchangePage();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void setupView() {
        dataBinding.ivShare.setOnClickListener(clickListener);
        dataBinding.ivActivityInfo.setOnClickListener(clickListener);
        dataBinding.tvExchange.setOnClickListener(clickListener);
        dataBinding.tvExchangeInfo.setText(viewModel.buildExchangeInfo(true));
    }

    private void updateUI(ActivityBean bean) {
        if (bean != null) {
            long goldCount = bean.getCount();
            dataBinding.tvGoldNumber.setText(String.valueOf(goldCount));
            // A balance of zero or less switches the tip image and the button label; an ended
            // activity then overrides the label.
            dataBinding.ivGoldTips.setImageResource(goldCount > 0 ? R.mipmap.activity_gold_tip : R.mipmap.activity_gold_empty);
            dataBinding.tvExchange.setText(goldCount > 0 ? "马上兑换" : "打本赢取");

            if (bean.isActivityOver()) {
                //活动结束了
                dataBinding.tvExchange.setText("活动已结束");
            }

            // Converts seconds to milliseconds and restarts from tick zero. For example, 3660 s
            // becomes 3,660,000 ms: 3,600,000 ms remain after one tick and none after 61.
            countdownTime = bean.getCountdownTime() * 1000L;
            count = 0;
            updateCountdownTime();

            //发送倒计时任务
            postCountdownTime();
        }
    }

    private void postCountdownTime() {
        long leftTime = countdownTime - count * delay;
        // Dropping any queued tick first keeps at most one Runnable pending, even when a new bean
        // arrives mid-countdown.
        handler.removeCallbacks(runnable);
        // With time left and isFinished() false, the next tick is queued one minute out. Otherwise
        // the countdown is hidden and the digits are set to 00, because updateCountdownTime leaves
        // them unchanged once no time remains.
        if (!isFinished() && leftTime > 0) {
            dataBinding.layoutCountdown.setVisibility(View.VISIBLE);
            handler.postDelayed(runnable, delay);
            dataBinding.ivBottom.setImageResource(R.mipmap.activity_bottom_before);
        } else {
            dataBinding.layoutCountdown.setVisibility(View.GONE);
            dataBinding.ivBottom.setImageResource(R.mipmap.activity_bottom_after);
            dataBinding.tvCountdownDay.setText("00");
            dataBinding.tvCountdownHour.setText("00");
            dataBinding.tvCountdownMinute.setText("00");
        }
    }

    private void updateCountdownTime() {
        long leftTime = countdownTime - count * delay;
        if (leftTime > 0) {
            //计算日，时， 分
            long[] dayHourMinute = DateUtil.getDayHourMinute(leftTime);
            dataBinding.tvCountdownDay.setText(String.format("%02d", dayHourMinute[0]));
            dataBinding.tvCountdownHour.setText(String.format("%02d", dayHourMinute[1]));
            dataBinding.tvCountdownMinute.setText(String.format("%02d", dayHourMinute[2]));
        }
    }

    private void gotoExchangePage() {
        ActivityBean activityBean = viewModel.liveData.getValue();
        // With no bean loaded yet, the click only starts a load and does not navigate.
        if (activityBean == null) {
            viewModel.loadActivity(AppComponent.getActivityId());
            return;
        }

        // An ended activity shows the over dialog. Otherwise a positive balance opens the exchange
        // page, and a zero balance posts HomeGroupEvent(true).
        if (activityBean.isActivityOver()) {
            viewModel.showActivityOverDialog(getActivity());
        } else {
            if (activityBean != null && activityBean.getCount() > 0) {
                //去兑换页面
                ActivityExchangeActivity.show(getActivity(), AppComponent.getActivityId());
            } else {
                //返回栏队页面
                EventBus.getDefault().post(new HomeGroupEvent(true));
            }
        }
    }
}
