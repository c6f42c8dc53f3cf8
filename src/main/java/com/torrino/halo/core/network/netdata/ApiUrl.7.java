package com.torrino.halo.core.network.netdata;

import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.GameScriptUnlockBean;
import com.torrino.halo.bean.JewelBean;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.bean.MusicPageBean;
import com.torrino.halo.bean.MyVoteHistoryBean;
import com.torrino.halo.bean.RankLoadBean;
import com.torrino.halo.bean.ScriptFilterOptionPage;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.StartAppBean;
import com.torrino.halo.bean.TaskPageBean;
import com.torrino.halo.bean.TaskPickUpBean;
import com.torrino.halo.bean.ThirdBindBean;
import com.torrino.halo.bean.UserAuthInfo;
import com.torrino.halo.bean.UserDecorateListBean;
import com.torrino.halo.bean.UserInfoWrapper;
import com.torrino.halo.bean.UserInformationBean;
import com.torrino.halo.bean.VoteGroupListBean;
import com.torrino.halo.bean.VoteHomeBean;
import com.torrino.halo.bean.VoteRankInfoBean;
import com.torrino.halo.bean.VoteRankRewardInfo;
import com.torrino.halo.bean.VoteRankingBean;
import com.torrino.halo.bean.WearNameData;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.response.PiaScriptDetailResponse;
import com.torrino.halo.bean.response.RoomMusicCategoryResponse;
import com.torrino.halo.bean.response.RoomMusicSetDetailResponse;
import com.torrino.halo.bean.response.RoomMusicSetListResponse;
import com.torrino.halo.core.sud.bean.GameModel;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardData;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveHomeData;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveRankData;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveStarRewardData;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveWallData;
import com.torrino.halo.ui.activity.activity.wow.bean.WowActivityBean;
import com.torrino.halo.ui.activity.activity.wow.bean.WowActivityConfig;
import com.torrino.halo.ui.activity.activity.wow.bean.WowProbabilityBean;
import com.torrino.halo.ui.activity.activity.wow.bean.WowRecordListBean;
import com.torrino.halo.ui.activity.activity.wow.bean.WowRewardListBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiUrl {

    /**
     * 发送礼物
     */
    @Headers("soup:true")
    @GET("/api/soupPresentGiftToUsers")
    Flowable<BaseBean<GiftSendResponse>> soupSendGiftToDm(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 查看成员信息
     */
    @Headers("soup:true")
    @GET("api/soupRoomGetUserInfo")
    Flowable<BaseBean<UserInfoWrapper>> soupSingleMember(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 坐下
     */
    @Headers("soup:true")
    @GET("api/soupSitDown")
    Flowable<BaseBean<SimpleBean>> soupSitDown(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 取消禁麦
     */
    @Headers("soup:true")
    @GET("api/soupUnmute")
    Flowable<BaseBean<SimpleBean>> soupUnmute(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 微聊房 更新佩戴的勋章
     */
    @Headers("soup:true")
    @GET("/api/soupRoomUpdateWearMedal")
    Flowable<BaseBean<SimpleBean>> soupUpdateWearMedal(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 站起
     */
    @Headers("game:true")
    @GET("/api/standUp")
    Flowable<BaseBean<SimpleBean>> standUp(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 启动APP
     */
    @POST("/api/startApp")
    Flowable<BaseBean<StartAppBean>> startApp(@HeaderMap Map<String, String> headers,
                                              @Body Map<String, Object> params);

    /**
     * 开始PK-随机匹配
     */
    @Headers("LiveRoom:true")
    @GET("api/startRandPk")
    Flowable<BaseBean<SimpleBean>> startPKRandomMatch(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * 添加AI
     */
    @GET("gameapi/ai_add")
    Flowable<BaseBean<SimpleBean>> sudAddRobot(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 开始选游戏
     */
    @Headers("VoiceRoom:true")
    @GET("api/chooseGame")
    Flowable<BaseBean<SimpleBean>> sudChooseGame(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取游戏列表
     */
    @GET("gameapi/game_list")
    Flowable<BaseBean<List<GameModel>>> sudGameList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取凭证
     */
    @GET("gameapi/get_code")
    Flowable<BaseBean<Map<String, Object>>> sudGetCode(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 助力榜
     */
    @GET("api/supportRankLoad")
    Flowable<BaseBean<RankLoadBean>> supportRankLoad(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 卸下装饰物
     */
    @FormUrlEncoded
    @POST("api/takeOffOrnament")
    Flowable<BaseBean<Object>> takeOffOrnament(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    /**
     * 任务中心
     */
    @GET("/api/taskLoad")
    Flowable<BaseBean<TaskPageBean>> taskLoad(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 任务领取
     */
    @GET("/api/taskPickup")
    Flowable<BaseBean<TaskPickUpBean>> taskPickup(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 第三方绑定
     */
    @GET("api/thirdBind")
    Flowable<BaseBean<Object>> thirdBind(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 第三方绑定信息
     */
    @GET("api/thirdBindInfo")
    Flowable<BaseBean<ThirdBindBean>> thirdBindInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 第三方解绑
     */
    @GET("api/thirdUnbind")
    Flowable<BaseBean<Object>> thirdUnbind(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 发起置顶音频
     */
    @GET("api/topAudio")
    Flowable<BaseBean<SimpleBean>> topMusic(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 传递线索
     */
    @Headers("game:true")
    @GET("/api/transferClue")
    Flowable<BaseBean<SimpleBean>> transClue(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 传递收藏物品
     */
    @Headers("game:true")
    @GET("/api/transferCollection")
    Flowable<BaseBean<SimpleBean>> transferCollectionGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 传递道具
     */
    @Headers("game:true")
    @GET("/api/transferMagicItem")
    Flowable<BaseBean<SimpleBean>> transferGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 十二生肖 - 翻牌、兑换星
     */
    @GET("api/cardRand")
    Flowable<BaseBean<TwelveCardData>> twelveCardJoin(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 十二生肖 - 我的卡册
     */
    @GET("api/getUserCardWall")
    Flowable<BaseBean<TwelveWallData>> twelveCardWall(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 十二生肖 - 主页
     */
    @GET("api/twelveHome")
    Flowable<BaseBean<TwelveHomeData>> twelveHome(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 十二生肖 - 领取抽卡机会
     */
    @GET("api/twelvePickUp")
    Flowable<BaseBean<SimpleBean>> twelvePickUp(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 十二生肖 - 排名
     */
    @GET("api/twelveRankList")
    Flowable<BaseBean<TwelveRankData>> twelveRankList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 十二生肖 - 星兑换记录
     */
    @GET("api/twelveGiftBonus")
    Flowable<BaseBean<TwelveStarRewardData>> twelveStarReward(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 关注-取消关注
     */
    @GET("/api/unfollow")
    Flowable<BaseBean<SimpleBean>> unfollow(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 解锁剧本
     */
    @FormUrlEncoded
    @POST("/api/paymoneyUnlockScriptInfo")
    Flowable<BaseBean<GameScriptUnlockBean>> unlockScript(@HeaderMap Map<String, String> headers,
                                                          @FieldMap Map<String, Object> params);

    /**
     * 取消禁言
     */
    @Headers("game:true")
    @GET("/api/unmute")
    Flowable<BaseBean<SimpleBean>> unmute(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 直播间设置公告
     */
    @GET("api/upMesssage")
    Flowable<BaseBean<SimpleBean>> upMessage(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 修改歌单
     */
    @GET("api/updateSongMenu")
    Flowable<BaseBean<SimpleBean>> updateSongSheet(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * 完善信息
     */
    @FormUrlEncoded
    @POST("/api/updateUserExtended")
    Flowable<BaseBean<LoginBean>> updateUserExtended(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    /**
     * 更新佩戴的勋章
     */
    @GET("/api/updateWearMedal")
    Flowable<BaseBean<SimpleBean>> updateWearMedal(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 上传语音
     */
    @FormUrlEncoded
    @POST("/api/uploadVoice")
    Flowable<BaseBean<SimpleBean>> uploadVoice(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> params);

    /**
     * 使用收藏物品
     */
    @Headers("game:true")
    @GET("/api/useCollection")
    Flowable<BaseBean<SimpleBean>> useCollectionGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 使用魔法道具
     */
    @Headers("game:true")
    @GET("/api/magicItemUse")
    Flowable<BaseBean<SimpleBean>> useGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 使用我的装饰
     */
    @Headers("VoiceRoom:true")
    @GET("api/useRoomOrnament")
    Flowable<BaseBean<SimpleBean>> useVoiceMyDecoration(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 分类获取用户认证详情
     */
    @GET("api/userPageByType")
    Flowable<BaseBean<UserAuthInfo>> userAuthInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取用户信息
     */
    @GET("/api/getUserInfo")
    Flowable<BaseBean<UserInformationBean>> userInformation(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取用户名牌列表
     */
    @GET("api/userNameList")
    Flowable<BaseBean<WearNameData>> userNameList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取用户拥有的装饰列表
     */
    @GET("api/userOrnamentList")
    Flowable<BaseBean<UserDecorateListBean>> userOrnamentList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 实名认证
     */
    @GET("api/idCardVerify")
    Flowable<BaseBean<SimpleBean>> userRealAuth(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 设置预约参数
     */
    @GET("api/userSetAppoinmentInfo")
    Flowable<BaseBean<Object>> userSetAppoinmentInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 用户更新头像
     */
    @GET("/api/userUpdateImage")
    Flowable<BaseBean> userUpdateImage(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 校验房间密码
     */
    @GET("/api/checkRoomPassword")
    Flowable<BaseBean<SimpleBean>> validateRoomPassword(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 校验邀请码
     */
    @GET("/api/verifyInviteCode")
    Flowable<BaseBean<JewelBean>> verifyInviteCode(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 校验短信验证码
     */
    @GET("api/verifySmsCode")
    Flowable<BaseBean<LoginBean>> verifySmsCode(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 同意申请
     */
    @Headers("VoiceRoom:true")
    @GET("api/agreeUpMic")
    Flowable<BaseBean<SimpleBean>> voiceAgreeSitDownApply(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 申请上麦
     */
    @Headers("VoiceRoom:true")
    @GET("api/applyUpMic")
    Flowable<BaseBean<SimpleBean>> voiceApplySitDown(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 取消申请上麦
     */
    @Headers("VoiceRoom:true")
    @GET("api/cancelUpMic")
    Flowable<BaseBean<SimpleBean>> voiceCancelApplySitDown(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 麦位禁麦-取消禁麦
     */
    @Headers("VoiceRoom:true")
    @GET("api/voiceMicOff")
    Flowable<BaseBean<SimpleBean>> voiceDisableMicro(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 修改计分设备状态
     */
    @Headers("VoiceRoom:true")
    @GET("api/changeScoreDeviceStatus")
    Flowable<BaseBean<SimpleBean>> voiceEnableScoreMode(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 设置房间麦位锁定模式
     */
    @Headers("VoiceRoom:true")
    @GET("api/setSeatLockMode")
    Flowable<BaseBean<SimpleBean>> voiceEnableSeatLockMode(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 给麦位、收费房间用户送礼
     */
    @Headers("VoiceRoom:true")
    @GET("api/voiceGiveGift")
    Flowable<BaseBean<GiftSendResponse>> voiceGiveGift(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 离开房间
     */
    @Headers("VoiceRoom:true")
    @GET("api/voiceLeaveRoom")
    Flowable<BaseBean<SimpleBean>> voiceLeaveRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 关闭、开启麦位
     */
    @Headers("VoiceRoom:true")
    @GET("api/voiceLockMic")
    Flowable<BaseBean<SimpleBean>> voiceLockMicro(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 房间内禁言/取消禁言
     */
    @Headers("VoiceRoom:true")
    @GET("api/voiceMute")
    Flowable<BaseBean<SimpleBean>> voiceMute(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 听筒剧本详情
     */
    @GET("api/voicePiaScriptInfo")
    Flowable<BaseBean<PiaScriptDetailResponse>> voicePiaScriptInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 拒绝申请
     */
    @Headers("VoiceRoom:true")
    @GET("api/refuseUpMic")
    Flowable<BaseBean<SimpleBean>> voiceRefuseSitDownApply(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 点歌
     */
    @Headers("VoiceRoom:true")
    @GET("api/voiceRoomChooseSong")
    Flowable<BaseBean<SimpleBean>> voiceRoomChooseSong(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 删除正在点的歌
     */
    @Headers("VoiceRoom:true")
    @GET("api/voiceRoomDelSong")
    Flowable<BaseBean<SimpleBean>> voiceRoomDelSong(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取音乐分类列表
     */
    @GET("api/getAudioTagList")
    Flowable<BaseBean<RoomMusicCategoryResponse>> voiceRoomMusicCategoryList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取某分类的音乐
     */
    @GET("api/getShareAudioListInfo")
    Flowable<BaseBean<MusicPageBean>> voiceRoomMusicListByCategory(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 歌单详情
     */
    @GET("api/getAudioPlayListInfo")
    Flowable<BaseBean<RoomMusicSetDetailResponse>> voiceRoomMusicSetDetail(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取用户创建的歌单列表
     */
    @GET("api/getMyAudioPlayList")
    Flowable<BaseBean<RoomMusicSetListResponse>> voiceRoomMusicSetList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 设置房间归属
     */
    @GET("api/voiceSetPia")
    Flowable<BaseBean<SimpleBean>> voiceRoomSetPia(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 切歌
     */
    @GET("api/voiceRoomSkipSong")
    @Headers("VoiceRoom:true")
    Flowable<BaseBean<SimpleBean>> voiceRoomSkipSong(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 点歌置顶
     */
    @Headers("VoiceRoom:true")
    @GET("api/voiceRoomTopSong")
    Flowable<BaseBean<SimpleBean>> voiceRoomTopSong(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 坐下
     */
    @Headers("VoiceRoom:true")
    @GET("api/voiceSitDown")
    Flowable<BaseBean<SimpleBean>> voiceSitDown(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 投票
     */
    @GET("api/voteGiveItem")
    Flowable<BaseBean<RankLoadBean>> voteGiveItem(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取用户身份组状态等参数
     */
    @GET("api/voteGroupHome")
    Flowable<BaseBean<VoteHomeBean>> voteGroupHome(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 投票组列表
     */
    @GET("api/voteGroupList")
    Flowable<BaseBean<VoteGroupListBean>> voteGroupList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 投票历史记录
     */
    @GET("api/voteHistory")
    Flowable<BaseBean<MyVoteHistoryBean>> voteHistory(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 投票排行榜奖励
     */
    @GET("api/voteRankBonus")
    Flowable<BaseBean<VoteRankRewardInfo>> voteRankBonus(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 排行榜信息
     */
    @GET("api/voteRankInfo")
    Flowable<BaseBean<VoteRankingBean>> voteRankInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 投票排行榜列表
     */
    @GET("api/voteRankList")
    Flowable<BaseBean<VoteRankInfoBean>> voteRankList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 候场厅筛选项
     */
    @GET("/api/getWaitingRoomListOptions")
    Flowable<BaseBean<ScriptFilterOptionPage>> waitingListOptions(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 佩戴/卸下名牌
     */
    @GET("api/wearOrTakeOffName")
    Flowable<BaseBean<SimpleBean>> wearOrTakeOffName(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 佩戴/取消头衔
     */
    @GET("api/wearOrTakeOffTitle")
    Flowable<BaseBean<Object>> wearOrTakeOffTitle(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取活动配置信息
     */
    @GET("api/jackBgConf")
    Flowable<BaseBean<WowActivityConfig>> wowActivityConfig(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 抽奖活动主页
     */
    @GET("api/jackPotHome")
    Flowable<BaseBean<WowActivityBean>> wowActivityHome(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 参加抽奖活动
     */
    @GET("api/jackPotPlay")
    Flowable<BaseBean<WowRewardListBean>> wowActivityJoin(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 抽奖活动 - 领取抽奖机会
     */
    @GET("api/jackPotPickUp")
    Flowable<BaseBean<SimpleBean>> wowPickup(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * 抽奖活动 - 概率公示
     */
    @GET("api/jackPotProb")
    Flowable<BaseBean<WowProbabilityBean>> wowProbability(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取奖励记录列表
     */
    @GET("api/jackPotRecord")
    Flowable<BaseBean<WowRecordListBean>> wowRecordList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取弹幕消息条
     */
    @GET("api/jackMsgBanner")
    Flowable<BaseBean<Map>> wowRewardMessage(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);
}
