/*
 * Shows the end-of-game summary: the script name, duration and tags, a player list headed by the
 * DM and the current user, and buttons for commenting, sharing, reporting and leaving. The summary
 * is read once from the activity-scoped view model's liveData when the view is built. onResume
 * reloads the play history for the room, and the historyData observer then sets up the comment
 * button and hands script and room ids to the adapter. A comment click first runs a credit check,
 * whose result arrives through getCheckResult and leads to clickComment. The EventBus registration
 * lasts from initView to onDestroyView, so report events can reset the adapter's report mode.
 */
package com.torrino.halo.ui.fragment.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.CreditCheck;
import com.torrino.halo.bean.GameHistoryBean;
import com.torrino.halo.bean.GameHistoryListBean;
import com.torrino.halo.bean.GameSummaryBean;
import com.torrino.halo.core.event.ReportEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentGameEndBinding;
import com.torrino.halo.ui.activity.game.GameScriptActivity;
import com.torrino.halo.ui.activity.script.DmHomeActivity;
import com.torrino.halo.ui.activity.share.ShareGameHistoryActivity;
import com.torrino.halo.ui.activity.user.UserDetailActivity;
import com.torrino.halo.ui.adapter.game.GameEndAdapter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.CreditUtilKt;
import com.torrino.halo.utils.DMCommentUtilKt;
import com.torrino.halo.utils.GoCommentClickListener;
import com.torrino.halo.utils.ScriptCommentUtilKt;
import com.torrino.halo.viewmodel.GameEndViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示游戏总结
 */
public class GameEndFragment extends BaseFragment<GameEndViewModel, FragmentGameEndBinding> {

    /**
     * Created in setupView, so initView must call setupView before setHideLike, and the observers
     * must not fire before the view is built.
     */
    private GameEndAdapter adapter;
    /**
     * Read from the arguments in initView; true switches the screen to the history-detail layout.
     */
    private boolean isGameDetail;
    private String roomId;
    /**
     * Shared by the back, go-home, share and report buttons. Each click is first checked by
     * FastClickInterceptor against the view id, and a rejected click is still tracked before the
     * method returns.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.iv_back:
                    getActivity().finish();
                    break;
                case R.id.tv_go_home:
                    // Stays null until history data with a script basic has loaded; in that case
                    // go-home only finishes the activity.
                    String scriptId = null;
                    if (viewModel.historyData.getValue() != null) {
                        GameHistoryBean bean = viewModel.historyData.getValue();
                        if (bean.getHistory() != null && bean.getHistory().getScriptBasic() != null) {
                            scriptId = bean.getHistory().getScriptBasic().getScriptId();
                        }
                    }
                    // The script page opens only in detail mode; the activity is finished in both
                    // modes.
                    if (isGameDetail && scriptId != null) {
                        GameScriptActivity.show(getActivity(), scriptId);
                    }
                    getActivity().finish();
                    break;
                case R.id.iv_share:
                    // Nothing happens until the summary is loaded. When the history has a
                    // non-blank cover image, it is written into the summary bean itself, so later
                    // shares of the same bean carry it too.
                    GameSummaryBean bean = viewModel.liveData.getValue();
                    if (bean != null) {
                        GameHistoryBean historyBean = viewModel.historyData.getValue();
                        if (historyBean != null && historyBean.getHistory() != null && historyBean.getHistory().getScriptBasic() != null) {
                            String photo = historyBean.getHistory().getScriptBasic().getCoverImage();
                            if (StringUtils.isNotBlank(photo)) {
                                bean.photos = photo;
                            }
                        }
                        ShareGameHistoryActivity.share(getActivity(), bean);
                    }
                    break;
                case R.id.ivReport:
                    // Flips report mode and redraws every row, because the mode changes how each
                    // row looks.
                    adapter.setReport(!adapter.isReport());
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * The bundle keys here must match the ones read back in initView.
     */
    public static GameEndFragment newInstance(boolean isGameDetail, String roomId) {
        GameEndFragment fragment = new GameEndFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGameDetail", isGameDetail);
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroyView, so report events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        isGameDetail = getArguments().getBoolean("isGameDetail");
        roomId = getArguments().getString("roomId");
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        // setupView creates the adapter that updateView fills, so it must run first.
        setupView();
        updateView();
        if (isGameDetail) {
            dataBinding.tvEndTitle.setText(getString(R.string.mine_game_history));
            dataBinding.tvGoHome.setVisibility(View.VISIBLE);
            dataBinding.tvGoHome.setText(R.string.show_script_detail);
            dataBinding.ivReport.setVisibility(View.GONE);
        } else {
            // Outside detail mode the root layout gets 36dp of top padding, converted to pixels
            // for this device.
            int height = DisplayUtils.dp2px(getActivity(), 36);
            dataBinding.layoutRoot.setPadding(0, height, 0, 0);
            dataBinding.tvGoHome.setVisibility(View.GONE);
            dataBinding.ivReport.setVisibility(View.VISIBLE);
        }
        dataBinding.ivBack.setOnClickListener(clickListener);
        adapter.setHideLike(isGameDetail);
        dataBinding.ivReport.setOnClickListener(clickListener);
        if (viewModel.isObMode()) {
            dataBinding.tvGoComment.setText("完成");
            // In observer mode the comment button is relabelled and simply closes the activity.
            dataBinding.tvGoComment.setOnClickListener(v -> {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a comment page, so the historyData
        // observer runs again with fresh comment statuses.
        viewModel.getPlayHistory(roomId);
    }

    @Override
    protected void initData() {
        observeDataList();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected GameEndViewModel initViewModel() {
        // Scoped to the activity, so the summary that updateView reads must already be in this
        // shared view model when the view is built.
        return new ViewModelProvider(getActivity()).get(GameEndViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_end;
    }

    @Override
    protected void showError(Object err) {
        // The error is passed on to the receiver as a Throwable.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) err);
    }

    private void observeDataList() {
        viewModel.getCheckResult().observe(this, new Observer<CreditCheck>() {
            @Override
            public void onChanged(CreditCheck opt) {
                // The comment flow continues only when the result is non-null, isABC is true and
                // the object is a GameHistoryBean. Any other case, null included, shows the credit
                // tip.
                if (opt != null && opt.isABC() && opt.getObj() instanceof GameHistoryBean) {
                    clickComment((GameHistoryBean) opt.getObj());
                } else {
                    CreditUtilKt.showCreditTip(getActivity());
                }
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // Only tag 20 causes a redraw; every other tag is ignored.
                if (tagEvent.getTag() == 20) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.userFollowLiveData.observe(this, new Observer<UserEvent>() {
            @Override
            public void onChanged(UserEvent userEvent) {
                if (userEvent == null || !userEvent.isFollowEvent()) {
                    return;
                }
                // Only the first entry whose userId matches is changed. A follow adds one to
                // followStatus, and an unfollow subtracts one without going below zero: 1 becomes
                // 0, and 0 stays 0. The list is redrawn even when no entry matches.
                List<GameSummaryBean.UserSummary> dataList = adapter.data;
                if (dataList != null) {
                    boolean userFollowed = userEvent.isCheck();
                    for (GameSummaryBean.UserSummary user : dataList) {
                        if (StringUtils.equals(user.userId, userEvent.userId)) {
                            int followStatus = user.followStatus;
                            if (userFollowed) {
                                followStatus++;
                            } else if (followStatus > 0) {
                                followStatus--;
                            }
                            user.followStatus = followStatus;
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.historyData.observe(this, new Observer<GameHistoryBean>() {
            @Override
            public void onChanged(GameHistoryBean bean) {
                // A value of -1 stands for missing play info, which matches neither the 1 nor the
                // 2 checked below.
                int commentStatus = -1;
                int scriptCommentStatus = -1;
                if (bean != null && bean.getHistory() != null && bean.getHistory().getPlayInfo() != null) {
                    commentStatus = bean.getHistory().getPlayInfo().getCommentStatus();
                    scriptCommentStatus = bean.getHistory().getPlayInfo().getScriptCommentStatus();
                }
                // The helper configures the comment button. Its click only asks for a credit
                // check, and the result comes back through the getCheckResult observer to
                // clickComment.
                DMCommentUtilKt.setScriptAndDmCommentStatus(scriptCommentStatus, commentStatus, dataBinding.tvGoComment
                        , null, null, bean, 0, new GoCommentClickListener<GameHistoryBean>() {
                            @Override
                            public void onClick(GameHistoryBean dataBean, View btn, int op) {
                                viewModel.checkCreditScore(dataBean);
                            }
                        });
                // A status of 1 or 2 on either comment gives the purple style. When both statuses
                // are 0 or -1, the style the helper set is kept.
                if (scriptCommentStatus == 2 || commentStatus == 2
                        || scriptCommentStatus == 1 || commentStatus == 1) {
                    // 按评价状态改变按钮样式
                    dataBinding.tvGoComment.setBackgroundResource(R.drawable.corner_purple_80);
                    dataBinding.tvGoComment.setTextColor(Color.parseColor("#FFFFFF"));
                }
                // The adapter gets ids only when both script and game basics are present;
                // otherwise the ids it already holds stay.
                if (bean != null && bean.getHistory() != null && bean.getHistory().getScriptBasic() != null && bean.getHistory().getGameBasic() != null) {
                    String scriptId = bean.getHistory().getScriptBasic().getScriptId();
                    String rmId = bean.getHistory().getGameBasic().getRoomId();
                    adapter.setScriptAndRoom(scriptId, rmId);
                }
            }
        });
    }

    /**
     * Collects statuses and ids with fallbacks: -1 for statuses and comment ids, 0 for playId, and
     * empty strings for scriptId and dmId. It then picks which comment page to open.
     */
    private void clickComment(GameHistoryBean bean) {
        if (bean != null && bean.getHistory() != null) {
            GameHistoryListBean.PlayInfo playInfo = bean.getHistory().getPlayInfo();
            GameHistoryListBean.ScriptBasic scriptBasic = bean.getHistory().getScriptBasic();
            GameHistoryListBean.DMInfo dmInfo = bean.getHistory().getDmInfo();
            int commentStatus = -1;
            int scriptCommentStatus = -1;
            int playId = 0;
            int dmCommentId = -1;
            int sCommentId = -1;
            if (playInfo != null) {
                commentStatus = playInfo.getCommentStatus();
                scriptCommentStatus = playInfo.getScriptCommentStatus();
                playId = playInfo.getPlayId();
                dmCommentId = playInfo.getCommentId();
                sCommentId = playInfo.getScriptCommentId();
            }
            String scriptId = "";
            if (scriptBasic != null) {
                scriptId = scriptBasic.getScriptId();
            }
            String dmId = "";
            if (dmInfo != null) {
                dmId = dmInfo.getUserId();
            }
            // The no-DM path needs a real playId, so a missing play info (playId 0) falls through
            // to the DM logic below. Script status 1 opens the existing comment by sCommentId; any
            // other status opens the editor.
            if (viewModel.isNoDm() && playId > 0) {
                String finalDmId = dmId;
                if (scriptCommentStatus == 1) {
                    ScriptCommentUtilKt.startScriptAndDmCommentDetail(context, playId, finalDmId,
                            scriptId, 1, sCommentId, 1,
                            2, true);
                } else {
                    ScriptCommentUtilKt.startNoDmScriptCommentEdit(getActivity(), playId);
                }
                return;
            }
            // Both statuses 0 means nothing has been commented yet, so canComment is asked before
            // navigating. Its failure goes to onErrorIntent with code 0.
            if (commentStatus == 0 && scriptCommentStatus == 0) {
                // 先校验能否评价再跳转
                int finalScriptCommentStatus = scriptCommentStatus;
                int finalPlayId = playId;
                String finalDmId1 = dmId;
                String finalScriptId = scriptId;
                int finalDmCommentId = dmCommentId;
                int finalScriptCommentId = sCommentId;
                int finalDmCommentStatus = commentStatus;
                ScriptCommentUtilKt.canComment(getActivity(), finalPlayId, new Runnable() {
                    @Override
                    public void run() {
                        ScriptCommentUtilKt.clickGoComment(requireActivity(), finalDmCommentStatus
                                , finalScriptCommentStatus, finalPlayId, finalScriptId, finalDmId1
                                , finalDmCommentId, finalScriptCommentId, 3);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewModel.onErrorIntent(0, throwable);
                    }
                });
            } else {
                // Every other status pair skips the canComment check and goes straight to
                // clickGoComment with the same arguments.
                ScriptCommentUtilKt.clickGoComment(requireActivity(), commentStatus, scriptCommentStatus, playId
                        , scriptId, dmId, dmCommentId, sCommentId, 3);
            }
        }
    }

    private void setupView() {
        // A vertical list of player rows; the adapter's data is supplied later by updateView.
        dataBinding.rvUser.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GameEndAdapter();
        dataBinding.rvUser.setAdapter(adapter);
        dataBinding.tvGoHome.setOnClickListener(clickListener);
        dataBinding.ivShare.setOnClickListener(clickListener);
        adapter.setOnItemViewListener(new OnItemViewClickListener<GameSummaryBean.UserSummary>() {
            @Override
            public void onItemViewClicked(GameSummaryBean.UserSummary data, View view, int position) {
                // Clicks are dispatched by child view id; ids other than avatar, like and follow
                // status are ignored.
                switch (view.getId()) {
                    case R.id.iv_avatar:
                        showUserDetail(data);
                        break;
                    case R.id.iv_like:
                        viewModel.likeGameUser(data);
                        break;
                    case R.id.tvFollowStatus:
                        viewModel.follow(getActivity(), data);
                        break;
                }
            }
        });
    }

    private void showUserDetail(GameSummaryBean.UserSummary data) {
        // Type 1 is set on the DM entry in updateView, so the DM opens the DM home page and every
        // other player opens the user detail page.
        if (data.type == 1) {
            DmHomeActivity.show(getActivity(), data.userId);
        } else {
            UserDetailActivity.showDetail(getActivity(), data.userId);
        }
    }

    private void updateView() {
        // Read once, not observed, so a summary that changes after the view is built is not
        // redrawn here.
        GameSummaryBean bean = viewModel.liveData.getValue();
        if (bean != null) {
            dataBinding.tvScriptName.setText(bean.scriptName);
            // For example, a duration of 45 and a date string d give "45min    d", with four
            // spaces.
            dataBinding.tvScriptInfo.setText(String.format("%smin    %s", bean.duration, bean.date));
            dataBinding.rvTag.setupListView(bean.tags);
            List<GameSummaryBean.UserSummary> dataList = bean.others;
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            // Each entry is inserted at index 0, so the final order is DM, then self, then the
            // others. When bean.others exists, these inserts go into that list itself, once: a view
            // made again from the same bean finds them there.
            if (bean.selfSummary != null && !dataList.contains(bean.selfSummary)) {
                bean.selfSummary.type = 2;
                dataList.add(0, bean.selfSummary);
            }
            if (bean.dmSummary != null && StringUtils.isNotBlank(bean.dmSummary.userId) && !bean.isNoDmScript()
                    && !dataList.contains(bean.dmSummary)) {
                bean.dmSummary.type = 1;
                dataList.add(0, bean.dmSummary);
            }
            adapter.setNewData(dataList);
            // Scripts without a DM get 10dp of top padding on the list.
            if (bean.isNoDmScript()) {
                dataBinding.rvUser.setPadding(0, AppUtils.dp2px(10), 0, 0);
            }
        }
    }

    /**
     * Delivered on the main thread; any report event ends report mode and redraws every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportEvent(ReportEvent event) {
        adapter.setReport(false);
        adapter.notifyDataSetChanged();
    }
}
