/*
 * Loads one mini-game through a chain of asynchronous steps: switchGame tears down the old game
 * and stores the room, login asks the subclass for a code, initSdk starts the SDK, and loadGame
 * loads the game and hands its view to onAddGameView. Each asynchronous answer checks loginToken,
 * playingGameId and the activity before going on, so only the newest request reaches the next
 * step. The subclass supplies ids, keys, the code and the view insets, and the host must forward
 * onResume, onPause and onDestroy. Most state callbacks here only answer the handle with success.
 */
package com.torrino.halo.core.sud.viewmodel;

import android.app.Activity;
import android.view.View;

import com.torrino.halo.core.sud.wrapper.decorator.SudFSMMGDecorator;
import com.torrino.halo.core.sud.wrapper.decorator.SudFSMMGListener;
import com.torrino.halo.core.sud.wrapper.decorator.SudFSTAPPDecorator;
import com.torrino.halo.core.sud.wrapper.model.GameConfigModel;
import com.torrino.halo.core.sud.wrapper.model.GameViewInfoModel;
import com.torrino.halo.core.sud.wrapper.state.SudMGPMGState;
import com.torrino.halo.core.sud.wrapper.utils.ISudFSMStateHandleUtils;
import com.torrino.halo.core.sud.wrapper.utils.SudJsonUtils;
import com.torrino.halo.utils.HaloLog;

import org.apache.commons.lang3.StringUtils;

import tech.sud.mgp.core.ISudFSMStateHandle;
import tech.sud.mgp.core.ISudFSTAPP;
import tech.sud.mgp.core.ISudListenerInitSDK;
import tech.sud.mgp.core.SudMGP;

/**
 * 小游戏：取得登录code，初始化游戏SDK，加载游戏并交出游戏视图；游戏状态经sudFSMMGDecorator回到这里，
 * 自己的状态经sudFSTAPPDecorator告诉游戏。
 *
 * A game is loaded for one room and game id at a time: switching tears the last one down first,
 * and a code or SDK answer that comes back for a game that is no longer the one asked for is
 * dropped.
 */
public abstract class BaseGameViewModel implements SudFSMMGListener {

    /**
     * The subclass reports the code fetch here; only onSuccess moves loading on, and onFailed only
     * logs.
     */
    public interface GameGetCodeListener {
        void onSuccess(String code);

        void onFailed();
    }

    /** 游戏状态 */
    public final SudFSMMGDecorator sudFSMMGDecorator = new SudFSMMGDecorator();
    /** 通知游戏 */
    public final SudFSTAPPDecorator sudFSTAPPDecorator = new SudFSTAPPDecorator();
    /** 游戏配置 */
    protected GameConfigModel gameConfigModel = new GameConfigModel();
    /** 当前游戏id，0 为无游戏 */
    protected long playingGameId;
    /** 当前游戏房间id */
    protected String gameRoomId;
    /**
     * The activity of the last switchGame; onExpireCode reuses it to fetch a new code, and
     * onDestroy clears it.
     */
    private Activity activity;
    /** 每次取code加一，旧的回调据此丢弃 */
    private int loginToken;

    /**
     * Must report through the listener, possibly later; the callers check whether the answer is
     * still wanted.
     */
    protected abstract void getCode(Activity activity, String appId, String appKey, GameGetCodeListener gameGetCodeListener);

    protected abstract String getUserId();

    protected abstract String getAppId();

    protected abstract String getAppKey();

    protected abstract String getLanguageCode();

    /**
     * Fills in the insets of the game view in pixels; called each time the game asks through
     * onGetGameViewInfo.
     */
    protected abstract void getGameRect(GameViewInfoModel gameViewInfoModel);

    protected abstract boolean isTestEnv();

    /**
     * Called only when the loaded game returns a non-null view; onRemoveGameView is called only
     * when a game id was set.
     */
    protected abstract void onAddGameView(View gameView);

    protected abstract void onRemoveGameView();

    /**
     * 切换游戏：同一房间同一游戏不重复加载；gameId 小于等于 0 时只关闭当前游戏
     */
    public void switchGame(Activity activity, String gameRoomId, long gameId) {
        // Example: switchGame(a, "r1", 5) twice loads once; the same game in room "r2" reloads.
        // StringUtils.equals also treats two null room ids as equal.
        if (gameId == playingGameId && StringUtils.equals(gameRoomId, this.gameRoomId)) {
            return;
        }
        // The old game is torn down before the new ids are stored, so its view is removed and the
        // decorator's player and game state are cleared first.
        destroyMG();
        this.activity = activity;
        this.gameRoomId = gameRoomId;
        // A gameId of 0 or less still records the room; playingGameId stays 0, so a repeat with
        // the same room and 0 returns early.
        if (gameId <= 0) {
            return;
        }
        playingGameId = gameId;
        login(activity, gameId);
    }

    private void login(Activity activity, long gameId) {
        // Each fetch bumps the token. Example: switching 5, then 7, then back to 5 gives tokens 1,
        // 2, 3; a late answer for the first 5 carries 1 and is dropped even though its game id
        // matches.
        final int token = ++loginToken;
        getCode(activity, getAppId(), getAppKey(), new GameGetCodeListener() {
            @Override
            public void onSuccess(String code) {
                if (token == loginToken && gameId == playingGameId && !isFinishing(activity)) {
                    initSdk(activity, gameId, code);
                }
            }

            @Override
            public void onFailed() {
                // A failure ends this load attempt; nothing here retries.
                HaloLog.info("sud------------get code failed, game: " + gameId);
            }
        });
    }

    private void initSdk(Activity activity, long gameId, String code) {
        // Reads the token instead of bumping it, so a switch made while the SDK starts also makes
        // this answer stale.
        final int token = loginToken;
        SudMGP.initSDK(activity, getAppId(), getAppKey(), isTestEnv(), new ISudListenerInitSDK() {
            @Override
            public void onSuccess() {
                if (token == loginToken && gameId == playingGameId && !isFinishing(activity)) {
                    loadGame(activity, gameId, code);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                HaloLog.info("sud------------init sdk failed: " + errCode + " " + errMsg);
            }
        });
    }

    private void loadGame(Activity activity, long gameId, String code) {
        // The listener is set before loadMG, so callbacks the game sends while loading already
        // reach this class.
        sudFSMMGDecorator.setSudFSMMGListener(this);
        ISudFSTAPP iSudFSTAPP = SudMGP.loadMG(activity, getUserId(), gameRoomId, code, gameId,
                getLanguageCode(), sudFSMMGDecorator);
        // From here the decorator routes getGameView, playMG, pauseMG, destroyMG and updateCode to
        // the game just loaded.
        sudFSTAPPDecorator.setISudFSTAPP(iSudFSTAPP);
        View gameView = sudFSTAPPDecorator.getGameView();
        if (gameView != null) {
            onAddGameView(gameView);
        }
    }

    /**
     * A null activity counts as finishing, so a cleared activity stops the chain.
     */
    private static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void onResume() {
        sudFSTAPPDecorator.playMG();
    }

    public void onPause() {
        sudFSTAPPDecorator.pauseMG();
    }

    /**
     * The token is not bumped; pending answers still stop because playingGameId is 0 after
     * destroyMG.
     */
    public void onDestroy() {
        destroyMG();
        activity = null;
    }

    private void destroyMG() {
        // With no game loaded this does nothing, and onRemoveGameView is not called.
        if (playingGameId > 0) {
            sudFSTAPPDecorator.destroyMG();
            sudFSMMGDecorator.clear();
            playingGameId = 0;
            onRemoveGameView();
        }
    }

    @Override
    public void onGameStarted() {
        HaloLog.info("sud------------game started: " + playingGameId);
    }

    @Override
    public void onGameDestroyed() {
        HaloLog.info("sud------------game destroyed");
    }

    /**
     * 登录code过期：取新的code交给游戏
     */
    @Override
    public void onExpireCode(ISudFSMStateHandle handle, String dataJson) {
        // The handle is answered with success at once, before the new code arrives; the code
        // reaches the game later through updateCode, with no token check.
        getCode(activity, getAppId(), getAppKey(), new GameGetCodeListener() {
            @Override
            public void onSuccess(String code) {
                sudFSTAPPDecorator.updateCode(code);
            }

            @Override
            public void onFailed() {
                HaloLog.info("sud------------update code failed");
            }
        });
        ISudFSMStateHandleUtils.handleSuccess(handle);
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson) {
        GameViewInfoModel gameViewInfoModel = new GameViewInfoModel();
        // The subclass fills the rect, which is serialized under the name view_game_rect.
        getGameRect(gameViewInfoModel);
        handle.success(SudJsonUtils.toJson(gameViewInfoModel));
    }

    @Override
    public void onGetGameCfg(ISudFSMStateHandle handle, String dataJson) {
        // The config is sent as it stands, so subclasses change its items before the game asks.
        handle.success(SudJsonUtils.toJson(gameConfigModel));
    }

    @Override
    public boolean onGameStateChange(ISudFSMStateHandle handle, String name, String data) {
        // False lets the decorator pass the state on to its parsed method; true would mean this
        // method has answered the handle itself.
        return false;
    }

    @Override
    public boolean onPlayerStateChange(ISudFSMStateHandle handle, String userId, String name, String data) {
        return false;
    }

    @Override
    public void onGameMGCommonGameState(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameState state) {
        // The parsed state is null when the JSON was blank or malformed; these defaults ignore it
        // and only answer the handle.
        ISudFSMStateHandleUtils.handleSuccess(handle);
    }

    @Override
    public void onGameMGCommonSelfMicrophone(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfMicrophone state) {
        ISudFSMStateHandleUtils.handleSuccess(handle);
    }

    @Override
    public void onGameMGCommonSelfHeadphone(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfHeadphone state) {
        ISudFSMStateHandleUtils.handleSuccess(handle);
    }

    @Override
    public void onGameMGCommonKeyWordToHit(ISudFSMStateHandle handle, SudMGPMGState.MGCommonKeyWordToHit state) {
        ISudFSMStateHandleUtils.handleSuccess(handle);
    }

    @Override
    public void onGameMGCommonPublicMessage(ISudFSMStateHandle handle, SudMGPMGState.MGCommonPublicMessage state) {
        ISudFSMStateHandleUtils.handleSuccess(handle);
    }

    @Override
    public void onPlayerMGCommonPlayerCaptain(ISudFSMStateHandle handle, String userId, SudMGPMGState.MGCommonPlayerCaptain state) {
        ISudFSMStateHandleUtils.handleSuccess(handle);
    }
}
