/*
 * Drives one game room screen from the ViewModel side, wrapping a GameCenter whose HTTP, member
 * and resource managers do the network and state work while this class exposes their LiveData,
 * builds and updates the seat views, and owns the RTM message manager used for channel messages.
 * The room id must be set first, because it is written into both the GameCenter and the shared
 * GameData singleton that nearly every request and dialog reads back. Room switching is a two-step
 * handoff: nextRoom or jumpRoom is recorded, a leave request goes out, and exit() later reads
 * those fields to decide where to navigate. destroy() tears down the popups and the GameCenter,
 * then nulls it, so LiveData accessors return null afterwards and unguarded calls must not follow.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.ActivityCommonBean;
import com.torrino.halo.bean.AiActivityRedeemBean;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.CommonRoom;
import com.torrino.halo.bean.GameCharterRoomBean;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GamePayBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
import com.torrino.halo.bean.MemberPageBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.response.RoomHostResponse;
import com.torrino.halo.bean.share.InviteInfoBean;
import com.torrino.halo.bean.soup.SoupRecommendPage;
import com.torrino.halo.bean.soup.SoupRecommendRoom;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.ThrowableEvent;
import com.torrino.halo.core.game.facade.GameRoomFacade;
import com.torrino.halo.core.game.game.GameAtUserData;
import com.torrino.halo.core.game.game.GameCenter;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.game.game.GameHttpManager;
import com.torrino.halo.core.game.game.GameMemberManager;
import com.torrino.halo.core.game.game.GameMessageManager;
import com.torrino.halo.core.game.game.GameResourceManager;
import com.torrino.halo.core.game.manager.FansGroupPopupManager;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.RtmManager;
import com.torrino.halo.enums.ActivityType;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.game.GameEndActivity;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.ChannelInvitePopup;
import com.torrino.halo.ui.view.popup.ChannelPopup;
import com.torrino.halo.ui.view.popup.CommonProtocolPopup;
import com.torrino.halo.ui.view.popup.GameCharterRoomPopup;
import com.torrino.halo.ui.view.popup.GameSettingPopup;
import com.torrino.halo.ui.view.popup.RoomRightSettingPopup;
import com.torrino.halo.ui.view.popup.SoupUserPopup;
import com.torrino.halo.ui.view.popup.UserInfoPopup;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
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
 * Pay handling comes from GamePayViewModel, and GameRoomFacade is the interface the GameCenter
 * calls back through, since the constructor hands it this instance. Most state is instance fields,
 * but room id, game status, users and stage come from the GameData singleton, so two instances
 * would share that data.
 */
public class GameViewModel extends GamePayViewModel implements OnErrorWithTag, GameRoomFacade {
    /**
     * Set by setGameActivity and used as the host for dialogs, invites, gift sending and
     * navigation; exit() and destroy() clear it, so methods that dereference it without a check
     * need an attached activity.
     */
    private GameActivity gameActivity;
    /**
     * Created in the constructor and set to null in destroy(); several accessors return null once
     * it is gone.
     */
    private GameCenter gameCenter;
    /**
     * Null until initRtm() succeeds; every RTM helper here does nothing while it is null, so
     * messages sent earlier are dropped.
     */
    private GameMessageManager messageManager;
    /**
     * Target chosen in startEnterNextRoom after the user confirms; exit() enters it once the
     * activity is being closed.
     */
    private CommonRoom jumpRoom;
    /**
     * Built lazily on the first showSettingPopup(activity) call and reused afterwards; the voice
     * listener and the recommend-room loader push updates into it only when it exists.
     */
    private RoomRightSettingPopup settingPopup;
    /**
     * Time in milliseconds of the first exit attempt during the replay stage; the 180000 ms wait
     * is measured from it and it is not reset in this class.
     */
    private long replayTime;
    /**
     * Position in the list equals seat index, so getSeatView(i) and the seat-member map keys line
     * up; initSeatView rebuilds it.
     */
    private List<GameSeatView> seatViews = new ArrayList<>();
    /**
     * Download percent for the room resources: 100 means ready and -100 signals failure, with the
     * message left in resourceError.
     */
    public MutableLiveData<Float> progressData = new MutableLiveData<>();
    /**
     * Emits the channel id the user picked, either the plain room id or the room id with a suffix.
     */
    public MutableLiveData<String> channelData = new MutableLiveData<>();
    public MutableLiveData<Boolean> scriptData = new MutableLiveData<>();
    /**
     * Starts true, so the room voice is on until openVoice() toggles it.
     */
    private MutableLiveData<Boolean> voiceOpened = new MutableLiveData<>(true);
    /**
     * Last list from loadRecommendRooms, passed to the settings popup when it is first built.
     */
    private List<SoupRecommendRoom> rooms;
    /**
     * Pending destination for a room change; cleared when the entry check fails or the user
     * cancels, read by exit() to navigate and by destroy() to learn if only the script changes.
     */
    private SoupRecommendRoom nextRoom;
    public String resourceError = "";
    /**
     * Set only after the replay-stage wait has passed, making exit() open the end screen when
     * there is no nextRoom.
     */
    private boolean isExitForce = false;
    /**
     * When true, destroy() leaves GameData intact so the minimized game can be resumed.
     */
    private boolean isMinimizeMode;
    /**
     * Mirrors voice playback state into the settings popup; every callback is skipped when the
     * popup has not been created.
     */
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
        @Override
        public void onPlaying(String url) {
            if (settingPopup != null) {
                settingPopup.setPlayingUrl(url);
            }
        }

        @Override
        public void onEnd(boolean isManual) {
            if (settingPopup != null) {
                settingPopup.setPlayingUrl(null);
            }
        }

        @Override
        public void onProgress(int progress) {
            if (settingPopup != null) {
                settingPopup.setPlayingProgress(progress);
            }
        }
    };
    /**
     * Limits the civilization notice to one showing per ViewModel instance.
     */
    private boolean hasShowCivilized = false;
    /**
     * Created on first use by getFansGroupPopupManager with the current activity and room id.
     */
    private FansGroupPopupManager fansGroupPopupManager;

    /** 首充活动 */
    public MutableLiveData<ChargeActivityBean> firstChargeActivity = new MutableLiveData<>();

    /** 活动奖励领取结果 */
    public MutableLiveData<AiActivityRedeemBean> activityRedeem = new MutableLiveData<>();
    /**
     * Cached after the first successful load and never cleared here, so later charter popups open
     * without a new request.
     */
    private GameCharterRoomBean charterRoomBean;

    /**
     * GameCenter receives this object as its facade, so its callbacks reach sitDown, showUserInfo,
     * sendRtmMessage and the other overrides below.
     */
    public GameViewModel(Application application) {
        super(application);
        gameCenter = new GameCenter(this);
    }

    /**
     * Writes the id to both the GameCenter and GameData; call it before any load, because request
     * parameters read GameData's room id.
     */
    public void setRoomId(String roomId) {
        gameCenter.setChannelId(roomId);
        GameData.getInstance().setRoomId(roomId);
    }

    public void setScriptId(String scriptId) {
        gameCenter.setScriptId(scriptId);
    }

    public void setGameActivity(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    /**
     * Both loaders check for a GameCenter and HTTP manager so they turn into no-ops after
     * destroy(); results arrive through the matching LiveData.
     */
    public void loadRoomInfo() {
        if (gameCenter != null && gameCenter.httpManager != null) {
            gameCenter.httpManager.loadWaitingRoomInfo();
        }
    }

    public void loadUserInfo() {
        if (gameCenter != null && gameCenter.httpManager != null) {
            gameCenter.httpManager.loadUserInfo();
        }
    }

    public List<GameSeatView> getSeatViews() {
        return seatViews;
    }

    /**
     * Delegates to the GameCenter with the current seat list, so seats must already exist via
     * initSeatView.
     */
    public void updateRoomUser(GameUserBean gameUserBean) {
        gameCenter.updateRoomUser(gameUserBean, seatViews);
    }

    /**
     * Used once play begins; each seat that either has not seen the start yet or still lacks a
     * role receives onGameStart, so calling it twice only touches seats left unfinished.
     */
    public void updateRoomUserInGaming() {
        for (GameSeatView seatView : seatViews) {
            // 已开始且已有角色的座位跳过
            if (!seatView.isGameStared() || seatView.getRole() == null) {
                seatView.onGameStart();
            }
        }
    }

    /**
     * Each seat asks GameHelper whether its index is locked, passing false as the first flag, so
     * lock state follows the seat's list position.
     */
    public void updateRoomSeatLockUI() {
        for (int i = 0; i < seatViews.size(); i++) {
            seatViews.get(i).updateLockStatus(GameHelper.isSeatLocked(false, i));
        }
    }

    public void updateGameUserSubRole() {
        for (GameSeatView gameSeatView : seatViews) {
            gameSeatView.restSubRole();
        }
    }

    public void updateUserAvatars() {
        for (GameSeatView gameSeatView : seatViews) {
            gameSeatView.updateAvatar();
        }
    }

    /**
     * A game status above 2 blocks a normal exit with a toast; passing isForce bypasses that
     * check. Only the leave request is sent here, and the screen is closed later through exit().
     */
    public void leaveGame(boolean isForce) {
        if (!isForce && GameData.getInstance().getGameStatus() > 2) {
            ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.game_cannot_exit));
            return;
        }

        HaloLog.error("time", "time leaveGame:" + System.currentTimeMillis());
        gameCenter.httpManager.leaveGame();
    }

    /** 最小化 */
    public void minimize() {
        // Observers outside OB mode get the same status-above-2 block as leaveGame. The flag is
        // set before the event is posted so that the destroy() triggered by minimizing keeps
        // GameData. The minimize event goes through the HTTP manager's tag LiveData and is skipped
        // if that manager is gone.
        if (!GameData.getInstance().isOBMode()) {
            // 开始后不能退出
            if (GameData.getInstance().getGameStatus() > 2) {
                ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.game_cannot_exit));
                return;
            }
        }

        isMinimizeMode = true;

        if (getHttpManager() != null) {
            tagLiveData().setValue(new TagEvent(GameHttpManager.TAG_GAME_MINIMIZE));
        }
    }

    /**
     * Returns true when user data is loaded and the own entry is missing or has a negative
     * location, for example location -1; with no user data at all it returns false.
     */
    public boolean checkSelfIfWaiting() {
        GameUserBean gameUserBean = GameData.getInstance().getGameUsers();
        if (gameUserBean != null) {
            if (gameUserBean.getMyInfo() == null || gameUserBean.getMyInfo().getLocation() < 0) {
                return true;
            }
        }

        return false;
    }

    public boolean isMinimizeMode() {
        return isMinimizeMode;
    }

    @Override
    public void sitDown(int seat) {
        gameCenter.httpManager.sitDown(seat);
    }

    public void standUp() {
        gameCenter.httpManager.standUp();
    }

    public void mute() {
        gameCenter.httpManager.mute();
    }

    public void unmute() {
        gameCenter.httpManager.unmute();
    }

    /**
     * Needs a seat (location 0 or more) and permission to open the mic, each failing case showing
     * its own toast. When both hold, the call toggles: an open mic is muted and a closed one
     * unmuted.
     */
    public void openMicro() {
        GameProfileBean gameProfileBean = gameCenter == null ? null : gameCenter.memberManager.getMyself();
        if (gameProfileBean == null || gameProfileBean.getLocation() < 0) {
            ToastUtil.showToast(R.string.game_cannot_talk);
            return;
        }

        // 不允许开麦
        if (!gameProfileBean.isCanOpenMicro()) {
            ToastUtil.showToast(R.string.game_cannot_open_mirco);
            return;
        }

        if (gameProfileBean.isMicroOpened()) {
            mute();
        } else {
            if (gameProfileBean.isCanOpenMicro()) {
                unmute();
            } else {
                ToastUtil.showToast(R.string.game_cannot_open_mirco);
            }
        }
    }

    /**
     * A null value counts as closed, so the first toggle from null sets true.
     */
    public void openVoice() {
        boolean isOpened = voiceOpened.getValue() != null && voiceOpened.getValue();
        voiceOpened.setValue(!isOpened);
    }

    public void openVoiceForce() {
        voiceOpened.setValue(true);
    }

    /**
     * The main button doubles as seat and ready control: a seated player flips ready, anyone else
     * is placed in the first free seat the member manager finds among seatViews.size() seats, or
     * sees a toast when all are taken.
     */
    public void onBeforeGameButtonOnClick() {
        GameProfileBean gameProfileBean = gameCenter.memberManager.getMyself();
        if (gameProfileBean == null) {
            return;
        }

        if (gameProfileBean.isSitDown()) {
            ready(!gameProfileBean.isReady());
        } else {
            if (gameCenter == null || gameCenter.memberManager == null) {
                return;
            }

            int index = gameCenter.memberManager.findFreeSeat(seatViews.size());
            if (index >= 0) {
                sitDown(index);
            } else {
                ToastUtil.showToast(R.string.game_sit_no_free);
            }
        }
    }

    private void ready(boolean isReady) {
        gameCenter.httpManager.ready(isReady);
    }

    /**
     * Uses the script id stored by setScriptId.
     */
    public void downloadScript() {
        gameCenter.httpManager.downloadScript(gameCenter.getScriptId());
    }

    /**
     * A ready resource sets progress to 100 at once. Otherwise a listener is installed before the
     * download starts so no event is missed; errors store the message in resourceError before
     * posting -100, letting observers read it when they see the negative value.
     */
    public void downloadResource(String channelId) {
        if (GameResourceManager.isResourceReady(channelId)) {
            progressData.setValue(100F);
        } else {
            gameCenter.resourceManager.setDownloadListener(new GameResourceManager.HaloDownloadListener() {
                @Override
                public void onProgress(String resourceId, float percent) {
                    progressData.setValue(percent);
                }

                @Override
                public void onCompleted(String resourceId, String path) {
                    progressData.setValue(100F);
                }

                @Override
                public void onError(String resourceId, String errorInfo) {
                    resourceError = errorInfo;
                    progressData.setValue(-100F);
                }
            });
            gameCenter.resourceManager.downloadResource(channelId);
        }
    }

    /**
     * Joins RTM for GameData's room with GameData's token and tags the manager with type 10, the
     * same value getHaloRoomType returns; the sending and listener methods below need this to run
     * first.
     */
    public void initRtm() {
        String token = GameData.getInstance().rtmToken;
        messageManager = VoiceCenter.getInstance().initRtm(GameData.getInstance().getRoomId(), token);
        if (messageManager != null) {
            messageManager.setType(10);
        }
    }

    /**
     * Skips when RTM is not set up or the current user id is blank, then marks the user's
     * attributes with the "change" value.
     */
    public void updateRtmChannelAttrs() {
        String userId = UserCenter.getInstance().getUserId();
        if (messageManager == null || !StringUtils.isNotBlank(userId)) {
            return;
        }

        messageManager.updateUserAttributes(userId, "change");
    }

    public void updateMyselfInRtm() {
        if (messageManager != null) {
            messageManager.updateMyselfInfo();
        }
    }

    public void gameStart() {
        gameCenter.startGame();
    }

    public void startGameLoop(){
        gameCenter.startGameLoop();
    }

    /**
     * Order matters: the GameCenter leaves first, downloads stop, then navigation runs. A pending
     * nextRoom wins over the end screen, which opens only on a forced exit and also posts
     * event_check_pay. jumpRoom entry is separate and can run in either case. The activity is
     * finished and dropped last, so a second call only repeats the GameCenter leave.
     */
    public void exit() {
        if (gameCenter != null) {
            gameCenter.leaveGame();
        }

        if (gameActivity != null) {
            gameCenter.resourceManager.setDownloadListener(null);
            gameCenter.resourceManager.stopDownload();

            if (nextRoom != null) {
                gameActivity.gotoNextRoom(nextRoom);
            } else if (isExitForce) {
                GameEndActivity.show(gameActivity, GameData.getInstance().roomId, GameData.getInstance().isOBMode());
                EventBus.getDefault().post("event_check_pay");
            }

            if (jumpRoom != null && StringUtils.isNotBlank(jumpRoom.getRoomId())) {
                doStartEnter(gameActivity, jumpRoom.getRoomId(), jumpRoom.getRoomType());
            }

            gameActivity.finish();
            gameActivity.destroy();
            gameActivity = null;
        }
    }

    public void publicClue(String clueId, String content) {
        gameCenter.httpManager.publicClue(clueId, content);
    }

    /**
     * Both rows are cleared and the list rebuilt, so the method can be re-run when the seat count
     * changes. Even indices go to the first row and odd ones to the second: count 5 puts seats 0,
     * 2 and 4 in layout1 and 1 and 3 in layout2. All seats share one view id and keep their index
     * in the tag for the click listener. Users already loaded are applied at once.
     */
    public void initSeatView(Context context, int count, LinearLayout layout1, LinearLayout layout2, View.OnClickListener onClickListener) {
        layout1.removeAllViews();
        layout2.removeAllViews();
        seatViews.clear();

        int numberOfRows = 2;
        for (int i = 0; i < count; i++) {
            GameSeatView seatView = new GameSeatView(context);
            seatView.setPosition(i);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1f;
            seatView.setLayoutParams(layoutParams);

            if (i % numberOfRows == 0) {
                layout1.addView(seatView);
            } else {
                layout2.addView(seatView);
            }

            seatView.setId(R.id.tag_id_first);
            seatView.setTag(i);
            seatView.setOnClickListener(onClickListener);
            seatViews.add(seatView);
        }

        GameUserBean gameUserBean = GameData.getInstance().getGameUsers();
        if (count > 0) {
            if (gameUserBean != null) {
                List<GameProfileBean> profileBeans = gameUserBean.getMembers();
                if (profileBeans != null && profileBeans.size() > 0) {
                    updateRoomUser(gameUserBean);
                }
            }
        }
    }

    /**
     * Id 10 opens the charter popup and 11 minimizes. Any other id leaves directly in OB mode; a
     * player leaves only while a game is playing, and does nothing otherwise. In the replay stage
     * the first press starts a 180000 ms wait: 45 seconds after that press, add is 45000 and the
     * toast reads 135 followed by the info text, and after the full wait the exit is forced.
     */
    public void showSettingPopup(FragmentActivity activity, View view) {
        GameSettingPopup settingPopup = new GameSettingPopup(activity, view);
        settingPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int id) {
                if (id == 10) {
                    showCharterRoomPopup(activity);
                } else if (id == 11) {
                    minimize();
                } else {
                    if (GameData.getInstance().isOBMode()) {
                        gameCenter.httpManager.leaveGame();
                    } else {
                        if (GameData.getInstance().isGamePlaying()) {
                            if (GameData.getInstance().isReplayStage()) {
                                long now = System.currentTimeMillis();
                                if (replayTime == 0) {
                                    replayTime = now;
                                }

                                long add = now - replayTime;
                                if (add <= 180000) {
                                    String info = HaloApplication.getInstance().getString(R.string.game_exit_info);
                                    ToastUtil.showToast((180L - add / 1000L) + info);
                                } else {
                                    isExitForce = true;
                                    leaveGame(true);
                                }
                            } else {
                                leaveGame(false);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The first call only builds the popup, and later calls show the stored one. Ids 11 and the
     * voice and avatar views act on the popup's selected room; 12 loads one recommendation to
     * switch to, 14 reloads the list, 15 invites and 10 leaves without force.
     */
    public void showSettingPopup(FragmentActivity activity) {
        if (settingPopup == null) {
            settingPopup = new RoomRightSettingPopup(activity, rooms, false);
            settingPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int id) {
                    if (id == 11) {
                        if (settingPopup.getSoupRoom() != null) {
                            changeRoom(settingPopup.getSoupRoom());
                        }
                    } else if (id == 12) {
                        loadRecommendRoom();
                    } else if (id == R.id.voice_view) {
                        playVoice(settingPopup.getSoupRoom());
                    } else if (id == R.id.iv_avatar) {
                        if (settingPopup.getSoupRoom() != null) {
                            SessionHelper.showUserDetail(activity, settingPopup.getSoupRoom().getDmId());
                        }
                    } else if (id == 10) {
                        leaveGame(false);
                    }  else if (id == 15) {
                        invite();
                    } else if (id == 14) {
                        loadRecommendRooms();
                    }
                }
            });
        } else {
            settingPopup.show();
        }
    }

    /**
     * Needs the waiting-room bean for the script name and cover; the DM id and waiting status are
     * added only when GameData has them.
     */
    private void invite() {
        GameWaitingRoomBean gameWaitingRoomBean = GameData.getInstance().getWaitingRoomBean();
        if (gameWaitingRoomBean == null) {
            return;
        }

        InviteInfoBean inviteInfoBean = new InviteInfoBean(GameData.getInstance().getRoomId(), gameWaitingRoomBean.getScript().getName()
                , gameWaitingRoomBean.getScript().getCoverImage(), 0L, "GAME");
        if (GameData.getInstance().getDmInfo() != null && !TextUtils.isEmpty(GameData.getInstance().getDmInfo().getUserId())) {
            inviteInfoBean.setDmId(GameData.getInstance().getDmInfo().getUserId());
        }

        GameRoomInfoBean.RoomInfo roomInfoBean = GameData.getInstance().getRoomInfo();
        if (roomInfoBean != null) {
            inviteInfoBean.setWaitingStatus(roomInfoBean.getWaiting());
        }

        InviteFriendActivity.invite(gameActivity, inviteInfoBean, true);
    }

    /**
     * With nothing cached, the load callback stores the result and calls this method again, which
     * then shows the popup. Any positive id from the popup confirms and sends the charter request.
     */
    public void showCharterRoomPopup(FragmentActivity activity) {
        if (charterRoomBean == null) {
            loadGameCharterRoomInfo(activity);
        } else {
            GameCharterRoomPopup gameCharterRoomPopup = new GameCharterRoomPopup(activity, charterRoomBean);
            gameCharterRoomPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int id) {
                    if (id > 0) {
                        setGameCharterRoom(activity);
                    }
                }
            });
            gameCharterRoomPopup.show();
        }
    }

    /**
     * Only id and type are filled; changeRoom and the entry check need nothing else.
     */
    private SoupRecommendRoom buildRoom(String roomId, int type) {
        SoupRecommendRoom room = new SoupRecommendRoom();
        room.setRoomId(roomId);
        room.setType(type);
        return room;
    }

    /** 切换剧本，进入同一个房间 */
    public void switchScript() {
        SoupRecommendRoom room = buildRoom(GameData.getInstance().getRoomId(), 0);
        room.setChangeScript(true);
        changeRoom(room);
    }

    public void changeRoom(String roomId, int type) {
        changeRoom(buildRoom(roomId, type));
    }

    /**
     * nextRoom is stored before the server check so the check's callback and exit() can read it.
     */
    private void changeRoom(SoupRecommendRoom room) {
        if (room == null || gameCenter == null) {
            return;
        }

        nextRoom = room;
        checkRoomEnterStatus(nextRoom.getRoomId());
    }

    /**
     * location -1 is sent with the room id. A failed request clears nextRoom through
     * onCheckRoomEnterStatus(false) and then posts the error; a non-null response reports true.
     */
    public void checkRoomEnterStatus(String newRoomId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", newRoomId);
        params.put("location", -1);

        RetrofitRepository.get().checkRoomEnterStatus(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    onCheckRoomEnterStatus(false);
                    onErrorIntent(throwable);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomHostResponse>() {
                    @Override
                    public void accept(RoomHostResponse response) throws Exception {
                        if (response != null) {
                            onCheckRoomEnterStatus(true);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * A failure drops the pending room. On success nothing happens without a live activity; a
     * script change leaves at once, any other room asks first. Leaving keeps nextRoom set for
     * exit(), while cancelling clears it.
     */
    protected void onCheckRoomEnterStatus(boolean result) {
        if (!result) {
            nextRoom = null;
        } else {
            if (nextRoom != null) {
                if (gameActivity == null || gameActivity.isFinishing()) {
                    return;
                }

                if (nextRoom.isChangeScript()) {
                    getHttpManager().leaveGame();
                    return;
                }

                CommonDialog commonDialog = new CommonDialog(gameActivity);
                commonDialog.build("", "您的剧本之旅即将启程，是否跳转至其他房间？"
                        , "取消", "确定");
                commonDialog.setOnItemClickListener(res -> {
                    if (res) {
                        getHttpManager().leaveGame();
                    } else {
                        nextRoom = null;
                    }
                });
            }
        }
    }

    /**
     * Rooms without a blank-free DM voice url are ignored; playback state goes to the settings
     * popup through playerListener.
     */
    private void playVoice(SoupRecommendRoom soupRoom) {
        if (soupRoom == null || !StringUtils.isNotBlank(soupRoom.getDmVoice())) {
            return;
        }

        super.playVoice(soupRoom.getDmVoice(), playerListener);
    }

    @Override
    public void showUserInfo(Context context, GameProfileBean gameProfileBean, GameConfigBean.GameCharacter character) {
        if (gameProfileBean == null) {
            return;
        }

        UserInfoPopup roomUserPopup = new UserInfoPopup(context);
        roomUserPopup.setObMode(GameData.getInstance().isOBMode());
        roomUserPopup.show(gameProfileBean, character, 10);
        roomUserPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int id) {
                if (id == 230) {
                    GameAtUserData.getInstance().setAtUserInfo(gameProfileBean);
                    tagLiveData().setValue(new TagEvent(TAG_MESSAGE_AT));
                } else if (id == 202) {
                    if (GameData.getInstance().isWaitingOrReplayStage()) {
                        gameActivity.sendGiftToUser(gameProfileBean);
                    } else {
                        ToastUtil.showToast("游戏开始后无法送出");
                    }
                }
            }
        });
    }

    /**
     * Needs the downloaded config with its rooms list. A positive id yields the room id plus "_"
     * plus that id, so room "r1" with id 2 gives "r1_2"; zero or less selects the plain room id.
     */
    public void showRoomChannelDialog(View view) {
        GameConfigBean gameConfigBean = gameCenter.httpManager.downloadLiveData.getValue();
        if (gameConfigBean == null || gameConfigBean.rooms == null) {
            return;
        }

        ChannelPopup channelPopup = new ChannelPopup(gameActivity, gameConfigBean.rooms);
        channelPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int id) {
                String roomId = GameData.getInstance().getRoomId();
                if (id > 0) {
                    roomId = String.format("%s_%s", roomId, id);
                    channelData.setValue(roomId);
                } else {
                    channelData.setValue(roomId);
                }
            }
        });
        channelPopup.show(view);
    }

    /**
     * Any click in the popup accepts the invitation and emits the given channel id unchanged.
     */
    public void showInviteChannelDialog(FragmentActivity activity, String channelId) {
        ChannelInvitePopup channelPopup = new ChannelInvitePopup(activity);
        channelPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int id) {
                channelData.setValue(channelId);
            }
        });
        channelPopup.show(channelId);
    }

    /**
     * Returns at once unless the own profile is seated; standing up happens only after the user
     * confirms.
     */
    public void showStandUpDialog(FragmentActivity activity) {
        GameProfileBean gameProfileBean = gameCenter.memberManager.getMyself();
        if (gameProfileBean == null || !gameProfileBean.isSitDown()) {
            return;
        }

        CommonDialog commonDialog = new CommonDialog(activity, false);
        commonDialog.build(activity.getString(R.string.notice)
                , activity.getString(R.string.game_back_to_waiting_area)
                , activity.getString(R.string.no)
                , activity.getString(R.string.yes));
        commonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isOk) {
                if (isOk) {
                    GameViewModel.this.standUp();
                }
            }
        });
    }

    /**
     * Returns null for any index outside the list, such as -1 for an unseated member.
     */
    public GameSeatView getSeatView(int index) {
        if (index >= 0 && index < seatViews.size()) {
            return seatViews.get(index);
        }

        return null;
    }

    /**
     * Runs only while GameData.isGaming and with at least one DM id. The own id yields "#[pay]"
     * and any other id "#[payfor]" followed by the id, for example "#[payfor]u42", each sent as a
     * local channel message.
     */
    @Override
    protected void sendPaySuccessMessage(List<String> dmIds) {
        if (GameData.isGaming && dmIds != null && dmIds.size() > 0) {
            for (String dmId : dmIds) {
                if (UserCenter.getInstance().isMyself(dmId)) {
                    String msg = String.format("#[%s]", "pay");
                    sendRtmMessage(msg, true);
                } else {
                    String msg = String.format("#[%s]%s", "payfor", dmId);
                    sendRtmMessage(msg, true);
                }
            }
        }
    }

    /**
     * Defaults to the channel rather than the self-only path.
     */
    public void sendRtmMessage(String message, boolean isLocal) {
        sendRtmMessage(message, isLocal, true);
    }

    /**
     * isChannel false routes the message only to the current user; with no message manager nothing
     * is sent.
     */
    @Override
    public void sendRtmMessage(String message, boolean isLocal, boolean isChannel) {
        if (messageManager != null) {
            if (isChannel) {
                messageManager.sendMessage(message, isLocal);
            } else {
                messageManager.sendMessageToMe(message, isLocal);
            }
        }
    }

    public void sendSystemMessage(String message) {
        if (messageManager != null) {
            messageManager.sendSystemMessage(message);
        }
    }

    public void loadGameGoods() {
        gameCenter.httpManager.loadGoods();
    }

    public void loadCollectionGoods() {
        gameCenter.httpManager.loadRoomCollectionGoodsConfig();
    }

    public GameMemberManager getMemberManager() {
        return gameCenter.memberManager;
    }

    /**
     * Null-safe accessor used by the dialogs and minimize; callers must handle a null result after
     * destroy().
     */
    public GameHttpManager getHttpManager() {
        return gameCenter != null ? gameCenter.httpManager : null;
    }

    public GameMessageManager getMessageManager() {
        return messageManager;
    }

    /**
     * These LiveData accessors return null once the GameCenter is gone, except tagLiveData and
     * piaLiveData, which read it directly.
     */
    public MutableLiveData<GameWaitingRoomBean> waitingRoomLiveData() {
        return gameCenter == null ? null : gameCenter.httpManager.waitingRoomLiveData;
    }

    public MutableLiveData<GameUserBean> userInfoLiveData() {
        return gameCenter == null ? null : gameCenter.httpManager.userInfoLiveData;
    }

    public MutableLiveData<GamePayBean> paymentLiveData() {
        return gameCenter == null ? null : gameCenter.httpManager.paymentLiveData;
    }

    public MutableLiveData<TagEvent> tagLiveData() {
        return gameCenter.httpManager.tagLiveData;
    }

    public MutableLiveData<ThrowableEvent> errorLiveData() {
        return gameCenter == null ? null : gameCenter.httpManager.errorLiveData;
    }

    public MutableLiveData<GameConfigBean> downloadLiveData() {
        return gameCenter == null ? null : gameCenter.httpManager.downloadLiveData;
    }

    public MutableLiveData<GameRoomInfoBean> roomInfoLiveData() {
        return gameCenter == null ? null : gameCenter.httpManager.roomInfoLiveData;
    }

    public MutableLiveData<SimpleDataEvent> clueLiveData() {
        return gameCenter == null ? null : gameCenter.httpManager.clueLiveData;
    }

    public MutableLiveData<PiaGameInfo> piaLiveData() {
        return gameCenter.httpManager.piaLiveData;
    }

    public MutableLiveData<BlindBoxRedPackageBean> redPackageLiveData() {
        return gameCenter == null ? null : gameCenter.httpManager.redPackageLiveData;
    }

    public MutableLiveData<Boolean> getVoiceOpened() {
        return voiceOpened;
    }

    public void registerChannelListener(RtmManager.RtmListener rtmListener) {
        if (messageManager != null) {
            messageManager.registerChannelListener(rtmListener);
        }
    }

    public void unregisterChannelListener(RtmManager.RtmListener rtmListener) {
        if (messageManager != null) {
            messageManager.unregisterChannelListener(rtmListener);
        }
    }

    /**
     * Posts the throwable for observers and hides any loading indicator that a request turned on.
     */
    @Override
    public void onErrorIntent(int errorCode, Throwable throwable) {
        error.setValue(throwable);
        showDialog.setValue(false);
    }

    /**
     * The popup goes first, then GameData is torn down unless minimized, with the change-script
     * flag taken from the pending room. Seats are cleared and the GameCenter is destroyed, left
     * and set to null, so anything calling in afterwards sees null managers.
     */
    @Override
    public void destroy() {
        super.destroy();

        destroyPopup(settingPopup);

        if (!isMinimizeMode) {
            boolean isChangeScript = nextRoom != null && nextRoom.isChangeScript();
            GameData.getInstance().destroy(isChangeScript);
        }

        seatViews.clear();

        gameCenter.destroy();
        if (gameCenter != null) {
            gameCenter.leaveGame();
        }

        gameCenter = null;
        gameActivity = null;
        hideEmojiPopup();
    }

    private void destroyPopup(BasePopup basePopup) {
        if (basePopup != null) {
            basePopup.destroy();
        }
    }

    /**
     * Uid 0 is mapped to the own user id when a profile exists, and to null otherwise. Other uids
     * count only when their volume is above 0, becoming their decimal string, for example 1234 to
     * "1234". The id is looked up among seated members first and then checked against the DM seat.
     */
    public void notifyUserVoiceChange(VoiceMessage message, GameSeatView gameSeatView) {
        String id = "";
        if (message.getUid() == 0 && getMemberManager() != null && getMemberManager().getMyself() != null) {
            id = getMemberManager().getMyself().getUserId();
        } else {
            if (message.getUid() == 0) {
                id = null;
            } else {
                if (message.getVolume() > 0) {
                    id = "" + message.getUid();
                }
            }
        }

        if (!TextUtils.isEmpty(id)) {
            GameSeatView seatView = getSeatByUid(id);
            if (seatView == null) {
                seatView = findDmSeatView(gameSeatView, id);
            }

            if (seatView != null) {
                seatView.startVoice();
            }
        }
    }

    /**
     * Unlike voice changes, no volume filter applies; uid 0 becomes "0", which matches only a
     * member with that id.
     */
    public void notifyUserQualityChange(QualityMessage qualityMessage, GameSeatView dmSeatView) {
        int uid = qualityMessage.getUid();
        String id = "" + uid;
        GameSeatView seatView = getSeatByUid(id);
        if (seatView == null) {
            seatView = findDmSeatView(dmSeatView, id);
        }

        if (seatView != null) {
            seatView.setQuality(qualityMessage.getQuality());
        }
    }

    /**
     * Scans the seat-member map, whose keys are seat indices, and takes the first user with a
     * matching id; no match leaves -1 and returns null.
     */
    private GameSeatView getSeatByUid(String id) {
        Map<Integer, GameProfileBean> map = getMemberManager().getSeatMembers();
        int index = -1;
        if (map != null) {
            for (Map.Entry<Integer, GameProfileBean> entry : map.entrySet()) {
                if (TextUtils.equals(entry.getValue().getUserId(), id)) {
                    index = entry.getKey();
                    break;
                }
            }
        }

        if (index >= 0) {
            return getSeatView(index);
        }

        return null;
    }

    /**
     * Returns the DM seat only when the id is non-blank and equals the user shown on that seat.
     */
    private GameSeatView findDmSeatView(GameSeatView dmSeatView, String id) {
        if (dmSeatView == null || dmSeatView.getUser() == null) {
            return null;
        }

        return StringUtils.isNotBlank(id) && StringUtils.equals(id, dmSeatView.getUser().getUserId()) ? dmSeatView : null;
    }

    /**
     * The gap between maxHeight and the visible frame's bottom counts as a keyboard when it
     * exceeds a quarter of maxHeight. With maxHeight 2000 and bottom 1200 the gap is 800, above
     * 500, so 800 is reported; a bottom of 1900 gives 100 and reports 0.
     */
    public void checkKeyboardChanged(FragmentActivity activity, int maxHeight) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Rect r = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        int heightDifference = maxHeight - r.bottom;
        boolean isShow = heightDifference > maxHeight / 4;

        if (activity instanceof GameActivity) {
            GameActivity gameActivity = (GameActivity) activity;
            gameActivity.onKeyboard(isShow ? heightDifference : 0);
        }
    }

    /**
     * The room id is sent as a JSON array holding only the current room id. Errors mark the
     * settings popup as failed; a page replaces the cached list and refreshes the popup when it
     * exists.
     */
    public void loadRecommendRooms() {
        List<String> ids = new ArrayList<>();
        ids.add(GameData.getInstance().getRoomId());

        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", JsonUtil.toJson(ids));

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
                            List<SoupRecommendRoom> list = soupRecommendPage.roomList;
                            rooms = list;

                            if (settingPopup != null) {
                                settingPopup.setRooms(list);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Asks for a single room and switches to it through changeRoom, which still runs the entry
     * check and confirmation.
     */
    public void loadRecommendRoom() {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", GameData.getInstance().roomId);

        RetrofitRepository.get().soupRecommendRoom(params)
                .compose(ResponseTransformer.handleResult(SoupRecommendPage.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SoupRecommendPage>() {
                    @Override
                    public void accept(SoupRecommendPage soupRecommendPage) throws Exception {
                        if (soupRecommendPage != null && soupRecommendPage.roomInfo != null) {
                            changeRoom(soupRecommendPage.roomInfo);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * The stored flag makes this a one-time notice per install; the 3000 ms delay lets the screen
     * settle before the check runs.
     */
    public void checkIfShowPayNoticeDialog(FragmentActivity activity) {
        boolean hasShow = (boolean)SPUtils.get("PayNotice", false);
        if (hasShow) {
            return;
        }

        RxJavaHelper.delay(3000L, new RxJavaHelper.Callback() {
            @Override
            public void onComplete(Object result) {
                showPayNoticeDialog(activity);
            }
        });
    }

    /**
     * The flag is saved before the stage check, so if the current stage is not type 5 at that
     * moment the notice is consumed without showing. The span colors characters 31 to 34, the end
     * index being exclusive.
     */
    private void showPayNoticeDialog(FragmentActivity activity) {
        SPUtils.put("PayNotice", true);

        GameConfigBean.GameStages gameStage = GameData.getInstance().findCurrentStages();
        if (gameStage != null && gameStage.type == 5) {
            CommonDialog commonDialog = new CommonDialog(activity, false);
            SpannableString spannableString = new SpannableString("剧本杀也即将接近尾，DM会为你还原故事真相，也别忘了点击右下角“支付”按钮进行付费哦~");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFFFFA120);
            spannableString.setSpan(foregroundColorSpan, 31, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            commonDialog.setContentSpannable(spannableString);
            commonDialog.build("复盘阶段", "", null, "我知道了", true);
        }
    }

    /**
     * 显示排队通知
     */
    public void showWaitingNoticeDialog(FragmentActivity activity) {
        CommonDialog commonDialog = new CommonDialog(activity, false);
        commonDialog.build("通知", "目前等待时间较长，是否前往拼车界面进行预约组局?"
                , "继续等待", "立即前往", false);
        commonDialog.setOnItemClickListener(res -> {
            if (res) {
                leaveGame(false);
                EventBus.getDefault().post("event_goto_group");
                MainTabActivity.cleanTop(activity);
            }
        });
    }

    /**
     * 显示玩家上麦时钻石不足
     */
    public void showSitDownMoneyNotEnoughDialog(FragmentActivity activity) {
        CommonDialog commonDialog = new CommonDialog(activity, false);
        commonDialog.build("修仙车告示", "客官，现已夜上三更，您囊中钻石不足，且去取些再来吧。" +
                        "（为了保障本平台DM的相关权益，每日23点~次日5点，用户需要持有足够支付该局剧本杀的钻石才能上麦。）"
                , "我已阅读", "前往充值");
        commonDialog.setOnItemClickListener(res -> {
            if (res) {
                ChargeActivity.recharge(activity);
            }
        });
    }

    /**
     * 显示抢先体验剧本需要开通Pro的提示
     */
    public void showSitDownNotProUserDialog(FragmentActivity activity) {
        CommonDialog commonDialog = new CommonDialog(activity, false);
        commonDialog.build("剧本抢先体验提示", "该剧本为抢先体验剧本，需要开通Halo Pro服务才能参与，是否前往开通？"
                , "稍后再说", "前往开通");
        commonDialog.setOnItemClickListener(res -> {
            if (res) {
                activity.startActivity(new Intent(activity, HaloProActivity.class));
            }
        });
    }

    /**
     * 显示新用户余额不足提示
     */
    public void showSitDownNoviceUserDialog(FragmentActivity activity) {
        CommonDialog commonDialog = new CommonDialog(activity, false);
        commonDialog.build("小秋秋温馨提醒", "小秋秋摸了摸您的口袋，发现余额不足！🥺\n您需要持有足够支付该局剧本杀的钻石才能上麦。"
                , "稍后再说", "前往充值");
        commonDialog.setOnItemClickListener(res -> {
            if (res) {
                activity.startActivity(new Intent(activity, ChargeActivity.class));
            }
        });
    }

    /**
     * Skipped if already shown by this instance, if the activity is finishing or destroyed, while
     * a game is playing, or if the user agreed earlier today. The instance flag is set even
     * without agreement, so a refusal shows it again only in a new instance.
     */
    public void checkIfShowCivilizedNoticeDialog(FragmentActivity activity) {
        if (hasShowCivilized) {
            return;
        }

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (GameData.getInstance().isGamePlaying()) {
            return;
        }

        long time = (long) SPUtils.get("key_game_civilization_check_time", 0L);
        if (time > 0 && DateUtil.isToday(time)) {
            return;
        }

        CommonProtocolPopup commonProtocolPopup = new CommonProtocolPopup(activity
                , new CommonProtocolPopup.ProtocolListener() {
            @Override
            public void onClick(boolean isAgree) {
                if (isAgree) {
                    SPUtils.put("key_game_civilization_check_time", System.currentTimeMillis());
                }
            }
        });
        commonProtocolPopup.show();
        hasShowCivilized = true;
    }

    /**
     * Same daily rule under a separate key, with no per-instance guard, so every call on a day
     * without agreement shows it again.
     */
    public void checkIfShowObCivilizedNoticeDialog(FragmentActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        long time = (long) SPUtils.get("key_ob_civilization_check_time", 0L);
        if (time > 0 && DateUtil.isToday(time)) {
            return;
        }

        CommonProtocolPopup commonProtocolPopup = new CommonProtocolPopup(activity
                , new CommonProtocolPopup.ProtocolListener() {
            @Override
            public void onClick(boolean isAgree) {
                if (isAgree) {
                    SPUtils.put("key_ob_civilization_check_time", System.currentTimeMillis());
                }
            }
        });
        commonProtocolPopup.setContent(CommonProtocolPopup.buildObNoticeContent());
        commonProtocolPopup.show();
    }

    public void showMemberListUI(FragmentActivity activity) {
        loadGameMemberList(activity);
    }

    /**
     * Shows loading first; success hides it and opens the popup only when the page has data, while
     * errors hide it through onErrorIntent.
     */
    private void loadGameMemberList(FragmentActivity activity) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", GameData.getInstance().roomId);

        showDialog.setValue(true);
        RetrofitRepository.get().gameMemberList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<MemberPageBean>() {
                    @Override
                    public void accept(MemberPageBean memberPageBean) throws Exception {
                        showDialog.setValue(false);
                        if (memberPageBean != null && memberPageBean.isNotBlank()) {
                            showGameUserDialog(activity, memberPageBean.getObUserInfo());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Rejects a null gift or empty recipients with a toast. Ids go in only for non-empty lists,
     * isBuy is 0 for bag gifts and 1 otherwise, and isBuyOb forces 1. Loading appears only for
     * isBuyOb but is hidden on every success before the result is handled.
     */
    public void sendGiftToDm(GiftBean gift, int num, List<GameProfileBean> dmList
            , List<GameProfileBean> userList, boolean isBuyOb) {
        if (gift == null) {
            ToastUtil.showToast("发送失败");
            return;
        }

        int dmNum = dmList == null ? 0 : dmList.size();
        int userNum = userList == null ? 0 : userList.size();
        if (dmNum == 0 && userNum == 0) {
            ToastUtil.showToast("发送失败");
            return;
        }

        if (isBuyOb) {
            showDialog.setValue(true);
        }

        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", GameData.getInstance().roomId);
        if (dmNum > 0) {
            params.put("dmIds", this.buildMemberIds(dmList));
        }

        if (userNum > 0) {
            params.put("userIds", this.buildMemberIds(userList));
        }

        params.put("count", num);

        if (gift != null) {
            params.put("giftId", gift.getItemId());
            params.put("isBuy", gift.isBagGift() ? 0 : 1);
        }

        if (isBuyOb) {
            params.put("isBuy", 1);
        }

        RetrofitRepository.get().sendGiftToDm(params)
                .compose(ResponseTransformer.handleResult(GiftSendResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GiftSendResponse>() {
                    @Override
                    public void accept(GiftSendResponse giftSendResponse) throws Exception {
                        showDialog.setValue(false);
                        onSendGiftSuccess(gameActivity, giftSendResponse, gift, num, dmList, userList, isBuyOb);
                    }
                }, new ErrorConsumer());
    }

    /**
     * The load and the popup call each other: on success the result is cached and
     * showCharterRoomPopup runs again, now finding the cache.
     */
    public void loadGameCharterRoomInfo(FragmentActivity activity) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", GameData.getInstance().roomId);

        RetrofitRepository.get().getCharterScriptInfo(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GameCharterRoomBean>() {
                    @Override
                    public void accept(GameCharterRoomBean gameCharterRoomBean) throws Exception {
                        if (gameCharterRoomBean != null) {
                            charterRoomBean = gameCharterRoomBean;
                            showCharterRoomPopup(activity);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Success shows a toast and broadcasts "#[charter]" on the channel as a local message; errors
     * go to checkCharterError.
     */
    public void setGameCharterRoom(FragmentActivity activity) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", GameData.getInstance().roomId);

        RetrofitRepository.get().setCharterScript(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> checkCharterError(activity, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        ToastUtil.showToast("包车成功");

                        String msg = String.format("#[%s]", "charter");
                        sendRtmMessage(msg, true);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Error code -3505 gets a recharge dialog instead of the generic error; after confirming,
     * recharge opens and the charter popup is shown again after 1200 ms. Every other code goes to
     * onErrorIntent.
     */
    private void checkCharterError(FragmentActivity activity, Throwable throwable) {
        int error = NetworkErrorReceiver.getErrorCode(throwable);
        if (error == -3505) {
            CommonDialog commonDialog = new CommonDialog(activity);
            commonDialog.build("钻石不足", "当前的钻石不足以支付包车价格，是否前往充值？", "稍候再说"
                    , "立即前往");
            commonDialog.setOnItemClickListener(res -> {
                if (res) {
                    ChargeActivity.recharge(activity);

                    RxJavaHelper.delay(1200L, new RxJavaHelper.Callback() {
                        @Override
                        public void onComplete(Object result) {
                            showCharterRoomPopup(activity);
                        }
                    });
                }
            });
            return;
        }

        onErrorIntent(throwable);
    }

    /**
     * Clicks act on the popup's current member and are ignored when none is selected: the medal
     * view loads fans group info, the avatar opens the profile and chat opens a private session.
     */
    private void showGameUserDialog(FragmentActivity activity, List<GameProfileBean> userList) {
        SoupUserPopup soupUserPopup = new SoupUserPopup(activity);
        soupUserPopup.setMembers(userList);
        soupUserPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int id) {
                GameProfileBean bean = soupUserPopup.getCurrent();
                if (bean == null) {
                    return;
                }

                if (id == R.id.view_fans_medal) {
                    getFansGroupPopupManager().loadFansGroupInfo(bean);
                } else if (id == R.id.iv_avatar) {
                    SessionHelper.showUserDetail(activity, bean.getUserId());
                } else if (id == R.id.tv_chat) {
                    CustomP2pMessageActivity.start(activity, bean.getUserId());
                }
            }
        });
        soupUserPopup.show();
    }

    /**
     * Built once with the activity and room id current at first use; later changes to either are
     * not picked up.
     */
    private FansGroupPopupManager getFansGroupPopupManager() {
        if (fansGroupPopupManager == null) {
            fansGroupPopupManager = new FansGroupPopupManager(gameActivity, GameData.getInstance().getRoomId());
        }

        return fansGroupPopupManager;
    }

    /** 加载首充活动 */
    public void loadFirstChargeActivity() {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityType", ActivityType.RECHARGE_FIRST_GIFT.getValue());
        params.put("reloadAll", true);
        RetrofitRepository.get().chargeActivityLoad(params)
                .compose(ResponseTransformer.handleResult(ActivityCommonBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ChargeActivityBean>() {
                    @Override
                    public void accept(ChargeActivityBean chargeActivityBean) throws Exception {
                        firstChargeActivity.setValue(chargeActivityBean);
                    }
                }, new ErrorConsumer());
    }

    /** 领取奖励 */
    public void getGift(long activityId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("activityId", activityId);
        RetrofitRepository.get().aiActivityRedeem(params)
                .compose(ResponseTransformer.handleResult(ActivityCommonBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<AiActivityRedeemBean>() {
                    @Override
                    public void accept(AiActivityRedeemBean bean) throws Exception {
                        activityRedeem.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Ignores the current room and any request while a game is playing. Types 1 and 2 become
     * soup-room types 0 and 1 through changeRoom; 3 and 4 go to the voice and live room checks;
     * other types do nothing.
     */
    public void goOtherRoom(FragmentActivity activity, String roomId, int roomType) {
        if (StringUtils.equals(roomId, GameData.getInstance().getRoomId())) {
            return;
        }

        if (GameData.getInstance().isGamePlaying()) {
            return;
        }

        if (roomType == 1) {
            changeRoom(roomId, 0);
        } else if (roomType == 2) {
            changeRoom(roomId, 1);
        } else if (roomType == 3) {//语音
            checkVoiceRoomEnterStatus(activity, roomId);
        } else if (roomType == 4) {//直播
            checkLiveRoomEnterStatus(activity, roomId);
        }
    }

    @Override
    protected void startEnterNextRoom(FragmentActivity context, String roomId, int roomType) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.build("", "真的要离开并进入新的房间吗？", "留在房间"
                , "切换房间", false);
        commonDialog.setOnItemClickListener(res -> {
            if (res) {
                jumpRoom = new CommonRoom(roomId, roomType);
                leaveGame(false);
            }
        });
    }

    @Override
    public String getHaloRoomId() {
        return GameData.getInstance().getRoomId();
    }

    @Override
    public void showUserInfo(Context context, int location, GameProfileBean gameProfileBean, GameConfigBean.GameCharacter character) {
        showUserInfo(context, gameProfileBean, character);
    }

    @Override
    public void atUser(int location, GameProfileBean gameProfileBean) {
        GameAtUserData.getInstance().setAtUserInfo(gameProfileBean);
        tagLiveData().setValue(new TagEvent(TAG_MESSAGE_AT));
    }

    @Override
    public int getHaloRoomType() {
        return 10;
    }
}
