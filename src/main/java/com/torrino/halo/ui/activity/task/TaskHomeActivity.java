/*
 * Task screen that shows daily or milestone tasks picked by a radio group, a halo task time axis,
 * and a sign-in panel. TaskViewModel exposes taskLiveData and signLiveData, and observers rebuild
 * the list, badges and sign panel whenever either changes. Task data reloads on each onResume.
 * Sign info loads in initData and again on each ProInfoEvent. SignManager receives the sign data
 * first and then supplies the sign pages, button state and reward shown.
 */
package com.torrino.halo.ui.activity.task;

import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ActivityCommonBean;
import com.torrino.halo.bean.SignPageBean;
import com.torrino.halo.bean.SignRewardBean;
import com.torrino.halo.bean.TaskBean;
import com.torrino.halo.bean.TaskPageBean;
import com.torrino.halo.core.event.ProInfoEvent;
import com.torrino.halo.core.manager.SignManager;
import com.torrino.halo.core.other.DivideItemDecoration;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.SpaceItemHDecoration;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityTaskHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.adapter.SignPageAdapter;
import com.torrino.halo.ui.adapter.TaskAdapter;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.TaskHaloRewardPopup;
import com.torrino.halo.ui.view.task_axis.TaskTimeAxisView;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.TaskViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskHomeActivity extends GZBaseActivity<TaskViewModel, ActivityTaskHomeBinding>
        implements View.OnClickListener {

    private TaskAdapter adapter;

    private SignPageAdapter signAdapter;

    /**
     * One instance serves the whole screen. setActivityInfo must run before setupSignListView
     * reads from it, which is the order used in the sign observer.
     */
    private SignManager signManager = new SignManager();

    @Override
    protected TaskViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_task_home;
    }

    /**
     * Delivered on the main thread. The reload reaches the signLiveData observer, which redraws
     * the sign panel, and that panel's button text depends on isPro.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProInfoEvent(ProInfoEvent event) {
        viewModel.loadSignInfo();
    }

    @Override
    protected void initView() {
        dataBinding.viewTopBar.setupImmersionBar();
        dataBinding.viewTopBar.setClickListener(this);

        // This registration is what lets onProInfoEvent receive events.
        EventBus.getDefault().register(this);

        adapter = new TaskAdapter();

        // Pro users get a different image, but tapping it still opens HaloProActivity.
        if (UserCenter.getInstance().isPro()) {
            dataBinding.ivPicture.setImageResource(R.mipmap.task_pic_open);
        }

        dataBinding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launch(HaloProActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dataBinding.taskRecycler.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.taskRecycler.setAdapter(adapter);
        dataBinding.taskRecycler.addItemDecoration(new DivideItemDecoration());

        adapter.setOnItemViewListener(new OnItemViewClickListener<TaskBean>() {
            @Override
            public void onItemViewClicked(TaskBean data, View view, int position) {
                // The interceptor is keyed by view id, so quick repeat taps on the same view are
                // dropped before any reward or jump request.
                if (FastClickInterceptor.getInstance().isTooFast(view.getId())) {
                    return;
                }
                int status = data.getStatus();
                // 2: reward can be picked up, 0: task not done yet, jump to it
                if (status == 2) {
                    // Tells pickupTaskReward which tab the task came from, read from the radio
                    // group at the moment of the tap.
                    boolean isToday = dataBinding.rgType.getCheckedRadioButtonId() == R.id.rbtn_today;
                    viewModel.pickupTaskReward(TaskHomeActivity.this, isToday, data);
                } else if (status == 0) {
                    viewModel.jump(TaskHomeActivity.this, data);
                }
            }
        });

        // Worked example: at a density of 3, 12dp is 36px, and marginTop is 36*6/10 = 21 because
        // the division is on ints (216/10 truncates).
        int space = DisplayUtils.dp2px(HaloApplication.getInstance(), 12.0F);
        int marginTop = space * 6 / 10;

        dataBinding.rbtnToday.setMarginRight(space);
        dataBinding.rbtnGrow.setMarginRight(space);

        dataBinding.rbtnToday.setMarginTop(marginTop);
        dataBinding.rbtnGrow.setMarginTop(marginTop);

        // The radio group is checked before the listener is attached, so this initial selection
        // does not trigger updateList before any data exists.
        dataBinding.rgType.check(R.id.rbtn_today);
        dataBinding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateList();
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        dataBinding.viewHaloTask.setItemClickListener(new TaskTimeAxisView.OnTaskItemClickListener() {
            @Override
            public void onItemClicked(TaskBean item) {
                // A task with no award items opens no popup at all.
                if (item == null || item.getAwardItems() == null || item.getAwardItems().size() <= 0) {
                    return;
                }
                TaskHaloRewardPopup popup = new TaskHaloRewardPopup(TaskHomeActivity.this, item);
                popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                    @Override
                    public void onViewClick(int viewId) {
                        if (viewId == 10) {
                            // Passes the int 3 where list taps pass a boolean, so a different
                            // pickupTaskReward overload handles halo tasks.
                            viewModel.pickupTaskReward(TaskHomeActivity.this, 3, item);
                        }
                    }
                });
                popup.show();
            }
        });
    }

    @Override
    protected void initData() {
        // The value passed in is unused. updateBadge and updateList read taskLiveData.getValue()
        // themselves, so they can also be called from the tab listener.
        viewModel.taskLiveData.observe(this, new Observer<TaskPageBean>() {
            @Override
            public void onChanged(TaskPageBean data) {
                updateBadge();
                updateList();
            }
        });

        viewModel.signLiveData.observe(this, new Observer<ActivityCommonBean>() {
            @Override
            public void onChanged(ActivityCommonBean data) {
                // Null or empty sign data hides the sign panel and shows the picture instead.
                // Valid data does the reverse.
                if (data == null || !data.isNotEmpty()) {
                    dataBinding.ivSignBg.setVisibility(View.GONE);
                    dataBinding.layoutSign.setVisibility(View.GONE);
                    dataBinding.ivPicture.setVisibility(View.VISIBLE);
                    return;
                }

                dataBinding.ivSignBg.setVisibility(View.VISIBLE);
                dataBinding.layoutSign.setVisibility(View.VISIBLE);
                dataBinding.ivPicture.setVisibility(View.GONE);
                signManager.setActivityInfo(data);
                setupSignListView();
            }
        });
        viewModel.loadSignInfo();
    }

    private void setupSignListView() {

        // Layout, paging and decoration are set only on the first call. Later refreshes just swap
        // the list, so decorations are not added twice.
        if (signAdapter == null) {
            dataBinding.rvSignList.setLayoutManager(new LinearLayoutManager(HaloApplication.getInstance(),
                    LinearLayoutManager.HORIZONTAL, false));
            dataBinding.rvSignList.setupPageView();
            dataBinding.rvSignList.addItemDecoration(new SpaceItemHDecoration(10, false));

            signAdapter = new SignPageAdapter();
            dataBinding.rvSignList.setAdapter(signAdapter);
        }

        List<SignPageBean> list = signManager.buildSignPageList();
        signAdapter.setListAndNotify(list);

        // The listener and the enabled state are restored on every refresh because the
        // already-signed branch below clears them. Without this, the button would stay dead after
        // a later refresh that allows signing.
        dataBinding.btnSign.setOnClickListener(this);
        dataBinding.btnSign.setEnabled(true);

        if (signManager.isCanSignToday()) {
            dataBinding.tvCanInsertSignCount.setText("");
            dataBinding.btnSign.setText("立即签到");
        } else {
            int canInsertSignDayNum = signManager.getCanInsertSignDayNum();
            int activityStartDayNum = signManager.getActivityStartDayNum();
            int joinDayNum = signManager.getJoinDayNum();
            String canInsertSignDayString = canInsertSignDayNum > 0
                    ? String.format("当前可补签%s天", canInsertSignDayNum) : "";
            dataBinding.tvCanInsertSignCount.setText(canInsertSignDayString);
            // Example: with start day 5 and join day 3 (difference 2) and 1 make-up day, the
            // button reads 立即补签. With 0 make-up days, a Pro user gets the disabled 已签到 state,
            // while a non-Pro user still sees 立即补签.
            if (activityStartDayNum - joinDayNum > 0 && (canInsertSignDayNum > 0 || !UserCenter.getInstance().isPro())) {
                dataBinding.btnSign.setText("立即补签");
            } else {
                dataBinding.tvCanInsertSignCount.setText("");
                dataBinding.btnSign.setOnClickListener(null);
                dataBinding.btnSign.setText("已签到");
                dataBinding.btnSign.setEnabled(false);
            }
        }

        List<SignRewardBean> signRewardBeans = signManager.getProSignRewardList();
        // Only the first reward in the list is shown.
        if (signRewardBeans != null && signRewardBeans.size() > 0) {
            dataBinding.groupReward.setVisibility(View.VISIBLE);
            SignRewardBean signRewardBean = signRewardBeans.get(0);
            GlideUtil.load(signRewardBean.getRewardIcon(), R.mipmap.gift, dataBinding.ivRewardIcon);
            dataBinding.tvRewardName.setText(signRewardBean.getRewardName());
        } else {
            dataBinding.groupReward.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the task list and badges refresh after returning from a task
        // jump or another screen.
        viewModel.loadListData();
        StatusBarUtils.fullScreenWithNavBar(this, 0, false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_bar_left: {
                finish();
                break;
            }
            case R.id.tv_top_bar_right: {
                WebActivity.showH5(this, "https://levels.example/user-level.html", "");
                break;
            }
            case R.id.btnSign: {
                // signManager is handed over so the view model can act on the same sign state this
                // screen shows.
                viewModel.sign(this, signManager);
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateBadge() {
        // Both counts default to 0, so the badges reset when no task data has arrived yet.
        int today = 0;
        int grow = 0;
        TaskPageBean data = this.viewModel.taskLiveData.getValue();
        if (data != null) {
            today = data.findDailyTaskCanPickupCount();
            grow = data.findGrowTaskCanPickupCount();
        }
        dataBinding.rbtnToday.setCount(today);
        dataBinding.rbtnGrow.setCount(grow);
    }

    private void updateList() {
        // Stays null when no data exists, so the adapter receives null. The halo axis is hidden
        // unless haveHaloTask reports tasks.
        List<TaskBean> list = null;
        TaskPageBean data = this.viewModel.taskLiveData.getValue();
        if (data != null) {
            boolean isDaily = dataBinding.rgType.getCheckedRadioButtonId() == R.id.rbtn_today;
            list = isDaily ? data.getDailyTasks() : data.getMilestoneTasks();
        }
        adapter.setNewData(list);

        if (data != null && data.haveHaloTask()) {
            dataBinding.viewHaloTask.setVisibility(View.VISIBLE);
            dataBinding.viewHaloTask.setupView(data.getHaloTasks(), data.getHaloValue());
        } else {
            dataBinding.viewHaloTask.setVisibility(View.GONE);
        }
    }
}
