/*
 * Shows room decorations in three tabs, each a VoiceRoomDecorationFragment created with a 1-based
 * index. The same activity serves as the user's own decoration list or as the decoration mall,
 * depending on the isRoomMall intent extra. initView reads that extra and passes it to the view
 * model. In the non-mall mode, the right-hand text button opens this same activity in mall mode
 * through showVoiceRoomMall.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityTabCommonBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_room.fragment.VoiceRoomDecorationFragment;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.VoiceRoomDecorationViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 房间装扮中心
 */
public class VoiceRoomDecorationActivity extends GZBaseActivity<VoiceRoomDecorationViewModel, ActivityTabCommonBinding> {

    /**
     * Holds one fragment per tab, in the same order as the tab titles.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private TabHelper tabHelper;
    /**
     * The selected tab index. It starts at 0 for the first tab and is kept in sync by the page
     * listener.
     */
    private int current = 0;
    private boolean isRoomMall = false;

    /**
     * The only launcher shown that sets the flag, so it always opens the mall mode.
     */
    public static void showVoiceRoomMall(FragmentActivity context) {
        Intent mallIntent = new Intent(context, VoiceRoomDecorationActivity.class);
        mallIntent.putExtra("isRoomMall", true);
        context.startActivity(mallIntent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_tab_common;
    }

    @Override
    protected void initView() {
        // A launch without the extra defaults to false and shows the user's own decorations.
        isRoomMall = getIntent().getBooleanExtra("isRoomMall", false);
        // Stores the mode in the view model so other code using it sees which mode the screen is
        // in.
        viewModel.setMall(isRoomMall);
        setupView();
    }

    private void setupView() {
        setupTabView();
        dataBinding.ivBack.setOnClickListener(clickListener);
        if (isRoomMall) {
            dataBinding.tvTitle.setText("房间装扮商城");
        } else {
            dataBinding.tvTitle.setText("我的装扮");
            dataBinding.tvRight.setText("更多装扮");
            dataBinding.tvRight.setOnClickListener(clickListener);
        }
    }

    private void setupTabView() {
        String[] tabArray = new String[]{"房间皮肤", "背景", "麦位"};
        for (int i = 0; i < tabArray.length; i++) {
            // Uses i + 1, so the three tabs receive indexes 1, 2 and 3.
            fragments.add(VoiceRoomDecorationFragment.newInstance(i + 1));
        }
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setFontSize(20);
        tabHelper.setTitles(tabArray).setFragments(fragments).setAdjustMode(false)
                .setNormalColor(Color.GRAY).setupTab(this, getSupportFragmentManager(), current);
        // Records page changes so current always reflects the visible tab.
        tabHelper.setPageChangeListener(currentItem -> current = currentItem);
    }

    @Override
    protected VoiceRoomDecorationViewModel initViewModel() {
        return new ViewModelProvider(this).get(VoiceRoomDecorationViewModel.class);
    }

    @Override
    protected void initData() {

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both buttons are debounced through FastClickInterceptor, but tracking below still
            // runs when a click is blocked.
            if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                switch (v.getId()) {
                    case R.id.ivBack:
                        finish();
                        break;
                    case R.id.tvRight:
                        // tvRight only gets a listener outside mall mode; this check also keeps
                        // mall mode from opening another mall on top of itself.
                        if (!isRoomMall) {
                            showVoiceRoomMall(VoiceRoomDecorationActivity.this);
                        }
                        break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
