/*
 * Shows all message-board posts on two tabs, under a fixed title, with a back button that closes
 * the screen. TabHelper links the ViewPager and the indicator, and gives titles[i] to
 * fragments[i].
 */
package com.torrino.halo.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityTabCommonBinding;
import com.torrino.halo.ui.activity.voice_room.fragment.MessageBoardListFragment;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.MessageBoardViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 名称：MessageBoardListActivity <br>
 * 描述：全部留言 <br>
 */
public class MessageBoardListActivity extends GZBaseActivity<MessageBoardViewModel, ActivityTabCommonBinding> {

    private TabHelper tabHelper;
    /**
     * Filled only in setupTabView. Its order must match the titles array, because the tabs are
     * matched by index.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.activity_tab_common;
    }

    @Override
    protected void initView() {
        setupView();
        setupTabView();
    }

    private void setupView() {
        dataBinding.tvTitle.setText("全部留言");
        dataBinding.tvRight.setVisibility(View.GONE);
        dataBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setupTabView() {
        String[] titles = new String[]{"最热", "最新"};
        // Arguments 3 and 2 are passed to the fragments unchanged. The first fragment sits under
        // the first title.
        fragments.add(MessageBoardListFragment.newInstance(3));
        fragments.add(MessageBoardListFragment.newInstance(2));
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setFontSize(20);
        // The last argument, 0, opens the first tab. Adjust mode is off, and unselected titles are
        // drawn in gray.
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setNormalColor(Color.GRAY)
                .setupTab(this, getSupportFragmentManager(), 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MessageBoardViewModel initViewModel() {
        return new ViewModelProvider(this).get(MessageBoardViewModel.class);
    }

}
