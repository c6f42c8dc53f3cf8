/*
 * Bridges a Sud mini-game to the voice room: it gives the base view model the login code, user id,
 * app keys, language and game view rectangle, and turns game callbacks into LiveData values for
 * the UI. Most typed callbacks set one LiveData and then acknowledge the handle through
 * handleSuccess, while the name/JSON state callbacks pick out a few names and otherwise pass
 * control to the superclass. Queries such as isGamePlaying read through the inherited
 * sudFSMMGDecorator, and commands such as exitGame write through sudFSTAPPDecorator. The keyword
 * LiveData is shared state: the game's keyword callback sets it, and sendMsgCompleted reads and
 * clears it.
 */
package com.torrino.halo.core.sud.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.sud.SudConstants;
import com.torrino.halo.core.sud.bean.SudSeatModel;
import com.torrino.halo.core.sud.wrapper.model.GameConfigModel;
import com.torrino.halo.core.sud.wrapper.model.GameViewInfoModel;
import com.torrino.halo.core.sud.wrapper.state.SudMGPMGState;
import com.torrino.halo.core.sud.wrapper.utils.GameCommonStateUtils;
import com.torrino.halo.core.sud.wrapper.utils.ISudFSMStateHandleUtils;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import tech.sud.mgp.core.ISudFSMStateHandle;

public class SudGameViewModel extends BaseGameViewModel {
    public static String SudMGP_APP_ID = "YOUR_SUD_MGP_APP_ID";              //APPID
    public static String SudMGP_APP_KEY = SudConstants.SUD_MGP_APP_KEY;           //APPKEY
    public static final boolean GAME_IS_TEST_ENV = SudConstants.GAME_IS_TEST_ENV;            //是否测试环境

    /**
     * Tags carried by TagEvent values in gameLiveData, so one observer can tell a start/stop
     * change from the local player's elimination.
     */
    public static final int TAG_GAME_STATUS = 101;             // 游戏状态
    public static final int TAG_PLAYER_IDE  = 102;             // 玩家淘汰

    public String languageCode = "zh-CN";                        //语种 (zh-CN 中文 en-US 英文)
    public GameViewInfoModel.GameViewRectModel gameViewRectModel;

    public final MutableLiveData<View> gameViewLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> gameMessageLiveData = new MutableLiveData<String>();
    public final MutableLiveData<String> gameKeywordLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> gameRTCPublishLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> gameRTCPlayLiveData = new MutableLiveData<>();
    /**
     * Carries the captain payload, and also a fresh Object on every game state change, so
     * observers should treat any value as "refresh" rather than inspect it.
     */
    public final MutableLiveData<Object> captainChangeLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> userInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<SudSeatModel> joinLiveData = new MutableLiveData<>();
    public final MutableLiveData<TagEvent> gameLiveData = new MutableLiveData<>();

    @Override
    protected void getCode(Activity activity, String appId, String appKey,
                           GameGetCodeListener gameGetCodeListener) {
        // The request is sent with an empty parameter map.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The result is observed on the main thread so the listener callbacks can touch UI; on
        // error, doOnError reports onFailed and ErrorConsumer then takes the throwable so the
        // subscription does not crash.
        RetrofitRepository.get().sudGetCode(treeMap).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    if (gameGetCodeListener != null){
                        gameGetCodeListener.onFailed();
                    }
                })
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<Map<String, Object>>() {
                    @Override
                    public void accept(Map<String, Object> objectMap) throws Exception {
                        if (gameGetCodeListener != null){
                            // Passes the value under key "code" from the response map; both
                            // callbacks skip a null listener.
                            gameGetCodeListener.onSuccess(Utils.getValueFromMap(objectMap, "code"));
                        }
                    }
                }, new ErrorConsumer());
    }

    @Override
    protected String getUserId() {
        return UserCenter.getInstance().getUserId();
    }

    @Override
    protected String getAppId() {
        return SudMGP_APP_ID;
    }

    @Override
    protected String getAppKey() {
        return SudMGP_APP_KEY;
    }

    @Override
    protected String getLanguageCode() {
        return languageCode;
    }

    @Override
    protected void getGameRect(GameViewInfoModel getGameViewInfoModel) {
        // Left and right stay 0 and only top and bottom change, converted from dp; for example, a
        // flight chess room gets dp2px(100) on top, other rooms dp2px(80), and both get dp2px(170)
        // at the bottom.
        if (getGameViewInfoModel != null) {
            int top = VoiceRoomCenter.isFlightChessRoom() ? 100 : 80;
            getGameViewInfoModel.view_game_rect.left = 0;
            getGameViewInfoModel.view_game_rect.top = AppUtils.dp2px(top);
            getGameViewInfoModel.view_game_rect.right = 0;
            getGameViewInfoModel.view_game_rect.bottom = AppUtils.dp2px(170.0F);
        }
    }

    public GameConfigModel getGameConfigModel() {
        return gameConfigModel;
    }

    @Override
    protected boolean isTestEnv() {
        return GAME_IS_TEST_ENV;
    }

    // 得到游戏展示视图的回调方法
    @Override
    protected void onAddGameView(View gameView) {
        gameViewLiveData.setValue(gameView);
    }

    // 释放当前游戏展示视图的回调方法
    @Override
    protected void onRemoveGameView() {
        gameViewLiveData.setValue(null);
    }

    // 通知进入/退出游戏
    // @param enable    true 进入    false 退出
    /*
     * @param seatIndex  座位号
     * @param need_toast 是否需要提示
     * @param net_state  网络状态
     * */
    public void notifyAPPCommonSelfIn(boolean enable, int seatIndex, boolean need_toast, int net_state) {
        this.sudFSTAPPDecorator.notifyAPPCommonSelfIn(enable, seatIndex, need_toast, net_state);
    }

    @Override
    public void onGameMGCommonGameState(ISudFSMStateHandle iSudFSMStateHandle, SudMGPMGState.MGCommonGameState mgCommonGameState) {
        super.onGameMGCommonGameState(iSudFSMStateHandle, mgCommonGameState);
    }

    // 获取游戏状态
    public int getGameState(){
        return this.sudFSMMGDecorator.getGameState();
    }

    // 停止游戏
    public void finishGame() {
        sudFSTAPPDecorator.notifyAPPCommonSelfEnd();
    }

    // 是否在游戏状态
    public boolean isGamePlaying() {
        // Game state 2 is the only value counted as playing; onGameStateChange uses the same value
        // to decide start.
        return this.sudFSMMGDecorator.getGameState() == 2;
    }

    // 是否正在游戏
    public boolean playerIsPlaying(String userId) {
        return this.sudFSMMGDecorator.playerIsPlaying(userId);
    }

    // 是否正在游戏
    public boolean isMePlaying() {
        return this.sudFSMMGDecorator.playerIsPlaying(getUserId());
    }

    // 玩家是否准备完毕
    public boolean playerIsReady(String userId) {
        return this.sudFSMMGDecorator.playerIsReady(userId);
    }

    // 玩家是否已加入游戏
    public boolean playerIsIn(String userId) {
        return this.sudFSMMGDecorator.playerIsIn(userId);
    }

    /**
     * 退出游戏
     */
    public void exitGame(){
        // Steps the local player down from the deepest state reached: playing clears playing,
        // ready and in; ready clears ready and in; in clears only in; a player in none of these
        // gets no notification.
        String currentUid = UserCenter.getInstance().getUserId();
        if (playerIsPlaying(currentUid)){
            sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(false, null, null);
            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
            // Leaving passes seat index -1 with the toast flag set.
            sudFSTAPPDecorator.notifyAPPCommonSelfIn(false, -1, true, 1);
        }else if (playerIsReady(currentUid)){
            sudFSTAPPDecorator.notifyAPPCommonSelfReady(false);
            sudFSTAPPDecorator.notifyAPPCommonSelfIn(false, -1, true, 1);
        }else if (playerIsIn(currentUid)){
            sudFSTAPPDecorator.notifyAPPCommonSelfIn(false, -1, true, 1);
        }
    }

    // 当前游戏玩家数量
    public int getPlayerInNumber(){
        return this.sudFSMMGDecorator.getPlayerInNumber();
    }

    // 是否是队长
    public boolean isCaptain(String uid){
        String captainUserId = this.sudFSMMGDecorator.getCaptainUserId();
        // uid must not be null or this throws; a null captain id from the decorator simply yields
        // false.
        return uid.equals(captainUserId);
    }

    // 能否结束游戏：需是队长且游戏进行中
    public boolean isOperateFinishGame(){
        // Needs a positive playingGameId, the local user as captain and game state 2, checked in
        // that order.
        return playingGameId > 0 && isCaptain(UserCenter.getInstance().getUserId())
                && isGamePlaying();
    }

    @Override
    public void onPlayerMGCommonPlayerCaptain(ISudFSMStateHandle iSudFSMStateHandle, String userId, SudMGPMGState.MGCommonPlayerCaptain mgCommonPlayerCaptain) {
        captainChangeLiveData.setValue(mgCommonPlayerCaptain);

        ISudFSMStateHandleUtils.handleSuccess(iSudFSMStateHandle);
    }

    @Override
    public void onGameMGCommonSelfMicrophone(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfMicrophone mgCommonSelfMicrophone) {
        // A null payload is treated as microphone off.
        boolean on = false;
        if (mgCommonSelfMicrophone != null) {
            on = mgCommonSelfMicrophone.isOn;
        }
        Boolean oldPublishing = gameRTCPublishLiveData.getValue();
        // Only a changed value is set, so observers are not woken for repeats; for example, old
        // null and new false still sets false, but old true and new true does nothing.
        if (oldPublishing == null || oldPublishing != on) {
            gameRTCPublishLiveData.setValue(on);
        }

        ISudFSMStateHandleUtils.handleSuccess(handle);

        HaloLog.info("sud-------------rtc publish stream: "+on);
    }

    @Override
    public void onGameMGCommonSelfHeadphone(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfHeadphone mgCommonSelfHeadphone) {
        // Same pattern as the microphone handler: a null payload means off, and the LiveData only
        // changes when the value differs.
        boolean on = false;
        if (mgCommonSelfHeadphone != null) {
            on = mgCommonSelfHeadphone.isOn;
        }
        Boolean oldPlaying = gameRTCPlayLiveData.getValue();
        if (oldPlaying == null || oldPlaying != on) {
            gameRTCPlayLiveData.setValue(on);
        }

        ISudFSMStateHandleUtils.handleSuccess(handle);

        HaloLog.info("sud-------------rtc pull stream: "+on);
    }

    @Override
    public void onGameMGCommonKeyWordToHit(ISudFSMStateHandle handle,
                                           SudMGPMGState.MGCommonKeyWordToHit mgCommonKeyWordToHit) {
        // A null payload leaves the current keyword untouched but still acknowledges the handle.
        if (mgCommonKeyWordToHit != null) {
            gameKeywordLiveData.setValue(mgCommonKeyWordToHit.word);
            HaloLog.info("sud------------game keyword: "+mgCommonKeyWordToHit.word);
        }

        ISudFSMStateHandleUtils.handleSuccess(handle);
    }

    @Override
    public void onGameMGCommonPublicMessage(ISudFSMStateHandle iSudFSMStateHandle,
                                            SudMGPMGState.MGCommonPublicMessage mgCommonPublicMessage) {
        // The message is parsed with a fixed "zh-CN" code, and an empty result is not posted.
        String message = GameCommonStateUtils.parseMGCommonPublicMessage(mgCommonPublicMessage,
                "zh-CN");
        if (!TextUtils.isEmpty(message)) {
            gameMessageLiveData.setValue(message);
        }

        ISudFSMStateHandleUtils.handleSuccess(iSudFSMStateHandle);
    }

    public void sendMsgCompleted(String msg){
        // Null or empty input is ignored.
        if (msg != null && !msg.isEmpty()) {
            //轰炸机
            if (this.sudFSMMGDecorator.isHitBomb() && NumberUtil.isInteger(msg)) {
                // When the bomb mode is active and the text is an integer, for example "42", it is
                // sent as the guess with hit false and the keyword check is skipped.
                this.sudFSTAPPDecorator.notifyAPPCommonSelfTextHitState(false, null, msg, null, null, null);
            } else {
                String keyword = gameKeywordLiveData.getValue();
                if (keyword != null && !keyword.isEmpty()) {
                    if (msg.contains(keyword)) {
                        this.sudFSTAPPDecorator.notifyAPPCommonSelfTextHitState(true, keyword, msg, null, null, null);
                        // Clearing the keyword stops a second message from reporting the same hit
                        // again.
                        gameKeywordLiveData.setValue(null);
                    }
                }
            }
        }
    }

    @Override
    public boolean onGameStateChange(ISudFSMStateHandle handle, String name, String data) {
        HaloLog.info("sud-------------onGameStateChange: "+name+" :"+data);
        // Fires on every game state name, not only captain changes.
        captainChangeLiveData.setValue(new Object());

        if ("mg_common_game_state".equals(name)) {
            String gameStateData = JsonUtil.parseSimpleJson(data, "gameState");
            // -10 is the fallback when gameState is missing or not an integer, and then no
            // TagEvent is posted; for example, {"gameState":2} posts TAG_GAME_STATUS with true,
            // and {"gameState":1} posts it with false.
            int gameState = NumberUtil.createInteger(gameStateData, -10);
            if (gameState != -10) {
                boolean start = gameState == 2;
                gameLiveData.setValue(new TagEvent(TAG_GAME_STATUS, start));
            }
            HaloLog.info("sud----------current state: " + isGamePlaying());
        }

        // Every name, including mg_common_game_state, still reaches the superclass.
        return super.onGameStateChange(handle, name, data);
    }

    @Override
    public boolean onPlayerStateChange(ISudFSMStateHandle handle, String userId, String name, String data) {
        HaloLog.info("sud-------------onPlayerStateChange: "+userId+" :"+name+" :"  +data);

        // fromMe compares the callback's userId with the logged-in user; the die status case
        // checks the uid inside data instead.
        boolean fromMe = UserCenter.getInstance().isMyself(userId);
        switch (name) {
            case "mg_common_self_click_game_player_icon":
                String uid = JsonUtil.parseSimpleJson(data, "uid");
                userInfoLiveData.setValue(uid);

                ISudFSMStateHandleUtils.handleSuccess(handle);
                // Returning here skips the superclass for icon clicks.
                return true;

            case "mg_common_player_change_seat":
                if (fromMe) {
                    // Both the callback user and the data's uid, when present, must be the local
                    // user before the seat is updated.
                    if (isMeInDataJson(data)) {
                        Object index = JsonUtil.parseObjectJson(data, "currentSeatIndex");
                        // The JSON number may arrive as any Number type, so intValue is used; for
                        // example, 3.0 becomes seat 3.
                        if (index != null && index instanceof Number) {
                            int seatIndex = ((Number) index).intValue();
                            SudSeatModel seatModel = new SudSeatModel(true, seatIndex);
                            joinLiveData.setValue(seatModel);
                        }
                    }
                }
                break;
            case "mg_common_player_in":
                if (fromMe) {
                    // The whole payload is parsed into a SudSeatModel; a parse result of null
                    // posts nothing.
                    SudSeatModel seatModel = JsonUtil.parse(data, SudSeatModel.class);
                    if (seatModel != null) {
                        joinLiveData.setValue(seatModel);
                    }
                }
                // Returns true whether or not the event is from the local user, so player_in never
                // reaches the superclass.
                return true;

            case "mg_common_self_die_status":
                String uidStr = JsonUtil.parseSimpleJson(data, "uid");
                if (UserCenter.getInstance().isMyself(uidStr)) {
                    // Only the local player's elimination is posted; other players' die status is
                    // ignored here.
                    gameLiveData.setValue(new TagEvent(TAG_PLAYER_IDE, true));
                }
                break;
        }

        // Seat changes, die status and unmatched names fall through to the superclass.
        return super.onPlayerStateChange(handle, userId, name, data);
    }

    // 数据中无 uid 或解析失败时视为自己
    private boolean isMeInDataJson(String json) {
        boolean isMe = true;
        try {
            JSONObject obj = new JSONObject(json);
            // A uid key that is present but blank gives false, while a missing key keeps the
            // default true.
            if (obj.has("uid")) {
                String uid = obj.optString("uid");
                isMe = StringUtils.isNotBlank(uid) && UserCenter.getInstance().isMyself(uid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isMe;
    }

}
