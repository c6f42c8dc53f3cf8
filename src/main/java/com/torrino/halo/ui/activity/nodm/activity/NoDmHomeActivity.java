/*
 * Tabbed home screen for NoDM scripts. Normal mode has three pages: waiting area, script library
 * and my scripts. Choose-script mode, started through choose(), drops the waiting area and shows
 * two pages. The mode flag comes from the intent and is stored in this activity's
 * NoDmHomeViewModel. Only in choose mode does the activity register on EventBus; a
 * NoDmScriptChooseEvent, posted by NoDmScriptDetailActivity's choose button, then finishes it.
 */
package com.torrino.halo.ui.activity.nodm.activity;

import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.NoDmScriptChooseEvent;
import com.torrino.halo.databinding.ActivityNodmHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmScriptListFragment;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmScriptMineFragment;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmWaitingFragment;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmHomeViewModel;
import com.torrino.halo.utils.TabHelper;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoDmHomeActivity extends GZBaseActivity<NoDmHomeViewModel, ActivityNodmHomeBinding> {

    /**
     * Normal-mode tab titles, index-aligned with the fragments added in initView.
     */
    private static final String[] titles = {"等待区", "剧本库", "我的剧本"};
    /**
     * Filled once in initView, in the same order as the titles used there; a mismatch would
     * misalign tabs and pages.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Starts the screen in choose-script mode through the isChooseScriptMode extra.
     */
    public static void choose(FragmentActivity context) {
        Intent intent = new Intent(context, NoDmHomeActivity.class);
        intent.putExtra("isChooseScriptMode", true);
        context.startActivity(intent);
    }

    /**
     * Only reached in choose mode, since registration happens only then; it closes the picker once
     * a script has been chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScriptChooseEvent(NoDmScriptChooseEvent event) {
        finish();
    }

    @Override
    protected void initView() {
        boolean isChooseScriptMode = getIntent().getBooleanExtra("isChooseScriptMode", false);
        viewModel.setChooseScriptMode(isChooseScriptMode);

        // This local array shadows the static field. Choose mode gives two titles for two
        // fragments, and normal mode gives three for three.
        String[] titles = isChooseScriptMode ? new String[]{"剧本库", "我的剧本"} : NoDmHomeActivity.titles;
        if (!isChooseScriptMode) {
            fragments.add(NoDmWaitingFragment.newInstance());
        }
        fragments.add(NoDmScriptListFragment.newInstance());
        fragments.add(NoDmScriptMineFragment.newInstance());

        TabHelper tabHelper = new TabHelper(dataBinding.pageContent, dataBinding.magicIndicator);
        tabHelper.setFontSize(16)
                .setMinScale(0.9f)
                .setSpace(5);
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setNormalColor(Color.GRAY)
                .setupTab(this, getSupportFragmentManager(), 0);
        tabHelper.setPageChangeListener(position -> {

        });

        dataBinding.ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        if (isChooseScriptMode) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected NoDmHomeViewModel initViewModel() {
        // Scoped to this activity, so it is a separate instance from the one in any other screen.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        return viewModelProvider.get(NoDmHomeViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_nodm_home;
    }

}
