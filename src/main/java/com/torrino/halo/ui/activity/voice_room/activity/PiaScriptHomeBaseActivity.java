/*
 * Holds the shared behavior of the script browser screens. It reads the room id and choice flag
 * from the launching intent, asks the view model for script options and, when they arrive, builds
 * one list fragment per category behind a tab indicator. Subclasses supply the binding that holds
 * the tab area and decide how the filter is shown, and an optional url from the same response is
 * passed to onSetUrl. Search opens a separate activity that carries the same room and choice
 * values.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ViewPiaScriptHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptOption;
import com.torrino.halo.ui.activity.voice_room.fragment.PiaScriptListFragment;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.VoicePiaScriptViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

abstract class PiaScriptHomeBaseActivity<DB extends ViewDataBinding> extends GZBaseActivity<VoicePiaScriptViewModel, DB> {

    /**
     * Set when the tabs are built and passed to the filter popup by subclasses, so it is null
     * until options have loaded.
     */
    protected List<PiaScriptOption.Item> categoryList;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Index of the visible tab, updated by the page change listener.
     */
    private int current = 0;
    private String roomId;
    private boolean isChoiceMode;
    private TabHelper tabHelper;

    abstract ViewPiaScriptHomeBinding getViewPiaScriptHomeBinding();

    @Override
    protected void initView() {
        setupView();
    }

    private void setupView() {
        ViewPiaScriptHomeBinding vBind = getViewPiaScriptHomeBinding();
        vBind.viewTopBar.setClickListener(clickListener);
        vBind.tvFilter.setOnClickListener(clickListener);
        roomId = getIntent().getStringExtra("roomId");
        isChoiceMode = getIntent().getBooleanExtra("isChoiceMode", false);
    }

    /**
     * Each category yields a tab titled with its name and a list fragment given the category id,
     * room id and choice flag. Titles and fragments share the same order, and the first tab starts
     * selected.
     */
    private void setupTabView(List<PiaScriptOption.Item> categoryList) {
        ViewPiaScriptHomeBinding vBind = getViewPiaScriptHomeBinding();
        this.categoryList = categoryList;
        String[] titles = new String[categoryList.size()];
        for (int i = 0; i < categoryList.size(); i++) {
            PiaScriptOption.Item item = categoryList.get(i);
            titles[i] = item.getName();
            fragments.add(PiaScriptListFragment.newInstance(item.id, this.roomId, isChoiceMode));
        }
        tabHelper = new TabHelper(vBind.vpContent, vBind.magicIndicator);
        tabHelper.setFontSize(20);
        tabHelper.setTitles(titles).setFragments(fragments).setAdjustMode(false)
                .setNormalColor(Color.GRAY)
                .setupTab(this, getSupportFragmentManager(), 0);
        tabHelper.setPageChangeListener(position -> {
            current = position;
        });
    }

    @Override
    protected void initData() {
        // Tabs are only built when both the response and its category list exist, but onSetUrl is
        // called in every case, with null when the response is null.
        viewModel.optionsLiveData.observe(this, response -> {
            if (response != null && response.getCategoryList() != null) {
                setupTabView(response.getCategoryList());
            }
            String url = response != null ? response.getUrl() : null;
            onSetUrl(url);
        });
        viewModel.loadPiaScriptOptions();
    }

    protected void onSetUrl(String url) {
    }

    abstract void showFilterView();

    //点击事件
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When the interceptor refuses the click for this id, no action runs, but the click is
            // still tracked below.
            if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                switch (v.getId()) {
                    case R.id.iv_top_bar_left:
                        finish();
                        break;
                    case R.id.tv_top_bar_right:
                        showSearchUI();
                        break;
                    case R.id.tv_filter:
                        showFilterView();
                        break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    //搜索
    private void showSearchUI() {
        PiaScriptSearchActivity.show(this, roomId, isChoiceMode);
    }


    @Override
    protected VoicePiaScriptViewModel initViewModel() {
        return new ViewModelProvider(this).get(VoicePiaScriptViewModel.class);
    }
}
