package com.torrino.halo.core.network.netdata;
import com.torrino.halo.bean.AgoraTokenBean;
import com.torrino.halo.bean.AppConfigBean;
import com.torrino.halo.bean.AppointmentBean;
import com.torrino.halo.bean.AppointmentListBean;
import com.torrino.halo.bean.BackpackBean;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.ClubBean;
import com.torrino.halo.bean.ClubUserBean;
import com.torrino.halo.bean.CommonListBean;
import com.torrino.halo.bean.CreditInfoBean;
import com.torrino.halo.bean.CreditScoreBean;
import com.torrino.halo.bean.EggAwardPoolResponseBean;
import com.torrino.halo.bean.EggConfig;
import com.torrino.halo.bean.EggTaskResponseBean;
import com.torrino.halo.bean.FirstScriptInfoBean;
import com.torrino.halo.bean.FollowUserStatusListBean;
import com.torrino.halo.bean.FollowerFanBean;
import com.torrino.halo.bean.GameClueSearchBean;
import com.torrino.halo.bean.GameHistoryBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameScriptUnlockBean;
import com.torrino.halo.bean.GroupBean;
import com.torrino.halo.bean.KeepCohesionBean;
import com.torrino.halo.bean.MyScriptListBean;
import com.torrino.halo.bean.OneKeyStatusBean;
import com.torrino.halo.bean.PlatformMessage;
import com.torrino.halo.bean.PlayedBean;
import com.torrino.halo.bean.PublisherDetailBean;
import com.torrino.halo.bean.QuickPlayListBean;
import com.torrino.halo.bean.RecommendListBean;
import com.torrino.halo.bean.RedPointBean;
import com.torrino.halo.bean.SMSCodeBean;
import com.torrino.halo.bean.ScriptFilterOptionPage;
import com.torrino.halo.bean.ScriptHomeBean;
import com.torrino.halo.bean.ScriptPageBean;
import com.torrino.halo.bean.ScriptRankBean;
import com.torrino.halo.bean.ScriptTagIntroBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.UserClubBean;
import com.torrino.halo.bean.UserHonorBean;
import com.torrino.halo.bean.WaitingRoomBean;
import com.torrino.halo.bean.detail.UserFansBean;
import com.torrino.halo.bean.response.CommonListResponse;
import com.torrino.halo.bean.response.HomePopupResponse;
import com.torrino.halo.bean.response.MessageBoardResponse;
import com.torrino.halo.bean.response.PiaScriptDetailResponse;
import com.torrino.halo.bean.response.PiaScriptHomeResponse;
import com.torrino.halo.bean.response.PiaScriptOptionResponse;
import com.torrino.halo.bean.response.RoomHallResponse;
import com.torrino.halo.bean.search.SearchInfoList;
import com.torrino.halo.bean.share.FriendsListBean;
import com.torrino.halo.bean.share.ShareInfoBean;
import com.torrino.halo.ui.activity.emoji.bean.IntimateEmojiPage;
import com.torrino.halo.ui.activity.fans.bean.FansGroupDmInfo;
import com.torrino.halo.ui.activity.fans.bean.FansGroupPageBean;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.medal.bean.UserMedalPageBean;
import com.torrino.halo.ui.activity.nft.bean.NftMallDetailBean;
import com.torrino.halo.ui.activity.nft.bean.NftMallHomeBean;
import com.torrino.halo.ui.activity.nft.bean.NftUserHomeBean;
import com.torrino.halo.ui.activity.novice.bean.NoviceRoomBean;
import com.torrino.halo.ui.activity.relationship.bean.CohesionInfo;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipDetail;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipPageBean;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveSongWaitingBean;
import com.torrino.halo.ui.activity.voice_live.bean.LivePKInfo;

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
 * Retrofit service for the app's HTTP endpoints. Every method takes a per-call header map and a
 * query or field map, and returns a cold Flowable: nothing is sent until subscription, and each
 * new subscription sends a new request. Retrofit rejects a null map, or a null key or value inside
 * one, before sending. Query and field values are converted to strings, so a Long 42 is sent as
 * "42". A path starting with "/" resolves from the host root and drops any path on the base URL. A
 * path without it is appended to the base URL's path. The two forms only hit the same route while
 * the base URL has no path beyond the host.
 */
public interface ApiUrl {

    /**
     * 获取用户俱乐部信息
     */
    @GET("api/getUserClubInfo")
    Flowable<BaseBean<UserClubBean>> getUserClubInfo(@HeaderMap Map<String, String> headers,
                                                     @QueryMap Map<String, Object> params);

    /**
     * 获取个人的亲密关系信息
     */
    @GET("api/getUserCohesion")
    Flowable<BaseBean<CohesionInfo>> getUserCohesion(@HeaderMap Map<String, String> headers,
                                                     @QueryMap Map<String, Object> params);

    /**
     * 获取个人的亲密关系详情
     */
    @GET("api/getUserCohesionDetail")
    Flowable<BaseBean<RelationshipDetail>> getUserCohesionDetail(@HeaderMap Map<String, String> headers,
                                                     @QueryMap Map<String, Object> params);

    /**
     * 获取配置
     */
    @GET("api/getSystemSwitch")
    Flowable<BaseBean<AppConfigBean>> getConfig(@HeaderMap Map<String, String> headers,
                                                @QueryMap Map<String, Object> params);

    /**
     * 首页NFT列表
     */
    @GET("api/getNftArtworkHomeList")
    Flowable<BaseBean<NftMallHomeBean>> getMallNftHome(@HeaderMap Map<String, String> headers,
                                                       @QueryMap Map<String, Object> params);

    /**
     * NFT作品列表
     */
    @GET("api/getNftArtworkList")
    Flowable<BaseBean<NftMallDetailBean>> getMallNftDetail(@HeaderMap Map<String, String> headers,
                                                           @QueryMap Map<String, Object> params);

    /**
     * 用户的NFT列表
     */
    @GET("api/getUserDetailArtworkList")
    Flowable<BaseBean<NftUserHomeBean>> getUserDetailArtworkList(@HeaderMap Map<String, String> headers,
                                                                 @QueryMap Map<String, Object> params);

    /**
     * 获取NoDM的声网token
     */
    @GET("api/getNoDmAgoraToken")
    Flowable<BaseBean<AgoraTokenBean>> getNoDmAgoraToken(@HeaderMap Map<String, String> headers,
                                                         @QueryMap Map<String, Object> params);

    /**
     * 获取我的NoDM剧本列表
     */
    @GET("api/getMyNoDmScript")
    Flowable<BaseBean<MyScriptListBean>> getMyNoDmScripts(@HeaderMap Map<String, String> headers,
                                                          @QueryMap Map<String, Object> params);

    /**
     * 获取OMS剧本列表
     */
    @GET("api/getOmsScriptList")
    Flowable<BaseBean<ScriptHomeBean>> getOmsScriptList(@HeaderMap Map<String, String> headers,
                                                        @QueryMap Map<String, Object> params);

    /**
     * 一键上车状态
     */
    @GET("api/getOneKeyAppointementStatus")
    Flowable<BaseBean<OneKeyStatusBean>> getOneKeyAppointementStatus(@HeaderMap Map<String, String> headers,
                                                                     @QueryMap Map<String, Object> params);

    /**
     * 一键上车我的列表
     */
    @GET("api/getMyOneKeyAppointmentList")
    Flowable<BaseBean<AppointmentListBean>> getMyOneKeyAppointmentList(@HeaderMap Map<String, String> headers,
                                                                       @QueryMap Map<String, Object> params);

    /**
     * 一键上车信息
     */
    @GET("api/getOneKeyAppointmentInfo")
    Flowable<BaseBean<AppointmentBean>> getOneKeyAppointmentInfo(@HeaderMap Map<String, String> headers,
                                                                 @QueryMap Map<String, Object> params);

    /**
     * 剧本榜单
     */
    @GET("api/getPlayScriptRankList")
    Flowable<BaseBean<ScriptRankBean>> getPlayScriptRankList(@HeaderMap Map<String, String> headers,
                                                             @QueryMap Map<String, Object> params);

    /**
     * 首页俱乐部列表
     */
    @GET("api/getHomeClubList")
    Flowable<BaseBean<CommonListResponse<ClubBean>>> getHomeClubList(@HeaderMap Map<String, String> headers,
                                                                     @QueryMap Map<String, Object> params);

    /**
     * 首页广告
     */
    @GET("api/getHomeAds")
    Flowable<BaseBean<ScriptPageBean>> getHomeAds(@HeaderMap Map<String, String> headers,
                                                  @QueryMap Map<String, Object> params);

    /**
     * 快速开局剧本首页
     */
    @GET("api/getQuickPlayScriptHome")
    Flowable<BaseBean<QuickPlayListBean>> getQuickPlayScriptHome(@HeaderMap Map<String, String> headers,
                                                                 @QueryMap Map<String, Object> params);

    /**
     * 我的快速开局剧本列表
     */
    @GET("api/getMyQuickPlayScriptList")
    Flowable<BaseBean<QuickPlayListBean>> getMyQuickPlayScriptList(@HeaderMap Map<String, String> headers,
                                                                   @QueryMap Map<String, Object> params);

    /**
     * 小红点列表
     */
    @GET("api/getRedPointList")
    Flowable<BaseBean<CommonListBean<RedPointBean>>> getRedPointList(@HeaderMap Map<String, String> headers,
                                                                     @QueryMap Map<String, Object> params);

    /**
     * 获取Pia戏语音房间列表
     */
    @GET("api/getPiaScriptVoiceRoomList")
    Flowable<BaseBean<RoomHallResponse>> getPiaScriptRoomList(@HeaderMap Map<String, String> headers,
                                                              @QueryMap Map<String, Object> params);

    /**
     * 获取Pia戏首页
     */
    @GET("api/getPiaScriptHomeList")
    Flowable<BaseBean<PiaScriptHomeResponse>> getPiaScriptHomeList(@HeaderMap Map<String, String> headers,
                                                                   @QueryMap Map<String, Object> params);

    /**
     * 获取Pia戏标签选项
     */
    @GET("api/getPiaScriptTagList")
    Flowable<BaseBean<PiaScriptOptionResponse>> getPiaScriptOptions(@HeaderMap Map<String, String> headers,
                                                                    @QueryMap Map<String, Object> params);

    /**
     * 搜索全局
     */
    @GET("/api/searchInfoList")
    Flowable<BaseBean<PiaScriptHomeResponse>> getPiaScriptSearchList(@HeaderMap Map<String, String> headers,
                                                                     @QueryMap Map<String, Object> params);

    /**
     * Same route as getPiaScriptSearchList, but the response is parsed into SearchInfoList instead
     * of PiaScriptHomeResponse. Changing this path or its parameters affects both methods. Callers
     * choose a method by the result type they need.
     */
    @GET("/api/searchInfoList")
    Flowable<BaseBean<SearchInfoList>> getSearchInfoList(@HeaderMap Map<String, String> headers,
                                                         @QueryMap Map<String, Object> params);

    /**
     * 获取Pia戏剧本详情
     */
    @GET("api/getPiaScriptInfo")
    Flowable<BaseBean<PiaScriptDetailResponse>> getPiaScriptInfo(@HeaderMap Map<String, String> headers,
                                                                 @QueryMap Map<String, Object> params);

    /**
     * 获取游玩历史
     */
    @GET("/api/getPlayHistory")
    Flowable<BaseBean<GameHistoryBean>> getPlayHistory(@HeaderMap Map<String, String> headers,
                                                       @QueryMap Map<String, Object> params);

    /**
     * 获取游玩过的剧本信息
     */
    @GET("/api/getPlayScriptInfo")
    Flowable<BaseBean<PlayedBean>> getPlayScriptInfoReq(@HeaderMap Map<String, String> headers,
                                                        @QueryMap Map<String, Object> params);

    /**
     * 获取首发剧本信息
     */
    @GET("api/getFirstScriptInfo")
    Flowable<BaseBean<FirstScriptInfoBean>> getFirstScriptInfo(@HeaderMap Map<String, String> headers,
                                                               @QueryMap Map<String, Object> params);

    /**
     * Result parsed into PublisherDetailBean. The path is relative to the base URL, as with the
     * other first-release routes around it.
     */
    @GET("api/getPublisherDetail")
    Flowable<BaseBean<PublisherDetailBean>> getPublisherDetail(@HeaderMap Map<String, String> headers,
                                                               @QueryMap Map<String, Object> params);

    /**
     * 获取首发剧本预约
     */
    @GET("api/getFirstScriptAppointment")
    Flowable<BaseBean<GroupBean>> getFirstScriptAppointment(@HeaderMap Map<String, String> headers,
                                                            @QueryMap Map<String, Object> params);

    /**
     * 获取首发剧本等待房间
     */
    @GET("api/getFirstScriptWaitingRoom")
    Flowable<BaseBean<WaitingRoomBean>> getFirstScriptWaitingRoom(@HeaderMap Map<String, String> headers,
                                                                  @QueryMap Map<String, Object> params);


    /**
     * 获取推荐DM
     */
    @GET("api/getRecommendedDm")
    Flowable<BaseBean<RecommendListBean>> getRecommendedDm(@HeaderMap Map<String, String> headers,
                                                           @QueryMap Map<String, Object> params);

    /***************************************直播间*********************************************************/
    /**
     * 获取房间快捷消息
     */
    @GET("api/getRoomQuickMsg")
    Flowable<BaseBean<List<String>>> getRoomQuickMsg(@HeaderMap Map<String, String> headers,
                                                     @QueryMap Map<String, Object> params);

    /**
     * 获取房间消费券
     */
    @GET("api/getRoomExpenseCoupon")
    Flowable<BaseBean<BackpackBean>> getRoomExpenseCoupon(@HeaderMap Map<String, String> headers,
                                                          @QueryMap Map<String, Object> params);

    /**
     * soup房间红包获取
     */
    @GET("api/getRedEnvelopeInfo")
    @Headers({"soup:true"})
    Flowable<BaseBean<BlindBoxRedPackageBean>> getSoupRedPackageInfo(@HeaderMap Map<String, String> headers,
                                                                     @QueryMap Map<String, Object> params);

    /**
     * 游戏红包获取
     */
    @GET("api/getRedEnvelopeInfo")
    @Headers({"game:true"})
    Flowable<BaseBean<BlindBoxRedPackageBean>> getGameRedPackageInfo(@HeaderMap Map<String, String> headers,
                                                                     @QueryMap Map<String, Object> params);

    /**
     * 直播间红包获取
     */
    @GET("api/getRedEnvelopeInfo")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<BlindBoxRedPackageBean>> getLiveRoomRedPackageInfo(@HeaderMap Map<String, String> headers,
                                                                         @QueryMap Map<String, Object> params);

    /**
     * 直播间点歌列表
     */
    @GET("api/getRoomSongList")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<LiveSongWaitingBean>> getRoomSongList(@HeaderMap Map<String, String> headers,
                                                            @QueryMap Map<String, Object> params);

    /**
     * 官方信息接口
     */
    @GET("api/getPlatformMsg")
    Flowable<BaseBean<PlatformMessage>> getPlatformMsg(@HeaderMap Map<String, String> headers,
                                                       @QueryMap Map<String, Object> params);

    /**
     * 直播间PK信息
     */
    @GET("api/getPkInfo")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<LivePKInfo>> getPkInfo(@HeaderMap Map<String, String> headers,
                                             @QueryMap Map<String, Object> params);

    /**
     * 游戏房间信息
     */
    @GET("/api/roomInfo")
    @Headers({"game:true"})
    Flowable<BaseBean<GameRoomInfoBean>> getGameRoomInfo(@HeaderMap Map<String, String> headers,
                                                         @QueryMap Map<String, Object> params);

    /**
     * Sent with the static "game:true" header, which is added alongside the entries from the
     * header map rather than replacing them. The leading slash makes this path resolve from the
     * host root.
     */
    @GET("/api/getRoomPiaScriptInfo")
    @Headers({"game:true"})
    Flowable<BaseBean<PiaGameInfo>> getRoomPiaScriptInfo(@HeaderMap Map<String, String> headers,
                                                         @QueryMap Map<String, Object> params);

    /**
     * Returns the same PiaGameInfo as getRoomPiaScriptInfo but uses a separate route and sends
     * "soup:true" instead of "game:true". The path has no leading slash, so it is relative to the
     * base URL, unlike the game variant.
     */
    @GET("api/soupGetRoomPiaScriptInfo")
    @Headers({"soup:true"})
    Flowable<BaseBean<PiaGameInfo>> getSoupRoomPiaScriptInfo(@HeaderMap Map<String, String> headers,
                                                             @QueryMap Map<String, Object> params);

    /**********************************邀请好友，分享*************************************************/
    @GET("/api/getGroupShareInfo")
    Flowable<BaseBean<ShareInfoBean>> getGroupShareInfo(@HeaderMap Map<String, String> headers,
                                                        @QueryMap Map<String, Object> params);

    /**
     * Parses into the same ShareInfoBean as getGroupShareInfo. A change to that bean has to fit
     * the responses of both routes.
     */
    @GET("/api/getShareInfo")
    Flowable<BaseBean<ShareInfoBean>> getShareInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * 获取短信验证码
     */
    @GET("api/getSmsCode")
    Flowable<BaseBean<SMSCodeBean>> getSmsCode(@HeaderMap Map<String, String> headers,
                                               @QueryMap Map<String, Object> params);

    /**
     * 线上验证码
     */
    @GET("api/getSmsCodeOnline")
    Flowable<BaseBean<SimpleBean>> getSmsCodeOnline(@HeaderMap Map<String, String> headers,
                                                    @QueryMap Map<String, Object> params);

    /**
     * 获取亲密关系表情列表
     */
    @GET("api/getCohesionEmojiList")
    Flowable<BaseBean<IntimateEmojiPage>> getCohesionEmojiList(@HeaderMap Map<String, String> headers,
                                                               @QueryMap Map<String, Object> params);

    /**
     * 获取标签介绍
     */
    @GET("api/getTagIntro")
    Flowable<BaseBean<ScriptTagIntroBean>> getTagIntro(@HeaderMap Map<String, String> headers,
                                                       @QueryMap Map<String, Object> params);

    /**
     * 获取亲密关系列表
     */
    @GET("api/getUserRelationList")
    Flowable<BaseBean<RelationshipPageBean>> getRelationshipAllList(@HeaderMap Map<String, String> headers,
                                                                    @QueryMap Map<String, Object> params);

    /**
     * 新用户推荐房间
     */
    @GET("api/getNewUserRecommendRoom")
    Flowable<BaseBean<NoviceRoomBean>> getNewUserRecommendRoom(@HeaderMap Map<String, String> headers,
                                                               @QueryMap Map<String, Object> params);

    /**
     * 获取亲密关系列表
     */
    @GET("api/getUserCohesionList")
    Flowable<BaseBean<RelationshipPageBean>> getRelationshipCreateList(@HeaderMap Map<String, String> headers,
                                                                       @QueryMap Map<String, Object> params);

    /**
     * 获取亲密关系申请列表
     */
    @GET("api/getApplyRelationList")
    Flowable<BaseBean<RelationshipPageBean>> getRelationshipApplyList(@HeaderMap Map<String, String> headers,
                                                                      @QueryMap Map<String, Object> params);

    /**
     * 获取解锁剧本信息
     */
    @FormUrlEncoded
    @POST("/api/getUnlockScriptInfoStatus")
    Flowable<BaseBean<GameScriptUnlockBean>> getUnlockScriptInfoStatus(@HeaderMap Map<String, String> headers,
                                                                       @FieldMap Map<String, Object> fieldMap);

    /**
     * Result parsed into EggAwardPoolResponseBean. The query map is passed through unchanged.
     */
    @GET("api/getRewardPool")
    Flowable<BaseBean<EggAwardPoolResponseBean>> getRewardPool(@HeaderMap Map<String, String> headers,
                                                               @QueryMap Map<String, Object> params);

    /**
     * The data payload is a CommonListBean whose items are plain strings.
     */
    @GET("api/getGachaponCarousel")
    Flowable<BaseBean<CommonListBean<String>>> getGachaponCarousel(@HeaderMap Map<String, String> headers,
                                                                   @QueryMap Map<String, Object> params);

    /**
     * Result parsed into KeepCohesionBean. The path is relative to the base URL.
     */
    @GET("api/getKeepCohesionItem")
    Flowable<BaseBean<KeepCohesionBean>> getKeepCohesionItem(@HeaderMap Map<String, String> headers,
                                                             @QueryMap Map<String, Object> params);

    /**
     * 获取扭蛋配置
     */
    @GET("api/getGachaponConf")
    Flowable<BaseBean<EggConfig>> getGachaponConfig(@HeaderMap Map<String, String> headers,
                                                    @QueryMap Map<String, Object> params);


    /**
     * 获取扭蛋任务列表
     */
    @GET("api/getGachaponTask")
    Flowable<BaseBean<EggTaskResponseBean>> getGachaponTask(@HeaderMap Map<String, String> headers,
                                                            @QueryMap Map<String, Object> params);

    /**
     * The fans of the user named in the query map. Shares UserFansBean with getUserFollower, so
     * both responses must keep the same shape.
     */
    @GET("/api/getSpecifiedUserFans")
    Flowable<BaseBean<UserFansBean>> getUserFan(@HeaderMap Map<String, String> headers,
                                                @QueryMap Map<String, Object> params);

    /**
     * Counterpart of getUserFan on a separate route, parsed into the same UserFansBean.
     */
    @GET("/api/getSpecifiedUserFollower")
    Flowable<BaseBean<UserFansBean>> getUserFollower(@HeaderMap Map<String, String> headers,
                                                     @QueryMap Map<String, Object> params);

    /**
     * The path has no leading slash, unlike the neighbouring user routes, so it is resolved
     * relative to the base URL.
     */
    @GET("api/getUserHonor")
    Flowable<BaseBean<UserHonorBean>> getUserHonor(@HeaderMap Map<String, String> headers,
                                                   @QueryMap Map<String, Object> params);

    /**
     * Separate route from getUserCreditScores, with a different result type. The two are fetched
     * independently.
     */
    @GET("/api/getUserCreditInfo")
    Flowable<BaseBean<CreditInfoBean>> getUserCreditInfo(@HeaderMap Map<String, String> headers,
                                                         @QueryMap Map<String, Object> params);

    /**
     * The data payload is a bare JSON array of FollowerFanBean with no paging wrapper. An object
     * payload here fails to parse.
     */
    @GET("/api/getFan")
    Flowable<BaseBean<List<FollowerFanBean>>> getFan(@HeaderMap Map<String, String> headers,
                                                     @QueryMap Map<String, Object> params);

    /**
     * Same bare-array shape as getFan. Unlike getFan, the server reads this route as the followed
     * list.
     */
    @GET("/api/getFollower")
    Flowable<BaseBean<List<FollowerFanBean>>> getFollower(@HeaderMap Map<String, String> headers,
                                                          @QueryMap Map<String, Object> params);

    /**
     * Counterpart of getUserCreditInfo on its own route, parsed into CreditScoreBean.
     */
    @GET("/api/getUserCreditScores")
    Flowable<BaseBean<CreditScoreBean>> getUserCreditScores(@HeaderMap Map<String, String> headers,
                                                            @QueryMap Map<String, Object> params);


    /**
     * Parses into the same MyScriptListBean as getMyNoDmScripts, so that bean has to fit both
     * responses.
     */
    @GET("/api/getMyRelatedScript")
    Flowable<BaseBean<MyScriptListBean>> getMyRelatedScript(@HeaderMap Map<String, String> headers,
                                                            @QueryMap Map<String, Object> params);

    /**
     * Filter options parsed into ScriptFilterOptionPage. The route and the method name differ.
     */
    @GET("/api/getDmListOptions")
    Flowable<BaseBean<ScriptFilterOptionPage>> getHomeDMOptions(@HeaderMap Map<String, String> headers,
                                                                @QueryMap Map<String, Object> params);

    /**
     * Shares UserMedalPageBean with getUserMedalList. One bean has to fit both the general list
     * and the per-user list.
     */
    @GET("/api/getMedalList")
    Flowable<BaseBean<UserMedalPageBean>> getHomeMedalList(@HeaderMap Map<String, String> headers,
                                                           @QueryMap Map<String, Object> params);

    /**
     * Per-user counterpart of getHomeMedalList, parsed into the same UserMedalPageBean.
     */
    @GET("/api/getUserMedalList")
    Flowable<BaseBean<UserMedalPageBean>> getUserMedalList(@HeaderMap Map<String, String> headers,
                                                           @QueryMap Map<String, Object> params);

    /**
     * Despite the method name, the result is FansGroupPageBean, not UserMedalPageBean. This route
     * is also distinct from getMedalList used by getHomeMedalList.
     */
    @GET("/api/medalList")
    Flowable<BaseBean<FansGroupPageBean>> getMedalList(@HeaderMap Map<String, String> headers,
                                                       @QueryMap Map<String, Object> params);

    /**
     * The route is getClubDmInfo, but the result is parsed as FansGroupDmInfo.
     */
    @GET("/api/getClubDmInfo")
    Flowable<BaseBean<FansGroupDmInfo>> getFansMedalDmInfo(@HeaderMap Map<String, String> headers,
                                                           @QueryMap Map<String, Object> params);

    /**
     * Result parsed into HomePopupResponse. The path is relative to the base URL.
     */
    @GET("api/getHomePopupWindowList")
    Flowable<BaseBean<HomePopupResponse>> getHomePopupWindowList(@HeaderMap Map<String, String> headers,
                                                                 @QueryMap Map<String, Object> params);


    /**
     * 获取留言板列表
     */
    @GET("api/getMessageBoardList")
    Flowable<BaseBean<MessageBoardResponse>> getMessageBoardList(@HeaderMap Map<String, String> headers,
                                                                 @QueryMap Map<String, Object> params);

    /**
     * The path keeps its spelling getFirendList, which differs from the method name. The server
     * route is matched literally, so aligning the spelling changes the request.
     */
    @GET("/api/getFirendList")
    Flowable<BaseBean<FriendsListBean>> getFriendList(@HeaderMap Map<String, String> headers,
                                                     @QueryMap Map<String, Object> params);

    /**
     * Shares its result type with getFollowEachOtherUserList. A field added for one list must
     * tolerate being absent in the other.
     */
    @GET("api/getFollowUserStatusList")
    Flowable<BaseBean<FollowUserStatusListBean>> getFollowUserStatusList(@HeaderMap Map<String, String> headers,
                                                                            @QueryMap Map<String, Object> params);
    /**
     * Parses into the same FollowUserStatusListBean as getFollowUserStatusList, so both routes
     * have to keep a compatible response shape.
     */
    @GET("api/getFollowEachOtherUserList")
    Flowable<BaseBean<FollowUserStatusListBean>> getFollowEachOtherUserList(@HeaderMap Map<String, String> headers,
                                                                  @QueryMap Map<String, Object> params);

    /**
     * Sent with the static "game:true" header, added alongside the header map entries. The path
     * resolves from the host root.
     */
    @GET("/api/getClue")
    @Headers({"game:true"})
    Flowable<BaseBean<GameClueSearchBean>> getClue(@HeaderMap Map<String, String> headers,
                                                   @QueryMap Map<String, Object> params);

    /***************************************CLUB*********************************************************/
    /**
     * 获取俱乐部用户列表
     */
    @GET("api/getClubUserList")
    Flowable<BaseBean<CommonListBean<ClubUserBean>>> getClubUserList(@HeaderMap Map<String, String> headers,
                                                                     @QueryMap Map<String, Object> params);


}
