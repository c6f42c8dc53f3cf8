package com.torrino.halo.core.sud.wrapper.decorator;

import com.torrino.halo.core.sud.wrapper.state.SudMGPMGState;

import tech.sud.mgp.core.ISudFSMStateHandle;

/**
 * What the app does with the mini-game's callbacks, as SudFSMMGDecorator hands them on. A state
 * goes to onGameStateChange or onPlayerStateChange first; when that returns false it goes on to
 * its own method below, parsed. Each method answers the handle.
 */
public interface SudFSMMGListener {

    void onGameStarted();

    void onGameDestroyed();

    void onExpireCode(ISudFSMStateHandle handle, String dataJson);

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    void onGetGameCfg(ISudFSMStateHandle handle, String dataJson);

    boolean onGameStateChange(ISudFSMStateHandle handle, String name, String data);

    boolean onPlayerStateChange(ISudFSMStateHandle handle, String userId, String name, String data);

    void onGameMGCommonGameState(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameState state);

    void onGameMGCommonSelfMicrophone(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfMicrophone state);

    void onGameMGCommonSelfHeadphone(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfHeadphone state);

    void onGameMGCommonKeyWordToHit(ISudFSMStateHandle handle, SudMGPMGState.MGCommonKeyWordToHit state);

    void onGameMGCommonPublicMessage(ISudFSMStateHandle handle, SudMGPMGState.MGCommonPublicMessage state);

    void onPlayerMGCommonPlayerCaptain(ISudFSMStateHandle handle, String userId, SudMGPMGState.MGCommonPlayerCaptain state);
}
