package tech.sud.mgp.core;

/**
 * Stand-in for the mini-game SDK's answer handle: the app answers a game state with a JSON
 * string.
 */
public interface ISudFSMStateHandle {
    void success(String dataJson);

}
