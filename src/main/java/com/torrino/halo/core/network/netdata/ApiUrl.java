package com.torrino.halo.core.network.netdata;

import com.torrino.halo.bean.ActivityCommonBean;
import com.torrino.halo.bean.ActivityResponseBean;
import com.torrino.halo.bean.AiActivityRedeemBean;
import com.torrino.halo.bean.AnnouncementBean;
import com.torrino.halo.bean.AppVersion;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.ChatCheckBean;
import com.torrino.halo.bean.CheckAlterChatInfoBean;
import com.torrino.halo.bean.CollectionBagBean;
import com.torrino.halo.bean.CreateClubBean;
import com.torrino.halo.bean.GamePayBean;
import com.torrino.halo.bean.GamePlayingBean;
import com.torrino.halo.bean.GroupDetailBean;
import com.torrino.halo.bean.GroupInfoListBean;
import com.torrino.halo.bean.RankLoadBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.activity.ActivityBean;
import com.torrino.halo.bean.activity.ActivityExchangeResponse;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.response.RoomHostResponse;
import com.torrino.halo.bean.response.RoomObUserListResponse;
import com.torrino.halo.bean.share.FriendsListBean;
import com.torrino.halo.ui.activity.achievement.bean.AchievementCategoryBean;
import com.torrino.halo.ui.activity.achievement.bean.AchievementHomeBean;
import com.torrino.halo.ui.activity.achievement.bean.AchievementListBean;
import com.torrino.halo.ui.activity.activity.birthday.bean.BirthdayActivityBean;
import com.torrino.halo.ui.activity.activity.birthday.bean.PlayCountBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardGiftBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiTaskBean;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardData;
import com.torrino.halo.ui.activity.nft.bean.NftStatusInfo;
import com.torrino.halo.ui.activity.novice.bean.NoviceStartBean;
import com.torrino.halo.ui.activity.relationship.bean.CohesionInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepBedInviteInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepInfoBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Each method maps a network request to its path, headers and typed response body.
 */
public interface ApiUrl {

    /**
     * This is a relative path, so it resolves against the base URL and keeps any path segment the
     * base URL has before "api/". Each query map entry becomes one query parameter. A null key or
     * value makes Retrofit throw when the call is built, and no request is sent.
     */
    @GET("api/acceptApplyRelation")
    Flowable<BaseBean<SimpleBean>> acceptApplyRelation(@HeaderMap Map<String, String> stringStringMap, @QueryMap Map<String, Object> map);

    /*---------------------注销账户---------------------*/
    @GET("api/cancelAccount")
    Flowable<BaseBean<SimpleBean>> accountDestroy(@HeaderMap Map<String, String> stringStringMap, @QueryMap Map<String, Object> map);

    /*---------------------成就分类明细列表---------------------*/
    @GET("api/achievementCategoryList")
    Flowable<BaseBean<AchievementCategoryBean>> achievementCategoryList(@HeaderMap Map<String, String> stringStringMap, @QueryMap Map<String, Object> map);

    /*---------------------成就首页---------------------*/
    @GET("api/achievementHome")
    Flowable<BaseBean<AchievementHomeBean>> achievementHome(@HeaderMap Map<String, String> stringStringMap, @QueryMap Map<String, Object> map);

    /*---------------------成就完成情况列表---------------------*/
    @GET("api/achievementList")
    Flowable<BaseBean<AchievementListBean>> achievementList(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------活动加入---------------------*/
    @GET("/api/getNewYearRedBagJoin")
    Flowable<BaseBean<ActivityBean>> activityDetail(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------活动兑换操作结果---------------------*/
    @GET("/api/newYearRedBagExchange")
    Flowable<BaseBean<ActivityExchangeResponse>> activityExchange(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> roomId);

    /**
     * The fixed "LiveRoom:true" header is sent together with every entry of the header map.
     * Retrofit adds headers rather than replacing them, so the same name in the map produces two
     * values.
     */
    @GET("api/addBossInfo")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> addBossInfo(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*----------------------------- 点歌机 -------------------------------*/
    @GET("api/addMicRoomSong")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> addMicRoomSong(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> multipartBody);

    /*---------------------添加音乐到歌单---------------------*/
    @GET("api/setAudioToList")
    Flowable<BaseBean<SimpleBean>> addMusicToSet(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /**
     * Nothing is sent until the returned Flowable is subscribed, and each new subscription issues
     * the request again.
     */
    @GET("api/addRelationCount")
    Flowable<BaseBean<SimpleBean>> addRelationCount(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------点歌---------------------*/
    @GET("api/addMenuSong")
    Flowable<BaseBean<SimpleBean>> addSong(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*-----------------活动首冲------------------*/
    @GET("api/aiActivityJoin")
    Flowable<BaseBean<ActivityResponseBean>> aiActivityJoin(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> roomId);

    /*-----------------活动公用彩池------------------*/
    @GET("api/aiActivityLoad")
    Flowable<BaseBean<ActivityCommonBean>> aiActivityLoad(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> layout);

    /*-----------------活动首冲兑换次数------------------*/
    @GET("api/aiActivityRedeem")
    Flowable<BaseBean<AiActivityRedeemBean>> aiActivityRedeem(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> roomId);
    // 设置/修改用户备注

    @GET("/api/alterUserRemarks")
    Flowable<BaseBean<Object>> alterUserRemarks(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> remarks);

    /*---------------------主播认证申请---------------------*/
    @GET("api/anchorApply")
    Flowable<BaseBean<SimpleBean>> anchorApply(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> multipartBody);

    /*---------------------主播全上床---------------------*/
    @GET("api/buyAllBed")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<GiftSendResponse>> anchorBuyAllBed(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> mBaseBedPrice);

    /*---------------------切换积分模式设备---------------------*/
    @GET("api/changeAnchorScoreDevice")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> anchorEnableScoreMode(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> deviceId);

    /*---------------------更换床位---------------------*/
    @GET("api/goToBed")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> anchorGoToBed(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> mBaseBedPrice);

    /*---------------------主播开关pia功能---------------------*/
    @GET("api/setPiaSwitch")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> anchorOpenPia(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> state);

    /**
     * The parameter name does not limit what is sent: every entry of the query map goes into the
     * query string, whatever keys the caller adds.
     */
    @GET("api/anchorRankLoad")
    Flowable<BaseBean<RankLoadBean>> anchorRankLoad(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------获取床位信息---------------------*/
    @GET("api/anchorRoomBedInfo")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<LiveSleepInfoBean>> anchorRoomBedInfo(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> deviceId);

    /**
     * Carries the same "LiveRoom:true" marker as the other anchor-room calls here. Without it,
     * this request has the same headers as the calls that lack the marker.
     */
    @GET("api/anchorRoomFriendList")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<FriendsListBean>> anchorRoomFriendList(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> type);

    /**
     * Each query value is converted to a single string. A list put in the map is sent as one
     * parameter holding its string form, not as repeated parameters.
     */
    @GET("api/anchorRoomObUserList")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<RoomObUserListResponse>> anchorRoomObUserList(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------用户邀请上床数据---------------------*/
    @GET("api/inviteBedInfo")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<LiveSleepBedInviteInfo>> anchorSleepInviteInfo(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------用户邀请上床上报---------------------*/
    @GET("api/inviteToBed")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> anchorSleepInviteReport(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /**
     * The path name differs from the method name. The response is parsed as GiftSendResponse, the
     * same type used by buyAllBed and chooseAnchorSong.
     */
    @GET("api/chooseBedType")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<GiftSendResponse>> anchorUnlockBed(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> content);

    /*---------------------主播房间管理设置关系勋章---------------------*/
    @GET("api/anchorRoomUpdateWearMedal")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> anchorUpdateWearMedal(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> deviceId);

    /*---------------------查询自己的预约列表---------------------*/
    @GET("/api/appDmGetMyAppointmentList")
    Flowable<BaseBean<GroupInfoListBean>> appDmGetMyAppointmentList(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*----------------------------- 申诉 -------------------------------*/
    @GET("/api/appealInfo")
    Flowable<BaseBean<Object>> appealInfo(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> reportOtherId);

    /**
     * The data is typed as Object, so the converter imposes no shape. Callers must check what they
     * receive before casting it.
     */
    @GET("api/applyJoinClub")
    Flowable<BaseBean<Object>> applyJoinClub(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> memo);

    /**
     * As a GET, every argument in the map travels in the URL query string, not in a body.
     */
    @GET("api/applyRelation")
    Flowable<BaseBean<SimpleBean>> applyRelation(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------群组详情---------------------*/
    @GET("/api/getAppointmentGroupInfo")
    Flowable<BaseBean<GroupDetailBean>> appointmentGroupInfo(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------获取群组列表---------------------*/
    @POST("/api/getAppointmentGroupList")
    @FormUrlEncoded
    Flowable<BaseBean<GroupInfoListBean>> appointmentGroupList(@HeaderMap Map<String, String> map, @FieldMap Map<String, Object> userId);

    @POST("api/batchFollowDMList")
    @FormUrlEncoded
    Flowable<BaseBean<Object>> batchFollowDMList(@HeaderMap Map<String, String> map, @FieldMap Map<String, Object> userIds);

    /**
     * The anni* paths map one to one onto the birthday* method names in this interface. The path,
     * not the method name, is what the request uses.
     */
    @GET("api/anniActivityHome")
    Flowable<BaseBean<BirthdayActivityBean>> birthdayActivityHome(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> roomId);

    /**
     * The data is a whole List, and the generic argument fixes the element type. A body whose
     * items do not fit QiQiRewardGiftBean fails only when it is parsed.
     */
    @GET("api/anniPickUpPlatform")
    Flowable<BaseBean<List<QiQiRewardGiftBean>>> birthdayBoxReward(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> roomId);

    /*---------------------活动兑换---------------------*/
    @GET("api/anniExchange")
    Flowable<BaseBean<SimpleBean>> birthdayExchange(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> day);

    /**
     * Uses the same QiQiTaskBean item type as birthdayTasks, so both endpoints must return items
     * of the same shape.
     */
    @GET("api/anniPickUpTask")
    Flowable<BaseBean<List<QiQiTaskBean>>> birthdayPickupTask(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> taskId);

    /**
     * Returns a single PlayCountBean rather than a list.
     */
    @GET("api/anniPlay")
    Flowable<BaseBean<PlayCountBean>> birthdayPlay(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /**
     * The data is a raw Map, so callers read keys and cast values themselves. The value types come
     * from whatever the converter produces.
     */
    @GET("api/anniMsgBanner")
    Flowable<BaseBean<Map>> birthdayRewardMessage(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> map1);

    /**
     * Shares the list item type with birthdayPickupTask. Changing QiQiTaskBean affects both calls.
     */
    @GET("api/anniTasks")
    Flowable<BaseBean<List<QiQiTaskBean>>> birthdayTasks(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> roomId);

    /*-----------------主播房间点歌----------------*/
    @GET("api/chooseAnchorSong")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<GiftSendResponse>> bookRoomSong(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> type);

    /*---------------------购买店铺物品---------------------*/
    @GET("api/buyClubShopGoods")
    Flowable<BaseBean<Object>> buyClubShopGoods(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> type);

    /*---------------------购买nft作品---------------------*/
    @GET("api/buyNftArtWork")
    Flowable<BaseBean<SimpleBean>> buyNftArtWork(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> artNo);

    /*---------------------购买装饰---------------------*/
    @FormUrlEncoded
    @POST("api/buyOrnament")
    Flowable<BaseBean<Object>> buyOrnament(@HeaderMap Map<String, String> map, @FieldMap Map<String, Object> code);

    /**
     * This call is marked "VoiceRoom:true", not "LiveRoom:true". The voice-room calls here carry
     * that header instead.
     */
    @GET("api/buyRoomOrnament")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<SimpleBean>> buyVoiceMallDecoration(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> type);
    /*---------------------取消 pk---------------------*/

    @GET("api/cancelInvitePk")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> cancelInvitePk(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------取消点赞---------------------*/
    @GET("/api/cancelMomentUp")
    Flowable<BaseBean<Object>> cancelMomentUp(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> momentId);

    /*---------------------取消随机 pk---------------------*/
    @GET("api/cancelRandPk")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> cancelPKRandomMatch(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> deviceId);

    /**
     * The leading slash resolves the path from the host root and drops any path segment of the
     * base URL, unlike the relative "api/..." paths. It is marked with the "game:true" header.
     */
    @GET("/api/cancelReady")
    @Headers({"game:true"})
    Flowable<BaseBean<SimpleBean>> cancelReady(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> userId);

    /*-----------------活动卡包------------------*/
    @GET("api/cardList")
    Flowable<BaseBean<TwelveCardData>> cardList(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> roomId);
    /*---------------------翻牌---------------------*/

    @GET("api/cardPlay")
    Flowable<BaseBean<TwelveCardData>> cardPlay(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> roomId);

    /**
     * Placement is decided by the annotations, not by parameter names: the first map goes to
     * headers and the second to the query string.
     */
    @GET("api/changeAnchorClub")
    Flowable<BaseBean<SimpleBean>> changeAnchorClub(@HeaderMap Map<String, String> stringStringMap, @QueryMap Map<String, Object> map);

    /*---------------------更改频道code---------------------*/
    @GET("/api/changeMyChannel")
    @Headers({"game:true"})
    Flowable<BaseBean<SimpleBean>> changeChannel(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> userId);
    /*----------------------------- 更新陪玩房间配置 -------------------------------*/

    @GET("api/changeVoiceRoomConfig")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<SimpleBean>> changeVoiceRoomConfig(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> param);

    /*-----------------活动彩池------------------*/
    @GET("api/aiActivityLoad")
    Flowable<BaseBean<ChargeActivityBean>> chargeActivityLoad(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> layout);

    /*---------------------查询亲密度信息---------------------*/
    @GET("api/chatRelation")
    Flowable<BaseBean<CohesionInfo>> chatRelation(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /**
     * The response is parsed as CheckAlterChatInfoBean, while checkChatInfo below answers with
     * SimpleBean.
     */
    @GET("api/checkAlterChatInfo")
    Flowable<BaseBean<CheckAlterChatInfoBean>> checkAlterChatInfo(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> userId);

    /*---------------------查询当前账号主播房间进入条件---------------------*/
    @GET("api/checkAnchorRoomEnterStatus")
    Flowable<BaseBean<RoomHostResponse>> checkAnchorRoomEnterStatus(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------检查公告---------------------*/
    @GET("api/getAppNotices")
    Flowable<BaseBean<AnnouncementBean>> checkAnnouncement(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> type);

    /**
     * The data is typed as Object, so callers must inspect it before use.
     */
    @GET("api/checkApplyJoin")
    Flowable<BaseBean<Object>> checkApplyJoin(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> status);

    /**
     * The leading slash makes this path absolute from the host root, so any path segment of the
     * base URL is dropped.
     */
    @GET("/api/checkBanChatStatus")
    Flowable<BaseBean<SimpleBean>> checkBanChatStatus(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> str);

    // 检测能否聊天
    @GET("/api/checkCanChat")
    Flowable<BaseBean<ChatCheckBean>> checkCanChat(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> relUserId);

    /**
     * Answers with the generic SimpleBean wrapper.
     */
    @GET("api/checkChatInfo")
    Flowable<BaseBean<SimpleBean>> checkChatInfo(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> chatStatus);

    /*-------------账号设置----------------*/

    // 昵称是否可用接口
    @GET("/api/checkNickname")
    Flowable<BaseBean<SimpleBean>> checkNickname(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> nickname);

    /**
     * The map named headers is sent as query parameters; only the first map becomes request
     * headers. The path "/api/haveRoom" is absolute from the host root and differs from the method
     * name.
     */
    @GET("/api/haveRoom")
    Flowable<BaseBean<GamePlayingBean>> checkPlayingGame(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> headers);

    /*---------------------判断房间能否进入---------------------*/
    @GET("/api/checkRoomEnterStatus")
    Flowable<BaseBean<RoomHostResponse>> checkRoomEnterStatus(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------验证房间密码---------------------*/
    @GET("/api/checkRoomPasswordStatus")
    Flowable<BaseBean<SimpleBean>> checkRoomPassword(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> roomId);

    /*---------------------检测用户账户的开房数据---------------------*/
    @GET("/api/getRoomExpenseInfo")
    Flowable<BaseBean<GamePayBean>> checkUnPayGame(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------检查用户数字藏品状态---------------------*/
    @GET("api/checkUserNftStatus")
    Flowable<BaseBean<NftStatusInfo>> checkUserNftStatus(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---检测更新---*/
    @GET("/api/checkVersion")
    Flowable<BaseBean<AppVersion>> checkVersion(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> terminal);
    /*---------------------检查陪玩房间进房条件---------------------*/

    @GET("api/checkVoiceRoomEnterStatus")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomHostResponse>> checkVoiceRoomEnterStatus(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*----------------------------- 青少年模式 -------------------------------*/
    @GET("api/childMode")
    Flowable<BaseBean<SimpleBean>> childMode(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> open);

    /*-------------一键约战----------------*/
    @GET("api/choiceQuickPlayScriptDm")
    Flowable<BaseBean<Object>> choiceQuickPlayScriptDm(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> dmUserId);

    /*---------------------关闭一键约战页面---------------------*/
    @GET("api/closeOneKeyAppointmentInfo")
    Flowable<BaseBean<Object>> closeOneKeyAppointmentInfo(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> dmUserId);

    /*---------------------关闭一键约战---------------------*/
    @GET("api/closeQuickPlayScript")
    Flowable<BaseBean<Object>> closeQuickPlayScript(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> open);

    /**
     * The data is typed as Object, so callers must check what they receive before casting it.
     */
    @GET("api/clubAppointPosition")
    Flowable<BaseBean<Object>> clubAppointPosition(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------升级---------------------*/
    @GET("api/clubBuildUpgrade")
    Flowable<BaseBean<Object>> clubBuildUpgrade(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> open);

    /*---------------------公会捐赠---------------------*/
    @GET("api/clubDonation")
    Flowable<BaseBean<Object>> clubDonation(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> donationType);

    /*---------------------激活发财猫---------------------*/
    @GET("api/clubFortuneCatActivate")
    Flowable<BaseBean<Object>> clubFortuneCatActivate(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> prog);

    /**
     * Sent as GET, so every argument of this removal appears in the URL query string.
     */
    @GET("api/clubRemoveUser")
    Flowable<BaseBean<Object>> clubRemoveUser(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------签到---------------------*/
    @GET("api/clubSignIn")
    Flowable<BaseBean<Object>> clubSignIn(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------群主移交职权---------------------*/
    @GET("api/clubTransferPosition")
    Flowable<BaseBean<Object>> clubTransferPosition(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> toDmUserId);

    /*---------------------用户背包列表---------------------*/
    @GET("api/collectionBag")
    Flowable<BaseBean<CollectionBagBean>> collectionBag(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> type);

    /*----------------------------- 举报 -------------------------------*/
    @GET("/api/complainInfo")
    Flowable<BaseBean<Object>> complainInfo(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> complainOtherId);

    /**
     * The response is parsed as NoviceStartBean. The path name does not match that type name, so
     * look the call up by path when tracing it.
     */
    @GET("api/confirmAirway")
    Flowable<BaseBean<NoviceStartBean>> confirmAirway(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------创建房间---------------------*/
    @GET("api/createAnchorRoom")
    Flowable<BaseBean<LiveRoomBean>> createAnchorRoom(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> open);

    /*---------------------创建公会---------------------*/
    @GET("api/createClub")
    Flowable<BaseBean<CreateClubBean>> createClub(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> clubName);

}
