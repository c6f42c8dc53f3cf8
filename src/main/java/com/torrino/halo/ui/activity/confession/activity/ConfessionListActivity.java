/*
 * Hosts the confession wall as its own screen. show starts it, and initView then sets a tinted
 * full-screen status bar, makes the top bar's action close the screen and places a
 * ConfessionWallFragment into the content container. Loading and publishing happen inside that
 * fragment, so the activity creates no view model and loads no data itself.
 */
package com.torrino.halo.ui.activity.confession.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityConfessionListBinding;
import com.torrino.halo.ui.activity.confession.fragment.ConfessionWallFragment;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.ConfessionWallViewModel;
import com.halo.basic.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ConfessionListActivity extends BaseActivity<ConfessionWallViewModel, ActivityConfessionListBinding> {

    public static void show(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, ConfessionListActivity.class));
    }

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(this, 0xFFE2DBFF, false);
        dataBinding.viewTop.setupImmersionBar();
        // The click is reported to the analytics helper after finish is called, so leaving through
        // the top bar is still tracked.
        dataBinding.viewTop.setClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The wall is added when the container does not already hold a restored one. Allowing
        // state loss means the commit does not throw if state was already saved.
        if (getSupportFragmentManager().findFragmentById(R.id.flContent) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.flContent, new ConfessionWallFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ConfessionWallViewModel initViewModel() {
        // Returns null because the fragment obtains its own ConfessionWallViewModel.
        return null;
    }

    @Override
    protected int onCreate() {
        // The layout must contain flContent, since initView looks up and fills that container.
        return R.layout.activity_confession_list;
    }

    @Override
    protected void showError(Object errMsg) {

    }
}
