/*
 * Integer codes naming room message kinds, grouped by feature: gifts, tips, red packets, KTV, seat
 * applications, admin changes, PK, sleep, an activity and the no-dm game. The values are not
 * unique: TYPE_TIPS_MESSAGE and TYPE_PK_COUNTDOWN_TIPS are both 0x13, which is 19.
 */
package com.torrino.halo.core.socket;

public class SocketConstants {

    public static final int TYPE_GIFT_SCORE_COUNTDOWN = 14;
    public static final int TYPE_GIFT_MESSAGE_PLAY = 9;
    public static final int TYPE_GIFT_STYLE_A = 24;
    public static final int TYPE_GIFT_STYLE_B = 25;
    public static final int TYPE_GIFT_STYLE_C = 26;
    public static final int TYPE_TIPS_MESSAGE_WITH_COLOR = 27;

    public static final int TYPE_QUIT = 0x01;
    public static final int TYPE_TIPS_MESSAGE = 0x13;
    public static final int TYPE_RED_PACKAGE = 0x03;
    /**
     * 0xc8 is 200, above the 100–105 no-dm range, so it does not overlap those codes.
     */
    public static final int TYPE_LIVE_END = 0xc8;

    // ktv
    public static final int TYPE_KTV_MUSIC_LIST = 0x04;
    public static final int TYPE_KTV_MUSIC_CURRENT = 0x05;

    public static final int TYPE_GIFT_SCORE_COMPLETED = 0x08;

    // 上麦申请
    public static final int TYPE_SEAT_APPLY = 0x07;

    // 管理员设置
    public static final int TYPE_SET_ADMIN = 0x0a;
    public static final int TYPE_CANCEL_ADMIN = 0x0b;

    // pk
    public static final int TYPE_PK_INFO_CHANGED = 0x0f;
    public static final int TYPE_PK_REJECT = 0x10;
    public static final int TYPE_PK_INVITE = 0x11;
    public static final int TYPE_PK_SCORE_CHANGED = 0x12;
    public static final int TYPE_PK_COUNTDOWN_TIPS = 0x13;
    public static final int TYPE_PK_NO_RESPONSE = 0x14;
    public static final int TYPE_PK_OVER = 0x15;

    // 睡眠
    public static final int TYPE_SLEEP_INVITE = 0x17;

    // 欧皇活动
    public static final int TYPE_ACTIVITY_OUH = 0x0c;
    public static final int TYPE_ACTIVITY_OUH_FINISH = 0x0d;

    /**
     * These are decimal, unlike the hex groups above; none of them equals any other constant here.
     */
    public static final int TYPE_NO_DM_SCRIPT_CHOOSE = 100;
    public static final int TYPE_NO_DM_GAME_OVER = 101;
    public static final int TYPE_NO_DM_GAME_END = 102;
    public static final int TYPE_NO_DM_EXIT_VOTE = 103;
    public static final int TYPE_NO_DM_CLOSE_VOTE = 104;
    public static final int TYPE_NO_DM_UPDATE_WAITING_ROOM = 105;
}
