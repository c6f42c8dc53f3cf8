/*
 * Opens the script browser as a translucent overlay over a voice room. The shared base class
 * supplies the tabs, search and filter; this subclass supplies the layout, points the base at the
 * embedded body binding, and closes the overlay on outside taps or on room events.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityPiaScriptHomeBinding;
import com.torrino.halo.databinding.ViewPiaScriptHomeBinding;
import com.torrino.halo.utils.StatusBarUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PiaScriptHomeActivity extends PiaScriptHomeBaseActivity<ActivityPiaScriptHomeBinding> {

    /**
     * Only a tap on the outer root closes the overlay, and it clears its background first. The
     * content root gets the same listener so taps inside it are consumed, never reach the root,
     * and are only tracked.
     */
    private View.OnClickListener myClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_pia_script_root: {
                    v.setBackgroundColor(Color.TRANSPARENT);
                    finish();
                    break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    public static void show(FragmentActivity activity, String roomId, boolean isChoiceMode) {
        Intent intent = new Intent(activity, PiaScriptHomeActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("isChoiceMode", isChoiceMode);
        activity.startActivity(intent);
    }

    /**
     * Closes once a script has been set for the room or a game starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if ("event_voice_room_set_pia".equals(msg) || "event_voice_room_gaming".equals(msg)) {
            finish();
        }
    }

    @Override
    protected void beforeOnCreate() {
        isTranslucentTheme = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base creation runs.
        isTranslucentTheme = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    ViewPiaScriptHomeBinding getViewPiaScriptHomeBinding() {
        return dataBinding.vBody;
    }

    @Override
    void showFilterView() {
        viewModel.showFilterPopup(this, categoryList);
    }

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(this, Color.TRANSPARENT, true);
        EventBus.getDefault().register(this);
        dataBinding.layoutPiaScriptRoot.setOnClickListener(myClickListener);
        dataBinding.layoutContentRoot.setOnClickListener(myClickListener);
        // The base setup runs only after this class has registered for events and wired its close
        // listeners.
        super.initView();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_pia_script_home;
    }
}
