/*
 * Ranking screen with three tabs, star-owner reward, ranking and overall ranking, switched by
 * hiding and showing fragments inside llContent. The reward fragment is added at start, and the
 * two rank fragments are created on first selection. current records which tab is showing so
 * changeFragment can find the fragment to hide. Separately, the table view's chosen position
 * selects which entry of the home data's users list fills the star-owner header. That header is
 * redrawn both when a position is chosen and when loadActivityHome delivers new data.
 */
package com.torrino.halo.ui.activity.activity.twelve;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.RankBean;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityTwelveCardRankBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.activity.RuleCommonActivity;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveHomeData;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveUser;
import com.torrino.halo.ui.activity.activity.twelve.fragment.TwelveCardRankFragment;
import com.torrino.halo.ui.activity.activity.twelve.fragment.TwelveCardRewardFragment;
import com.torrino.halo.ui.activity.activity.twelve.view.TwelveTableView;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.viewmodel.TwelveCardViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 12宫星座集卡活动排行榜 Activity
 */
public class TwelveCardRankActivity extends HaloBaseTranslucentActivity<TwelveCardViewModel, ActivityTwelveCardRankBinding> {

    private TwelveCardRewardFragment rewardFragment;    //星主奖励
    private TwelveCardRankFragment rankFragment;        //排行榜
    private TwelveCardRankFragment rankOverallFragment; //全服总榜
    /**
     * Must be updated only after changeFragment, because fromFragment reads it to find the
     * fragment to hide.
     */
    private int current = 0;    //当前tab： 0-星主奖励 1-排行榜 2-全服总榜

    public static void show(final FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, TwelveCardRankActivity.class);
        fragmentActivity.startActivity(intent);
    }

    @Override
    protected boolean needFitSystemWindows() {
        return true;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_twelve_card_rank;
    }

    @Override
    protected void initView() {
        // Adds the reward fragment before any tab change, so fromFragment has a non-null fragment
        // to hide while current is 0.
        initFragment();

        dataBinding.viewTopBar.setupImmersionBar();
        dataBinding.viewTopBar.setClickListener(clickListener);
        // The avatar view matches no branch in clickListener, so its clicks are only tracked.
        dataBinding.ivStarerAvatar.setOnClickListener(clickListener);
        dataBinding.ivStarerReward.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {
        viewModel.activityLiveData.observe(this, new Observer<TwelveHomeData>() {
            @Override
            public void onChanged(TwelveHomeData homeData) {
                // New data is rendered for the table's current position instead of resetting to
                // the first entry.
                int pos = dataBinding.viewTwelveTable.getCurrentPosition();
                updateStarerUI(pos);
            }
        });

        dataBinding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // changeFragment runs before current changes, so it hides the tab being left. For
                // example, moving from ranking (current 1) to overall hides rankFragment, adds or
                // shows rankOverallFragment, and then sets current to 2.
                if (checkedId == R.id.rbtnTabReward){
                    //星主奖励
                    changeFragment(rewardFragment);
                    // The bottom bar holding the user's own rank is visible only on the two
                    // ranking tabs.
                    dataBinding.clRankBottom.setVisibility(View.GONE);
                    current = 0;
                }else if (checkedId == R.id.rbtnTabRank){
                    //排行榜
                    if (rankFragment == null){
                        // Created on first selection and reused on later switches; the overall tab
                        // does the same with true.
                        rankFragment = TwelveCardRankFragment.newInstants(false);
                    }
                    changeFragment(rankFragment);
                    dataBinding.clRankBottom.setVisibility(View.VISIBLE);
                    current = 1;
                } else if (checkedId == R.id.rbtnTabRankAll){
                    //全服总榜
                    if (rankOverallFragment == null){
                        rankOverallFragment = TwelveCardRankFragment.newInstants(true);
                    }
                    changeFragment(rankOverallFragment);
                    dataBinding.clRankBottom.setVisibility(View.VISIBLE);
                    current = 2;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        dataBinding.viewTwelveTable.setChooseListener(new TwelveTableView.OnChooseListener() {
            @Override
            public void onChosen(int pos) {
                HaloLog.info("xyz--------now position: " + pos);
                updateStarerUI(pos);
            }
        });

        //默认是首页数据
        viewModel.loadActivityHome();
    }

    private void updateStarerUI(int pos) {
        TwelveHomeData data = viewModel.activityLiveData.getValue();
        List<TwelveUser> users = data == null ? null : data.getUsers();
        // Null data, a null list or a position outside 0..size-1 all give a null user and
        // therefore the empty header.
        TwelveUser user = (users != null && pos >= 0 && pos < users.size()) ? users.get(pos) : null;

        // A user with a blank userId is treated the same as no user: the fields are cleared and
        // the owner label is hidden.
        if (user !=null && StringUtils.isNotBlank(user.getUserId())){
            GlideUtil.load(user.getAvatar(), 0, dataBinding.ivStarerAvatar);
            dataBinding.tvStarerName.setText(user.getName());
            // %s formats any value type; a value of 1200 reads "1200星运值".
            dataBinding.tvStarerValue.setText(String.format("%s星运值",user.getValue()));
            // Builds the owner label from the star name that TwelveHelper returns for the user's
            // starType.
            dataBinding.tvCurrentStarOwner.setText(String.format("%s宫主", TwelveHelper.getStarName(user.getStarType())));
            dataBinding.tvCurrentStarOwner.setVisibility(View.VISIBLE);

        } else {
            dataBinding.ivStarerAvatar.setImageBitmap(null);
            dataBinding.tvStarerName.setText("");
            dataBinding.tvStarerValue.setText("");
            dataBinding.tvCurrentStarOwner.setVisibility(View.GONE);
        }
    }

    private void initFragment() {
        rewardFragment = TwelveCardRewardFragment.newInstants();
        getSupportFragmentManager().beginTransaction().add(R.id.llContent, rewardFragment).commitAllowingStateLoss();
    }

    private Fragment fromFragment() {
        // Maps current 0 to the reward fragment and 1 to the ranking fragment; 2, or any other
        // value, gives the overall fragment.
        return current == 0 ? rewardFragment : (current == 1 ? rankFragment : rankOverallFragment);
    }

    private void changeFragment(final Fragment toFragment) {
        Fragment fragment = fromFragment();
        // If either fragment is null, nothing changes. The tab handler creates the rank fragments
        // just before this call, so toFragment is set on those paths.
        if (fragment != null && toFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A fragment that is already added is shown rather than added again, so each tab keeps
            // the same instance across switches.
            if (toFragment.isAdded()) {
                transaction.hide(fragment).show(toFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(fragment).add(R.id.llContent, toFragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Fills the bottom bar with the current user's avatar, falling back to twelve_avatar, and a
     * label chosen by board. For example, isRankAll with score 350 gives "星运总值: 350", and a null
     * rankBean shows 0. The rank text is always set to empty.
     */
    public void updateMeRankInfo(boolean isRankAll, RankBean rankBean){
        GlideUtil.load(UserCenter.getInstance().getUserInfoDefault().getAvatar(), R.mipmap.twelve_avatar, dataBinding.ivMeAvatar);
        String value = isRankAll ? "星运总值" : "星运值";
        long score = rankBean == null ? 0 : rankBean.getScore();
        dataBinding.tvMeValue.setText(String.format("%s: %s",value, score));
        dataBinding.ivMeRank.setText("");
    }

    @Override
    protected TwelveCardViewModel initViewModel() {
        return new ViewModelProvider(this).get(TwelveCardViewModel.class);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_top_bar_right) {
                //帮助
                TwelveHomeData homeData = viewModel.activityLiveData.getValue();
                // The rule page opens only after home data has loaded with a non-blank rule URL;
                // otherwise the tap is just tracked.
                if (homeData != null && StringUtils.isNotBlank(homeData.getRuleUrl())) {
                    RuleCommonActivity.show(TwelveCardRankActivity.this, "规则说明", homeData.getRuleUrl());
                }
            } else if (id == R.id.iv_top_bar_left) {
                //关闭
                finish();
            } else if (id == R.id.ivStarerReward) {
                //进入本届星主奖励页
                TwelveCardRewardActivity.show(TwelveCardRankActivity.this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
