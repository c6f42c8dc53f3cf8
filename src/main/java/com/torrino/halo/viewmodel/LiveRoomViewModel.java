/*
 * Runs one live voice room screen. It holds the room id, the room data and the seat data, sends
 * each room action as an RxJava request through RetrofitRepository, and reports results mostly as
 * tagLiveData events, with a few dedicated LiveData fields for lists and invites. Each room-info
 * and user-info reply is copied into the static LiveRoomCenter, so role checks, seat lookups and
 * PK, sleep and pia state elsewhere read the same data. setRoomInfo must run before any request
 * that sends roomId, and setActivity before the song, gift and dialog helpers that use the stored
 * activity. Many popups are kept in fields while shown, so repeat opens are skipped and later
 * replies can update them; destroyPopups dismisses them together.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.bean.EmptyBean;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.ProfileSimple;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.response.LiveHallResponse;
import com.torrino.halo.bean.response.RoomHostResponse;
import com.torrino.halo.bean.response.RoomLockUserListResponse;
import com.torrino.halo.bean.response.RoomObUserListResponse;
import com.torrino.halo.bean.response.RoomUserDetailResponse;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.UserChangeEvent;
import com.torrino.halo.core.game.game.GameAtUserData;
import com.torrino.halo.core.game.game.GameMessageManager;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.RtmManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.fans.bean.FansGroupStatus;
import com.torrino.halo.ui.activity.gift.BlindBoxRedPackageManager;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveSongBookInfo;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveSongBookItem;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveSongWaitingBean;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveUserSongWrapBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongWaitingBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongWaitingCount;
import com.torrino.halo.ui.activity.user.ReportActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveCreateActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveEndActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveInviteActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomActivity;
import com.torrino.halo.ui.activity.voice_live.bean.LiveAnchor;
import com.torrino.halo.ui.activity.voice_live.bean.LivePKInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepBedBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepBedInviteInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepInfoBean;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveRoomSongFragment;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveSongBookFragment;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveSongWaitingFragment;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomLimitUser;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomUserInfo;
import com.torrino.halo.ui.activity.voice_room.core.BgmCenter;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CommonInput2Popup;
import com.torrino.halo.ui.view.popup.FansGroupJoinPopup;
import com.torrino.halo.ui.view.popup.LiveFansGroupPopup;
import com.torrino.halo.ui.view.popup.LiveRoomManagePopup;
import com.torrino.halo.ui.view.popup.LiveRoomMoreListPopup;
import com.torrino.halo.ui.view.popup.LiveRoomMorePopup;
import com.torrino.halo.ui.view.popup.LiveRoomNoticePopup;
import com.torrino.halo.ui.view.popup.LiveRoomPKCreatePopup;
import com.torrino.halo.ui.view.popup.LiveRoomPKInvitePopup;
import com.torrino.halo.ui.view.popup.LiveRoomPKSettingPopup;
import com.torrino.halo.ui.view.popup.LiveRoomPublishPopup;
import com.torrino.halo.ui.view.popup.LiveSleepBedBuyAllPopup;
import com.torrino.halo.ui.view.popup.LiveSleepBedChoosePopup;
import com.torrino.halo.ui.view.popup.RoomSeatApplyListPopup;
import com.torrino.halo.ui.view.popup.RoomSettingPopup;
import com.torrino.halo.ui.view.popup.RoomUserListPopup;
import com.torrino.halo.ui.view.popup.SimpleSheetPopup;
import com.torrino.halo.ui.view.popup.SongBookListPopup;
import com.torrino.halo.ui.view.popup.SongBookPayPopup;
import com.torrino.halo.ui.view.popup.SongBookSeatPopup;
import com.torrino.halo.ui.view.popup.SongBookTypePopup;
import com.torrino.halo.ui.view.popup.SongBossListPopup;
import com.torrino.halo.ui.view.popup.SongGuidePopup;
import com.torrino.halo.ui.view.popup.UserInfoPopup;
import com.torrino.halo.ui.view.popup.VoiceRoomLimitUserListPopup;
import com.torrino.halo.ui.view.popup.VoiceRoomScoreRankPopup;
import com.torrino.halo.utils.ArrayUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Extends BgmViewModel, which supplies bgmLiveData, currentPiaId, loadPiaScriptInfo, the loading
 * and error LiveData and the entry checks for other room kinds. Implements OnErrorWithTag, so
 * tagged request failures arrive in onErrorIntent at the bottom of the class. The value 13 given
 * to setBgmRoomId, RTM, popups and the red-package request is the same value getHaloRoomType
 * returns.
 */
public class LiveRoomViewModel extends BgmViewModel implements OnErrorWithTag {

    /**
     * Event codes for tagLiveData. The same code usually marks both a request's success event and
     * the tag passed to onErrorIntent when that request fails. Values are grouped by feature (room
     * 1xx and 2xx, PK 36x, songs 37x to 40x, sleep beds 50x). They must not collide with each
     * other or with any other code the observing activity switches on.
     */
    public static final int TAG_ROOM_INFO = 100;
    public static final int TAG_ROOM_USER_INFO = 101;
    public static final int TAG_SIT_DOWN = 102;
    public static final int TAG_VOICE_MUTE = 103;
    public static final int TAG_ROOM_LIST = 105;
    public static final int TAG_LIMIT_USER_SET = 107;
    public static final int TAG_LIMIT_USER_GET = 108;
    public static final int TAG_LOCK_SIT = 109;
    public static final int TAG_USER_DETAIL = 110;
    public static final int TAG_LEAVE_ROOM = 200;
    public static final int TAG_ONLINE_USER_LIST = 201;
    public static final int TAG_ROOM_CHECK_STATUS = 203;
    public static final int TAG_AUDIO_PERMISSION = 205;

    /**
     * TAG_PK_STATUS_CHANGED follows a fresh PK info load. TAG_PK_MATCH_CHANGED follows each
     * successful random-match, invite or invite-handling request, and the reject popup's refresh
     * button.
     */
    public static final int TAG_PK_STATUS_CHANGED = 360;
    public static final int TAG_PK_MATCH_CHANGED = 361;

    /**
     * In this class, 371 to 379 appear only as error tags for the song-sheet requests. Their
     * successes show toasts, reload the waiting list or set the song LiveData instead.
     */
    public static final int TAG_USER_SONG_LIST = 371;
    public static final int TAG_ROOM_SONG_LIST = 372;
    public static final int TAG_ROOM_SONG_DELETE = 373;
    public static final int TAG_ROOM_SONG_SET_TOP = 374;
    public static final int TAG_ROOM_SONG_ADD_BOSS = 375;
    public static final int TAG_ROOM_SONG_ADD_MICRO = 376;
    public static final int TAG_ROOM_SONG_CONFIRM_INFO = 377;
    public static final int TAG_ROOM_SONG_BOSS_LIST = 378;
    public static final int TAG_SONG_BOOK = 379;

    /**
     * TAG_SONG_BOOK_GO asks the activity to open the song book, with an optional user id in the
     * event. TAG_DISMISS_BOOK_LIST is posted just before the pay popup opens.
     */
    public static final int TAG_SONG_BOOK_GO = 400;
    public static final int TAG_DISMISS_BOOK_LIST = 401;

    /**
     * 501, 502 and 503 are posted on success of the bed info, unlock and go-to-bed requests. 504
     * and 505 appear only as error tags, because the buy-all reply updates money only and invite
     * info goes to inviteInfoLiveData.
     */
    public static final int TAG_ROOM_SLEEP_INFO = 501;
    public static final int TAG_ROOM_SLEEP_UNLOCK = 502;
    public static final int TAG_ROOM_SLEEP_GOTO_BED = 503;
    public static final int TAG_ROOM_SLEEP_BUY_ALL = 504;
    public static final int TAG_ROOM_SLEEP_INVITE_INFO = 505;

    /**
     * Carries the TAG_ constants, plus TAG_MESSAGE_AT from the @-user paths. Error tags never arrive here;
     * only the leave-room error codes do.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    /**
     * Starts true. openVoice flips it locally without sending any request, and it treats a null
     * value as false.
     */
    public MutableLiveData<Boolean> voiceOpened = new MutableLiveData<>(true);
    /**
     * Receives the target room id after leaveRoom(nextRoomId) succeeds. The plain leave path posts
     * TAG_LEAVE_ROOM instead, so observers can tell a room switch from an exit.
     */
    public MutableLiveData<String> changeRoomLiveData = new MutableLiveData<>();
    /**
     * Receives the red-package reply as it comes, which may be null. It is never set when
     * UserCenter reports isDm.
     */
    public MutableLiveData<BlindBoxRedPackageBean> redPackageLiveData = new MutableLiveData<>();

    /**
     * Set by setActivity and read by helpers that take no activity argument: the song dialogs and
     * popups and the blind-box reward popup. It is null until setActivity runs.
     */
    private LiveRoomActivity activity;
    /**
     * Sent as the roomId parameter of most requests. startEnter also checks its suffix against the
     * user id to tell whether the current user owns the room.
     */
    private String roomId;
    /**
     * Last room-info reply. It is null before the first successful load, and isOwner then returns
     * false.
     */
    private LiveRoomInfo roomInfo;
    /**
     * Last seat and member reply from loadRoomUserInfo. Seat lookups, getMyself and findSeatView
     * read it.
     */
    private VoiceRoomUserInfo userInfo;
    /**
     * Owner uid copied from each room-info reply, or null when the reply is null.
     */
    private String masterUid;
    /**
     * Set by initRtm. Every RTM helper below does nothing while it is null.
     */
    private GameMessageManager messageManager;
    /**
     * Most popup fields below follow one rule: the show method returns early while one is showing,
     * replies update it only when it is showing, and its dismiss callback sets the field back to
     * null.
     */
    private RoomSeatApplyListPopup seatApplyListPopup;
    private RoomUserListPopup onlineUserListPopup;
    private VoiceRoomLimitUserListPopup limitPopup;
    private LiveRoomMoreListPopup roomMorePopup;
    private LiveRoomNoticePopup liveRoomNoticePopup;
    private LiveRoomPublishPopup liveRoomPublishPopup;
    /**
     * Remaining publish count from the last loadLivePublish reply. It starts at 3, so the first
     * call asks the server. Once it reaches 0 or less, the publish popup opens with 0 and no
     * request is sent.
     */
    private int leftPublishTimes = 3;
    private LiveFansGroupPopup liveFansGroupPopup;
    /**
     * Price from the last fans-group name price reply. It starts at 0, so the fans-group popup
     * first shows 0 until that reply arrives. A positive value makes setFansGroupName post a
     * UserChangeEvent.
     */
    private int fansGroupPrice = 0;
    private LiveRoomPKCreatePopup pkCreatePopup;
    private LiveRoomPKInvitePopup pkInvitePopup;
    /**
     * Same popup class as pkInvitePopup, opened with setInvite(false) for the reject case. It has
     * its own field, so both can be tracked at once.
     */
    private LiveRoomPKInvitePopup pkRejectPopup;
    private LiveRoomManagePopup roomManagePopup;
    private RoomUserListPopup adminListPopup;
    /**
     * Cached admin list. loadAdminList replaces it when the reply is non-null, and setUserAdmin
     * changes it locally after a successful change.
     */
    private List<GameProfileBean> admins;
    private FansGroupStatus.FansClubStatus fansClubStatus;

    /**
     * Flat list built by onLoadRoomSongListSuccess. It mixes SongWaitingCount headers,
     * SongWaitingBean rows and an EmptyBean placeholder, and is an empty list when the reply is
     * null.
     */
    public MutableLiveData<List<Object>> waitingLiveData = new MutableLiveData<>();
    /**
     * Set only when loadUserSongOrSheetList is called with menu id 0.
     */
    public MutableLiveData<List<SongSheetBean>> sheetLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SongBean>> songLiveData = new MutableLiveData<>();

    /**
     * Set when showSongWaitingListUI adds the fragment and cleared by dismissSongListUI, so the
     * getters may return null.
     */
    private LiveSongWaitingFragment waitingFragment;
    private LiveSongBookFragment bookFragment;

    /**
     * Receives the sleep-bed invite reply as it comes, which may be null.
     */
    public MutableLiveData<LiveSleepBedInviteInfo> inviteInfoLiveData = new MutableLiveData<>();

    public LiveRoomViewModel(Application application) {
        super(application);
    }

    /**
     * Stores the id in three places: this field, LiveRoomCenter for the static helpers, and the
     * parent's BGM state with room type 13. It loads nothing itself; loadRoomInfo and
     * loadRoomUserInfo fetch the data afterwards.
     */
    public void setRoomInfo(String roomId) {
        this.roomId = roomId;
        LiveRoomCenter.setRoomId(roomId);
        setBgmRoomId(roomId, 13);
    }

    public void setActivity(LiveRoomActivity activity) {
        this.activity = activity;
    }

    public String getRoomId() {
        return roomId;
    }

    public LiveRoomInfo getRoomInfo() {
        return roomInfo;
    }

    /**
     * Reads the owner flag of the cached room info, so it stays false until loadRoomInfo has
     * succeeded once. Some other paths use LiveRoomCenter.isMyRoomOwner instead.
     */
    public boolean isOwner() {
        return roomInfo == null ? false : roomInfo.isOwner();
    }

    /**
     * True for the owner or for anyone LiveRoomCenter marks as admin.
     */
    public boolean isOwnerOrAdmin() {
        return isOwner() || isAdmin();
    }

    /**
     * Admin state is kept in LiveRoomCenter, not in this ViewModel's cached fields.
     */
    public boolean isAdmin() {
        return LiveRoomCenter.isMeAdmin();
    }

    public String getMasterUid() {
        return masterUid;
    }

    /**
     * Null until the first user-info reply arrives.
     */
    public GameProfileBean getMyself() {
        return userInfo == null ? null : userInfo.getMyInfo();
    }

    /**
     * The BGM player is shared through LiveRoomCenter. loadRoomInfo and stopPiaBgm therefore reset
     * the same instance the rest of the room uses.
     */
    @Override
    public BgmCenter getBgmCenter() {
        return LiveRoomCenter.getBgmCenter();
    }

    /**
     * Pia mode is read from LiveRoomCenter, which follows the latest room info.
     */
    @Override
    public boolean isPiaRoom() {
        return LiveRoomCenter.isPiaOpened();
    }

    /**
     * Counts seats from 1; see the two-argument form.
     */
    public List<GameProfileBean> getUserListOnSeat(int seatCount) {
        return getUserListOnSeat(seatCount, 1);
    }

    /**
     * Builds exactly seatCount entries for seats defaultSeat to defaultSeat + seatCount - 1. Empty
     * seats get a blank GameProfileBean, so each list index matches its seat. For example,
     * seatCount 8 with defaultSeat 1 asks LiveRoomCenter for seats 1 to 8 and returns eight items,
     * with blank ones where nobody sits. A seatCount of 0 or less returns an empty list. Seats are
     * looked up in the cached userInfo, which may still be null.
     */
    public List<GameProfileBean> getUserListOnSeat(int seatCount, int defaultSeat) {
        List<GameProfileBean> list = new ArrayList<>();

        for (int i = 0; i < seatCount; i++) {
            GameProfileBean member = LiveRoomCenter.findSeatUser(defaultSeat + i, userInfo);
            if (member == null) {
                member = new GameProfileBean();
            }
            list.add(member);
        }

        return list;
    }

    /**
     * Returns the cached member list, or null before user info has loaded.
     */
    public List<GameProfileBean> getSitDownUsers() {
        return userInfo == null ? null : userInfo.getMembers();
    }

    /**
     * Posts TAG_ROOM_USER_INFO when the locked seats changed, so the seat views can redraw.
     * Lengths are compared first; with equal lengths, each old position is searched for in the new
     * array. For example, old {1,3} and new {1,4}: position 3 is not found, so one event is posted
     * and the loop stops.
     */
    private void checkLockSeatChanged(Integer[] olds, Integer[] news) {
        // Both null means nothing was locked before or now, so there is nothing to report.
        if (olds == null && news == null) {
            return;
        }

        // A null array counts as length 0. So null against {2} differs in length and posts a
        // refresh.
        if ((olds == null ? 0 : olds.length) != (news == null ? 0 : news.length)) {
            tagLiveData.setValue(new TagEvent(TAG_ROOM_USER_INFO));
            return;
        }

        // Same length with one side null means both are empty
        if (olds == null || news == null) {
            return;
        }

        for (Integer old : olds) {
            boolean inside = false;
            for (Integer now : news) {
                // Compares the int values. Comparing Integer objects with == can fail for values
                // outside the boxed-integer cache.
                if (old.intValue() == now.intValue()) {
                    inside = true;
                    break;
                }
            }

            // One missing old position is enough. The break keeps the event from being posted more
            // than once.
            if (!inside) {
                tagLiveData.setValue(new TagEvent(TAG_ROOM_USER_INFO));
                break;
            }
        }
    }

    /**
     * Fetches room info and makes it the shared data. The reply replaces roomInfo and masterUid
     * and is pushed to LiveRoomCenter before TAG_ROOM_INFO is posted, so observers reading
     * LiveRoomCenter see the new data. Then the lock positions are compared, an outdated apply
     * list is closed, and the pia script may be reloaded.
     */
    @Override
    public void loadRoomInfo() {
        // TreeMap keeps the request parameters sorted by key, as in every request in this class.
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        // Chain followed by each request here. handleResult unwraps the reply into the given
        // class. observeOn moves results and errors to the main thread, which LiveData.setValue
        // requires. doOnError reports failures under a tag. RxLife.as(this) ties the subscription
        // to this ViewModel, so it is disposed when the ViewModel's lifecycle ends. ErrorConsumer
        // is the final error sink, after doOnError has already run.
        RetrofitRepository.get().getAnchorRoomInfo(params)
            .compose(ResponseTransformer.handleResult(LiveRoomInfo.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_INFO, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveRoomInfo>() {
                    @Override
                    public void accept(LiveRoomInfo response) throws Exception {
                        // Read before the assignment below overwrites roomInfo; it is null on the
                        // first load.
                        Integer[] previous = roomInfo == null ? null : roomInfo.getLockPositions();

                        roomInfo = response;
                        masterUid = roomInfo == null ? null : roomInfo.getOwnerUid();
                        // Static copy that the role, seat, PK and pia helpers read across the
                        // room.
                        LiveRoomCenter.setRoomInfo(response);
                        tagLiveData.setValue(new TagEvent(TAG_ROOM_INFO));

                        Integer[] lockPositions = response != null ? response.getLockPositions() : null;
                        // Runs after TAG_ROOM_INFO has been posted, so a change in locks produces
                        // a second event, TAG_ROOM_USER_INFO.
                        checkLockSeatChanged(previous, lockPositions);

                        // An open apply list is closed once seat-lock mode is off in the new data.
                        // This check reads LiveRoomCenter, which was updated just above.
                        if (!LiveRoomCenter.isSeatLockModeEnabled() && seatApplyListPopup != null && seatApplyListPopup.isShowing()) {
                            dismissPopup(seatApplyListPopup);
                        }

                        // Only in rooms where LiveRoomCenter.isLiveJoyRoom is true, and only when
                        // the room names a different pia script than the one loaded. Then the
                        // current BGM is stopped, the shared player reset and the new script
                        // loaded. For example, currentPiaId 5 and a reply with piaId 7 reloads,
                        // while piaId 0 or 5 does nothing.
                        if (LiveRoomCenter.isLiveJoyRoom() && response != null
                                && response.getPiaId() > 0 && response.getPiaId() != currentPiaId) {
                            bgmLiveData.setValue(new SimpleDataEvent("bgm_stop", ""));
                            getBgmCenter().resetBgm();
                            loadPiaScriptInfo(response.getPiaId(), 13);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Refreshes seats and members. The reply replaces userInfo and LiveRoomCenter's copy before
     * TAG_ROOM_USER_INFO is posted. After that, the RTM manager is asked to update the user's own
     * info and an open apply list is told to re-read user info.
     */
    @Override
    public void loadRoomUserInfo() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().getAnchorRoomUserInfo(params)
            .compose(ResponseTransformer.handleResult(VoiceRoomUserInfo.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_USER_INFO, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<VoiceRoomUserInfo>() {
                    @Override
                    public void accept(VoiceRoomUserInfo response) throws Exception {
                        VoiceRoomUserInfo previous = userInfo;
                        userInfo = response;
                        LiveRoomCenter.setUserInfo(response);
                        tagLiveData.setValue(new TagEvent(TAG_ROOM_USER_INFO));

                        // Called after LiveRoomCenter already holds the new user info.
                        updateMyselfInRtm();
                        if (seatApplyListPopup != null && seatApplyListPopup.isShowing()) {
                            seatApplyListPopup.onUserInfo();
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Seat click from the song fragment's boss seat. The shared checks run first: user card for a
     * sitter, lock menu for owners and admins, toast for a locked seat. If none of them handled
     * the click and the current user is not seated or unknown, the song-book seat popup opens. A
     * seated user's click on an empty seat does nothing.
     */
    public void onBossSeatClicked(LiveRoomSongFragment fragment, ViewGroup container, int position, GameProfileBean bean) {
        // The fragment's activity is cast to LiveRoomActivity, so this may only be called from
        // fragments hosted in that activity.
        if (processSeatViewClicked((LiveRoomActivity) fragment.getActivity(), position, bean)) {
            return;
        }

        GameProfileBean myself = LiveRoomCenter.getMyselfInfo();
        if (myself == null || myself.getLocation() < 0) {
            showSongBookSeatPopup(fragment, container);
        }
    }

    /**
     * General seat click. After the shared checks, seat-lock mode decides how to take the seat. In
     * that mode, an unseated user applies for the tapped position, and a click from a seated user
     * does nothing. Otherwise the user sits down directly with type 0.
     */
    public void onSeatViewClicked(LiveRoomActivity activity, int position, GameProfileBean bean) {
        if (processSeatViewClicked(activity, position, bean)) {
            return;
        }

        if (LiveRoomCenter.isSeatLockModeEnabled()) {
            GameProfileBean myself = LiveRoomCenter.getMyselfInfo();
            if (myself == null || myself.getLocation() < 0) {
                applySitDown(position, true);
            }
        } else {
            setSitDown(position, 0);
        }
    }

    /**
     * Returns true when the click is fully handled, and the order of checks matters. An occupied
     * seat always opens the user card, even for owners. Then owners, and admins in song or joy
     * rooms, get a lock menu for empty seats. Everyone else is stopped by a locked seat. Only
     * false lets the caller sit or apply.
     */
    private boolean processSeatViewClicked(LiveRoomActivity activity, int position, GameProfileBean bean) {
        // A seat counts as occupied only when its bean has a non-blank user id. The blank padding
        // beans from getUserListOnSeat count as empty.
        boolean sitter = bean != null && StringUtils.isNotBlank(bean.getUserId());
        if (sitter) {
            showUserInfoPopup(activity, bean, position);
            return true;
        }

        // Admins get the menu only in song and joy rooms. In other rooms an admin falls through to
        // the locked-seat check like any user.
        if (isOwner() || ((LiveRoomCenter.isLiveSongRoom() || LiveRoomCenter.isLiveJoyRoom()) && LiveRoomCenter.isMeAdmin())) {
            if (LiveRoomCenter.isLiveSongRoom() || LiveRoomCenter.isLiveJoyRoom()) {
                showSongSeatLockPopup(activity, position);
            } else {
                showSeatLockPopup(activity, position);
            }

            return true;
        }

        // Positions are zero-based: the menus label seat position + 1, so position 0 appears as
        // the first seat.
        if (LiveRoomCenter.isSeatLocked(position)) {
            ToastUtil.showToast("麦位已锁定");
            return true;
        }

        return false;
    }

    /**
     * Single-item sheet. The only item toggles the lock, so any click sends status 0 when the seat
     * is locked and 1 when it is not. For example, an unlocked position 2 is titled as seat 3 and
     * a click sends setLockSit(2, 1).
     */
    private void showSeatLockPopup(LiveRoomActivity activity, int position) {
        String title = String.format("%s号麦", (position + 1));
        // The lock state is read once when the sheet opens, and the click uses this value, not the
        // state at click time.
        boolean isLocked = LiveRoomCenter.isSeatLocked(position);
        String[] lockOptions = new String[]{"锁麦"};
        String[] unlockOptions = new String[]{"解锁"};
        String[] options = isLocked ? unlockOptions : lockOptions;

        SimpleSheetPopup popup = new SimpleSheetPopup(activity);
        popup.setTitle(title)
                .setList(options);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                setLockSit(position, isLocked ? 0 : 1);
            }
        });

        popup.show();
    }

    /**
     * Two-item sheet for song and joy rooms. On a locked seat, item 0 sends status 2 and item 1
     * sends status 0. On an unlocked seat, item 0 sits down with type 0 and item 1 locks with
     * status 1. As in the single-item sheet, the lock state is read once when the sheet opens.
     */
    private void showSongSeatLockPopup(LiveRoomActivity activity, int position) {
        String title = String.format("%s号麦", (position + 1));
        boolean isLocked = LiveRoomCenter.isSeatLocked(position);
        String[] lockOptions = new String[]{"上麦", "锁麦"};
        String[] unlockOptions = new String[]{"解锁并上麦", "解锁"};
        String[] options = isLocked ? unlockOptions : lockOptions;

        SimpleSheetPopup popup = new SimpleSheetPopup(activity);
        popup.setTitle(title)
                .setList(options);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (isLocked) {
                    setLockSit(position, viewId == 0 ? 2 : 0);
                } else {
                    if (viewId == 0) {
                        setSitDown(position, 0);
                    } else {
                        setLockSit(position, 1);
                    }
                }
            }
        });

        popup.show();
    }

    /**
     * Sends the given status (0, 1 or 2 from the menus) for the position. On success it only posts
     * TAG_LOCK_SIT; it does not change roomInfo or LiveRoomCenter itself.
     */
    public void setLockSit(int postion, int type) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("position", postion);
        params.put("status", type);

        RetrofitRepository.get().setLiveRoomLockMic(params)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LOCK_SIT, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_LOCK_SIT));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Empty-seat clicks pass type 0; the user card actions pass 1.
     */
    public void setSitDown(int position, int type) {
        setSitDown(position, type, null);
    }

    /**
     * userId is added only when it is non-blank, so the two-argument form leaves the key out
     * instead of sending null. The user card passes the target's id with type 1. Success posts
     * TAG_SIT_DOWN; failures go to onErrorIntent under the same tag.
     */
    public void setSitDown(int position, int type, String userId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("position", position);
        params.put("type", type);
        if (StringUtils.isNotBlank(userId)) {
            params.put("userId", userId);
        }

        RetrofitRepository.get().liveSitDown(params)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_SIT_DOWN, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_SIT_DOWN));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Local toggle only: no request is sent. Null or false becomes true, and true becomes false.
     */
    public void openVoice() {
        boolean openNow = voiceOpened.getValue() != null && voiceOpened.getValue();
        voiceOpened.setValue(!openNow);
    }

    /**
     * With emptyMicro, the target becomes the current user, who must be seated and allowed to
     * speak; otherwise the given bean is used as it is. The request sends type 0 when micStatus is
     * 0 and 1 for any other value, so the current status is sent reduced to 0 or 1. For example,
     * micStatus 2 sends type 1.
     */
    public void onMicroViewClicked(boolean emptyMicro, GameProfileBean bean) {
        if (emptyMicro) {
            bean = LiveRoomCenter.getMyselfInfo();
            if (bean == null || bean.getLocation() < 0) {
                ToastUtil.showToast(R.string.soup_waiting_cannot_voice);
                return;
            }

            // Either a false can-open flag or a positive ban time blocks the toggle, with the same
            // toast.
            if (!bean.isCanOpenMicro() || bean.getBanMicTime() > 0) {
                ToastUtil.showToast("您已被房主禁麦");
                return;
            }
        }

        // A null bean, or one without a user id, sends nothing; this happens for an empty seat
        // clicked without emptyMicro.
        if (bean != null && StringUtils.isNotBlank(bean.getUserId())) {
            setVoiceMute(bean.getUserId(), bean.getMicStatus() == 0 ? 0 : 1);
        }
    }

    /**
     * Success posts TAG_VOICE_MUTE; failures are reported under the same tag.
     */
    public void setVoiceMute(String userId, int type) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("userId", userId);
        params.put("type", type);

        RetrofitRepository.get().liveMute(params)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_VOICE_MUTE, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_VOICE_MUTE));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Passes the master's own location, so the card knows whether the master is seated. Nothing
     * opens when LiveRoomCenter has no master.
     */
    public void showMasterUserInfoPopup(LiveRoomActivity activity) {
        GameProfileBean master = LiveRoomCenter.findMaster();
        if (master != null) {
            showUserInfoPopup(activity, master, master.getLocation());
        }
    }

    public void showUserInfoPopup(LiveRoomActivity activity, GameProfileBean bean, int location) {
        showUserInfoPopup(activity, bean, location, false);
    }

    /**
     * Opens the user card and maps its button ids to room actions. The card is told the viewer's
     * owner and admin rights and whether location is a seat (0 or more), so it can choose which
     * buttons to show. Each click uses the bean and location captured when the card opened, so
     * later seat moves are not seen. bean must not be null, because its id is read right away.
     */
    public void showUserInfoPopup(LiveRoomActivity activity, GameProfileBean bean, int location, boolean isPk) {
        String userId = bean.getUserId();

        UserInfoPopup popup = new UserInfoPopup(activity);
        popup.showInVoiceRoom(bean, isOwner(), isAdmin(), location >= 0, 13);
        popup.setPKMode(isPk);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                switch (viewId) {
                    // 231 leaves for the PK opponent's room through gotoLiveRoom. It is refused
                    // for the room's own owner.
                    case 231:
                        if (LiveRoomCenter.isMyRoomOwner()) {
                            ToastUtil.showToast("您还在直播中，请专心直播哦~");
                            return;
                        }
                        gotoLiveRoom(activity);
                        break;
                    // 230 stores the user for an @-mention and posts TAG_MESSAGE_AT for the
                    // activity.
                    case 230:
                        GameAtUserData.getInstance().setAtUserInfo(bean);
                        tagLiveData.setValue(new TagEvent(TAG_MESSAGE_AT));
                        break;
                    // 201 and 221 both send a seat request with type 1 at the card's location; 221
                    // also sends the target's user id.
                    case 201:
                        setSitDown(location, 1);
                        break;
                    // 202 hands gifting to the activity and closes the online list.
                    case 202:
                        activity.sendGiftToUser(bean);
                        dismissPopup(onlineUserListPopup);
                        break;
                    case 221:
                        setSitDown(location, 1, userId);
                        break;
                    // 222 derives the type from the card's flag: a user who cannot open the mic
                    // sends 1, one who can sends 0. Failures are reported under TAG_ROOM_LIST.
                    case 222:
                        boolean mute = !bean.isCanOpenMicro();
                        setLockMirco(location, mute ? 1 : 0, userId);
                        break;
                    // 223 sends a chat ban: time 0 when the user already has a ban time, otherwise
                    // -1. Both come from the flag as it was when the card opened.
                    case 223:
                        boolean forbid = bean.getBanChatTime() != 0;
                        setRoomUserLimit(true, userId, forbid ? 0 : -1);
                        break;
                    case 224:
                        showLimitEnterTimePopup(activity, bean);
                        break;
                    case 203:
                    case 225:
                        ReportActivity.show(activity, userId, null);
                        break;
                    // 250 closes the online list and posts TAG_SONG_BOOK_GO with this user's id.
                    case 250:
                        dismissPopup(onlineUserListPopup);
                        tagLiveData.setValue(new TagEvent(TAG_SONG_BOOK_GO, userId));
                        break;
                    // 226 removes a current admin (cancel true) and makes anyone else an admin.
                    case 226:
                        boolean unset = bean.isRoomAdmin();
                        setUserAdmin(bean, unset);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Entry ban. Item 0 sends lockTime 300, matching its five-minute label; item 1 sends -1, the
     * same value the card uses for an open-ended chat ban.
     */
    private void showLimitEnterTimePopup(FragmentActivity activity, GameProfileBean bean) {
        String[] items = new String[]{"禁入五分钟", "永久禁入"};
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asBottomList("选择禁入时间", items, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        int lockTime = position == 0 ? 300 : -1;
                        setRoomUserLimit(false, bean.getUserId(), lockTime);
                    }
                })
                .show();
    }

    /**
     * The success consumer is empty, so nothing here reacts to a successful change. Failures are
     * reported under TAG_ROOM_LIST.
     */
    private void setLockMirco(int location, int type, String userId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("position", location);
        params.put("type", type);
        params.put("userId", userId);

        RetrofitRepository.get().liveMicOff(params)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {

                    }
                }, new ErrorConsumer());
    }

    /**
     * Deprecated. It handles only invite (12), report (15) and leave or end (10);
     * showLiveRoomMorePopup handles these ids and more.
     */
    @Deprecated
    public void showLiveRoomMorePopup_(LiveRoomActivity activity, View view) {
        LiveRoomMorePopup popup = new LiveRoomMorePopup(activity, view);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                switch (viewId) {
                    case 12:
                        invite(activity);
                        break;
                    case 15:
                        ReportActivity.reportVoiceRoom(activity, roomId);
                        break;
                    // The owner must confirm ending the live; other users leave at once.
                    case 10:
                        if (LiveRoomCenter.isMyRoomOwner()) {
                            showEndLiveDialog(activity);
                        } else {
                            leaveRoom();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        popup.show();
    }

    /**
     * Opens the more menu and keeps it in roomMorePopup so replies to the recommend list can reach
     * it. Its dismiss does not clear the field; replies check isShowing instead.
     */
    public void showLiveRoomMorePopup(LiveRoomActivity activity, View view) {
        LiveRoomMoreListPopup popup = new LiveRoomMoreListPopup(activity, null);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                switch (viewId) {
                    case 12:
                        invite(activity);
                        break;
                    case 16:
                        activity.minimize();
                        break;
                    // 11 switches to the room the popup has selected. The owner is refused, and
                    // picking the current room only shows a toast. Otherwise changeRoom checks
                    // entry first and then leaves this room.
                    case 11:
                        if (LiveRoomCenter.isMyRoomOwner()) {
                            ToastUtil.showToast("您还在直播中，请专心直播哦~");
                            return;
                        }

                        String nextRoomId = popup.getChangeRoomId();
                        if (StringUtils.equals(nextRoomId, roomId)) {
                            ToastUtil.showToast("您已在该房间");
                            return;
                        }

                        changeRoom(activity, nextRoomId);
                        break;
                    // 14 loads the next page: the popup's current total is the offset, and 20 more
                    // rooms are requested.
                    case 14:
                        loadLiveRoomRecommendList(popup.getTotal(), 20);
                        break;
                    case 15:
                        ReportActivity.reportVoiceRoom(activity, roomId);
                        break;
                    case 10:
                        if (LiveRoomCenter.isMyRoomOwner()) {
                            showEndLiveDialog(activity);
                        } else {
                            leaveRoom();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        popup.show();
        roomMorePopup = popup;
    }

    /**
     * Paged by offset: total is how many rooms the popup already holds, count is the page size.
     * The reply's list is passed along with the same total, and a null reply passes a null list.
     * Nothing happens if the menu has closed meanwhile.
     */
    private void loadLiveRoomRecommendList(int total, int count) {
        Map<String, Object> args = new TreeMap<>();
        args.put("total", total);
        args.put("count", count);
        args.put("roomId", roomId);

        RetrofitRepository.get().getAnchorRoomRecommendList(args)
            .compose(ResponseTransformer.handleResult(LiveHallResponse.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveHallResponse>() {
                    @Override
                    public void accept(LiveHallResponse response) throws Exception {
                        if (roomMorePopup != null && roomMorePopup.isShowing()) {
                            roomMorePopup.setRooms(response == null ? null : response.getList(), total);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Opens the invite screen for this live room.
     */
    private void invite(LiveRoomActivity activity) {
        InviteFriendActivity.inviteLiveRoom(activity);
    }

    /**
     * Owner settings menu. The full gift list starts loading before the menu opens; its result is
     * not read here. The menu is shown with room type 13.
     */
    public void showLiveRoomSettingPopup(LiveRoomActivity activity) {
        GiftDataCenter.getInstance().loadAllGiftList();

        RoomSettingPopup popup = new RoomSettingPopup(activity);
        popup.show(13);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                switch (viewId) {
                    case 201:
                        LiveCreateActivity.edit(activity);
                        break;
                    case 202:
                        loadLiveRoomNotice(activity);
                        break;
                    case 203:
                        showVoiceEffectPopup(activity, 13);
                        break;
                    // 204 toggles seat-apply mode. Turning it on is refused while LiveRoomCenter
                    // reports any PK state other than none; turning it off is always allowed.
                    case 204:
                        boolean enabled = LiveRoomCenter.isSeatLockModeEnabled();
                        if (!enabled && !LiveRoomCenter.isPKNothing()) {
                            ToastUtil.showToast("PK时不可连麦");
                            return;
                        }
                        enableSeatLockMode(!enabled);
                        break;
                    // 205 lists chat bans and 206 lists entry bans, matching the type flag of
                    // loadRoomLimitUserList.
                    case 205:
                        loadRoomLimitUserList(activity, true);
                        break;
                    case 206:
                        loadRoomLimitUserList(activity, false);
                        break;
                    case 207:
                        showActivityOuHCreatePopup(activity);
                        break;
                    case 208:
                        loadLiveRoomPublishInfo(activity);
                        break;
                    case 209:
                        showOpenLiveFansGroupPopup(activity);
                        break;
                    case 210:
                        showLiveRoomManagePopup(activity);
                        break;
                    // 211 turns scoring on without confirmation; turning it off first shows a
                    // dialog that warns the current values will be cleared.
                    case 211:
                        if (LiveRoomCenter.isRoomScoreModeEnabled()) {
                            showEndScoreDialog(activity);
                        } else {
                            enableRoomScoreMode(true);
                        }
                        break;
                    case 212:
                        showEndLiveDialog(activity);
                        break;
                    // 213 toggles pia mode from the state at click time.
                    case 213:
                        openOrClosePia();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * A second open is ignored while one is showing. hasPublishTime is shown to the user, and the
     * local shortcut in loadLiveRoomPublishInfo passes 0. Clicking 102 publishes only non-blank
     * text, and a dismiss clears the field.
     */
    private void showLiveRoomPublishPopup(FragmentActivity activity, int hasPublishTime) {
        if (liveRoomPublishPopup != null && liveRoomPublishPopup.isShowing()) {
            return;
        }

        String roomName = roomInfo == null ? "" : roomInfo.getName();
        LiveRoomPublishPopup popup = new LiveRoomPublishPopup(activity);
        popup.show(roomName, hasPublishTime);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 102) {
                    String content = popup.getContent();
                    if (StringUtils.isNotBlank(content)) {
                        publishLiveRoom(content);
                    }
                } else if (viewId == BasePopup.TAG_DISMISS) {
                    liveRoomPublishPopup = null;
                }
            }
        });
        liveRoomPublishPopup = popup;
    }

    /**
     * Success only shows a toast. leftPublishTimes is not changed here; it is refreshed by the
     * next loadLiveRoomPublishInfo reply.
     */
    private void publishLiveRoom(String content) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("title", content);

        RetrofitRepository.get().publishLiveRoom(params)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        ToastUtil.showToast("发布成功");
                    }
                }, new ErrorConsumer());
    }

    /**
     * Asks the server for the remaining count unless the cached count is already 0 or less. The
     * reply's count is read with -1 as fallback, and a missing count opens nothing. For example,
     * count 2 is stored and the popup opens showing 2; after a count of 0, the next call opens the
     * popup without a request.
     */
    public void loadLiveRoomPublishInfo(FragmentActivity activity) {
        if (leftPublishTimes <= 0) {
            showLiveRoomPublishPopup(activity, 0);
            return;
        }

        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().loadLivePublish(params)
            .compose(ResponseTransformer.handleResult(Map.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Map>() {
                    @Override
                    public void accept(Map response) throws Exception {
                        int publishTime = NumberUtil.getIntValueFromMap(response, "count", -1);
                        if (publishTime != -1) {
                            leftPublishTimes = publishTime;
                            showLiveRoomPublishPopup(activity, publishTime);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * One request for both ban kinds: lockType 0 is a chat ban and 1 an entry ban. lockTime 0
     * lifts a ban, while the callers send 300 or -1 to set one. On any success, an open ban list
     * is told about the user. An open online list drops the user only for an entry ban with a
     * nonzero time.
     */
    public void setRoomUserLimit(boolean limitChat, String userId, long time) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("userId", userId);
        params.put("lockTime", time);
        params.put("lockType", limitChat ? 0 : 1);

        RetrofitRepository.get().setAnchorRoomLockUser(params)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LIMIT_USER_SET, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        if (limitPopup != null && limitPopup.isShowing()) {
                            limitPopup.onUnlockSuccess(userId);
                        }

                        if (onlineUserListPopup != null && onlineUserListPopup.isShowing() && !limitChat && time != 0) {
                            onlineUserListPopup.onUserKicked(userId);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * type 0 lists chat bans and 1 entry bans, matching lockType in setRoomUserLimit. The list
     * popup opens even for a null reply, with a null list.
     */
    private void loadRoomLimitUserList(LiveRoomActivity activity, boolean limitChat) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("type", limitChat ? 0 : 1);

        RetrofitRepository.get().getAnchorRoomLockUserList(params)
            .compose(ResponseTransformer.handleResult(RoomLockUserListResponse.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LIMIT_USER_GET, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomLockUserListResponse>() {
                    @Override
                    public void accept(RoomLockUserListResponse response) throws Exception {
                        List<VoiceRoomLimitUser> list = response == null ? null : response.getList();
                        showVoiceRoomLimitUserPopup(activity, limitChat, list);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Has no showing check: each call creates a new list popup and replaces limitPopup. Unlocking
     * sends time 0 with the same ban kind the list was opened for.
     */
    private void showVoiceRoomLimitUserPopup(LiveRoomActivity activity, boolean limitChat, List<VoiceRoomLimitUser> data) {
        VoiceRoomLimitUserListPopup popup = new VoiceRoomLimitUserListPopup(activity);
        popup.setUserList(data);
        popup.show(limitChat);

        popup.setLimitListener(new VoiceRoomLimitUserListPopup.LimitListener() {
            @Override
            public void unLock(String userId) {
                setRoomUserLimit(limitChat, userId, 0);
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

        this.limitPopup = popup;
    }

    /**
     * Shows the loading dialog while fetching. A non-null reply closes it and opens the online
     * list; a null reply closes it and opens nothing.
     */
    public void loadObMemberList(LiveRoomActivity activity) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        showDialog.setValue(true);

        RetrofitRepository.get().anchorRoomObUserList(params)
            .compose(ResponseTransformer.handleResult(RoomObUserListResponse.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ONLINE_USER_LIST, e))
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
     * Skipped while one is showing, so the data from a second fetch is dropped. Tapping a member
     * fetches that user's details again before the card opens, and a dismiss clears the field.
     */
    private void showOnlineUserListPopup(LiveRoomActivity activity, List<GameProfileBean> data) {
        if (onlineUserListPopup != null && onlineUserListPopup.isShowing()) {
            return;
        }

        RoomUserListPopup popup = new RoomUserListPopup(activity);
        popup.setMembers(data);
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
            public void onViewClick(View view, GameProfileBean bean) {
                if (bean != null && StringUtils.isNotBlank(bean.getUserId())) {
                    loadLiveRoomUserInfo(activity, bean.getUserId());
                }
            }
        });

        onlineUserListPopup = popup;
    }

    private void loadLiveRoomUserInfo(LiveRoomActivity activity, String userId) {
        loadLiveRoomUserInfo(activity, userId, true);
    }

    /**
     * withRoomId false leaves roomId out; the bed seats use this form. A null reply or a missing
     * user is treated as the user having left, shown as a toast.
     */
    private void loadLiveRoomUserInfo(LiveRoomActivity activity, String userId, boolean withRoomId) {
        Map<String, Object> params = new TreeMap<>();
        if (withRoomId) {
            params.put("roomId", roomId);
        }
        params.put("userId", userId);

        RetrofitRepository.get().getAnchorRoomSpecifyUser(params)
            .compose(ResponseTransformer.handleResult(RoomUserDetailResponse.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_USER_DETAIL, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomUserDetailResponse>() {
                    @Override
                    public void accept(RoomUserDetailResponse response) throws Exception {
                        if (response == null || response.getUserInfo() == null) {
                            ToastUtil.showToast("用户已不在房间");
                            return;
                        }

                        // The card uses the location from this reply, not the one from the list
                        // the user tapped.
                        int location = response.getUserInfo().getLocation();
                        showUserInfoPopup(activity, response.getUserInfo(), location);
                    }
                }, new ErrorConsumer());
    }

    /**
     * The message differs for sleep rooms. Only the confirm button ends the live; cancel does
     * nothing.
     */
    private void showEndLiveDialog(FragmentActivity activity) {
        CommonDialog dialog = new CommonDialog(activity);
        String message = LiveRoomCenter.isLiveSleepRoom()
                ? "此时关闭房间将会退还用户所有钻石！"
                : "此操作将关闭整个直播间，确定关闭直播间吗？";
        dialog.build("", message,
                "取消", "结束");
        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean on) {
                if (on) {
                    endLive(activity);
                }
            }
        });
    }

    /**
     * On success the end screen starts before TAG_LEAVE_ROOM is posted. A failure goes to
     * onErrorIntent with the same tag, which also dismisses the loading view.
     */
    public void endLive(FragmentActivity activity) {
        showLoading();

        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().endLive(params)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LEAVE_ROOM, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        dismissLoading();
                        LiveEndActivity.show(activity, roomId);
                        tagLiveData.setValue(new TagEvent(TAG_LEAVE_ROOM));
                    }
                }, new ErrorConsumer());
    }

    public void leaveRoom() {
        leaveRoom(null);
    }

    /**
     * A blank nextRoomId means a plain exit and posts TAG_LEAVE_ROOM. Otherwise changeRoomLiveData
     * carries the next room id, and it is set only after the server accepted the leave.
     */
    public void leaveRoom(String nextRoomId) {
        showLoading();

        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().leaveAnchorRoom(params)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LEAVE_ROOM, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        dismissLoading();
                        if (StringUtils.isBlank(nextRoomId)) {
                            tagLiveData.setValue(new TagEvent(TAG_LEAVE_ROOM));
                        } else {
                            changeRoomLiveData.setValue(nextRoomId);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Skipped while one is showing. The popup is set to room type 13. Approvals, self-apply and
     * user lookups from it go through the methods below, and a dismiss clears the field.
     */
    public void showSeatApplyPopup(LiveRoomActivity activity, List<VoiceRoomLimitUser> data) {
        if (seatApplyListPopup != null && seatApplyListPopup.isShowing()) {
            return;
        }

        RoomSeatApplyListPopup popup = new RoomSeatApplyListPopup(activity);
        popup.setRoomType(13);
        popup.setMembers(data);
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
                // -1 asks for no particular seat; the seat-click path passes the tapped position
                // instead.
                applySitDown(-1, apply);
            }

            @Override
            public void showUserInfo(String userId) {
                loadLiveRoomUserInfo(activity, userId);
            }
        });

        seatApplyListPopup = popup;
    }

    /**
     * Changes no local flag: on success it only shows a toast. LiveRoomCenter's seat-lock mode is
     * read from room info.
     */
    private void enableSeatLockMode(boolean enabled) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("status", enabled ? 1 : 0);

        RetrofitRepository.get().liveEnableSeatLockMode(params)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        ToastUtil.showToast(enabled ? "连麦功能已开启" : "连麦功能已关闭");
                    }
                }, new ErrorConsumer());
    }

    /**
     * apply true asks for a seat and false withdraws the request. expectLocation is the wanted
     * seat, -1 for none, or 0 from the song seat popup. The apply list is told the new state
     * whenever the field is set, even if it is not showing.
     */
    public void applySitDown(int expectLocation, boolean apply) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("location", expectLocation);

        RetrofitRepository.get().liveApplySitDown(params, apply)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        ToastUtil.showToast(apply ? "申请成功，您可在右下方点击查看排麦情况" : "已取消申请上麦");

                        if (seatApplyListPopup != null) {
                            seatApplyListPopup.onSeatApply(apply);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * The room's seat count is sent along. After success the list drops the user, whether agree
     * was true or false.
     */
    private void agreeSeatApply(String userId, boolean agree) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("userId", userId);
        params.put("seatCount", LiveRoomCenter.getRoomSeatCount());

        RetrofitRepository.get().liveAgreeSitDownApply(params, agree)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        if (seatApplyListPopup != null) {
                            seatApplyListPopup.onUserProcessed(userId);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * A null reply still opens the apply popup, with a null list.
     */
    public void loadSeatApplyList(LiveRoomActivity activity) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().loadLiveSitDownApplyList(params)
            .compose(ResponseTransformer.handleResult(RoomLockUserListResponse.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomLockUserListResponse>() {
                    @Override
                    public void accept(RoomLockUserListResponse response) throws Exception {
                        showSeatApplyPopup(activity, response == null ? null : response.getList());
                    }
                }, new ErrorConsumer());
    }

    /**
     * Merges gagusers before users into one target list. With no gift or no targets it shows a
     * failure toast and sends nothing. isBuy is 0 for bag gifts and 1 otherwise, and count is per
     * target.
     */
    public void sendGiftToUser(GiftBean gift, int count, List<GameProfileBean> users, List<GameProfileBean> gagusers) {
        List<GameProfileBean> beans = ArrayUtils.addAll(gagusers, users);
        if (gift == null || beans == null || beans.isEmpty()) {
            ToastUtil.showToast("发送失败");
            return;
        }

        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("userIds", buildMemberIds(beans));
        params.put("count", count);

        if (gift != null) {
            params.put("giftId", gift.getItemId());
            params.put("isBuy", gift.isBagGift() ? 0 : 1);
        }

        RetrofitRepository.get().liveGiveGift(params)
                .compose(ResponseTransformer.handleResult(GiftSendResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GiftSendResponse>() {
                    @Override
                    public void accept(GiftSendResponse response) throws Exception {
                        // Closes any loading dialog before the success steps run.
                        showDialog.setValue(false);
                        onSendGiftSuccess(response, gift, count, beans);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Shared by gift sends and song bookings. Balances are updated from the reply and the change
     * is broadcast. Then the channel gets either a blind-box message with the opened boxes or a
     * normal gift message for the targets. For a bag gift, onSendGagGiftSuccess gets count times
     * the number of targets; for example, 3 gifts to 2 users passes 6. gift must not be null, and
     * both callers check this.
     */
    private void onSendGiftSuccess(GiftSendResponse response, GiftBean gift, int count, List<GameProfileBean> beans) {
        if (response != null) {
            UserCenter.getInstance().updateMoney(response.userMoney, response.userQiuMoney);
            EventBus.getDefault().post("gift_update_money");
        }

        if (response != null && response.isBlindBox()) {
            BaseReward bean = response.findHiddenGift();
            if (bean != null) {
                // Uses the stored activity, so setActivity must have run. The reward popup appears
                // only when a hidden gift is found.
                BlindBoxRedPackageManager.showBlindBoxGiftRewardPopup(activity, bean.getIcon(), bean.getCount(), bean.getLottie());
                EventBus.getDefault().post("gift_count_update");
            }

            sendBlindBoxGiftRtmMessage(gift, count, response.userMysteryBoxes);
        } else {
            sendGiftRtmMessage(gift, count, beans);
        }

        // After a true result, the event is gift_list_changed while stock remains and
        // gift_count_update once it reaches 0.
        if (gift.isBagGift() && gift.onSendGagGiftSuccess(count * (beans == null ? 0 : beans.size()))) {
            EventBus.getDefault().post(gift.getNum() > 0 ? "gift_list_changed" : "gift_count_update");
        }
    }

    /**
     * Joins the room's RTM channel with the token from LiveRoomCenter and gives the manager type
     * 13. It must follow setRoomInfo; until it runs, every messaging helper does nothing.
     */
    public void initRtm() {
        String token = LiveRoomCenter.getRtmToken();
        messageManager = VoiceCenter.getInstance().initRtm(roomId, token);
        if (messageManager != null) {
            messageManager.setType(13);
        }
    }

    /**
     * Called after each user-info reply, once LiveRoomCenter holds the new data.
     */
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

    /**
     * Sends to the whole channel by default.
     */
    public void sendRtmMessage(String content, boolean sendToServer) {
        sendRtmMessage(content, sendToServer, true);
    }

    /**
     * Blank messages, and calls made before initRtm, are dropped.
     */
    public void sendInfoMessage(String message) {
        if (messageManager != null && StringUtils.isNotBlank(message)) {
            messageManager.sendInfoMessage(message);
        }
    }

    public void sendInfoMessageWithBgResource(String message, int bgResource) {
        if (messageManager != null && StringUtils.isNotBlank(message)) {
            messageManager.sendInfoMessageWithBgResource(message, bgResource);
        }
    }

    /**
     * Passes the manager to the parent's helper, which may receive null before initRtm.
     */
    public void sendInfoMessageWithColor(String message) {
        super.sendInfoMessageWithColor(message, messageManager);
    }

    /**
     * With sendToChannel false, the message goes only to the current user through sendMessageToMe.
     * sendToServer is passed on in both cases.
     */
    @Override
    public void sendRtmMessage(String content, boolean sendToServer, boolean sendToChannel) {
        if (messageManager != null) {
            if (sendToChannel) {
                messageManager.sendMessage(content, sendToServer);
            } else {
                messageManager.sendMessageToMe(content, sendToServer);
            }
        }
    }

    /**
     * Finds the view of the seat a user sits on. Location 0 returns defaultView when one is given.
     * Otherwise the table is asked for that location, and -1 is passed when the user is unseated
     * or not found.
     */
    public GameSeatView findSeatView(String userId, VoiceRoomTableView parent, GameSeatView defaultView) {
        List<GameProfileBean> beans = userInfo == null ? null : userInfo.getMembers();
        int location = findSeatViewLocation(userId, beans);
        if (location == 0 && defaultView != null) {
            return defaultView;
        } else {
            return parent.findSeatViewByLocation(location);
        }
    }

    /**
     * Returns -1 for an unknown user or a negative location.
     */
    private int findSeatViewLocation(String userId, List<GameProfileBean> beans) {
        GameProfileBean bean = findSeatMember(beans, userId);
        if (bean == null || bean.getLocation() < 0) {
            return -1;
        }

        return bean.getLocation();
    }

    /**
     * Searches the list by user id. A null or empty list, or no match, gives null.
     */
    private GameProfileBean findSeatMember(List<GameProfileBean> beans, String userId) {
        if (beans != null && beans.size() > 0) {
            for (GameProfileBean bean : beans) {
                if (StringUtils.equals(bean.getUserId(), userId)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * The roomId parameter hides the field and names the target room. A blank target does nothing.
     */
    private void changeRoom(FragmentActivity activity, String roomId) {
        if (StringUtils.isBlank(roomId)) {
            return;
        }

        checkLiveRoomEnterStatus(activity, roomId);
    }

    /**
     * Any non-null reply lets startEnter run. A failed check goes to onErrorIntent under
     * TAG_ROOM_CHECK_STATUS and this room is not left.
     */
    @Override
    public void checkLiveRoomEnterStatus(FragmentActivity activity, String roomId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().checkAnchorRoomEnterStatus(params)
            .compose(ResponseTransformer.handleResult(RoomHostResponse.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_CHECK_STATUS, e))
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

    /**
     * The ownership check looks at the current room id: one ending in '_' plus the user's id
     * counts as the user's own room, and leaving it needs confirmation. For example, user 42 in
     * room anchor_42 sees the dialog, while in anchor_142 or anchor_7 they leave at once. The
     * parameter names the target room.
     */
    public void startEnter(FragmentActivity activity, String roomId) {
        String userId = UserCenter.getInstance().getUserId();
        if (StringUtils.endsWith(this.roomId, "_" + userId)) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.build("", "您当前为房主，真的要离开并进入新的房间吗？",
                    "留在房间", "切换房间", false);
            dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                @Override
                public void onItemClick(boolean on) {
                    if (on) {
                        leaveRoom(roomId);
                    }
                }
            });
        } else {
            leaveRoom(roomId);
        }
    }

    /**
     * Skipped when UserCenter reports isDm. The room type 13 is sent with the request.
     */
    public void loadRedPackageInfo() {
        if (UserCenter.getInstance().isDm()) {
            return;
        }

        Map<String, Object> body = new TreeMap<>();
        body.put("roomId", roomId);

        RetrofitRepository.get().getRedPackageInfo(body, 13)
            .compose(ResponseTransformer.handleResult(BlindBoxRedPackageBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BlindBoxRedPackageBean>() {
                    @Override
                    public void accept(BlindBoxRedPackageBean response) throws Exception {
                        redPackageLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Only the confirm button turns scoring off.
     */
    private void showEndScoreDialog(FragmentActivity activity) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("注意", "关闭计分器功能将清除本次礼物数值计算", "取消", "关闭");
        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean on) {
                if (on) {
                    enableRoomScoreMode(false);
                }
            }
        });
    }

    /**
     * status is sent as a boolean, not the 0 or 1 ints of other requests. Turning scoring on shows
     * a toast and sends the score marker to the channel and the server; turning it off has no
     * success feedback.
     */
    private void enableRoomScoreMode(boolean open) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("status", open);

        RetrofitRepository.get().anchorEnableScoreMode(params)
            .compose(ResponseTransformer.handleResult(SimpleBean.class))
            .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        if (open) {
                            ToastUtil.showToast("计分功能已开启");

                            // Formats to the literal '#[giftScore]'.
                            String message = String.format("#[%s]", "giftScore");
                            sendRtmMessage(message, true);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Parses json into a list of profiles with a Gson TypeToken and opens the rank popup with it.
     */
    public void showGiftScoreRankPopup(FragmentActivity activity, String json) {
        List<GameProfileBean> data = JsonUtil.parse(json, new TypeToken<List<GameProfileBean>>() {
        }.getType());
        new VoiceRoomScoreRankPopup(activity)
                .show(data);
    }

    /**
     * Routes by type: 1, 2 and 3 go to the parent's checkGameRoomEnterStatus,
     * checkSoupRoomEnterStatus and checkVoiceRoomEnterStatus, and 4 switches live rooms here;
     * other types do nothing. The owner is refused, and the room id LiveRoomCenter holds is
     * ignored without a message. Type 4 also compares against this ViewModel's roomId and shows a
     * toast when they match.
     */
    public void goOtherRoom(FragmentActivity activity, String roomId, int type) {
        if (LiveRoomCenter.isMyRoomOwner()) {
            ToastUtil.showToast("您还在直播中，请专心直播哦~");
            return;
        }

        if (StringUtils.equals(roomId, LiveRoomCenter.getRoomId())) {
            return;
        }

        if (type == 1) {
            checkGameRoomEnterStatus(activity, roomId);
        } else if (type == 2) {
            checkSoupRoomEnterStatus(activity, roomId);
        } else if (type == 3) {
            checkVoiceRoomEnterStatus(activity, roomId);
        } else if (type == 4) {
            if (StringUtils.equals(this.roomId, roomId)) {
                ToastUtil.showToast("您已在该房间");
                return;
            }

            changeRoom(activity, roomId);
        }
    }

    /**
     * Override of the parent's step: it always asks for confirmation before leaving, whether or
     * not the user owns this room.
     */
    @Override
    protected void startEnterNextRoom(FragmentActivity activity, String roomId, int type) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("", "真的要离开并进入新的房间吗？",
                "留在房间", "切换房间", false);
        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean on) {
                if (on) {
                    doStartEnter(activity, roomId, type);
                }
            }
        });
    }

    /**
     * leaveRoom runs asynchronously, so entering the next room does not wait for the leave reply.
     * That reply still posts TAG_LEAVE_ROOM when it arrives.
     */
    @Override
    protected void doStartEnter(FragmentActivity activity, String roomId, int type) {
        leaveRoom();
        super.doStartEnter(activity, roomId, type);
    }

    /**
     * Success only shows a toast; the notice popup is not refreshed.
     */
    private void publishLiveRoomNotice(String content) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("notice", content);

        RetrofitRepository.get().publishLiveNotice(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        ToastUtil.showToast("发布成功");
                    }
                }, new ErrorConsumer());
    }

    /**
     * The notice entry is cast to String. A null reply opens the popup with a null notice.
     */
    public void loadLiveRoomNotice(FragmentActivity activity) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().loadLiveNotice(params)
                .compose(ResponseTransformer.handleResult(Map.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Map>() {
                    @Override
                    public void accept(Map response) throws Exception {
                        String notice = response == null ? null : (String) response.get("notice");
                        showLiveRoomNotice(activity, notice);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Skipped while one is showing. Editing depends on LiveRoomCenter's owner flag, which is read
     * once here and checked again before publishing. Blank text is never sent, and a dismiss
     * clears the field.
     */
    private void showLiveRoomNotice(FragmentActivity activity, String notice) {
        if (liveRoomNoticePopup != null && liveRoomNoticePopup.isShowing()) {
            return;
        }

        LiveRoomNoticePopup popup = new LiveRoomNoticePopup(activity);
        boolean isOwner = LiveRoomCenter.isMyRoomOwner();
        popup.show(notice, isOwner);
        liveRoomNoticePopup = popup;
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 102) {
                    String content = popup.getContent();
                    if (StringUtils.isNotBlank(content) && isOwner) {
                        publishLiveRoomNotice(content);
                    }
                } else if (viewId == BasePopup.TAG_DISMISS) {
                    liveRoomNoticePopup = null;
                }
            }
        });
    }

    /**
     * Opens the manage menu and then loads admins so the count can be filled in. 203 lists chat
     * bans, 204 entry bans and 206 opens the admin list. Unlike most popups here, it has no
     * showing check.
     */
    public void showLiveRoomManagePopup(LiveRoomActivity activity) {
        LiveRoomManagePopup popup = new LiveRoomManagePopup(activity);
        popup.show();

        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                switch (viewId) {
                    case 204:
                        loadRoomLimitUserList(activity, false);
                        break;
                    case 203:
                        loadRoomLimitUserList(activity, true);
                        break;
                    case 206:
                        showAdminListPopup(activity);
                        break;
                    case BasePopup.TAG_DISMISS:
                        roomManagePopup = null;
                        break;
                    default:
                        break;
                }
            }
        });

        this.roomManagePopup = popup;
        loadAdminList(activity);
    }

    /**
     * A null reply keeps the old cache. The open manage popup then shows the cache size, or 0 when
     * there is no cache.
     */
    public void loadAdminList(LiveRoomActivity activity) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().getAnchorRoomAdminUserList(params)
                .compose(ResponseTransformer.handleResult(RoomObUserListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(215, e))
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
     * Shows the cached admins, which are null until loadAdminList has replied once or an admin
     * change has succeeded.
     */
    private void showAdminListPopup(LiveRoomActivity activity) {
        if (adminListPopup != null && adminListPopup.isShowing()) {
            return;
        }

        List<GameProfileBean> data = admins;
        RoomUserListPopup popup = new RoomUserListPopup(activity);
        popup.setMembers(data);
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
            public void onViewClick(View view, GameProfileBean bean) {
                if (bean != null && StringUtils.isNotBlank(bean.getUserId())) {
                    if (view.getId() == R.id.tvUnlock) {
                        setUserAdmin(bean, true);
                    } else {
                        loadLiveRoomUserInfo(activity, bean.getUserId());
                    }
                }
            }
        });

        adminListPopup = popup;
    }

    /**
     * cancel true sends status 1 and false sends 0. On success the manage count, the cache and the
     * admin list popup are updated locally, without a reload; onUserKicked is called for both
     * adding and removing.
     */
    private void setUserAdmin(GameProfileBean bean, boolean cancel) {
        if (bean == null) {
            return;
        }

        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("adminUserId", bean.getUserId());
        params.put("status", cancel ? 1 : 0);

        RetrofitRepository.get().setAnchorRoomAdminUser(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(215, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        ToastUtil.showToast("操作成功");
                        // The shown count is derived locally from the cached admins list; for
                        // example, 3 cached admins shows 4 after a grant. The cache then follows
                        // the change.
                        if (roomManagePopup != null && roomManagePopup.isShowing()) {
                            int count = admins == null ? 0 : admins.size();
                            roomManagePopup.updateAdminCount(cancel ? count - 1 : count +1);
                        }
                        // Placed after the count update so that the count above is based on the
                        // list before this change.
                        admins = changeAdmins(admins, bean, cancel);
                        if (adminListPopup != null && adminListPopup.isShowing()) {
                            adminListPopup.onUserKicked(bean.getUserId());
                        }

                        // Only additions are announced in the channel, with the user's name;
                        // removals are silent.
                        if (!cancel) {
                            String content = RtmGameMessage.buildSetAdminMessage(bean.getName());
                            sendRtmMessage(content, true);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Needs room info in LiveRoomCenter and returns silently without it. The price request starts
     * before the popup opens, so the popup first shows the cached fansGroupPrice and is updated if
     * the reply differs. Clicking 100 renames only with a non-blank name.
     */
    private void showOpenLiveFansGroupPopup(FragmentActivity activity) {
        LiveRoomInfo room = LiveRoomCenter.getRoomInfo();
        if (room == null) {
            return;
        }

        loadEditFansGroupNamePrice();

        String origin = room.getDisplayFansGroupName();
        LiveFansGroupPopup popup = new LiveFansGroupPopup(activity);
        popup.setPrice(fansGroupPrice, false);
        popup.show(origin, room.getMasterAvatar());
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 100) {
                    String name = popup.getGroupName();
                    if (StringUtils.isNotBlank(name)) {
                        setFansGroupName(name);
                    }
                } else if (viewId == BasePopup.TAG_DISMISS) {
                    liveFansGroupPopup = null;
                }
            }
        });

        liveFansGroupPopup = popup;
    }

    /**
     * Fan-club status is loaded lazily. When it is missing, this method runs again from
     * loadFansGroupStatus once a reply carrying it arrives. Once loaded, the status stays cached
     * on this ViewModel.
     */
    public void showJoinLiveFansGroupPopup(FragmentActivity activity) {
        if (fansClubStatus == null) {
            loadFansGroupStatus(activity, LiveRoomCenter.getMasterUserId());
            return;
        }

        if (fansClubStatus.isJoinClub) {
            ToastUtil.showToast("你已加入粉丝团");
            return;
        }

        FansGroupJoinPopup popup = new FansGroupJoinPopup(activity);
        popup.setDm(LiveRoomCenter.findMaster());
        popup.setLive(true);
        popup.show(fansClubStatus);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // Reads the join gift from the cached status at click time. It goes once to the
                // anchor as a bare profile holding only the master's id, passed as the first list
                // so it comes first after the merge.
                GiftBean gift = fansClubStatus == null ? null : fansClubStatus.joinClubGift;
                if (gift != null) {
                    GameProfileBean anchor = new GameProfileBean();
                    anchor.setUserId(LiveRoomCenter.getMasterUserId());
                    List<GameProfileBean> users = new ArrayList<>();
                    users.add(anchor);
                    sendGiftToUser(gift, 1, null, users);
                }
            }
        });
    }

    /**
     * Sends an empty parameter map; the reply's price is handled in
     * onLoadEditFansGroupNamePriceSuccess.
     */
    private void loadEditFansGroupNamePrice() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getChangeAnchorClubPrice(params)
                .compose(ResponseTransformer.handleResult(Map.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Map>() {
                    @Override
                    public void accept(Map map) throws Exception {
                        onLoadEditFansGroupNamePriceSuccess(map);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Failures are only logged, so no error event reaches the UI and the join popup does not open.
     * A reply without fansClubStatus also opens nothing, which keeps showJoinLiveFansGroupPopup
     * from calling back here in a loop.
     */
    public void loadFansGroupStatus(FragmentActivity activity, String anchorId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", anchorId);

        RetrofitRepository.get().fansClubStatus(params)
                .compose(ResponseTransformer.handleResult(FansGroupStatus.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> HaloLog.error("halo----fans clue status error: " + e.getLocalizedMessage()))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<FansGroupStatus>() {
                    @Override
                    public void accept(FansGroupStatus fansGroupStatus) {
                        if (fansGroupStatus != null && fansGroupStatus.fansClubStatus != null) {
                            fansClubStatus = fansGroupStatus.fansClubStatus;
                            showJoinLiveFansGroupPopup(activity);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * The price is read with NumberUtil's default when missing. Only a changed price updates the
     * field and, if it is showing, the popup.
     */
    private void onLoadEditFansGroupNamePriceSuccess(Map map) {
        int price = NumberUtil.getIntValueFromMap(map, "price");
        if (fansGroupPrice != price) {
            fansGroupPrice = price;
            if (liveFansGroupPopup != null && liveFansGroupPopup.isShowing()) {
                liveFansGroupPopup.setPrice(price, true);
            }
        }
    }

    /**
     * On success a toast is shown, and a UserChangeEvent is posted on the EventBus only when the
     * cached price is positive.
     */
    private void setFansGroupName(String name) {
        Map<String, Object> params = new TreeMap<>();
        params.put("name", name);

        RetrofitRepository.get().changeAnchorClub(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        ToastUtil.showToast("设置成功");
                        if (fansGroupPrice > 0) {
                            EventBus.getDefault().post(new UserChangeEvent());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Only one at a time; opening it requests both anchor lists, followed and not followed. 203
     * and 204 send or cancel an invite to the chosen uid, 201 and 202 start or cancel random
     * matching, 103 and 104 reload the lists, and 102 opens PK settings.
     */
    public void showPKCreatePopup(FragmentActivity activity) {
        if (pkCreatePopup != null && pkCreatePopup.isShowing()) {
            return;
        }

        LiveRoomPKCreatePopup popup = new LiveRoomPKCreatePopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                switch (viewId) {
                    case BasePopup.TAG_DISMISS:
                        pkCreatePopup = null;
                        break;
                    case 203:
                        invitePK(popup.getInviteUid(), false);
                        break;
                    case 204:
                        invitePK(popup.getInviteUid(), true);
                        break;
                    case 201:
                        randomMatch(false);
                        break;
                    case 202:
                        randomMatch(true);
                        break;
                    case 103:
                        loadPKAnchorList(true);
                        break;
                    case 104:
                        loadPKAnchorList(false);
                        break;
                    case 102:
                        showPkSettingPopup(activity);
                        break;
                    default:
                        break;
                }
            }
        });
        popup.show();
        pkCreatePopup = popup;
        loadPKAnchorList(true);
        loadPKAnchorList(false);
    }

    /**
     * Needs an anchor with a user id. 201 refuses and 202 accepts through handleInvitePK with that
     * id; the id is captured when the popup opens.
     */
    public void showPKInvitePopup(FragmentActivity activity, GameProfileBean anchor) {
        if (pkInvitePopup != null && pkInvitePopup.isShowing()) {
            return;
        }

        if (anchor == null || StringUtils.isBlank(anchor.getUserId())) {
            return;
        }

        String uid = anchor.getUserId();
        LiveRoomPKInvitePopup popup = new LiveRoomPKInvitePopup(activity);
        popup.setInvite(true);
        popup.setAnchor(anchor);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 201) {
                    handleInvitePK(uid, false);
                } else if (viewId == 202) {
                    handleInvitePK(uid, true);
                } else if (viewId == BasePopup.TAG_DISMISS) {
                    pkInvitePopup = null;
                }
            }
        });
        popup.show();
        pkInvitePopup = popup;
    }

    /**
     * Needs an anchor with a user id. An open create popup is reset through onInviteMatch first.
     * 201 clears the invite in LiveRoomCenter and posts TAG_PK_MATCH_CHANGED; 202 clears it and
     * reopens the create popup.
     */
    public void showPKRejectPopup(FragmentActivity activity, GameProfileBean anchor) {
        if (pkRejectPopup != null && pkRejectPopup.isShowing()) {
            return;
        }

        if (anchor == null || StringUtils.isBlank(anchor.getUserId())) {
            return;
        }

        if (pkCreatePopup != null && pkCreatePopup.isShowing()) {
            pkCreatePopup.onInviteMatch();
        }

        LiveRoomPKInvitePopup popup = new LiveRoomPKInvitePopup(activity);
        popup.setInvite(false);
        popup.setAnchor(anchor);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 201) {
                    LiveRoomCenter.onInviteReject();
                    tagLiveData.setValue(new TagEvent(TAG_PK_MATCH_CHANGED));
                } else if (viewId == 202) {
                    LiveRoomCenter.onInviteReject();
                    showPKCreatePopup(activity);
                } else if (viewId == BasePopup.TAG_DISMISS) {
                    pkRejectPopup = null;
                }
            }
        });
        popup.show();
        pkRejectPopup = popup;
    }

    public void showPkSettingPopup(FragmentActivity activity) {
        LiveRoomPKSettingPopup popup = new LiveRoomPKSettingPopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                switch (viewId) {
                    case 101:
                        switchPKSet(true);
                        break;
                    case 102:
                        switchPKSet(false);
                        break;
                    default:
                        break;
                }
            }
        });
        popup.show();
    }

    /**
     * focus 1 asks for followed anchors and 0 for others. The raw List result is treated as
     * List<LiveAnchor>. Replies reach only an open create popup.
     */
    private void loadPKAnchorList(boolean isFollow) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("focus", isFollow ? 1 : 0);

        RetrofitRepository.get().refreshPkList(params)
                .compose(ResponseTransformer.handleResult(List.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<List<LiveAnchor>>() {
                    @Override
                    public void accept(List<LiveAnchor> list) throws Exception {
                        if (pkCreatePopup != null && pkCreatePopup.isShowing()) {
                            pkCreatePopup.onAnchorList(list, isFollow);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * On success, the shared PK state and any open popup are updated before TAG_PK_MATCH_CHANGED
     * is posted.
     */
    public void randomMatch(boolean cancel) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().pKRandomMatch(params, cancel)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        onRandomMatch(cancel);
                        tagLiveData.setValue(new TagEvent(TAG_PK_MATCH_CHANGED));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Updates LiveRoomCenter first, then the create popup if it is showing; it posts no tag event
     * itself.
     */
    public void onRandomMatch(boolean cancel) {
        LiveRoomCenter.onRandomMatch(cancel);

        if (pkCreatePopup != null && pkCreatePopup.isShowing()) {
            pkCreatePopup.onRandomMatch(cancel);
        }
    }

    /**
     * A blank uid is accepted only when cancelling, and pkUserId is sent only when inviting. On
     * success, LiveRoomCenter records the invite or its cancellation with the uid as given, even
     * if blank.
     */
    public void invitePK(String uid, boolean cancel) {
        if (StringUtils.isBlank(uid) && !cancel) {
            return;
        }

        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        if (!cancel && StringUtils.isNotBlank(uid)) {
            params.put("pkUserId", uid);
        }

        RetrofitRepository.get().pKInviteSend(params, cancel)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        LiveRoomCenter.onInviteMatch(uid, cancel);

                        if (pkCreatePopup != null && pkCreatePopup.isShowing()) {
                            pkCreatePopup.onInviteMatch();
                        }

                        tagLiveData.setValue(new TagEvent(TAG_PK_MATCH_CHANGED));
                    }
                }, new ErrorConsumer());
    }

    /**
     * agree is sent as 1 or 0 for the inviting anchor's id; success only posts
     * TAG_PK_MATCH_CHANGED.
     */
    public void handleInvitePK(String uid, boolean agree) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("pkUserId", uid);
        params.put("agree", agree ? 1 : 0);

        RetrofitRepository.get().pKInviteHandle(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_PK_MATCH_CHANGED));
                    }
                }, new ErrorConsumer());
    }

    /**
     * open is sent as 1 or 0; LiveRoomCenter is updated only after success.
     */
    public void switchPKSet(boolean open) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("open", open ? 1 : 0);

        RetrofitRepository.get().pkSwitchSet(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        LiveRoomCenter.onPkSwitch(open);
                        ToastUtil.showToast("设置成功");
                    }
                }, new ErrorConsumer());
    }

    /**
     * Not requested in sleep or song rooms. Elsewhere the reply, even null, replaces
     * LiveRoomCenter's PK info before TAG_PK_STATUS_CHANGED is posted.
     */
    public void loadPKInfo() {
        if (LiveRoomCenter.isLiveSleepRoom() || LiveRoomCenter.isLiveSongRoom()) {
            return;
        }

        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().getPkInfo(params)
                .compose(ResponseTransformer.handleResult(LivePKInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LivePKInfo>() {
                    @Override
                    public void accept(LivePKInfo response) throws Exception {
                        LiveRoomCenter.setPkInfo(response);
                        tagLiveData.setValue(new TagEvent(TAG_PK_STATUS_CHANGED));
                    }
                }, new ErrorConsumer());
    }

    public void dismissPKPopup() {
        dismissPopup(pkCreatePopup);
        dismissPopup(pkInvitePopup);
        dismissPopup(pkRejectPopup);
    }

    /**
     * The target id is 'anchor_' followed by the PK master's id. Nothing happens without a PK
     * master or once the activity is no longer alive. The leave ends with changeRoomLiveData
     * carrying that id.
     */
    private void gotoLiveRoom(LiveRoomActivity activity) {
        // 离开前一个直播间，进入新的直播间
        GameProfileBean pkMaster = LiveRoomCenter.getPKMaster();
        if (pkMaster != null && StringUtils.isNotBlank(pkMaster.getUserId()) && activity != null && activity.isActivityAlive()) {
            String roomId = "anchor_" + pkMaster.getUserId();
            leaveRoom(roomId);
        }
    }

    public LiveSongWaitingFragment getWaitingFragment() {
        return waitingFragment;
    }

    public LiveSongBookFragment getBookFragment() {
        return bookFragment;
    }

    /**
     * Adds a new waiting fragment on each call and keeps a reference to it.
     * commitAllowingStateLoss keeps the commit from throwing after the fragment manager has saved
     * its state.
     */
    public void showSongWaitingListUI(LiveRoomSongFragment fragment, ViewGroup parent) {
        fragment.getChildFragmentManager().beginTransaction()
                .add(parent.getId(), waitingFragment = LiveSongWaitingFragment.newInstant())
                .commitAllowingStateLoss();
        parent.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the attached fragments in one transaction and hides the container. A fragment that
     * is referenced but not added keeps its reference.
     */
    public void dismissSongListUI(LiveRoomSongFragment fragment, ViewGroup parent) {
        FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();

        if (waitingFragment != null && waitingFragment.isAdded()) {
            ft.remove(waitingFragment);
            waitingFragment = null;
        }

        if (bookFragment != null && bookFragment.isAdded()) {
            ft.remove(bookFragment);
            bookFragment = null;
        }
        ft.commitAllowingStateLoss();

        parent.setVisibility(View.GONE);
    }

    /**
     * Passing no popup means only waitingLiveData is updated.
     */
    public void loadRoomSongListByOwner() {
        loadRoomSongList(null);
    }

    /**
     * Writes the typed name into the given bean before posting it; a blank entry posts nothing.
     */
    public void showAddSongPopup(FragmentActivity activity, SongWaitingBean bean) {
        CommonInput2Popup popup = new CommonInput2Popup(activity);
        popup.setTitle("添加歌曲")
                .setHint("输入歌曲名字")
                .setDescription("添加歌曲到对应即将演唱的歌手");
        popup.show(new CommonInput2Popup.InputPopupListener() {
            @Override
            public void onInput(String name) {
                if (StringUtils.isNotBlank(name)) {
                    bean.setSongName(name);
                    postAddBossOrSong(bean);
                }
            }
        });
    }

    /**
     * A null reply still opens the boss popup, with a null list.
     */
    public void loadBossList(FragmentActivity activity, SongWaitingBean bean) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().getBossList(params)
                .compose(ResponseTransformer.handleResult(RoomObUserListResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SONG_BOSS_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomObUserListResponse>() {
                    @Override
                    public void accept(RoomObUserListResponse response) throws Exception {
                        showAddBossPopup(activity, bean, response == null ? null : response.getObMembers());
                    }
                }, new ErrorConsumer());
    }

    /**
     * Writes the chosen boss id into the given bean and posts it; a blank choice posts nothing.
     */
    private void showAddBossPopup(FragmentActivity activity, SongWaitingBean songBean, List<GameProfileBean> data) {
        SongBossListPopup popup = new SongBossListPopup(activity);
        popup.setMembers(data);
        popup.setChooseListener(new SongBossListPopup.BossChooseListener() {
            @Override
            public void onChoose(String uid) {
                if (StringUtils.isNotBlank(uid)) {
                    songBean.setBossUid(uid);
                    postAddBossOrSong(songBean);
                }
            }
        });
        popup.show();
    }

    /**
     * Shared by adding a boss and adding a song. Each optional field is sent only when it is set
     * on the bean, so one call can carry both. Success reloads the waiting list.
     */
    public void postAddBossOrSong(SongWaitingBean bean) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("userId", bean.getSingerUid());
        params.put("id", bean.getId());
        if (StringUtils.isNotBlank(bean.getBossUid())) {
            params.put("bossUserId", bean.getBossUid());
        }
        if (StringUtils.isNotBlank(bean.getSongName())) {
            params.put("songName", bean.getSongName());
        }

        RetrofitRepository.get().addBossInfo(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SONG_ADD_BOSS, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        loadRoomSongListByOwner();
                    }
                }, new ErrorConsumer());
    }

    /**
     * The flag sent depends only on userId: a non-blank id sends that id with all 1, and a blank
     * one sends all 0. Success shows a toast and reloads the waiting list.
     */
    public void addMircoPosition(String userId, boolean all) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        if (StringUtils.isNotBlank(userId)) {
            params.put("userId", userId);
            params.put("all", 1);
        } else {
            params.put("all", 0);
        }

        RetrofitRepository.get().addMicRoomSong(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SONG_ADD_MICRO, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        ToastUtil.showToast("添加成功");
                        loadRoomSongListByOwner();
                    }
                }, new ErrorConsumer());
    }

    /**
     * Uses the stored activity. After confirmation it posts with top 0.
     */
    public void changeRoomSong(SongWaitingBean bean) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("提示", "当前有歌手，上场后将替换现有歌手，是否确认上场？",
                "取消", "确定");

        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean on) {
                if (on) {
                    postSetRoomSongTop(bean, 0);
                }
            }
        });
    }

    /**
     * Uses the stored activity. After confirmation it posts with top 1.
     */
    public void setRoomSongTop(SongWaitingBean bean) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("提示", "置顶将替换现有排序为第一名的歌手，是否确认置顶？",
                "取消", "确定");

        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean on) {
                if (on) {
                    postSetRoomSongTop(bean, 1);
                }
            }
        });
    }

    /**
     * Sends the boss id and song name even when they are null, unlike the add and delete requests.
     * Success reloads the waiting list.
     */
    private void postSetRoomSongTop(SongWaitingBean bean, int type) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("id", bean.getId());
        params.put("userId", bean.getSingerUid());
        params.put("bossUserId", bean.getBossUid());
        params.put("songName", bean.getSongName());
        params.put("top", type);

        RetrofitRepository.get().setRoomSongTop(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SONG_SET_TOP, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        loadRoomSongListByOwner();
                    }
                }, new ErrorConsumer());
    }

    public void deleteRoomSong(FragmentActivity activity, SongWaitingBean bean) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("提示", "删除将删除此歌手的麦序，是否确认删除？",
                "取消", "确定");

        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean on) {
                if (on) {
                    postDeleteRoomSong(bean);
                }
            }
        });
    }

    /**
     * Optional fields are sent only when set. Success reloads the waiting list.
     */
    private void postDeleteRoomSong(SongWaitingBean bean) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("id", bean.getId());
        params.put("userId", bean.getSingerUid());
        if (StringUtils.isNotBlank(bean.getBossUid())) {
            params.put("bossUserId", bean.getBossUid());
        }
        if (StringUtils.isNotBlank(bean.getSongName())) {
            params.put("songName", bean.getSongName());
        }

        RetrofitRepository.get().deleteRoomSong(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SONG_DELETE, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        loadRoomSongListByOwner();
                    }
                }, new ErrorConsumer());
    }

    /**
     * 200 leads to seat-based booking and 201 goes straight to the song book.
     */
    public void showSongBookTypePopup(LiveRoomSongFragment fragment, ViewGroup parent) {
        SongBookTypePopup popup = new SongBookTypePopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 200) {
                    showSongBookSeatPopup(fragment, parent);
                } else if (viewId == 201) {
                    showSongBookUI(fragment, parent);
                }
            }
        });
        popup.show();
    }

    /**
     * 200 applies for seat 0, and 202 opens the song book.
     */
    public void showSongBookSeatPopup(LiveRoomSongFragment fragment, ViewGroup parent) {
        SongBookSeatPopup popup = new SongBookSeatPopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 200) {
                    applySitDown(0, true);
                } else if (viewId == 202) {
                    showSongBookUI(fragment, parent);
                }
            }
        });
        popup.show();
    }

    private void showSongBookUI(LiveRoomSongFragment fragment, ViewGroup parent) {
        showSongBookUI(fragment, parent, null);
    }

    /**
     * Adds a new book fragment for userId, or null for the default list, and keeps it so
     * dismissSongListUI can remove it.
     */
    public void showSongBookUI(LiveRoomSongFragment fragment, ViewGroup parent, String userId) {
        fragment.getChildFragmentManager().beginTransaction()
                .add(parent.getId(), bookFragment = LiveSongBookFragment.newInstant(userId))
                .commitAllowingStateLoss();
        parent.setVisibility(View.VISIBLE);
    }

    /**
     * Requests page 1 with up to 500 songs. Menu id 0 also publishes the sheet list; the song list
     * is published on every non-null reply.
     */
    public void loadUserSongOrSheetList(String userId, long id) {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("menuId", id);
        params.put("pageNum", 1);
        params.put("pageSize", 500);

        RetrofitRepository.get().getAnchorSongList(params)
                .compose(ResponseTransformer.handleResult(LiveUserSongWrapBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_USER_SONG_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveUserSongWrapBean>() {
                    @Override
                    public void accept(LiveUserSongWrapBean response) throws Exception {
                        if (response != null) {
                            if (id == 0) {
                                sheetLiveData.setValue(response.getMenuList());
                            }

                            songLiveData.setValue(response.getSongList());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * popup may be null; it is passed on so the same reply can fill both the LiveData and the
     * popup.
     */
    private void loadRoomSongList(SongBookListPopup popup) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().getRoomSongList(params)
                .compose(ResponseTransformer.handleResult(LiveSongWaitingBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SONG_LIST, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveSongWaitingBean>() {
                    @Override
                    public void accept(LiveSongWaitingBean response) throws Exception {
                        onLoadRoomSongListSuccess(popup, response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Builds a flat list for one adapter: header 1 with the total, the current song row (a blank
     * bean when there is none, still marked status 1), header 2 with the waiting count, then the
     * waiting rows or an empty placeholder. The placeholder text depends on whether a popup asked
     * for the load. For example, total 3 with a current song and 2 waiting gives five entries. A
     * null reply gives an empty list.
     */
    private void onLoadRoomSongListSuccess(SongBookListPopup popup, LiveSongWaitingBean response) {
        List<Object> list = new ArrayList<>();
        if (response != null) {
            list.add(new SongWaitingCount(1, response.getTotal()));
            SongWaitingBean bean = response.getSingSong();
            if (bean != null) {
                bean.setStatus(1);
                list.add(bean);
            } else {
                bean = new SongWaitingBean();
                bean.setStatus(1);
                list.add(bean);
            }

            list.add(new SongWaitingCount(2, response.getWaitNum()));
            List<SongWaitingBean> childs = response.getWaitSong();
            if (childs != null && !childs.isEmpty()) {
                list.addAll(childs);
            } else {
                String desc = popup != null ? "马上要被唱完啦，现在点歌马上会被演唱" : "当前无麦序";
                list.add(new EmptyBean(R.mipmap.empty, desc));
            }
        }

        // Published even when a popup asked for the load, so the waiting fragment sees the same
        // data.
        waitingLiveData.setValue(list);
        if (popup != null && popup.isShowing()) {
            popup.setTotal(response == null ? 0 : response.getTotal());
            popup.setList(list);
        }
    }

    /**
     * Uses the stored activity. Both listener paths post TAG_SONG_BOOK_GO; showUserSongList adds
     * the chosen user's id.
     */
    public void showSongBookListPopup() {
        SongBookListPopup popup = new SongBookListPopup(activity);
        popup.show();
        popup.setBookListener(new SongBookListPopup.BookListener() {
            @Override
            public void gotoBookSong() {
                tagLiveData.setValue(new TagEvent(TAG_SONG_BOOK_GO));
            }

            @Override
            public void showUserSongList(String userId) {
                tagLiveData.setValue(new TagEvent(TAG_SONG_BOOK_GO, userId));
            }
        });

        loadRoomSongList(popup);
    }

    /**
     * Fetches the booking details for one song. A non-null reply first posts TAG_DISMISS_BOOK_LIST
     * and then opens the pay popup.
     */
    public void loadBookSongConfirmInfo(FragmentActivity activity, String userId, SongBean bean) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("songId", bean.getSongId());

        RetrofitRepository.get().roomBookConfirmInfo(params)
                .compose(ResponseTransformer.handleResult(LiveSongBookInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SONG_CONFIRM_INFO, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveSongBookInfo>() {
                    @Override
                    public void accept(LiveSongBookInfo response) throws Exception {
                        if (response != null) {
                            tagLiveData.setValue(new TagEvent(TAG_DISMISS_BOOK_LIST));
                            showSongBookPayPopup(activity, userId, bean, response);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Only button 200 books the song; the details fetched earlier are passed along.
     */
    private void showSongBookPayPopup(FragmentActivity activity, String userId, SongBean song, LiveSongBookInfo info) {
        SongBookPayPopup popup = new SongBookPayPopup(activity);
        popup.setInfo(info);
        popup.show();
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 200) {
                    postBookSong(userId, song, info);
                }
            }
        });
    }

    /**
     * On success the booking is treated as a gift send: the details name the gifts for the anchor
     * and the singer, which go through sendGiftForSong with this reply.
     */
    private void postBookSong(String userId, SongBean bean, LiveSongBookInfo info) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("songId", bean.getSongId());
        params.put("userId", userId);

        RetrofitRepository.get().bookRoomSong(params)
                .compose(ResponseTransformer.handleResult(GiftSendResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_SONG_BOOK, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GiftSendResponse>() {
                    @Override
                    public void accept(GiftSendResponse response) throws Exception {
                        ToastUtil.showToast("点歌成功");
                        sendGiftForSong(info, response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Needs both the booking details and the reply.
     */
    private void sendGiftForSong(LiveSongBookInfo bookInfo, GiftSendResponse response) {
        if (bookInfo == null || response == null) {
            return;
        }

        sendGiftToUser(bookInfo.getGiftToAnchor(), response);
        sendGiftToUser(bookInfo.getGiftToSinger(), response);
    }

    /**
     * Skips an item with no user or an item id of 0 or less, and a gift that GiftDataCenter cannot
     * find. No request is made: onSendGiftSuccess runs with the booking reply and count 1, so each
     * gift updates money and sends its own channel message.
     */
    private void sendGiftToUser(LiveSongBookItem item, GiftSendResponse response) {
        if (item == null || StringUtils.isBlank(item.getUserId()) || item.getItemId() <= 0) {
            return;
        }

        GiftBean gift = GiftDataCenter.getInstance().findGift(item.getItemId());
        if (gift != null) {
            List<GameProfileBean> users = new ArrayList<>();
            GameProfileBean user = new GameProfileBean();
            user.setUserId(item.getUserId());
            users.add(user);

            onSendGiftSuccess(response, gift, 1, users);
        }
    }

    /**
     * Shown only while SongGuidePopup.isNotGuide is true.
     */
    public void showLiveSongGuidePopup(FragmentActivity activity) {
        if (SongGuidePopup.isNotGuide()) {
            SongGuidePopup popup = new SongGuidePopup(activity);
            popup.show();
        }
    }

    public void loadSleepBedInviteInfo() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().anchorSleepInviteInfo(params)
                .compose(ResponseTransformer.handleResult(LiveSleepBedInviteInfo.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SLEEP_INVITE_INFO, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveSleepBedInviteInfo>() {
                    @Override
                    public void accept(LiveSleepBedInviteInfo response) throws Exception {
                        inviteInfoLiveData.setValue(response);
                    }
                }, new ErrorConsumer());
    }

    /**
     * The reply, even null, is stored in LiveRoomCenter before TAG_ROOM_SLEEP_INFO is posted.
     */
    public void loadSleepBedInfo() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);

        RetrofitRepository.get().anchorRoomBedInfo(params)
                .compose(ResponseTransformer.handleResult(LiveSleepInfoBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SLEEP_INFO, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveSleepInfoBean>() {
                    @Override
                    public void accept(LiveSleepInfoBean response) throws Exception {
                        if (ApiConstants.isDebug() && response != null) {
                            // Debug builds: use the bed found for the current user
                            response.setBedId(response.findMeBedId());
                        }

                        LiveRoomCenter.setSleepInfo(response);
                        tagLiveData.setValue(new TagEvent(TAG_ROOM_SLEEP_INFO));
                    }
                }, new ErrorConsumer());
    }

    /**
     * 201 pays the double price with seat count 2, and 202 the single price with seat count 1.
     */
    public void showUnlockBedSeatChoosePopup(FragmentActivity activity, LiveSleepBedBean item) {
        LiveSleepBedChoosePopup popup = new LiveSleepBedChoosePopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 201) {
                    showUnlockBedSeatPayDialog(activity, item.getBedId(), item.getPriceDouble(), 2);
                } else if (viewId == 202) {
                    showUnlockBedSeatPayDialog(activity, item.getBedId(), item.getPriceSingle(), 1);
                }
            }
        });
        popup.show();
    }

    /**
     * A price of 0 unlocks at once without a dialog. Otherwise the dialog shows LiveRoomCenter's
     * tips and the price inside HTML font markup, and unlocks only on confirmation.
     */
    private void showUnlockBedSeatPayDialog(FragmentActivity activity, long bedId, int price, int seatIndex) {
        if (price == 0) {
            postUnlockBed(bedId, seatIndex);
            return;
        }

        CommonDialog dialog = new CommonDialog(activity);
        String tips = LiveRoomCenter.getBuyBedTips();
        dialog.setTips(tips);

        String message = String.format("此床位将花费<font color='#7857F6'>%s钻石</font>，确定要购买嘛？", price);
        dialog.build("", message, "取消", "确定");

        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean on) {
                if (on) {
                    postUnlockBed(bedId, seatIndex);
                }
            }
        });
    }

    /**
     * On success, balances are updated and broadcast when there is a reply, and
     * TAG_ROOM_SLEEP_UNLOCK is posted even for a null reply.
     */
    private void postUnlockBed(long bedId, int seatIndex) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("bedId", bedId);
        params.put("seatCount", seatIndex);

        RetrofitRepository.get().anchorUnlockBed(params)
                .compose(ResponseTransformer.handleResult(GiftSendResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SLEEP_UNLOCK, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GiftSendResponse>() {
                    @Override
                    public void accept(GiftSendResponse response) throws Exception {
                        if (response != null) {
                            UserCenter.getInstance().updateMoney(response.userMoney, response.userQiuMoney);
                            EventBus.getDefault().post("gift_update_money");
                        }
                        tagLiveData.setValue(new TagEvent(TAG_ROOM_SLEEP_UNLOCK));
                    }
                }, new ErrorConsumer());
    }

    /**
     * The same request is used both to go to bed and to leave it. seatIndex counts from 1:
     * onBedSeatClicked passes index + 1, and the invite passes the seat from the invite info.
     */
    public void gotoBedOrLeaveBed(long bedId, int seatIndex) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("bedId", bedId);
        params.put("seatCount", seatIndex);

        RetrofitRepository.get().anchorGoToBed(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SLEEP_GOTO_BED, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        tagLiveData.setValue(new TagEvent(TAG_ROOM_SLEEP_GOTO_BED));
                    }
                }, new ErrorConsumer());
    }

    /**
     * index 0 is the left side and 1 the right. An occupied side opens that user's card, fetched
     * without a room id. For the bed owner, an empty side opens the invite screen when the owner
     * is already in bed, and otherwise sends the go-to-bed request for that side.
     */
    public void onBedSeatClicked(FragmentActivity activity, LiveSleepBedBean bed, int index) {
        boolean left = index == 0;
        ProfileSimple user = left ? bed.getLeftUser() : bed.getRightUser();
        if (user != null) {
            // Casts to LiveRoomActivity, so callers must pass one.
            loadLiveRoomUserInfo((LiveRoomActivity) activity, user.getUserId(), false);
        } else if (bed.isBedOwner()) {
            if (LiveRoomCenter.isMeOnTheBed()) {
                LiveInviteActivity.show(activity, bed.getBedId(), index + 1);
            } else {
                gotoBedOrLeaveBed(bed.getBedId(), index + 1);
            }
        } else if (bed.isFree()) {

        }
    }

    public void showBuyAllBedPopup(FragmentActivity activity) {
        LiveSleepBedBuyAllPopup popup = new LiveSleepBedBuyAllPopup(activity);
        popup.setChooseListener(new LiveSleepBedBuyAllPopup.ChooseListener() {
            @Override
            public void onChoose(List<Long> bedIds, List<Integer> seatTypes, int totalPrice) {
                showBuyAllPayDialog(activity, bedIds, seatTypes, totalPrice);
            }
        });
        popup.show();
    }

    /**
     * payPrice comes from the popup and is only displayed; the request sends bed ids and seat
     * counts.
     */
    private void showBuyAllPayDialog(FragmentActivity activity, List<Long> bedIds, List<Integer> seatTypes, int payPrice) {
        CommonDialog dialog = new CommonDialog(activity);
        String tips = LiveRoomCenter.getBuyBedTips();
        dialog.setTips(tips);

        String message = String.format("包房将花费<font color='#7857F6'>%s钻石</font>，确定要包房吗？", payPrice);
        dialog.build("", message, "取消", "确定");

        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean on) {
                if (on) {
                    postBuyAllBed(bedIds, seatTypes);
                }
            }
        });
    }

    /**
     * Both lists are sent as JSON strings and are matched by index. Success updates balances only.
     */
    private void postBuyAllBed(List<Long> bedIds, List<Integer> seatTypes) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("bedIds", JsonUtil.toJson(bedIds));
        params.put("seatCounts", JsonUtil.toJson(seatTypes));

        RetrofitRepository.get().anchorBuyAllBed(params)
                .compose(ResponseTransformer.handleResult(GiftSendResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_SLEEP_BUY_ALL, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GiftSendResponse>() {
                    @Override
                    public void accept(GiftSendResponse response) throws Exception {
                        if (response != null) {
                            UserCenter.getInstance().updateMoney(response.userMoney, response.userQiuMoney);
                            EventBus.getDefault().post("gift_update_money");
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Ignored without a positive bed id. Accepting sends the same go-to-bed request, for the
     * invited seat.
     */
    public void showLiveInviteDialog(FragmentActivity activity, LiveSleepBedInviteInfo item) {
        if (item == null || item.getBedId() <= 0) {
            return;
        }

        CommonDialog dialog = new CommonDialog(activity);
        String message = String.format("%s邀请你一起休息，是否同意？", item.getUserName());
        dialog.build("邀请", message, "否", "是");
        dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean on) {
                if (on) {
                    gotoBedOrLeaveBed(item.getBedId(), item.getSeatIndex());
                }
            }
        });
    }

    /**
     * Sends the opposite of the current state. The state read before the request decides whether a
     * playing pia BGM is stopped after success, so only closing stops it.
     */
    private void openOrClosePia() {
        boolean piaOpened = LiveRoomCenter.isPiaOpened();
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("open", piaOpened ? 0 : 1);

        RetrofitRepository.get().anchorOpenPia(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean response) throws Exception {
                        HaloLog.info("halo------------pia");
                        if (piaOpened) {
                            stopPiaBgm();
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Acts only while the shared player is playing pia music. It resets the player, switches its
     * type, then posts bgm_stop and a bgm_state event with 713 for observers.
     */
    private void stopPiaBgm() {
        BgmCenter center = getBgmCenter();
        if (center.isPlaying() && center.isPiaBgm()) {
            center.resetBgm();
            center.setBgmType(true, true);
            bgmLiveData.setValue(new SimpleDataEvent("bgm_stop", ""));
            bgmLiveData.setValue(new SimpleDataEvent("bgm_state", 713));
        }
    }

    /**
     * Parent callback. Only a LiveRoomActivity context opens the card, using the user's own
     * location.
     */
    @Override
    public void showUserInfo(Context context, int type, GameProfileBean dm, GameConfigBean.GameCharacter character) {
        if (dm != null && context instanceof LiveRoomActivity) {
            LiveRoomActivity activity = (LiveRoomActivity) context;
            int location = dm.getLocation();
            showUserInfoPopup(activity, dm, location);
        }
    }

    /**
     * Same @-mention path as button 230 of the user card.
     */
    @Override
    public void atUser(int type, GameProfileBean user) {
        GameAtUserData.getInstance().setAtUserInfo(user);
        tagLiveData.setValue(new TagEvent(TAG_MESSAGE_AT));
    }

    /**
     * Reloads seat and member info for any follow change, whatever the uid.
     */
    @Override
    protected void onFollowed(String uid, boolean isFollowed) {
        loadRoomUserInfo();
    }

    /**
     * Every tagged failure dismisses loading first. Two server error codes become TAG_LEAVE_ROOM
     * whatever tag the request had. All other errors go to the parent's error LiveData without
     * their tag, so observers cannot tell which request failed.
     */
    @Override
    public void onErrorIntent(int tag, Throwable e) {
        dismissLoading();
        int code = NetworkErrorReceiver.getErrorCode(e);
        if ((code == -359412 || code == -3501)) {
            tagLiveData.setValue(new TagEvent(TAG_LEAVE_ROOM));
            return;
        }

        error.setValue(e);
    }

    /**
     * Closes only the online list; its field is cleared by its own dismiss callback.
     */
    public void dismissOnlinePopup() {
        dismissPopup(onlineUserListPopup);
    }

    /**
     * Dismisses all twelve popup fields, including ones that are null. The fields are not cleared
     * here, apart from what each popup's dismiss callback does.
     */
    public void destroyPopups() {
        dismissPopup(seatApplyListPopup);
        dismissPopup(onlineUserListPopup);
        dismissPopup(limitPopup);
        dismissPopup(liveRoomNoticePopup);
        dismissPopup(liveRoomPublishPopup);
        dismissPopup(liveFansGroupPopup);
        dismissPopup(pkCreatePopup);
        dismissPopup(pkInvitePopup);
        dismissPopup(pkRejectPopup);
        dismissPopup(roomManagePopup);
        dismissPopup(adminListPopup);
        dismissPopup(roomMorePopup);
    }

    /**
     * Reads LiveRoomCenter, not this.roomId; the two match once setRoomInfo has run.
     */
    @Override
    public String getHaloRoomId() {
        return LiveRoomCenter.getRoomId();
    }

    /**
     * The same 13 this class passes to BGM, RTM, popups and requests.
     */
    @Override
    public int getHaloRoomType() {
        return 13;
    }
}
