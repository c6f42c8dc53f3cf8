package tech.sud.mgp.core;

/**
 * Stand-in for the mini-game SDK's game-to-app listener: the game asks for its config and view
 * size, reports its start and end, and reports game and player states as a name and JSON data.
 */
public interface ISudFSMMG {
    void onGameLog(String str);

    void onGameStarted();

    void onGameDestroyed();

    void onExpireCode(ISudFSMStateHandle handle, String dataJson);

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    void onGetGameCfg(ISudFSMStateHandle handle, String dataJson);

    void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson);

    void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson);
}
