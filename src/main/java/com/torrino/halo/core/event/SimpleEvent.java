/*
 * Collects string keys that name events across the app, loosely grouped by prefix: event_, game_,
 * gift_ and show_. The class has no instance state or methods; it exists only for these constants.
 * A sender and a receiver agree on an event only when both use the same string, and string
 * equality is case-sensitive. So code should refer to the constant rather than retyping its value.
 * Several values do not follow the lowercase form of their name, so the name alone is not a
 * reliable guide.
 */
package com.torrino.halo.core.event;

public class SimpleEvent {
    /**
     * Most values are the lowercase form of the constant name. Keep each value unique, because two
     * constants with the same string could not be told apart by anything that matches on the
     * value.
     */
    public static final String EVENT_LOGIN = "event_login";
    public static final String EVENT_LOGOUT = "event_logout";
    public static final String EVENT_CHANGE_TAB = "event_change_tab";
    public static final String EVENT_GOLD_CHANGE = "event_gold_change";
    public static final String EVENT_CHECK_PAY = "event_check_pay";
    public static final String EVENT_RELATION_APPLY = "event_relation_apply";
    public static final String EVENT_FLOATING_ROOM_CLOSE = "event_floating_room_close";
    public static final String EVENT_FLOATING_ROOM_RESUME = "event_floating_room_resume";
    public static final String EVENT_VOICE_ROOM_MINIMIZE = "event_voice_room_minimize";
    public static final String EVENT_VOICE_ROOM_GAMING = "event_voice_room_gaming";
    public static final String EVENT_NO_DM_MINIMIZE = "event_no_dm_minimize";
    public static final String EVENT_LIVE_ROOM_MINIMIZE = "event_live_room_minimize";
    public static final String EVENT_NFT_NOTIFY = "event_nft_notify";
    public static final String EVENT_COLLECTION_GOODS_TRANS = "event_collection_goods_trans";
    public static final String EVENT_COLLECTION_GOODS_INFO = "event_collection_goods_info";
    public static final String EVENT_COLLECTION_GOODS_SHOW = "event_collection_goods_show";
    public static final String EVENT_COLLECTION_GOODS_USE = "event_collection_goods_use";
    public static final String EVENT_COLLECTION_GOODS_TOME = "event_collection_goods_tome";

    /**
     * Unlike most entries, this value is uppercase and equals the constant name exactly. A
     * receiver comparing against the lowercase form "event_exit_app" would never match.
     */
    public static final String EVENT_EXIT_APP = "EVENT_EXIT_APP";

    public static final String EVENT_PIA_RTM = "event_pia_rtm";
    public static final String EVENT_MUSIC_LIST_CHANGED = "event_music_list_changed";
    public static final String EVENT_MUSIC_SET_CHANGED = "event_music_set_changed";
    public static final String EVENT_GOTO_GROUP = "event_goto_group";
    /**
     * This value is uppercase, unlike the lowercase "event_pia_rtm" declared just above it.
     */
    public static final String EVENT_MESSAGE_RTM = "EVENT_MESSAGE_RTM";


    /**
     * Uses the game_ prefix instead of event_, so a search for event_ values will not find it.
     */
    public static final String GAME_CHECK_HAVE_ROOM = "game_check_have_room";
    public static final String EVENT_TWELVE_CARD_JOIN = "event_twelve_card_join";
    public static final String EVENT_ENTER_ERROR = "event_enter_error";
    public static final String EVENT_NETWORK_AVAILABLE = "event_network_available";
    /**
     * This value is uppercase, as are those of EVENT_ME_ENTRANCE and EVENT_START_APP.
     */
    public static final String EVENT_MICROPHONE = "EVENT_MICROPHONE";
    public static final String EVENT_FILTER_OPTION = "event_filter_option";
    public static final String EVENT_ME_ENTRANCE = "EVENT_ME_ENTRANCE";
    public static final String EVENT_MAIL_RECEIVE = "event_mail_receive";
    public static final String EVENT_KTV_MUSIC_LIST = "event_ktv_music_list";
    public static final String EVENT_SONG_SHEET_CHANGED = "event_song_sheet_changed";
    public static final String EVENT_ROOM_DECORATION_CHANGED = "event_room_decoration_changed";
    public static final String EVENT_SONG_SHEET_UPDATE_NAME = "event_song_sheet_update_name";
    /**
     * These show_ keys have no event_ prefix in either the name or the value.
     */
    public static final String SHOW_SCRIPT_LIST = "show_script_list";
    public static final String SHOW_WAITING_LIST = "show_waiting_list";
    public static final String SHOW_GROUP_LIST = "show_group_list";
    public static final String SHOW_DM_LIST = "show_dm_list";
    /**
     * The gift_ keys are spread through the class: GIFT_LIST_CHANGED and GIFT_BAG_UPDATE appear
     * further down. GIFT_LIST_UPDATE and GIFT_LIST_CHANGED have different strings, so they are
     * separate events.
     */
    public static final String GIFT_BLESSING_UPDATE = "gift_blessing_update";
    public static final String GIFT_LIST_UPDATE = "gift_list_update";
    public static final String GIFT_UPDATE_MONEY = "gift_update_money";
    public static final String GIFT_COUNT_UPDATE = "gift_count_update";
    public static final String GIFT_ITEM_CHOICE = "gift_item_choice";
    public static final String GIFT_JOIN_GROUP = "gift_join_group";
    public static final String GIFT_FANS_HOME = "gift_fans_home";
    public static final String GAME_CLUE_READ = "game_clue_read";
    public static final String EVENT_TTS_SHOW_DOWNLOAD = "event_tts_show_download";
    public static final String EVENT_TTS_START_PLAY = "event_tts_start_play";
    public static final String EVENT_VOICE_ROOM_SET_PIA = "event_voice_room_set_pia";
    public static final String EVENT_SHOW_PAY = "event_show_pay";
    public static final String EVENT_INVITE_NO_DM_ROOM = "event_invite_no_dm_room";
    public static final String GAME_CONTENT_CHANGED = "game_content_changed";
    public static final String EVENT_SHOW_FIRST_SCRIPT = "event_show_first_script";
    public static final String EVENT_GAME_LOOP = "event_game_loop";
    public static final String EVENT_GAME_MINIMIZE = "event_game_minimize";
    public static final String EVENT_GAME_CHANGE_ROOM = "event_game_change_room";
    public static final String EVENT_GAME_OVER = "event_game_over";
    public static final String EVENT_GAME_SHOWING = "event_game_showing";
    public static final String EVENT_GAME_RESUME = "event_game_resume";
    public static final String EVENT_NOVICE_DIE_OUT = "event_novice_die_out";
    public static final String GIFT_LIST_CHANGED = "gift_list_changed";
    public static final String GIFT_BAG_UPDATE = "gift_bag_update";
    public static final String EVENT_GAME_START = "event_game_start";
    public static final String EVENT_SOUP_MINIMIZE = "event_soup_minimize";
    public static final String EVENT_START_APP = "EVENT_START_APP";
    /**
     * The value drops the event_ prefix that the constant name carries. It is
     * "achievement_unlock", not "event_achievement_unlock".
     */
    public static final String EVENT_ACHIEVEMENT_UNLOCK = "achievement_unlock";
    public static final String EVENT_GAME_GOODS_CHANGE = "event_game_goods_change";
    public static final String EVENT_GAME_GOODS_TRANS = "event_game_goods_trans";
    public static final String EVENT_GAME_GOODS_PRIVATE = "event_game_goods_private";
    public static final String EVENT_GAME_GOODS_PUBLIC = "event_game_goods_public";
    public static final String EVENT_RELOAD_AUTH_INFO = "event_reload_auth_info";
    public static final String USER_MEDAL_CHANGED = "user_medal_changed";
    /**
     * Like EVENT_ACHIEVEMENT_UNLOCK, the value has no event_ prefix.
     */
    public static final String EVENT_ACHIEVEMENT_REFRESH = "achievement_refresh";
    public static final String JOIN_SOUP_ROOM = "join_soup_room";
}
