/*
 * A translucent bottom sheet for inviting users to a seat, with three tabs backed by
 * LiveInviteFragment instances 0, 1 and 2. show passes a bed id and seat index. initView builds
 * the tabs, slides the content up and hands those ids to the view model through setInviteInfo,
 * before initData asks it for the friend list. Pressing Enter in the search box sends a search,
 * tapping the root closes the sheet, and any error is shown and also closes it. Window transitions
 * are disabled on both entry and exit, so only the slide animation is seen.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityLiveInviteBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveInviteFragment;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.LiveInviteViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LiveInviteActivity extends HaloBaseTranslucentActivity<LiveInviteViewModel, ActivityLiveInviteBinding> {

    private List<BaseFragment> fragments;
    private TabHelper tabHelper;

    public static void show(FragmentActivity activity, long bedId, int index) {
        Intent intent = new Intent(activity, LiveInviteActivity.class);
        intent.putExtra("bedId", bedId);
        intent.putExtra("seatIndex", index);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The default transition is suppressed so the 400dp bottom-to-top slide is the only entry
        // animation.
        overridePendingTransition(0, 0);
        showBottomToTopAnim(dataBinding.layoutRoot, AppUtils.dp2px(400));
        // The title order must match the fragment indices added below, 0 to 2, for each tab to
        // show the right list.
        String[] titles = {"在线用户", "关注", "粉丝"};
        fragments = new ArrayList<>();
        fragments.add(LiveInviteFragment.newInstance(0));
        fragments.add(LiveInviteFragment.newInstance(1));
        fragments.add(LiveInviteFragment.newInstance(2));
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setFontSize(18).setMinScale(1);
        tabHelper.setTitles(titles).setFragments(fragments).setAdjustMode(true).setNormalColor(Color.GRAY)
                .setupTab(this, getSupportFragmentManager(), 0);
        tabHelper.setPageChangeListener(position -> {

        });

        dataBinding.layoutRoot.setOnClickListener(clickListener);
        // The background also gets the listener, but only a tap on layoutRoot finishes; other taps
        // are only tracked.
        dataBinding.viewBackground.setOnClickListener(clickListener);
        dataBinding.editSearch.setOnKeyListener(keyListener);

        Intent intent = getIntent();
        // A missing extra defaults to 0 for both values.
        long bedId = intent.getLongExtra("bedId", 0);
        int index = intent.getIntExtra("seatIndex", 0);
        viewModel.setInviteInfo(bedId, index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the full-screen white navigation style is restored after
        // returning from another screen.
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE);
    }

    @Override
    protected void initData() {
        viewModel.getFriendList(this);
    }

    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acting only on ACTION_DOWN gives one search per Enter press. Returning false lets
            // the EditText still handle the key.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // The text is trimmed, and an empty query is still passed to search.
                String content = dataBinding.editSearch.getText().toString().trim();
                viewModel.search(content);
                LiveInviteActivity.this.hideKeyboard();
            }
            return false;
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == dataBinding.layoutRoot) {
                LiveInviteActivity.this.finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_live_invite;
    }

    @Override
    protected LiveInviteViewModel initViewModel() {
        return new ViewModelProvider(this).get(LiveInviteViewModel.class);
    }

    @Override
    protected void showError(Object msg) {
        // msg must be a Throwable, because it is cast without a check; the sheet closes after the
        // error is shown.
        NetworkErrorReceiver.showError(this, (Throwable) msg);
        this.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit transition, matching the suppressed entry animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }
}
