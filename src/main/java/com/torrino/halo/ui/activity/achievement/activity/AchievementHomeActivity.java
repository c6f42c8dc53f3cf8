/*
 * Displays a user's achievement home: a header with progress, score and level, plus one tab page
 * per achievement category. The view model loads the home data and the category list and signals
 * each completion through tagData with a tag. The observer then fills the header or builds the
 * tabs and pager. String events on EventBus either close the screen or trigger a reload. For a
 * user other than the viewer, the share entry and title icon are hidden.
 */
package com.torrino.halo.ui.activity.achievement.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.databinding.ActivityAchievementHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.achievement.adapter.AchievementStarAdapter;
import com.torrino.halo.ui.activity.achievement.bean.AchievementCategoryBean;
import com.torrino.halo.ui.activity.achievement.bean.AchievementHomeBean;
import com.torrino.halo.ui.activity.achievement.fragment.AchievementFragment;
import com.torrino.halo.ui.activity.achievement.viewmodel.AchievementViewModel;
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity;
import com.torrino.halo.ui.activity.share.ShareAchievementActivity;
import com.torrino.halo.ui.adapter.TabPagerAdapter;
import com.torrino.halo.utils.BlurBackgroundHelper;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloProUtilKt;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AchievementHomeActivity extends GZBaseActivity<AchievementViewModel, ActivityAchievementHomeBinding> {

    private AchievementStarAdapter starAdapter;

    /**
     * Starts nothing when checkNotChildMode returns false.
     */
    public static void show(FragmentActivity activity, String userId, String genderText) {
        if (ChildModeHomeActivity.checkNotChildMode(activity)) {
            Intent intent = new Intent(activity, AchievementHomeActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("genderText", genderText);
            activity.startActivity(intent);
        }
    }

    /**
     * Delivered on the main thread because both branches touch the activity or trigger UI reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String simpleEvent){
        if ("achievement_unlock".equals(simpleEvent)) {
            finish();
        } else if ("achievement_refresh".equals(simpleEvent)) {
            viewModel.loadAchievementHomeData();
            // A refresh reloads both the header data and the achievement list.
            viewModel.loadAchievementListData(false);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_achievement_home;
    }

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE);

        setupView();

        // Registered after the views are bound, so an event arriving early can already use
        // dataBinding.
        EventBus.getDefault().register(this);

        String userId = getIntent().getStringExtra("userId");
        // The user ID must be set before isMyself() is asked and before any load in initData.
        viewModel.setUserId(userId);
        // Viewing someone else: no share button and no title icon, though the title remains
        // clickable.
        if (!viewModel.isMyself()) {
            dataBinding.ivShare.setVisibility(View.GONE);

            dataBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            dataBinding.tvTitle.setCompoundDrawablePadding(0);
        }

        String genderText = getIntent().getStringExtra("genderText");
        if (StringUtils.isNotBlank(genderText)) {
            // The title becomes the given text followed by the "achievements" suffix; a blank
            // value keeps the layout's default title.
            dataBinding.tvTitle.setText(String.format("%s的成就", genderText));
        }
    }

    @Override
    protected void initData() {
        viewModel.tagData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                int tag = tagEvent.getTag();
                // 10: 分类数据已加载，12: 首页数据已加载
                if (tag == AchievementViewModel.TAG_CATEGORY) {
                    setupTabUI();
                } else if (tag == AchievementViewModel.TAG_HOME_DATA) {
                    updateHomeData();
                }
            }
        });

        // Both loads are started together. Each result updates its own part of the screen when its
        // tag arrives, so the order of completion does not matter.
        viewModel.loadAchievementHomeData();
        viewModel.loadCategory();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivBack:
                    finish();

                    break;
                case R.id.ivShare:
                    // Until home data has loaded, tapping share does nothing.
                    AchievementHomeBean homeBean = viewModel.getHomeData();
                    if (homeBean != null) {
                        ShareAchievementActivity.share(AchievementHomeActivity.this, homeBean);
                    }

                    break;
                case R.id.tvTitle:
                    WebActivity.showH5(AchievementHomeActivity.this, "https://halo.example/my-achievement.html", "我的成就说明");

                    break;
                case R.id.ivUserProLevel:
                    launch(HaloProActivity.class);

                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void setupView() {
        dataBinding.ivBack.setOnClickListener(clickListener);
        dataBinding.ivShare.setOnClickListener(clickListener);
        dataBinding.tvTitle.setOnClickListener(clickListener);
        dataBinding.ivUserProLevel.setOnClickListener(clickListener);
    }

    private void setupTabUI() {
        List<AchievementCategoryBean.AchievementCategory> categories = viewModel.getCategoryList();

        TabLayout tabLayout = dataBinding.tabLayout;
        // A null or empty category list hides the tab bar, and no pager adapter is set.
        if (categories != null && !categories.isEmpty()) {
            for (AchievementCategoryBean.AchievementCategory category : categories) {
                tabLayout.addTab(tabLayout.newTab().setText(category.getName()));
            }

            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            // The pager must have its adapter before setupWithViewPager, which rebuilds the tabs
            // from that adapter.
            setupViewPager(categories);

            tabLayout.setupWithViewPager(dataBinding.viewPager);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    private void setupViewPager(List<AchievementCategoryBean.AchievementCategory> categories) {
        List<BaseFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (AchievementCategoryBean.AchievementCategory category : categories) {
            // Fragments and titles are filled in the same loop, so index i of each refers to the
            // same category.
            fragments.add(AchievementFragment.newInstance(category.getId()));

            titles.add(category.getName());
        }

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        pagerAdapter.setTitles(titles);
        ViewPager viewPager = dataBinding.viewPager;
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every category fragment alive. With 4 categories,
        // all 4 stay loaded and switching tabs never recreates them.
        viewPager.setOffscreenPageLimit(categories.size());
    }

    private void updateHomeData() {
        AchievementHomeBean homeBean = viewModel.getHomeData();
        if (homeBean != null) {
            dataBinding.circleProgressView.setProgress(homeBean.getProgress());

            dataBinding.tvUserName.setText(homeBean.getName());
            GlideUtil.load(this, homeBean.getAvatar(), R.mipmap.avatar_default, dataBinding.ivAvatar);
            dataBinding.ivUserProLevel.setImageResource(HaloProUtilKt.getLevelImg(homeBean.getProLvl(), homeBean.getProExpireTime()));

            dataBinding.tvComplete.setText(String.format("%s/%s", homeBean.getCompleteCount(), homeBean.getAllCount()));
            // Styles only the completed count. For "12/40", characters 0 to 2 (the "12") get size
            // 30 and white.
            ViewUtils.setTextColorAndSize(dataBinding.tvComplete, 30, Color.WHITE, 0, String.valueOf(homeBean.getCompleteCount()).length());

            // "%%" prints a literal percent sign, so a progress of 35 shows as "进度:35%".
            dataBinding.tvProgress.setText(String.format("进度:%s%%", homeBean.getProgress()));
            dataBinding.tvScore.setText(String.format("积分:%s", homeBean.getScore()));

            // The adapter and layout manager are created on the first update only; later refreshes
            // just replace the list.
            if (starAdapter == null) {
                starAdapter = new AchievementStarAdapter();
                dataBinding.rvItems.setLayoutManager(new LinearLayoutManager(this));
                dataBinding.rvItems.setAdapter(starAdapter);
            }
            starAdapter.setListAndNotify(homeBean.getLevelItems());
        }
    }

    // 创建背景模糊图
    public void createBgBitmap() {
        // Builds the blurred background from the coordinator layout, stored under the
        // "key_achievement" key.
        BlurBackgroundHelper.createBackground(dataBinding.mCoordinatorLayout, "key_achievement");
    }

    @Override
    protected AchievementViewModel initViewModel() {
        // Scoped to this activity, so the same view model survives configuration changes.
        return new ViewModelProvider(this).get(AchievementViewModel.class);
    }

}
