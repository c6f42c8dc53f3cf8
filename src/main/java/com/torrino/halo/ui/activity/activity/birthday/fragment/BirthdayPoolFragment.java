/*
 * Runs the nine-cell lottery on the pool tab. A tap on the 1, 5 or 10 button asks the shared
 * BirthdayViewModel for a draw; when the view model posts TAG_START_PLAY with the count, the
 * fragment either shows the results popup at once, if skipping is checked, or plays one grid
 * animation per draw, chaining each next round from the onLuck callback through the total and
 * current counters. It also retries until the event id is known, then loads winner messages and
 * scrolls them in a marquee.
 */
package com.torrino.halo.ui.activity.activity.birthday.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentBirthdayPoolBinding;
import com.torrino.halo.ui.activity.activity.birthday.view.luck.NineLuckView;
import com.torrino.halo.utils.ArrayUtils;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.BirthdayViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BirthdayPoolFragment extends BaseFragment<BirthdayViewModel, FragmentBirthdayPoolBinding> {

    /**
     * 抽奖总次数
     */
    private int total;

    /**
     * 当前动画次数
     */
    private int current;

    /**
     * Set in onDestroy so the message retry loop stops.
     */
    private boolean destroyed;


    @Override
    protected int onCreate() {
        return R.layout.fragment_birthday_pool;
    }

    @Override
    protected void initView() {
        dataBinding.ivTime1.setOnClickListener(clickListener);
        dataBinding.ivTime5.setOnClickListener(clickListener);
        dataBinding.ivTime10.setOnClickListener(clickListener);
        dataBinding.viewNineLuck.setCallback(new NineLuckView.Callback() {
            @Override
            public void onLuck(int position) {
                dataBinding.viewNineLuck.onLuck(position);
                // Counts down one finished round; with total 5, the next animations use luck
                // indexes 1 to 4, and after the fifth round current reaches 0 and the positions
                // collected by the grid go to the popup.
                current -= 1;
                if (current > 0) {
                    if (!isFinished()) {
                        dataBinding.viewNineLuck.startAnim(viewModel.getLuckIndex(total - current));
                    }
                } else {
                    viewModel.showPoolRewardsPopup(getActivity(), dataBinding.viewNineLuck.getLuckPositions());
                }
            }
        });

        updatePoolUI();
        // The skip-animation choice is stored in preferences, defaulting to playing the animation,
        // and saved again on each toggle.
        dataBinding.cbSlipANim.setChecked(SPUtils.getBoolean("BirthdayPoolAnimSkip", false));
        dataBinding.cbSlipANim.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            SPUtils.putBoolean("BirthdayPoolAnimSkip", isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });
    }

    @Override
    protected void initData() {
        viewModel.homeLiveData.observe(this, activityBean -> updatePoolUI());
        viewModel.tagLiveData.observe(this, event -> {
            switch (event.getTag()) {
                // 102：抽奖结果返回，开始动画
                case BirthdayViewModel.TAG_START_PLAY:
                    // A count of zero or less starts nothing.
                    int count = event.getIntValue();
                    if (count > 0) {
                        onStartLuckAnim(count);
                    }
                    break;
                // 103：中奖消息已更新
                case BirthdayViewModel.TAG_PLAY_MESSAGE:
                    updateMessagePlayer();
                    break;
            }
        });
        loadMessages();
    }

    private void loadMessages() {
        // The event id only becomes positive after the home data loads, so until then this retries
        // after a delay of 500 for as long as the fragment is not destroyed.
        if (viewModel.getActivityId() > 0) {
            viewModel.loadRewardMessage();
        } else {
            RxJavaHelper.delay(500, new RxJavaHelper.Callback<Object>() {
                @Override
                public void onComplete(Object result) {
                    if (!destroyed) {
                        loadMessages();
                    }
                }
            });
        }
    }

    private void updatePoolUI() {
        List<BaseReward> pool = viewModel.getGiftPoolRewards();
        // The grid is only set up for a non-empty pool; a draw request is refused while the grid
        // is still empty.
        if (pool != null && pool.size() > 0) {
            dataBinding.viewNineLuck.setupView(pool);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivTime1:
                    startNineLuckAnim(1);
                    break;
                case R.id.ivTime5:
                    startNineLuckAnim(5);
                    break;
                case R.id.ivTime10:
                    startNineLuckAnim(10);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * 开始抽奖
     *
     * @param times 参与次数
     */
    private void startNineLuckAnim(int times) {
        if (FastClickInterceptor.getInstance().isTooFast(9562318)) {
            return;
        }
        // Refuses a new draw while a cell animation runs or rounds are still pending.
        if (dataBinding.viewNineLuck.isRunning() || current > 0) {
            ToastUtil.showToast("正在抽奖中，请耐心等候！");
            return;
        }
        if (dataBinding.viewNineLuck.isEmpty()) {
            return;
        }

        // No animation starts here; it begins only when the view model answers with a
        // TAG_START_PLAY event.
        viewModel.birthdayPlay(times);
    }

    private void onStartLuckAnim(int times) {
        dataBinding.viewNineLuck.clean();
        if (dataBinding.cbSlipANim.isChecked()) {
            // Zeroing the counters keeps the busy check from refusing the next draw, and the popup
            // takes its positions from the view model instead of the grid.
            this.total = 0;
            this.current = 0;
            viewModel.showPoolRewardsPopup(getActivity(), viewModel.getLuckPositions());
        } else {
            this.total = times;
            this.current = times;
            // Plays the first round now, with later rounds chained from onLuck, and marks the view
            // model as animating, which the home activity checks before switching tabs or closing.
            dataBinding.viewNineLuck.startAnim(viewModel.getLuckIndex(0));
            viewModel.setAnimating(true);
        }
    }

    private void updateMessagePlayer() {
        List<String> messages = viewModel.getMessages();
        if (messages != null && !messages.isEmpty()) {
            // Messages are joined with five spaces into one marquee line, so two messages a and b
            // become a, five spaces, then b.
            String text = ArrayUtils.join(messages, "     ");
            dataBinding.viewRewardInfoMarquee.setText(text);
            dataBinding.viewRewardInfoMarquee.start();
            dataBinding.groupRewardMarquee.setVisibility(View.VISIBLE);
        } else {
            dataBinding.viewRewardInfoMarquee.stop();
            dataBinding.groupRewardMarquee.setVisibility(View.GONE);
        }
    }

    @Override
    protected BirthdayViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(BirthdayViewModel.class);
    }

    @Override
    protected void showError(Object throwable) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) throwable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        total = 0;
        current = 0;
        // Dropping the callback stops onLuck from touching this fragment after it is gone.
        dataBinding.viewNineLuck.setCallback(null);
        TagEvent event = viewModel.tagLiveData.getValue();
        // The tag LiveData lives in the activity-scoped view model and hands its last value to new
        // observers, so a leftover draw or message event is replaced with an empty TagEvent to
        // keep a recreated fragment from replaying it.
        if (event != null && (event.getTag() == BirthdayViewModel.TAG_START_PLAY || event.getTag() == BirthdayViewModel.TAG_PLAY_MESSAGE)) {
            viewModel.tagLiveData.setValue(new TagEvent());
        }
    }
}
