package com.torrino.halo.core.network.netdata;
import com.torrino.halo.bean.BackpackBean;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.CanCommentBean;
import com.torrino.halo.bean.CommentDetailBean;
import com.torrino.halo.bean.DmCommentListBean;
import com.torrino.halo.bean.DmHomeBean;
import com.torrino.halo.bean.DmPageBean;
import com.torrino.halo.bean.GameGoodsConfig;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
import com.torrino.halo.bean.GiftWallBean;
import com.torrino.halo.bean.HostsBean;
import com.torrino.halo.bean.JewelBean;
import com.torrino.halo.bean.RecommendRoomBean;
import com.torrino.halo.bean.ScriptDetailBean;
import com.torrino.halo.bean.ScriptFilterOptionPage;
import com.torrino.halo.bean.SendCommentResultBean;
import com.torrino.halo.bean.SettingInfoBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.UserHomeInfoBean;
import com.torrino.halo.bean.UserTitleListBean;
import com.torrino.halo.bean.WaitingRoomShareBean;
import com.torrino.halo.bean.activity.HomeActivityBean;
import com.torrino.halo.bean.appoint.MoneyBean;
import com.torrino.halo.bean.response.BlindBoxRedPackageRewardResponse;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.response.KtvSongResponse;
import com.torrino.halo.bean.response.LiveHistoryResponse;
import com.torrino.halo.bean.response.PiaScriptHomeResponse;
import com.torrino.halo.bean.response.RoomBackgroundResponse;
import com.torrino.halo.bean.response.RoomEnterResponse;
import com.torrino.halo.bean.response.RoomHallResponse;
import com.torrino.halo.bean.response.RoomHostResponse;
import com.torrino.halo.bean.response.RoomLockUserListResponse;
import com.torrino.halo.bean.response.RoomObUserListResponse;
import com.torrino.halo.bean.response.RoomUserDetailResponse;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftPage;
import com.torrino.halo.ui.activity.gift.bean.GiftWrapperBean;
import com.torrino.halo.ui.activity.nft.bean.NftUserDetailBean;
import com.torrino.halo.ui.activity.nft.bean.NftUserHomeBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveStatistic;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomInfo;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomUserInfo;

import io.reactivex.Flowable;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiUrl {

    /**
     * Paths come in two forms. A path without a leading slash, like this one, is appended to the
     * path of the base URL. A path with a leading slash resolves from the host root and drops any
     * path in the base URL. The two forms give the same URL only when the base URL's path is "/",
     * so adding or removing the slash can move a request to a different endpoint.
     */
    @GET("api/getUserNftArtworkList")
    Flowable<BaseBean<NftUserHomeBean>> getUserNftHome(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("api/getUserNftArtworkDetail")
    Flowable<BaseBean<NftUserDetailBean>> getUserNftDetail(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("api/getUserGiftWall")
    Flowable<BaseBean<GiftWallBean>> giftWall(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * Leading slash: this resolves from the host root regardless of any path in the base URL.
     */
    @GET("/api/aiActivityInfoByType")
    Flowable<BaseBean<HomeActivityBean>> homeActivityList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("/api/getMyHomepage")
    Flowable<BaseBean<UserHomeInfoBean>> homeUserInfo(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("/api/giftSign")
    Flowable<BaseBean<SimpleBean>> giftSign(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("/api/setGiveLike") //点赞
    Flowable<BaseBean<SimpleBean>> likeUser(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("/api/getBagGiftList")
    Flowable<BaseBean<GiftWrapperBean>> loadBagGiftList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> query);

    @GET("/api/allGiftList")
    Flowable<BaseBean<GiftPage>> giftAllList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> query);

    @GET("/api/giftList")
    Flowable<BaseBean<GiftWrapperBean>> giftList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> query);

    /**
     * 语音房
     */

    @GET("api/getVoiceRoomKtvSongList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<KtvSongResponse>> getVoiceRoomKtvSongList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * The static VoiceRoom header is added on top of the entries in head. A key of the same name
     * in head adds a second value rather than replacing this one.
     */
    @GET("api/getVoiceRoomInfo")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<VoiceRoomInfo>> getVoiceRoomInfo(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("api/getVoiceRoomUserInfo")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<VoiceRoomUserInfo>> getVoiceRoomUserInfo(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("api/getVoiceRoomNowSong")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<KtvSongResponse>> getVoiceRoomNowSong(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("api/getVoiceRoomObUserList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomObUserListResponse>> getVoiceRoomObUserList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("api/getVoiceRoomAdminUserList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomObUserListResponse>> getVoiceRoomAdminUserList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("api/getVoiceRoomLockUserList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomLockUserListResponse>> getVoiceRoomLockUserList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("api/getVoiceRoomRecommendList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomHallResponse>> getVoiceRoomRecommendList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * This request is sent without the VoiceRoom header, unlike most other voice room calls here.
     */
    @GET("api/getVoiceRoomBackgroundList")
    Flowable<BaseBean<RoomBackgroundResponse>> getVoiceRoomBackgroundList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("api/getVoiceRoomSpecifyUser")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomUserDetailResponse>> getVoiceRoomUserDetail(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("api/getVoiceRoomAgoraToken")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomEnterResponse>> getVoiceRoomToken(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * This request is sent without the VoiceRoom header as well.
     */
    @GET("api/getVoiceRoomHomeList")
    Flowable<BaseBean<RoomHallResponse>> getVoiceRoomHomeList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    //获取余额
    @GET("/api/getUserMoney")
    Flowable<BaseBean<MoneyBean>> getUserMoney(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("/api/inviteBy")
    Flowable<BaseBean<JewelBean>> inviteBy(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("/api/getListOptions")
    Flowable<BaseBean<ScriptFilterOptionPage>> listOptions(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("/api/getHome")
    Flowable<BaseBean<DmPageBean>> loadDmRecommends(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    @GET("api/getHomeRecommendRoom")
    Flowable<BaseBean<RecommendRoomBean>> loadHomeRecommendRoom(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> query);

    @GET("/api/getDMRoomList")
    Flowable<BaseBean<ScriptDetailBean>> loadDmRoom(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("api/getNoDmScriptDetail")
    Flowable<BaseBean<ScriptDetailBean>> loadNoDmScriptDetail(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("/api/getUserInfo")
    Flowable<BaseBean<DmHomeBean>> loadDmHome(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * 直播间
     */

    //直播记录
    @GET("api/getAnchorLiveRecord")
    Flowable<BaseBean<LiveHistoryResponse>> loadLiveHistory(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("api/getAnchorRoomNewHistory")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<LiveStatistic>> loadLiveStatisticInfo(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);


    //公告
    @GET("api/anchorRoomGetNotice")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<Map>> loadLiveNotice(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * The payload type is a raw Map, so callers get untyped values and must cast them.
     */
    @GET("api/getPushAnchorRoomCount")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<Map>> loadLivePublish(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //上麦等待列表
    @GET("api/anchorRoomGetWaitingMicList")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<RoomLockUserListResponse>> loadLiveSitDownApplyList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //申请上麦
    @GET("api/anchorRoomApplyUpMic")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> liveApplySitDown(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //同意上麦
    @GET("api/anchorRoomAgreeUpMic")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> liveAgreeSitDownApply(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //拒绝上麦申请
    @GET("api/anchorRoomRefuseUpMic")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> liveRefuseSitDownApply(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //取消上麦申请
    @GET("api/anchorRoomCancelUpMic")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> liveCancelApplySitDown(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //主动上麦
    @GET("api/anchorRoomSitDown")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> liveSitDown(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //禁麦
    @GET("api/anchorRoomMicOff")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> liveMicOff(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //禁言
    @GET("api/anchorRoomMute")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> liveMute(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //设置座位锁麦模式
    @GET("api/anchorRoomSetSeatLockMode")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> liveEnableSeatLockMode(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //直播间赠送礼物
    @GET("api/voiceGiveGift")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<GiftSendResponse>> liveGiveGift(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //主播pk邀请
    @GET("api/invitePk")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> invitePk(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //处理主播pk邀请
    @GET("api/handlePkInvite")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> handlePkInvite(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //直播间答谢
    @GET("api/anchorJoinLuckyDraw")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> joinOuHActivityInLive(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * The LiveRoom header is sent on every live room call, including leaving.
     */
    @GET("api/leaveAnchorRoom")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<SimpleBean>> leaveAnchorRoom(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * 随聊直播间
     */
    @GET("api/getNoDmRoomAddr")
    Flowable<BaseBean<RoomHostResponse>> loadNoDmRoomHost(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * The header name is lowercase with an underscore. loadNoDmRoomHost, just above, sends no
     * static header at all.
     */
    @GET("api/leaveNoDmRoom")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> leaveNoDmRoom(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //语音房参加答谢
    @GET("api/joinLuckyDraw")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<SimpleBean>> joinOuHActivity(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //抢语音房红包
    @GET("api/receiveRedEnvelope")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<BlindBoxRedPackageRewardResponse>> grabVoiceRoomRedPackage(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //游戏房领取红包
    @GET("api/receiveRedEnvelope")
    @Headers({"game:true"})
    Flowable<BaseBean<BlindBoxRedPackageRewardResponse>> grabGameRedPackage(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //抢红包
    @GET("api/receiveRedEnvelope")
    @Headers({"soup:true"})
    Flowable<BaseBean<BlindBoxRedPackageRewardResponse>> grabSoupRedPackage(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //直播间领取红包
    @GET("api/receiveRedEnvelope")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<BlindBoxRedPackageRewardResponse>> grabLiveRoomRedPackage(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //获取语音房自己房间信息
    @GET("api/getMyVoiceRoomInfo")
    Flowable<BaseBean<VoiceRoomBean>> loadMyVoiceRoom(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //获取语音聊天房红包信息
    @GET("api/getRedEnvelopeInfo")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<BlindBoxRedPackageBean>> getVoiceRoomRedPackageInfo(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //背包
    @GET("/api/itemBagInfo")
    Flowable<BaseBean<BackpackBean>> itemBagInfo(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //游戏房         获取房间请求Host地址
    @GET("/api/getRoomAddr")
    Flowable<BaseBean<HostsBean.HostBean>> loadGameHost(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //游戏用户信息
    @GET("/api/roomUserInfo")
    @Headers({"game:true"})
    Flowable<BaseBean<GameUserBean>> loadGameUserInfo(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //游戏配置
    @GET("/api/getRoomMagicBoxBaseInfo")
    @Headers({"game:true"})
    Flowable<BaseBean<GameGoodsConfig>> loadGoods(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * Like the other waiting room and game calls, this request carries the game header.
     */
    @GET("/api/getWaitingRoomInfo")
    @Headers({"game:true"})
    Flowable<BaseBean<GameWaitingRoomBean>> getWaitingRoomInfo(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * This request is sent without the game header, unlike the waiting room calls on either side
     * of it.
     */
    @GET("/api/getWaitingRoomShare")
    Flowable<BaseBean<WaitingRoomShareBean>> getWaitingRoomShare(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * The path has a leading slash, so it resolves from the host root; leaveAnchorRoom and
     * leaveNoDmRoom do not.
     */
    @GET("/api/leaveRoom")
    @Headers({"game:true"})
    Flowable<BaseBean<SimpleBean>> leaveRoom(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("api/getUserSettingInfo")
    Flowable<BaseBean<SettingInfoBean>> getUserSettingInfo(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("api/getUserTitleList")
    Flowable<BaseBean<UserTitleListBean>> getUserTitleList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * The goComment family uses paths without a leading slash, while the goScriptComment family
     * below uses a leading slash. The two families resolve differently whenever the base URL has a
     * path.
     */
    @GET("api/goCommentList")
    Flowable<BaseBean<DmCommentListBean>> goCommentList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("api/getWorksByAuthor")
    Flowable<BaseBean<PiaScriptHomeResponse>> getWorksByAuthor(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("/api/goScriptCanComment") //能否评论
    Flowable<BaseBean<CanCommentBean>> goScriptCanComment(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * The payload type is Object, so only the envelope fields of BaseBean are typed; the data
     * arrives untyped.
     */
    @GET("/api/goCommentReport")
    Flowable<BaseBean<Object>> goCommentReport(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * Like goCommentReport, this request returns untyped data. Unlike goCommentReport, its path
     * has no leading slash.
     */
    @GET("api/goCommentDelete")
    Flowable<BaseBean<Object>> goCommentDelete(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("api/goCommentDetail")
    Flowable<BaseBean<CommentDetailBean>> goCommentDetail(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("api/goCommentEdit")
    Flowable<BaseBean<SendCommentResultBean>> goCommentEdit(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("api/goCommentUp")
    Flowable<BaseBean<SendCommentResultBean>> goCommentUp(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("api/goComment")
    Flowable<BaseBean<SendCommentResultBean>> goComment(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * This request returns untyped data. It starts the block of goScriptComment paths that all
     * have a leading slash.
     */
    @GET("/api/goScriptCommentDelete")
    Flowable<BaseBean<Object>> goScriptCommentDelete(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("/api/goScriptCommentDetail")
    Flowable<BaseBean<CommentDetailBean>> goScriptCommentDetail(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("/api/goScriptCommentEdit")
    Flowable<BaseBean<SendCommentResultBean>> goScriptCommentEdit(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("/api/goScriptCommentList")
    Flowable<BaseBean<DmCommentListBean>> goScriptCommentList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("/api/goScriptCommentUp") //点赞
    Flowable<BaseBean<SendCommentResultBean>> goScriptCommentUp(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    @GET("/api/goScriptComment")
    Flowable<BaseBean<SendCommentResultBean>> goScriptComment(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //获取后台地址列表
    @POST("/api/getServerList")
    Flowable<BaseBean<HostsBean>> hostList(@HeaderMap Map<String, String> header, @Body Map<String, Object> body);
}
