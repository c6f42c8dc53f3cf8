/*
 * Shows the user's scripts in three tabs backed by ScriptAllFragment, ScriptWantFragment and
 * ScriptPlayedFragment. setView builds the fragments in the same order as the titles and hands
 * both to TabHelper, starting on tab 0. No view model is used.
 */
package com.torrino.halo.ui.activity.mine;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityMineScriptBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.fragment.hadplayed.ScriptAllFragment;
import com.torrino.halo.ui.fragment.hadplayed.ScriptPlayedFragment;
import com.torrino.halo.ui.fragment.hadplayed.ScriptWantFragment;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.SettingViewModel;
import com.halo.basic.base.BaseFragment;
import com.halo.basic.lifecycle.BaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class MineScriptActivity extends GZBaseActivity<BaseViewModel, ActivityMineScriptBinding> implements View.OnClickListener {
    /**
     * Resolved through the HaloApplication instance when the activity object is constructed, so
     * the application must already exist. The order must match the fragment list in setView.
     */
    private String[] titles = new String[]{
            HaloApplication.getInstance().getString(R.string.mine_script_all),
            HaloApplication.getInstance().getString(R.string.mine_script_want),
            HaloApplication.getInstance().getString(R.string.mine_script_even)
    };

    @Override
    protected void initView() {
        setView();
    }

    private void setView() {
        dataBinding.viewTopBar.setClickListener(this);

        ArrayList<BaseFragment> list = new ArrayList<>();
        list.add(ScriptAllFragment.newInstance());
        list.add(ScriptWantFragment.newInstance());
        list.add(ScriptPlayedFragment.newInstance());

        // The helper is kept only in a local variable; after setup this class does not reach it
        // again.
        TabHelper tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setTitles(titles)
                    .setFragments(list)
                    .setAdjustMode(false)//是否均分
                    .setNormalColor(0xFF888888)//配置颜色
                    .setupTab(this, getSupportFragmentManager(), 0);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the back icon is handled; every click is still reported to analytics tracking.
        if (viewId == R.id.iv_top_bar_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns null, so viewModel must not be used in this class.
     */
    @Override
    protected SettingViewModel initViewModel() { return null; }

    @Override
    protected int onCreate() { return R.layout.activity_mine_script; }

    @Override
    protected void initData() { }
}
