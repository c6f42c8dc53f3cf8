/*
 * Drives the in-game screen of a script-murder game once play has started: it wires every button
 * to one click listener, watches the activity-scoped GameViewModel's LiveData streams, and redraws
 * the stage button, clue areas, spectator (OB) bar and Pia layout from the GameData singleton.
 * initView binds the layout, starts the script and goods loads and posts a start announcement,
 * while initData registers the observers. Most refreshes funnel through update(), which reads the
 * current stage, labels the main button and stores the stage type in the button's tag for
 * onGameButtonClicked to read back later. Navigation to notes, goods, script, gifts and messages
 * is delegated to the hosting GameActivity when one is found.
 */
package com.torrino.halo.ui.fragment.game;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GamePayBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.voice.rtc.halo.HaloSdkResourceChecker;
import com.torrino.halo.databinding.FragmentGamePlayingBinding;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.game.GameCluesChoiceActivity;
import com.torrino.halo.ui.activity.game.GameCluesTransActivity;
import com.torrino.halo.ui.activity.game.GameVoteChoiceActivity;
import com.torrino.halo.ui.activity.game.GameVoteResultActivity;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.view.CluesView;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CluesShowerPopup;
import com.torrino.halo.ui.view.popup.VoiceChangeInfoPopup;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.GameViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Uses the GameViewModel returned by initViewModel and the generated binding for the game-playing
 * layout.
 */
public class GamePlayingFragment extends BaseFragment<GameViewModel, FragmentGamePlayingBinding> {
    /**
     * Last popup opened from the private clue area; it stays referenced after dismissal, so the
     * clue broadcast observer, hidePrivateClues and onDestroy all act on it.
     */
    private CluesShowerPopup privateCluesPopup;
    /**
     * 上次游戏阶段
     */
    private int lastStageType = -1;
    /**
     * Set once by showVoiceChangeTips and never reset in this class, so the tip shows at most once
     * per fragment instance.
     */
    private boolean isVoiceChangeShowed;

    /**
     * Shared by every clickable view, including the DM follow view attached in showDmFollowUI;
     * each path ends with SensorsDataAutoTrackHelper.trackViewOnClick, even the early returns.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks the FastClickInterceptor rejects for this view id are still tracked but
            // trigger no action.
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            switch (v.getId()) {
                case R.id.itv_channel:
                    viewModel.showRoomChannelDialog(v);
                    break;
                case R.id.itv_note:
                    showGameNote();
                    break;
                case R.id.itv_game_prop:
                    showGoodsUI();
                    break;
                case R.id.itv_script:
                    showScript();
                    break;
                case R.id.tv_playing_game_button:
                    onGameButtonClicked(v);
                    break;
                case R.id.clues_private_view:
                    showPrivateClues();
                    break;
                case R.id.tv_edit_mock:
                case R.id.tv_edit_mock_ob:
                    showGameMessageUI();
                    break;
                case R.id.iv_gift:
                case R.id.iv_gift_ob:
                    showGiftUI();
                    break;
                case R.id.layout_medal_ob:
                    showFansGroupUI();
                    break;
                case R.id.tv_count_ob:
                    viewModel.showMemberListUI(getActivity());
                    break;
                // The voice-change popup needs a role with a positive speaker id and a ready voice
                // model; if the model is not ready, the host activity's download UI is refreshed
                // instead.
                case R.id.view_seat_mine:
                    GameConfigBean.GameCharacter role = dataBinding.viewSeatMine.getRole();
                    if (role == null || role.getSpeakerId() <= 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (HaloSdkResourceChecker.isModelReady(getActivity())) {
                        showVoiceChangePopup();
                        // Runs after the popup so that, if the tip was still visible, the info
                        // popup also opens and the tip is cleared.
                        hideVoiceChangeTips();
                    } else {
                        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
                        if (null != gameActivity) {
                            gameActivity.updateDownloadUI();
                        }
                    }
                    break;
                case R.id.ivVoiceChangeTips:
                    hideVoiceChangeTips();
                    break;
                case R.id.ivAvatar:
                    GameProfileBean dmInfo = GameData.getInstance().getDmInfo();
                    if (dmInfo != null) {
                        SessionHelper.showUserDetail(getActivity(), dmInfo.getUserId());
                    }
                    break;
                // Follow result comes back through userFollowLiveData, whose observer hides the DM
                // follow view.
                case R.id.tvFollow:
                    GameProfileBean profileBean = GameData.getInstance().getDmInfo();
                    if (profileBean != null) {
                        // initViewModel() resolves the activity-scoped GameViewModel through
                        // ViewModelProvider, so the follow request goes to the instance the
                        // activity already holds.
                        initViewModel().follow(profileBean.getUserId());
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public static GamePlayingFragment newInstance() {
        GamePlayingFragment fragment = new GamePlayingFragment();
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_playing;
    }

    @Override
    protected void initView() {
        // Data binding and lifecycle owner are set before any loads start, so layout expressions
        // bound to the ViewModel see their updates.
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        setupView();
        viewModel.downloadScript();
        //加载道具
        viewModel.loadGameGoods();
        viewModel.loadCollectionGoods();

        // In OB mode the bottom bar is switched to the spectator layout right away, without
        // waiting for user info to arrive.
        if (GameData.getInstance().isOBMode()) {
            updateObUI();
            viewModel.checkIfShowObCivilizedNoticeDialog(getActivity());
        }

        // Posted last, once the view is set up and the loads have been requested.
        sendGameStartMessage();
    }

    private void sendGameStartMessage() {
        // The estimated duration from findDuration is placed into the %s slot of a fixed
        // announcement sent as a system message.
        String content = String.format("系统公告：本局剧本杀开始！剧本杀时间预计%s," +
                "请合理安排时间,谢谢大家。", GameData.getInstance().findDuration());
        viewModel.sendSystemMessage(content);
    }

    @Override
    protected void initData() {
        observeDataList();
    }


    /**
     * Set only inside the delayed callback of showDmFollowUI; once true, the follow prompt is
     * never scheduled again.
     */
    private boolean isDmFollowViewShowed = false;

    /**
     * Registers all LiveData observers with this fragment as lifecycle owner, so callbacks stop
     * when the fragment is destroyed.
     */
    private void observeDataList() {
        viewModel.downloadLiveData().observe(this, new Observer<GameConfigBean>() {
            @Override
            public void onChanged(GameConfigBean gameConfigBean) {
                // A null config is ignored. Once a config arrives, the game is started and the
                // channel label is set; the stage and clue UI follow only if room info is already
                // present.
                if (gameConfigBean != null) {
                    viewModel.gameStart();
                    updateChannelInfo();
                    GameRoomInfoBean.RoomInfo roomInfo = GameData.getInstance().getRoomInfo();
                    if (null != roomInfo) {
                        update();
                        updateClues(roomInfo);
                    }
                }
            }
        });

        //房间信息
        viewModel.roomInfoLiveData().observe(this, new Observer<GameRoomInfoBean>() {
            @Override
            public void onChanged(GameRoomInfoBean gameRoomInfoBean) {
                //更新自己阶段内容
                GameConfigBean gameConfig = GameData.getInstance().getGameConfig();
                // Room updates that arrive before the game config are dropped, since update() and
                // the clue views depend on the config.
                if (gameRoomInfoBean == null || gameConfig == null) return;

                update();
                updateClues(gameRoomInfoBean.roomInfo);
            }
        });


        //是否在频道中
        viewModel.userInfoLiveData().observe(this, new Observer<GameUserBean>() {
            @Override
            public void onChanged(GameUserBean gameUserBean) {
                // Channel name and OB counters both come from user data, so both are refreshed on
                // each user change.
                updateChannelInfo();
                updateObUI();
            }
        });
        //支付费用
        viewModel.payLiveData.observe(this, new Observer<GamePayBean>() {
            @Override
            public void onChanged(GamePayBean gamePayBean) {
                viewModel.endLoading();
                // A positive expense opens the pay popup; a null bean or a zero or negative amount
                // shows the already-paid toast and disables the main button.
                if (null != gamePayBean && gamePayBean.getExpenseMoney() > 0) {
                    viewModel.showGamePayPopup(getActivity(), gamePayBean);
                } else {
                    //已付款
                    ToastUtil.showToast(getString(R.string.game_pay_end));
                    dataBinding.tvPlayingGameButton.setEnabled(false);
                }
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // Tag 200 only disables the main button; no path here re-enables it except
                // update() setting a stage.
                if (tagEvent.getTag() == 200) {
                    dataBinding.tvPlayingGameButton.setEnabled(false);
                }
            }
        });

        viewModel.tagLiveData().observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                int tag = event.getTag();
                // Tag 24 and tag 81 can only make the goods entry visible, each depending on its
                // own GameData flag; neither hides it.
                if (tag == 24) {
                    //显示道具图标
                    if (GameData.getInstance().isGoodsModuleEnable()) {
                        dataBinding.viewGoods.setVisibility(View.VISIBLE);
                    }
                } else if (tag == 81) {
                    if (GameData.getInstance().isCollectionGoodsOpened()) {
                        dataBinding.viewGoods.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        viewModel.progressData.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                // Null progress counts as 0. The value is scaled by 100 and must exceed 1000, so a
                // raw 10.5 becomes 1050 and refreshes, while 1.0 becomes 100 and does nothing.
                float value = null == aFloat ? 0 : aFloat * 100;
                if (value > 1000) {
                    GameRoomInfoBean.RoomInfo roomInfo = GameData.getInstance().getRoomInfo();
                    updateClues(roomInfo);
                    //头像刷新
                    dataBinding.viewSeatMine.updateAvatar();
                }
            }
        });

        viewModel.clueLiveData().observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent event) {
                // For int value 31 the event's string is passed to the private clue popup if one
                // has ever been created, whether or not it is still showing.
                if (event.getIntValue() == 31) {
                    // 公开线索广播
                    if (null != privateCluesPopup) {
                        privateCluesPopup.onOpenClue(event.getStringValue());
                    }
                }
            }
        });

        viewModel.userFollowLiveData.observe(this, new Observer<UserEvent>() {
            @Override
            public void onChanged(UserEvent userEvent) {
                // 用户关注信息
                if (null != userEvent && userEvent.isFollowEvent()) {
                    GameProfileBean profileBean = GameData.getInstance().getDmInfo();
                    // StringUtils.equals is null-safe, so a missing user id on either side simply
                    // fails the match; the toast also requires isCheck().
                    if (null != profileBean && StringUtils.equals(profileBean.getUserId(), userEvent.userId)
                            && userEvent.isCheck()) {
                        ToastUtil.showToast("关注成功");
                        dataBinding.viewDmFollow.hide();
                    }
                }
            }
        });

        viewModel.piaLiveData().observe(this, new Observer<PiaGameInfo>() {
            @Override
            public void onChanged(PiaGameInfo piaGameInfo) {
                // Any Pia update, whatever its payload, recomputes the Pia layout from GameData.
                updatePiaUI();
            }
        });
    }

    /**
     * Central refresh: room users and the own seat are updated first; with no current stage, only
     * the OB bar is redrawn and the button keeps its previous tag.
     */
    private void update() {
        /**
         * 刷新房间里的用户信息
         */
        viewModel.updateRoomUserInGaming();
        dataBinding.viewSeatMine.onGameStart();
        GameConfigBean.GameStages s = GameData.getInstance().findCurrentStages();
        if (null == s) {
            updateObUI();
            return;
        }

        int type = s.type;
        // Script content is processed before updateScriptReadState, so the unread indicator is
        // computed after this step.
        GameData.getInstance().getScriptData().processScriptContent();

        updateScriptReadState();
        switch (type) {
            case 2:
            case 3:
                GameRoomInfoBean.RoomInfo roomInfo = GameData.getInstance().getRoomInfo();
                dataBinding.tvPlayingGameButton.setText(R.string.game_search_clues);
                // Stage types 2 and 3 enable the clue-search button only while room info exists
                // and actionPoint is above zero; actionPoint 0 leaves it disabled.
                dataBinding.tvPlayingGameButton.setEnabled(roomInfo != null && roomInfo.actionPoint > 0);
                break;
            case 4:
                dataBinding.tvPlayingGameButton.setText(R.string.game_vote);
                dataBinding.tvPlayingGameButton.setEnabled(true);
                break;
            case 5:
                dataBinding.tvPlayingGameButton.setText(R.string.pay);
                dataBinding.tvPlayingGameButton.setEnabled(true);
                dataBinding.tvPlayingGameButton.setVisibility(View.VISIBLE);
                // In stage 5 the gift icon is also shown during Pia play; updatePiaUI may set it
                // again from its own rule.
                if (GameData.getInstance().isPiaGaming()) {
                    dataBinding.ivGift.setVisibility(View.VISIBLE);
                }

                if (!GameData.getInstance().isOBMode()) {
                    //dm关注
                    showDmFollowUI();
                }
                break;
            default:
                break;
        }
        // The stage type is stored on the button for every type, including unhandled ones, which
        // later make onGameButtonClicked do nothing.
        dataBinding.tvPlayingGameButton.setTag(type);

        updateObUI();
    }

    /**
     * 线索区处理
     *
     * @param roomInfo
     */
    private void updateClues(GameRoomInfoBean.RoomInfo roomInfo) {
        // Null room info leaves both clue areas unchanged.
        if (null == roomInfo) {
            return;
        }

        //公共区域
        List<GameConfigBean.GameClue> publicClues = roomInfo.findPublicClues();
        // An empty public area becomes INVISIBLE and keeps its layout space, while an empty
        // private area below becomes GONE.
        dataBinding.cluesPublicView.setVisibility(publicClues == null || publicClues.isEmpty()
                ? View.INVISIBLE : View.VISIBLE);
        dataBinding.cluesPublicView.setupView(publicClues);
        // The shower is replaced on each call; tapping a public clue opens the shared popup in
        // non-private mode at the tapped position.
        dataBinding.cluesPublicView.setCluesShower(new CluesView.CluesShower() {
            @Override
            public void showClues(List<GameConfigBean.GameClue> clue, int position) {
                showCluesPopup(clue, position, false);
            }
        });

        // 私密区域
        List<GameConfigBean.GameClue> privateClues = roomInfo.findPrivateClues();
        dataBinding.cluesPrivateView.setVisibility(privateClues == null || privateClues.isEmpty()
                ? View.GONE : View.VISIBLE);
        dataBinding.cluesPrivateView.setupView(privateClues, true);

        // The OB private marker follows the public area's visibility just set above and appears
        // only in OB mode.
        if (dataBinding.cluesPublicView.getVisibility() == View.VISIBLE
                && GameData.getInstance().isOBMode()) {
            dataBinding.ivObPrivate.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivObPrivate.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the unread marker on the script entry when the script data reports unread content;
     * also called from outside this class.
     */
    public void updateScriptReadState() {
        boolean hasUnreadContent = GameData.getInstance().getScriptData().hasUnreadContent();
        dataBinding.viewScriptUnread.setVisibility(hasUnreadContent ? View.VISIBLE : View.GONE);
    }

    @Override
    protected GameViewModel initViewModel() {
        // Scoped to the host activity, so the activity and every fragment resolving it the same
        // way share one GameViewModel.
        return new ViewModelProvider(getActivity()).get(GameViewModel.class);
    }


    private void setupView() {
        // The private clue area is drawn shadowed, and tapping it opens the private popup rather
        // than a single clue.
        dataBinding.cluesPrivateView.setIsShadowed(true);

        dataBinding.itvScript.setOnClickListener(clickListener);
        dataBinding.itvChannel.setOnClickListener(clickListener);
        dataBinding.itvNote.setOnClickListener(clickListener);
        dataBinding.itvGameProp.setOnClickListener(clickListener);
        dataBinding.tvPlayingGameButton.setOnClickListener(clickListener);
        dataBinding.cluesPrivateView.setOnClickListener(clickListener);
        dataBinding.tvEditMock.setOnClickListener(clickListener);
        dataBinding.ivGift.setOnClickListener(clickListener);
        dataBinding.ivGiftOb.setOnClickListener(clickListener);
        dataBinding.layoutMedalOb.setOnClickListener(clickListener);
        dataBinding.tvEditMockOb.setOnClickListener(clickListener);
        dataBinding.tvCountOb.setOnClickListener(clickListener);
        dataBinding.viewSeatMine.setOnClickListener(clickListener);
        dataBinding.ivVoiceChangeTips.setOnClickListener(clickListener);

        setupMineInfo();
    }

    private void setupMineInfo() {
        // The own seat is display-only; when the member manager knows the local user, it is filled
        // in and its ready and mute markers are hidden.
        dataBinding.viewSeatMine.setOnlyShowMode(true);
        GameProfileBean myself = viewModel.getMemberManager().getMyself();
        if (myself != null) {
            dataBinding.viewSeatMine.onUserJoin(myself, false, true);
            dataBinding.viewSeatMine.hideReadyStatus();
            dataBinding.viewSeatMine.hideMuteStatus();
        }
    }

    /**
     * Shows the goods red dot only when hasImportantGoods is true; visibility is fully replaced on
     * each call.
     */
    public void updateGoodsRedDot(boolean hasImportantGoods) {
        dataBinding.viewGameProp.setVisibility(hasImportantGoods ? View.VISIBLE : View.GONE);
    }

    public void updateMineSubRole(GameConfigBean.GameCharacter gameCharacter) {
        dataBinding.viewSeatMine.restSubRole(gameCharacter);
    }

    /**
     * Expects a Throwable; any other object fails the cast before NetworkErrorReceiver is reached.
     */
    @Override
    protected void showError(Object o) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

    private void updateChannelInfo() {
        GameProfileBean myself = viewModel.getMemberManager().getMyself();
        // Without the game config or the local member, the channel label is left as it was.
        if (null == GameData.getInstance().getGameConfig() || null == myself) {
            return;
        }

        String channelName = GameData.getInstance().findChannelName(myself.getCurrentChannelId());
        dataBinding.itvChannel.setText(channelName);
    }

    /**
     * 粉丝团
     */
    private void showFansGroupUI() {
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (null != gameActivity) {
            gameActivity.showFansGroupUI();
        }
    }

    private void showGameNote() {
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (null != gameActivity) {
            gameActivity.showGameNote();
        }
    }

    //游戏button逻辑
    private void onGameButtonClicked(View v) {
        FragmentActivity activity = getActivity();
        // Reads back the stage type that update() stored in the tag; Utils.getIntTag is given 0 as
        // the fallback.
        int type = Utils.getIntTag(v, 0);
        Intent intent = null;
        switch (type) {
            case 2:
            case 3:
                intent = new Intent(activity, GameCluesChoiceActivity.class);
                break;
            case 4:
                GameRoomInfoBean.RoomInfo roomInfo = GameData.getInstance().getRoomInfo();
                // In stage 4 a non-empty voteResult opens the result screen, otherwise the vote
                // choice screen; a null list counts as empty.
                if (null != roomInfo && null != roomInfo.voteResult && roomInfo.voteResult.size() > 0) {
                    //查看投票结果
                    intent = new Intent(activity, GameVoteResultActivity.class);
                } else {
                    intent = new Intent(activity, GameVoteChoiceActivity.class);
                }
                break;
            case 5:
                // Stage 5 starts no activity and only calls checkUnPayGame, so intent stays null.
                viewModel.checkUnPayGame();
                break;
        }

        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    private void showGoodsUI() {
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (null != gameActivity) {
            gameActivity.showGameGoodsFragment();
        }
    }

    private void showPrivateClues() {
        // Returns null when the private area has no clues, in which case privateCluesPopup is
        // cleared and no popup opens.
        privateCluesPopup = showCluesPopup(dataBinding.cluesPrivateView.getClues(), 0, true);
        viewModel.scriptData.setValue(false);
    }

    public void hidePrivateClues() {
        // Only dismisses; the reference is kept, so later clue broadcasts still reach the
        // dismissed popup.
        if (null != privateCluesPopup && privateCluesPopup.isShowing()) {
            privateCluesPopup.dismissPopup();
        }
    }

    private CluesShowerPopup showCluesPopup(List<GameConfigBean.GameClue> clues, int position, boolean isPrivateMode) {
        // A null or empty list yields no popup and a null return, which callers must tolerate.
        if (clues == null || clues.isEmpty()) {
            return null;
        }

        CluesShowerPopup popup = new CluesShowerPopup(getActivity());
        popup.setPrivateMode(isPrivateMode);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewCode) {
                // The dismiss code sets scriptData to true, undoing the false written by
                // showPrivateClues, and handles no clue.
                if (viewCode == BasePopup.TAG_DISMISS) {
                    //点击了剧本
                    viewModel.scriptData.setValue(true);
                    return;
                }
                GameConfigBean.GameClue clue = popup.getClue();
                if (null == clue) {
                    return;
                }

                // With a clue selected, code 0 opens GameCluesTransActivity for it and code 1 asks
                // the ViewModel to publish it by id and name; other codes are ignored.
                if (viewCode == 0) {
                    GameCluesTransActivity.show(getActivity(), clue);
                } else if (viewCode == 1) {
                    viewModel.publicClue(clue.clueId, clue.name);
                }
            }
        });
        popup.setPosition(position);
        popup.show(clues);
        return popup;
    }

    private void showScript() {
        //检查剧本是否开启
        GameConfigBean.GameStages s = GameData.getInstance().findCurrentStages();
        int contentCount = GameData.getInstance().getScriptData().getContentCount();
        // The script opens only when a current stage exists and the script data has at least one
        // content entry; otherwise a not-open toast is shown.
        if (s == null || contentCount <= 0) {
            ToastUtil.showToast(getString(R.string.game_script_not_open));
            return;
        }

        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (null != gameActivity) {
            gameActivity.showGameScript();
        }
    }


    private void showDmFollowUI() {
        GameProfileBean dmInfo = GameData.getInstance().getDmInfo();
        // Already shown once, no DM info, or DM already followed hides the view and schedules
        // nothing.
        if (isDmFollowViewShowed || null == dmInfo || dmInfo.isFollowed()) {
            dataBinding.viewDmFollow.setVisibility(View.GONE);
            return;
        }

        dataBinding.viewDmFollow.setupView(dmInfo.getAvatar(), dmInfo.getName());
        dataBinding.viewDmFollow.setClickListener(clickListener);
        dataBinding.viewDmFollow.setOnClickListener(clickListener);

        // The prompt appears 3000 ms later, and the shown flag is set only at that moment.
        RxJavaHelper.delay(3000, new RxJavaHelper.Callback() {
            @Override
            public void onComplete(Object data) {
                dataBinding.viewDmFollow.show();
                isDmFollowViewShowed = true;
            }
        });
    }

    /**
     * 发消息的界面
     */
    private void showGameMessageUI() {
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (null != gameActivity) {
            gameActivity.showGameMessage();
        }
    }

    /**
     * 礼物界面
     */
    private void showGiftUI() {
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (null != gameActivity) {
            gameActivity.showGiftUI();
        }
    }

    /**
     * 更新Pia模式UI
     */
    private void updatePiaUI() {
        boolean piaGaming = GameData.getInstance().isPiaGaming();

        // Pia play hides the seat, script, channel and note entries; leaving Pia shows them again.
        int visible = piaGaming ? View.GONE : View.VISIBLE;
        dataBinding.viewSeatMine.setVisibility(visible);
        dataBinding.layoutScript.setVisibility(visible);
        dataBinding.itvChannel.setVisibility(visible);
        dataBinding.itvNote.setVisibility(visible);

        //线索、私密线索
        if (piaGaming) {
            //不可以看其他部分
            dataBinding.cluesPublicView.setVisibility(View.INVISIBLE);
            dataBinding.cluesPrivateView.setVisibility(View.GONE);
            dataBinding.viewGoods.setVisibility(View.GONE);
            dataBinding.ivObPrivate.setVisibility(View.GONE);
        } else {
            //pia结束，都开启了
            boolean itemOpen = GameData.getInstance().isGoodsModuleEnable();
            boolean collectionOpen = GameData.getInstance().isCollectionGoodsOpened();
            // After Pia, goods show if either the goods module or the collection goods is open,
            // and clue areas are rebuilt from the current room info.
            dataBinding.viewGoods.setVisibility(itemOpen || collectionOpen ? View.VISIBLE : View.GONE);
            updateClues(GameData.getInstance().getRoomInfo());
        }

        boolean isReplayStage = GameData.getInstance().isReplayStage();
        dataBinding.tvEditMock.setVisibility(piaGaming ? View.VISIBLE : View.GONE);
        // The gift icon needs both Pia play and the replay stage, while the main button is hidden
        // only during Pia outside replay.
        dataBinding.ivGift.setVisibility(piaGaming && isReplayStage ? View.VISIBLE : View.GONE);
        //投票+下一步
        dataBinding.tvPlayingGameButton.setVisibility(!piaGaming || isReplayStage ? View.VISIBLE : View.GONE);
    }

    private void updateObUI() {
        // Acts only in OB mode; outside it neither bottom bar is touched.
        if (GameData.getInstance().isOBMode()) {
            dataBinding.layoutBottom.setVisibility(View.GONE);
            dataBinding.layoutBottomOb.setVisibility(View.VISIBLE);

            GameProfileBean myselfInfo = GameData.getInstance().getMyselfInfo();
            // Without own profile info, the bar is switched but the medal and count are left
            // unchanged.
            if (myselfInfo == null) {
                return;
            }

            String fansGroupName = myselfInfo.getFansGroupName();
            if (StringUtils.isNotBlank(fansGroupName)) {
                dataBinding.ivFansNoMedalOb.setVisibility(View.GONE);
                dataBinding.viewFansMedalOb.setVisibility(View.VISIBLE);
                dataBinding.viewFansMedalOb.setupView(fansGroupName, myselfInfo.getCohesionLvl());
            } else {
                dataBinding.ivFansNoMedalOb.setVisibility(View.VISIBLE);
                dataBinding.viewFansMedalOb.setVisibility(View.GONE);
            }

            GameUserBean gameUserBean = GameData.getInstance().getGameUsers();
            // Missing user data counts as zero spectators, so 12 spectators show as OB区, a line
            // break, then 12人.
            int obCount = gameUserBean == null ? 0 : gameUserBean.getNewObCount();
            dataBinding.tvCountOb.setText(String.format("OB区\n%s人", obCount));
        }
    }

    /**
     * 显示一下变声tips
     */
    public void showVoiceChangeTips() {
        // Skipped in OB mode and after the first display.
        if (isVoiceChangeShowed || GameData.getInstance().isOBMode()) {
            return;
        }

        dataBinding.ivVoiceChangeTips.setVisibility(View.VISIBLE);
        isVoiceChangeShowed = true;
    }

    private void hideVoiceChangeTips() {
        // Only acts while the tip is visible, so the info popup opens once per tip display.
        if (dataBinding.ivVoiceChangeTips.getVisibility() == View.VISIBLE) {
            dataBinding.ivVoiceChangeTips.setVisibility(View.GONE);
            new VoiceChangeInfoPopup(getActivity()).show();
        }
    }

    /**
     * 显示变声弹窗
     */
    private void showVoiceChangePopup() {
        GameConfigBean.GameCharacter role = dataBinding.viewSeatMine.getRole();
        if (null == role) {
            return;
        }

        int speakerId = role.getSpeakerId();
        // Requires a role with a positive speaker id; the click handler checks the same before
        // calling.
        if (speakerId <= 0) {
            return;
        }

        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (null != gameActivity) {
            gameActivity.showVoiceChangePopup(speakerId,role.name);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last private clue popup when the fragment is destroyed.
        if (null != privateCluesPopup) {
            privateCluesPopup.destroy();
        }
    }
}
