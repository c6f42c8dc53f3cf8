/*
 * Wraps the HTTP calls of one game room and turns their results into LiveData values and shared
 * state. Each request builds a TreeMap of parameters, mostly around the room id given to
 * setRoomId, passes it to RetrofitRepository, switches to the main thread and binds the
 * subscription to the Scope passed in at construction. Successful results go to NoDmDataCenter and
 * to the public LiveData fields. Failures go through doOnError into onErrorIntent, which maps
 * known error codes to TagEvent values on tagLiveData or to ThrowableEvent values on
 * errorLiveData. The room and user versions kept here let loop request only the parts that
 * changed, and after a successful leaveGame tagged errors are dropped.
 */
package com.torrino.halo.ui.activity.nodm.data;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GamePayBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.event.ThrowableEvent;
import com.torrino.halo.core.event.TokenForChannel;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.nodm.bean.NoDmExitVote;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.Scope;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements both error callbacks itself, so every request chain reports failures to this object's
 * own LiveData fields rather than back to the caller.
 */
public class NoDmHttpManager implements OnError, OnErrorWithTag {

    /**
     * Tag values carried by TagEvent and ThrowableEvent so observers can tell which request or
     * outcome an event came from. postRoomInviteInfo passes a bare 1 and the untagged error path
     * uses 0, and neither matches a constant here.
     */
    public final static int TAG_ROOM_INFO = 20;
    public final static int TAG_GAME_OVER = 21;
    public final static int TAG_GAME_MINIMIZE = 22;
    public final static int TAG_SCRIPT_DOWN = 31;
    public final static int TAG_USER_INFO = 32;
    public final static int TAG_SIT_DOWN = 42;
    public final static int TAG_SIT_DOWN_PRO = 60;
    public final static int TAG_SIT_DOWN_NOVICE_BALANCE = 61;
    public final static int TAG_CMD = 62;
    public final static int TAG_EXIT_VOTE = 45;
    public final static int TAG_CHANGE_CHANNEL = 41;

    /**
     * Lifetime the subscriptions are bound to through RxLife.as; it is set once in the
     * constructor.
     */
    private Scope scope;
    /**
     * Starts empty, so calls made before setRoomId send an empty roomId, and leaveGame does
     * nothing.
     */
    private String roomId = "";
    /**
     * Last versions accepted from loadRoomInfo and loadRoomUserInfo. Both start at 0, are sent
     * with the next request and change only on a successful response; loop compares them with the
     * versions it is given.
     */
    private int roomVersion;
    private int userVersion;
    /**
     * Stored from each non-null red package result; nothing in this class reads it back.
     */
    private int redVersion;
    /**
     * Observed by the UI. Each is set only on the main thread, as MutableLiveData.setValue
     * requires, which is why every chain calls observeOn(AndroidSchedulers.mainThread()) before
     * its consumers run.
     */
    public MutableLiveData<GameWaitingRoomBean> waitingRoomLiveData = new MutableLiveData<>();
    public MutableLiveData<GameConfigBean> downloadLiveData = new MutableLiveData<>();
    public MutableLiveData<GameUserBean> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<GameRoomInfoBean> roomInfoLiveData = new MutableLiveData<>();
    /**
     * Carries TagEvent signals such as game over, exit vote and sit-down outcomes, plus the
     * TAG_CMD message built after a role is set.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    public MutableLiveData<ThrowableEvent> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<GamePayBean> paymentLiveData = new MutableLiveData<>();
    public MutableLiveData<TokenForChannel> tokenForChannelLiveData = new MutableLiveData<>();
    public MutableLiveData<SimpleDataEvent> clueLiveData = new MutableLiveData<>();
    public MutableLiveData<BlindBoxRedPackageBean> redPackageLiveData = new MutableLiveData<>();

    /**
     * Set by a successful leaveGame and never reset. Once it is true, onErrorIntent(int,
     * Throwable) ignores every error, so late failures from the room just left raise no toasts or
     * events.
     */
    private boolean isLeaved = false;

    public NoDmHttpManager(Scope scope) {
        this.scope = scope;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Fetches only what changed. For example, with roomVersion 3 and userVersion 5, loop(4, 5)
     * calls loadRoomInfo alone and sends version 3; the response then sets roomVersion to its own
     * version. A call with unchanged versions sends nothing.
     */
    public void loop(int roomVer, int userVer) {
        if (roomVer != roomVersion) loadRoomInfo();
        if (userVer != userVersion) loadRoomUserInfo();
    }

    public void loadWaitingRoomInfo() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        // RxLife.as(scope) further down ties the request to the scope, so the subscription is
        // disposed when that scope ends and no late result reaches the LiveData.
        RetrofitRepository.get()
                .noDmWaitingRoomInfo(treeMap)
                .compose(ResponseTransformer.handleResult(GameWaitingRoomBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Errors reach onErrorIntent here in doOnError, before the ErrorConsumer given
                    // to subscribe receives them; every request in this class follows this
                    // pattern.
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<GameWaitingRoomBean>() {

                    @Override
                    public void accept(GameWaitingRoomBean gameWaitingRoomBean) throws Exception {
                        // The bean is stored in NoDmDataCenter before the LiveData is set, so
                        // observers reading the data center see the new value. A null result
                        // updates neither.
                        if (gameWaitingRoomBean != null) {
                            NoDmDataCenter.getInstance().setWaitingRoomBean(gameWaitingRoomBean);
                            waitingRoomLiveData.setValue(gameWaitingRoomBean);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends the script id with the current room id. The result is typed only by the GameConfigBean
     * consumer, because handleResult is called here without a class argument.
     */
    public void downloadScript(String scriptId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        treeMap.put("scriptId", scriptId);
        RetrofitRepository.get()
                .downloadScript(treeMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_SCRIPT_DOWN, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<GameConfigBean>() {
                    @Override
                    public void accept(GameConfigBean config) throws Exception {
                        // downloadLiveData is set even when config is null, while the data center
                        // is left untouched in that case, so observers must handle a null value.
                        if (config != null) {
                            NoDmDataCenter.getInstance().setGameConfig(config);
                        }
                        downloadLiveData.setValue(config);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Unlike the other requests, this one skips ResponseTransformer.handleResult and reads
     * success, code and message from the raw BaseBean. Server-side failures therefore arrive in
     * accept rather than in doOnError.
     */
    public void loadRoomInfo() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        // Sends the version held now. It keeps its old value until a response with a non-null
        // roomInfo is accepted.
        treeMap.put("version", roomVersion);
        RetrofitRepository.get()
                .noDmRoomInfo(treeMap)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BaseBean<GameRoomInfoBean>>() {

                    @Override
                    public void accept(BaseBean<GameRoomInfoBean> baseRes) throws Exception {
                        if (baseRes != null && baseRes.isSuccess()) {
                            // A success whose data or roomInfo is null changes nothing: there is
                            // no version update and no LiveData value.
                            if (baseRes.getData() != null && baseRes.getData().roomInfo != null) {
                                GameRoomInfoBean res = baseRes.getData();
                                roomVersion = res.version;
                                HaloLog.info("TAG", "halo-------------room info version: " + roomVersion);
                                NoDmDataCenter.getInstance().setRoomInfo(baseRes.getData().roomInfo);
                                roomInfoLiveData.setValue(res);
                            }
                        } else {
                            // These three codes end the game from the room view. The server
                            // message is shown, or a fixed fallback when it is blank;
                            // TAG_GAME_OVER is posted; and if NoDmDataCenter.isFront is false, the
                            // event_game_start bus event is sent. Unlike the same codes in
                            // onErrorIntent, no event_floating_room_close is posted here.
                            if (baseRes != null && (baseRes.getCode() == -3501 || baseRes.getCode() == -3502 || baseRes.getCode() == -359401)) {
                                String msg = baseRes.getMsg();
                                ToastUtil.showToast(StringUtils.isBlank(msg) ? "剧本杀已开始" : msg);
                                tagLiveData.setValue(new TagEvent(NoDmHttpManager.TAG_GAME_OVER));
                                if (!NoDmDataCenter.isFront) {
                                    EventBus.getDefault().post("event_game_start");
                                }
                            } else {
                                // Any other failure, including a null response, becomes an
                                // ApiException reported under TAG_ROOM_INFO through
                                // handleException.
                                handleException(baseRes, TAG_ROOM_INFO);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    public void loadRoomUserInfo() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        treeMap.put("version", userVersion);
        RetrofitRepository.get()
                .noDmRoomUserInfo(treeMap)
                .compose(ResponseTransformer.handleResult(GameUserBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_USER_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<GameUserBean>() {

                    @Override
                    public void accept(GameUserBean bean) throws Exception {
                        // Only a result that includes the caller's own profile is applied.
                        // userVersion is taken from it, the channel index from that profile, and
                        // the room status and user list are copied to NoDmDataCenter before
                        // observers are notified.
                        if (bean != null && bean.getMyInfo() != null) {
                            userVersion = bean.getVersion();
                            GameProfileBean gameProfile = bean.getMyInfo();
                            if (gameProfile != null) {
                                NoDmDataCenter.getInstance().setChannelIndex(gameProfile.getChannelIndex());
                            }
                            NoDmDataCenter.getInstance().setGameStatus(bean.getRoomStatus());
                            NoDmDataCenter.getInstance().setGameUsers(bean);
                            userInfoLiveData.setValue(bean);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Success is only logged. The failures that matter are handled in onErrorIntent under
     * TAG_SIT_DOWN, which maps certain codes to a toast or to sit-down tag events.
     */
    public void sitDown(int position) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        treeMap.put("position", position);
        RetrofitRepository.get()
                .noDmSitDown(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_SIT_DOWN, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean simpleBean) {
                        HaloLog.info("nodm--------sit down success");
                    }
                }, new ErrorConsumer());
    }

    public void standUp() {
        standUp(null);
    }

    /**
     * With a null or blank uid no userId parameter is sent, which is what the no-argument standUp
     * does; otherwise the given user id is added.
     */
    public void standUp(String uid) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        if (StringUtils.isNotBlank(uid)) {
            treeMap.put("userId", uid);
        }
        RetrofitRepository.get()
                .noDmStandUp(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean bean) {
                        HaloLog.info("nodm--------stand up success");
                    }
                }, new ErrorConsumer());
    }

    /**
     * mute and unmute send only the room id and log on success. Their failures are reported under
     * TAG_ROOM_INFO, like most calls that have no tag of their own.
     */
    public void mute() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        RetrofitRepository.get()
                .noDmMute(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("nodm--------mute success");
                    }
                }, new ErrorConsumer());
    }

    public void unmute() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        RetrofitRepository.get()
                .noDmUnmute(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("nodm--------cancel mute success");
                    }
                }, new ErrorConsumer());
    }

    /**
     * isReady is passed to the repository separately from the parameter map, so the same method
     * sends both ready and cancel-ready.
     */
    public void ready(boolean isReady) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        RetrofitRepository.get()
                .noDmReady(isReady, treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("nodm--------ready/cancel ready success");
                    }
                }, new ErrorConsumer());
    }

    public void chooseScript(String scriptId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        treeMap.put("scriptId", scriptId);
        RetrofitRepository.get()
                .noDmChooseScript(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("nodm--------choose script success");
                    }
                }, new ErrorConsumer());
    }

    public void setCharacter(String roleId) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        treeMap.put("role", roleId);
        RetrofitRepository.get()
                .noDmSetCharacter(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("nodm--------set role success");
                        // After the server accepts the role, a TAG_CMD event carries a message
                        // built from the current user id and roleId for an observer to forward.
                        String uid = UserCenter.getInstance().getUserId();
                        tagLiveData.setValue(new TagEvent(TAG_CMD, RtmGameMessage.buildCharacterSetMessage(uid, roleId)));
                    }
                }, new ErrorConsumer());
    }

    public void nextStage() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        RetrofitRepository.get()
                .noDmNextStage(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("nodm--------next stage success");
                    }
                }, new ErrorConsumer());
    }

    /**
     * Sends an empty parameter map, without even the room id. Failures go through
     * onErrorIntent(Throwable), so they skip the isLeaved check and the code mapping and reach
     * errorLiveData with tag 0.
     */
    public void loadPaymentList() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        RetrofitRepository.get()
                .checkUnPayGame(treeMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<GamePayBean>() {

                    @Override
                    public void accept(GamePayBean bean) throws Exception {
                        paymentLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    public void loadRedPackageInfo() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        RetrofitRepository.get()
                .getRedPackageInfo(treeMap, 10)
                .compose(ResponseTransformer.handleResult(BlindBoxRedPackageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Same untagged error path as loadPaymentList.
                    onErrorIntent(e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<BlindBoxRedPackageBean>() {

                    @Override
                    public void accept(BlindBoxRedPackageBean bean) throws Exception {
                        // redPackageLiveData is set even for a null bean; redVersion changes only
                        // for a non-null one.
                        if (bean != null) {
                            redVersion = bean.getVersion();
                        }
                        redPackageLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Success only logs. This call does not read the vote state; loadExitVoteInfo does.
     */
    public void exitVote(int agree) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        treeMap.put("agree", agree);
        RetrofitRepository.get()
                .noDmReqDisBan(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {

                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("nodm--------start exit vote success");
                    }
                }, new ErrorConsumer());
    }

    public void loadExitVoteInfo() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        RetrofitRepository.get()
                .noDmDisBandInfo(treeMap)
                .compose(ResponseTransformer.handleResult(NoDmExitVote.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<NoDmExitVote>() {

                    @Override
                    public void accept(NoDmExitVote exitVote) throws Exception {
                        HaloLog.info("nodm--------load exit vote success");
                        // The data center is passed the result even when it is null, but
                        // TAG_EXIT_VOTE is posted only for a non-null result.
                        NoDmDataCenter.getInstance().setExitVoteInfo(exitVote);
                        if (exitVote != null) {
                            tagLiveData.setValue(new TagEvent(TAG_EXIT_VOTE));
                        }
                    }
                }, new ErrorConsumer());
    }

    public void updateRoomInfo(boolean isJoinTeam, boolean isPK, boolean isOb) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        // Each flag becomes 1 or 0. For example, updateRoomInfo(true, false, true) sends isInvite
        // 1, verseRole 0 and allowOb 1.
        treeMap.put("isInvite", isJoinTeam ? 1 : 0);
        treeMap.put("verseRole", isPK ? 1 : 0);
        treeMap.put("allowOb", isOb ? 1 : 0);
        RetrofitRepository.get()
                .noDmUpdateRoom(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("nodm--------update room info success");
                    }
                }, new ErrorConsumer());
    }

    public void postRoomInviteInfo(String uid) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        treeMap.put("userId", uid);
        RetrofitRepository.get()
                .noDmInvite(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Tag 1 matches none of the constants, so only the generic code handling in
                    // onErrorIntent applies.
                    onErrorIntent(1, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean config) throws Exception {
                        HaloLog.info("nodm--------report invite success");
                    }
                }, new ErrorConsumer());
    }

    public void setLockMirco(int position, int isOk, String uid) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        treeMap.put("position", position);
        // isOk is sent unchanged as the type parameter.
        treeMap.put("type", isOk);
        treeMap.put("userId", uid);
        RetrofitRepository.get()
                .noDmMicOff(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("nodm--------lock mirco success");
                    }
                }, new ErrorConsumer());
    }

    public void setRoomUserLimit(boolean isAvailable, String uid, long lockTime) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        treeMap.put("userId", uid);
        treeMap.put("lockTime", lockTime);
        // lockType is inverted from the flag: an available user sends 0 and a restricted one sends
        // 1, alongside lockTime as passed.
        treeMap.put("lockType", isAvailable ? 0 : 1);
        RetrofitRepository.get()
                .noDmLimitUser(treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("nodm--------limit user success");
                    }
                }, new ErrorConsumer());
    }

    public void leaveGame() {
        // Nothing is sent until setRoomId has supplied a non-blank id.
        if (StringUtils.isBlank(roomId)) {
            return;
        }
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("roomId", roomId);
        RetrofitRepository.get()
                .leaveRoomCommon(roomId, treeMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    onErrorIntent(TAG_ROOM_INFO, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(scope))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("nodm--------leave room success");
                        // isLeaved is set before the game-over tag, so any error handled after
                        // this point is ignored.
                        isLeaved = true;
                        tagLiveData.setValue(new TagEvent(NoDmHttpManager.TAG_GAME_OVER));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Turns a failed BaseBean into an ApiException for the tagged error path. A null response uses
     * code -10 and the fixed network message.
     */
    private void handleException(BaseBean baseRes, int tg) {
        int errCode = -10;
        String errMsg = "请求失败，请检查您的网络";
        if (baseRes != null) {
            errCode = baseRes.getCode();
            errMsg = baseRes.getMsg();
        }
        ApiException e = new ApiException(errCode, errMsg);
        onErrorIntent(tg, e);
    }

    /**
     * Untagged path with no isLeaved check and no code mapping: every error goes to errorLiveData
     * with tag 0.
     */
    @Override
    public void onErrorIntent(Throwable e) {
        errorLiveData.setValue(new ThrowableEvent(0, e));
    }

    /**
     * Central error mapping. Errors that are not an ApiException get code -1 and no message, so
     * they fall through to errorLiveData. Sit-down failures are checked first, and three codes end
     * there with a toast or a tag event.
     */
    @Override
    public void onErrorIntent(int tag, Throwable e) {
        if (isLeaved) {
            return;
        }
        int code = -1;
        String msg = null;
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            code = exception.getCode();
            msg = exception.getDisplayMessage();
        }
        if (TAG_SIT_DOWN == tag) {
            if (code == -359409) {
                // The server's display message, if it is not blank, replaces the fixed toast text.
                String message = "Pro等级不足";
                if (StringUtils.isNotBlank(msg)) {
                    message = msg;
                }
                ToastUtil.showToast(message);
                return;
            } else if (code == -359408) {
                tagLiveData.setValue(new TagEvent(TAG_SIT_DOWN_PRO));
                return;
            } else if (code == -357903) {
                tagLiveData.setValue(new TagEvent(TAG_SIT_DOWN_NOVICE_BALANCE));
                return;
            }
        }
        HaloLog.error("TAG", "halo--------error:" + e.getMessage());
        // Same game-over codes as in loadRoomInfo. Here the floating room is also closed through
        // the event_floating_room_close bus event, whatever NoDmDataCenter.isFront says.
        if (code == -3501 || code == -3502 || code == -359401) {
            tagLiveData.setValue(new TagEvent(NoDmHttpManager.TAG_GAME_OVER));
            if (!NoDmDataCenter.isFront) {
                EventBus.getDefault().post("event_game_start");
            }
            EventBus.getDefault().post("event_floating_room_close");
        } else {
            // Trace of the remaining cases: code -357902 posts TAG_SIT_DOWN and later also an
            // error event; code 0 posts only the later error event; any other code posts one error
            // event here. For TAG_SCRIPT_DOWN the method returns before the later check, so a
            // download failure with code 0 posts only the TAG_SCRIPT_DOWN tag.
            if (code == -357902) {
                tagLiveData.setValue(new TagEvent(TAG_SIT_DOWN));
            } else if (code != 0) {
                errorLiveData.setValue(new ThrowableEvent(tag, e));
            }
            if (TAG_SCRIPT_DOWN == tag) {
                HaloLog.error("TAG", "halo--------download error:" + e.getMessage());
                tagLiveData.setValue(new TagEvent(TAG_SCRIPT_DOWN));
                return;
            }
            if (code == -357902 || code == 0) {
                errorLiveData.setValue(new ThrowableEvent(tag, e));
            }
        }
    }

}
