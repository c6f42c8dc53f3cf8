package com.torrino.halo.core.network.netdata;

import com.torrino.halo.bean.AgoraTokenBean;
import com.torrino.halo.bean.AuthorizeScripSettingBean;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.BillListBean;
import com.torrino.halo.bean.ChargeOrderBean;
import com.torrino.halo.bean.ChargeVerifyBean;
import com.torrino.halo.bean.DiamondListBean;
import com.torrino.halo.bean.HostsBean;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.bean.MemberPageBean;
import com.torrino.halo.bean.MusicPageBean;
import com.torrino.halo.bean.PayResponseBean;
import com.torrino.halo.bean.PlayedListByDmBean;
import com.torrino.halo.bean.ProInfoBean;
import com.torrino.halo.bean.RankLoadBean;
import com.torrino.halo.bean.RegistrationBean;
import com.torrino.halo.bean.ScriptCategoryListBean;
import com.torrino.halo.bean.ScriptPageBean;
import com.torrino.halo.bean.SearchClubBean;
import com.torrino.halo.bean.SearchUserBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.appoint.PayStatusBean;
import com.torrino.halo.bean.detail.UserFansBean;
import com.torrino.halo.bean.response.EnergyActivityHomeResponse;
import com.torrino.halo.bean.response.EnergyActivityRank;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.response.RoomActivityBean;
import com.torrino.halo.bean.response.RoomHallResponse;
import com.torrino.halo.bean.response.VoiceChangeResponse;
import com.torrino.halo.bean.soup.SoupHomeList;
import com.torrino.halo.bean.soup.SoupRecommendPage;
import com.torrino.halo.bean.soup.SoupRoomBasic;
import com.torrino.halo.bean.soup.SoupRoomInfo;
import com.torrino.halo.bean.soup.SoupUserBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiActivityBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiTaskBean;
import com.torrino.halo.ui.activity.nft.bean.NftRegisterBean;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveSongBookInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveAnchor;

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
 * Retrofit builds the implementation of this interface. Every method takes a per-call header map
 * plus a query or form map. Retrofit throws when either map is null, or holds a null key or value,
 * at the moment the request is built, so callers must drop absent parameters instead of putting
 * null. Paths that start with "/" resolve against the host of the base URL and drop any path the
 * base URL carries. Paths without the slash are appended to the base URL's path. Both forms appear
 * here, so they only reach the same place while the base URL has no path beyond the host. Every
 * Flowable is cold: nothing is sent until subscription, and each subscription sends a new request.
 * It emits one parsed body, then completes. A non-2xx response arrives as an error, not as a
 * BaseBean.
 */
public interface ApiUrl {

    /**
     * This payment call is a GET, so every entry of the map travels in the query string, not in a
     * body. Because the Flowable is cold, a retry operator or a second subscriber sends the
     * payment request again. Share or cache the stream if one tap must mean one request.
     */
    @GET("/api/payAppointmentPrice")
    Flowable<BaseBean<PayStatusBean>> payAppointmentPrice(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/payRoomExpense")
    Flowable<BaseBean<PayResponseBean>> payRoomExpense(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> map);


    /**
        领取成就
    */
    @GET("api/pickAchievement")
    Flowable<BaseBean<SimpleBean>> pickAchievement(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        拾取魔法道具
    */
    @GET("/api/magicItemGet")
    @Headers("game:true")
    Flowable<BaseBean<SimpleBean>> pickupGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
     * The payload type is Object, so no typed data comes back. Callers can only rely on the
     * BaseBean envelope. Anything read from the data field has whatever generic shape the
     * configured converter produces. This path has no leading slash, so it resolves under the base
     * URL's path.
     */
    @GET("api/pickupHide")
    Flowable<BaseBean<Object>> pickupHide(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
     * This call shares PlayedListByDmBean with playedListByScript below. A field added to or
     * renamed in that bean changes how both responses are parsed.
     */
    @GET("/api/playedListByDm")
    Flowable<BaseBean<PlayedListByDmBean>> playedListByDm(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
     * The response type is the same as playedListByDm. Only the path and the query map the caller
     * builds tell the two apart.
     */
    @GET("/api/playedListByScript")
    Flowable<BaseBean<PlayedListByDmBean>> playedListByScript(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        送配饰
    */
    @FormUrlEncoded
    @POST("api/presentOrnament")
    Flowable<BaseBean<Object>> presentOrnament(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> map);


    /**
        获取会员信息
    */
    @GET("/api/proInfo")
    Flowable<BaseBean<ProInfoBean>> proInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        兑换道具
    */
    @GET("api/itemBagExchange")
    Flowable<BaseBean<SimpleBean>> propExchange(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        公布线索
    */
    @GET("/api/publicClue")
    @Headers("game:true")
    Flowable<BaseBean<SimpleBean>> publicClue(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        公布魔法道具
    */
    @GET("/api/publicMagicItem")
    @Headers("game:true")
    Flowable<BaseBean<SimpleBean>> publicGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        设定直播公告
    */
    @GET("api/anchorRoomSetNotice")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> publishLiveNotice(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        推送直播房间
    */
    @GET("api/pushAnchorRoom")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> publishLiveRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        戴配饰
    */
    @FormUrlEncoded
    @POST("api/putOnOrnament")
    Flowable<BaseBean<Object>> putOnOrnament(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> map);

    /**
        获取七夕活动主页
    */
    @GET("api/qixiActivityHome")
    Flowable<BaseBean<QiQiActivityBean>> qixiActivityHome(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        七夕活动绑定人
    */
    @GET("api/qixiBindUser")
    Flowable<BaseBean<SimpleBean>> qixiBindUser(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        七夕活动兑换
    */
    @GET("api/qixiExchange")
    Flowable<BaseBean<SimpleBean>> qixiExchange(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        领取七夕任务
    */
    @GET("api/qixiPickUpTask")
    Flowable<BaseBean<List<QiQiTaskBean>>> qixiTaskPickUpTask(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        七夕任务列表
    */
    @GET("api/qixiTasks")
    Flowable<BaseBean<List<QiQiTaskBean>>> qixiTasks(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
     * This path is relative, like pickupHide, so any path segment in the base URL is kept in front
     * of it. The slash-prefixed calls drop that segment. The result is typed as Object, so only
     * the envelope is meaningful to callers.
     */
    @GET("api/quickPlayScript")
    Flowable<BaseBean<Object>> quickPlayScript(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        退出公会
    */
    @GET("api/quitClub")
    Flowable<BaseBean<Object>> quitClub(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        退出房间
    */
    @GET("/api/quitEnterRoom")
    Flowable<BaseBean<SimpleBean>> quitEnterRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取榜单信息
    */
    @GET("api/rankLoad")
    Flowable<BaseBean<RankLoadBean>> rankLoad(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        准备
    */
    @GET("/api/getReady")
    @Headers("game:true")
    Flowable<BaseBean<SimpleBean>> ready(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        充值记录
    */
    @GET("/api/rechargeBillList")
    Flowable<BaseBean<BillListBean>> rechargeBillList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        充值列表
    */
    @GET("/api/rechargeList")
    Flowable<BaseBean<DiamondListBean>> rechargeList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取订单号
    */
    @GET("api/rechargeOrder")
    Flowable<BaseBean<ChargeOrderBean>> rechargeOrder(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        取消订阅会员
    */
    @GET("/api/rechargeUnsubscribePro")
    Flowable<BaseBean<Object>> rechargeUnsubscribePro(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        校验充值订单
    */
    @FormUrlEncoded
    @POST("api/rechargeVerify")
    Flowable<BaseBean<ChargeVerifyBean>> rechargeVerify(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> map);

    /**
        直播房间pk列表
    */
    @GET("api/refreshPkList")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<List<LiveAnchor>>> refreshPkList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        拒绝加好友请求
    */
    @GET("api/refuseApplyRelation")
    Flowable<BaseBean<SimpleBean>> refuseApplyRelation(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        注册nft钱包
    */
    @GET("api/registerWallet")
    Flowable<BaseBean<NftRegisterBean>> registerNftWallet(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        预约报名
    */
    @GET("/api/registrationAppointment")
    Flowable<BaseBean<RegistrationBean>> registrationAppointment(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        解除好友关系接口
    */
    @GET("api/removeRelationship")
    Flowable<BaseBean<SimpleBean>> removeRelationship(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        上报推广
    */
    @GET("api/promoteRegister")
    Flowable<BaseBean> reportPromoteInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        房间banner 活动
    */
    @GET("api/roomActivityBanner")
    Flowable<BaseBean<RoomActivityBean>> roomActivityBanner(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        确认歌曲
    */
    @GET("api/confirmAnchorSong")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<LiveSongBookInfo>> roomBookConfirmInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取语聊房音色列表
    */
    @GET("api/voiceRoomTtsList")
    Flowable<BaseBean<VoiceChangeResponse>> roomHaloSpeakerList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        修改用户信息
    */
    @GET("/api/updateUser")
    Flowable<BaseBean<LoginBean>> saveProfile(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取剧本分类详情
    */
    @GET("api/scriptSubject")
    Flowable<BaseBean<AuthorizeScripSettingBean>> scriptCategoryDetail(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取分类列表
    */
    @GET("api/scriptSubjectList")
    Flowable<BaseBean<ScriptCategoryListBean>> scriptCategoryList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        搜索公会
    */
    @GET("api/searchClub")
    Flowable<BaseBean<SearchClubBean>> searchClub(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        搜索关注/粉丝列表
    */
    @GET("/api/searchFollowInfoList")
    Flowable<BaseBean<UserFansBean>> searchFollowOrFans(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        搜索音乐库歌曲
    */
    @GET("api/searchAudioInfo")
    Flowable<BaseBean<MusicPageBean>> searchMusic(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        搜索剧本
    */
    @GET("api/searchScript")
    Flowable<BaseBean<ScriptPageBean>> searchScript(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        搜索用户
    */
    @GET("api/searchUserList")
    Flowable<BaseBean<SearchUserBean>> searchUserList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        查询符合条件的房间
    */
    @GET("api/searchVoiceRoom")
    Flowable<BaseBean<RoomHallResponse>> searchVoiceRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        赠送表情
    */
    @GET("api/giveCohesionEmoji")
    Flowable<BaseBean<GiftSendResponse>> sendCohesionEmoji(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        送礼活动 兑换
    */
    @GET("api/sendGiftActivityExchange")
    Flowable<BaseBean<Map<String, Object>>> sendGiftActivityExchange(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        送礼活动 主页
    */
    @GET("api/sendGiftActivityHome")
    Flowable<BaseBean<EnergyActivityHomeResponse>> sendGiftActivityHome(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        送礼活动 榜单
    */
    @GET("api/sendGiftActivityRank")
    Flowable<BaseBean<EnergyActivityRank>> sendGiftActivityRank(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        赠送礼物
    */
    @GET("/api/presentGiftToUsers")
    @Headers("game:true")
    Flowable<BaseBean<GiftSendResponse>> sendGiftToDm(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        发送系统消息
    */
    @GET("api/sendPlatformMsg")
    Flowable<BaseBean<SimpleBean>> sendPlatformMsg(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        直播房间设置管理员
    */
    @GET("api/setAnchorRoomAdminUser")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> setAnchorRoomAdminUser(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        锁定麦位
    */
    @GET("api/setAnchorRoomLockUser")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> setAnchorRoomLockUser(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        加入黑名单
    */
    @GET("/api/setBlackUser")
    Flowable<BaseBean<SimpleBean>> setBlackUser(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        绑定剧本 
    */
    @GET("/api/setCharterScript")
    @Headers("game:true")
    Flowable<BaseBean<SimpleBean>> setCharterScript(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        设置公会聊天次数
    */
    @GET("api/setClubChatCount")
    Flowable<BaseBean<Object>> setClubChatCount(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        直播房间锁麦
    */
    @GET("api/anchorRoomLockMic")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> setLiveRoomLockMic(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        设置主页勋章
    */
    @GET("/api/setHomeMedal")
    Flowable<BaseBean<SimpleBean>> setMedal(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        设置nft列表排序
    */
    @GET("api/setNftListSort")
    Flowable<BaseBean<SimpleBean>> setNftListSort(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        设置无主持剧本状态
    */
    @GET("api/setNoDmScriptStatus")
    Flowable<BaseBean<SimpleBean>> setNoDmScriptStatus(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        设置禁止用户
    */
    @GET("api/setNotAllowUser")
    Flowable<BaseBean<SimpleBean>> setNotAllowUser(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        设置拒绝观看用户名单
    */
    @GET("api/setNotWatchUser")
    Flowable<BaseBean<SimpleBean>> setNotWatchUser(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        开关直播房间是否可以pk
    */
    @GET("api/setPkSwitch")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> setPkSwitch(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        设置系统消息是否可见
    */
    @GET("api/setMsgInvisible")
    Flowable<BaseBean<SimpleBean>> setPlatformMsgInvisible(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        已读勋章
    */
    @GET("/api/setReadMedal")
    Flowable<BaseBean<SimpleBean>> setReadMedal(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        直播房间设置置顶歌曲
    */
    @GET("api/setRoomSongTop")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> setRoomSongTop(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        设置剧本状态
    */
    @GET("/api/setScriptStatus")
    Flowable<BaseBean<SimpleBean>> setScriptStatus(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
     * The static VoiceRoom header is sent on every call in addition to the entries of the passed
     * header map. Retrofit adds both rather than letting one replace the other, so a caller that
     * also puts VoiceRoom in the map sends the header twice. The live-room song calls above carry
     * LiveRoom instead, so the two headers must not be swapped when copying a method.
     */
    @GET("api/setSongToken")
    @Headers("VoiceRoom:true")
    Flowable<BaseBean<SimpleBean>> setSongToken(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        置顶歌曲
    */
    @GET("api/setTopSong")
    Flowable<BaseBean<SimpleBean>> setTopSong(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        置顶歌单
    */
    @GET("api/setTopMenu")
    Flowable<BaseBean<SimpleBean>> setTopSongSheet(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        隐藏排行
    */
    @GET("api/setUserRankInvisible")
    Flowable<BaseBean<Object>> setUserRankInvisible(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        设置用户状态
    */
    @GET("/api/setUserStatus")
    Flowable<BaseBean<SimpleBean>> setUserStatus(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        语聊房设置管理员
    */
    @GET("api/setVoiceRoomAdminUser")
    @Headers("VoiceRoom:true")
    Flowable<BaseBean<SimpleBean>> setVoiceRoomAdminUser(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        麦位锁定
    */
    @GET("api/setVoiceRoomLockUser")
    @Headers("VoiceRoom:true")
    Flowable<BaseBean<SimpleBean>> setVoiceRoomLockUser(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        展示道具
    */
    @GET("/api/showMagicItem")
    @Headers("game:true")
    Flowable<BaseBean<SimpleBean>> showGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        入座
    */
    @GET("/api/sitDown")
    @Headers("game:true")
    Flowable<BaseBean<SimpleBean>> sitDown(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取声网token
    */
    @GET("api/soupGetAgoraToken")
    @Headers("soup:true")
    Flowable<BaseBean<AgoraTokenBean.Token>> soupAgoraToken(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取房间基础信息
    */
    @GET("api/soupGetBasicRoom")
    @Headers("soup:true")
    Flowable<BaseBean<SoupRoomBasic>> soupBasicRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        进入房间
    */
    @GET("api/soupEnterRoom")
    @Headers("soup:true")
    Flowable<BaseBean<SimpleBean>> soupEnterRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取房间列表
    */
    @GET("api/soupGetRoomList")
    Flowable<BaseBean<SoupHomeList>> soupHomeList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        离开房间
    */
    @GET("api/soupLeaveRoom")
    @Headers("soup:true")
    Flowable<BaseBean<SimpleBean>> soupLeaveRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取更多观众列表
    */
    @GET("api/soupgetMoreObUserInfo")
    @Headers("soup:true")
    Flowable<BaseBean<MemberPageBean>> soupMemberList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        静音/解除静音
    */
    @GET("api/soupMute")
    @Headers("soup:true")
    Flowable<BaseBean<SimpleBean>> soupMute(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取推荐 房间
    */
    @GET("api/getRecommendRoom")
    @Headers("soup:true")
    Flowable<BaseBean<SoupRecommendPage>> soupRecommendRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取推荐 房间列表
    */
    @GET("api/getRecommendRoomList")
    @Headers("soup:true")
    Flowable<BaseBean<SoupRecommendPage>> soupRecommendRooms(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取socket服务地址
    */
    @GET("api/soupGetRoomAddr")
    Flowable<BaseBean<HostsBean.HostBean>> soupRoomAddress(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
        获取房间信息
    */
    @GET("api/soupRoomInfo")
    @Headers("soup:true")
    Flowable<BaseBean<SoupRoomInfo>> soupRoomInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
     获取用户信息
     */
    @GET("api/soupRoomUserInfo")
    @Headers("soup:true")
    Flowable<BaseBean<SoupUserBean>> soupRoomUserInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);
}
