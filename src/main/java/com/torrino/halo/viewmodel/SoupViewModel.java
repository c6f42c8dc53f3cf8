/*
 * Drives the screen of one game room: seat, microphone, loop and data calls go to the
 * SoupHttpManager created in the constructor, and its LiveData objects are handed to the screen
 * through the accessors. Messaging uses the GameMessageManager that initRtm obtains; until then
 * every messaging method does nothing. The class also builds the member-list, user-info and
 * settings popups and runs its own Retrofit requests for members, recommended rooms, entry checks,
 * leaving and gifts. Switching rooms runs as a chain: entry check, then leaving the current room,
 * then publishing the target on roomLiveData. setRoomId should come before any request, and
 * destroy tears down the loop, popups, shared SoupData and voice playback.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.MemberPageBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.response.RoomHostResponse;
import com.torrino.halo.bean.soup.SoupRecommendPage;
import com.torrino.halo.bean.soup.SoupRecommendRoom;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.ThrowableEvent;
import com.torrino.halo.core.game.facade.GameRoomFacade;
import com.torrino.halo.core.game.game.GameAtUserData;
import com.torrino.halo.core.game.game.GameMessageManager;
import com.torrino.halo.core.game.manager.FansGroupPopupManager;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.game.soup.SoupHttpManager;
import com.torrino.halo.core.game.soup.SoupTable;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.voice.rtm.RtmManager;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.activity.soup.SoupActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.RoomRightSettingPopup;
import com.torrino.halo.ui.view.popup.SoupUserPopup;
import com.torrino.halo.ui.view.popup.UserInfoPopup;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

// 海龟汤房间
public class SoupViewModel extends GameBaseViewModel implements OnError, GameRoomFacade {

    /**
     * Starts as true; openVoice flips it and treats a null value as false.
     */
    public MutableLiveData<Boolean> voiceOpened = new MutableLiveData<>(true);
    /**
     * Gets the target room only after the leave request in postLeaveGame succeeds, so an observer
     * sees it only once the current room has been left.
     */
    public MutableLiveData<SoupRecommendRoom> roomLiveData = new MutableLiveData<>();

    /**
     * Built in the constructor with this view model as its OnError handler, so its failures flow
     * back through onErrorIntent.
     */
    public SoupHttpManager httpManager;
    /**
     * Stays null until initRtm runs, and stays null if VoiceCenter returns none; every messaging
     * method checks for null first.
     */
    private GameMessageManager messageManager;
    /**
     * Set only through setSoupActivity; gift sending and the fans-group manager read it.
     */
    private SoupActivity soupActivity;
    /**
     * Created lazily by showSettingPopup and released in destroy; playerListener mirrors voice
     * playback into it.
     */
    private RoomRightSettingPopup settingPopup;
    /**
     * Holds the last list from loadRecommendRooms; it reaches the settings popup's constructor
     * only when the popup is first created.
     */
    private List<SoupRecommendRoom> rooms;
    /**
     * Replaced each time the member list loads; onFollowed forwards follow results to it.
     */
    private SoupUserPopup userPopup;
    private FansGroupPopupManager fansGroupPopupManager;

    /**
     * The id given to setRoomId; the member-list, recommendation and leave requests read it, while
     * the gift request and getHaloRoomId read SoupData instead.
     */
    private String roomId;
    /**
     * Passes playback state to the settings popup; each callback checks the popup for null because
     * playback can outlive it.
     */
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
        @Override
        public void onPlaying(String url) {
            if (settingPopup != null)
                settingPopup.setPlayingUrl(url);
        }

        @Override
        public void onEnd(boolean enforce) {
            // Clears the playing url whether or not the end was forced.
            if (settingPopup != null)
                settingPopup.setPlayingUrl(null);
        }

        @Override
        public void onProgress(int progress) {
            if (settingPopup != null)
                settingPopup.setPlayingProgress(progress);
        }
    };

    /**
     * The manager is created here, so the LiveData accessors below never return from a null
     * manager.
     */
    public SoupViewModel(Application application) {
        super(application);
        httpManager = new SoupHttpManager(this);
    }

    public void setSoupActivity(SoupActivity soupActivity) {
        this.soupActivity = soupActivity;
    }

    /**
     * Writes the same id into this class, the SoupData singleton and the manager so that all three
     * requests use the same room.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
        SoupData.getInstance().setRoomId(roomId);
        httpManager.setRoomId(roomId);
    }

    /**
     * The token comes from SoupData, so it must be stored there before this call; type 11 matches
     * getHaloRoomType.
     */
    public void initRtm() {
        String token = SoupData.getInstance().getRtmToken();
        messageManager = VoiceCenter.getInstance().initRtm(roomId, token);
        if (messageManager != null) {
            messageManager.setType(11);
        }
    }

    public void updateMyselfInRtm() {
        if (messageManager != null) {
            messageManager.updateMyselfInfo();
        }
    }

    public void registerChannelListener(RtmManager.RtmListener listener) {
        if (messageManager != null) {
            messageManager.registerChannelListener(listener);
        }
    }

    public void unregisterChannelListener(RtmManager.RtmListener listener) {
        if (messageManager != null) {
            messageManager.unregisterChannelListener(listener);
        }
    }

    /**
     * With sendToAll the message goes to the whole channel, otherwise only to the local user;
     * nothing is sent before initRtm.
     */
    @Override
    public void sendRtmMessage(String message, boolean recordMessage, boolean sendToAll) {
        if (messageManager != null) {
            if (sendToAll) {
                messageManager.sendMessage(message, recordMessage);
            } else {
                messageManager.sendMessageToMe(message, recordMessage);
            }
        }
    }

    public void loadBaseRoomInfo() {
        httpManager.loadBaseRoomInfo();
    }

    /**
     * Starts the manager's repeating loop; destroy calls endLoop to stop it.
     */
    public void startGame() {
        httpManager.startLoop();
    }

    @Override
    public void sitDown(int newPosition) {
        httpManager.sitDown(newPosition);
    }

    public void mute() {
        httpManager.mute();
    }

    public void unmute() {
        httpManager.unmute();
    }

    /**
     * Returns the manager's own instance, so values posted by the manager and by this class reach
     * the same observers.
     */
    public MutableLiveData<TagEvent> tagLiveData() {
        return httpManager.tagLiveData;
    }

    public MutableLiveData<PiaGameInfo> piaLiveData() {
        return httpManager.piaLiveData;
    }

    public MutableLiveData<ThrowableEvent> errorLiveData() {
        return httpManager.errorLiveData;
    }

    public MutableLiveData<BlindBoxRedPackageBean> redPackageLiveData() {
        return httpManager.redPackageLiveData;
    }

    /**
     * Hides the loading dialog shown by the base class.
     */
    public void endLoading() {
        showDialog.setValue(false);
    }

    /**
     * 开/闭麦
     */
    public void openMicro() {
        // Checks run in order: a missing profile or a negative seat means the user is not at the
        // table, then the permission flag, and only then the mute state decides between mute and
        // unmute.
        GameProfileBean myself = SoupData.getInstance().getMyself();
        if (myself == null || myself.getLocation() < 0) {
            ToastUtil.showToast(R.string.soup_waiting_cannot_voice);
            return;
        }
        if (!myself.isCanOpenMicro()) {
            ToastUtil.showToast(R.string.game_cannot_open_mirco);
            return;
        }
        if (myself.isMicroOpened()) {
            mute();
        } else if (myself.isCanOpenMicro()) {
            unmute();
        } else {
            ToastUtil.showToast(R.string.game_cannot_open_mirco);
        }
    }

    /**
     * 打开/关闭语音
     */
    public void openVoice() {
        // Example: a null value counts as closed, so the new value becomes true.
        boolean open = voiceOpened.getValue() != null && voiceOpened.getValue().booleanValue();
        voiceOpened.setValue(!open);
    }

    /**
     * 点击坐下或等待
     *
     * @param newPosition 新位置
     */
    public void sitDownOrStandUp(int newPosition, SoupTable soupTable) {
        // The user must have a profile; without one nothing is sent.
        GameProfileBean myself = SoupData.getInstance().getMyself();
        if (myself == null) {
            return;
        }

        // A location of -1 means waiting; any other value means seated.
        int myselfPosition = myself.getLocation();
        if (myselfPosition == -1) {
            // 我在等待
            if (newPosition < 0) {
                // Example: waiting with newPosition -1 asks the table for a free seat; if it
                // returns 2 the request sits at 2, and a negative result shows the table-full
                // toast and sends nothing.
                newPosition = soupTable.findFreeSeatPosition();
                if (newPosition < 0) {
                    ToastUtil.showToast(R.string.soup_table_full);
                    return;
                }
            }
        } else {
            // 我在桌上
            newPosition = -1;
        }

        // A seated user always sends -1 here, whatever seat was tapped, which asks to stand up.
        httpManager.sitDown(newPosition);
    }

    @Override
    public void showUserInfo(Context context, GameProfileBean user, GameConfigBean.GameCharacter gameCharacter) {
        // A null user shows nothing. View id 230 stores the user as the mention target and posts
        // TAG_MESSAGE_AT, the same steps as atUser. View id 202 passes the user to the activity's
        // gift flow.
        if (user != null) {
            UserInfoPopup popup = new UserInfoPopup(context);
            popup.show(user, gameCharacter, 11);
            popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int viewId) {
                    if (viewId == 230) {
                        // @好友回调
                        // 1: 设置临时用户
                        GameAtUserData.getInstance().setAtUserInfo(user);
                        // 2: 通知页面
                        tagLiveData().setValue(new TagEvent(TAG_MESSAGE_AT));
                        return;
                    }
                    if (viewId == 202) {
                        soupActivity.sendGiftToUser(user);
                    }
                }
            });
        }
    }

    public void showMemberListUI(FragmentActivity context) {
        loadSoupMemberList(context);
    }

    /**
     * Shows loading and requests members of this.roomId. On success it hides loading and opens the
     * popup only when the page is not blank. On error onErrorIntent hides loading, so the dialog
     * never stays up.
     */
    private void loadSoupMemberList(FragmentActivity context) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        showDialog.setValue(true);
        RetrofitRepository.get().soupMemberList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<MemberPageBean>() {
                    @Override
                    public void accept(MemberPageBean memberPageBean) throws Exception {
                        showDialog.setValue(false);
                        if (memberPageBean != null && memberPageBean.isNotBlank()) {
                            showSoupUserDialog(context, memberPageBean.getObUserInfo());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Each click reads the popup's currently selected user and ignores the click if none is
     * selected.
     */
    private void showSoupUserDialog(FragmentActivity context, List<GameProfileBean> members) {
        userPopup = new SoupUserPopup(context);
        userPopup.setMembers(members);
        userPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                GameProfileBean user = userPopup.getCurrent();
                if (user == null) {
                    return;
                }
                switch (viewId) {
                    case R.id.iv_avatar:
                        SessionHelper.showUserDetail(context, user.getUserId());
                        break;

                    case R.id.tv_chat:
                        CustomP2pMessageActivity.start(context, user.getUserId());
                        break;

                    case R.id.tv_follow:
                        // The follow button toggles based on the cached state; the new state
                        // returns through onFollowed.
                        if (user.isFollowed()) {
                            unFollow(context, user.getUserId());
                        } else {
                            follow(user.getUserId());
                        }
                        break;

                    case R.id.view_fans_medal:
                        // 粉丝团
                        getFansGroupPopupManager().loadFansGroupInfo(user);
                        break;
                }
            }
        });
        userPopup.show();
    }

    /**
     * Built on first use with the activity and room id current at that moment; later calls reuse
     * it.
     */
    private FansGroupPopupManager getFansGroupPopupManager() {
        if (fansGroupPopupManager == null) {
            fansGroupPopupManager = new FansGroupPopupManager(soupActivity, SoupData.getInstance().getRoomId());
        }
        return fansGroupPopupManager;
    }

    /**
     * Called by the base class after follow or unfollow so the open member popup can update that
     * user's button.
     */
    @Override
    protected void onFollowed(String userId, boolean followed) {
        // 修改关注状态
        if (userPopup != null) {
            userPopup.onFollowed(userId, followed);
        }
    }

    /**
     * The first call builds the popup with the cached rooms and wires the click handling; later
     * calls only call show() on the existing popup.
     */
    public void showSettingPopup(FragmentActivity context) {
        if (settingPopup == null) {
            settingPopup = new RoomRightSettingPopup(context, rooms, true);
            settingPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int viewId) {
                    switch (viewId) {
                        // The avatar and voice actions both use the room currently selected in the
                        // popup.
                        case R.id.iv_avatar:
                            // 显示用户信息
                            if (settingPopup.getSoupRoom() != null) {
                                SessionHelper.showUserDetail(context, settingPopup.getSoupRoom().getDmId());
                            }
                            break;

                        case R.id.voice_view:
                            // 播放语音
                            playVoice(settingPopup.getSoupRoom());
                            break;

                        case 10:
                            // 退出房间
                            exitRoom();
                            break;

                        case 11:
                            // 切换房间
                            if (settingPopup.getSoupRoom() != null) {
                                changeRoom(context, settingPopup.getSoupRoom());
                            }
                            break;

                        case 12:
                            // 加载汤推荐房间
                            loadRecommendRoom(context);
                            break;

                        case 13:
                            // 后台模式
                            minimize();
                            break;

                        case 14:
                            // 换一批
                            loadRecommendRooms();
                            break;
                    }
                }
            });
        } else {
            settingPopup.show();
        }
    }

    /**
     * Leaves through the manager and does not switch rooms, unlike postLeaveGame(room) below.
     */
    public void exitRoom() {
        httpManager.postLeaveGame();
    }

    /**
     * Builds a room that carries only its id, which is all the entry check reads.
     */
    private void changeRoom(FragmentActivity context, String roomId) {
        SoupRecommendRoom room = new SoupRecommendRoom();
        room.setRoomId(roomId);
        changeRoom(context, room);
    }

    /**
     * A null room is ignored; otherwise the entry check starts the switching chain.
     */
    private void changeRoom(FragmentActivity context, SoupRecommendRoom room) {
        if (room != null) {
            checkRoomEnterStatus(context, room);
        }
    }

    /**
     * Posts through the manager's tag LiveData, so the screen handles it like any other manager
     * tag.
     */
    public void minimize() {
        httpManager.tagLiveData.setValue(new TagEvent(SoupHttpManager.TAG_SOUP_MINIMIZE));
    }

    /**
     * Does nothing when there is no room or its voice url is blank.
     */
    private void playVoice(SoupRecommendRoom soupRecommendRoom) {
        if (soupRecommendRoom == null || StringUtils.isBlank(soupRecommendRoom.getDmVoice())) {
            return;
        }
        super.playVoice(soupRecommendRoom.getDmVoice(), playerListener);
    }

    /**
     * Asks whether the room can be entered with location -1. On failure the error is reported and
     * onCheckRoomEnterStatus gets false, which stops the chain. On a non-null response it gets
     * true and the chain goes on to leave the current room.
     */
    public void checkRoomEnterStatus(FragmentActivity context, SoupRecommendRoom room) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", room.getRoomId());
        params.put("location", -1);
        RetrofitRepository.get().checkRoomEnterStatus(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    onErrorIntent(throwable);
                    onCheckRoomEnterStatus(context, room, false);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomHostResponse>() {
                    @Override
                    public void accept(RoomHostResponse roomHostResponse) throws Exception {
                        if (roomHostResponse != null) {
                            onCheckRoomEnterStatus(context, room, true);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Protected so a subclass can change what follows the check; here only success continues, to
     * postLeaveGame.
     */
    protected void onCheckRoomEnterStatus(FragmentActivity context, SoupRecommendRoom room, boolean success) {
        if (!success) {
            return;
        }

        postLeaveGame(room);
    }

    /**
     * Sends the current room id as a JSON list built by JsonUtil. Success caches the list and
     * pushes it into an open popup; failure marks the popup's load error.
     */
    public void loadRecommendRooms() {
        List<String> list = new ArrayList<>();
        list.add(roomId);
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", JsonUtil.toJson(list));
        RetrofitRepository.get().soupRecommendRooms(params)
                .compose(ResponseTransformer.handleResult(SoupRecommendPage.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    onErrorIntent(throwable);
                    if (settingPopup != null) {
                        settingPopup.setLoadError();
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SoupRecommendPage>() {
                    @Override
                    public void accept(SoupRecommendPage soupRecommendPage) throws Exception {
                        if (soupRecommendPage != null) {
                            List<SoupRecommendRoom> roomList = soupRecommendPage.roomList;
                            rooms = roomList;
                            if (settingPopup != null) {
                                settingPopup.setRooms(roomList);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Asks for a single recommended room and, if the response has one, runs it through the same
     * entry check and leave chain.
     */
    public void loadRecommendRoom(FragmentActivity context) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        RetrofitRepository.get().soupRecommendRoom(params)
                .compose(ResponseTransformer.handleResult(SoupRecommendPage.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SoupRecommendPage>() {
                    @Override
                    public void accept(SoupRecommendPage soupRecommendPage) throws Exception {
                        if (soupRecommendPage != null && soupRecommendPage.roomInfo != null) {
                            changeRoom(context, soupRecommendPage.roomInfo);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Leaves this.roomId, the room being left, not the target; only after success is the target
     * published on roomLiveData for the screen to open.
     */
    public void postLeaveGame(SoupRecommendRoom room) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        RetrofitRepository.get().soupLeaveRoom(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        roomLiveData.setValue(room);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Guards against a null manager, though the constructor always sets one.
     */
    public void loadUserInfo() {
        if (httpManager != null) {
            httpManager.loadSoupUserInfo();
        }
    }

    /**
     * 赠送礼物给主持人
     */
    public void sendGiftToDm(GiftBean gift, int giftCount, List<GameProfileBean> dms, List<GameProfileBean> users, boolean isJoinGroup) {
        // Sending fails when there is no gift or when both lists are empty.
        if (gift == null) {
            ToastUtil.showToast("发送失败");
            return;
        }
        int dmSize = dms == null ? 0 : dms.size();
        int userSize = users == null ? 0 : users.size();
        if (dmSize == 0 && userSize == 0) {
            ToastUtil.showToast("发送失败");
            return;
        }

        // Loading is shown only when joining the fan group, but both the success handler and
        // onErrorIntent hide it.
        if (isJoinGroup) {
            // 加入粉丝团, 显示loading
            showDialog.setValue(true);
        }
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", SoupData.getInstance().getRoomId());
        // Example: one host and no users sends dmIds only; each list is added only when non-empty.
        if (dmSize > 0) {
            params.put("dmIds", buildMemberIds(dms));
        }
        if (userSize > 0) {
            params.put("userIds", buildMemberIds(users));
        }
        params.put("count", giftCount);
        if (gift != null) {
            params.put("giftId", gift.getItemId());
            // Bag gifts send isBuy 0 and others send 1; joining the fan group then forces 1 over
            // either value.
            params.put("isBuy", gift.isBagGift() ? 0 : 1);
        }
        if (isJoinGroup) {
            params.put("isBuy", 1);
        }
        RetrofitRepository.get().soupSendGiftToDm(params)
                .compose(ResponseTransformer.handleResult(GiftSendResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onErrorIntent)
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GiftSendResponse>() {
                    @Override
                    public void accept(GiftSendResponse response) throws Exception {
                        showDialog.setValue(false);
                        // Success handling goes to the base class with the activity and the
                        // original arguments.
                        onSendGiftSuccess(soupActivity, response, gift, giftCount, dms, users, isJoinGroup);
                    }
                }, new ErrorConsumer());
    }

    public void goOtherRoom(FragmentActivity context, String roomId, int style) {
        // Tapping the room already open does nothing.
        if (StringUtils.equals(roomId, SoupData.getInstance().getRoomId())) {
            return;
        }

        // Styles 1 to 4 pick the room kind; any other style is ignored.
        if (style == 1) {
            // 进入游戏房
            checkGameRoomEnterStatus(context, roomId);
        } else if (style == 2) {
            // 切换汤房间
            changeRoom(context, roomId);
        } else if (style == 3) {
            // 进入语音房间
            checkVoiceRoomEnterStatus(context, roomId);
        } else if (style == 4) {
            // 进入直播房间
            checkLiveRoomEnterStatus(context, roomId);
        }
    }

    /**
     * The new room is entered only when the user confirms; choosing to stay does nothing.
     */
    @Override
    protected void startEnterNextRoom(FragmentActivity context, String roomId, int style) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.build("", "真的要离开并进入新的房间吗？", "留在房间",
                "切换房间", false);
        dialog.setOnItemClickListener(confirm -> {
            if (confirm) {
                doStartEnter(context, roomId, style);
            }
        });
    }

    /**
     * Ignores type and uses the same popup as the three-argument form.
     */
    @Override
    public void showUserInfo(Context context, int type, GameProfileBean user, GameConfigBean.GameCharacter character) {
        showUserInfo(context, user, character);
    }

    /**
     * Stores the mention target first so the screen can read it when the TAG_MESSAGE_AT event
     * arrives.
     */
    @Override
    public void atUser(int type, GameProfileBean user) {
        // 1: 设置临时用户
        GameAtUserData.getInstance().setAtUserInfo(user);
        tagLiveData().setValue(new TagEvent(TAG_MESSAGE_AT));
    }

    @Override
    public String getHaloRoomId() {
        return SoupData.getInstance().getRoomId();
    }

    /**
     * Matches the type set on the message manager in initRtm.
     */
    @Override
    public int getHaloRoomType() {
        return 11;
    }

    /**
     * Every request here routes failures through this method, which publishes the error and also
     * hides loading so no request can leave the dialog showing.
     */
    @Override
    public void onErrorIntent(Throwable e) {
        error.setValue(e);
        showDialog.setValue(false);
    }

    /**
     * The base class is torn down first. Then the manager's loop stops, both popups are released,
     * and the shared SoupData is cleared. The player listener is dropped before stopVoice, so the
     * callbacks no longer reach a popup that has been destroyed.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (httpManager != null) {
            httpManager.endLoop();
        }
        if (settingPopup != null) {
            settingPopup.destroy();
            settingPopup = null;
        }
        if (userPopup != null) {
            userPopup.destroy();
            userPopup = null;
        }

        SoupData.getInstance().destroy();
        playerListener = null;
        stopVoice();
        hideEmojiPopup();
    }

}
