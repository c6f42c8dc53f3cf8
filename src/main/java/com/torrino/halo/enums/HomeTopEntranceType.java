package com.torrino.halo.enums;

/**
 * No codes are attached, so any use of ordinal() depends on this declaration order.
 */
public enum HomeTopEntranceType {
    SPACE,//空间活动入口
    BROADCAST,//直播入口
    OB,//OB入口
    AUTHORIZE_SCRIPT,//授权剧本入口
    HALO_CLUB,//社团入口
    VOICE_ROOM,//语音入口
    SCRIPT_NO_DM//无dm剧本
}
