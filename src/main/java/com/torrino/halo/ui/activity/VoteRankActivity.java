/*
 * Shows vote rankings in tabbed pages in one of two modes chosen by the launch intent: a group
 * ranking with two tabs and a reward button, or a personal ranking with one tab. initView reads
 * and checks the extras, passes the group, rank and user ids into VoteViewModel, and setupView
 * builds the sub-fragments and tabs. When the view model's tag LiveData fires, updateTabs sets the
 * header and tab titles from the first rank list, once. The reward overlay swaps the rank views
 * for a VoteRankRewardFragment, and back presses close that overlay before finishing.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.VoteRankInfoBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.databinding.ActivityRankingVoteBinding;
import com.torrino.halo.ui.fragment.VoteRankRewardFragment;
import com.torrino.halo.ui.fragment.VoteRankSubFragment;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.VoteViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票排行榜 Activity
 */
public class VoteRankActivity extends GZBaseActivity<VoteViewModel, ActivityRankingVoteBinding> {
    /**
     * Stored as the "type" extra and compared in initView, setupView and updateTabs.
     */
    private static final int TYPE_VOTE_RANK = 1; // 投票人气榜
    private static final int TYPE_USER_RANK = 2; // 个人人气榜

    private static final String[] TITLES_VOTE_RANK = new String[]{"人气应援榜", "人气魅力榜"};
    /**
     * Personal mode has one tab with an empty title; setupView turns on the helper's empty mode.
     */
    private static final String[] TITLES_USER_RANK = new String[]{""};

    private TabHelper tabHelper;
    private List<BaseFragment> fragments;
    /**
     * Set once updateTabs has applied titles, so later LiveData changes leave them untouched.
     */
    private boolean isUpdateTab = false;
    private VoteRankRewardFragment rewardFragment;
    /**
     * Header title saved by updateTabs and restored when the reward overlay is hidden; null until
     * then.
     */
    private String title;
    private int rankType;

    public static void showVoteRank(FragmentActivity context, int voteGroupId) {
        // A rankId of -1 and a null userId mean no specific user.
        show(context, voteGroupId, null, -1, TYPE_VOTE_RANK);
    }

    public static void showUserRank(FragmentActivity context, int voteGroupId, String userId, int rankId) {
        show(context, voteGroupId, userId, rankId, TYPE_USER_RANK);
    }

    /**
     * Both modes go through here, so all four extras are always present.
     */
    private static void show(FragmentActivity context, int voteGroupId, String userId, int rankId, int type) {
        Intent intent = new Intent(context, VoteRankActivity.class);
        intent.putExtra("voteGroupId", voteGroupId);
        intent.putExtra("userId", userId);
        intent.putExtra("rankId", rankId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Reuses the left padding on both sides and removes the vertical padding.
        int dp12 = dataBinding.miTab.getPaddingLeft();
        dataBinding.miTab.setPadding(dp12, 0, dp12, 0);
        Intent intent = getIntent();
        int voteGroupId = intent.getIntExtra("voteGroupId", -1);
        int rankId = intent.getIntExtra("rankId", -1);
        rankType = intent.getIntExtra("type", -1);
        String userId = intent.getStringExtra("userId");
        // A missing or non-positive group id (the default is -1) shows a toast and closes before
        // any view model state is set.
        if (voteGroupId < 1) {
            ToastUtil.showToast("参数异常");
            finish();
            return;
        }
        // Personal mode replaces the root background and hides the top image.
        if (rankType == TYPE_USER_RANK) {
            dataBinding.layoutRankRoot.setBackgroundResource(R.drawable.bg_vote_rank);
            dataBinding.ivTopBg.setVisibility(View.GONE);
        }
        viewModel.setVoteGroupId(voteGroupId);
        viewModel.setRankId(rankId);
        viewModel.setUserId(userId);
        setupView();
    }

    private void setupView() {
        fragments = new ArrayList<>();
        String[] titles;
        // Group mode creates sub-fragments with arguments 0 and 1; any other type, including a
        // missing one, gets one sub-fragment with argument 2.
        if (rankType == TYPE_VOTE_RANK) {
            titles = TITLES_VOTE_RANK;
            fragments.add(VoteRankSubFragment.newInstance(0));
            fragments.add(VoteRankSubFragment.newInstance(1));
        } else {
            titles = TITLES_USER_RANK;
            fragments.add(VoteRankSubFragment.newInstance(2));
        }
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.miTab);
        tabHelper.setEmptyMode(true);
        // Unselected titles are black at alpha 0x66 (102 of 255, about 40%); the selected one is
        // opaque black.
        tabHelper.setFontSize(14)
                .setMinScale(1.0f)
                .setNormalColor(0x66000000)
                .setSelectColor(0xff000000);
        // The last argument of setupTab opens the first page.
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setupTab(this, getSupportFragmentManager(), 0);
        if (rankType == TYPE_VOTE_RANK) {
            // In group mode the reward button is hidden on the second page and shown on the first.
            tabHelper.setPageChangeListener(new TabHelper.PageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    dataBinding.ivRankReward.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
                }
            });
        }
        // Goes through onBackPressed, so an open reward overlay closes instead of the activity
        // finishing.
        dataBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.ivRule.setOnClickListener(v -> {
            WebActivity.showH5(this, "https://app.example/rule/20231102.vote-group/index.html", "投票规则");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.ivRankReward.setOnClickListener(v -> {
            showRankRewardUI();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        // Any tag event triggers updateTabs; the event's content is not read.
        viewModel.getTagLiveData().observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                updateTabs();
            }
        });
    }

    private void updateTabs() {
        if (isUpdateTab) {
            return;
        }
        // Returns early while no rank list is loaded, leaving isUpdateTab false so a later event
        // can retry.
        VoteRankInfoBean bean = viewModel.getFirstRankList();
        if (bean == null) {
            return;
        }
        // Group mode gives index 1: the header uses the head title and the tabs take the rich and
        // charm titles. Personal mode gives 0: the header uses the person title and the single tab
        // is left as it is.
        int index = rankType == TYPE_VOTE_RANK ? 1 : 0;
        String title = index == 0 ? bean.getPersonTitle() : bean.getHeadTitle();
        // A null title shows the fixed fallback text instead.
        dataBinding.tvTitle.setText(title != null ? title : "人气榜");
        if (index != 0) {
            String[] titles = {bean.getRichTitle(), bean.getCharmTitle()};
            tabHelper.updateTabTitles(titles);
        }
        isUpdateTab = true;
        this.title = title;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, not only at creation.
        StatusBarUtils.fullScreenWithNavBar(this);
    }

    /*=============================================显示排行榜奖励Fragment==========================================*/
    private void showRankRewardUI() {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        // The fragments list follows tab order, so the pager's current item indexes it directly.
        int index = dataBinding.vpContent.getCurrentItem();
        VoteRankSubFragment fragment = (VoteRankSubFragment) fragments.get(index);
        if (fragment != null && fragment.isAdded()) {
            // The reward page uses the rank type reported by the visible sub-fragment, not the
            // activity's own rankType field.
            int rankType = fragment.getRankType();
            // commitAllowingStateLoss lets the add go through even after the activity state is
            // saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.flRankReward, rewardFragment = VoteRankRewardFragment.newInstance(rankType))
                    .commitAllowingStateLoss();
            dataBinding.tvTitle.setText("榜单奖励");
            dataBinding.flRankReward.setVisibility(View.VISIBLE);
            dataBinding.groupRank.setVisibility(View.GONE);
        }
    }

    public void hideRankRewardUI() {
        // Removes the fragment only when it is attached; the view switch below runs either way, so
        // calling this with no overlay just restores the rank views.
        if (rewardFragment != null && rewardFragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(rewardFragment)
                    .commitAllowingStateLoss();
            rewardFragment = null;
        }
        dataBinding.tvTitle.setText(title);
        dataBinding.flRankReward.setVisibility(View.GONE);
        dataBinding.groupRank.setVisibility(View.VISIBLE);
    }

    private void back() {
        // Whether the overlay is visible decides if back closes the reward view or the activity.
        if (dataBinding.flRankReward.getVisibility() == View.VISIBLE) {
            hideRankRewardUI();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected VoteViewModel initViewModel() {
        return new ViewModelProvider(this).get(VoteViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_ranking_vote;
    }
}
