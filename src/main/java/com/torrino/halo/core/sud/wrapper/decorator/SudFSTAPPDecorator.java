/*
 * Wraps the game handle in null checks so the app can call it at any time. setISudFSTAPP supplies
 * the handle, and the life-cycle methods pass straight through to it. Each notify method builds a
 * map of fields, which notifyState turns into JSON and sends under a fixed state name. destroyMG
 * is the only method here that drops the handle; after it, every call does nothing until a new
 * handle is set.
 */
package com.torrino.halo.core.sud.wrapper.decorator;

import android.view.View;

import com.torrino.halo.core.sud.wrapper.utils.SudJsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.sud.mgp.core.ISudFSTAPP;

/**
 * What the app tells the loaded mini-game: its life cycle and this user's own states, each as a
 * state name and its JSON. Does nothing while no game is loaded.
 */
public class SudFSTAPPDecorator {

    /**
     * Null before setISudFSTAPP and after destroyMG; every method checks it, so none fails while
     * no game is loaded.
     */
    private ISudFSTAPP iSudFSTAPP;

    /**
     * Replaces the handle as given; an earlier one is not stopped or destroyed here.
     */
    public void setISudFSTAPP(ISudFSTAPP iSudFSTAPP) {
        this.iSudFSTAPP = iSudFSTAPP;
    }

    public View getGameView() {
        // Null while no game is loaded, so callers must check before adding the view.
        return iSudFSTAPP == null ? null : iSudFSTAPP.getGameView();
    }

    public void updateCode(String code) {
        if (iSudFSTAPP != null) {
            iSudFSTAPP.updateCode(code);
        }
    }

    public void startMG() {
        if (iSudFSTAPP != null) {
            iSudFSTAPP.startMG();
        }
    }

    public void playMG() {
        if (iSudFSTAPP != null) {
            iSudFSTAPP.playMG();
        }
    }

    public void pauseMG() {
        if (iSudFSTAPP != null) {
            iSudFSTAPP.pauseMG();
        }
    }

    /** Stops and releases the game; the decorator then holds none. */
    public void destroyMG() {
        if (iSudFSTAPP != null) {
            // The game is stopped before it is destroyed, and the field is cleared afterwards, so
            // later calls find no game and do nothing.
            iSudFSTAPP.stopMG();
            iSudFSTAPP.destroyMG();
            iSudFSTAPP = null;
        }
    }

    /**
     * 加入或退出游戏
     *
     * @param seatIndex    座位号，-1 时由游戏分配
     * @param isSeatRandom 座位已有人时是否随机
     * @param teamId       队伍
     */
    public void notifyAPPCommonSelfIn(boolean isIn, int seatIndex, boolean isSeatRandom, int teamId) {
        // The map keys become the JSON field names, so they must keep their spelling; for example,
        // joining with seat -1 sends isIn true and seatIndex -1.
        Map<String, Object> data = new HashMap<>();
        data.put("isIn", isIn);
        data.put("seatIndex", seatIndex);
        data.put("isSeatRandom", isSeatRandom);
        data.put("teamId", teamId);
        notifyState("app_common_self_in", data);
    }

    /** 准备或取消准备 */
    public void notifyAPPCommonSelfReady(boolean isReady) {
        Map<String, Object> data = new HashMap<>();
        data.put("isReady", isReady);
        notifyState("app_common_self_ready", data);
    }

    /** 开始或结束游戏中状态 */
    public void notifyAPPCommonSelfPlaying(boolean isPlaying, String reportGameInfoExtras, String reportGameInfoKey) {
        Map<String, Object> data = new HashMap<>();
        data.put("isPlaying", isPlaying);
        data.put("reportGameInfoExtras", reportGameInfoExtras);
        data.put("reportGameInfoKey", reportGameInfoKey);
        notifyState("app_common_self_playing", data);
    }

    /** 结束游戏 */
    public void notifyAPPCommonSelfEnd() {
        // An empty map still sends a JSON object, "{}", as the state's data.
        notifyState("app_common_self_end", new HashMap<>());
    }

    /** 文字命中：关键词或轰炸机数字 */
    public void notifyAPPCommonSelfTextHitState(boolean isHit, String keyWord, String text, String wordType,
                                                List<String> keyWordList, List<String> numberList) {
        Map<String, Object> data = new HashMap<>();
        data.put("isHit", isHit);
        data.put("keyWord", keyWord);
        data.put("text", text);
        data.put("wordType", wordType);
        data.put("keyWordList", keyWordList);
        data.put("numberList", numberList);
        notifyState("app_common_self_text_hit", data);
    }

    /**
     * Every notify method ends here: Gson turns the map into JSON, and the state is dropped when
     * no game is loaded.
     */
    private void notifyState(String state, Map<String, Object> data) {
        if (iSudFSTAPP != null) {
            iSudFSTAPP.notifyStateChange(state, SudJsonUtils.toJson(data));
        }
    }
}
