/*
 * Coordinates one game room: it owns the HTTP, resource and member managers, forwards the channel
 * id to the HTTP manager as the room id, and polls game info once a second on a Handler. startGame
 * loads room info once, startGameLoop begins the polling, and leaveGame cancels it.
 */
package com.torrino.halo.core.game.game;

import android.os.Handler;

import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.ui.view.GameSeatView;
import com.rxjava.rxlife.Scope;

import java.util.List;

public class GameCenter {

    private static final String TAG = "GameCenter";
    private String channelId;
    private String scriptId;
    /**
     * Bound to the looper of the thread that builds this object, so each poll runs on that thread.
     */
    private Handler handler = new Handler();

    public GameHttpManager httpManager;
    public GameResourceManager resourceManager;
    public GameMemberManager memberManager = new GameMemberManager();

    public GameCenter(Scope scope) {
        this.httpManager = new GameHttpManager(scope);
        this.resourceManager = new GameResourceManager();
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
        this.httpManager.setRoomId(channelId);
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptId() {
        return scriptId;
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            httpManager.loopGameInfo();
            // Removing before reposting keeps only one pending poll even if startGameLoop was
            // called in the meantime.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1_000L);
        }
    };

    public void startGame() {
        httpManager.loadRoomInfo();
    }

    public void startGameLoop() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1_000L);
    }

    public void leaveGame() {
        handler.removeCallbacks(runnable);
        // Also drops any other callbacks or messages still queued on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {

    }

    public void updateRoomUser(GameUserBean gameUserBean, List<GameSeatView> gameSeatViews) {
        GameData.getInstance().setMembers(gameUserBean.getMembers());
        memberManager.processMembers(gameUserBean.getMembers());
        memberManager.updateSeatView(gameSeatViews);
        memberManager.setMyself(gameUserBean.getMyInfo());
    }
}
