/*
 * Shows the user's paged game history and routes comment actions from its rows. initView registers
 * for EventBus comment-status events and wires the list's paging callback to the view model's
 * first-page and next-page loads, plus the row click handlers. initData observes the view model's
 * LiveData and starts the first load. A comment tap goes through a credit check in the view model,
 * and its observed result either enters clickCommentBtn or shows a credit tip. The two event
 * handlers update matching rows in place when a comment status changes elsewhere.
 */
package com.torrino.halo.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.CreditCheck;
import com.torrino.halo.bean.GameHistoryListBean;
import com.torrino.halo.core.event.CommentStatusEvent;
import com.torrino.halo.core.event.ScriptCommentStatusEvent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityGameHistoryBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.GameDetailActivity;
import com.torrino.halo.ui.adapter.GameHistoryAdapter;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.CreditUtilKt;
import com.torrino.halo.utils.ScriptCommentUtilKt;
import com.torrino.halo.viewmodel.GameHistoryListViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameHistoryActivity extends GZBaseActivity<GameHistoryListViewModel, ActivityGameHistoryBinding> implements View.OnClickListener {
    /**
     * Assigned in initView just after EventBus registration; both event handlers call into it.
     */
    private GameHistoryAdapter gameAdapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentStatusEvent(CommentStatusEvent event) {
        // A DM-only status event carries no script comment data, so -1 is passed for both script
        // fields, the same "no value" used in clickCommentBtn.
        gameAdapter.onCommentStatus(event.getPlayId(), event.getCommentStatus(), event.getCommentId(), -1, -1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentStatusEvent(ScriptCommentStatusEvent event) {
        gameAdapter.onCommentStatus(event.getPlayId(), event.getCommentStatus(), event.getCommentId(),
                event.getScriptCommentStatus(), event.getScriptCommentId());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        dataBinding.viewTopBar.setClickListener(this);
        gameAdapter = new GameHistoryAdapter();

        dataBinding.gameRecycler.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.gameRecycler.setAdapter(gameAdapter);
        dataBinding.gameRecycler.setPageSize(viewModel.getPageSize());
        dataBinding.gameRecycler.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageToLoad, int count) {
                // Page 1 means a fresh load; for any other page the view model tracks its own next
                // page, and pageToLoad and count are not passed on.
                if(pageToLoad == 1) {
                    viewModel.loadFirstPage();
                } else {
                    viewModel.loadNextPage();
                }
            }
        });
        gameAdapter.setOnItemListener(new OnItemClickListener<GameHistoryListBean.GameHistoryBean>() {
            @Override
            public void onItemClick(GameHistoryListBean.GameHistoryBean bean, int position) {
                // The row's item id, cast to int, is the key for the fast-click check; a tap the
                // interceptor rejects is dropped.
                boolean b = FastClickInterceptor.getInstance().isCanClicked((int) gameAdapter.getItemId(position));
                if (!b) {
                    return;
                }
                // Rows without game basic info open nothing.
                if (bean.getGameBasic() != null) {
                    GameDetailActivity.showGameDetail(GameHistoryActivity.this, bean.getGameBasic().getRoomId());
                }
            }
        });
        gameAdapter.setOnItemViewListener(new OnItemViewClickListener<GameHistoryListBean.GameHistoryBean>() {
            @Override
            public void onItemViewClicked(GameHistoryListBean.GameHistoryBean bean, View view, int position) {
                // Only the comment button starts the credit check; its answer comes back through
                // the getCheckResult observer in initData.
                if(view.getId() == R.id.tvGoComment) {
                    viewModel.checkCreditScore(bean);
                }
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getCheckResult().observe(this, new Observer<CreditCheck>() {
            @Override
            public void onChanged(CreditCheck creditCheck) {
                // The comment flow runs only when the check passes and carries a history bean; a
                // passing check with any other object also ends in the credit tip.
                if(creditCheck.isABC() && creditCheck.getObj() instanceof GameHistoryListBean.GameHistoryBean) {
                    clickCommentBtn((GameHistoryListBean.GameHistoryBean) creditCheck.getObj());
                } else {
                    CreditUtilKt.showCreditTip(GameHistoryActivity.this);
                }
            }
        });
        viewModel.gameHistoryList.observe(this, new Observer<GameHistoryListBean>() {
            @Override
            public void onChanged(GameHistoryListBean gameHistory) {
                // A null update is treated as an empty list.
                List<GameHistoryListBean.GameHistoryBean> historyList = gameHistory == null ? null : gameHistory.getHistoryList();
                int currentItemCount = gameAdapter.getDataCount();
                int newItemCount = historyList == null ? 0 : historyList.size();
                // The code treats each later update as the whole accumulated list, so only the
                // rows beyond those already shown count as new; e.g. 20 shown and 35 received
                // reports 15.
                if (viewModel.isFirstPage()) {
                    dataBinding.gameRecycler.onLoadFinished(newItemCount, false);
                } else {
                    newItemCount = newItemCount - currentItemCount;
                    dataBinding.gameRecycler.onLoadFinished(newItemCount, false);
                }
                // A null update also means no more pages.
                dataBinding.gameRecycler.setHasMorePage(gameHistory != null ? gameHistory.hasMorePage() : false);
                gameAdapter.setNewData(historyList);
            }
        });
        // Observers are set up before the first load is requested.
        viewModel.loadFirstPage();
    }

    private void clickCommentBtn(GameHistoryListBean.GameHistoryBean itemBean) {
        // With a null item, every value keeps its default: playId 0, ids and statuses -1, and ids
        // as empty strings.
        GameHistoryListBean.PlayInfo playinfo = itemBean == null ? null : itemBean.getPlayInfo();
        GameHistoryListBean.ScriptBasic scriptBasic = itemBean == null ? null : itemBean.getScriptBasic();
        GameHistoryListBean.DMInfo dmInfo = itemBean == null ? null : itemBean.getDmInfo();
        int playId;
        int commentId = -1, scriptCommentId = -1, dmCommentStatus = -1, scriptCommentStatus = -1;
        String scriptId = "", dmId = "";
        if (playinfo != null) {
            dmCommentStatus = playinfo.getCommentStatus();
            scriptCommentStatus = playinfo.getScriptCommentStatus();
            playId = playinfo.getPlayId();
            commentId = playinfo.getCommentId();
            scriptCommentId = playinfo.getScriptCommentId();
        } else {
            playId = 0;
        }
        if (scriptBasic != null) {
            scriptId = scriptBasic.getScriptId();
        }
        if (dmInfo != null) {
            dmId = dmInfo.getUserId();
        }
        // Only when both statuses are 0 does the code first ask canComment for this play, running
        // clickGoComment on success and sending errors to viewModel.onErrorIntent; any other pair,
        // e.g. DM 1 and script 0, goes straight to clickGoComment.
        if (dmCommentStatus == 0 && scriptCommentStatus == 0) {
            // These copies exist because the locals above are assigned more than once, and an
            // anonymous class can capture only effectively final variables.
            int finalDmCommentStatus = dmCommentStatus;
            int finalScriptCommentStatus = scriptCommentStatus;
            int finalPlayId = playId;
            String finalScriptId = scriptId;
            String finalDmId = dmId;
            int finalDmCommentId = commentId;
            int finalScriptCommentId = scriptCommentId;
            ScriptCommentUtilKt.canComment(GameHistoryActivity.this, playId, new Runnable() {
                @Override
                public void run() {
                    ScriptCommentUtilKt.clickGoComment(GameHistoryActivity.this,
                            finalDmCommentStatus,
                            finalScriptCommentStatus,
                            finalPlayId, finalScriptId, finalDmId, finalDmCommentId, finalScriptCommentId, 1);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    viewModel.onErrorIntent(throwable);
                }
            });
        } else {
            ScriptCommentUtilKt.clickGoComment(this, dmCommentStatus, scriptCommentStatus, playId, scriptId, dmId, commentId, scriptCommentId, 1);
        }
    }

    @Override
    protected GameHistoryListViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameHistoryListViewModel.class);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_top_bar_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int onCreate() { return R.layout.activity_game_history; }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not a FragmentActivity, because Android
     * requires it to start an activity from a non-activity context such as the Application.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, GameHistoryActivity.class);
        if (!(context instanceof FragmentActivity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
