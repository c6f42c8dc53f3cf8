package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.response.KtvSongResponse;
import com.torrino.halo.bean.response.RoomBackgroundResponse;
import com.torrino.halo.bean.response.RoomHallResponse;
import com.torrino.halo.bean.response.RoomHostResponse;
import com.torrino.halo.bean.response.RoomLockUserListResponse;
import com.torrino.halo.bean.response.RoomObUserListResponse;
import com.torrino.halo.bean.response.RoomUserDetailResponse;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameAtUserData;
import com.torrino.halo.core.game.game.GameMessageManager;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.RtcManager;
import com.torrino.halo.core.voice.rtm.RtmManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.gift.BlindBoxRedPackageManager;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.user.ReportActivity;
import com.torrino.halo.ui.activity.voice_room.activity.BaseVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomDecorationActivity;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSetItemBean;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSongInfo;
import com.torrino.halo.ui.activity.voice_room.bean.KtvSongResource;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBackgroundBean;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomInfo;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomLimitUser;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomUserInfo;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView;
import com.torrino.halo.ui.activity.voice_room.view.lrc.model.ZGKTVLyric;
import com.torrino.halo.ui.activity.voice_room.view.pitch.model.ZGKTVPitch;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.RoomSeatApplyListPopup;
import com.torrino.halo.ui.view.popup.RoomSettingPopup;
import com.torrino.halo.ui.view.popup.RoomUserListPopup;
import com.torrino.halo.ui.view.popup.SimpleSheetPopup;
import com.torrino.halo.ui.view.popup.UserInfoPopup;
import com.torrino.halo.ui.view.popup.VoiceRoomBackgroundPopup;
import com.torrino.halo.ui.view.popup.VoiceRoomInputPopup;
import com.torrino.halo.ui.view.popup.VoiceRoomLimitUserListPopup;
import com.torrino.halo.ui.view.popup.VoiceRoomManagePopup;
import com.torrino.halo.ui.view.popup.VoiceRoomModePopup;
import com.torrino.halo.ui.view.popup.VoiceRoomMorePopup;
import com.torrino.halo.ui.view.popup.VoiceRoomPasswordPopup;
import com.torrino.halo.ui.view.popup.VoiceRoomScoreRankPopup;
import com.torrino.halo.utils.ArrayUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.rxjava.rxlife.RxLife;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Relies on inherited members such as bgmLiveData, showDialog, error, currentPiaId,
 * loadPiaScriptInfo, dismissPopup and TAG_MESSAGE_AT. As an OnErrorWithTag it receives the tag of
 * each failed request in onErrorIntent.
 */
public class VoiceRoomGameViewModel extends BgmViewModel implements OnErrorWithTag {

    /**
     * Tag codes posted on tagLiveData so the activity can tell which request or state change
     * finished. The same numbers are passed to onErrorIntent, so a failure can be matched to its
     * request, as is done for TAG_ROOM_LIST.
     */
    public static final int TAG_ROOM_INFO = 100;
    public static final int TAG_ROOM_USER_INFO = 101;
    public static final int TAG_SIT_DOWN = 102;
    public static final int TAG_VOICE_MUTE = 103;
    public static final int TAG_BACKGROUND_LIST = 104;
    public static final int TAG_ROOM_LIST = 105;
    public static final int TAG_ROOM_UPDATE = 106;
    public static final int TAG_LIMIT_USER_SET = 107;
    public static final int TAG_LIMIT_USER_GET = 108;
    public static final int TAG_LOCK_SIT = 109;
    public static final int TAG_USER_DETAIL = 110;
    public static final int TAG_SUD_GAME_CHOOSE = 120;
    public static final int TAG_SUD_GAME_LIST = 121;
    public static final int TAG_LEAVE_ROOM = 200;
    public static final int TAG_ONLINE_USER_LIST = 201;
    public static final int TAG_ROOM_CHECK_STATUS = 203;
    public static final int TAG_ROOM_MODE_CHANGED = 204;
    public static final int TAG_AUDIO_PERMISSION = 205;
    /**
     * KTV tags. MUSIC_KTV_START or MUSIC_KTV_STOP follows each current-song update and resumeKtv.
     * MUSIC_KTV_COUNT follows a count-only load. MUSIC_KTV_SCORE comes from stopKtv. The loading
     * pair brackets a song download.
     */
    public static final int MUSIC_SKIP = 300;
    public static final int MUSIC_KTV_START = 301;
    public static final int MUSIC_KTV_STOP = 302;
    public static final int MUSIC_KTV_COUNT = 303;
    public static final int MUSIC_KTV_SCORE = 304;
    public static final int MUSIC_KTV_LOADING_SHOW = 350;
    public static final int MUSIC_KTV_LOADING_HIDE = 351;

    /**
     * One event channel for all the tags above. Several posts in one callback reach observers in
     * the order they are posted, for example TAG_ROOM_INFO and then TAG_ROOM_USER_INFO in
     * loadRoomInfo.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    /**
     * Starts as true. openVoice flips it, and treats a null value as false.
     */
    public MutableLiveData<Boolean> voiceOpened = new MutableLiveData<>(true);
    /**
     * Receives the target room id once leaveRoom(String) succeeds with a non-blank target, so the
     * activity can switch rooms.
     */
    public MutableLiveData<String> changeRoomLiveData = new MutableLiveData<>();
    /**
     * Room id used by most requests. setSitDown, sendKrcTokenToServer and postSkipMusic read
     * VoiceRoomCenter.getRoomId() instead, which setRoomInfo(String, int) sets to the same value.
     */
    private String roomId;
    /**
     * As read by the is…Room methods: 1 is chat, 2 is pia, 3 is KTV, and any value above 3 is a
     * game room.
     */
    private int roomType;
    /**
     * Used by onSendGiftSuccess to show the blind-box reward popup. It stays null until
     * setActivity is called.
     */
    private BaseVoiceRoomActivity activity;
    /**
     * Latest result of loadRoomInfo. It is null until the first response, so every reader falls
     * back to a default or skips when it is null.
     */
    private VoiceRoomInfo roomInfo;
    /**
     * Latest result of loadRoomUserInfo. Seat lookups use it, and its null-to-non-null change
     * marks the first load.
     */
    private VoiceRoomUserInfo userInfo;

    /**
     * Popups are kept in fields while they show, so responses that arrive later can refresh them.
     * A dismiss callback, or an explicit close here, sets the field back to null, and
     * destroyPopups dismisses them all.
     */
    private VoiceRoomMorePopup roomMorePopup;
    private VoiceRoomManagePopup roomManagePopup;
    private VoiceRoomLimitUserListPopup limitPopup;
    /**
     * Created by initRtm. Every RTM helper below checks it for null first.
     */
    private GameMessageManager messageManager;
    /**
     * Cache of room backgrounds. showVoiceRoomBackgroundPopup loads it on first use and reuses it
     * after that.
     */
    private List<VoiceRoomBackgroundBean> bgList;
    private RoomUserListPopup onlineUserListPopup;
    public MutableLiveData<BlindBoxRedPackageBean> redPackageLiveData = new MutableLiveData<>();
    private RoomUserListPopup adminListPopup;
    /**
     * Admin list from loadAdminList. setUserAdmin updates it locally after each grant or revoke.
     */
    private List<GameProfileBean> admins;
    /**
     * Carries both LRC and KRC lyrics. The hasKrcFormat flag set on each value tells observers
     * which format arrived.
     */
    public MutableLiveData<ZGKTVLyric> lrcLiveData = new MutableLiveData<>();
    /**
     * Set to null when pitch data cannot be loaded, so observers can clear a previous song's
     * pitch.
     */
    public MutableLiveData<ZGKTVPitch> pitchLiveData = new MutableLiveData<>();

    /**
     * Set when a song download starts in downloadSongResources. It is cleared on every
     * current-song update unless my own song keeps playing.
     */
    private String resourceId;// KTV歌曲
    private KtvSetItemBean currentSong;// KTV歌曲
    /**
     * Queue size from the server, updated by both branches of loadCurrentSongInKtv.
     */
    private int songCount;// KTV歌曲
    /**
     * True only when the current song was ordered by this user. Only then does storeKtv save the
     * song.
     */
    private boolean isMySong = false;// 是否自己的歌
    /**
     * Attached to the KTV player in startKtv and resumeKtv, and detached in storeKtv.
     */
    private IZegoMediaPlayerEventHandler playerEventHandler;

    private RoomSeatApplyListPopup seatApplyListPopup;

    public VoiceRoomGameViewModel(Application application) {
        super(application);
    }

    /**
     * Must run before any request. It also publishes the id to VoiceRoomCenter, which
     * getHaloRoomId and several requests read, and binds background music with 12, the same value
     * getHaloRoomType returns.
     */
    public void setRoomInfo(String roomId, int roomType) {
        this.roomId = roomId;
        this.roomType = roomType;

        VoiceRoomCenter.setRoomId(roomId);
        setBgmRoomId(roomId, 12);
    }

    public void setActivity(BaseVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getHaloRoomId() {
        return VoiceRoomCenter.getRoomId();
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isChatRoom() {
        return roomType == 1;
    }

    @Override
    public boolean isPiaRoom() {
        return roomType == 2;
    }

    public boolean isKtvRoom() {
        return roomType == 3;
    }

    /**
     * Any type above 3 counts, so 4, 5 and higher are all game rooms.
     */
    public boolean isSudGameRoom() {
        return roomType > 3;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public VoiceRoomInfo getRoomInfo() {
        return roomInfo;
    }

    /**
     * Returns false until the first loadRoomInfo response arrives.
     */
    public boolean isOwner() {
        return roomInfo == null ? false : roomInfo.isOwner();
    }

    public boolean isOwnerOrAdmin() {
        return isOwner() || isAdmin();
    }

    /**
     * Reads the admin flag from VoiceRoomCenter, not from roomInfo.
     */
    public boolean isAdmin() {
        return VoiceRoomCenter.isMeAdmin();
    }

    public GameProfileBean getMyself() {
        return userInfo == null ? null : userInfo.getMyInfo();
    }

    @Override
    public BgmCenter getBgmCenter() {
        return VoiceRoomCenter.getBgmCenter();
    }

    /**
     * Compares against the type VoiceRoomCenter currently holds, so in loadRoomInfo it runs before
     * VoiceRoomCenter.setRoomInfo(info) replaces it. A null info gives false.
     */
    public boolean isRoomModeChanged(VoiceRoomInfo info) {
        return info != null && info.getRoomType() != VoiceRoomCenter.getRoomType();
    }

    /**
     * Builds one entry per seat index, so list index equals seat number. Empty seats get a blank
     * GameProfileBean. For example, seatCount 3 with one user at seat 1 gives [blank, user,
     * blank]; seatCount 0 gives an empty list.
     */
    public List<GameProfileBean> getUserListOnSeat(int seatCount) {
        List<GameProfileBean> list = new ArrayList<>();
        for (int i = 0; i < seatCount; i++) {
            GameProfileBean profile = VoiceRoomCenter.findSeatUser(i, userInfo);
            list.add(profile == null ? new GameProfileBean() : profile);
        }
        return list;
    }

    /**
     * Returns null before the first user-info response.
     */
    public List<GameProfileBean> getSitDownUsers() {
        return userInfo == null ? null : userInfo.getMembers();
    }

    /**
     * Posts TAG_ROOM_USER_INFO when the set of locked seats changed, so the seat views redraw. It
     * posts on a length change, including null against a non-empty array. Two empty or null arrays
     * post nothing.
     */
    private void checkLockSeatChanged(Integer[] oldInfo, Integer[] newInfo) {
        if (oldInfo == null && newInfo == null) return;

        int oldLen = oldInfo == null ? 0 : oldInfo.length;
        int newLen = newInfo == null ? 0 : newInfo.length;
        if (oldLen != newLen) {
            tagLiveData.setValue(new TagEvent(TAG_ROOM_USER_INFO));// 新的锁麦信息
            return;
        }
        if (oldLen == 0) return;

        // Equal lengths: posts if any old position is missing from the new array. Old [0,2] and
        // new [2,0] post nothing; old [0,2] and new [0,3] post, because 2 is gone. Only old-in-new
        // is checked, so old [1,1] and new [1,2] post nothing.
        for (int position : oldInfo) {
            boolean exist = false;
            for (int newPosition : newInfo) {
                if (position == newPosition) {
                    exist = true;
                    break;
                }
            }

            if (!exist) {
                tagLiveData.setValue(new TagEvent(TAG_ROOM_USER_INFO));// 新的锁麦信息
                return;
            }
        }
    }

    /**
     * Refreshes the room and applies side effects in a fixed order: close the manage popup on a
     * mode change, swap roomInfo, restart the pia script if needed, post TAG_ROOM_INFO, check seat
     * locks, and then refresh any open popups.
     */
    @Override
    public void loadRoomInfo() {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);

        RetrofitRepository.get().getVoiceRoomInfo(paramMap)
                .compose(ResponseTransformer.handleResult(VoiceRoomInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<VoiceRoomInfo>() {
                    @Override
                    public void accept(VoiceRoomInfo info) throws Exception {
                        // Must run before VoiceRoomCenter.setRoomInfo(info) below, because
                        // isRoomModeChanged compares the new info with the type VoiceRoomCenter
                        // still holds.
                        if (isRoomModeChanged(info)) {// 房间模式变化，房间管理页面需要关闭
                            if (roomManagePopup != null && roomManagePopup.isShowing()) {
                                dismissPopup(roomManagePopup);
                                roomManagePopup = null;
                            }
                        }

                        // The old lock positions are read before roomInfo is replaced, otherwise
                        // checkLockSeatChanged would compare the new value with itself.
                        Integer[] oldLockSeat = roomInfo == null ? null : roomInfo.getLockPositions();
                        roomInfo = info;
                        VoiceRoomCenter.setRoomInfo(info);

                        // For a pia room whose script id differs from currentPiaId, observers get
                        // a bgm_stop event, the BGM center is reset, and the new script is loaded.
                        // A zero or negative id changes nothing.
                        if (null != info && info.getRoomType() == 2
                                && info.getPiaId() > 0 && info.getPiaId() != currentPiaId) {
                            SimpleDataEvent event = new SimpleDataEvent("bgm_stop", "");
                            bgmLiveData.setValue(event);
                            getBgmCenter().resetBgm();
                            loadPiaScriptInfo(info.getPiaId(), 12);
                        }

                        // Posted before the lock check, so a TAG_ROOM_USER_INFO from
                        // checkLockSeatChanged always comes after it.
                        tagLiveData.setValue(new TagEvent(TAG_ROOM_INFO));

                        Integer[] newLockSeat = info == null ? null : info.getLockPositions();
                        checkLockSeatChanged(oldLockSeat, newLockSeat);

                        if (roomManagePopup != null && roomManagePopup.isShowing() && info != null) {
                            roomManagePopup.updateRoomBackground(info.getBackgroundImage());
                        }

                        // Checked after VoiceRoomCenter.setRoomInfo(info), so the seat-lock flag
                        // reflects this response when deciding whether to close the apply list.
                        if (!VoiceRoomCenter.isSeatLockModeEnabled()
                                && seatApplyListPopup != null && seatApplyListPopup.isShowing()) {
                            dismissPopup(seatApplyListPopup);// 排麦功能已关闭，申请排麦页面需要关闭
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Replaces the member snapshot in this object and in VoiceRoomCenter, then posts
     * TAG_ROOM_USER_INFO.
     */
    @Override
    public void loadRoomUserInfo() {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);

        RetrofitRepository.get().getVoiceRoomUserInfo(paramMap)
                .compose(ResponseTransformer.handleResult(VoiceRoomUserInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_USER_INFO, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<VoiceRoomUserInfo>() {
                    @Override
                    public void accept(VoiceRoomUserInfo info) throws Exception {
                        // Only the first response pushes my own profile to RTM. If initRtm has not
                        // run by then, updateMyselfInRtm does nothing and is not retried here.
                        boolean first = userInfo == null;
                        userInfo = info;
                        VoiceRoomCenter.setUserInfo(info);
                        tagLiveData.setValue(new TagEvent(TAG_ROOM_USER_INFO));

                        if (first) {
                            updateMyselfInRtm();
                        }

                        if (seatApplyListPopup != null && seatApplyListPopup.isShowing()) {
                            seatApplyListPopup.onUserInfo();
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Decides what a seat tap does, checked in this order: an occupied seat opens the user card;
     * an owner or admin gets the lock sheet; anyone else is refused on a locked seat. With
     * seat-lock mode on, a user without a seat (location below 0) must apply first, while a seated
     * user moves directly.
     */
    public void onSeatViewClicked(BaseVoiceRoomActivity activity,
                                  int position, GameProfileBean member) {
        boolean sitDown = member != null && StringUtils.isNotBlank(member.getUserId());
        if (sitDown) {
            showUserInfoPopup(activity, member, position);
        } else if (isOwnerOrAdmin()) {
            showSeatLockPopup(activity, position);
        } else if (VoiceRoomCenter.isSeatLocked(position)) {
            ToastUtil.showToast("麦位已锁定");
        } else if (VoiceRoomCenter.isSeatLockModeEnabled()) {
            GameProfileBean myself = VoiceRoomCenter.getMyselfInfo();
            if (myself == null || myself.getLocation() < 0) {
                showSeatApplyDialog(activity, position);
            } else {
                setSitDown(position, 0);
            }
        } else {
            setSitDown(position, 0);
        }
    }

    /**
     * Only a positive choice sends the application, with the tapped position and apply set to
     * true.
     */
    private void showSeatApplyDialog(BaseVoiceRoomActivity activity, int position) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("", "房主已开启排麦，<br/><b>是否申请上麦？</b>", "取消", "确定",
                false);
        dialog.setOnItemClickListener(continueClick -> {
            if (continueClick) {
                applySitDown(position, true);
            }
        });
    }

    /**
     * The title is one-based, so position 0 shows as "1号麦". Item order matters, because
     * onViewClick maps index 0 and 1 to actions.
     */
    private void showSeatLockPopup(BaseVoiceRoomActivity activity, int position) {
        String title = String.format("%s号麦", position + 1);
        boolean lockSeat = VoiceRoomCenter.isSeatLocked(position);
        String[] normalItems = new String[]{"上麦", "锁麦"};
        String[] lockedItems = new String[]{"解锁并上麦", "解锁"};
        String[] items = lockSeat ? lockedItems : normalItems;
        SimpleSheetPopup popup = new SimpleSheetPopup(activity);
        popup.setTitle(title).setList(items);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // Locked seat: item 0 (unlock and sit) sends status 2 and item 1 (unlock) sends
                // status 0. Unlocked seat: item 0 sits down with type 0 and item 1 locks with
                // status 1.
                if (lockSeat) {
                    int type = viewId == 0 ? 2 : 0;
                    setLockSit(position, type);
                } else if (viewId == 0) {
                    setSitDown(position, 0);
                } else {
                    setLockSit(position, 1);
                }
            }
        });
        popup.show();
    }

    /**
     * On success it only posts TAG_LOCK_SIT. The new lock state reaches the seats through a later
     * room-info refresh.
     */
    public void setLockSit(int position, int status) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("position", position);
        paramMap.put("status", status);

        RetrofitRepository.get().voiceLockMicro(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LOCK_SIT, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_LOCK_SIT));
                    }
                }, new ErrorConsumer());
    }

    public void setSitDown(int position, int type) {
        setSitDown(position, type, null);
    }

    /**
     * Type 0 is used for sitting down and type 1 from the user card. A non-blank userId is sent
     * only when acting on another member (view 221); otherwise the server applies the change to
     * the caller.
     */
    public void setSitDown(int position, int type, String userId) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", VoiceRoomCenter.getRoomId());
        paramMap.put("position", position);
        paramMap.put("type", type);
        if (StringUtils.isNotBlank(userId)) {
            paramMap.put("userId", userId);
        }

        RetrofitRepository.get().voiceSitDown(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SIT_DOWN, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_SIT_DOWN));
                    }
                }, new ErrorConsumer());
    }

    public void openVoice() {
        boolean opened = voiceOpened.getValue() != null && voiceOpened.getValue();
        voiceOpened.setValue(!opened);
    }

    public void onMicroViewClicked(boolean isKeepMic, GameProfileBean member) {
        if (isKeepMic) {
            member = VoiceRoomCenter.getMyselfInfo();
            if (member == null || member.getLocation() < 0) {
                ToastUtil.showToast(R.string.soup_waiting_cannot_voice);
                return;
            }

            if (!member.isCanOpenMicro() || member.getBanMicTime() > 0) {
                ToastUtil.showToast("您已被房主禁麦");
                return;
            }
        }

        if (member != null && StringUtils.isNotBlank(member.getUserId())) {
            // A mic status of 0 sends type 0; any other status sends type 1.
            int type = member.getMicStatus() == 0 ? 0 : 1;
            setVoiceMute(member.getUserId(), type);
        }
    }

    public void setVoiceMute(String userId, int type) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("userId", userId);
        paramMap.put("type", type);

        RetrofitRepository.get().voiceMute(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_VOICE_MUTE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_VOICE_MUTE));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Shows the user card with the viewer's owner and admin flags. position >= 0 is passed as the
     * flag for a seated member. The view ids below map card buttons to the requests in this class.
     */
    public void showUserInfoPopup(BaseVoiceRoomActivity activity,
                                  GameProfileBean member, int position) {
        String userId = member.getUserId();
        UserInfoPopup popup = new UserInfoPopup(activity);
        popup.showInVoiceRoom(member, isOwner(), isAdmin(), position >= 0, 12);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // Posts the same TAG_MESSAGE_AT tag as atUser, then closes the online list.
                if (viewId == 230) {
                    GameAtUserData.getInstance().setAtUserInfo(member);
                    tagLiveData.setValue(new TagEvent(TAG_MESSAGE_AT));
                    dismissPopup(onlineUserListPopup);
                    onlineUserListPopup = null;
                } else if (viewId == 201) {
                    // Uses the card's position with type 1, which is the same type
                    // setSitDown(position, 1, userId) uses for view 221.
                    setSitDown(position, 1);
                } else if (viewId == 202) {
                    activity.sendGiftToUser(member);
                    dismissPopup(onlineUserListPopup);
                } else if (viewId == 203 || viewId == 225) {
                    ReportActivity.show(activity, userId, null);
                } else if (viewId == 221) {
                    setSitDown(position, 1, userId);
                } else if (viewId == 222) {
                    // Sends type 0 when the member may currently open the mic, and 1 otherwise,
                    // passing it to the disable-mic request.
                    int type = member.isCanOpenMicro() ? 0 : 1;
                    setLockMirco(position, type, userId);
                } else if (viewId == 223) {
                    // A member with no chat ban (ban time 0) is banned with time -1. Any existing
                    // ban is lifted with time 0.
                    boolean isLimit = member.getBanChatTime() == 0;
                    setRoomUserLimit(true, userId, isLimit ? -1 : 0);
                } else if (viewId == 224) {
                    showLimitEnterTimePopup(activity, member);
                } else if (viewId == 226) {
                    // An existing admin is revoked and anyone else is granted admin.
                    boolean cancel = member.isRoomAdmin();
                    setUserAdmin(member, cancel);
                }
            }
        });
    }

    /**
     * The first item bans room entry for 5 * 60 = 300 seconds and the second sends -1. Both go
     * through setRoomUserLimit as an entry ban, not a chat ban.
     */
    private void showLimitEnterTimePopup(FragmentActivity activity,
                                         GameProfileBean member) {
        String[] items = new String[]{"禁入五分钟", "永久禁入"};
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asBottomList("选择禁入时间", items, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        long time = position == 0 ? 5 * 60 : -1;
                        setRoomUserLimit(false, member.getUserId(), time);
                    }
                })
                .show();
    }

    /**
     * The success callback ignores the result. Seat state changes reach the UI through the room
     * refreshes.
     */
    private void setLockMirco(int position, int type, String userId) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("position", position);
        paramMap.put("type", type);
        paramMap.put("userId", userId);

        RetrofitRepository.get().voiceDisableMicro(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_VOICE_MUTE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        // 不处理
                    }
                }, new ErrorConsumer());
    }

    /**
     * The result is applied only if the "more" popup is still open. total is handed back so the
     * popup can match pages; a failure reaches the popup through onErrorIntent with TAG_ROOM_LIST.
     */
    public void loadVoiceRoomRecommendList(int total, int count) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("total", total);
        paramMap.put("count", count);
        paramMap.put("roomId", roomId);

        RetrofitRepository.get().getVoiceRoomRecommendList(paramMap)
                .compose(ResponseTransformer.handleResult(RoomHallResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomHallResponse>() {
                    @Override
                    public void accept(RoomHallResponse response) throws Exception {
                        if (roomMorePopup != null && roomMorePopup.isShowing()) {
                            roomMorePopup.setRooms(response == null ? null : response.getList(), total);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Shows the "more" popup and keeps it in roomMorePopup after show, so
     * loadVoiceRoomRecommendList and onErrorIntent can reach it until its dismiss callback clears
     * the field.
     */
    public void showVoiceRoomMorePopup(BaseVoiceRoomActivity activity) {
        VoiceRoomMorePopup popup = new VoiceRoomMorePopup(activity, null);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 12) {
                    invite(activity);
                } else if (viewId == 15) {
                    ReportActivity.reportVoiceRoom(activity, roomId);
                } else if (viewId == 10) {
                    // While a game is running in a game room, leaving goes through a confirm
                    // dialog; otherwise the room is left at once.
                    if (VoiceRoomCenter.isSudGameRoom() && VoiceRoomCenter.isIsSudGamePlaying()) {
                        showExitSudGameDialog(activity);
                    } else {
                        leaveRoom();
                    }
                } else if (viewId == 11) {
                    // Switching to the current room only shows a toast. Any other id goes through
                    // changeRoom, which ignores blank ids.
                    if (StringUtils.equals(popup.getChangeRoomId(), roomId)) {
                        ToastUtil.showToast("您已在该房间");
                    } else {
                        changeRoom(activity, popup.getChangeRoomId());
                    }
                } else if (viewId == 14) {
                    // Requests the next page of 20 rooms, using the popup's current total as the
                    // offset value.
                    loadVoiceRoomRecommendList(popup.getTotal(), 20);
                } else if (viewId == BasePopup.TAG_DISMISS) {
                    roomMorePopup = null;
                }
            }
        });

        popup.show();
        roomMorePopup = popup;
    }

    private void invite(BaseVoiceRoomActivity activity) {
        InviteFriendActivity.inviteVoiceRoom(activity);
    }

    /**
     * Starts a gift list load and then shows the settings popup. hasPassword is captured once, so
     * the password item acts on the state at the time the popup opened.
     */
    public void showVoiceRoomSettingPopup(BaseVoiceRoomActivity activity) {
        GiftDataCenter.getInstance().loadAllGiftList();

        boolean hasPassword = roomInfo == null ? false : roomInfo.hasPassword();
        RoomSettingPopup popup = new RoomSettingPopup(activity);
        popup.show(12);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 301) {
                    showVoiceRoomManagePopup(activity);
                } else if (viewId == 302) {
                    // Acts as a toggle: with a password set, an empty password is sent to remove
                    // it; without one, the input popup opens.
                    if (hasPassword) {
                        setRoomPassword("");
                    } else {
                        showVoiceRoomPasswordPopup(activity);
                    }
                } else if (viewId == 303) {
                    showVoiceRoomModePopup(activity);
                } else if (viewId == 304) {
                    // Sends the opposite of the current seat-lock flag from VoiceRoomCenter.
                    boolean enable = VoiceRoomCenter.isSeatLockModeEnabled();
                    enableSeatLockMode(!enable);
                } else if (viewId == 305) {
                    // Turning scoring off needs confirmation because it clears the gift tally.
                    // Turning it on is sent directly.
                    if (VoiceRoomCenter.isRoomScoreModeEnabled()) {
                        showEndScoreDialog(activity);
                    } else {
                        enableRoomScoreMode(true);
                    }
                } else if (viewId == 306) {
                    activity.launch(VoiceRoomDecorationActivity.class);
                } else if (viewId == 307) {
                    showActivityOuHCreatePopup(activity);
                }
            }
        });
    }

    /**
     * Stored in roomManagePopup before loadAdminList runs, so the admin count from that response
     * can reach the popup.
     */
    public void showVoiceRoomManagePopup(BaseVoiceRoomActivity activity) {
        VoiceRoomManagePopup popup = new VoiceRoomManagePopup(activity);
        popup.setBackground(roomInfo == null ? null : roomInfo.getBackgroundImage());
        popup.show();
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 200) {
                    showVoiceRoomEditNamePopup(activity);
                } else if (viewId == 201) {
                    showVoiceRoomModePopup(activity);
                } else if (viewId == 202) {
                    showVoiceRoomBackgroundPopup(activity);
                } else if (viewId == 203) {
                    loadRoomLimitUserList(activity, true);
                } else if (viewId == 204) {
                    loadRoomLimitUserList(activity, false);
                } else if (viewId == 205) {
                    activity.launch(VoiceRoomDecorationActivity.class);
                } else if (viewId == 206) {
                    showAdminListPopup(activity);
                } else if (viewId == BasePopup.TAG_DISMISS) {
                    roomManagePopup = null;
                }
            }
        });
        roomManagePopup = popup;

        loadAdminList(activity);
    }

    /**
     * Uses type 1 as the preselected mode when roomInfo has not loaded yet.
     */
    private void showVoiceRoomModePopup(BaseVoiceRoomActivity activity) {
        VoiceRoomModePopup popup = new VoiceRoomModePopup(activity);
        int type = roomInfo == null ? 1 : roomInfo.getRoomType();
        popup.setRoomType(type);
        popup.show();
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // The popup's view id is the chosen room type and is used directly as the new
                // mode.
                changeRoomMode(viewId);
            }
        });
    }

    /**
     * Sends no parameters. It shows the popup again only when a list arrives, so a failure leaves
     * no popup open.
     */
    private void loadRoomBackgroundList(BaseVoiceRoomActivity activity) {
        Map<String, Object> paramMap = new TreeMap<>();

        RetrofitRepository.get().getVoiceRoomBackgroundList(paramMap)
                .compose(ResponseTransformer.handleResult(RoomBackgroundResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_BACKGROUND_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomBackgroundResponse>() {
                    @Override
                    public void accept(RoomBackgroundResponse response) throws Exception {
                        bgList = response == null ? null : response.getList();
                        if (bgList != null) {
                            showVoiceRoomBackgroundPopup(activity);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Loads the list on first use and shows the popup from the response.
     */
    private void showVoiceRoomBackgroundPopup(BaseVoiceRoomActivity activity) {
        if (bgList == null || bgList.isEmpty()) {
            loadRoomBackgroundList(activity);
            return;
        }

        VoiceRoomBackgroundPopup popup = new VoiceRoomBackgroundPopup(activity);
        // Uses -1 as the checked id when no roomInfo is loaded, so no background is marked.
        long id = roomInfo == null ? -1 : roomInfo.getBackgroundId();
        popup.setCheckId(id);
        popup.show(bgList);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 201) {
                    setRoomBackground(popup.getCurrent());
                }
            }
        });
    }

    /**
     * lockType 0 is a chat ban and 1 is an entry ban. lockTime is in seconds: 0 lifts the ban and
     * -1 comes from the permanent choices.
     */
    public void setRoomUserLimit(boolean isLimitChat, String userId, long time) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("userId", userId);
        paramMap.put("lockTime", time);// 单位秒
        paramMap.put("lockType", isLimitChat ? 0 : 1);

        RetrofitRepository.get().setVoiceRoomLockUser(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LIMIT_USER_SET, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        if (limitPopup != null && limitPopup.isShowing()) {
                            limitPopup.onUnlockSuccess(userId);
                        }

                        // Only an entry ban with a non-zero time removes the user from the open
                        // online list, because such a user is put out of the room.
                        if (onlineUserListPopup != null && onlineUserListPopup.isShowing()
                                && !isLimitChat && time != 0) {
                            onlineUserListPopup.onUserKicked(userId);// 踢出房间，列表需要刷新
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Type 0 lists chat bans and type 1 lists entry bans. A null response shows an empty popup
     * rather than nothing.
     */
    private void loadRoomLimitUserList(BaseVoiceRoomActivity activity, boolean isLimitChat) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("type", isLimitChat ? 0 : 1);

        RetrofitRepository.get().getVoiceRoomLockUserList(paramMap)
                .compose(ResponseTransformer.handleResult(RoomLockUserListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LIMIT_USER_GET, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomLockUserListResponse>() {
                    @Override
                    public void accept(RoomLockUserListResponse response) throws Exception {
                        List<VoiceRoomLimitUser> list = response == null ? null : response.getList();
                        showVoiceRoomLimitUserPopup(activity, isLimitChat, list);
                    }
                }, new ErrorConsumer());
    }

    private void showVoiceRoomLimitUserPopup(BaseVoiceRoomActivity activity,
                                             boolean isLimitChat, List<VoiceRoomLimitUser> list) {
        VoiceRoomLimitUserListPopup popup = new VoiceRoomLimitUserListPopup(activity);
        popup.setUserList(list);
        popup.show(isLimitChat);
        popup.setLimitListener(new VoiceRoomLimitUserListPopup.LimitListener() {
            @Override
            public void unLock(String userId) {
                // Unlocking sends time 0 with the same ban type the list was opened for.
                setRoomUserLimit(isLimitChat, userId, 0);
            }
        });
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == BasePopup.TAG_DISMISS) {
                    limitPopup = null;
                }
            }
        });
        limitPopup = popup;
    }

    private void showVoiceRoomPasswordPopup(BaseVoiceRoomActivity activity) {
        VoiceRoomPasswordPopup popup = new VoiceRoomPasswordPopup(activity);
        popup.show();
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // The keyboard is hidden for every click. Only view 201 applies the entered
                // password.
                activity.hideKeyboard();
                if (viewId == 201) {
                    setRoomPassword(popup.getPassword());
                }
            }
        });
    }

    public void showVoiceRoomEditNamePopup(FragmentActivity activity) {
        VoiceRoomInputPopup popup = new VoiceRoomInputPopup(activity);
        String name = roomInfo == null ? "" : roomInfo.getName();
        popup.setName(name);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // A blank name keeps the popup open and shows a toast. A valid name closes the
                // popup first and is sent only if it differs from the current one.
                if (viewId == 10) {
                    String name = popup.getName();
                    if (StringUtils.isNotBlank(name)) {
                        popup.dismissPopup();
                        setRoomName(name);
                    } else {
                        ToastUtil.showToast("请输入语音房名称");
                    }
                }
            }
        });
        popup.show();
    }

    /**
     * Does nothing before roomInfo loads or when the chosen type equals the current one. The mode
     * change sends no toast text.
     */
    private void changeRoomMode(int roomType) {
        if (roomInfo != null && roomType != roomInfo.getRoomType()) {
            setRoomInfo(roomType, roomInfo.getBackgroundId(), roomInfo.getPassword(),
                    roomInfo.getName(), true, "");
        }
    }

    /**
     * Skips a null choice or the current background, so re-selecting does not send a request.
     */
    private void setRoomBackground(VoiceRoomBackgroundBean bean) {
        if (roomInfo != null && bean != null) {
            long id = bean.getId();
            if (id != roomInfo.getBackgroundId()) {
                setRoomInfo(roomInfo.getRoomType(), id, roomInfo.getPassword(),
                        roomInfo.getName(), "设置成功");
            }
        }
    }

    /**
     * An empty password clears protection. The toast text depends on whether the new value is
     * blank.
     */
    private void setRoomPassword(String password) {
        if (roomInfo != null && !StringUtils.equals(password, roomInfo.getPassword())) {
            setRoomInfo(roomInfo.getRoomType(), roomInfo.getBackgroundId(), password,
                    roomInfo.getName(), StringUtils.isBlank(password) ? "密码已取消" : "密码已设置");
        }
    }

    private void setRoomName(String name) {
        if (roomInfo != null && !StringUtils.equals(name, roomInfo.getName())) {
            setRoomInfo(roomInfo.getRoomType(), roomInfo.getBackgroundId(),
                    roomInfo.getPassword(), name, "修改成功");
        }
    }

    /**
     * All room updates resend the full config, taking unchanged fields from roomInfo, because the
     * request carries type, background, password and name together.
     */
    private void setRoomInfo(int roomType, long backgroundId, String password,
                             String name, String toast) {
        setRoomInfo(roomType, backgroundId, password, name, false, toast);
    }

    private void setRoomInfo(int roomType, long backgroundId, String password,
                             String name, boolean isChangeMode, String toast) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("roomType", roomType);
        paramMap.put("backgroundId", backgroundId);
        paramMap.put("password", password);
        paramMap.put("name", name);

        RetrofitRepository.get().changeVoiceRoomConfig(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_UPDATE, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        // A mode change clears KTV state first, since the new mode may not be KTV,
                        // and then posts TAG_ROOM_MODE_CHANGED. Other updates show the toast,
                        // falling back to a generic text when it is blank.
                        if (isChangeMode) {
                            cleanKtvInfo();
                            tagLiveData.setValue(new TagEvent(TAG_ROOM_MODE_CHANGED));

                            if (roomManagePopup != null && roomManagePopup.isShowing()) {
                                roomManagePopup.updateRoomMode(roomType);
                            }
                        } else {
                            String info = StringUtils.isBlank(toast) ? "修改成功" : toast;
                            ToastUtil.showToast(info);

                            if (roomManagePopup != null && roomManagePopup.isShowing()) {
                                // Called after every non-mode update, including background and
                                // password changes, with the name that was sent.
                                roomManagePopup.updateRoomName(name);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    public void loadObMemberList(BaseVoiceRoomActivity activity) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);

        // Turns the progress dialog on before the request; success turns it off and a failure
        // dismisses loading in onErrorIntent.
        showDialog.setValue(true);
        RetrofitRepository.get().getVoiceRoomObUserList(paramMap)
                .compose(ResponseTransformer.handleResult(RoomObUserListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ONLINE_USER_LIST, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomObUserListResponse>() {
                    @Override
                    public void accept(RoomObUserListResponse response) throws Exception {
                        showDialog.setValue(false);

                        if (response != null) {
                            showOnlineUserListPopup(activity, response.getObMembers());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Skips if the list is already showing, so repeated taps do not stack popups. Tapping a member
     * fetches fresh details before showing the card.
     */
    private void showOnlineUserListPopup(BaseVoiceRoomActivity activity, List<GameProfileBean> list) {
        if (onlineUserListPopup != null && onlineUserListPopup.isShowing()) return;

        RoomUserListPopup popup = new RoomUserListPopup(activity);
        popup.setMembers(list);
        popup.show();
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == BasePopup.TAG_DISMISS) {
                    onlineUserListPopup = null;
                }
            }
        });
        popup.setItemClickListener(new RoomUserListPopup.PopupItemClickListener() {
            @Override
            public void onViewClick(View view, GameProfileBean member) {
                if (member != null && StringUtils.isNotBlank(member.getUserId())) {
                    loadVoiceRoomUserInfo(activity, member.getUserId());
                }
            }
        });
        onlineUserListPopup = popup;
    }

    /**
     * Details are loaded from the server rather than taken from the list, so the card has the
     * current seat. The seat from the response becomes the card's position.
     */
    private void loadVoiceRoomUserInfo(BaseVoiceRoomActivity activity, String userId) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("userId", userId);

        RetrofitRepository.get().getVoiceRoomUserDetail(paramMap)
                .compose(ResponseTransformer.handleResult(RoomUserDetailResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_USER_DETAIL, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomUserDetailResponse>() {
                    @Override
                    public void accept(RoomUserDetailResponse response) throws Exception {
                        if (response != null && response.getUserInfo() != null) {
                            int position = response.getUserInfo().getLocation();
                            showUserInfoPopup(activity, response.getUserInfo(), position);
                        } else {
                            ToastUtil.showToast("用户已不在房间");
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * A null response keeps the old admins but still refreshes the open manage popup's count,
     * which shows 0 when admins is null.
     */
    public void loadAdminList(BaseVoiceRoomActivity activity) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);

        RetrofitRepository.get().getVoiceRoomAdminUserList(paramMap)
                .compose(ResponseTransformer.handleResult(RoomObUserListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(215, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomObUserListResponse>() {
                    @Override
                    public void accept(RoomObUserListResponse response) throws Exception {
                        if (response != null) {
                            admins = response.getList();
                        }
                        if (roomManagePopup != null && roomManagePopup.isShowing()) {
                            int count = admins == null ? 0 : admins.size();
                            roomManagePopup.updateAdminCount(count);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Admin mode changes the row actions: the unlock control revokes the admin, and any other tap
     * opens the user card.
     */
    private void showAdminListPopup(BaseVoiceRoomActivity activity) {
        if (adminListPopup != null && adminListPopup.isShowing()) return;

        RoomUserListPopup popup = new RoomUserListPopup(activity);
        popup.setMembers(admins);
        popup.setAdminMode(true);
        popup.show();
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == BasePopup.TAG_DISMISS) {
                    adminListPopup = null;
                }
            }
        });
        popup.setItemClickListener(new RoomUserListPopup.PopupItemClickListener() {
            @Override
            public void onViewClick(View view, GameProfileBean member) {
                if (member != null && StringUtils.isNotBlank(member.getUserId())) {
                    if (view.getId() == R.id.tvUnlock) {
                        setUserAdmin(member, true);
                    } else {
                        loadVoiceRoomUserInfo(activity, member.getUserId());
                    }
                }
            }
        });
        adminListPopup = popup;
    }

    /**
     * status 1 revokes and 0 grants. On success the manage popup count is adjusted from the old
     * list before it is changed. For example, 3 admins with a revoke show 2.
     */
    private void setUserAdmin(GameProfileBean member, boolean cancel) {
        if (member == null) return;

        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("adminUserId", member.getUserId());
        paramMap.put("status", cancel ? 1 : 0);

        RetrofitRepository.get().setVoiceRoomAdminUser(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(215, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        ToastUtil.showToast("操作成功");

                        if (roomManagePopup != null && roomManagePopup.isShowing()) {
                            int total = admins == null ? 0 : admins.size();
                            total = cancel ? total - 1 : total + 1;
                            roomManagePopup.updateAdminCount(total);
                        }

                        admins = changeAdmins(admins, member, cancel);

                        if (adminListPopup != null && adminListPopup.isShowing()) {
                            // Called for grants too, removing the member's row from the open admin
                            // list either way.
                            adminListPopup.onUserKicked(member.getUserId());
                        }

                        // Only a grant announces itself to the room with an RTM message built from
                        // the member's name.
                        if (!cancel) {
                            String text = RtmGameMessage.buildSetAdminMessage(member.getName());
                            sendRtmMessage(text, true);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Closes the "more" popup at once, whatever is chosen in the dialog. Leaving happens only
     * after confirmation.
     */
    private void showExitSudGameDialog(FragmentActivity activity) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("注意", "游戏还没有结束，确定要离开吗？", "取消", "退出");
        dialog.setOnItemClickListener(continueClick -> {
            if (continueClick) {
                leaveRoom();
            }
        });

        dismissPopup(roomMorePopup);
        roomMorePopup = null;
    }

    public void leaveRoom() {
        leaveRoom(null);
    }

    /**
     * The argument is the room to go to next, not the room being left; the request always uses
     * this.roomId. On success a blank target posts TAG_LEAVE_ROOM, and a non-blank one is sent on
     * changeRoomLiveData.
     */
    public void leaveRoom(String roomId) {
        showLoading();

        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", this.roomId);

        RetrofitRepository.get().voiceLeaveRoom(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_LEAVE_ROOM, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        dismissLoading();

                        if (StringUtils.isBlank(roomId)) {
                            tagLiveData.setValue(new TagEvent(TAG_LEAVE_ROOM));
                        } else {
                            changeRoomLiveData.setValue(roomId);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Skips if already showing. Passes 12, the same room type as getHaloRoomType, and stores the
     * popup so apply and agree responses can update it.
     */
    public void showSeatApplyPopup(BaseVoiceRoomActivity activity,
                                   List<VoiceRoomLimitUser> list) {
        if (seatApplyListPopup != null && seatApplyListPopup.isShowing()) return;

        RoomSeatApplyListPopup popup = new RoomSeatApplyListPopup(activity);
        popup.setRoomType(12);
        popup.setMembers(list);
        popup.show();
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == BasePopup.TAG_DISMISS) {
                    seatApplyListPopup = null;
                }
            }
        });
        popup.setApplyListener(new RoomSeatApplyListPopup.SitDownApplyListener() {
            @Override
            public void onAgreeSeatApply(String userId, boolean agree) {
                if (StringUtils.isNotBlank(userId)) {
                    agreeSeatApply(userId, agree);
                }
            }

            @Override
            public void onApplySitDown(boolean apply) {
                // Applying from the list sends location -1, so the server picks the seat. A seat
                // tap instead sends the tapped position.
                applySitDown(-1, apply);
            }

            @Override
            public void showUserInfo(String userId) {
                loadVoiceRoomUserInfo(activity, userId);
            }
        });
        seatApplyListPopup = popup;
    }

    private void showEndScoreDialog(FragmentActivity activity) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("注意", "关闭计分器功能将清除本次礼物数值计算", "取消", "关闭");
        dialog.setOnItemClickListener(continueClick -> {
            if (continueClick) {
                enableRoomScoreMode(false);
            }
        });
    }

    /**
     * status is sent as a boolean here, unlike the 1/0 used by enableSeatLockMode. On enable it
     * also sends the message "#[giftScore]" to the channel.
     */
    private void enableRoomScoreMode(boolean enable) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("status", enable);

        RetrofitRepository.get().voiceEnableScoreMode(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        if (enable) {
                            ToastUtil.showToast("计分功能已开启");
                            String message = String.format("#[%s]", "giftScore");
                            sendRtmMessage(message, true);
                        }
                    }
                }, new ErrorConsumer());
    }

    private void enableSeatLockMode(boolean enable) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("status", enable ? 1 : 0);

        RetrofitRepository.get().voiceEnableSeatLockMode(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        String info = enable ? "排麦功能已开启" : "排麦功能已关闭";
                        ToastUtil.showToast(info);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Only the toast text differs between apply and cancel. The apply list is told the new state
     * even when it is not showing.
     */
    public void applySitDown(int position, boolean apply) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("location", position);

        RetrofitRepository.get().voiceApplySitDown(paramMap, apply)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        String info = apply ? "申请成功，您可在右下方点击查看排麦情况"
                                : "已取消申请上麦";
                        ToastUtil.showToast(info);

                        if (seatApplyListPopup != null) {
                            seatApplyListPopup.onSeatApply(apply);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends the room's seat count with the decision. The open list drops the processed user on
     * success.
     */
    private void agreeSeatApply(String userId, boolean agree) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("userId", userId);
        paramMap.put("seatCount", VoiceRoomCenter.getRoomSeatCount());

        RetrofitRepository.get().voiceAgreeSeatApply(paramMap, agree)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        if (seatApplyListPopup != null) {
                            seatApplyListPopup.onUserProcessed(userId);
                        }
                    }
                }, new ErrorConsumer());
    }

    public void loadSeatApplyList(BaseVoiceRoomActivity activity) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);

        RetrofitRepository.get().loadVoiceSeatApplyList(paramMap)
                .compose(ResponseTransformer.handleResult(RoomLockUserListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomLockUserListResponse>() {
                    @Override
                    public void accept(RoomLockUserListResponse response) throws Exception {
                        List<VoiceRoomLimitUser> list = response == null ? null : response.getList();
                        showSeatApplyPopup(activity, list);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Seat members come first, then table members. If the gift is missing or both lists are empty,
     * a failure toast is shown and nothing is sent.
     */
    public void sendGiftToUser(GiftBean gift, int giftCount, List<GameProfileBean> tableMembers,
                               List<GameProfileBean> seatMembers) {
        List<GameProfileBean> receivers = ArrayUtils.addAll(seatMembers, tableMembers);
        if (gift == null || receivers == null || receivers.isEmpty()) {
            ToastUtil.showToast("发送失败");
            return;
        }

        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("userIds", buildMemberIds(receivers));
        paramMap.put("count", giftCount);

        if (gift != null) {
            paramMap.put("giftId", gift.getItemId());
            // isBuy is 1 for a gift paid from balance and 0 for one taken from the bag.
            paramMap.put("isBuy", !gift.isBagGift() ? 1 : 0);
        }

        RetrofitRepository.get().voiceGiveGift(paramMap)
                .compose(ResponseTransformer.handleResult(GiftSendResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GiftSendResponse>() {
                    @Override
                    public void accept(GiftSendResponse response) throws Exception {
                        showDialog.setValue(false);
                        onSendGiftSuccess(response, gift, giftCount, receivers);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Updates the balance and notifies listeners whenever a response is present. A blind box shows
     * its hidden reward and sends its own RTM message; any other gift sends the normal gift
     * message.
     */
    private void onSendGiftSuccess(GiftSendResponse response, GiftBean gift,
                                   int giftCount, List<GameProfileBean> receivers) {
        if (response != null) {
            UserCenter.getInstance().updateMoney(response.userMoney, response.userQiuMoney);
            EventBus.getDefault().post("gift_update_money");
        }

        if (response != null && response.isBlindBox()) {// 盲盒
            BaseReward reward = response.findHiddenGift();
            if (reward != null) {
                BlindBoxRedPackageManager.showBlindBoxGiftRewardPopup(activity,
                        reward.getIcon(), reward.getCount(), reward.getLottie());
                EventBus.getDefault().post("gift_count_update");
            }

            sendBlindBoxGiftRtmMessage(gift, giftCount, response.userMysteryBoxes);
        } else {
            sendGiftRtmMessage(gift, giftCount, receivers);
        }

        // The bag count drops by count times receivers. For example, 3 gifts to 2 users uses 6. A
        // different event is posted depending on whether any of that gift remain.
        if (gift.isBagGift()) {
            int total = giftCount * (receivers == null ? 0 : receivers.size());
            if (gift.onSendGagGiftSuccess(total)) {// 包裹礼物数量变化了
                String event = gift.getNum() > 0 ? "gift_list_changed"
                        : "gift_count_update";
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Creates the message manager for this room with the token held in VoiceRoomCenter and marks
     * it with type 12. A null result leaves every RTM helper here doing nothing.
     */
    public void initRtm() {
        String rtmToken = VoiceRoomCenter.getRtmToken();
        messageManager = VoiceCenter.getInstance().initRtm(roomId, rtmToken);
        if (messageManager != null) {
            messageManager.setType(12);
        }
    }

    private void updateMyselfInRtm() {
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

    public void sendInfoMessage(String text) {
        if (messageManager != null && StringUtils.isNotBlank(text)) {
            messageManager.sendInfoMessage(text);
        }
    }

    public void sendInfoMessageWithBgResource(String text, int bgResource) {
        if (messageManager != null && StringUtils.isNotBlank(text)) {
            messageManager.sendInfoMessageWithBgResource(text, bgResource);
        }
    }

    public void sendInfoMessageWithColor(String text) {
        super.sendInfoMessageWithColor(text, messageManager);
    }

    public void sendRtmMessage(String message, boolean addLimitCount) {
        sendRtmMessage(message, addLimitCount, true);
    }

    /**
     * channel false delivers only to this client through sendMessageToMe. The two-argument
     * overload always sends to the channel.
     */
    @Override
    public void sendRtmMessage(String message, boolean addLimitCount, boolean channel) {
        if (messageManager != null) {
            if (channel) {
                messageManager.sendMessage(message, addLimitCount);
            } else {
                messageManager.sendMessageToMe(message, addLimitCount);
            }
        }
    }

    /**
     * Finds the seat view of a user in the member list. Location 0 goes to specialView when one is
     * given. Not finding the user passes -1 to the table view.
     */
    public GameSeatView findSeatView(String target, VoiceRoomTableView tableView,
                                     GameSeatView specialView) {
        int position = findSeatViewLocation(target, userInfo == null ? null : userInfo.getMembers());
        if (position == 0 && specialView != null) {
            return specialView;
        }
        return tableView.findSeatViewByLocation(position);
    }

    /**
     * Treats a negative location as having no seat and returns -1 in that case too.
     */
    private int findSeatViewLocation(String target, List<GameProfileBean> members) {
        GameProfileBean profile = findSeatMember(members, target);
        if (profile != null && profile.getLocation() >= 0) {
            return profile.getLocation();
        }
        return -1;
    }

    /**
     * Returns the first profile whose id matches. A null or empty list gives null.
     */
    private GameProfileBean findSeatMember(List<GameProfileBean> members, String targetUserId) {
        if (members != null && members.size() > 0) {
            for (GameProfileBean profile : members) {
                if (StringUtils.equals(profile.getUserId(), targetUserId)) {
                    return profile;
                }
            }
        }
        return null;
    }

    private void changeRoom(FragmentActivity activity, String roomId) {
        if (StringUtils.isBlank(roomId)) {
            return;
        }

        checkRoomEnterStatus(activity, roomId);
    }

    /**
     * Any non-null response continues to startEnter. Errors go to onErrorIntent with
     * TAG_ROOM_CHECK_STATUS.
     */
    public void checkRoomEnterStatus(FragmentActivity activity, String roomId) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);

        RetrofitRepository.get().checkVoiceRoomEnterStatus(paramMap)
                .compose(ResponseTransformer.handleResult(RoomHostResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_ROOM_CHECK_STATUS, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomHostResponse>() {
                    @Override
                    public void accept(RoomHostResponse response) throws Exception {
                        if (response != null) {
                            startEnter(activity, roomId);
                        }
                    }
                }, new ErrorConsumer());
    }

    public void startEnter(FragmentActivity activity, String roomId) {
        String id = UserCenter.getInstance().getUserId();
        // A room is treated as owned by me when its id ends with "_" plus my user id, for example
        // room "x_7" for user "7". In that case leaving needs confirmation.
        if (StringUtils.endsWith(this.roomId, "_" + id)) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.build("", "您当前为房主，真的要离开并进入新的房间吗？", "留在房间", "切换房间", false);
            dialog.setOnItemClickListener(clickContinue -> {
                if (clickContinue) {
                    leaveRoom(roomId);
                }
            });
        } else {
            leaveRoom(roomId);
        }
    }

    /**
     * Skipped when UserCenter reports isDm. The result, which may be null, goes straight to
     * redPackageLiveData.
     */
    public void loadRedPackageInfo() {
        if (UserCenter.getInstance().isDm()) {
            return;
        }

        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);

        RetrofitRepository.get().getRedPackageInfo(paramMap, 12)
                .compose(ResponseTransformer.handleResult(BlindBoxRedPackageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BlindBoxRedPackageBean>() {
                    @Override
                    public void accept(BlindBoxRedPackageBean bean) throws Exception {
                        redPackageLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    public void setPlayerEventHandler(IZegoMediaPlayerEventHandler handler) {
        playerEventHandler = handler;
    }

    public String getResourceId() {
        return resourceId;
    }

    public boolean isMySong() {
        return isMySong;
    }

    public KtvSetItemBean getCurrentSong() {
        return currentSong;
    }

    public int getSongCount() {
        return songCount;
    }

    public ZegoCopyrightedMusic getCopyrightedMusic() {
        RtcManager manager = VoiceCenter.getInstance().getVoiceManager();
        return manager == null ? null : manager.getCopyrightedMusic();
    }

    public ZegoMediaPlayer getKtvMediaPlayer() {
        RtcManager manager = VoiceCenter.getInstance().getVoiceManager();
        return manager == null ? null : manager.getKtvMediaPlayer();
    }

    /**
     * True only when VoiceRoomCenter holds a current song and the KTV player has reached
     * PLAY_ENDED.
     */
    public boolean isNeedSkip() {
        if (VoiceRoomCenter.getCurrentSong() != null) {
            ZegoCopyrightedMusic zegoCopyrightedMusic = getCopyrightedMusic();
            ZegoMediaPlayer zegoMediaPlayer = getKtvMediaPlayer();
            if (zegoCopyrightedMusic != null && zegoMediaPlayer != null
                    && zegoMediaPlayer.getCurrentState() == ZegoMediaPlayerState.PLAY_ENDED) {
                return true;
            }
        }

        return false;
    }

    public boolean isKtvPlaying() {
        ZegoMediaPlayer zegoMediaPlayer = getKtvMediaPlayer();
        return zegoMediaPlayer != null
                && zegoMediaPlayer.getCurrentState() == ZegoMediaPlayerState.PLAYING;
    }

    /**
     * Detaches the player callbacks so they no longer reach this object. Only the singer saves
     * song, resource and count to VoiceRoomCenter, and resumeKtv reads them back.
     */
    public void storeKtv() {
        ZegoMediaPlayer zegoMediaPlayer = getKtvMediaPlayer();
        if (zegoMediaPlayer != null) {
            zegoMediaPlayer.setEventHandler(null);
        }

        if (currentSong != null && isMySong) {
            VoiceRoomCenter.storeKtvData(currentSong, resourceId, songCount);
        }
    }

    /**
     * Restores KTV state saved in VoiceRoomCenter, reloads lyrics and, when a resource id exists,
     * the pitch data, then reattaches callbacks. It posts MUSIC_KTV_START or MUSIC_KTV_STOP even
     * when nothing was saved.
     */
    public void resumeKtv() {
        KtvSetItemBean song = VoiceRoomCenter.getCurrentSong();
        if (song != null) {
            currentSong = song;
            isMySong = UserCenter.getInstance().isMyself(song.getUserId());
            resourceId = VoiceRoomCenter.getCurrentResourceId();
            songCount = VoiceRoomCenter.getSongCount();
            getKrcInfo(song.getToken());
            ZegoCopyrightedMusic zegoCopyrightedMusic = getCopyrightedMusic();
            if (zegoCopyrightedMusic != null && StringUtils.isNotBlank(resourceId)) {
                loadStandardPitch(zegoCopyrightedMusic, resourceId);
            }

            // 重新设置事件回调
            ZegoMediaPlayer zegoMediaPlayer = getKtvMediaPlayer();
            if (zegoMediaPlayer != null && playerEventHandler != null) {
                zegoMediaPlayer.setEventHandler(playerEventHandler);
            }
        }

        int tag = song == null ? MUSIC_KTV_STOP : MUSIC_KTV_START;
        tagLiveData.setValue(new TagEvent(tag));// KTV恢复播放状态
    }

    /**
     * With getCount set, only songCount is refreshed and MUSIC_KTV_COUNT is posted. Otherwise the
     * response goes through the full current-song update.
     */
    public void loadCurrentSongInKtv(boolean getCount) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);

        RetrofitRepository.get().getVoiceRoomNowSong(paramMap)
                .compose(ResponseTransformer.handleResult(KtvSongResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<KtvSongResponse>() {
                    @Override
                    public void accept(KtvSongResponse response) throws Exception {
                        KtvSetItemBean song = response == null ? null : response.getSong();

                        if (getCount) {
                            songCount = response == null ? 0 : response.getCount();
                            tagLiveData.setValue(new TagEvent(MUSIC_KTV_COUNT));
                        } else {
                            onCurrentSongChanged(song, response == null ? null : response.getNextSong(),
                                    response.getCount());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Applies the server's current song. A change of song, or no song on either side, stops
     * playback with a score check and clears VoiceRoomCenter. The same song id keeps the player
     * running.
     */
    private void onCurrentSongChanged(KtvSetItemBean song, KtvSetItemBean nextSong, int count) {
        boolean songChanged = song == null || currentSong == null
                || !StringUtils.equals(song.getZegoSongId(), currentSong.getZegoSongId());
        if (songChanged) {
            stopKtv(true);
            VoiceRoomCenter.cleanKtv();
        }

        // These are cleared on every call. isMySong is recomputed below, and resourceId is set
        // again when downloadSongResources runs for my own song, or kept while it keeps playing.
        String previousResourceId = resourceId;
        resourceId = null;
        isMySong = false;

        currentSong = song;
        songCount = count;

        // A user without a seat gets a reminder if the song is theirs or the next one is.
        if (song != null) {
            isMySong = UserCenter.getInstance().isMyself(song.getUserId());
            GameProfileBean myself = VoiceRoomCenter.getMyselfInfo();
            boolean noSeat = myself == null || myself.getLocation() < 0;
            if (noSeat) {
                if (isMySong) {
                    ToastUtil.showToast("当前为您点的歌曲，请上麦");
                } else if (nextSong != null
                        && UserCenter.getInstance().isMyself(nextSong.getUserId())) {
                    ToastUtil.showToast("下一首歌就到你啦，记得上麦做好准备哦~");
                }
            }

            // Only a seated singer requests the accompaniment, and only for a new song or when no
            // resource was kept. Everyone else, including an unseated singer, just loads KRC
            // lyrics for display.
            String songId = song.getZegoSongId();
            if (isMySong && StringUtils.isNotBlank(songId)// 自己演唱
                    && !noSeat) {
                if (songChanged || StringUtils.isBlank(previousResourceId)) {
                    addMusicAccompanimentToSet(songId);
                } else {
                    resourceId = previousResourceId;
                }
            } else {// 获取逐字符逐句展示歌词
                getKrcInfo(song.getToken());
            }
        }

        // Posted on every call, after the fields are updated, so observers read the new song.
        int tag = song == null ? MUSIC_KTV_STOP : MUSIC_KTV_START;
        tagLiveData.setValue(new TagEvent(tag));
    }

    /**
     * Requests the full song with COUNT billing and the room's vendor, reads the JSON "data" field
     * into KtvSongInfo, and downloads it. Failures are only logged.
     */
    private void addMusicToSet(String songID) {
        ZegoCopyrightedMusic zegoCopyrightedMusic = getCopyrightedMusic();
        if (zegoCopyrightedMusic == null) return;

        ZegoCopyrightedMusicRequestConfig requestConfig = new ZegoCopyrightedMusicRequestConfig();
        requestConfig.songID = songID;
        requestConfig.mode = ZegoCopyrightedMusicBillingMode.COUNT;
        requestConfig.vendorID = VoiceRoomCenter.KTV_VENDOR;
        zegoCopyrightedMusic.requestSong(requestConfig, new IZegoCopyrightedMusicRequestSongCallback() {
            @Override
            public void onRequestSongCallback(int errorCode, String data) {
                HaloLog.info(String.format("dev------request song result(code=%s): %s", errorCode, data));

                if (errorCode == 0 && StringUtils.isNotBlank(data)) {
                    String json = JsonUtil.getResult(data, "data", false);
                    KtvSongInfo songInfo = JsonUtil.parse(json, KtvSongInfo.class);
                    if (songInfo != null) {
                        downloadSongResources(zegoCopyrightedMusic, songInfo);
                    }
                }
            }
        });
    }

    /**
     * Same request flow as addMusicToSet but for the accompaniment. After parsing it also shares
     * the KRC token with listeners through SEI and with the server, so others can load matching
     * lyrics.
     */
    private void addMusicAccompanimentToSet(String songID) {
        ZegoCopyrightedMusic zegoCopyrightedMusic = getCopyrightedMusic();
        if (zegoCopyrightedMusic == null) return;

        ZegoCopyrightedMusicRequestConfig requestConfig = new ZegoCopyrightedMusicRequestConfig();
        requestConfig.songID = songID;
        requestConfig.mode = ZegoCopyrightedMusicBillingMode.COUNT;
        requestConfig.vendorID = VoiceRoomCenter.KTV_VENDOR;
        zegoCopyrightedMusic.requestAccompaniment(requestConfig, new IZegoCopyrightedMusicRequestAccompanimentCallback() {
            @Override
            public void onRequestAccompanimentCallback(int errorCode, String data) {
                HaloLog.info(String.format("dev------request accompaniment result(code=%s): %s", errorCode, data));
                if (errorCode == 0 && StringUtils.isNotBlank(data)) {
                    String json = JsonUtil.getResult(data, "data", false);
                    KtvSongInfo songInfo = JsonUtil.parse(json, KtvSongInfo.class);
                    if (songInfo != null) {
                        downloadSongResources(zegoCopyrightedMusic, songInfo);
                        sendKrcToken(songInfo.getKrc_token());
                        sendKrcTokenToServer(songInfo);
                    }
                }
            }
        });
    }

    /**
     * Needs a first resource. The resource id is stored before the download, so the current-song
     * check keeps it. Pitch data is requested alongside the download, and playback and lyrics
     * start only after a successful download.
     */
    private void downloadSongResources(ZegoCopyrightedMusic zegoCopyrightedMusic, KtvSongInfo songInfo) {
        if (zegoCopyrightedMusic == null || songInfo == null || songInfo.getFirst() == null) return;

        showKtvLoading();

        KtvSongResource resource = songInfo.getFirst();
        if (resource != null && StringUtils.isNotBlank(resource.getResource_id())) {
            resourceId = resource.getResource_id();
            zegoCopyrightedMusic.download(resource.getResource_id(), new IZegoCopyrightedMusicDownloadCallback() {
                @Override
                public void onDownloadCallback(int errorCode) {
                    HaloLog.info(String.format("dev------download song resource result: %s", errorCode));

                    // Loading is hidden for every result code, so a failed download does not leave
                    // the spinner showing.
                    hideKtvLoading();
                    if (errorCode == 0) {
                        KtvSongResource song = songInfo.getFirst();
                        if (song != null) {
                            startKtv(song.getResource_id());
                        }

                        getKrcInfo(songInfo.getKrc_token());
                    }
                }
            });

            loadStandardPitch(zegoCopyrightedMusic, resource.getResource_id());
        }
    }

    /**
     * Posts the parsed pitch on success. Any error or unparsable data posts null instead.
     */
    private void loadStandardPitch(ZegoCopyrightedMusic zegoCopyrightedMusic, String resourceId) {
        zegoCopyrightedMusic.getStandardPitch(resourceId, new IZegoCopyrightedMusicGetStandardPitchCallback() {
            @Override
            public void onGetStandardPitchCallback(int errorCode, String data) {
                HaloLog.info(String.format("dev------get song pitch result(code=%s): %s", errorCode, data));

                if (errorCode == 0) {
                    ZGKTVPitch pitch = JsonUtil.parse(data, ZGKTVPitch.class);
                    if (pitch != null) {
                        pitchLiveData.setValue(pitch);
                        return;
                    }
                }

                pitchLiveData.setValue(null);
            }
        });
    }

    /**
     * Looks up a song by share token, downloads its first resource and plays it. Unlike
     * downloadSongResources it leaves resourceId and the loading tags untouched.
     */
    private void onShareTokenChanged(String shareToken) {
        ZegoCopyrightedMusic zegoCopyrightedMusic = getCopyrightedMusic();
        if (zegoCopyrightedMusic != null) {
            zegoCopyrightedMusic.getMusicByToken(shareToken, new IZegoCopyrightedMusicGetMusicByTokenCallback() {
                @Override
                public void onGetMusicByTokenCallback(int errorCode, String data) {
                    HaloLog.info(String.format("dev-------get music by token(code=%s), result:%s",
                            errorCode, data));

                    if (errorCode == 0 && StringUtils.isNotBlank(data)) {
                        String json = JsonUtil.getResult(data, "data", false);
                        KtvSongInfo songInfo = JsonUtil.parse(json, KtvSongInfo.class);
                        if (songInfo != null) {
                            KtvSongResource resource = songInfo.getFirst();
                            if (resource != null) {
                                String resId = resource.getResource_id();
                                zegoCopyrightedMusic.download(resId, new IZegoCopyrightedMusicDownloadCallback() {
                                    @Override
                                    public void onDownloadCallback(int errorCode) {
                                        if (errorCode == 0) {
                                            startKtv(resId);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Attaches the callback before loading, so events from this playback reach it. The resource is
     * loaded from position 0 and playback starts only after a successful load.
     */
    public void startKtv(String resourceId) {
        ZegoMediaPlayer zegoMediaPlayer = getKtvMediaPlayer();
        if (zegoMediaPlayer != null) {
            zegoMediaPlayer.setEventHandler(playerEventHandler);
            zegoMediaPlayer.loadCopyrightedMusicResourceWithPosition(resourceId, 0,
                    new IZegoMediaPlayerLoadResourceCallback() {
                        @Override
                        public void onLoadResourceCallback(int errorCode) {
                            HaloLog.info(String.format("dev-------ktv start play: %s", errorCode));
                            if (errorCode == 0) {
                                zegoMediaPlayer.start();
                            }
                        }
                    });
        }
    }

    /**
     * MUSIC_KTV_SCORE is posted only when asked for and the player was actually PLAYING, so
     * stopping an idle or ended player does not trigger scoring.
     */
    public void stopKtv(boolean sendScoreEvent) {
        ZegoMediaPlayer zegoMediaPlayer = getKtvMediaPlayer();
        if (zegoMediaPlayer != null) {
            if (sendScoreEvent
                    && zegoMediaPlayer.getCurrentState() == ZegoMediaPlayerState.PLAYING) {
                tagLiveData.setValue(new TagEvent(MUSIC_KTV_SCORE));// KTV播放结束打分
            }

            zegoMediaPlayer.stop();
        }
    }

    /**
     * Stops without a score event and clears VoiceRoomCenter and the local song fields. The mic
     * capture volume goes back to 67.
     */
    public void cleanKtvInfo() {
        stopKtv(false);

        VoiceRoomCenter.cleanKtv();

        resourceId = null;
        isMySong = false;
        currentSong = null;
        captureVolume = 67;
    }

    /**
     * Posts plain LRC lyrics with hasKrcFormat false. Failures post nothing, so the previous
     * lyrics stay.
     */
    private void getLrcInfo(String shareToken) {
        ZegoCopyrightedMusic zegoCopyrightedMusic = getCopyrightedMusic();
        if (zegoCopyrightedMusic == null) return;

        zegoCopyrightedMusic.getLrcLyric(shareToken, new IZegoCopyrightedMusicGetLrcLyricCallback() {
            @Override
            public void onGetLrcLyricCallback(int errorCode, String data) {
                if (errorCode == 0) {
                    ZGKTVLyric lyric = JsonUtil.parse(data, ZGKTVLyric.class);
                    if (lyric != null) {
                        lyric.setHasKrcFormat(false);
                        lrcLiveData.setValue(lyric);
                    }
                }
            }
        });
    }

    /**
     * Posts KRC lyrics with hasKrcFormat true. As with LRC, a failure leaves lrcLiveData
     * unchanged.
     */
    private void getKrcInfo(ZegoCopyrightedMusic zegoCopyrightedMusic, String shareToken) {
        zegoCopyrightedMusic.getKrcLyricByToken(shareToken, new IZegoCopyrightedMusicGetKrcLyricByTokenCallback() {
            @Override
            public void onGetKrcLyricByTokenCallback(int errorCode, String data) {
                if (errorCode == 0) {
                    ZGKTVLyric lyric = JsonUtil.parse(data, ZGKTVLyric.class);
                    if (lyric != null) {
                        lyric.setHasKrcFormat(true);
                        lrcLiveData.setValue(lyric);
                    }
                }
            }
        });
    }

    /**
     * Skips a blank token or a missing SDK instance.
     */
    public void getKrcInfo(String shareToken) {
        ZegoCopyrightedMusic zegoCopyrightedMusic = getCopyrightedMusic();
        if (zegoCopyrightedMusic != null && StringUtils.isNotBlank(shareToken)) {
            getKrcInfo(zegoCopyrightedMusic, shareToken);
        }
    }

    /**
     * Embeds the KRC token in a small JSON text with "code" 2 and sends its bytes as SEI on the
     * published stream.
     */
    private void sendKrcToken(String token) {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (engine != null && StringUtils.isNotBlank(token)) {
            String text = String.format("{\"code\":2, \"token\":\"%s\"}", token);
            engine.sendSEI(text.getBytes());

            HaloLog.info("dev---------send ktv score: " + text);
        }
    }

    /**
     * Includes the current song's pitch ability when currentSong is set. A failure is only logged
     * and does not go through onErrorIntent.
     */
    private void sendKrcTokenToServer(KtvSongInfo songInfo) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", VoiceRoomCenter.getRoomId());
        paramMap.put("songId", songInfo.getSong_id());
        paramMap.put("token", songInfo.getKrc_token());
        if (currentSong != null) {
            paramMap.put("pitchAbility", currentSong.getPitchAbility());
        }

        RetrofitRepository.get().setSongToken(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> HaloLog.info("dev---------send krc token error" + throwable.getLocalizedMessage()))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("dev---------send krc token success");
                    }
                }, new ErrorConsumer());
    }

    /**
     * Posts MUSIC_SKIP and then stops the player with a score check, so MUSIC_KTV_SCORE can follow
     * if the song was playing.
     */
    public void postSkipMusic() {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", VoiceRoomCenter.getRoomId());

        RetrofitRepository.get().voiceRoomSkipSong(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(MUSIC_SKIP, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        tagLiveData.setValue(new TagEvent(MUSIC_SKIP));

                        stopKtv(true);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Track index 1 selects the original vocal and 0 the accompaniment.
     */
    public void changeOriginSing(boolean origin) {
        ZegoMediaPlayer zegoMediaPlayer = getKtvMediaPlayer();
        if (zegoMediaPlayer != null) {
            int audio = origin ? 1 : 0;
            zegoMediaPlayer.setAudioTrackIndex(audio);
        }
    }

    // 音量
    private int captureVolume = 67;

    /**
     * Maps a 0–100 slider value to the SDK range with 150 * volume / 100, so 67 becomes 100 and
     * 100 becomes 150. Music sets both local and published player volume. Mic volume also keeps
     * the raw value for the settings popup.
     */
    @Override
    protected void updateVolume(boolean isMusic, int volume) {
        int realVolume = 150 * volume / 100;

        if (isMusic) {
            ZegoMediaPlayer zegoMediaPlayer = getKtvMediaPlayer();
            if (zegoMediaPlayer != null) {
                zegoMediaPlayer.setVolume(realVolume);
                zegoMediaPlayer.setPublishVolume(realVolume);
            }
        } else {
            captureVolume = volume;
            ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
            if (engine != null) {
                engine.setCaptureVolume(realVolume);
            }
        }
    }

    public void showKtvVoiceSettingPopup(FragmentActivity activity) {
        ZegoMediaPlayer zegoMediaPlayer = getKtvMediaPlayer();
        // Reverses the mapping with integer division. A play volume of 100 shows as 100 * 100 /
        // 150 = 66, so 67 set earlier reads back as 66. It falls back to 67 without a player.
        int bgmVolume = zegoMediaPlayer == null ? 67 : zegoMediaPlayer.getPlayVolume() * 100 / 150;
        showVoiceEffectPopup(activity, 12, true, bgmVolume, captureVolume);
    }

    private void showKtvLoading() {
        tagLiveData.setValue(new TagEvent(MUSIC_KTV_LOADING_SHOW));
    }

    private void hideKtvLoading() {
        tagLiveData.setValue(new TagEvent(MUSIC_KTV_LOADING_HIDE));
    }

    /**
     * Parses the JSON as a list of profiles and shows the score ranking.
     */
    public void showGiftScoreRankPopup(FragmentActivity activity, String json) {
        Type type = new TypeToken<List<GameProfileBean>>() {
        }.getType();
        List<GameProfileBean> list = JsonUtil.parse(json, type);
        new VoiceRoomScoreRankPopup(activity).show(list);
    }

    /**
     * Ignores the current room. Type 1 is a game room, 2 a soup room, 3 a voice room through
     * changeRoom and 4 a live room; other types do nothing.
     */
    public void goOtherRoom(FragmentActivity activity, String roomId, int type) {
        if (StringUtils.equals(roomId, VoiceRoomCenter.getRoomId())) {
            return;// 本房间不处理
        }

        if (type == 1) {
            checkGameRoomEnterStatus(activity, roomId);
        } else if (type == 2) {
            checkSoupRoomEnterStatus(activity, roomId);
        } else if (type == 3) {
            if (StringUtils.equals(this.roomId, roomId)) {
                ToastUtil.showToast("您已在该房间");
            } else {
                changeRoom(activity, roomId);
            }
        } else if (type == 4) {
            checkLiveRoomEnterStatus(activity, roomId);
        }
    }

    /**
     * Same owner check as startEnter, by room-id suffix, but it continues with doStartEnter for
     * other room kinds.
     */
    @Override
    protected void startEnterNextRoom(FragmentActivity activity, String roomId, int type) {
        String id = UserCenter.getInstance().getUserId();
        if (StringUtils.endsWith(this.roomId, "_" + id)) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.build("", "您当前为房主，真的要离开并进入新的房间吗？", "留在房间", "切换房间",
                    false);
            dialog.setOnItemClickListener(clickContinue -> {
                if (clickContinue) {
                    doStartEnter(activity, roomId, type);
                }
            });
        } else {
            doStartEnter(activity, roomId, type);
        }
    }

    /**
     * Leaves this room without a target, so TAG_LEAVE_ROOM is posted on success, while the parent
     * class starts entering the other room.
     */
    @Override
    protected void doStartEnter(FragmentActivity activity, String roomId, int type) {
        leaveRoom();

        super.doStartEnter(activity, roomId, type);
    }

    /**
     * Uses the roomId argument, not the field. The result is only logged.
     */
    public void addRobot(String roomId, long gameId) {
        Map<String, Object> paramMap = new TreeMap<>();
        paramMap.put("roomId", roomId);
        paramMap.put("gameId", gameId);

        RetrofitRepository.get().sudAddRobot(paramMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> HaloLog.info("dev------sud game add robot failure"))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("dev------sud game add robot success");
                    }
                }, new ErrorConsumer());
    }

    /**
     * Always dismisses loading. Error codes -359412 and -3501 post TAG_LEAVE_ROOM instead of
     * reporting the error. Other errors go to the error LiveData, and a room-list failure also
     * marks the open "more" popup.
     */
    @Override
    public void onErrorIntent(int tag, Throwable ex) {
        dismissLoading();

        int errorCode = NetworkErrorReceiver.getErrorCode(ex);
        if (errorCode == -359412 || errorCode == -3501) {
            tagLiveData.setValue(new TagEvent(TAG_LEAVE_ROOM));
        } else {
            error.setValue(ex);

            if (tag == TAG_ROOM_LIST) {
                if (roomMorePopup != null && roomMorePopup.isShowing()) {
                    roomMorePopup.setLoadError();
                }
            }
        }
    }

    public void dismissOnlinePopup() {
        dismissPopup(onlineUserListPopup);
    }

    /**
     * Also closes the two activity popups held by the parent class. The fields here are not reset
     * to null.
     */
    public void destroyPopups() {
        dismissPopup(seatApplyListPopup);
        dismissPopup(onlineUserListPopup);
        dismissPopup(roomMorePopup);
        dismissPopup(roomManagePopup);
        dismissPopup(limitPopup);
        dismissPopup(adminListPopup);

        dismissPopup(activityOuHJoinPopup);
        dismissPopup(activityOuHResultPopup);
    }

    /**
     * Ignores viewLocation and opens the card at the member's own seat. It does nothing unless the
     * context is a BaseVoiceRoomActivity.
     */
    @Override
    public void showUserInfo(Context context, int viewLocation, GameProfileBean member,
                             GameConfigBean.GameCharacter character) {
        if (member != null && context instanceof BaseVoiceRoomActivity) {
            int location = member.getLocation();
            showUserInfoPopup((BaseVoiceRoomActivity) context, member, location);
        }
    }

    /**
     * The same tag TAG_MESSAGE_AT is posted by showUserInfoPopup for view 230.
     */
    @Override
    public void atUser(int viewLocation, GameProfileBean member) {
        GameAtUserData.getInstance().setAtUserInfo(member);
        tagLiveData.setValue(new TagEvent(TAG_MESSAGE_AT));
    }

    /**
     * Fixed type value also passed to BGM, the seat apply popup, RTM and red-package requests in
     * this class.
     */
    @Override
    public int getHaloRoomType() {
        return 12;
    }
}
