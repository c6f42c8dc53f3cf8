/*
 * Lets a player spend action points to search game scenes for clues. On creation it seeds a local
 * action-point count and private-clue count from the shared room info and fills a list of scenes.
 * Tapping a row's search button asks the view model for that scene's clue, and each clue that
 * arrives lowers the points by one, raises the private count by one, shows the clue in a popup and
 * clears the row selection. When points reach zero an overlay appears and list taps are ignored.
 * The screen animates in on open and animates out before closing.
 */
package com.torrino.halo.ui.activity.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameClueSearchBean;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityGameCluesChoiceBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.game.GameCluesChoiceAdapter;
import com.torrino.halo.ui.view.popup.GameCluePopup;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.viewmodel.GameCluesViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameCluesChoiceActivity extends GZBaseActivity<GameCluesViewModel, ActivityGameCluesChoiceBinding> {

    /**
     * Local copies seeded in setupView and changed only by search results; nothing here writes
     * them back to the room info.
     */
    private int actionPoint;
    private int privateCluesCount;
    private GameCluesChoiceAdapter adapter;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_close) {
                // The activity finishes only in onAnimationEnd, after the top-to-bottom animation
                // over 1000 dp converted to pixels, so it stays visible for the whole animation.
                showTopToBottomAnim(dataBinding.layoutRoot, AppUtils.dp2px(1000.0F), true, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        GameCluesChoiceActivity.this.finish();
                    }
                });
            }
            // Runs for every click, including the empty-action overlay, whose listener does
            // nothing else.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMEvent(String event) {
        // Microphone events refresh the microphone widget; payment-check and game-showing events
        // close the screen at once, without the close animation.
        if (StringUtils.equals(event, "EVENT_MICROPHONE")) {
            dataBinding.microphoneView.updateMicrophoneUI();
        } else if (StringUtils.equals(event, "event_check_pay")) {
            finish();
        } else if (StringUtils.equals(event, "event_game_showing")) {
            finish();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game_clues_choice;
    }

    @Override
    protected void beforeOnCreate() {
        isTranslucentTheme = true;
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        setupView();
        EventBus.getDefault().register(this);
        showBottomToTopAnim(dataBinding.layoutRoot, AppUtils.dp2px(1000.0F), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this, Color.BLACK);
    }

    @Override
    protected void initData() {
        viewModel.searchLiveData.observe(this, new Observer<GameClueSearchBean>() {
            @Override
            public void onChanged(GameClueSearchBean searchBean) {
                // A null bean, or one without a clue, changes nothing. Example: with 3 points and
                // 1 private clue, one result leaves 2 and 2; from 1 point the count drops to 0 and
                // updateActionPoint shows the empty overlay.
                if (searchBean != null && searchBean.clue != null) {
                    actionPoint--;
                    privateCluesCount++;
                    updateActionPoint();
                    showCluePopup(searchBean.clue);
                    adapter.setChoiceIndex(-1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setupView() {
        GameRoomInfoBean.RoomInfo model = GameData.getInstance().getRoomInfo();
        // Without room info nothing is seeded, no adapter is created and updateActionPoint is not
        // called, so the overlay keeps its layout visibility.
        if (model != null) {
            actionPoint = model.actionPoint;
            privateCluesCount = model.findPrivateCluesCount();
            updateActionPoint();
            setupList(model.findGameSceneList());
        }
        dataBinding.ivClose.setOnClickListener(clickListener);
        // A click listener makes the overlay clickable, so taps on it are consumed instead of
        // reaching the list beneath.
        dataBinding.layoutEmptyAction.setOnClickListener(clickListener);
        dataBinding.microphoneView.init();
    }

    private void showCluePopup(GameConfigBean.GameClue clue) {
        GameCluePopup popup = new GameCluePopup(this);
        popup.show(clue);
    }

    private void updateActionPoint() {
        // The private-clue line uses a hard-coded caption instead of a string resource.
        dataBinding.tvActionPoint.setText(String.format("%s: %s", getString(R.string.game_action_point), actionPoint));
        dataBinding.tvPrivateClues.setText(String.format("%s: %s", "私有线索", privateCluesCount));
        // Zero or negative points show the empty-action overlay; the item listener below checks
        // the same condition.
        if (actionPoint <= 0) {
            dataBinding.layoutEmptyAction.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutEmptyAction.setVisibility(View.GONE);
        }
    }

    private void setupList(List<GameConfigBean.GameScene> list) {
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GameCluesChoiceAdapter();
        dataBinding.rvList.setAdapter(adapter);
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Once points run out every tap is dropped, both search and selection.
                if (actionPoint <= 0) {
                    return;
                }
                // Only the search button starts a search, and a point is spent only when a result
                // with a clue arrives; any other view in the row just marks the row as chosen.
                if (view.getId() == R.id.tv_search) {
                    GameConfigBean.GameScene data = adapter.getItem(position);
                    if (data != null) {
                        viewModel.getClues(data.buildingId);
                    }
                } else {
                    adapter.setChoiceIndex(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }

    @Override
    protected GameCluesViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameCluesViewModel.class);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus change re-reads the navigation bar height so the microphone view's bottom
        // offset follows it.
        dataBinding.microphoneView.setBottomHeight(SystemUtil.getNavigationBarHeight(this));
    }

}
