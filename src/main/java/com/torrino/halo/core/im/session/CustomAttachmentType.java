package com.torrino.halo.core.im.session;

/**
 * 自定义消息类型-type
 * <p>
 */
public interface CustomAttachmentType {

    /**
     * 房间邀请卡片
     */
    int ROOM_INVITE_CARD = 999;

    /**
     * 拼车开黑
     */
    int GROUP_INVITE_CARD = 1000;
    /**
     * 开黑邀请卡片
     */
    int GAME_INVITE_CARD = 1001;
    /**
     * 坐等邀请卡片
     */
    int GAME_INVITE_SEAT = 1002;
    /**
     * 一键开团
     */
    int GAME_ONE_KEY_PLAY = 1003;

    /**
     * 分享剧本详情
     */
    int SHARE_SCRIPT_DETAIL = 1004;

    /**
     * 分享DM详情
     */
    int SHARE_DM_DETAIL = 1005;

    /**
     * 分享用户详情
     */
    int SHARE_USER_DETAIL = 1006;

    /**
     * 赠送tomato装饰
     */
    int GIVE_DECORATE = 1007;

    /**
     * 社团邀请
     */
    int CLUB_INVITE = 1010;

    /**
     * 发送Nft分享
     */
    int NFT_MESSAGE = 1008;

    /**
     * 语音房间邀请卡片
     */
    int VOICE_ROOM_INVITE_CARD = 1009;

    /**
     * 直播房间邀请卡片
     */
    int LIVE_ROOM_INVITE_CARD = 1011;

    /**
     * 奇奇活动邀请结伴卡片
     */
    int ACTIVITY_QIQI = 1012;

    /**
     * 系统通知
     */
    int SYSTEM_NOTICE = 1100;

    /**
     * 系统邮件
     */
    int SYSTEM_MAIL = 1200;


}
