/*
 * Shows a player's clues in two tabs, a folder view and a collection view, along with a filter
 * popup and a microphone widget. When the view model posts the open-folder tag, a clue-list
 * fragment for the view model's current position is added over the category layout. While that
 * overlay is visible, finish only hides it, so the close button steps out of the folder first.
 * Payment-check and game-showing events from the bus call the base finish directly and close the
 * whole screen.
 */
package com.torrino.halo.ui.activity.game;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityGameCluesListBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmGameActivity;
import com.torrino.halo.ui.fragment.game.GameClueCollectFragment;
import com.torrino.halo.ui.fragment.game.GameClueFolderFragment;
import com.torrino.halo.ui.fragment.game.GameClueListFragment;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.GameCluesViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameCluesListActivity extends GZBaseActivity<GameCluesViewModel, ActivityGameCluesListBinding> {

    private GameClueListFragment listFragment;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                finish();
            } else if (id == R.id.iv_clue_filter) {
                // The popup is given the tapped filter icon along with this activity.
                viewModel.showCluesFilterPopup(GameCluesListActivity.this, v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * The no-DM flag is set only when the caller is the no-DM game activity; initView reads it
     * with false as the default.
     */
    public static void show(FragmentActivity context) {
        Intent intent = new Intent(context, GameCluesListActivity.class);
        if (context instanceof NoDmGameActivity) {
            intent.putExtra("isNoDmMode", true);
        }
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        if (StringUtils.equals(event, "event_check_pay")) {
            // Calling super.finish skips the override below, so the screen closes even with a
            // folder list open.
            super.finish();
        } else if (StringUtils.equals(event, "event_game_showing")) {
            super.finish();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game_clues_list;
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        EventBus.getDefault().register(this);
        // The flag reaches both the view model and the microphone view before setupView and the
        // filter are initialised.
        boolean isNoDmMode = getIntent().getBooleanExtra("isNoDmMode", false);
        viewModel.setNoDmMode(isNoDmMode);
        dataBinding.microphoneView.setNoDmMode(isNoDmMode);
        setupView();
        viewModel.initFilter();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this, Color.BLACK);
    }

    @Override
    protected void initData() {
        viewModel.liveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                int tag = event.getTag();
                // Showing the microphone also re-initialises it; hiding only changes its
                // visibility.
                if (tag == GameCluesViewModel.TAG_MICROPHONE_SHOW) {
                    dataBinding.microphoneView.setVisibility(View.VISIBLE);
                    dataBinding.microphoneView.init();
                } else if (tag == GameCluesViewModel.TAG_MICROPHONE_HIDE) {
                    dataBinding.microphoneView.setVisibility(View.GONE);
                } else if (tag == GameCluesViewModel.TAG_OPEN_FOLDER) {
                    showClueListUI(viewModel.getPosition());
                }
            }
        });
    }

    private void setupView() {
        setupTabView();
        dataBinding.ivClueFilter.setOnClickListener(clickListener);
        dataBinding.ivClose.setOnClickListener(clickListener);
        dataBinding.microphoneView.init();
    }

    private void setupTabView() {
        // Titles pair with fragments by index: the first tab is the folder view, the second the
        // collection view.
        String[] tabs = new String[]{getString(R.string.game_clues), getString(R.string.game_clues_collection)};
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(GameClueFolderFragment.newInstance());
        fragments.add(GameClueCollectFragment.newInstance());
        new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator)
                .setTitles(tabs)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setSelectColor(Color.WHITE)
                .setNormalColor(0xAAFFFFFF)
                .setIndicatorColor(Color.TRANSPARENT)
                .setupTab(this, getSupportFragmentManager(), 0);
    }

    private void showClueListUI(int position) {
        // A new fragment is created and added on every open; only the latest one is stored for
        // hideClueListUI to remove.
        listFragment = GameClueListFragment.newInstance(position);
        getSupportFragmentManager().beginTransaction().add(R.id.layout_category, listFragment).commitAllowingStateLoss();
        dataBinding.layoutCategory.setVisibility(View.VISIBLE);
    }

    private void hideClueListUI() {
        dataBinding.layoutCategory.setVisibility(View.GONE);
        // The layout is hidden first, and the fragment is removed only if it is still attached, so
        // a second call only hides the layout again.
        if (listFragment != null && listFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(listFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected GameCluesViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameCluesViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        dataBinding.microphoneView.setBottomHeight(SystemUtil.getNavigationBarHeight(this));
        // After the bottom offset is refreshed, the widget gets updatePosition with 0 and 80 dp
        // converted to pixels, recomputed on every focus change.
        dataBinding.microphoneView.updatePosition(0, DisplayUtils.dp2px(this, 80.0F));
    }

    @Override
    public void finish() {
        // The close button arrives here, as does a default back press, so an open folder list is
        // dismissed instead of ending the activity.
        if (dataBinding.layoutCategory.getVisibility() == View.VISIBLE) {
            hideClueListUI();
        } else {
            super.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model gets its own teardown call after the activity's.
        viewModel.onDestroy();
    }

}
