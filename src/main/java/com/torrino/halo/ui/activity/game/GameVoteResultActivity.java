/*
 * Shows the results of a game's votes as a full-screen sheet that slides up from the bottom.
 * initView binds the view model, registers for EventBus string events, wires the list and the
 * close button, and starts the entry animation. initData then flattens the room's vote results
 * from the GameData singleton into one adapter list, with each vote's question row followed by its
 * choice rows. The back key is ignored, so the sheet closes through the close button, which slides
 * it down before finishing, or through the two EventBus tags handled in onSimpleEvent.
 */
package com.torrino.halo.ui.activity.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityGameVoteResultBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.adapter.game.GameVoteResultAdapter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.GameVoteViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des：展示投票结果的对话框页面
 */
public class GameVoteResultActivity extends GZBaseActivity<GameVoteViewModel, ActivityGameVoteResultBinding> {
    private GameVoteResultAdapter voteAdapter;
    /**
     * Only the close button is given this listener; every click is still reported to Sensors Data
     * analytics after it is handled.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.viewClose) {
                endVote();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_game_vote_result;
    }

    @Override
    protected void beforeOnCreate() {
        isTranslucentTheme = true;
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        // Registration is needed for onSimpleEvent to receive the string tags posted on the
        // default bus.
        EventBus.getDefault().register(this);
        setupView();
        // Slides the root in from a 1000 dp offset converted to pixels; endVote slides it back out
        // over the same distance.
        showBottomToTopAnim(dataBinding.layoutRoot, AppUtils.dp2px(1000.0F), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume so the full-screen mode with a black navigation bar is applied again
        // each time the activity returns to the foreground.
        StatusBarUtils.fullScreenWithNavBar(this, Color.BLACK);
    }

    @Override
    protected void initData() {
        initVoteResultData();
        viewModel.getDataList().observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {

            }
        });
    }

    /**
     * Because super is not called, the default finish on back never happens.
     */
    @Override
    public void onBackPressed() {
        // 该界面不允许返回，只能点击关闭按钮关闭
    }

    private void setupView() {
        setupListView();
        dataBinding.viewClose.setOnClickListener(clickListener);
    }

    private void setupListView() {
        RecyclerView resultListView = dataBinding.rvVoteResult;
        LinearLayoutManager recLayoutManager = new LinearLayoutManager(this);
        resultListView.setLayoutManager(recLayoutManager);
        voteAdapter = new GameVoteResultAdapter();
        resultListView.setAdapter(voteAdapter);
    }

    /**
     * voteAdapter must already exist, which setupListView creates during initView. Example: vote A
     * has a known config and 3 choices, and vote B has an unknown id and 2 choices; the list
     * becomes A's title, A's 3 choices, then B's 2 choices with no title, 6 rows in all.
     */
    private void initVoteResultData() {
        GameRoomInfoBean.RoomInfo roomInfo = GameData.getInstance().getRoomInfo();
        GameConfigBean gameConfig = GameData.getInstance().getGameConfig();
        List<GameRoomInfoBean.VoteResultItem> lstDatas = new ArrayList<>();
        // With no room info, no results or no game config, the adapter receives an empty list.
        if (roomInfo != null && roomInfo.voteResult != null && roomInfo.voteResult.size() > 0 && gameConfig != null) {
            for (GameRoomInfoBean.VoteResult voteResult : roomInfo.voteResult) {
                GameConfigBean.GameVote gameVote = gameConfig.findGameVote(voteResult.voteId);
                // The title row is added only when the vote id is found in the config, but the
                // choices below are added either way.
                if (gameVote != null) {
                    GameRoomInfoBean.VoteResultItem voteResultItem = new GameRoomInfoBean.VoteResultItem();
                    voteResultItem.voteTitle = gameVote.question;
                    lstDatas.add(voteResultItem);
                }
                List<GameRoomInfoBean.VoteResultItem> choices = voteResult.choices;
                if (choices != null && choices.size() > 0) {
                    lstDatas.addAll(choices);
                }
            }
        }
        voteAdapter.setList(lstDatas);
        // Redraws the whole list after the new data is set.
        voteAdapter.notifyDataSetChanged();
    }

    private void endVote() {
        // finish waits for the animation to end so the sheet is seen sliding out before the
        // activity closes.
        showTopToBottomAnim(dataBinding.layoutRoot, AppUtils.dp2px(1000.0F), false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
    }

    @Override
    protected void showError(Object obj) {
        // obj must be a Throwable, or the cast fails.
        NetworkErrorReceiver.showError(GameVoteResultActivity.this, (Throwable) obj);
    }

    @Override
    protected GameVoteViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameVoteViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * No extras are passed; the screen reads everything from GameData.
     */
    public static void show(FragmentActivity activity) {
        Intent intent = new Intent(activity, GameVoteResultActivity.class);
        activity.startActivity(intent);
    }

    /**
     * MAIN thread mode makes finish run on the UI thread; StringUtils.equals also accepts a null
     * tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String tag) {
        if (StringUtils.equals(tag, "event_check_pay")) {
            // 开启支付页面，关闭投票结果界面
            finish();
        } else if (StringUtils.equals(tag, "event_game_showing")) {
            // 游戏开始展示时，关闭投票结果界面
            finish();
        }
    }
}
