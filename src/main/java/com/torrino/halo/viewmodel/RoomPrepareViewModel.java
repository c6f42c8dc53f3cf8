/*
 * Drives the steps between choosing a room and landing in it: a check for an unpaid game fee, a
 * server check of where the user already is, leaving that room if needed, an optional password,
 * then fetching the host address and voice tokens and calling the enter endpoint before opening
 * the page that fits the room kind. Each step is an RxJava request whose success handler runs on
 * the main thread and starts the next one, so the chain keeps a fixed order, and setData must come
 * first because every step reads roomId, location and activity. GameHelper decides the room kind
 * from roomId again at each step. Results are kept in shared singletons and static Constants
 * fields for the room pages to read. Failures from every request go to onErrorIntent, which in
 * most cases wipes that shared state and closes the screen, while tagLiveData tells the screen
 * when to ask for a password and how the check went.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.AgoraTokenBean;
import com.torrino.halo.bean.GamePayBean;
import com.torrino.halo.bean.HostsBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.RoomEnterResponse;
import com.torrino.halo.bean.response.RoomHostResponse;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.common.Constants;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.GamePayActivity;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmGameActivity;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.activity.soup.SoupActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomActivity;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.activity.ChatVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.KtvVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.PiaVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own OnErrorWithTag, so the doOnError hook of every request can hand its throwable
 * to onErrorIntent with a tag naming the step that failed.
 */
public class RoomPrepareViewModel extends GameBaseViewModel implements OnErrorWithTag {

    /**
     * 游戏打本费
     **/
    public static final int TAG_GAME_PAY = 200;

    /**
     * 校验是否需要付费
     **/

    public static final int TAG_ROOM_CHECK_PAY = 98;

    /**
     * Tags 98 to 107 label the steps of the chain for onErrorIntent. Some of them also reach the
     * screen as TagEvent values through tagLiveData.
     */
    public static final int TAG_ROOM_ADDRESS = 99;

    public static final int TAG_ROOM_CHECK_STATUS = 100;

    /**
     * Used twice: as the error tag of leaveRoom, and as the event cleanLocalData posts each time
     * local room data is wiped, which includes most failures.
     */
    public static final int TAG_LEAVE_ROOM = 101;

    public static final int TAG_ENTER_ROOM = 102;

    /**
     * Also posted when the server reports a non-blank password for the room. The chain then stops
     * until validatePassword is called with the user's entry.
     */
    public static final int TAG_CHECK_PASSWORD = 103;

    public static final int TAG_VALIDATE_PASSWORD = 104;

    /**
     * TAG_PASSWORD_SUCCESS and TAG_PASSWORD_ERROR are posted only from the result handler of
     * validatePassword.
     */
    public static final int TAG_PASSWORD_SUCCESS = 105;

    public static final int TAG_PASSWORD_ERROR = 106;

    public static final int TAG_ROOM_TOKEN = 107;

    /**
     * Written with setValue, not postValue, so each write must happen on the main thread. Every
     * write here comes from a handler placed after observeOn(mainThread), or from onErrorIntent,
     * which those same doOnError hooks call after the switch to the main thread.
     */
    public MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();

    private RoomPrepareActivity activity;
    private String roomId;
    /**
     * Stays -1 until setData sets it. It is sent to the server only for game rooms, by the status
     * check and by enterRoom.
     */
    private int location = -1;

    public RoomPrepareViewModel(Application application) {
        super(application);
    }

    /**
     * Must run before showReplaceSeatDialog or startJoinRoom, because every step reads these three
     * fields and closes the screen through the stored activity reference, which is kept for the
     * whole flow.
     */
    public void setData(RoomPrepareActivity activity, String roomId, int location) {
        this.activity = activity;
        this.roomId = roomId;
        this.location = location;
    }

    /**
     * Before any request, this checks for a game in progress. If GameData holds a room id and
     * reports play in progress, the user gets a toast and the screen closes.
     */
    public void showReplaceSeatDialog() {
        if (StringUtils.isNotBlank(GameData.getInstance().getRoomId()) && GameData.getInstance()
                .isGamePlaying()) {
            ToastUtil.showToast("剧本杀进行中不可跳转到其他房间");
            activity.finish();
            return;
        }
        // star and end wrap six highlighted phrases in a coloured font tag. The template has
        // twelve %s slots, filled in order by six star/end pairs, so each new highlight needs both
        // two more slots and two more arguments.
        String star = "<font color='#7857F6'>";
        String end = "</font>";
        String content = String.format(
                "1.Halo有戏中所有的剧本均为%s体验结束后付费%s。<br/>" +
                        "2.打本期间，请各位保持友好交流，不随意%s辱骂%s其他用户以及平台DM。<br/>" +
                        "3.为了大家的沉浸体验，请不要中途%s跳车%s或%s剧透%s；中途跳车、炸车同样需要支付本局费用。<br/>" +
                        "4.打本期间遇到任何问题，请第一时间%s联系DM或客服小秋秋%s。<br/>" +
                        "5.剧本结束后，请及时%s支付本局费用%s，避免不必要的困扰。<br/>" +
                        "6.剧情纯属虚构，平行世界请勿当真。", star, end, star, end, star, end, star, end,
                star, end, star, end);
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setContentCenter(false);
        dialog.build("补位须知", content, "取消", "进入剧本杀", false);
        // Confirm starts the same chain as startJoinRoom. Cancel closes the screen.
        dialog.setOnItemClickListener(confirm -> {
            if (confirm) {
                startJoinRoom();
            } else {
                activity.finish();
            }
        });
    }


    /**
     * Public entry that skips the notice dialog. The whole chain begins with the fee check.
     */
    public void startJoinRoom() {
        checkGamePayStatus();
    }

    //校验是否需要付费
    private void checkGamePayStatus() {
        // The fee check sends an empty parameter map. Only the returned amount matters.
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get()
                .checkUnPayGame(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ROOM_CHECK_PAY, e)).
                        doOnNext(new EmptyConsumer())
                .as(RxLife.as(this)).subscribe(new Consumer<GamePayBean>() {
            @Override
            public void accept(GamePayBean gamePayBean) throws Exception {
                // A positive expenseMoney means a game is still unpaid: the pay screen opens and
                // this one closes, which ends the flow. A null bean, or an amount of 0 or less,
                // goes on to the room status check.
                if (gamePayBean != null && gamePayBean.getExpenseMoney() > 0) {
                    GamePayActivity.show(activity);
                    activity.finish();
                } else {
                    checkRoomEnterStatus();
                }
            }
        }, new ErrorConsumer());
    }

    /******************************************检查房间状态*******************************************/

    private void checkRoomEnterStatus() {
        // A game room, when GameHelper knows no current room, needs no status or leave handling,
        // so it jumps straight to the password step.
        if (GameHelper.isGameRoom(roomId) && StringUtils.isBlank(GameHelper.getCurrentRoomId())) {
            checkPassword();
            return;
        }
        // A no-DM room skips the server check. confirmEnterRoom(null) then falls back to the
        // locally known current room as the place the user is in.
        if (GameHelper.isNoDmRoom(roomId)) {
            confirmEnterRoom(null);
            return;
        }

        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        // location joins the request only for game rooms, the same rule enterRoom follows later.
        if (GameHelper.isGameRoom(roomId)) {
            params.put("location", location);
        }
        RetrofitRepository.get().checkEnterRoomStatusCommon(roomId, params)
                .compose(ResponseTransformer.handleResult(RoomHostResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // On -3501 with a non-blank roomId, local room data is wiped here before the
                    // common handler runs. onErrorIntent has no early return for
                    // TAG_ROOM_CHECK_STATUS, so it then wipes again and closes the screen.
                    if (NetworkErrorReceiver.getErrorCode(e) == -3501 && StringUtils
                            .isNotBlank(roomId)) {
                        cleanLocalData();
                    }
                    onErrorIntent(TAG_ROOM_CHECK_STATUS, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this)).subscribe(new Consumer<RoomHostResponse>() {
            @Override
            public void accept(RoomHostResponse response) throws Exception {
                if (response != null) {
                    String roomId = RoomPrepareViewModel.this.roomId;
                    // The host, port and VR port go to the center that matches the target room
                    // kind before confirmEnterRoom runs. They are not stored for any other room
                    // kind.
                    if (GameHelper.isLiveRoom(roomId)) {
                        LiveRoomCenter.setLiveRoomHost(response.getHost(), response.getPort(),
                                response.getVrPort());
                    } else if (GameHelper.isVoiceRoom(roomId)) {
                        VoiceRoomCenter.setVoiceRoomHost(response.getHost(), response.getPort(),
                                response.getVrPort());
                    }
                    // getNowRoomId is the room the server says the user is in now. It decides
                    // whether another room must be left first.
                    confirmEnterRoom(response.getNowRoomId());
                }
            }
        }, new ErrorConsumer());
    }

    /**
     * Compares where the user is with the target roomId and picks one outcome: enter again, leave
     * the other room first, or stop. A blank nowRoomId falls back to GameHelper's current room id.
     * For example, nowRoomId null with current room "r1" and target "r1" counts as already inside.
     */
    private void confirmEnterRoom(String nowRoomId) {
        String currentRoomId = GameHelper.getCurrentRoomId();
        if (StringUtils.isBlank(nowRoomId)) {
            nowRoomId = currentRoomId;
        }
        if (StringUtils.equals(nowRoomId, roomId)) {
            //当前已在这个房间里面
            if (StringUtils.isNotBlank(currentRoomId) && GameHelper
                    .hasLocalData(currentRoomId)) {
                // The room's own info tells which voice room page to open again.
                voiceRoomType = VoiceRoomCenter.getRoomType();
                // With local data kept for this room, the address, token and enter requests are
                // skipped and the room page opens at once.
                doEnterRoom();
            } else {
                // Without local data, the chain picks up at getRoomAddress and skips the password
                // step, because the user is already in the room.
                getRoomAddress();
            }
            return;
        }
        // The user is in a different room. Each room kind decides whether to ask, leave without
        // asking, or refuse. Every path that leaves goes through leaveRoom, which ends in
        // checkPassword.
        if (GameHelper.isVoiceRoom(nowRoomId)) {
            if (isOwner(nowRoomId)) {
                //房主需确认后再离开当前房间
                showChangeRoomDialog(nowRoomId,
                        "您当前为房主，真的要离开并进入新的房间吗？");
            } else {
                // A voice room member who does not own it leaves without a prompt.
                leaveRoom(nowRoomId);
            }
        } else if (GameHelper.isLiveRoom(nowRoomId)) {
            // A live room the user owns cannot be left from here, so the screen closes with a
            // toast. A live room owned by someone else asks first, the reverse of the voice room
            // rule.
            if (isOwner(nowRoomId)) {
                ToastUtil.showToast("您还在直播中，请专心直播哦~");
                activity.finish();
            } else {
                showChangeRoomDialog(nowRoomId, "您当前正在直播间中，真的要离开并进入新的房间吗？");
            }
        } else if (GameHelper.isSoupRoom(nowRoomId)) {
            // Soup rooms are left without asking.
            leaveRoom(nowRoomId);
        } else if (GameHelper.isGameRoom(nowRoomId)) {
            // Game rooms and no-DM rooms always ask first, whoever owns them.
            showChangeRoomDialog(nowRoomId, "您的剧本之旅即将启程，是否跳转至其他房间？");
        } else if (GameHelper.isNoDmRoom(nowRoomId)) {
            showChangeRoomDialog(nowRoomId, "您的无DM剧本之旅即将启程，是否跳转至其他房间？");
        } else {//未在任何房间中则直接校验密码，否则关闭
            if (StringUtils.isBlank(nowRoomId)) {
                // With no room at all, any running voice session is torn down before the password
                // step. A non-blank id of an unknown kind closes the screen instead.
                exitVoice();
                checkPassword();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * The roomId parameter here is the room being left, not the target held in the field. Confirm
     * leaves it; cancel closes the screen.
     */
    private void showChangeRoomDialog(String roomId, String content) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.build("", content, "取消", "确定", false);
        dialog.setOnItemClickListener(confirm -> {
            if (confirm) {
                leaveRoom(roomId);
            } else {
                activity.finish();
            }
        });
    }

    private boolean isOwner(String roomId) {
        // A user counts as owner when the room id ends with an underscore followed by the user's
        // id. With user id 42, "v_42" matches, while "v_142" does not, because its last three
        // characters are "142", not "_42".
        return StringUtils.endsWith(roomId, "_" + UserCenter.getInstance().getUserId());
    }

    //退出语音
    private void exitVoice() {
        VoiceCenter voiceCenter = VoiceCenter.getCenter();
        // Does nothing when VoiceCenter has no instance, so it can be called whether or not voice
        // was running.
        if (voiceCenter != null) {
            voiceCenter.destroy();
        }
    }

    /**
     * 离开其他房间
     **/
    private void leaveRoom(String roomId) {
        // On success the order is: wipe local room state, stop voice, then check the password. The
        // old room's state is cleared before any step for the new room runs. Some failure codes
        // take this same path through onErrorIntent.
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        RetrofitRepository.get().quitEnterRoom(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_LEAVE_ROOM, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this)).subscribe(new Consumer<SimpleBean>() {
            @Override
            public void accept(SimpleBean simpleBean) throws Exception {
                cleanLocalData();
                exitVoice();
                checkPassword();
            }
        }, new ErrorConsumer());
    }

    private void cleanLocalData() {
        // Posts a plain string on the default EventBus for any subscriber to that event, and tells
        // the screen through TAG_LEAVE_ROOM. It then destroys the game, soup, voice room, live
        // room and no-DM data. The hosts and ports that getRoomAddress writes to Constants and
        // SPUtils are not touched here.
        EventBus.getDefault().post("event_floating_room_close");
        tagLiveData.setValue(new TagEvent(TAG_LEAVE_ROOM));
        GameData.getInstance().destroy();
        SoupData.getInstance().destroyForce();
        VoiceRoomCenter.clean();
        LiveRoomCenter.clean();
        NoDmDataCenter.getInstance().destroy();
    }

    /**
     * 检验房间密码
     **/
    private void checkPassword() {
        // Super managers and live rooms skip the password request and go straight to the address
        // step.
        boolean liveRoom = GameHelper.isLiveRoom(roomId);
        if (UserCenter.getInstance().isSuperManager() || liveRoom) {
            getRoomAddress();
            return;
        }
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        RetrofitRepository.get().checkRoomPassword(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_CHECK_PASSWORD, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this)).subscribe(new Consumer<SimpleBean>() {
            @Override
            public void accept(SimpleBean simpleBean) throws Exception {
                // A non-blank password in the reply means the room is locked, and the chain pauses
                // on TAG_CHECK_PASSWORD. A blank one goes on to getRoomAddress.
                if (simpleBean != null) {
                    if (StringUtils.isNotBlank(simpleBean.password)) {
                        tagLiveData.setValue(new TagEvent(TAG_CHECK_PASSWORD));
                    } else {
                        getRoomAddress();
                    }
                }
            }
        }, new ErrorConsumer());
    }

    /**
     * Second half of the password step, sending roomId with the given password. A false or missing
     * success flag shows a toast and posts TAG_PASSWORD_ERROR, leaving the screen open for another
     * try. A failed request still goes to onErrorIntent and closes the screen.
     */
    public void validatePassword(String password) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("password", password);
        RetrofitRepository.get().validateRoomPassword(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_VALIDATE_PASSWORD, e)).
                        doOnNext(new EmptyConsumer())
                .as(RxLife.as(this)).subscribe(new Consumer<SimpleBean>() {
            @Override
            public void accept(SimpleBean simpleBean) throws Exception {
                if (simpleBean != null && simpleBean.success) {
                    tagLiveData.setValue(new TagEvent(TAG_PASSWORD_SUCCESS));
                    getRoomAddress();
                    // showLoading runs after the address request is subscribed. Its result comes
                    // back through the main thread queue, so the indicator is always up before
                    // that result is handled.
                    showLoading();
                } else {
                    ToastUtil.showToast("密码错误，请重新输入");
                    tagLiveData.setValue(new TagEvent(TAG_PASSWORD_ERROR));
                }
            }
        }, new ErrorConsumer());
    }

    public void vibrator(FragmentActivity context) {
        // The activity must be alive, not destroyed or finishing, before the system service is
        // fetched from it.
        boolean valid =
                context != null && !context.isDestroyed() && !context.isFinishing();
        if (valid) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Under Android's Vibrator pattern rule, the first value is a start delay and the rest
            // alternate between on and off times in milliseconds: wait 200, buzz 100, pause 200,
            // buzz 100. The repeat index -1 plays the pattern once.
            vibrator.vibrate(new long[]{200, 100, 200, 100}, -1);
        }
    }

    /************************************获取房间地址************************************/

    private void getRoomAddress() {
        boolean isSoup = GameHelper.isSoupRoom(roomId);
        boolean isGame = GameHelper.isGameRoom(roomId);
        // Only game, soup and no-DM rooms request a server address here. Every other kind goes
        // straight to getRoomToken.
        if ((isGame || isSoup)) {
            Map<String, Object> params = new TreeMap<>();
            params.put("roomId", roomId);
            RetrofitRepository.get().loadRoomAddressCommon(roomId, params)
                    .compose(ResponseTransformer.handleResult())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> onErrorIntent(TAG_ROOM_ADDRESS, e)).
                            doOnNext(new EmptyConsumer())
                    .as(RxLife.as(this)).subscribe(new Consumer<HostsBean.HostBean>() {
                @Override
                public void accept(HostsBean.HostBean hostBean) throws Exception {
                    // Host and port must both be non-blank. The pair is written to the static
                    // Constants fields for immediate use and to SPUtils under soup or game keys,
                    // then the token step follows. A missing value closes the screen.
                    if (hostBean != null && StringUtils.isNotBlank(hostBean.getHost()) && StringUtils
                            .isNotBlank(hostBean.getPort())) {
                        if (isSoup) {
                            Constants.SOUP_HOST = hostBean.getHost();
                            Constants.SOUP_PORT = hostBean.getPort();
                            SPUtils.put("key_soup_host", hostBean.getHost());
                            SPUtils.put("key_soup_port", hostBean.getPort());
                        } else if (isGame) {
                            Constants.GAME_HOST = hostBean.getHost();
                            Constants.GAME_PORT = hostBean.getPort();
                            SPUtils.put("key_game_host", hostBean.getHost());
                            SPUtils.put("key_game_port", hostBean.getPort());
                        }
                        getRoomToken();
                    } else {
                        activity.finish();
                    }
                }
            }, new ErrorConsumer());
        } else if (GameHelper.isNoDmRoom(roomId)) {
            Map<String, Object> params = new TreeMap<>();
            params.put("roomId", roomId);
            RetrofitRepository.get().loadNoDmRoomHost(params)
                    .compose(ResponseTransformer.handleResult(RoomHostResponse.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> onErrorIntent(TAG_ROOM_ADDRESS, e))
                    .doOnNext(new EmptyConsumer())
                    .as(RxLife.as(this)).subscribe(new Consumer<RoomHostResponse>() {
                @Override
                public void accept(RoomHostResponse response) throws Exception {
                    // For no-DM rooms only the host has to be non-blank. Port and VR port are
                    // stored as received, even if empty.
                    if (response != null && StringUtils.isNotBlank(response.getHost())) {
                        Constants.NO_DM_HOST = response.getHost();
                        Constants.NO_DM_PORT = response.getPort();
                        Constants.NO_DM_PORT_VR = response.getVrPort();
                        SPUtils.put("key_no_dm_room_host", response.getHost());
                        SPUtils.put("key_no_dm_room_port", response.getPort());
                        SPUtils.put("key_no_dm_room_port_vr", response.getVrPort());
                        getRoomToken();
                    } else {
                        activity.finish();
                    }
                }
            }, new ErrorConsumer());
        } else {
            getRoomToken();
        }
    }


    /************************************获取房间的token************************************/

    private void getRoomToken() {
        // Each room kind uses its own token endpoint and its own store. Soup, game and no-DM
        // requests also pass roomId as the channelId.
        if (GameHelper.isSoupRoom(roomId)) {
            Map<String, Object> params = new TreeMap<>();
            params.put("roomId", roomId);
            params.put("channelId", roomId);
            RetrofitRepository.get().soupAgoraToken(params)
                    .compose(ResponseTransformer.handleResult())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> onErrorIntent(TAG_ROOM_TOKEN, e))
                    .doOnNext(new EmptyConsumer())
                    .as(RxLife.as(this)).subscribe(new Consumer<AgoraTokenBean.Token>() {
                @Override
                public void accept(AgoraTokenBean.Token token) throws Exception {
                    if (token != null) {
                        // The token is stored keyed by roomId before enterRoom runs. A null token
                        // closes the screen.
                        SoupData.getInstance().setAgoraToken(roomId, token);
                        enterRoom();
                    } else {
                        activity.finish();
                    }
                }
            }, new ErrorConsumer());
        } else {
            boolean isGame = GameHelper.isGameRoom(roomId);
            boolean isNoDmRoom = GameHelper.isNoDmRoom(roomId);
            if (isGame || isNoDmRoom) {
                Map<String, Object> params = new TreeMap<>();
                params.put("roomId", roomId);
                params.put("channelId", roomId);
                // isObUser is sent only when isObMode returns 0 or more. A negative value leaves
                // the key out of the request entirely.
                int obMode = AppComponent.isObMode(roomId);
                if (obMode >= 0) {
                    params.put("isObUser", obMode);
                }
                RetrofitRepository.get().getAgoraToken(params)
                        .compose(ResponseTransformer.handleResult())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> onErrorIntent(TAG_ROOM_TOKEN, e))
                        .doOnNext(new EmptyConsumer())
                        .as(RxLife.as(this)).subscribe(new Consumer<AgoraTokenBean>() {
                    @Override
                    public void accept(AgoraTokenBean bean) throws Exception {
                        if (bean != null) {
                            // Game rooms also keep the needRecord flag in GameData. No-DM rooms
                            // store only the token.
                            if (isGame) {
                                GameData.getInstance().setAgoraToken(roomId, bean.getAgora());
                                GameData.getInstance().setNeedAudioRecord(bean.isNeedRecord());
                            } else if (isNoDmRoom) {
                                NoDmDataCenter.getInstance()
                                        .setAgoraToken(roomId, bean.getAgora());
                            }
                            enterRoom();
                        } else {
                            activity.finish();
                        }
                    }
                }, new ErrorConsumer());
            } else {
                boolean isLiveRoom = GameHelper.isLiveRoom(roomId);
                boolean isVoiceRoom = GameHelper.isVoiceRoom(roomId);
                if (isVoiceRoom || isLiveRoom) {
                    Map<String, Object> params = new TreeMap<>();
                    params.put("roomId", roomId);
                    RetrofitRepository.get().getRoomTokenCommon(roomId, params)
                            .compose(ResponseTransformer.handleResult(RoomEnterResponse.class))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(e -> onErrorIntent(TAG_ROOM_TOKEN, e))
                            .doOnNext(new EmptyConsumer())
                            .as(RxLife.as(this)).subscribe(new Consumer<RoomEnterResponse>() {
                        @Override
                        public void accept(RoomEnterResponse bean) throws Exception {
                            // Unlike the other branches, a null response here still reaches
                            // enterRoom, with the centers' tokens left as they were.
                            // LiveRoomCenter also gets the room type here, while a voice room's
                            // type comes from the reply to enterRoom.
                            if (bean != null) {
                                if (isLiveRoom) {
                                    LiveRoomCenter.setRtcToken(bean.getRtcToken());
                                    LiveRoomCenter.setRtmToken(bean.getRtmToken());
                                    LiveRoomCenter
                                            .setZegoToken(bean.getZegoToken(), bean.isUseAgoraVoiceEngine());
                                    LiveRoomCenter.setRoomType(bean.getRoomType());
                                } else if (isVoiceRoom) {
                                    VoiceRoomCenter.setRtcToken(bean.getRtcToken());
                                    VoiceRoomCenter.setRtmToken(bean.getRtmToken());
                                    VoiceRoomCenter
                                            .setZegoToken(bean.getZegoToken(), bean.isUseAgoraVoiceEngine());
                                }
                            }
                            enterRoom();
                        }
                    }, new ErrorConsumer());
                }
            }
        }
    }
    /*********************************进入房间*************************************/

    private int voiceRoomType;

    private void enterRoom() {
        //访问进入房间的接口
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        // location is sent only for game rooms, as in the status check.
        if (GameHelper.isGameRoom(roomId)) {
            params.put("location", location);
        }
        RetrofitRepository.get().enterRoomCommon(roomId, params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(TAG_ENTER_ROOM, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this)).subscribe(new Consumer<SimpleBean>() {
            @Override
            public void accept(SimpleBean bean) throws Exception {
                // When doEnterRoom is reached straight from confirmEnterRoom, voiceRoomType comes
                // from the room's info kept in VoiceRoomCenter instead.
                if (GameHelper.isVoiceRoom(roomId)) {
                    // Only voice rooms take the room type from this reply. A null bean gives 0,
                    // which doEnterRoom maps to the chat page.
                    voiceRoomType = bean == null ? 0 : bean.roomType;
                }
                doEnterRoom();
            }
        }, new ErrorConsumer());
    }

    //根据房间类型跳转到对应页面
    private void doEnterRoom() {
        // Any id that is not a soup, live, voice or no-DM room opens GameActivity. The screen
        // closes after whichever page is started.
        if (GameHelper.isSoupRoom(roomId)) {
            SoupActivity.join(activity, roomId);
        } else if (GameHelper.isLiveRoom(roomId)) {
            LiveRoomActivity.show(activity, roomId);
        } else if (GameHelper.isVoiceRoom(roomId)) {
            String roomID = roomId;
            // voiceRoomType 1 opens chat, 2 opens Pia, 3 opens KTV. Any other value, including the
            // default 0, falls back to the chat page.
            if (voiceRoomType == 1) {
                ChatVoiceRoomActivity.show(activity, roomID);
            } else if (voiceRoomType == 2) {
                PiaVoiceRoomActivity.show(activity, roomID);
            } else if (voiceRoomType == 3) {
                KtvVoiceRoomActivity.show(activity, roomID);
            } else {
                ChatVoiceRoomActivity.show(activity, roomID);
            }
        } else if (GameHelper.isNoDmRoom(roomId)) {
            NoDmGameActivity.join(activity, roomId);
        } else {
            GameActivity.join(activity, roomId);
        }
        activity.finish();
    }


    private void showCreditErrorDialog(String content) {
        // The notice closes the screen on tap. onErrorIntent leaves the screen open while it shows.
        CommonDialog dialog = new CommonDialog(activity, false);
        // The listener ignores which button was pressed, so any tap closes the screen.
        dialog.build("通知", content, null, "我知道了", false);
        dialog.setOnItemClickListener(confirm -> {
            activity.finish();
        });
    }

    /**
     * Every failed request in this flow lands here, keyed by its TAG value. Unless the leave-room
     * or credit notice branch returns early, it always ends by wiping local room data and closing
     * the screen.
     */
    @Override
    public void onErrorIntent(int tag, Throwable e) {
        String error = e.getLocalizedMessage();
        // The error code from NetworkErrorReceiver, together with the tag, picks the branch. The
        // localized message becomes the toast text.
        int errorCode = NetworkErrorReceiver.getErrorCode(e);
        // For the token step with -3506, the pay screen opens instead of a toast. Setting error to
        // null suppresses the message, but the code still falls through, so local data is wiped
        // and this screen closes.
        if (tag == TAG_ROOM_TOKEN && errorCode == -3506) {
            dismissLoading();
            GamePayActivity.show(activity);
            error = null;
        }
        // A leave-room failure with -3501, -3502 or -359401 is handled like a successful leave.
        // The flow goes on to the password check. This and the credit notices are the only paths
        // that return without closing the screen.
        if (tag == TAG_LEAVE_ROOM && (errorCode == -3501 || errorCode == -3502
                || errorCode == -359401)) {
            cleanLocalData();
            exitVoice();
            checkPassword();
            return;
        }
        // The two credit codes get a notice only for soup and game rooms. In any other room they
        // fall through to the toast and close. The notice is built before the data wipe, and the
        // screen stays open until it is tapped.
        if (GameHelper.isSoupRoom(roomId) || GameHelper.isGameRoom(roomId)) {
            if (errorCode == -3503) {
                String content = "由于您在剧本杀中被多名用户投诉，15分钟内不可进入任何房间";
                showCreditErrorDialog(content);
                GameData.getInstance().destroy();
                cleanLocalData();
                return;
            } else if (errorCode == -3504) {
                String content = "您的信用分过低，提高信用分后再来吧。";
                showCreditErrorDialog(content);
                GameData.getInstance().destroy();
                cleanLocalData();
                return;
            }
        }
        // A blank or null message, such as after the -3506 case, shows no toast, yet the wipe and
        // close below still happen.
        if (StringUtils.isNotBlank(error)) {
            ToastUtil.showToast(error);
        }
        cleanLocalData();
        activity.finish();
    }
}
