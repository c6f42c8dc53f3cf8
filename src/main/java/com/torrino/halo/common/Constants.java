package com.torrino.halo.common;

import com.torrino.halo.core.usercenter.UserCenter;

/**
 * App-wide constants, and the room server addresses of this run: each host and port is cached
 * here after it is first read from the preferences (see HaloInterceptor and the room centers),
 * and cleared with the preferences at start.
 */
public class Constants {

    /** The voice SDK's app id; the app logs into rooms with the token the server gives. */
    public static final long ZEGO_APP_ID = 0L;

    /** Base of the NFT transaction search page; the hash is appended to it. */
    public static final String URL_NFT_SEARCH = "https://nft.backend.example/search?hash=";

    public static String GAME_HOST;
    public static String GAME_PORT;

    public static String SOUP_HOST;
    public static String SOUP_PORT;

    public static String VOICE_ROOM_HOST;
    public static String VOICE_ROOM_PORT;
    public static String VOICE_ROOM_PORT_VR;

    public static String LIVE_ROOM_HOST;
    public static String LIVE_ROOM_PORT;
    public static String LIVE_ROOM_PORT_VR;

    public static String NO_DM_HOST;
    public static String NO_DM_PORT;
    public static String NO_DM_PORT_VR;

    /**
     * A preference key of the signed-in user: the key followed by the user id, so that each
     * account on the device keeps its own value.
     */
    public static String buildKey(String key) {
        return key + "_" + UserCenter.getInstance().getUserId();
    }
}
