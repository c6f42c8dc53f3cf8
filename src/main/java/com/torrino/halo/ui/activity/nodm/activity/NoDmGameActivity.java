/*
 * Runs the screen for one game room. It reads the room id from its launch intent and wires a view
 * model, an event bus subscription and a room socket. Panels are fragments created on first use in
 * fixed containers of one layout, then shown or hidden in place. Room state arrives as LiveData
 * from the view model's HTTP manager, and each room-info snapshot drives the role-choice panel,
 * stage-change popups and music, red-package visibility and platform-message state. Socket
 * commands, event bus posts and RTM messages are routed on the main thread to the matching panel
 * or manager. destroy() closes the socket before releasing the view model and media managers.
 */
package com.torrino.halo.ui.activity.nodm.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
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
import com.torrino.halo.core.event.SystemPushEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.facade.GameTtsFacade;
import com.torrino.halo.core.game.game.EntranceRoomManager;
import com.torrino.halo.core.game.manager.PlatformMessageManager;
import com.torrino.halo.core.game.tts.TtsCallback;
import com.torrino.halo.core.game.tts.TtsManager;
import com.torrino.halo.core.game.tts.TtsPlayerLayout;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.socket.RoomSocketService;
import com.torrino.halo.core.socket.SocketMessageListener;
import com.torrino.halo.core.voice.rtc.halo.HaloSdkResourceChecker;
import com.torrino.halo.core.voice.rtm.message.PropAnimManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.core.voice.rtm.message.RtmSender;
import com.torrino.halo.databinding.ActivityGameBinding;
import com.torrino.halo.ui.activity.BaseRoomActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.fans.fragment.FansGroupListFragment;
import com.torrino.halo.ui.activity.game.GameEndActivity;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.gift.BlindBoxRedPackageManager;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.fragment.GiftTabFragment;
import com.torrino.halo.ui.activity.gift.listener.GiftListener;
import com.torrino.halo.ui.activity.gift.message.GiftManager;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmGameMusicFragment;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmGameNoteFragment;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmGamePlayingFragment;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmGameRoleChooseFragment;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmGameScriptFragment;
import com.torrino.halo.ui.activity.nodm.fragment.NoDmGameTableFragment;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmGameViewModel;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer;
import com.torrino.halo.ui.fragment.game.NoDmGameMessageFragment;
import com.torrino.halo.ui.view.popup.GameEndAnimPopup;
import com.torrino.halo.ui.view.popup.GameRolePopup;
import com.torrino.halo.ui.view.popup.GameStagePopup;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RtmSender by forwarding to the view model, and GameTtsFacade by owning a lazily
 * created TtsManager together with the layout's TTS player view.
 */
public class NoDmGameActivity extends BaseRoomActivity<NoDmGameViewModel, ActivityGameBinding> implements RtmSender,
        GameTtsFacade {

    /**
     * Room id taken from the launch intent in initView; gift and fans-group code in this class
     * reads the room id from NoDmDataCenter instead.
     */
    private String roomId;

    /**
     * Each panel field stays null until its show method first adds the fragment; after that it is
     * shown or hidden in place rather than re-created, except roleChooseFragment, which is removed
     * and nulled.
     */
    private NoDmGameTableFragment tableFragment;

    private NoDmGameMessageFragment messageFragment;

    private NoDmGameScriptFragment scriptFragment;

    private NoDmGameRoleChooseFragment roleChooseFragment;

    private NoDmGameNoteFragment noteFragment;

    private NoDmGameMusicFragment musicFragment;

    private NoDmGamePlayingFragment playingFragment;

    private GiftTabFragment giftFragment;

    private FansGroupListFragment fansGroupFragment;


    /**
     * Created in setupGiftView; every handler that uses it checks for null first.
     */
    private GiftManager giftManager;

    private BlindBoxRedPackageManager redPackageManager;

    /**
     * Re-created at the end of every updateRoomInfoUI call, so until the first room-info snapshot
     * is applied, entrance messages and EVENT_ME_ENTRANCE posts are dropped by the null checks.
     */
    private EntranceRoomManager entranceRoomManager;

    private PropAnimManager propAnimManager;

    private PlatformMessageManager platformMessageManager;

    /**
     * Gates the voice-change tips in updateRoomInfoUI and the SDK resource setup in
     * checkHaloSdkResource; both do nothing while it is false.
     */
    private boolean vcChange = false;
    /**
     * Character id of the last role announced; the role popup shows only when the resolved role
     * differs, so repeated snapshots with an unchanged role stay silent.
     */
    private String lastRoleId;
    /**
     * Created on the first showTtsPlayer call, so getTtsManager returns null before that.
     */
    private TtsManager ttsManager;

    /**
     * Stage id from the previous snapshot, compared with the incoming one to detect a stage
     * transition; it starts null, so the first non-blank stage counts as a change.
     */
    private String stageId;


    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an existing instance of
     * this screen in the task, instead of stacking a second game screen on top.
     */
    public static void join(FragmentActivity act, String roomId) {
        Intent intent = new Intent(act, NoDmGameActivity.class);
        intent.putExtra("roomId", roomId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        act.startActivity(intent);
    }


    public String getRoomId() {
        return roomId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent event) {
        viewModel.checkUnPayGame();
    }

    /**
     * The prop animation manager is built on the first prop command, bound to the layout's
     * lottiePropCmd view, and reused for later commands.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CmdPropEvent event) {
        if (propAnimManager == null) {
            propAnimManager = new PropAnimManager(this, dataBinding.lottiePropCmd);
        }
        propAnimManager.play(event);
    }

    /**
     * System pushes are acted on only in the waiting or replay stage and ignored during play.
     * Platform messages make the manager reload its info; gift messages go straight to the room
     * message player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemPushEvent event) {
        if (NoDmDataCenter.getInstance().isWaitingOrReplayStage()) {
            if (event.isPlatformMessage()) {
                if (platformMessageManager != null) {
                    platformMessageManager.loadPlatformMessageInfo();
                }
            } else if (event.isGiftMessage()) {
                dataBinding.viewRoomMessagePlayer.onGiftMessage(event.getData());
            }
        }
    }

    /**
     * Confession animations play only while the room is waiting, and only after setupGiftView has
     * created the gift manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaloConfessionEvent(HaloPushConfessionBean haloPushConfessionBean) {
        if (giftManager != null && NoDmDataCenter.getInstance().isRoomWaiting()) {
            giftManager.onConfessionMessage(haloPushConfessionBean);
        }
    }

    /**
     * Receives plain string posts from the event bus. Only EVENT_ME_ENTRANCE is handled: it passes
     * the local user's profile to the entrance manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String eventStr) {
        if ("EVENT_ME_ENTRANCE".equals(eventStr)) {
            if (entranceRoomManager != null) {
                entranceRoomManager.onUserEntranced(NoDmDataCenter.getInstance().getMyselfInfo());
            }
        }
    }

    /**
     * Returns the layout resource for the base class to inflate; this no-argument method is a
     * separate overload, not Activity.onCreate(Bundle).
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_game;
    }

    /**
     * The room id and OB flag are stored on the data center and view model before setupView runs,
     * so fragments and managers created there can read them. The socket connects last, after the
     * views its commands touch exist.
     */
    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        // Keeps the screen awake for the whole session and makes the navigation bar transparent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        EventBus.getDefault().register(this);

        roomId = getIntent().getStringExtra("roomId");
        // OB mode comes from a one-shot flag in AppComponent. It is read for this room id, where 1
        // means on, and then cleared so a later launch does not inherit it.
        NoDmDataCenter.getInstance().setOBMode(AppComponent.isObMode(roomId) == 1);
        AppComponent.cleanOb();

        viewModel.setActivity(this);
        viewModel.setRoomId(roomId);

        setupView();

        // Static flag telling other code that a game screen is active; destroy() resets it to
        // false.
        NoDmDataCenter.isGaming = true;
        PermissionCenter.checkAudioPermission(this, getString(R.string.permission_audio_game));
        viewModel.loadEmojiList();

        isShowSoupFloatingView = false;
        // Taps on a user in the room message player open that user's detail page.
        dataBinding.viewRoomMessagePlayer.setCallback(new RoomMessagePlayer.PlayerCallback() {
            @Override
            public void enterRoom(String roomId, int voiceRoomStatus) {

            }

            @Override
            public void showUserInfo(String userId) {
                SessionHelper.showUserDetail(NoDmGameActivity.this, userId);
            }
        });
        initSocketMessage();
    }

    // Instance state is intentionally not saved.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }


    /**
     * The status bar color is recomputed on each resume: -1 (the ARGB int 0xFFFFFFFF, opaque
     * white) while the script, note or fans-group panel is visible, black otherwise. isFront marks
     * the screen as foreground until onPause clears it.
     */
    @Override
    public void onResume() {
        super.onResume();

        boolean showScrip = isFragmentShowing(scriptFragment);
        boolean showNote = isFragmentShowing(noteFragment);
        boolean showFansGroup = isFragmentShowing(fansGroupFragment);
        int color;
        if (showScrip || showNote || showFansGroup) {
            color = -1;
        } else {
            color = Color.BLACK;
        }
        StatusBarUtils.fullScreenWithNavBar(this, color);

        NoDmDataCenter.isFront = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        NoDmDataCenter.isFront = false;
    }

    /**
     * Every observer uses this activity as lifecycle owner, so callbacks run on the main thread
     * only while the activity is active, and they are removed when it is destroyed.
     */
    @Override
    protected void initData() {

        // Each waiting-room update may trigger the one-time voice-change SDK setup.
        viewModel.getHttpManager().waitingRoomLiveData.observe(this, new Observer<GameWaitingRoomBean>() {
            @Override
            public void onChanged(GameWaitingRoomBean bean) {
                checkHaloSdkResource(bean);
            }
        });

        // A non-null config means the game config has loaded. The current room info is then
        // re-applied, because the role lookup and the immediate stage popup in updateRoomInfoUI
        // depend on the config. Music is checked after that.
        viewModel.getHttpManager().downloadLiveData.observe(this, new Observer<GameConfigBean>() {
            @Override
            public void onChanged(GameConfigBean gameConfigBean) {
                if (gameConfigBean != null) {
                    GameRoomInfoBean.RoomInfo newest = NoDmDataCenter.getInstance().getRoomInfo();
                    updateRoomInfoUI(newest);

                    NoDmDataCenter.getInstance().checkMusic();
                }
            }
        });
        viewModel.getHttpManager().roomInfoLiveData.observe(this, new Observer<GameRoomInfoBean>() {
            @Override
            public void onChanged(GameRoomInfoBean bean) {
                if (bean != null) {
                    updateRoomInfoUI(bean.roomInfo);
                }
            }
        });

        // Progress arrives as a fraction and is scaled to percent; a null value counts as 0.
        viewModel.progressData.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float progress) {
                float percent;
                if (progress == null) {
                    percent = 0;
                } else {
                    percent = progress * 100;
                }

                TextView textView = dataBinding.layoutDownload.findViewById(R.id.tv_stage_name);

                GameUserBean user = NoDmDataCenter.getInstance().getGameUsers();
                // First visibility rule: the bar shows only once the game has started and percent
                // lies within 0 to 200.
                if (user != null && user.isGameStarted() && percent >= 0f && percent <= 200f) {
                    dataBinding.layoutDownload.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.layoutDownload.setVisibility(View.GONE);
                }

                // Second rule and label. Above 1000 or below 0 the bar hides. Up to 100 the label
                // shows a percentage, e.g. 0.456 gives 45.6 and then "46%". Above 100, e.g. 1.5
                // gives 150, the unzip label shows. A value of 5.0 gives 500, which sets the unzip
                // label while the first rule keeps the bar hidden.
                if (percent > 1000f) {
                    dataBinding.layoutDownload.setVisibility(View.GONE);
                } else if (percent < 0f) {
                    dataBinding.layoutDownload.setVisibility(View.GONE);
                } else if (percent > 100f) {
                    textView.setText("剧本" + getString(R.string.game_start_unzip));
                } else {
                    String value = "剧本加载中 " + String.format("%.0f%%", percent);
                    textView.setText(value);
                }
            }
        });

        // Each user-info update refreshes gift members and re-evaluates red-package visibility.
        viewModel.getHttpManager().userInfoLiveData.observe(this, new Observer<GameUserBean>() {
            @Override
            public void onChanged(GameUserBean gameUserBean) {
                updateGiftDm(gameUserBean);
                updateRedPackageUI();
            }
        });

        // Red-package data is dropped if the manager does not exist yet.
        viewModel.getHttpManager().redPackageLiveData.observe(this, new Observer<BlindBoxRedPackageBean>() {
            @Override
            public void onChanged(BlindBoxRedPackageBean blindBoxData) {
                if (redPackageManager != null) {
                    redPackageManager.setBlindBoxRedPackageInf(blindBoxData);
                }
            }
        });
    }


    /**
     * Applies one room-info snapshot in three parts: role choice, stage transition, then
     * red-package and platform-message state. It runs both for room-info updates and when the game
     * config arrives, so the role popup and stage popup fire only on an actual change.
     */
    private void updateRoomInfoUI(GameRoomInfoBean.RoomInfo newest) {
        if (newest == null) {
            return;
        }
        String lastStageId = newest.stageId;

        /*role*/
        GameConfigBean.GameStages stages = NoDmDataCenter.getInstance().findRoleSettingStage(lastStageId);
        // The role-choice panel shows only when the stage found for this stage id has type 1; any
        // other type, or no matching stage, removes the panel.
        boolean showRoleChoose = stages != null && stages.type == 1;
        if (showRoleChoose) {

            GameProfileBean member = NoDmDataCenter.getInstance().getMyself();
            GameConfigBean config = NoDmDataCenter.getInstance().getGameConfig();

            // All three values are needed to resolve the local user's character; if any is
            // missing, role handling is skipped but the panel is still shown.
            if (member != null && newest != null && config != null) {
                String myRoleId = newest.findRoleId(member.getUserId());
                // In OB mode, when the local user holds no role, the role of the member returned
                // by getSomeMember is used instead.
                if (StringUtils.isBlank(myRoleId) && NoDmDataCenter.getInstance().isOBMode()) {
                    GameProfileBean member2 = viewModel.getSomeMember();
                    if (member2 != null) {
                        myRoleId = newest.findRoleId(member2.getUserId());
                    }
                }
                GameConfigBean.GameCharacter myRole = config.findCharacter(myRoleId);
                // Outside the first role stage the role is lifted to its parent: parentId when
                // set, otherwise the character's own id, which leaves it unchanged. If the parent
                // lookup fails, the sub-role is kept.
                if (!stages.isFirst && myRole != null) {
                    String id = StringUtils.isBlank(myRole.parentId) ? myRole.characterId : myRole.parentId;
                    GameConfigBean.GameCharacter parent = config.findCharacter(id);
                    if (parent != null) {
                        myRole = parent;
                    }
                }
                if (myRole != null) {
                    // lastRoleId is updated before the popup and the sub-role update, so a second
                    // snapshot with the same role does nothing. The popup is skipped in OB mode,
                    // and the sub-role update is skipped in the first stage.
                    if (!StringUtils.equals(myRole.characterId, lastRoleId)) {
                        lastRoleId = myRole.characterId;
                        if (!NoDmDataCenter.getInstance().isOBMode()) {
                            new GameRolePopup(this).setNoDmMode(true).show(myRole);
                        }
                        if (!stages.isFirst) {
                            updateGameRole(myRole);
                        }
                    }
                }
                // Voice-change tips appear only when vcChange is on, the role has a positive
                // speakerId and the playing panel is visible.
                if (vcChange) {
                    if (myRole != null && myRole.speakerId > 0) {
                        if (isFragmentShowing(playingFragment)) {
                            playingFragment.showVoiceChangeTips();
                        }
                    }
                }
            }
            showRoleChooseFragment();
        } else {
            hideRoleChooseFragment();
        }

        /*stage*/

        if (!StringUtils.equals(stageId, lastStageId) && StringUtils.isNotBlank(lastStageId)) {
            viewModel.onStageBgmChanged(lastStageId);

            GameConfigBean config = NoDmDataCenter.getInstance().getGameConfig();
            if (config != null) {
                if (NoDmDataCenter.getInstance().isReplayStage() && NoDmDataCenter.getInstance().getPpl() == 2) {
                    new GameEndAnimPopup(this).show();
                } else {
                    new GameStagePopup(this).setNoDmGame(true).show();
                }

            } else {
                // Without a loaded config, the popup is deferred by 1000 ms, and the replay check
                // is repeated inside the callback so it reflects state after the delay.
                RxJavaHelper.delay(1000L, new RxJavaHelper.Callback() {
                    @Override
                    public void onComplete(Object result) {
                        if (NoDmDataCenter.getInstance().isReplayStage() && NoDmDataCenter.getInstance().getPpl() == 2) {
                            new GameEndAnimPopup(NoDmGameActivity.this).show();
                        } else {
                            new GameStagePopup(NoDmGameActivity.this).setNoDmGame(true).show();
                        }
                    }
                }, this);
            }
        }
        // Stored even when blank, so a later non-blank id is always seen as a change.
        this.stageId = newest.stageId;

        updateRedPackageUI();

        boolean isWaitingOrReplayStage = NoDmDataCenter.getInstance().isWaitingOrReplayStage();
        // platformMessageManager is dereferenced without a check; it is created in setupView.
        platformMessageManager.updateStage(isWaitingOrReplayStage);
        // A new entrance manager replaces the previous one on every call.
        entranceRoomManager = new EntranceRoomManager(dataBinding.layoutEntrance);
    }

    /**
     * Moves the platform message view to a top margin of 240dp when the note is shown, 180dp
     * otherwise.
     */
    private void uploadPlatformMessageLocation(boolean withNote) {
        int margin = withNote ? 240 : 180;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.viewPlatform.getLayoutParams();
        params.topMargin = AppUtils.dp2px(margin);
        dataBinding.viewPlatform.setLayoutParams(params);
    }

    /**
     * The red package stays visible outside of play; during play it is visible only in the replay
     * stage. The manager is used without a null check, so this relies on setupView having created
     * it.
     */
    private void updateRedPackageUI() {
        boolean visible;
        if (!NoDmDataCenter.getInstance().isGamePlaying()) {
            visible = true;
        } else {
            visible = NoDmDataCenter.getInstance().isReplayStage();
        }
        redPackageManager.checkVisibility(visible);
    }


    /**
     * Refreshes the sub-role in the view model first, then in the playing panel if that panel is
     * attached.
     */
    private void updateGameRole(GameConfigBean.GameCharacter myRole) {
        viewModel.updateGameUserSubRole();
        if (playingFragment != null && playingFragment.isAdded()) {
            playingFragment.updateMineSubRole(myRole);
        }
    }

    /**
     * Builds the table panel, the message panel and the gift, red-package and platform-message
     * managers. The red-package manager gets this activity's room id and the value 10.
     */
    private void setupView() {
        tableFragment = NoDmGameTableFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.layout_table, tableFragment).commitAllowingStateLoss();

        // The container is hidden before showGameMessage runs. Because the fragment is not yet
        // added, that call only adds it and leaves the container hidden; it becomes visible on a
        // later showGameMessage call.
        dataBinding.layoutMessage.setVisibility(View.GONE);
        showGameMessage();

        setupGiftView();

        redPackageManager = new BlindBoxRedPackageManager(this, dataBinding.viewBlindBoxRedPackage);
        redPackageManager.setRoomInfo(roomId, 10);
        redPackageManager.initLayoutParams();

        // A tap on the message container closes the keyboard and plays the message panel's exit
        // animation if the panel is visible.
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
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.viewPlatform.getLayoutParams();
        // Sets a left margin equal to half the screen width left after a 300dp span. For example,
        // on a 1080px screen where 300dp is 900px, the margin is 90px.
        params.leftMargin = (HaloApplication.getInstance().screenWidth - AppUtils.dp2px(300.0F)) / 2;
        dataBinding.viewPlatform.setLayoutParams(params);

        platformMessageManager = new PlatformMessageManager(this, dataBinding.viewPlatform, dataBinding.viewRoomMessagePlayer);
    }

    /**
     * Adds the playing panel once; later calls do nothing while it is attached.
     */
    public void showGamePlayingFragment() {
        if (playingFragment == null || !playingFragment.isAdded()) {
            playingFragment = NoDmGamePlayingFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_playing, playingFragment).commitAllowingStateLoss();
        }
    }

    private void showRoleChooseFragment() {
        if (roleChooseFragment == null || !roleChooseFragment.isAdded()) {
            roleChooseFragment = NoDmGameRoleChooseFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_roles, roleChooseFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Unlike the other panels, the role-choice panel is removed and its reference cleared, so the
     * next role stage gets a fresh fragment.
     */
    private void hideRoleChooseFragment() {
        if (isFragmentShowing(roleChooseFragment)) {
            getSupportFragmentManager().beginTransaction().remove(roleChooseFragment).commitAllowingStateLoss();
            roleChooseFragment = null;

        }
    }


    /**
     * Shows an attached script panel and asks it to refresh, or adds a new panel on first use; a
     * newly added panel does not receive updateUI here.
     */
    public void showGameScript() {

        if (scriptFragment != null && scriptFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(scriptFragment).commitAllowingStateLoss();
            scriptFragment.updateUI();
        } else {
            scriptFragment = NoDmGameScriptFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_game_script, scriptFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideGameScript() {
        if (scriptFragment != null && scriptFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(scriptFragment).commitAllowingStateLoss();
        }
    }


    /**
     * notHidden is read before show(), so the at-user info is refreshed only if the panel was
     * already visible. setTitleView runs on every show of an attached panel.
     */
    public void showGameMessage() {

        if (messageFragment != null && messageFragment.isAdded()) {
            boolean notHidden = !messageFragment.isHidden();
            getSupportFragmentManager().beginTransaction().show(messageFragment).commitAllowingStateLoss();

            dataBinding.layoutMessage.setVisibility(View.VISIBLE);
            if (notHidden) {
                messageFragment.updateAtUserInfoUI();
            }
            messageFragment.setTitleView();
        } else {
            messageFragment = NoDmGameMessageFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_message, messageFragment).commitAllowingStateLoss();
        }
    }

    /**
     * The container hides at once, and the fragment hides with its keyboard if attached. The
     * fragment stays added, so the next showGameMessage takes the show path.
     */
    public void hideGameMessage() {
        dataBinding.layoutMessage.setVisibility(View.GONE);

        if (messageFragment != null && messageFragment.isAdded()) {
            messageFragment.hideKeyboard();
            getSupportFragmentManager().beginTransaction().hide(messageFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Both send methods delegate to the view model; the RtmSender override also passes isJustRtm
     * through.
     */
    public void sendGameMessage(String content, boolean enableSocket) {
        viewModel.sendRtmMessage(content, enableSocket);
    }

    @Override
    public void sendRtmMessage(String content, boolean isJustRtm, boolean enableSocket) {
        viewModel.sendRtmMessage(content, isJustRtm, enableSocket);
    }

    /**
     * An entrance message goes to the entrance manager and then continues. Emoji messages go to
     * the table panel, and all others, entrance messages included, go to the message panel. A
     * message is dropped when its target panel is not attached.
     */
    public void onMessageReceived(RtmGameMessage message) {
        if (message != null) {
            if (message.isEntranceMessage()) {
                if (entranceRoomManager != null) {
                    entranceRoomManager.onUserEntranced(message.getUser());
                }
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
        }
    }

    public void onGiftMessage(RtmGameMessage message) {
        if (giftManager != null) {
            giftManager.onNewGiftMessage(message);
        }
    }


    /**
     * The note and music panels follow the same add-once and then show-or-hide pattern as the
     * script panel, without a refresh call.
     */
    public void showGameNote() {
        if (noteFragment != null && noteFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(noteFragment).commitAllowingStateLoss();
        } else {
            noteFragment = NoDmGameNoteFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_note, noteFragment).commitAllowingStateLoss();
        }
    }

    public void hideGameNote() {
        if (noteFragment != null && noteFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(noteFragment).commitAllowingStateLoss();
        }
    }

    public void showScriptMusicUI() {
        if (musicFragment != null && musicFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(musicFragment).commitAllowingStateLoss();
        } else {
            musicFragment = NoDmGameMusicFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.layout_music, musicFragment).commitAllowingStateLoss();
        }
    }

    public void hideScriptMusicUI() {
        if (musicFragment != null && musicFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(musicFragment).commitAllowingStateLoss();
        }
    }

    /**
     * On first use the fans-group panel gets the shared gift listener and the data center's room
     * id, tagged "no_dm", before it is added; these are set only at creation.
     */
    public void showFansGroupUI() {
        if (fansGroupFragment != null && fansGroupFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(fansGroupFragment).commitAllowingStateLoss();
        } else {
            fansGroupFragment = FansGroupListFragment.newInstance();
            fansGroupFragment.setGiftListener(giftListener);
            final String roomId = NoDmDataCenter.getInstance().getRoomId();
            fansGroupFragment.setRoomInfo(roomId, "no_dm");
            getSupportFragmentManager().beginTransaction().add(R.id.layout_fans_group, fansGroupFragment).commitAllowingStateLoss();
        }
    }

    public void hideFansGroupUI() {
        if (fansGroupFragment != null && fansGroupFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(fansGroupFragment).commitAllowingStateLoss();
        }
    }

    private void setupGiftView() {
        giftManager = new GiftManager(dataBinding.viewGiftPayMessage, dataBinding.viewGiftFreeMessage, dataBinding.viewConfessionAnim);
        giftManager.initLottieAnimView(this, dataBinding.lottieGift);
        giftManager.initSvgaPlayer(this, dataBinding.svgaGift);
    }

    public void showGiftUI() {
        showGiftUI(null);
    }

    /**
     * A given member is preselected both in a new panel and in one already attached. The type 14
     * set on creation matches the value updateGiftDm uses to refresh members.
     */
    public void showGiftUI(GameProfileBean member) {
        if (giftFragment != null && giftFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(giftFragment).commitAllowingStateLoss();

            if (member != null) {
                giftFragment.setChooseUser(member);
            }
        } else {
            giftFragment = GiftTabFragment.newInstance();
            giftFragment.setGiftListener(giftListener);
            giftFragment.setType(14);
            if (member != null) {
                giftFragment.setChooseUser(member);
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
     * Opens the gift panel with the member preselected.
     */
    public void sendGiftToUser(GameProfileBean member) {
        showGiftUI(member);
    }

    /**
     * Shared by the gift and fans-group panels: it routes their close requests back to this
     * activity and their send requests to the view model.
     */
    private GiftListener giftListener = new GiftListener() {
        @Override
        public void hideGiftUI() {
            hideGift();
        }

        @Override
        public void hideFansGroupUI() {
            NoDmGameActivity.this.hideFansGroupUI();
        }

        @Override
        public void sendGift(GiftBean item, int num, List<GameProfileBean> users, List<GameProfileBean> others, boolean share) {
            // Blessing-bag gifts go through a separate view-model call with game type 10 and the
            // data center's room id. Any other gift, including a null item, goes to sendGiftToDm.
            if (item != null && item.isBlessingBagGift()) {
                int gameType = 10;
                String roomId = NoDmDataCenter.getInstance().getRoomId();
                viewModel.openBlessingBagGift(item, num, roomId, gameType);
            } else {
                viewModel.sendGiftToDm(item, num, users, others, share);
            }
        }
    };

    /**
     * Runs on every user-info update. It reloads the full gift list, refreshes the gift panel's
     * members when the update is non-null and the panel is attached, and pushes the local user's
     * cohesion level.
     */
    private void updateGiftDm(GameUserBean userBean) {

        GiftDataCenter.getInstance().loadAllGiftList();
        if (userBean != null) {
            if (giftFragment != null && giftFragment.isAdded()) {
                giftFragment.updateMembers(14);
            }
        }
        GameProfileBean mine = NoDmDataCenter.getInstance().getMyselfInfo();
        if (mine != null) {
            GiftDataCenter.getInstance().setCurrentLevel(mine.getCohesionLvl());
        }
    }

    /**
     * Skips the transaction when the fragment is missing, detached or already hidden.
     */
    private void hideFragment(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            if (!fragment.isHidden()) {
                getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Applies the keyboard height as bottom padding to the message, script and note containers.
     * When a navigation bar exists, its height is subtracted from a positive pad: 800 with a 120px
     * bar gives 680. A pad of 0 resets the padding.
     */
    public void onKeyboard(int pad) {
        if (SystemUtil.isNavigationBarExist(this) && pad > 0) {
            pad -= SystemUtil.getNavigationBarHeight(this);
        }
        dataBinding.layoutMessage.setPadding(0, 0, 0, pad);

        dataBinding.layoutGameScript.setPadding(0, 0, 0, pad);
        dataBinding.layoutNote.setPadding(0, 0, 0, pad);

    }


    /**
     * Picks the entry screen by room kind; a null room does nothing.
     */
    public void gotoNextRoom(SoupRecommendRoom room) {
        if (room != null) {
            if (room.isSoup()) {
                SoupEntrance.join(this, room.getRoomId());
            } else {
                GameEntrance.join(this, room.getRoomId());
            }
        }
    }


    /**
     * The first call creates the TtsManager on the player view and registers the callbacks once.
     * The player shows when inLoop is true or the user has not closed it. Its position is reset
     * only if it was not already visible, so a visible player keeps its current position.
     */
    @Override
    public void showTtsPlayer(boolean inLoop) {
        TtsPlayerLayout playerLayout = dataBinding.ttsPlayerLayout;
        if (ttsManager == null) {
            ttsManager = new TtsManager(playerLayout.getTtsPlayerView());
            playerLayout.setTtsCallback(new TtsCallback() {
                @Override
                public void onGuideCompleted() {
                    boolean visible = isFragmentShowing(scriptFragment);
                    if (visible) {
                        scriptFragment.showTtsRoleChoicePopup();
                    }
                }

                @Override
                public void onTtsLocation() {
                    boolean visible = isFragmentShowing(scriptFragment);
                    if (visible) {
                        String id = ttsManager.findTtsCurrentPartId();
                        scriptFragment.ttsLocation(id);
                    }
                }

                @Override
                public void onTtsStop() {
                    ttsManager.stop();
                }
            });
        }
        if (inLoop || !playerLayout.isCloseByUser()) {
            if (playerLayout.getVisibility() != View.VISIBLE) {
                playerLayout.resetPosition();
            }
            playerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the player first; stopping is skipped when no TtsManager was ever created.
     */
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

    /**
     * The TTS location control is shown only while the script is not hidden.
     */
    @Override
    public void onGameScriptHidden(boolean hidden) {
        dataBinding.ttsPlayerLayout.setTtsLocationVisibility(!hidden);
    }

    @Override
    public TtsManager getTtsManager() {
        return ttsManager;
    }

    @Override
    protected NoDmGameViewModel initViewModel() {
        return new ViewModelProvider(this).get(NoDmGameViewModel.class);
    }

    /**
     * Returns the activity cast to this type only when it is one and is neither destroyed nor
     * finishing; otherwise it returns null, so callers need to check just one value.
     */
    public static NoDmGameActivity getGameActivity(Activity activity) {
        if (activity != null && activity instanceof NoDmGameActivity) {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                return (NoDmGameActivity) activity;
            }
        }
        return null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        SystemUtil.isNavigationBarExist(this);
        SystemUtil.getNavigationBarHeight(this);
    }

    @Override
    protected void showError(Object throwable) {
        NetworkErrorReceiver.showError(this, (Throwable) throwable);
    }

    /**
     * super is not called, so back never finishes this screen directly. In OB mode, or outside
     * active play, the view model minimizes. Then the topmost open panel closes, checked in the
     * order gift, fans group, message.
     */
    @Override
    public void onBackPressed() {
        if (NoDmDataCenter.getInstance().isOBMode()) {
            viewModel.minimize();
        }
        if (!NoDmDataCenter.getInstance().isGamePlaying()) {
            viewModel.minimize();
        }
        if (isFragmentShowing(giftFragment)) {
            hideGift();
        } else if (isFragmentShowing(fansGroupFragment)) {
            hideFansGroupUI();
        } else if (isFragmentShowing(messageFragment)) {
            messageFragment.startExitAnim();
        }
    }


    /**
     * If the screen is destroyed while the game is still playing, the string event
     * "event_check_pay" is posted for other subscribers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterHeadsetPlugReceiver();

        if (NoDmDataCenter.getInstance().isGamePlaying()) {
            EventBus.getDefault().post("event_check_pay");
        }
    }

    /**
     * Teardown hook from the base class. It closes the socket first, so no more commands reach the
     * view model, then destroys the view model. After that it clears isGaming and releases the
     * gift manager, the TTS manager and the SDK resource checker.
     */
    @Override
    public void destroy() {
        closeSocket();

        viewModel.destroy();

        NoDmDataCenter.isGaming = false;

        if (giftManager != null) {
            giftManager.destroy();
        }
        if (ttsManager != null) {
            ttsManager.destroy();
        }

        HaloSdkResourceChecker.release();
    }

    public void showVoiceChangePopup(int gameId, String scriptId) {
        if (isFragmentShowing(tableFragment)) {
            tableFragment.showVoiceChangePopup(gameId, scriptId);
        }
    }

    /**
     * Ensures the headset receiver and SDK download UI are set up only once per activity.
     */
    private boolean isFirstVCCheck = true;

    /**
     * Setup happens on the first waiting-room update that reports a voice-change script while
     * vcChange is on; later updates are ignored.
     */
    private void checkHaloSdkResource(GameWaitingRoomBean bean) {
        if (vcChange && bean != null && bean.getScript() != null && bean.getScript().isVoiceChangeScript()) {
            if (isFirstVCCheck) {
                initHeadsetPlugReceiver();

                dataBinding.viewSdkResource.setupDownloadUI(this);

                isFirstVCCheck = false;
            }
        }
    }

    /**
     * Headset plug changes are forwarded to the table panel only while it is visible.
     */
    @Override
    protected void onHeadsetPlugged(boolean plugged) {
        if (isFragmentShowing(tableFragment)) {
            tableFragment.onHeadsetPlug(plugged);
        }
    }

    /**
     * Reruns the SDK download UI setup on demand, outside the one-time check.
     */
    public void updateDownloadUI() {
        dataBinding.viewSdkResource.setupDownloadUI(this);
    }

    /**
     * Created in initSocketMessage and nulled by closeSocket.
     */
    private RoomSocketService socketService;

    private void initSocketMessage() {
        socketService = new RoomSocketService();
        socketService.setMessageListener(new SocketMessageListener() {
            @Override
            public void onRoomInfoChanged(int type, int setVersion, int dataVersion) {
                viewModel.getHttpManager().loop(type, setVersion);
            }

            @Override
            public void onRoomCmdChanged(int messageType, String messageContent) {
                // Handling is posted to the UI thread because LiveData.setValue and view updates
                // must run there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Types not listed reach default and are ignored. Types 24 to 26 differ
                        // only in the chat background resource used.
                        switch (messageType) {
                            // kicked out of the room
                            case 1:
                                ToastUtil.showToast("您已被请出房间");
                                // TagEvent 21 is delivered through tagLiveData for its observers
                                // to act on.
                                viewModel.getHttpManager().tagLiveData.setValue(new TagEvent(21));
                                break;
                            case 9:
                                dataBinding.viewRoomMessagePlayer.onGiftMessage(messageContent);
                                break;
                            case 19:
                                viewModel.sendInfoMessage(messageContent);
                                break;
                            case 24:
                                viewModel.sendInfoMessageWithBgResource(messageContent, R.mipmap.chat_bg_gift_a);
                                break;
                            case 25:
                                viewModel.sendInfoMessageWithBgResource(messageContent, R.mipmap.chat_bg_gift_b);
                                break;
                            case 26:
                                viewModel.sendInfoMessageWithBgResource(messageContent, R.mipmap.chat_bg_gift_c);
                                break;
                            case 27:
                                viewModel.sendInfoMessageWithColor(messageContent);
                                break;
                            // Both types reload the waiting-room info.
                            case 100:
                            case 105:
                                viewModel.getHttpManager().loadWaitingRoomInfo();
                                break;
                            // room dissolved
                            case 101:
                                ToastUtil.showToast("房间已解散");
                                viewModel.getHttpManager().leaveGame();
                                break;
                            // game finished
                            case 102:
                                // The end screen opens with the room id and OB flag before the
                                // game is left.
                                GameEndActivity.show(NoDmGameActivity.this, NoDmDataCenter.getInstance().getRoomId(), NoDmDataCenter.getInstance().isOBMode(), true);
                                viewModel.getHttpManager().leaveGame();
                                break;
                            case 103:
                                viewModel.getHttpManager().loadExitVoteInfo();
                                break;
                            case 104:
                                viewModel.dismissExitVotePopup();
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
        socketService.connect(this, 102);
    }

    /**
     * The field is nulled after disconnecting, so a second call does nothing.
     */
    private void closeSocket() {
        if (socketService != null) {
            socketService.disconnect(this);
            socketService = null;
        }
    }
}
