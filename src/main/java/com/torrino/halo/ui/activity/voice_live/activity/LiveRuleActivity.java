/*
 * Shows a rule screen with three entries, each opening a fixed web page in WebActivity, and a top
 * bar whose left button closes the screen. onCreate returns the layout id and initView attaches
 * one shared click listener to the bar and the three entries. The view model comes from a
 * ViewModelProvider scoped to this activity.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityLiveRuleBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.viewmodel.LiveEndViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LiveRuleActivity extends GZBaseActivity<LiveEndViewModel, ActivityLiveRuleBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_live_rule;
    }

    @Override
    protected void initView() {
        setupView();
    }

    private void setupView() {
        dataBinding.viewTopBar.setClickListener(clickListener);
        dataBinding.tvRuleA.setOnClickListener(clickListener);
        dataBinding.tvRuleB.setOnClickListener(clickListener);
        dataBinding.tvRuleC.setOnClickListener(clickListener);
    }

    /**
     * One listener serves every clickable view and chooses the action by view id. An id that
     * matches no branch does nothing, but the click is still reported to the analytics helper on
     * the last line.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.iv_top_bar_left) {
                finish();
            } else if (viewId == R.id.tvRuleA) {    // 违规行为
                showH5("https://rules.example/rule/20230322.anchor/violation.html");
            } else if (viewId == R.id.tvRuleB) {    // 主播等级
                showH5("https://rules.example/rule/20230322.anchor/level-up.html");
            } else if (viewId == R.id.tvRuleC) {    // 公会关联
                showH5("https://rules.example/rule/20230322.anchor/association.html");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Passes an empty string and true as the last two arguments of WebActivity.showH5; their
     * meaning is defined there.
     */
    private void showH5(String url) {
        WebActivity.showH5(this, url, "", true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected LiveEndViewModel initViewModel() {
        return new ViewModelProvider(this).get(LiveEndViewModel.class);
    }

}
