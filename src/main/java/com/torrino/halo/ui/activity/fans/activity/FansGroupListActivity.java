/*
 * Two-tab screen of fan groups. Tabs 0 and 1 each hold a FansGroupListInCenterFragment, and
 * TabHelper ties them to the view pager and the indicator. Loading the list is deferred until
 * after the initial setup. On finish, if the view model reports the fan center needs updating, the
 * activity posts "gift_fans_home" on EventBus, which makes FansCenterActivity reload.
 */
package com.torrino.halo.ui.activity.fans.activity;

import android.graphics.Color;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityFansGroupListBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.fans.fragment.FansGroupListInCenterFragment;
import com.torrino.halo.ui.activity.fans.viewmodel.FansGroupViewModel;
import com.torrino.halo.utils.TabHelper;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FansGroupListActivity extends GZBaseActivity<FansGroupViewModel, ActivityFansGroupListBinding> {
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private TabHelper tabHelper;

    @Override
    protected void initView() {
        setupView();
        dataBinding.viewTopBar.setClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        // Queued on the indicator's message queue, so the load starts after the current setup
        // pass, once the tabs and fragments are in place.
        dataBinding.magicIndicator.post(new Runnable() {
            @Override
            public void run() {
                viewModel.loadFansGroupList();
            }
        });
    }

    private void setupView() {
        // Titles line up by index with the fragments below, and each fragment gets its own index,
        // 0 or 1.
        String[] titles = new String[]{"DM粉丝团", "主播粉丝团"};
        fragments.add(FansGroupListInCenterFragment.newInstance(0));
        fragments.add(FansGroupListInCenterFragment.newInstance(1));

        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setFontSize(15);
        // Starts on tab 0, with a 15 font size, no adjust mode and a gray normal color.
        tabHelper.setTitles(titles).setFragments(fragments).setAdjustMode(false).setNormalColor(Color.GRAY).setupTab(this, getSupportFragmentManager(), 0);
        tabHelper.setPageChangeListener(i -> {
        });
    }

    @Override
    public void finish() {
        // Every path that calls finish, including the top-bar back button, reaches this check, so
        // a change made in either tab reaches the fan center.
        super.finish();
        if (viewModel.isNeedUpdateFansCenter()) {//更新数据
            EventBus.getDefault().post("gift_fans_home");
        }
    }

    @Override
    protected FansGroupViewModel initViewModel() {
        return new ViewModelProvider(this).get(FansGroupViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_fans_group_list;
    }
}
