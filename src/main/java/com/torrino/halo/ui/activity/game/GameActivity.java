/*
 * Runs the screen for one script-game room. At start it adds the table fragment, opens the message
 * panel and creates the spotlight, gift, red-package, platform-message and entrance managers. It
 * then observes the GameViewModel's LiveData for waiting-room, room, stage, user,
 * download-progress, pia, red-package and charge-activity changes. EventBus events and RTM
 * messages are passed to the fragment or manager that owns each one. Panels are fragments added
 * once into fixed containers and then only shown or hidden. Most decisions read the shared
 * GameData singleton (observer mode, playing, waiting or replay stage). The initData observers use
 * spotlightManager, redPackageManager and platformMessageManager without null checks, so setupView
 * must have run before any LiveData update arrives.
 */
package com.torrino.halo.ui.activity.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.AiActivityRedeemBean;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.CheckFirstChargeGiftBean;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
import com.torrino.halo.bean.mixpush.HaloPushConfessionBean;
import com.torrino.halo.bean.soup.SoupRecommendRoom;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.BalanceChangeEvent;
import com.torrino.halo.core.event.CmdPropEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.SystemPushEvent;
import com.torrino.halo.core.game.facade.GameTtsFacade;
import com.torrino.halo.core.game.game.EntranceRoomManager;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.SpotlightManager;
import com.torrino.halo.core.game.manager.PiaManager;
import com.torrino.halo.core.game.manager.PlatformMessageManager;
import com.torrino.halo.core.game.tts.TtsCallback;
import com.torrino.halo.core.game.tts.TtsManager;
import com.torrino.halo.core.game.tts.TtsPlayerLayout;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.voice.rtc.halo.HaloSdkResourceChecker;
import com.torrino.halo.core.voice.rtm.message.PropAnimManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.core.voice.rtm.message.RtmSender;
import com.torrino.halo.databinding.ActivityGameBinding;
import com.torrino.halo.ui.activity.BaseRoomActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.fans.fragment.FansGroupListFragment;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.gift.BlindBoxRedPackageManager;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.fragment.GiftTabFragment;
import com.torrino.halo.ui.activity.gift.listener.GiftListener;
import com.torrino.halo.ui.activity.gift.message.GiftManager;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer;
import com.torrino.halo.ui.fragment.game.GameGoodsFragment;
import com.torrino.halo.ui.fragment.game.GameMessageFragment;
import com.torrino.halo.ui.fragment.game.GameNoteFragment;
import com.torrino.halo.ui.fragment.game.GamePlayingFragment;
import com.torrino.halo.ui.fragment.game.GameScriptFragment;
import com.torrino.halo.ui.fragment.game.GameTableFragment;
import com.torrino.halo.ui.view.FloatingImageView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.ActivationCodeRewardPopup;
import com.torrino.halo.ui.view.popup.FirstChargeGiftPop;
import com.torrino.halo.ui.view.popup.GameRolePopup;
import com.torrino.halo.ui.view.popup.GameStagePopup;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ChargeActivityUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.GameViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RtmSender by handing messages to the view model. Implements GameTtsFacade through a
 * lazily created TtsManager and the TTS player layout from the binding.
 */
public class GameActivity extends BaseRoomActivity<GameViewModel, ActivityGameBinding> implements RtmSender, GameTtsFacade {
    private String roomId;
    /**
     * Stage id from the previous room-info update. A change to a non-blank id shows the stage
     * popup.
     */
    private String stageId;
    /**
     * Character id of the role last announced. The room-info observer compares against it so
     * repeated updates for the same role show no new popup.
     */
    private String lastRoleId;

    /**
     * Created in setupView and initialized only once, by initSpotlight, when the table view
     * location is known.
     */
    private SpotlightManager spotlightManager;
    private GameTableFragment tableFragment;
    private GamePlayingFragment playingFragment;
    private GameScriptFragment scriptFragment;
    private GameNoteFragment noteFragment;
    private GameGoodsFragment goodsFragment;
    private GiftManager giftManager;
    private GiftTabFragment giftFragment;
    private GameMessageFragment messageFragment;
    private FansGroupListFragment fansGroupFragment;
    private PropAnimManager propAnimManager;
    private PiaManager piaManager;
    private EntranceRoomManager entranceRoomManager;
    private BlindBoxRedPackageManager redPackageManager;
    private TtsManager ttsManager;
    private PlatformMessageManager platformMessageManager;

    /**
     * Starts this screen for a room, or brings an existing one forward. When GameData already
     * holds this same room in observer mode, the flag is stored in AppComponent first so initView
     * reads it back. FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing
     * instance.
     */
    public static void join(FragmentActivity activity, String roomId) {
        if (StringUtils.equals(GameData.getInstance().getRoomId(), roomId) && GameData.getInstance().isOBMode()) {
            AppComponent.setRoomObInfo(roomId, true);
        }
        Intent intent = new Intent(activity, GameActivity.class);
        intent.putExtra("roomId", roomId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public String getRoomId() {
        return roomId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String name) {
        if (StringUtils.equals(name, "EVENT_MICROPHONE")) {
            // A microphone event only asks the view model to update the RTM channel attributes.
            viewModel.updateRtmChannelAttrs();
        } else if (StringUtils.equals(name, "event_game_goods_public") || StringUtils.equals(name, "event_game_goods_private")) {
            // The red dot is shown only when the goods panel is not visible: never created, not
            // attached, or hidden.
            if (goodsFragment == null || !goodsFragment.isAdded() || goodsFragment.isHidden()) {
                updateGoodsRedDot(true);
            }
        } else if (StringUtils.equals(name, "game_content_changed")) {
            // The toast is shown only when the script content is marked deleted. The script
            // fragment is told about the change in every case while it is attached.
            if (GameData.getInstance().getScriptData().isContentDeleted()) {
                ToastUtil.showToast("剧本被收回");
            }
            if (scriptFragment != null && scriptFragment.isAdded()) {
                scriptFragment.onContentChanged();
            }
        } else if (StringUtils.equals(name, "event_tts_show_download")) {
            if (scriptFragment != null && scriptFragment.isAdded()) {
                scriptFragment.findTtsRoleInfo();
            }
        } else if ("EVENT_ME_ENTRANCE".equals(name)) {
            if (entranceRoomManager != null) {
                // The own-entrance event replays the entrance animation with this user's profile
                // from GameData.
                entranceRoomManager.onUserEntranced(GameData.getInstance().getMyselfInfo());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        if (StringUtils.equals(event.getName(), "event_game_goods_trans")) {
            String content = event.getStringValue();
            // The transferred goods text goes out as a room message with isRandomMessage set to
            // true.
            sendGameMessage(content, true);
        } else if (StringUtils.equals(event.getName(), "event_game_change_room")) {
            CommonDialog dialog = new CommonDialog(this);
            dialog.build("", getString(R.string.confirm_jump_to_other_room), getString(R.string.cancel), getString(R.string.ok));
            dialog.setOnItemClickListener(isConfirm -> {
                String newRoomId = event.getStringValue();
                int roomType = event.getIntValue();
                // The event values are read inside the callback, when the user answers. The jump
                // happens only if the user confirmed, no game is playing, the id is non-blank and
                // the type is 0 or 1; any other combination is dropped.
                if (isConfirm && !GameData.getInstance().isGamePlaying() && StringUtils.isNotBlank(newRoomId) && (roomType == 0 || roomType == 1)) {
                    viewModel.changeRoom(newRoomId, roomType);
                }
            });
        } else if ("event_collection_goods_tome".equals(event.getName())) {
            if (goodsFragment == null || !goodsFragment.isAdded() || goodsFragment.isHidden()) {
                updateGoodsRedDot(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent event) {
        // Every balance change rechecks unpaid games and reloads the first-charge activity.
        viewModel.checkUnPayGame();
        viewModel.loadFirstChargeActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CmdPropEvent event) {
        // The prop animation manager is created on the first prop event and reused after that,
        // always bound to the same Lottie view.
        if (propAnimManager == null) {
            propAnimManager = new PropAnimManager(this, dataBinding.lottiePropCmd);
        }
        propAnimManager.play(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemPushEvent event) {
        // System pushes are acted on only in the waiting or replay stage and are dropped during
        // play. Platform messages reload their info, and gift messages go to the room message
        // player.
        if (GameData.getInstance().isWaitingOrReplayStage()) {
            if (event.isPlatformMessage()) {
                if (platformMessageManager != null) {
                    platformMessageManager.loadPlatformMessageInfo();
                }
            } else if (event.isGiftMessage()) {
                dataBinding.viewRoomMessagePlayer.onGiftMessage(event.getData());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaloConfessionEvent(HaloPushConfessionBean msg) {
        // Confession pushes reach the gift manager only while the room is waiting.
        if (giftManager != null && GameData.getInstance().isRoomWaiting()) {
            giftManager.onConfessionMessage(msg);
        }
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        // Keeps the screen awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        EventBus.getDefault().register(this);
        // Reads the room id that join puts under the "roomId" extra.
        roomId = getIntent().getStringExtra("roomId");
        // Observer mode comes from the flag join stored for this room (1 means on). The stored
        // flag is cleared right after, so a later entry into another room does not inherit it.
        GameData.getInstance().setOBMode(AppComponent.isObMode(roomId) == 1);
        AppComponent.cleanOb();
        viewModel.setGameActivity(this);
        viewModel.setRoomId(roomId);
        // setupView creates the managers that the observers and events depend on, so it runs
        // before the game loop and data loads start.
        setupView();
        // Static flag set here and cleared in destroy().
        GameData.isGaming = true;

        PermissionCenter.checkAudioPermission(this, getString(R.string.permission_audio_game));
        viewModel.startGameLoop();
        viewModel.loadEmojiList();

        // Turns off the inherited isShowSoupFloatingView flag for this screen.
        isShowSoupFloatingView = false;
        // Taps in the room message player open a user's detail, or leave for another room through
        // the view model.
        dataBinding.viewRoomMessagePlayer.setCallback(new RoomMessagePlayer.PlayerCallback() {
            @Override
            public void showUserInfo(String uid) {
                SessionHelper.showUserDetail(GameActivity.this, uid);
            }

            @Override
            public void enterRoom(String newRoomId, int roomType) {
                viewModel.goOtherRoom(GameActivity.this, newRoomId, roomType);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is white while the script, note or fans-group panel is showing, otherwise
        // black. It is recomputed only on resume.
        int statusBarColor = isFragmentShowing(scriptFragment) || isFragmentShowing(noteFragment) || isFragmentShowing(fansGroupFragment) ? Color.WHITE : Color.BLACK;
        StatusBarUtils.fullScreenWithNavBar(this, statusBarColor);
        // Static foreground flag: true between onResume and onPause.
        GameData.isFront = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        GameData.isFront = false;
    }

    @Override
    protected void initData() {
        // Waiting-room data tries the spotlight setup and the voice-change SDK check. Both run
        // their work at most once.
        viewModel.waitingRoomLiveData().observe(this, gameWaitingRoomBean -> {
            initSpotlight(gameWaitingRoomBean);
            checkHaloSdkResource(gameWaitingRoomBean);
        });

        // Runs on each room-info update. It resolves the role to announce for a role-setting
        // stage, shows a stage popup when the stage changes, then refreshes the spotlight, pia
        // users, first-charge button, red package and platform-message stage.
        viewModel.roomInfoLiveData().observe(this, new Observer<GameRoomInfoBean>() {
            @Override
            public void onChanged(GameRoomInfoBean bean) {
                if (bean != null && bean.roomInfo != null) {
                    String newStageId = bean.roomInfo.stageId;
                    GameConfigBean.GameStages stage = GameData.getInstance().findRoleSettingStage(newStageId);
                    // Role handling runs only when the new stage is found among the role-setting
                    // stages and its type is 1.
                    if (stage != null && stage.type == 1) {
                        GameProfileBean myselfInfo = viewModel.getMemberManager().getMyself();
                        GameRoomInfoBean.RoomInfo roomInfo = bean.roomInfo;
                        GameConfigBean config = GameData.getInstance().getGameConfig();
                        if (myselfInfo != null && roomInfo != null && config != null) {
                            // Finds this user's role id in the room info. It may be blank, and
                            // then findCharacter below can return null.
                            String roleId = roomInfo.findRoleId(myselfInfo.getUserId());

                            //观战模式看角色
                            if (StringUtils.isBlank(roleId) && GameData.getInstance().isOBMode()) {
                                // In observer mode with no own role, the role of the member
                                // returned by getSomeMember is shown instead.
                                GameProfileBean someMemberBean = viewModel.getMemberManager().getSomeMember();
                                if (someMemberBean != null) {
                                    roleId = roomInfo.findRoleId(someMemberBean.getUserId());
                                }
                            }

                            GameConfigBean.GameCharacter role = config.findCharacter(roleId);
                            // Outside the first stage, a child role is replaced by its parent. A
                            // character with a blank parentId maps to itself. One with parentId p
                            // becomes character p when the config has it, and otherwise stays the
                            // child.
                            if (!stage.isFirst) {
                                if (role != null) {
                                    //如果当前角色是子角色，则弹出父角色
                                    String parentCharacterId = StringUtils.isBlank(role.parentId) ? role.characterId : role.parentId;
                                    GameConfigBean.GameCharacter parentRole = config.findCharacter(parentCharacterId);
                                    if (parentRole != null) {
                                        role = parentRole;
                                    }
                                }
                            }
                            // Announced only when the resolved character differs from lastRoleId.
                            // Updates resolving to A, A, B show popups for A once and then B. In
                            // observer mode the id is recorded but no popup is shown.
                            if (role != null && !StringUtils.equals(role.characterId, lastRoleId)) {
                                lastRoleId = role.characterId;
                                if (!GameData.getInstance().isOBMode()) {
                                    GameRolePopup popup = new GameRolePopup(GameActivity.this);
                                    popup.show(role);
                                }

                                if (!stage.isFirst) {
                                    // Outside the first stage the sub-role is pushed to the view
                                    // model and to the playing fragment.
                                    updateGameRole(role);
                                }
                            }

                            // Runs on every update, not only on role changes, whenever the role
                            // has a positive speakerId and the playing fragment is visible.
                            if (role != null && role.speakerId > 0 && isFragmentShowing(playingFragment)) {
                                playingFragment.showVoiceChangeTips();
                            }
                        }
                    }
                    // stageId starts null, so the first non-blank stage shows the popup. Traced:
                    // null→"s1" shows, "s1"→"s1" does not, "s1"→"" does not.
                    if (!StringUtils.equals(stageId, newStageId) && StringUtils.isNotBlank(newStageId)) {
                        new GameStagePopup(GameActivity.this).show();
                    }
                    // Stored even when blank, so a blank update followed by the earlier id shows
                    // the popup again.
                    stageId = bean.roomInfo.stageId;

                    viewModel.checkIfShowPayNoticeDialog(GameActivity.this);
                    // initSpotlight returns at once after a successful init. Calling it on every
                    // room update retries the setup until the table fragment is attached.
                    initSpotlight(GameData.getInstance().getWaitingRoomBean());
                    spotlightManager.checkFirstSpotlightAnim();
                    if (piaManager != null) {
                        piaManager.updatePiaGameUser();
                    }

                    //更新ACTIVITY页面的新人礼包
                    if (GameData.getInstance().isReplayStage()) {
                        // In replay stage the first-charge button is re-evaluated with the value
                        // the view model currently holds.
                        ChargeActivityBean data = viewModel.firstChargeActivity.getValue();
                        checkGift(data);
                    }
                    updateRedPackageUI();

                    // Tells the platform-message manager whether the room is in the waiting or
                    // replay stage.
                    platformMessageManager.updateStage(GameData.getInstance().isWaitingOrReplayStage());
                }
            }
        });

        viewModel.progressData.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float progress) {
                // Progress is a fraction scaled to percent, and null counts as 0. For example,
                // 0.42 gives 42.
                float percent = progress == null ? 0 : progress.floatValue() * 100;
                TextView tvStageName = dataBinding.layoutDownload.findViewById(R.id.tv_stage_name);
                GameUserBean users = GameData.getInstance().getGameUsers();
                // The layout shows only after the game has started and while percent is between 0
                // and 200 inclusive. Otherwise it is hidden.
                if (users != null && users.isGameStarted() && percent >= 0 && percent <= 200) {
                    dataBinding.layoutDownload.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.layoutDownload.setVisibility(View.GONE);
                }

                // Above 1000 or below 0 the layout is hidden again, and the label is left
                // unchanged.
                if (percent > 1000) {

                    dataBinding.layoutDownload.setVisibility(View.GONE);
                } else if (percent < 0) {

                    dataBinding.layoutDownload.setVisibility(View.GONE);
                } else {

                    // Above 100 the label shows the unzip text, and from 0 to 100 it shows the
                    // percent rounded by %.0f (42.6 shows "43%"). Between 200 and 1000 the text is
                    // still set although the layout is hidden.
                    if (percent > 100) {
                        tvStageName.setText("剧本" + getString(R.string.game_start_unzip));
                    } else {
                        tvStageName.setText("剧本加载中 " + String.format("%.0f%%", percent));
                    }
                }
            }
        });

        // Each user-info update refreshes the spotlight seats, the gift panel's DM, the pia users,
        // the first-charge button and the red package.
        viewModel.userInfoLiveData().observe(this, new Observer<GameUserBean>() {
            @Override
            public void onChanged(GameUserBean bean) {
                // spotlightManager is used without a null check, so setupView must already have
                // run.
                spotlightManager.update(bean);
                updateGiftDm(bean);
                if (piaManager != null) {
                    piaManager.updatePiaGameUser();
                }
                //更新PLAY页面的新人礼包
                ChargeActivityBean data = viewModel.firstChargeActivity.getValue();
                checkGift(data);
                updateRedPackageUI();
            }
        });

        // While pia is active, the PiaManager is created once and its animation played. Every
        // other panel and the emoji UI are closed, and the platform view moves lower. When pia
        // ends, the view is restored only if a PiaManager was ever created.
        viewModel.piaLiveData().observe(this, new Observer<PiaGameInfo>() {
            @Override
            public void onChanged(PiaGameInfo bean) {
                if (GameData.getInstance().isPiaGaming()) {
                    if (piaManager == null) {
                        piaManager = new PiaManager(GameActivity.this, viewModel, false);
                    }
                    piaManager.playPiaLottie();

                    hideFragment(scriptFragment);
                    hideGameMessage();
                    hideFragment(goodsFragment);
                    hideFragment(noteFragment);
                    hideFragment(giftFragment);
                    hideFragment(fansGroupFragment);
                    if (isFragmentShowing(playingFragment)) {
                        // The playing fragment is not hidden here; only its private clues are.
                        playingFragment.hidePrivateClues();
                    }
                    if (tableFragment != null && tableFragment.isAdded()) {
                        tableFragment.hideEmojiView();
                    }
                    viewModel.hideEmojiPopup();
                    uploadPlatformMessageLocation(true);
                } else {
                    if (piaManager != null) {
                        // Restoring also reloads the emoji list, which the pia branch had closed
                        // through hideEmojiPopup.
                        piaManager.hideFragment();
                        viewModel.loadEmojiList();
                        uploadPlatformMessageLocation(false);
                    }
                }
            }
        });

        viewModel.redPackageLiveData().observe(this, new Observer<BlindBoxRedPackageBean>() {
            @Override
            public void onChanged(BlindBoxRedPackageBean bean) {
                if (redPackageManager != null) {
                    // Blind-box data is forwarded only once the manager exists; it is created in
                    // setupView.
                    redPackageManager.setBlindBoxRedPackageInf(bean);
                }
            }
        });

        // These loads start after the observers above are registered.
        viewModel.loadRoomInfo();
        viewModel.loadUserInfo();

        viewModel.activityRedeem.observe(this, new Observer<AiActivityRedeemBean>() {
            @Override
            public void onChanged(AiActivityRedeemBean bean) {
                viewModel.loadFirstChargeActivity();
                // After a redemption, the first-charge activity is always reloaded. The reward
                // popup appears only for a non-empty item list, which is copied into a new
                // ArrayList for it.
                if (bean != null && bean.getGetItems() != null && bean.getGetItems().size() > 0) {
                    ActivationCodeRewardPopup popup = new ActivationCodeRewardPopup(GameActivity.this);
                    popup.show("领取奖励", new java.util.ArrayList<>(bean.getGetItems()), Gravity.END, R.drawable.bg_f6f7f9_conner_6);
                }
            }
        });

        viewModel.firstChargeActivity.observe(this, new Observer<ChargeActivityBean>() {
            @Override
            public void onChanged(ChargeActivityBean chargeActivityBean) {
                // Every new first-charge value re-evaluates the floating gift button.
                checkGift(chargeActivityBean);
            }
        });
        viewModel.loadFirstChargeActivity();

    }

    /**
     * Sets the platform view's top margin to 240dp during pia and 180dp otherwise, converted by
     * AppUtils.dp2px. The cast needs the view's parent to use RelativeLayout.LayoutParams, or it
     * throws ClassCastException.
     */
    private void uploadPlatformMessageLocation(boolean isPia) {
        int topMargin = isPia ? 240 : 180;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.viewPlatform.getLayoutParams();
        layoutParams.topMargin = AppUtils.dp2px(topMargin);
        dataBinding.viewPlatform.setLayoutParams(layoutParams);
    }

    private void updateRedPackageUI() {
        // Shown when no game is playing or the game is in replay. Playing outside replay hides it.
        boolean showRedPackage = !GameData.getInstance().isGamePlaying() || GameData.getInstance().isReplayStage();
        redPackageManager.checkVisibility(showRedPackage);
    }

    /**
     * Refreshes the sub-role in the view model, then in the playing fragment if it is attached.
     */
    private void updateGameRole(GameConfigBean.GameCharacter role) {
        viewModel.updateGameUserSubRole();
        if (playingFragment != null && playingFragment.isAdded()) {
            playingFragment.updateMineSubRole(role);
        }
    }

    /**
     * Builds the fixed views and managers. Each fragment transaction uses commitAllowingStateLoss,
     * which does not throw when the activity state has already been saved.
     */
    private void setupView() {
        tableFragment = GameTableFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.layout_table, tableFragment).commitAllowingStateLoss();

        // On first setup no message fragment exists, so showGameMessage takes its add branch,
        // which does not make the layout visible. The container therefore stays GONE.
        dataBinding.layoutMessage.setVisibility(View.GONE);
        showGameMessage();

        spotlightManager = new SpotlightManager(this, dataBinding.spotlightView, dataBinding.spotlightShadow);
        setupGiftView();

        redPackageManager = new BlindBoxRedPackageManager(this, dataBinding.viewBlindBoxRedPackage);
        // Gives the red-package manager this room id and a type value of 10. The same value is
        // passed for blessing-bag gifts in the gift listener.
        redPackageManager.setRoomInfo(roomId, 10);
        redPackageManager.initLayoutParams();

        // A tap on the message layout hides the keyboard and, if the message panel is showing,
        // plays its exit animation. The click is then reported to the analytics auto-tracker.
        dataBinding.layoutMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (isFragmentShowing(messageFragment)) {
                    messageFragment.startExitAnim();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dataBinding.viewPlatform.setAlignCenter(true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.viewPlatform.getLayoutParams();
        // Centers a 300dp-wide view. If 300dp is 900px on a 1080px-wide screen, the left margin is
        // (1080 − 900) / 2 = 90px.
        layoutParams.leftMargin = (HaloApplication.getInstance().screenWidth - AppUtils.dp2px(300)) / 2;  //上层图钉宽度是300dp
        dataBinding.viewPlatform.setLayoutParams(layoutParams);
        platformMessageManager = new PlatformMessageManager(this, dataBinding.viewPlatform, dataBinding.viewRoomMessagePlayer);
        entranceRoomManager = new EntranceRoomManager(dataBinding.layoutEntrance);
    }

    /**
     * Initializes the spotlight once, sized by the script's player count and placed at the table
     * view's location. It returns without init when the script is missing or the table fragment is
     * not attached, so later callers retry.
     */
    private void initSpotlight(GameWaitingRoomBean waitingRoomBean) {

        if (spotlightManager.isInit()) {
            return;
        }

        if (waitingRoomBean != null && waitingRoomBean.getScript() != null) {
            int ppl = waitingRoomBean.getScript().getPpl();
            if (tableFragment != null && tableFragment.isAdded()) {
                int[] location = tableFragment.getTableViewLocation();
                spotlightManager.init(ppl, location);
            }
        }
    }

    /**
     * The playing fragment is added only when missing or detached. It is never shown or hidden
     * here.
     */
    public void showGamePlayingFragment() {
        if (playingFragment == null || !playingFragment.isAdded()) {
            playingFragment = GamePlayingFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_playing, playingFragment).commitAllowingStateLoss();
        }
    }

    /**
     * An attached script fragment is shown and refreshed. Otherwise a new one is added, which
     * needs no updateUI call.
     */
    public void showGameScript() {
        if (scriptFragment != null && scriptFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(scriptFragment).commitAllowingStateLoss();
            scriptFragment.updateUI();
        } else {
            scriptFragment = GameScriptFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_game_script, scriptFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideGameScript() {
        if (scriptFragment != null && scriptFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(scriptFragment).commitAllowingStateLoss();
        }

        if (playingFragment != null && playingFragment.isAdded()) {
            playingFragment.updateScriptReadState();
        }
    }

    public void showGameGoodsFragment() {
        if (goodsFragment != null && goodsFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(goodsFragment).commitAllowingStateLoss();
        } else {
            goodsFragment = GameGoodsFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_goods, goodsFragment).commitAllowingStateLoss();
        }

        // scriptData is set to false while the goods panel is open and back to true in
        // hideGameGoodsFragment.
        viewModel.scriptData.setValue(false);
    }

    public void hideGameGoodsFragment() {
        viewModel.scriptData.setValue(true);
        if (goodsFragment != null && goodsFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(goodsFragment).commitAllowingStateLoss();
        }
    }

    public void updateGoodsRedDot(boolean isVisible) {
        if (playingFragment != null && playingFragment.isAdded()) {
            playingFragment.updateGoodsRedDot(isVisible);
        }
    }

    /**
     * During pia, the pia input replaces the message panel, and nothing is shown if no PiaManager
     * exists yet.
     */
    public void showGameMessage() {
        if (GameData.getInstance().isPiaGaming()) {
            if (piaManager != null) {
                piaManager.showInput();
            }
            return;
        }

        if (messageFragment != null && messageFragment.isAdded()) {
            // Checked before show, so updateAtUserInfoUI runs only when the panel was already
            // visible.
            boolean wasShowing = !messageFragment.isHidden();
            getSupportFragmentManager().beginTransaction().show(messageFragment).commitAllowingStateLoss();
            dataBinding.layoutMessage.setVisibility(View.VISIBLE);
            if (wasShowing) {
                messageFragment.updateAtUserInfoUI();
            }
            messageFragment.setTitleView();
        } else {
            messageFragment = GameMessageFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_message, messageFragment).commitAllowingStateLoss();
        }
    }

    public void hideGameMessage() {
        // The container is hidden even when no fragment exists. The keyboard is closed before the
        // fragment is hidden.
        dataBinding.layoutMessage.setVisibility(View.GONE);
        if (messageFragment != null && messageFragment.isAdded()) {
            messageFragment.hideKeyboard();
            getSupportFragmentManager().beginTransaction().hide(messageFragment).commitAllowingStateLoss();
        }
    }

    public void sendGameMessage(String text, boolean isRandomMessage) {
        viewModel.sendRtmMessage(text, isRandomMessage);
    }

    /**
     * Entrance messages trigger the entrance animation. Emoji messages go to the table and all
     * others to the message panel. The PiaManager, once it exists, receives every message. Null
     * messages are ignored.
     */
    public void onMessageReceived(RtmGameMessage message) {
        if (message != null) {
            if (message.isEntranceMessage() && entranceRoomManager != null) {
                entranceRoomManager.onUserEntranced(message.getUser());
            }
            if (message.isEmojiMessage()) {
                if (tableFragment != null && tableFragment.isAdded()) {
                    tableFragment.onEmojiMessage(message);
                }
            } else {
                if (messageFragment != null && messageFragment.isAdded()) {
                    messageFragment.onMessageReceived(message);
                }
            }
            if (piaManager != null) {
                piaManager.onMessageReceived(message);
            }
        }
    }

    public void onGiftMessage(RtmGameMessage message) {
        // Gift messages go only to the gift manager made in setupGiftView.
        if (giftManager != null) {
            giftManager.onNewGiftMessage(message);
        }
    }

    public void showGameNote() {
        if (noteFragment != null && noteFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(noteFragment).commitAllowingStateLoss();
        } else {
            noteFragment = GameNoteFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_note, noteFragment).commitAllowingStateLoss();
        }
    }

    public void hideGameNote() {
        if (noteFragment != null && noteFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(noteFragment).commitAllowingStateLoss();
        }
    }

    public void showFansGroupUI() {
        if (fansGroupFragment != null && fansGroupFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(fansGroupFragment).commitAllowingStateLoss();
        } else {
            // The fans-group panel needs the DM profile. Without it, a toast is shown and nothing
            // is added, so the next call tries again.
            GameProfileBean dmInfo = GameData.getInstance().getDmInfo();
            if (dmInfo == null) {
                ToastUtil.showToast("数据初始化中，请稍候");
                return;
            }
            fansGroupFragment = FansGroupListFragment.newInstance();
            fansGroupFragment.setDm(dmInfo);
            fansGroupFragment.setGiftListener(giftListener);
            // The panel is told its room comes from the "game" room kind, using GameData's room id
            // rather than the intent's.
            fansGroupFragment.setRoomInfo(GameData.getInstance().getRoomId(), "game");

            getSupportFragmentManager().beginTransaction().add(R.id.layout_fans_group, fansGroupFragment).commitAllowingStateLoss();
        }
    }

    public void hideFansGroupUI() {
        if (fansGroupFragment != null && fansGroupFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(fansGroupFragment).commitAllowingStateLoss();
        }
    }

    private void setupGiftView() {
        // Connects the gift manager to the paid, free and confession views, then its Lottie and
        // SVGA players.
        giftManager = new GiftManager(dataBinding.viewGiftPayMessage, dataBinding.viewGiftFreeMessage, dataBinding.viewConfessionAnim);
        giftManager.initLottieAnimView(this, dataBinding.lottieGift);
        giftManager.initSvgaPlayer(this, dataBinding.svgaGift);
    }

    public void showGiftUI() {
        showGiftUI(null);
    }

    /**
     * An attached gift panel is shown and optionally retargeted to chooseUser. A new one needs the
     * DM profile, or it shows a toast and returns without adding anything.
     */
    public void showGiftUI(GameProfileBean chooseUser) {
        if (giftFragment != null && giftFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(giftFragment).commitAllowingStateLoss();
            if (chooseUser != null) {
                giftFragment.setChooseUser(chooseUser);
            }
        } else {
            GameProfileBean dmInfo = GameData.getInstance().getDmInfo();
            if (dmInfo == null) {
                ToastUtil.showToast("数据初始化中，请稍候");
                return;
            }
            giftFragment = GiftTabFragment.newInstance();
            giftFragment.setGiftListener(giftListener);
            giftFragment.setDm(dmInfo);
            if (chooseUser != null) {
                giftFragment.setChooseUser(chooseUser);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.layout_gift, giftFragment).commitAllowingStateLoss();
        }
    }

    public void hideGift() {
        if (giftFragment != null && giftFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(giftFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Runs on every user-info update. When the DM is known, GiftDataCenter is updated and the
     * fans-group status and full gift list reload each time. The own cohesion level is synced on
     * its own from GameData.
     */
    private void updateGiftDm(GameUserBean bean) {
        if (bean != null && giftFragment != null && giftFragment.isAdded()) {
            giftFragment.setDm(bean.getDm());
        }

        GameProfileBean dmInfo = bean == null ? null : bean.getDm();
        if (dmInfo != null) {
            GiftDataCenter.getInstance().setDm(dmInfo);
            GiftDataCenter.getInstance().loadFansGroupStatus(bean.getDm().getUserId());
            GiftDataCenter.getInstance().loadAllGiftList();
        }

        //更新自己的亲密度
        GameProfileBean myselfInfo = GameData.getInstance().getMyselfInfo();
        if (myselfInfo != null) {
            GiftDataCenter.getInstance().setCurrentLevel(myselfInfo.getCohesionLvl());
        }
    }

    /**
     * Shared by the gift and fans-group panels so their close and send actions come back to this
     * activity.
     */
    private GiftListener giftListener = new GiftListener() {
        @Override
        public void hideGiftUI() {
            hideGift();
        }

        @Override
        public void hideFansGroupUI() {
            GameActivity.this.hideFansGroupUI();
        }

        @Override
        public void sendGift(GiftBean giftBean, int num, List<GameProfileBean> receivers, List<GameProfileBean> allDms, boolean hasAllDm) {
            // Blessing-bag gifts are opened through their own call with the room id and value 10.
            // Every other gift, including a null giftBean, goes to sendGiftToDm.
            if (giftBean != null && giftBean.isBlessingBagGift()) {
                viewModel.openBlessingBagGift(giftBean, num, GameData.getInstance().getRoomId(), 10);
            } else {
                viewModel.sendGiftToDm(giftBean, num, receivers, allDms, hasAllDm);
            }
        }
    };

    public void sendGiftToUser(GameProfileBean user) {
        showGiftUI(user);
    }

    /**
     * Hides the fragment only when it is attached and visible, so null or already hidden fragments
     * need no checks by callers.
     */
    private void hideFragment(Fragment fragment) {
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Returns null until the first pia update while pia is active.
     */
    public PiaManager getPiaManager() {
        return piaManager;
    }

    /**
     * With a navigation bar present and the keyboard open, its height is subtracted. A 900px
     * keyboard with a 120px bar gives 780px of bottom padding. A height of 0 resets the padding to
     * 0.
     */
    public void onKeyboard(int keyboardHeight) {
        if (SystemUtil.isNavigationBarExist(this) && keyboardHeight > 0) {
            keyboardHeight -= SystemUtil.getNavigationBarHeight(this);
        }

        dataBinding.layoutMessage.setPadding(0, 0, 0, keyboardHeight);
        dataBinding.layoutGameScript.setPadding(0, 0, 0, keyboardHeight);
        dataBinding.layoutNote.setPadding(0, 0, 0, keyboardHeight);
    }

    /**
     * Soup rooms open through SoupEntrance and all other rooms through GameEntrance, and null is
     * ignored.
     */
    public void gotoNextRoom(SoupRecommendRoom recommendRoom) {
        if (recommendRoom != null) {
            if (recommendRoom.isSoup()) {
                SoupEntrance.join(this, recommendRoom.getRoomId());
            } else {
                GameEntrance.join(this, recommendRoom.getRoomId());
            }

        }
    }

    @Override
    public void showTtsPlayer(boolean force) {
        TtsPlayerLayout ttsLayout = dataBinding.ttsPlayerLayout;
        if (ttsManager == null) {
            ttsManager = new TtsManager(ttsLayout.getTtsPlayerView());
            ttsLayout.setTtsCallback(new TtsCallback() {
                @Override
                public void onGuideCompleted() {
                    if (isFragmentShowing(scriptFragment)) {
                        scriptFragment.showTtsRoleChoicePopup();
                    }
                }

                @Override
                public void onTtsLocation() {
                    if (isFragmentShowing(scriptFragment)) {
                        String currentPartId = ttsManager.findTtsCurrentPartId();
                        scriptFragment.ttsLocation(currentPartId);
                    }
                }

                @Override
                public void onTtsStop() {
                    ttsManager.stop();
                }
            });
        }

        //用户手动关闭了TTS播放器后，非强制显示时不再主动弹出
        if (!force && ttsLayout.isCloseByUser()) {
            return;
        }
        // Only a player coming back from hidden has its position reset, so a player that is
        // already visible keeps its current place.
        if (ttsLayout.getVisibility() != View.VISIBLE) {
            ttsLayout.resetPosition();
        }

        ttsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopTts() {
        hideTtsPlayer();
        if (ttsManager != null) {
            ttsManager.stop();
        }
    }

    @Override
    public void hideTtsPlayer() {
        dataBinding.ttsPlayerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onGameScriptHidden(boolean isHidden) {
        // The locate control is shown only while the script panel is visible.
        dataBinding.ttsPlayerLayout.setTtsLocationVisibility(!isHidden);
    }

    @Override
    public TtsManager getTtsManager() {
        return ttsManager;
    }

    @Override
    protected GameViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameViewModel.class);
    }

    /**
     * Returns the activity as a GameActivity only if it is one and is neither finishing nor
     * destroyed. Null covers all other cases, including a null argument.
     */
    public static GameActivity getGameActivity(Activity activity) {
        if (activity == null || !(activity instanceof GameActivity) || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return (GameActivity) activity;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SystemUtil.isNavigationBarExist(this);
        SystemUtil.getNavigationBarHeight(this);
    }

    @Override
    protected void showError(Object o) {
        // The error object is cast to Throwable, so any other type throws ClassCastException.
        NetworkErrorReceiver.showError(this, (Throwable) o);
    }

    @Override
    public void onBackPressed() {
        // Spectators and players outside an active game minimize the room. Otherwise back presses
        // close the topmost open panel in order: gift, fans group, message.
        if (GameData.getInstance().isOBMode()) {
            viewModel.minimize();
            return;
        }

        if (!GameData.getInstance().isGamePlaying()) {
            viewModel.minimize();
            return;
        }

        if (isFragmentShowing(giftFragment)) {
            hideGift();
        } else if (isFragmentShowing(fansGroupFragment)) {
            hideFansGroupUI();
        } else if (isFragmentShowing(messageFragment)) {
            // During play with no panel open, back does nothing, because the activity is neither
            // finished nor minimized.
            messageFragment.startExitAnim();
        }
    }

    @Override
    protected void onDestroy() {
        // If a game is still playing when the screen is destroyed, event_check_pay is posted on
        // EventBus after the headset receiver is unregistered.
        super.onDestroy();
        unregisterHeadsetPlugReceiver();
        if (GameData.getInstance().isGamePlaying()) {
            EventBus.getDefault().post("event_check_pay");
        }
    }

    @Override
    public void destroy() {
        viewModel.destroy();
        GameData.isGaming = false;
        if (giftManager != null) {
            giftManager.destroy();
        }
        if (ttsManager != null) {
            ttsManager.destroy();
        }
        HaloSdkResourceChecker.release();
    }

    @Override
    public void sendRtmMessage(String text, boolean isConfession, boolean isRoomMessage) {
        // Passes the confession and room-message flags through to the view model unchanged.
        if (viewModel != null) {
            viewModel.sendRtmMessage(text, isConfession, isRoomMessage);
        }
    }

    /**
     * Pending task that shows the floating first-charge button; kept so it can be cancelled before
     * being posted again.
     */
    private Runnable chargeGiftRunnable;
    /**
     * Set only when that task runs. After that, checkGift just toggles visibility.
     */
    private boolean isChargeGiftInit = false;

    /**
     * Hides the button when the first-charge gift has ended, or while a game is playing outside
     * replay. Otherwise, before the first display, it cancels any pending task, posts a new one
     * after 500ms and sets the click listener. Repeated calls within those 500ms restart the
     * delay.
     */
    private void checkGift(ChargeActivityBean chargeActivityBean) {
        CheckFirstChargeGiftBean firstChargeGiftBean = ChargeActivityUtils.checkFirstChargeGift(chargeActivityBean);
        if (firstChargeGiftBean.isEnd() || (GameData.getInstance().isGamePlaying() && !GameData.getInstance().isReplayStage())) {
            dataBinding.fivFirstChargeGift.setVisibility(View.GONE);
        } else {
            if (!isChargeGiftInit) {
                dataBinding.fivFirstChargeGift.removeCallbacks(chargeGiftRunnable);
                chargeGiftRunnable = new Runnable() {
                    @Override
                    public void run() {
                        dataBinding.fivFirstChargeGift.setVisibility(View.VISIBLE);
                        isChargeGiftInit = true;
                        int navigationBarHeight = SystemUtil.getNavigationBarHeight(GameActivity.this);
                        // The bottom limit is the navigation-bar height plus 24dp. With a 120px
                        // bar and 24dp as 72px, it is 192px.
                        navigationBarHeight = navigationBarHeight + DisplayUtils.dp2px(GameActivity.this, 24);
                        dataBinding.fivFirstChargeGift.setBottomHeight(navigationBarHeight);
                        dataBinding.fivFirstChargeGift.restPosition(false, DisplayUtils.dp2px(GameActivity.this, 148));
                    }
                };
                dataBinding.fivFirstChargeGift.postDelayed(chargeGiftRunnable, 500);

                dataBinding.fivFirstChargeGift.setClickListener(new FloatingImageView.ClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click reads the latest first-charge value, not the one present when
                        // the listener was set.
                        CheckFirstChargeGiftBean bean = ChargeActivityUtils.checkFirstChargeGift(viewModel.firstChargeActivity.getValue());
                        FirstChargeGiftPop firstChargeGiftPop = new FirstChargeGiftPop(GameActivity.this);
                        firstChargeGiftPop.show(bean, new FirstChargeGiftPop.GiftListener() {
                            @Override
                            public void getGift(long id) {
                                viewModel.getGift(id);
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                dataBinding.fivFirstChargeGift.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Forwarded only while the table fragment is showing; otherwise the request is dropped.
     */
    public void showVoiceChangePopup(int type, String roleId) {
        if (isFragmentShowing(tableFragment)) {
            tableFragment.showVoiceChangePopup(type, roleId);
        }
    }

    /**
     * Cleared after the first voice-change script check, so the receiver and download UI are set
     * up once.
     */
    private boolean isFirstVCCheck = true;

    /**
     * Runs only for a voice-change script and only the first time. It registers the headset
     * receiver that onDestroy unregisters, and prepares the SDK download view.
     */
    private void checkHaloSdkResource(GameWaitingRoomBean
                                              bean) {
        if (bean != null && bean.getScript() != null && bean.getScript().isVoiceChangeScript() && isFirstVCCheck) {
            initHeadsetPlugReceiver();
            dataBinding.viewSdkResource.setupDownloadUI(this);
            isFirstVCCheck = false;
        }
    }

    public void updateDownloadUI() {
        dataBinding.viewSdkResource.setupDownloadUI(this);
    }

    @Override
    protected void onHeadsetPlugged(boolean isHeadsetOn) {
        if (isFragmentShowing(tableFragment)) {
            tableFragment.onHeadsetPlug(isHeadsetOn);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        //不保存页面状态
    }
}
