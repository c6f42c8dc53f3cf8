/*
 * Sits between the mini-game SDK and the app's listener. Each game or player state is first
 * recorded in the fields here, then handed to the listener as raw text; when that returns false it
 * goes on, parsed, to its own listener method, and states with no such method are answered with
 * success here. With no listener, state handles are still answered with success, and the other
 * callbacks are dropped. The recorded state lasts until clear, which the view model calls when a
 * game is torn down; the getters read it at any time.
 */
package com.torrino.halo.core.sud.wrapper.decorator;

import com.torrino.halo.core.sud.wrapper.state.SudMGPMGState;
import com.torrino.halo.core.sud.wrapper.utils.ISudFSMStateHandleUtils;
import com.torrino.halo.core.sud.wrapper.utils.SudJsonUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;

import java.util.HashSet;
import java.util.Set;

import tech.sud.mgp.core.ISudFSMMG;
import tech.sud.mgp.core.ISudFSMStateHandle;

/**
 * Takes the mini-game's callbacks, keeps what they say of the game (its state, the captain, the
 * players who joined, are ready or play, the number-bomb round) and hands them on to the
 * SudFSMMGListener.
 */
public class SudFSMMGDecorator implements ISudFSMMG {

    /**
     * Null until setSudFSMMGListener; every forwarding method checks it.
     */
    private SudFSMMGListener listener;
    /**
     * The last value from mg_common_game_state; 0 before any report and after clear.
     */
    private int gameState;
    private String captainUserId;
    /**
     * True when the latest keyword round reported the word type "number".
     */
    private boolean hitBomb;
    /**
     * Each set holds user ids whose last report for that flag was "true".
     */
    private final Set<String> playersIn = new HashSet<>();
    private final Set<String> playersReady = new HashSet<>();
    private final Set<String> playersPlaying = new HashSet<>();

    public void setSudFSMMGListener(SudFSMMGListener listener) {
        this.listener = listener;
    }

    /** Forgets the game, for the next one. */
    public void clear() {
        // The listener is kept, so the next game reports to the same one.
        gameState = 0;
        captainUserId = null;
        hitBomb = false;
        playersIn.clear();
        playersReady.clear();
        playersPlaying.clear();
    }

    public int getGameState() {
        return gameState;
    }

    public String getCaptainUserId() {
        return captainUserId;
    }

    public boolean isHitBomb() {
        return hitBomb;
    }

    public boolean playerIsIn(String userId) {
        return playersIn.contains(userId);
    }

    public boolean playerIsReady(String userId) {
        return playersReady.contains(userId);
    }

    public boolean playerIsPlaying(String userId) {
        return playersPlaying.contains(userId);
    }

    public int getPlayerInNumber() {
        return playersIn.size();
    }

    @Override
    public void onGameLog(String str) {
        HaloLog.info("sud------------game log: " + str);
    }

    @Override
    public void onGameStarted() {
        if (listener != null) {
            listener.onGameStarted();
        }
    }

    @Override
    public void onGameDestroyed() {
        if (listener != null) {
            listener.onGameDestroyed();
        }
    }

    @Override
    public void onExpireCode(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) {
            listener.onExpireCode(handle, dataJson);
        }
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) {
            listener.onGetGameViewInfo(handle, dataJson);
        }
    }

    @Override
    public void onGetGameCfg(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) {
            listener.onGetGameCfg(handle, dataJson);
        }
    }

    @Override
    public void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson) {
        // State is recorded before the listener is called, so the getters already give the new
        // value inside its callbacks; blank or malformed JSON leaves gameState as it was.
        switch (state) {
            case "mg_common_game_state":
                SudMGPMGState.MGCommonGameState gameStateData = SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonGameState.class);
                if (gameStateData != null) {
                    gameState = gameStateData.gameState;
                }
                break;
            case "mg_common_key_word_to_hit":
                // 轰炸机：数字关键词
                hitBomb = "number".equals(JsonUtil.parseSimpleJson(dataJson, "wordType"));
                break;
            default:
                break;
        }
        // Without a listener the handle still gets success.
        if (listener == null) {
            ISudFSMStateHandleUtils.handleSuccess(handle);
            return;
        }
        // True means the listener has dealt with the state and answered the handle.
        if (listener.onGameStateChange(handle, state, dataJson)) {
            return;
        }
        // The JSON is parsed again for the listener; blank or malformed JSON gives it null.
        switch (state) {
            case "mg_common_game_state":
                listener.onGameMGCommonGameState(handle, SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonGameState.class));
                break;
            case "mg_common_self_microphone":
                listener.onGameMGCommonSelfMicrophone(handle, SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonSelfMicrophone.class));
                break;
            case "mg_common_self_headphone":
                listener.onGameMGCommonSelfHeadphone(handle, SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonSelfHeadphone.class));
                break;
            case "mg_common_key_word_to_hit":
                listener.onGameMGCommonKeyWordToHit(handle, SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonKeyWordToHit.class));
                break;
            case "mg_common_public_message":
                listener.onGameMGCommonPublicMessage(handle, SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonPublicMessage.class));
                break;
            default:
                // States without a parsed method are answered with success here.
                ISudFSMStateHandleUtils.handleSuccess(handle);
                break;
        }
    }

    @Override
    public void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson) {
        // Example: "u1" reports isIn true, isReady true, then isIn false; the last report removes
        // u1 from all three sets and getPlayerInNumber drops by one.
        switch (state) {
            case "mg_common_player_in":
                update(playersIn, userId, dataJson, "isIn");
                if (!playersIn.contains(userId)) {
                    playersReady.remove(userId);
                    playersPlaying.remove(userId);
                }
                break;
            case "mg_common_player_ready":
                update(playersReady, userId, dataJson, "isReady");
                break;
            case "mg_common_player_playing":
                update(playersPlaying, userId, dataJson, "isPlaying");
                break;
            case "mg_common_player_captain":
                // "true" makes this user captain, replacing any earlier one; example: with captain
                // "a", a false report for "b" leaves "a".
                if ("true".equals(JsonUtil.parseSimpleJson(dataJson, "isCaptain"))) {
                    captainUserId = userId;
                } else if (userId != null && userId.equals(captainUserId)) {
                    captainUserId = null;
                }
                break;
            default:
                break;
        }
        if (listener == null) {
            ISudFSMStateHandleUtils.handleSuccess(handle);
            return;
        }
        if (listener.onPlayerStateChange(handle, userId, state, dataJson)) {
            return;
        }
        // Only the captain state has a parsed method; other player states are answered with
        // success here.
        if ("mg_common_player_captain".equals(state)) {
            listener.onPlayerMGCommonPlayerCaptain(handle, userId, SudJsonUtils.fromJson(dataJson, SudMGPMGState.MGCommonPlayerCaptain.class));
        } else {
            ISudFSMStateHandleUtils.handleSuccess(handle);
        }
    }

    /**
     * Only the exact string "true" adds the user; any other value removes it. Adding twice keeps
     * one entry, and removing an absent id changes nothing.
     */
    private static void update(Set<String> players, String userId, String dataJson, String key) {
        if ("true".equals(JsonUtil.parseSimpleJson(dataJson, key))) {
            players.add(userId);
        } else {
            players.remove(userId);
        }
    }
}
