/*
 * Holds only string constants used as IM-related event keys, with no fields or methods. All
 * thirteen values are distinct, so keys compared by value cannot collide. Nine of them start with
 * the im_event_ prefix and four start with event_ alone.
 */
package com.torrino.halo.core.event;

public class ImEvent {
    public static final String EVENT_SCRIPT_DETAIL = "event_script_detail";
    public static final String EVENT_USER_DETAIL = "event_user_detail";
    public static final String EVENT_MOMENTUNREADCOUNTCHANGE="im_event_moment_unreadcountchange";
    //有未读消息
    public static final String EVENT_UNREADCOUNTCHANGE = "im_event_unreadcountchange";
    //有留言
    public static final String EVENT_MAIL = "im_event_mail";
    //登陆成功后刷新ua信息
    public static final String EVENT_LOGIN = "im_event_login";
    //被邀请状态改变
    public static final String EVENT_INVITE = "im_event_invite";
    //被邀请上麦
    public static final String EVENT_INVITE_SEAT = "im_event_invite_seat";
    //邀请上麦
    public static final String EVENT_GROUP_INVITE="im_event_group_invite";
    //邀请进入语音房
    public static final String EVENT_VOICE_ROOM_INVITE="im_event_voice_room_invite";

    //邀请进入直播房
    public static final String EVENT_LIVE_ROOM_INVITE="im_event_live_room_invite";

    //当前页作为邀请方或被邀请方接收到的qiqi消息事件
    public static final String EVENT_ACTIVITY_QIQI_INVITE="event_activity_qiqi_invite";

    //打开私信详情界面
    public static final String EVENT_DM_DETAIL="event_dm_detail";
}
