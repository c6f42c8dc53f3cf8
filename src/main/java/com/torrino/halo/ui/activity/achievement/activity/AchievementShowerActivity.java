/*
 * Shows a swipeable banner of achievement tasks, with the selected task's description, name, text,
 * progress, reward row and action button. A caller passes the tasks through showList, which keeps
 * them in a static field because the Intent carries only a flag and the start position. initView
 * builds the banner from that list and records the task IDs as a comma-joined string. An
 * "achievement_refresh" event reloads those IDs through the view model, and the observer swaps in
 * the new list and rebuilds the banner at the current page. finish rebroadcasts the refresh once a
 * reload has happened, and onDestroy clears the static list.
 */
package com.torrino.halo.ui.activity.achievement.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.BasePageChangeListener;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.databinding.ActivityAchievementDetailBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.achievement.adapter.AchievementRewardAdapter;
import com.torrino.halo.ui.activity.achievement.bean.AchievementListBean;
import com.torrino.halo.ui.activity.achievement.bean.AchievementTaskBean;
import com.torrino.halo.ui.activity.achievement.viewmodel.AchievementViewModel;
import com.torrino.halo.ui.activity.share.ShareAchievementItemActivity;
import com.torrino.halo.utils.BlurBackgroundHelper;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AchievementShowerActivity extends GZBaseActivity<AchievementViewModel, ActivityAchievementDetailBinding> {

    /**
     * Shared between showList and the started instance; it is replaced by each reload result and
     * set to null in onDestroy.
     */
    private static List<AchievementTaskBean> list;
    private AchievementRewardAdapter adapter;
    /**
     * Comma-joined task IDs, for example "5,8,9" for tasks 5, 8 and 9; it stays null when the
     * activity was not opened through showList.
     */
    private String ids;
    /**
     * Set once a refresh event has triggered a reload, so that finish passes the refresh on to
     * whoever listens.
     */
    private boolean isRefreshed = false;

    @Override
    protected int onCreate() {
        return R.layout.activity_achievement_detail;
    }

    @Override
    protected AchievementViewModel initViewModel() {
        return new ViewModelProvider(this).get(AchievementViewModel.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        // Reloads the same set of tasks that was opened, using the ids built in initView.
        if ("achievement_refresh".equals(event)) {
            viewModel.loadAchievementListData(false, ids);
            isRefreshed = true;
        }
    }

    public static void showList(FragmentActivity activity, List<AchievementTaskBean> listData, int position) {
        // Null or empty input starts nothing, so the activity never opens without tasks to show.
        if (listData == null || listData.size() <= 0) {
            return;
        }
        // The list is stored before startActivity, so it is already in place when the new instance
        // reads it in initView.
        list = listData;
        Intent intent = new Intent(activity, AchievementShowerActivity.class);
        intent.putExtra("list", true);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(this);
        BlurBackgroundHelper.setBlurBackground(this, dataBinding.ivBlurBg, "key_achievement", 15);
        EventBus.getDefault().register(this);
        // Must run before any banner setup, because updateItemUI writes to the reward adapter
        // created here.
        setupListUI();
        Intent intent = getIntent();
        boolean isList = intent.getBooleanExtra("list", false);
        if (isList && (list != null && list.size() > 0)) {
            int position = intent.getIntExtra("position", 0);
            // A position past the end falls back to the first task; for example, position 4 with
            // three tasks shows task 0.
            if (position >= list.size()) {
                position = 0;
            }
            setupBannerView(list, position);
            StringBuilder ids = new StringBuilder();
            for (AchievementTaskBean item : list) {
                // Each ID gets a leading comma, and the first one is removed afterwards, so ",5,8"
                // becomes "5,8".
                ids.append(",");
                ids.append(item.getId());
            }
            if (ids.length() > 0) {
                ids.deleteCharAt(0);
            }
            this.ids = ids.toString();
        }
        // Tapping the blurred background closes the screen.
        dataBinding.ivBlurBg.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.layoutContent.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.tvAchievementAction.setOnClickListener(v -> {
            int curItem = dataBinding.xbanner.getBannerCurrentItem();
            // Guards against a page index that the current list no longer covers, for example
            // after a reload returns fewer tasks; the click is still tracked.
            if (list == null || curItem < 0 || curItem >= list.size()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            AchievementTaskBean task = list.get(curItem);
            int status = task.getStatus();
            // Status 1 shares, status 2 posts an unlock event and follows the task's redirect, and
            // status 3 asks the view model to claim the reward; any other status only tracks the
            // click.
            if (status == 1) {
                //share
                ShareAchievementItemActivity.share(this, task);
            } else if (status == 2) {
                //unlock
                EventBus.getDefault().post("achievement_unlock");
                HaloRouter.jump(this, task.getRedirect());
            } else if (status == 3) {
                //pick reward
                viewModel.pickAchievementReward(AchievementShowerActivity.this, task);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        viewModel.listData.observe(this, new Observer<AchievementListBean>() {
            @Override
            public void onChanged(AchievementListBean achievementListBean) {
                // A null result, or one with no list, keeps the current list and banner.
                if (achievementListBean == null || achievementListBean.getAchievementList() == null) {
                    return;
                }
                list = achievementListBean.getAchievementList();
                // Refreshes the detail views for the page the user is on, then rebuilds the banner
                // with the new data at that same page.
                updateItemUI(dataBinding.xbanner.getBannerCurrentItem());
                setupBannerView(list, dataBinding.xbanner.getBannerCurrentItem());
            }
        });
    }

    /**
     * The parameter shadows the static field. This binds the data, selects curItem, installs the
     * image loader and listeners, and fills the details for curItem.
     */
    private void setupBannerView(List<AchievementTaskBean> list, int curItem) {
        XBanner xBanner = dataBinding.xbanner;
        xBanner.setBannerData(R.layout.item_achievement_banner, list);
        xBanner.setBannerCurrentItem(curItem);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                if (!(model instanceof AchievementTaskBean)) {
                    return;
                }
                AchievementTaskBean item = (AchievementTaskBean) model;
                ImageView ivImage = view.findViewById(R.id.ivImage);
                GlideUtil.load(AchievementShowerActivity.this, (String) item.getXBannerUrl(), R.mipmap.achievement_default_big, ivImage);
                // Finished tasks get a software layer with a plain Paint, which has no color
                // filter; other tasks go through the gray mode helper.
                if (item.isFinished()) {
                    ivImage.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
                } else {
                    ViewUtils.setViewGrayMode(ivImage);
                }
                ImageView ratingBar = view.findViewById(R.id.ratingBar);
                ratingBar.setImageResource(item.getStarRid());
            }
        });
        xBanner.setOnPageChangeListener(new BasePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the details below the banner in step with the page the user swipes to.
                updateItemUI(position);
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                //banner click
                finish();
            }
        });
        updateItemUI(curItem);
    }

    private void updateItemUI(int position) {
        // Out-of-range or negative positions and a missing list leave the current details
        // unchanged.
        if (list == null || position < 0 || list.size() <= position) {
            return;
        }
        AchievementTaskBean item = list.get(position);
        dataBinding.tvAchievementTime.setText(item.getDesc());
        adapter.setListAndNotify(item.getAwardItems());
        dataBinding.tvAchievementName.setText(item.getName());
        dataBinding.tvAchievementInfo.setText(item.getText());
        //progress
        TextView tvProgress = dataBinding.tvProgress;
        ProgressBar pbProgress = dataBinding.pbProgress;
        int progress = item.getProgress();
        // Finished tasks and tasks waiting for pickup always show a full bar, whatever progress
        // the server sent.
        if (item.isFinished() || item.isWaitPickup()) {
            progress = 100;
        }
        pbProgress.setProgress(progress);
        // The label depends on the adjusted progress. At 100 or more it shows the completion text;
        // otherwise it shows score over next score, such as "30/50".
        tvProgress.setText(progress >= 100 ? "已完成" : String.format("%s/%s", item.getScore(), item.getNextScore()));
        pbProgress.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);
        //button
        TextView tvAchieementAction = dataBinding.tvAchievementAction;
        int status = item.getStatus();
        // Each status sets the button's text, color and background to match the action the click
        // handler takes; any other status leaves the button as it was last set.
        if (status == 2) {
            tvAchieementAction.setText("去解锁");
            tvAchieementAction.setTextColor(0xFF7857F6);
            tvAchieementAction.setBackgroundResource(R.drawable.corner80_purple_1a7857f6);
        } else if (status == 1) {
            {
                tvAchieementAction.setText("去分享");
                tvAchieementAction.setTextColor(0xFF7857F6);
                tvAchieementAction.setBackgroundResource(R.drawable.corner80_purple_1a7857f6);
            }
        } else if (status == 3) {
            tvAchieementAction.setText("领取");
            tvAchieementAction.setTextColor(Color.WHITE);
            tvAchieementAction.setBackgroundResource(R.drawable.btn_theme_selector);
        }
    }

    private void setupListUI() {
        adapter = new AchievementRewardAdapter();
        RecyclerView rvRewardList = findViewById(R.id.rvRewardList);
        // Shows the rewards of the selected task in a single horizontal row.
        rvRewardList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvRewardList.setAdapter(adapter);
    }

    @Override
    protected void showError(Object error) {
        // Expects error to be a Throwable.
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }

    @Override
    public void finish() {
        super.finish();
        // Posted after the activity finishes, so listening screens reload only when this screen
        // actually reloaded its data.
        if (isRefreshed) {
            EventBus.getDefault().post("achievement_refresh");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static list, so a later launch that does not go through showList skips the
        // banner setup.
        list = null;
    }
}
