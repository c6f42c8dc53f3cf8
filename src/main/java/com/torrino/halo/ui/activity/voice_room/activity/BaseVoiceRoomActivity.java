/*
 * Runs a voice room screen: it adds a table fragment once, then adds, shows, hides or removes
 * game, Sud game, KTV, gift and music fragments as the view model publishes room info. Input
 * arrives three ways: EventBus subscriptions, a room socket whose commands are handled on the UI
 * thread, and RTM messages handed to the public onMessageReceived and onGiftMessage methods. Each
 * input goes to whichever manager or fragment exists at that moment. initView registers for
 * events, builds the table fragment and managers, and starts the socket 500 ms later. initData
 * observes the view model and starts the first loads. exit, changeRoom and minimize end the screen
 * in different ways, and onDestroy releases the socket, looper, popups and gift manager.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.mixpush.HaloPushConfessionBean;
import com.torrino.halo.core.event.CmdPropEvent;
import com.torrino.halo.core.event.ShareVoiceRoomEvent;
import com.torrino.halo.core.event.SystemPushEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.EntranceRoomManager;
import com.torrino.halo.core.game.manager.PlatformMessageManager;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.socket.RoomSocketService;
import com.torrino.halo.core.socket.SocketMessageListener;
import com.torrino.halo.core.sud.SudGameEventListener;
import com.torrino.halo.core.sud.SudGameFragment;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.halo.HaloSdkResourceChecker;
import com.torrino.halo.core.voice.rtm.message.PropAnimManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.core.voice.rtm.message.RtmSender;
import com.torrino.halo.databinding.ActivityVoiceRoomHomeBinding;
import com.torrino.halo.ui.activity.BaseRoomActivity;
import com.torrino.halo.ui.activity.gift.BlindBoxRedPackageManager;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.fragment.GiftTabFragment;
import com.torrino.halo.ui.activity.gift.listener.GiftListener;
import com.torrino.halo.ui.activity.gift.message.GiftManager;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomInfo;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomLooper;
import com.torrino.halo.ui.activity.voice_room.fragment.BackgroundMusicFragment;
import com.torrino.halo.ui.activity.voice_room.fragment.VoiceRoomGameFragment;
import com.torrino.halo.ui.activity.voice_room.fragment.VoiceRoomKtvFragment;
import com.torrino.halo.ui.activity.voice_room.fragment.VoiceRoomTableFragment;
import com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.VoiceRoomGameViewModel;

import im.zego.zegoexpress.ZegoExpressEngine;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply init(), which initView calls after handing this activity to the view model and
 * before the table fragment is added.
 */
public abstract class BaseVoiceRoomActivity extends BaseRoomActivity<VoiceRoomGameViewModel, ActivityVoiceRoomHomeBinding> implements RtmSender {
    /**
     * Added once in initView and not replaced; the voice-change popup and both RTC mute callbacks
     * act only while it is showing.
     */
    private VoiceRoomTableFragment tableFragment;

    /**
     * showGameFragment creates this and hideGameFragment removes it and sets it to null, so null
     * means the current room type does not use it.
     */
    private VoiceRoomGameFragment gameFragment;
    private GiftTabFragment giftFragment;
    private VoiceRoomKtvFragment ktvFragment;
    private BackgroundMusicFragment musicFragment;
    /**
     * Set by showSudGameUI and set to null again in hideSudGameUI, after its listener is detached.
     */
    private SudGameFragment sudGameFragment;
    private GiftManager giftManager;
    private PlatformMessageManager platformMessageManager;
    private EntranceRoomManager entranceRoomManager;
    private PropAnimManager propAnimManager;
    private RoomSocketService socketService;
    private VoiceRoomLooper voiceRoomLooper;
    private BlindBoxRedPackageManager redPackageManager;
    /**
     * Starts at -1, so the first updatePlatformMessageLocation call applies a margin unless
     * VoiceRoomCenter.getRoomType() itself returns -1.
     */
    private int lastRoomType = -1;

    protected abstract void init();

    @Override
    protected VoiceRoomGameViewModel initViewModel() {
        return new ViewModelProvider(this).get(VoiceRoomGameViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_voice_room_home;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CmdPropEvent event) {
        // Created on the first prop event and reused for every later one, always bound to the same
        // lottie view.
        if (propAnimManager == null) {
            propAnimManager = new PropAnimManager(this, dataBinding.lottiePropCmd);
        }

        propAnimManager.play(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareVoiceRoomEvent event) {
        // Sharing the room minimizes rather than exits, so KTV state is stored and VoiceRoomCenter
        // is not cleared.
        minimize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemPushEvent event) {
        if (event.isPlatformMessage()) {
            // platformMessageManager is only built at the end of initView, so platform pushes that
            // arrive before then are dropped.
            if (platformMessageManager != null) {
                platformMessageManager.loadPlatformMessageInfo();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaloConfessionEvent(HaloPushConfessionBean event) {
        if (giftManager != null) {
            giftManager.onConfessionMessage(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        // Only this string is handled here; the "event_voice_room_gaming" string this activity
        // posts from initView also reaches this subscriber and fails this check.
        if ("EVENT_ME_ENTRANCE".equals(event)) {
            if (entranceRoomManager != null) {
                entranceRoomManager.onUserEntranced(VoiceRoomCenter.getMyselfInfo());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The status bar colour depends on whether the music list is showing, but it is only
        // re-evaluated on resume, not when the list is shown or hidden.
        int barColor = isFragmentShowing(musicFragment) ? Color.WHITE : Color.BLACK;
        StatusBarUtils.fullScreenWithNavBar(this, barColor);
    }

    @Override
    protected void initView() {
        // Registering first means the string posted a few lines below is delivered back to
        // onSimpleEvent, where it is ignored.
        EventBus.getDefault().register(this);

        //关联viewmodel
        viewModel.setActivity(this);
        init();

        // commitAllowingStateLoss is used for every fragment transaction in this class, and
        // onSaveInstanceState saves nothing, so no fragment state survives recreation.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        tableFragment = new VoiceRoomTableFragment();
        ft.add(R.id.layout_table, tableFragment);
        ft.commitAllowingStateLoss();

        setupGiftView();

        //权限检测
        PermissionCenter.checkAudioPermission(this, getString(R.string.permission_audio_game));
        GiftDataCenter.getInstance().loadAllGiftList();
        EventBus.getDefault().post("event_voice_room_gaming");

        isShowSoupFloatingView = false;
        redPackageManager = new BlindBoxRedPackageManager(this, dataBinding.viewBlindBoxRedPackage);
        // The same 12 is passed to the gift fragment's setType, to updateMembers and to
        // openBlessingBagGift.
        redPackageManager.setRoomInfo(viewModel.getRoomId(), 12);

        viewModel.loadEmojiList();
        dataBinding.viewRoomMessagePlayer.setCallback(new RoomMessagePlayer.PlayerCallback() {
            @Override
            public void showUserInfo(String userID) {
                SessionHelper.showUserDetail(BaseVoiceRoomActivity.this, userID);
            }

            @Override
            public void enterRoom(String roomId, int type) {
                viewModel.goOtherRoom(BaseVoiceRoomActivity.this, roomId, type);
            }
        });
        // Socket setup waits 500 ms. Until it runs, socketService and voiceRoomLooper are null,
        // which is why closeSocket and onDestroy check both for null.
        RxJavaHelper.delay(500L, new RxJavaHelper.Callback() {
            @Override
            public void onComplete(Object o) {
                initSocketMessage();
            }
        }, this);

        dataBinding.viewSdkResource.setupDownloadUI(this);
        // Both managers are created last, after the event subscriptions are already live, so the
        // handlers that use them check for null.
        platformMessageManager = new PlatformMessageManager(this, dataBinding.viewPlatform, dataBinding.viewRoomMessagePlayer);
        entranceRoomManager = new EntranceRoomManager(dataBinding.layoutEntrance);
    }

    private void initSocketMessage() {
        // The looper is built before the socket, so onRoomInfoChanged cannot reach a null looper.
        voiceRoomLooper = new VoiceRoomLooper(viewModel);
        socketService = new RoomSocketService();
        socketService.setMessageListener(new SocketMessageListener() {
            @Override
            public void onRoomInfoChanged(int roomVersion, int userListVersion, int sleepVersion) {
                // This goes straight to the looper on the listener's thread, unlike commands
                // below; sleepVersion is not used.
                voiceRoomLooper.onRoomInfoChanged(roomVersion, userListVersion);
            }

            @Override
            public void onRoomCmdChanged(int cmd, String params) {

                // Commands touch views and fragments, so they are moved to the UI thread. Commands
                // 1, 3, 4, 5 and 9 are handled in any room state. Any other command goes to the
                // game fragment if it is showing. Otherwise, if the Sud game fragment is showing,
                // only 19 and 24 to 27 are handled, and anything else is dropped. Example: command
                // 19 in a room showing the game fragment goes to gameFragment.onSocketMessage, not
                // to the chat message path.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (cmd == 1) {
                            //被请出房间
                            ToastUtil.showToast("您已被请出房间");
                            // exit finishes the activity but does not close the socket; that
                            // happens in onDestroy.
                            exit();
                        } else if (cmd == 3) {
                            viewModel.loadRedPackageInfo();
                        } else if (cmd == 4) {
                            EventBus.getDefault().post("event_ktv_music_list");
                            viewModel.loadCurrentSongInKtv(true);
                        } else if (cmd == 5) {
                            viewModel.loadCurrentSongInKtv(false);
                        } else if (cmd == 9) {
                            dataBinding.viewRoomMessagePlayer.onGiftMessage(params);
                        } else if (isFragmentShowing(gameFragment)) {
                            //语音小游戏信息更新
                            gameFragment.onSocketMessage(cmd, params);
                        } else if (isFragmentShowing(sudGameFragment)) {
                            if (cmd == 19) {
                                // Only command 19 skips blank params; commands 24 to 27 pass
                                // params on without that check.
                                if (StringUtils.isNotBlank(params)) {
                                    viewModel.sendInfoMessage(params);
                                }
                            } else if (cmd == 24) {
                                viewModel.sendInfoMessageWithBgResource(params, R.mipmap.chat_bg_gift_a);
                            } else if (cmd == 25) {
                                viewModel.sendInfoMessageWithBgResource(params, R.mipmap.chat_bg_gift_b);
                            } else if (cmd == 26) {
                                viewModel.sendInfoMessageWithBgResource(params, R.mipmap.chat_bg_gift_c);
                            } else if (cmd == 27) {
                                viewModel.sendInfoMessageWithColor(params);
                            }
                        }
                    }
                });
            }
        });
        socketService.connect(this, 100);
    }

    @Override
    protected void initData() {
        // Each tag from the view model either refreshes the room UI, refreshes the gift member
        // list and level, or exits the room.
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                int tag = tagEvent.getTag();
                if (tag == VoiceRoomGameViewModel.TAG_ROOM_INFO) {
                    updateRoomInfo();
                } else if (tag == VoiceRoomGameViewModel.TAG_ROOM_USER_INFO) {
                    updateGiftUsers();
                } else if (tag == VoiceRoomGameViewModel.TAG_LEAVE_ROOM) {
                    exit();
                }
            }
        });
        viewModel.changeRoomLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String roomId) {
                // A blank room id is ignored, so posting an empty string does not trigger a room
                // change.
                if (StringUtils.isNotBlank(roomId)) {
                    changeRoom(roomId);
                }
            }
        });
        viewModel.redPackageLiveData.observe(this, new Observer<BlindBoxRedPackageBean>() {
            @Override
            public void onChanged(BlindBoxRedPackageBean redPackageBean) {
                if (redPackageManager != null) {
                    redPackageManager.setBlindBoxRedPackageInf(redPackageBean);
                }
            }
        });
        // The loads start after all three observers are registered, and their results come back
        // through the LiveData above.
        viewModel.loadRoomInfo();
        viewModel.loadRoomUserInfo();
        viewModel.loadRedPackageInfo();
        viewModel.loadHaloVoiceRoles();
    }

    private void changeRoom(String roomId) {
        // exit clears VoiceRoomCenter and finishes this activity. The socket is closed right away
        // instead of waiting for onDestroy, so the old room's connection is shut before the new
        // room is joined.
        exit();
        closeSocket();

        VoiceRoomEntrance.join(this, roomId, 1000L);
    }

    private void exit() {
        // The table fragment is asked to exit only while it is added and visible. After that, KTV
        // is stopped and the shared room state is cleared, unlike minimize, which keeps both.
        if (tableFragment != null && tableFragment.isAdded() && !tableFragment.isHidden()) {
            tableFragment.exit();
        }

        viewModel.stopKtv(false);
        VoiceRoomCenter.clean();
        finish();
    }

    private void minimize() {
        // KTV state is stored rather than stopped, and VoiceRoomCenter is left intact, so the room
        // can be resumed after finishing.
        viewModel.storeKtv();
        EventBus.getDefault().post("event_voice_room_minimize");
        finish();
    }

    public void showMusicList() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is reused once added; hideMusicList only hides it, so later calls show the
        // same instance.
        if (musicFragment != null && musicFragment.isAdded()) {
            ft.show(musicFragment).commitAllowingStateLoss();
        } else {
            musicFragment = new BackgroundMusicFragment();
            ft.add(R.id.layout_music_list, musicFragment).commitAllowingStateLoss();
        }
    }

    public void hideMusicList() {
        if (musicFragment != null && musicFragment.isAdded()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(musicFragment).commitAllowingStateLoss();
        }
    }

    private void setupGiftView() {
        // The gift manager drives the pay and free message views, the confession animation, and
        // both the lottie and SVGA players set up below.
        giftManager = new GiftManager(dataBinding.viewGiftPayMessage, dataBinding.viewGiftFreeMessage, dataBinding.viewConfessionAnim);
        giftManager.initLottieAnimView(this, dataBinding.lottieGift);
        giftManager.initSvgaPlayer(this, dataBinding.svgaGift);
    }

    public void showGiftUI() {
        showGiftUI(null);
    }

    private void showGiftUI(GameProfileBean user) {
        // When isDm() is true, a toast is shown and the panel never opens.
        if (UserCenter.getInstance().isDm()) {
            ToastUtil.showToast("功能拼命开发中");
            return;
        }

        // An existing panel is shown again and gets the preselected user only if one is given, so
        // a null user keeps its earlier selection. A new panel gets the listener, type 12 and the
        // user before it is added.
        if (giftFragment != null && giftFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(giftFragment).commitAllowingStateLoss();

            if (user != null) {
                giftFragment.setChooseUser(user);
            }
        } else {
            giftFragment = GiftTabFragment.newInstance();
            giftFragment.setGiftListener(giftListener);
            giftFragment.setType(12);

            if (user != null) {
                giftFragment.setChooseUser(user);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.layout_gift, giftFragment).commitAllowingStateLoss();
        }

        // The commit above is scheduled rather than run at once, so a newly created panel may not
        // report isAdded() yet; in that case updateGiftUsers only sets the current level. The gift
        // list is reloaded every time the panel opens.
        updateGiftUsers();
        GiftDataCenter.getInstance().loadAllGiftList();
    }

    public void hideGift() {
        if (giftFragment != null && giftFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(giftFragment).commitAllowingStateLoss();
        }
    }

    public void sendGiftToUser(GameProfileBean user) {
        showGiftUI(user);
    }

    public void onGiftMessage(RtmGameMessage message) {
        // giftManager is set in initView; before that, gift messages are dropped.
        if (giftManager != null) {
            giftManager.onNewGiftMessage(message);
        }
    }

    public void sendGameMessage(String text, boolean playLottie) {
        viewModel.sendRtmMessage(text, playLottie, true);
    }

    public void onMessageReceived(RtmGameMessage rtmMessage) {
        // Entrance messages update the entrance banner. The same message is then passed to the
        // game fragment whenever it is added, even if hidden, but to the Sud game fragment only
        // while it is showing.
        if (rtmMessage != null && rtmMessage.isEntranceMessage()) {
            //进入房间有效
            if (entranceRoomManager != null) {
                entranceRoomManager.onUserEntranced(rtmMessage.getUser());
            }
        }

        if (rtmMessage != null && gameFragment != null && gameFragment.isAdded()) {
            gameFragment.onMessageReceived(rtmMessage);
        }

        if (rtmMessage != null && isFragmentShowing(sudGameFragment)) {
            sudGameFragment.onMessageReceived(rtmMessage);
        }
    }

    private void updateRoomInfo() {
        // The background is reset to its default on every refresh; Sud game rooms keep that
        // default because the room image is only shown for other rooms.
        dataBinding.ivBg.setDefaultImg(0);
        VoiceRoomInfo roomInfo = viewModel.getRoomInfo();
        if (roomInfo != null) {
            if (!roomInfo.isSudGameRoom()) {
                dataBinding.ivBg.show(roomInfo.getBackgroundBigImage(), roomInfo.getBackgroundSvga());
            }

            // Any room type above TYPE_KTV is handled as a Sud game room: the Sud UI is shown and
            // the game and KTV fragments are removed. Otherwise the Sud UI is removed, which in a
            // KTV room adds the KTV fragment back, and the game fragment is made sure to exist.
            if (roomInfo.getRoomType() > VoiceRoomCenter.TYPE_KTV) {
                //游戏房间单独处理
                showSudGameUI(roomInfo.getGameId());
                hideGameFragment();
                showOrHideKtvUI(false);
            } else {
                hideSudGameUI();
                showGameFragment();
            }

            updatePlatformMessageLocation();
        }
    }

    private void updatePlatformMessageLocation() {
        int roomType = VoiceRoomCenter.getRoomType();
        // The margin is recomputed only when the room type changes. Sud game rooms use 150 dp, KTV
        // 280 dp, chat 340 dp and any other type 360 dp. Example: going from a chat room to a KTV
        // room lowers the bottom margin from 340 to 280 dp, while a second refresh of the same KTV
        // room changes nothing.
        if (roomType != lastRoomType) {
            lastRoomType = roomType;

            int marginBottom = 360;
            if (VoiceRoomCenter.isSudGameRoom()) {
                marginBottom = 150;
            } else if (VoiceRoomCenter.isKtvRoom()) {
                marginBottom = 280;
            } else if (VoiceRoomCenter.isChatRoom()) {
                marginBottom = 340;
            }

            // The cast requires viewPlatform's parent to be a RelativeLayout; any other parent
            // would throw ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.viewPlatform.getLayoutParams();
            layoutParams.bottomMargin = AppUtils.dp2px(marginBottom);
            dataBinding.viewPlatform.setLayoutParams(layoutParams);
        }
    }

    private void updateGiftUsers() {
        // The member list refreshes only while the panel is attached. The level sync below runs
        // regardless, whenever the player's own info is known.
        if (giftFragment != null && giftFragment.isAdded()) {
            giftFragment.updateMembers(12);
        }

        //更新个人亲密度
        GameProfileBean user = VoiceRoomCenter.getMyselfInfo();
        if (user != null) {
            GiftDataCenter.getInstance().setCurrentLevel(user.getCohesionLvl());
        }
    }

    public GameSeatView findSeatViewByUserId(String userId) {
        // Returns null when the game fragment is absent, not yet attached or hidden, so callers
        // must handle null.
        if (gameFragment != null && gameFragment.isAdded() && !gameFragment.isHidden()) {
            return gameFragment.findSeatViewByUserId(userId);
        }

        return null;
    }

    public static BaseVoiceRoomActivity getRoomActivity(FragmentActivity activity) {
        // Returns null for any activity that is not a voice room activity, including null.
        if (activity != null && activity instanceof BaseVoiceRoomActivity) {
            return ((BaseVoiceRoomActivity) activity);
        }

        return null;
    }

    public void showOrHideKtvUI(boolean isShow) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Showing creates the fragment once and adds it only if not already added. Hiding removes
        // it and drops the reference, so the next show builds a new one. When nothing changes, the
        // transaction is left uncommitted.
        if (isShow) {
            if (ktvFragment == null) {
                ktvFragment = new VoiceRoomKtvFragment();
            }

            if (!ktvFragment.isAdded()) {

                ft.add(R.id.layout_ktv, ktvFragment).commitAllowingStateLoss();
            }
        } else {
            if (ktvFragment != null && ktvFragment.isAdded()) {
                ft.remove(ktvFragment).commitAllowingStateLoss();
            }

            ktvFragment = null;
        }

        View layoutGiftPlayer = dataBinding.layoutGiftPlayer;
        // The gift player area gets 360 dp of bottom padding with KTV showing and 500 dp without
        // it. Top and right padding are reset to 0, and left padding is kept.
        int padding = AppUtils.dp2px(isShow ? 360.0F : 500.0F);
        layoutGiftPlayer.setPadding(dataBinding.layoutGiftPlayer.getPaddingLeft(), 0, 0, padding);
    }

    public void showVoiceChangePopup() {
        // The voice-change popup needs the SDK model to be ready and the table fragment showing;
        // otherwise the download UI is set up again.
        if (HaloSdkResourceChecker.isModelReady(this)) {
            if (isFragmentShowing(tableFragment)) {
                tableFragment.showVoiceChangePopup();
            }
        } else {
            dataBinding.viewSdkResource.setupDownloadUI(this);
        }
    }

    public void onVoiceSourceChanged(boolean isFromLocal) {
        if (isFragmentShowing(gameFragment)) {
            gameFragment.onVoiceSourceChanged(isFromLocal);
        }
    }

    private void showGameFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // A fragment that is added but hidden is left alone; a new one is created only when there
        // is none or it is not attached.
        if (gameFragment == null || !gameFragment.isAdded()) {
            gameFragment = new VoiceRoomGameFragment();
            ft.add(R.id.layout_content, gameFragment).commitAllowingStateLoss();
        }
    }

    private void hideGameFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (gameFragment != null && gameFragment.isAdded()) {
            // The reference is cleared along with the removal, so the next non-Sud room info
            // builds a fresh game fragment.
            ft.remove(gameFragment).commitAllowingStateLoss();
            gameFragment = null;
        }
    }

    public void showSudGameUI(long gameId) {
        // While the Sud game fragment is showing, only a different game id causes a switch. A
        // hidden but attached fragment is switched without comparing ids and then shown. Otherwise
        // a new fragment is created for this room and game, and its listener is attached after the
        // add is scheduled.
        if (isFragmentShowing(sudGameFragment)) {
            //切换游戏
            if (gameId != sudGameFragment.getGameId()) {
                sudGameFragment.switchGame(gameId);
            }
            return;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (sudGameFragment != null && sudGameFragment.isAdded()) {
            //切换游戏
            sudGameFragment.switchGame(gameId);

            ft.show(sudGameFragment).commitAllowingStateLoss();
        } else {
            sudGameFragment = SudGameFragment.newInstance(viewModel.getRoomId(), gameId);
            ft.add(R.id.layout_sud_game, sudGameFragment).commitAllowingStateLoss();
            sudGameFragment.setGameEventListener(sudGameEventListener);
        }
    }

    public void hideSudGameUI() {
        if (sudGameFragment != null && sudGameFragment.isAdded()) {
            // The listener is detached before removal, so the fragment's callbacks stop reaching
            // the RTC mute handlers below.
            sudGameFragment.setGameEventListener(null);
            getSupportFragmentManager().beginTransaction().remove(sudGameFragment).commitAllowingStateLoss();
            sudGameFragment = null;

            //恢复推流声音
            if (sudGameEventListener != null) {
                // Calling the listener directly unmutes published audio, but only while the table
                // fragment is showing and an engine exists.
                sudGameEventListener.onRtcPublishStreamChanged(true);
            }

            // Leaving Sud game mode in a KTV room brings the KTV fragment back.
            if (VoiceRoomCenter.isKtvRoom()) {
                showOrHideKtvUI(true);
            }
        }
    }

    @Override
    public void sendRtmMessage(String text, boolean playLottie, boolean notify) {
        // This is the RtmSender entry point. sendGameMessage reaches the same view model call with
        // notify fixed to true.
        viewModel.sendRtmMessage(text, playLottie, notify);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Both results are discarded here; the calls run on every focus change, whether focus is
        // gained or lost.
        SystemUtil.isNavigationBarExist(this);
        SystemUtil.getNavigationBarHeight(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible gift panel; otherwise it minimizes, which keeps the room
        // state rather than exiting.
        if (isFragmentShowing(giftFragment)) {
            hideGift();
        } else {
            minimize();
        }
    }

    @Override
    public void finish() {
        // exit, minimize and changeRoom all end up here, so the background animation is stopped on
        // every way out.
        dataBinding.ivBg.stopAnim();

        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleanup runs after super.onDestroy. closeSocket does nothing if changeRoom already
        // closed the socket or the 500 ms setup never ran.
        closeSocket();

        if (voiceRoomLooper != null) {
            voiceRoomLooper.stop();
        }

        viewModel.destroyPopups();
        dataBinding.viewRoomMessagePlayer.stop();

        if (giftManager != null) {
            giftManager.destroy();
        }
    }

    private void closeSocket() {
        if (socketService != null) {
            socketService.disconnect(this);
            socketService = null;
        }
    }

    private GiftListener giftListener = new GiftListener() {
        @Override
        public void sendGift(GiftBean gift, int selectNum, List<GameProfileBean> selectedUser, List<GameProfileBean> giftFrom, boolean isSendBlessingGift) {
            // Blessing bag gifts are opened with the room id and type 12. Every other gift,
            // including a null one, goes to sendGiftToUser with the chosen recipients and senders.
            if (gift != null && gift.isBlessingBagGift()) {
                viewModel.openBlessingBagGift(gift, selectNum, viewModel.getRoomId(), 12);
            } else {
                viewModel.sendGiftToUser(gift, selectNum, selectedUser, giftFrom);
            }
        }

        @Override
        public void hideGiftUI() {
            hideGift();
        }

        @Override
        public void hideFansGroupUI() {

        }
    };

    /**
     * Both callbacks invert their flag: isOpen true unmutes and false mutes. They only act while
     * the table fragment is showing and a Zego engine instance exists.
     */
    private SudGameEventListener sudGameEventListener = new SudGameEventListener() {
        @Override
        public void onRtcPublishStreamChanged(boolean isOpen) {
            if (isFragmentShowing(tableFragment)) {
                ZegoExpressEngine zegoEngine = ZegoExpressEngine.getEngine();
                if (zegoEngine != null) {
                    zegoEngine.mutePublishStreamAudio(!isOpen);
                }
            }
        }

        @Override
        public void onRtcPullStreamChanged(boolean isOpen) {
            if (isFragmentShowing(tableFragment)) {
                ZegoExpressEngine zegoEngine = ZegoExpressEngine.getEngine();
                if (zegoEngine != null) {
                    zegoEngine.muteSpeaker(!isOpen);
                }
            }
        }
    };

    /**
     * Skipping super means the activity's views and fragments are not written into the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存状态
    }
}
