/*
 * Runs the live voice room screen. initView registers for EventBus events, adds either the song or
 * the table seat fragment, builds the gift, red-packet, platform-message and entrance managers,
 * and opens the room socket after a 500 ms delay. Socket commands are moved onto the UI thread.
 * They are either handled here by type code or forwarded to whichever seat fragment is showing,
 * and RTM messages take the same forwarding path through onMessageReceived. initData observes
 * view-model LiveData to refresh the background, gift recipients or red packet, or to leave or
 * switch rooms. Leaving goes through exit, which notifies the fragment, cleans LiveRoomCenter and
 * finishes; minimize only posts an event and finishes.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.message.PropAnimManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.core.voice.rtm.message.RtmSender;
import com.torrino.halo.databinding.ActivityLiveRoomBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.fans.fragment.FansGroupListFragment;
import com.torrino.halo.ui.activity.gift.BlindBoxRedPackageManager;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.fragment.GiftTabFragment;
import com.torrino.halo.ui.activity.gift.listener.GiftListener;
import com.torrino.halo.ui.activity.gift.message.GiftManager;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomInfo;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveBackgroundMusicFragment;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveRoomSongFragment;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveRoomTableFragment;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomLooper;
import com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.LiveRoomViewModel;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播房间
 */
public class LiveRoomActivity extends GZBaseActivity<LiveRoomViewModel, ActivityLiveRoomBinding> implements RtmSender {

    /**
     * Created in initSocketMessage, so it stays null until the delayed socket setup runs; it
     * receives every room and user-list version change from the socket.
     */
    private VoiceRoomLooper voiceRoomLooper; //管理房间的Looper
    /**
     * Set by the delayed socket setup and reset to null by closeSocket, so a second close does
     * nothing.
     */
    private RoomSocketService socketService;

    /**
     * Created lazily on the first CmdPropEvent and reused afterwards.
     */
    private PropAnimManager propAnimManager;
    /**
     * Built in setupGiftView during initView and released in onDestroy.
     */
    private GiftManager giftManager;

    /**
     * Added on the first showMusicList and afterwards only shown or hidden. Whether it is showing
     * also decides the status bar colour in onResume and the back-key handling.
     */
    private LiveBackgroundMusicFragment musicFragment;

    /**
     * The gift and fans-group panels are created on first request, receive the shared
     * giftListener, and are then reused by show and hide.
     */
    private GiftTabFragment giftFragment;
    private FansGroupListFragment fansGroupFragment;

    /**
     * Only one of tableFragment and songFragment is created in initView, depending on the room
     * kind; the other stays null, which is why routing code checks both.
     */
    private LiveRoomTableFragment tableFragment;
    private LiveRoomSongFragment songFragment;

    /**
     * Platform, entrance and red-packet managers are created in initView; handlers that may run
     * earlier check them for null.
     */
    private PlatformMessageManager platformMessageManager;
    private EntranceRoomManager entranceRoomManager;
    private BlindBoxRedPackageManager redPackageManager;

    /**
     * Highest sleep-room version already handled. A socket update reloads sleep-bed info only when
     * its version is greater, so repeated or older versions are ignored.
     */
    private int sleepVersion = 0;//休眠房间的版本号

    /**
     * Passes the room id under the "roomId" extra that initView reads back.
     */
    public static void show(FragmentActivity activity, String roomId) {
        Intent intent = new Intent(activity, LiveRoomActivity.class);
        intent.putExtra("roomId", roomId);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CmdPropEvent event) {
        // Binds the prop animation manager to the lottie view once, so every later event reuses
        // the same instance.
        if (propAnimManager == null) {
            propAnimManager = new PropAnimManager(this, dataBinding.lottiePropCmd);
        }
        propAnimManager.play(event);
    }

    /**
     * Sharing the room minimizes rather than exiting, so LiveRoomCenter is not cleaned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareVoiceRoomEvent event) {
        //最小化房间
        minimize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemPushEvent event) {
        // Only platform-message pushes are acted on; they make the platform manager reload its
        // info.
        if (event.isPlatformMessage()) {
            //刷新平台消息
            if (platformMessageManager != null) {
                platformMessageManager.loadPlatformMessageInfo();
            }
        }
    }

    /**
     * 告白动画
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHaloConfessionEvent(HaloPushConfessionBean bean) {
        if (giftManager != null) {
            giftManager.onConfessionMessage(bean);
        }
    }

    /**
     *  接收到通知监听事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        //自己入场
        if ("EVENT_ME_ENTRANCE".equals(event)) {
            if (entranceRoomManager != null) {
                entranceRoomManager.onUserEntranced(LiveRoomCenter.getMyselfInfo());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the music list or the view model's waiting or book fragment is showing, white is
        // passed to the status bar helper, otherwise black. This runs on every resume, so the
        // colour follows whichever overlay is open.
        boolean needBlackStatus = isFragmentShowing(musicFragment)
                || isFragmentShowing(viewModel.getWaitingFragment())
                || isFragmentShowing(viewModel.getBookFragment());
        StatusBarUtils.fullScreenWithNavBar(this, needBlackStatus ? Color.WHITE : Color.BLACK);
    }

    @Override
    protected void initView() {
        // A MAIN-mode event posted from the main thread is delivered at once, so handlers can run
        // during the rest of initView before the managers below exist; that is why they check for
        // null.
        EventBus.getDefault().register(this);
        viewModel.setActivity(this);
        // The room id comes from the extra set by show, and the view model keeps it for later
        // loads.
        String roomId = getIntent().getStringExtra("roomId");
        viewModel.setRoomInfo(roomId);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Only one seat fragment goes into layout_table: the song layout for song rooms, the table
        // layout otherwise.
        if (LiveRoomCenter.isLiveSongRoom()) {
            songFragment = new LiveRoomSongFragment();
            transaction.add(R.id.layout_table, songFragment)
                    .commitAllowingStateLoss();
        } else {
            tableFragment = new LiveRoomTableFragment();
            transaction.add(R.id.layout_table, tableFragment)
                    .commitAllowingStateLoss();
        }

        // The gift animation views are prepared before any gift or confession message can be
        // routed to giftManager.
        setupGiftView();

        PermissionCenter.checkAudioPermission(this, getString(R.string.permission_audio_game));
        //提前加载礼物信息
        GiftDataCenter.getInstance().loadAllGiftList();

        //通知房间游戏中
        EventBus.getDefault().post("event_voice_room_gaming");

        isShowSoupFloatingView = false;

        //红包管理
        redPackageManager = new BlindBoxRedPackageManager(this, dataBinding.viewBlindBoxRedPackage);
        // The same 13 is given to the gift panel, the gift-member update and the blessing-bag
        // call.
        redPackageManager.setRoomInfo(viewModel.getRoomId(), 13);

        //初始化表情
        viewModel.loadEmojiList();

        // Taps in the scrolling message player open a user's profile or switch to another room
        // through the view model.
        dataBinding.viewRoomMessagePlayer.setCallback(new RoomMessagePlayer.PlayerCallback() {
            @Override
            public void showUserInfo(String userId) {
                SessionHelper.showUserDetail(LiveRoomActivity.this, userId);
            }

            @Override
            public void enterRoom(String roomId, int type) {
                viewModel.goOtherRoom(LiveRoomActivity.this, roomId, type);
            }
        });

        //延迟
        RxJavaHelper.delay(500, new RxJavaHelper.Callback() {
            @Override
            public void onComplete(Object r) {
                // Socket setup runs 500 ms after initView; until then voiceRoomLooper and
                // socketService are null.
                initSocketMessage();
            }
        }, this);

        // These two managers are created last in initView, so a handler that runs earlier sees
        // null and skips.
        platformMessageManager = new PlatformMessageManager(this, dataBinding.viewPlatform, dataBinding.viewRoomMessagePlayer);
        entranceRoomManager = new EntranceRoomManager(dataBinding.layoutEntrance);
    }

    /**
     * Builds the looper and the socket, attaches the listener, and only then calls connect with
     * 101.
     */
    private void initSocketMessage() {
        voiceRoomLooper = new VoiceRoomLooper(viewModel);

        socketService = new RoomSocketService();
        socketService.setMessageListener(new SocketMessageListener() {
            @Override
            public void onRoomInfoChanged(int roomVersion, int userListVersion, int version) {
                // Room and user-list versions always go to the looper, while the third version is
                // used only in sleep rooms. Example: with sleepVersion 4, an update with version 4
                // is skipped, and version 5 stores 5 and reloads the bed info.
                voiceRoomLooper.onRoomInfoChanged(roomVersion, userListVersion);

                //休眠房间，刷新信息
                if (LiveRoomCenter.isLiveSleepRoom() &&
                        version > sleepVersion) {
                    sleepVersion = version;
                    viewModel.loadSleepBedInfo();
                }
            }

            @Override
            public void onRoomCmdChanged(int type, String message) {
                // Commands are run on the UI thread because they open activities, show toasts and
                // touch views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Code 200 opens the end page and then exits; code 1 shows a removal toast
                        // and exits. The room id is read before exit because exit calls
                        // LiveRoomCenter.clean.
                        if (type == 200) {
                            LiveEndActivity.show(LiveRoomActivity.this, LiveRoomCenter.getRoomId());
                            exit();
                        } else if (type == 1) {
                            ToastUtil.showToast("您已被请出房间");
                            exit();
                        } else if (type == 3) {
                            //刷新红包信息
                            viewModel.loadRedPackageInfo();
                        } else if (type == 9) {
                            //礼物消息特殊处理
                            dataBinding.viewRoomMessagePlayer.onGiftMessage(message);
                        } else if (type == 19) {
                            // Codes 19 and 24 to 27 post info messages into the chat. Codes 24, 25
                            // and 26 differ only by background image, and 27 uses the colour
                            // variant.
                            viewModel.sendInfoMessage(message);
                        } else if (type == 24) {
                            viewModel.sendInfoMessageWithBgResource(message, R.mipmap.chat_bg_gift_a);
                        } else if (type == 25) {
                            viewModel.sendInfoMessageWithBgResource(message, R.mipmap.chat_bg_gift_b);
                        } else if (type == 26) {
                            viewModel.sendInfoMessageWithBgResource(message, R.mipmap.chat_bg_gift_c);
                        } else if (type == 27) {
                            viewModel.sendInfoMessageWithColor(message);
                        } else {
                            // Any other code goes to the visible seat fragment, table first; if
                            // neither fragment is showing, the command is dropped.
                            if (isFragmentShowing(tableFragment)) {
                                tableFragment.onSocketMessage(type, message);
                            } else if (isFragmentShowing(songFragment)) {
                                songFragment.onSocketMessage(type, message);
                            }
                        }
                    }
                });
            }
        });
        socketService.connect(this, 101);
    }


    @Override
    protected void initData() {
        // The room-info tag redraws the background, the user-info tag refreshes gift recipients
        // and level, and the leave tag exits.
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                int tag = tagEvent.getTag();
                if (tag == LiveRoomViewModel.TAG_ROOM_INFO) {
                    //更新房间信息
                    updateRoomInfo();
                } else if (tag == LiveRoomViewModel.TAG_ROOM_USER_INFO) {
                    //礼物用户
                    updateGiftUsers();
                } else if (tag == LiveRoomViewModel.TAG_LEAVE_ROOM) {
                    exit();
                }
            }
        });

        viewModel.changeRoomLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String roomId) {
                // Blank ids are ignored, so only a real target makes this room leave.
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

        // Starts the first room and user loads; their results come back through tagLiveData above.
        viewModel.loadRoomInfo();
        viewModel.loadRoomUserInfo();
    }

    /**
     * 切换房间
     * @param roomId
     */
    private void changeRoom(String roomId) {
        //离开当前房间
        exit();
        // exit only calls finish, which does not destroy the activity at once, so the socket is
        // closed here before joining the new room. Because closeSocket nulls the field, the later
        // call in onDestroy does nothing.
        closeSocket();
        // The new room is joined through LiveRoomEntrance with a delay argument of 1000.
        LiveRoomEntrance.join(this, roomId, 1000);
    }


    private void exit() {
        // Only a seat fragment that is added and visible is told to exit. The shared
        // LiveRoomCenter state is then cleared before finishing.
        if (tableFragment != null && tableFragment.isAdded() && !tableFragment.isHidden()) {
            tableFragment.exit();
        }

        if (songFragment != null && songFragment.isAdded() && !songFragment.isHidden()) {
            songFragment.exit();
        }

        LiveRoomCenter.clean();

        finish();
    }


    /**
     * 最小化房间
     */
    public void minimize() {
        // Unlike exit, this neither notifies the seat fragments nor cleans LiveRoomCenter; it only
        // posts the minimize notice and finishes.
        EventBus.getDefault().post("event_live_room_minimize");
        finish();
    }


    public void showMusicList() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The first call adds the fragment to layout_music_list; later calls only show it, so its
        // state is kept.
        if (musicFragment != null && musicFragment.isAdded()) {
            transaction.show(musicFragment)
                    .commitAllowingStateLoss();
        } else {
            musicFragment = new LiveBackgroundMusicFragment();
            transaction.add(R.id.layout_music_list, musicFragment)
                    .commitAllowingStateLoss();
        }
    }

    public void hideMusicList() {
        // Does nothing if the music list was never added.
        if (musicFragment != null && musicFragment.isAdded()) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(musicFragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 礼物显示
     */
    private void setupGiftView() {
        // Pay messages, free messages and the confession animation each get their own view, plus
        // the lottie and SVGA players for gift effects.
        giftManager = new GiftManager(dataBinding.viewGiftPayMessage,
                dataBinding.viewGiftFreeMessage, dataBinding.viewConfessionAnim);
        giftManager.initLottieAnimView(this, dataBinding.lottieGift);
        giftManager.initSvgaPlayer(this, dataBinding.svgaGift);
    }


    public void showGiftUI() {
        showGiftUI(null);
    }

    private void showGiftUI(GameProfileBean user) {
        // Users flagged by isDm get a toast and no panel.
        if (UserCenter.getInstance().isDm()) {
            ToastUtil.showToast("功能拼命开发中");
            return;
        }

        if (giftFragment != null && giftFragment.isAdded()) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.show(giftFragment)
                    .commitAllowingStateLoss();
            // An existing panel is reshown and, when a user is given, that user is preselected; a
            // null user keeps the current choice.
            if (user != null) {
                giftFragment.setChooseUser(user);
            }
        } else {
            // A new panel gets the shared listener and type 13 before it is added to layout_gift.
            giftFragment = GiftTabFragment.newInstance();
            giftFragment.setGiftListener(giftListener);
            giftFragment.setType(13);
            if (user != null) {
                giftFragment.setChooseUser(user);
            }
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.layout_gift, giftFragment)
                    .commitAllowingStateLoss();
        }

        //更新麦上用户
        updateGiftUsers();

        //刷新礼物信息
        GiftDataCenter.getInstance().loadAllGiftList();
    }

    /**
     * Shared by the gift and fans-group panels. Close requests hide the matching panel. Sending
     * opens blessing bags for blessing-bag gifts and sends normally otherwise, and a null gift
     * takes the normal path.
     */
    private GiftListener giftListener = new GiftListener() {
        @Override
        public void hideGiftUI() {
            hideGift();
        }

        @Override
        public void hideFansGroupUI() {
            LiveRoomActivity.this.hideFansGroupUI();
        }

        @Override
        public void sendGift(GiftBean gift, int giftNumber,
                             List<GameProfileBean> chooseUserList, List<GameProfileBean> noPayUserList, boolean isSendSoupTogether) {
            if (gift != null && gift.isBlessingBagGift()) {
                viewModel.openBlessingBagGift(gift, giftNumber, LiveRoomCenter.getRoomId(), 13);
            } else {
                viewModel.sendGiftToUser(gift, giftNumber, chooseUserList, noPayUserList);
            }
        }
    };


    public  void hideGift() {
        // Does nothing when the gift panel was never added.
        if (giftFragment != null && giftFragment.isAdded()) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(giftFragment)
                    .commitAllowingStateLoss();
        }
    }

    public void showFansGroupUI() {
        if (fansGroupFragment != null && fansGroupFragment.isAdded()) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.show(fansGroupFragment)
                    .commitAllowingStateLoss();
        } else {
            // The fans panel needs the room master. If LiveRoomCenter has none yet, a wait toast
            // is shown and nothing is created, so a later tap tries again.
            final GameProfileBean dmUser = LiveRoomCenter.findMaster();
            if (dmUser == null) {
                ToastUtil.showToast("数据初始化中，请稍候");
                return;
            }
            fansGroupFragment = FansGroupListFragment.newInstance();
            fansGroupFragment.setDm(dmUser);
            fansGroupFragment.setGiftListener(giftListener);
            fansGroupFragment.setRoomInfo(LiveRoomCenter.getRoomId(), "live");

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.layout_fans_group, fansGroupFragment)
                    .commitAllowingStateLoss();
        }
    }

    public void hideFansGroupUI() {
        // Does nothing when the fans panel was never added.
        if (fansGroupFragment != null && fansGroupFragment.isAdded()) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(fansGroupFragment)
                    .commitAllowingStateLoss();
        }
    }

    public void sendGiftToUser(GameProfileBean user) {
        // Opens the gift panel with this user preselected.
        showGiftUI(user);
    }

    public void onGiftMessage(RtmGameMessage giftMessage) {
        // Gift messages arriving before setupGiftView has run are dropped.
        if (giftManager != null) {
            giftManager.onNewGiftMessage(giftMessage);
        }
    }

    public void sendGameMessage(String content, boolean showLazy) {
        // Always asks for playback, with showLazy as the show flag.
        viewModel.sendRtmMessage(content, showLazy, true);
    }

    public void onMessageReceived(RtmGameMessage message) {
        if (message != null) {
            // Entrance messages also play the entrance animation. Every non-null message then goes
            // to the visible seat fragment, table first.
            if (message.isEntranceMessage() && entranceRoomManager != null) {
                entranceRoomManager.onUserEntranced(message.getUser());
            }
        }

        if (message != null && isFragmentShowing(tableFragment)) {
            tableFragment.onMessageReceived(message);
        } else if (message != null && isFragmentShowing(songFragment)) {
            songFragment.onMessageReceived(message);
        }
    }


    private void updateRoomInfo() {
        // The default image is reset first; the big image and SVGA are shown only when room info
        // exists.
        dataBinding.ivBg.setDefaultImg(0);

        LiveRoomInfo liveRoomInfo = viewModel.getRoomInfo();
        if (liveRoomInfo != null) {
            dataBinding.ivBg.show(liveRoomInfo.getBackgroundBigImage(), liveRoomInfo.getBackgroundSvga());
        }
    }


    private void updateGiftUsers() {
        // The recipient list is refreshed only once the gift panel exists, but the gift level is
        // updated from the user's own cohesion level whenever own info is known.
        if (giftFragment != null && giftFragment.isAdded()) {
            giftFragment.updateMembers(13);
        }

        //更新礼物等级
        GameProfileBean user = LiveRoomCenter.getMyselfInfo();
        if (user != null) {
            GiftDataCenter.getInstance().setCurrentLevel(user.getCohesionLvl());
        }
    }


    public GameSeatView findSeatViewByUserId(String userId) {
        // Returns null when neither seat fragment is showing, so callers must handle null.
        if (isFragmentShowing(tableFragment)) {
            return tableFragment.findSeatViewByUserId(userId);
        }

        if (isFragmentShowing(songFragment)) {
            return songFragment.findSeatViewByUserId(userId);
        }

        return null;
    }

    public static LiveRoomActivity getRoomActivity(FragmentActivity activity) {
        // Returns null for a null activity or any activity that is not a live room.
        if (activity != null && (activity instanceof LiveRoomActivity)) {
            return (LiveRoomActivity) activity;
        }
        return null;
    }

    @Override
    public void sendRtmMessage(String customMessage, boolean needShow, boolean needPlay) {
        // RtmSender calls are passed straight to the view model.
        viewModel.sendRtmMessage(customMessage, needShow, needPlay);
    }


    @Override
    public void onBackPressed() {
        // Back closes the first showing panel in the order gift, music, fans group. Only when none
        // is open does it minimize and finish.
        if (isFragmentShowing(giftFragment)) {
            hideGift();
        } else if (isFragmentShowing(musicFragment)) {
            hideMusicList();
        } else if (isFragmentShowing(fansGroupFragment)) {
            hideFansGroupUI();
        } else {
            //最小化
            minimize();
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        //停止背景动画
        dataBinding.ivBg.stopAnim();
        super.finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Queries navigation bar presence and height on each focus change; the return values are
        // not used here.
        SystemUtil.isNavigationBarExist(this);
        SystemUtil.getNavigationBarHeight(this);
    }


    private void testMessagePlayer() {
        // Feeds a generated test string into the message player's gift path.
        String content = RoomMessagePlayer.buildTestContent();
        dataBinding.viewRoomMessagePlayer.onGiftMessage(content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the socket (a no-op if changeRoom already did) and stops the looper only if the
        // delayed setup created it.
        closeSocket();

        //停止循环
        if (voiceRoomLooper != null) {
            voiceRoomLooper.stop();
        }

        // Popups, the message player and the gift manager are released after the socket and
        // looper.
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


    /**
     * Without the super call, nothing is written to the bundle for this activity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存状态
    }

    @Override
    protected LiveRoomViewModel initViewModel() {
        // The view model is scoped to this activity.
        return new ViewModelProvider(this).get(LiveRoomViewModel.class);
    }

    @Override
    protected int onCreate() {
        // Supplies the layout resource the base class inflates into dataBinding.
        return R.layout.activity_live_room;
    }

}
