/*
 * Declares the client's HTTP endpoints as methods of one Retrofit interface, each binding a server
 * path to the type its response body is parsed into. Every method returns a Flowable of BaseBean,
 * either with a payload type or raw, and takes a header map first, then a query map, a form field
 * map or a JSON-style body map. Room calls differ from plain ones only by a fixed marker header
 * (game, soup, no_dm, VoiceRoom or LiveRoom) sent along with the caller's headers. Several server
 * paths appear on more than one method, and the marker header or the parsed type is what sets them
 * apart, so the method a caller picks decides both. No state is kept here, and no call depends on
 * another having run first.
 */
package com.torrino.halo.core.network.netdata;

import com.torrino.halo.bean.ActivityCommonBean;
import com.torrino.halo.bean.ActivityResponseBean;
import com.torrino.halo.bean.AgoraTokenBean;
import com.torrino.halo.bean.AiActivityRedeemBean;
import com.torrino.halo.bean.AnnouncementBean;
import com.torrino.halo.bean.AppConfigBean;
import com.torrino.halo.bean.AppVersion;
import com.torrino.halo.bean.AppointmentBean;
import com.torrino.halo.bean.AppointmentListBean;
import com.torrino.halo.bean.AuthorizeScripSettingBean;
import com.torrino.halo.bean.BackpackBean;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.BillListBean;
import com.torrino.halo.bean.BlackListBean;
import com.torrino.halo.bean.CanCommentBean;
import com.torrino.halo.bean.CelebrationMallBean;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.ChargeOrderBean;
import com.torrino.halo.bean.ChargeVerifyBean;
import com.torrino.halo.bean.ChatCheckBean;
import com.torrino.halo.bean.CheckAlterChatInfoBean;
import com.torrino.halo.bean.ClubApplyBean;
import com.torrino.halo.bean.ClubBean;
import com.torrino.halo.bean.ClubBuildingConfigBean;
import com.torrino.halo.bean.ClubChatInfoBean;
import com.torrino.halo.bean.ClubDetailBean;
import com.torrino.halo.bean.ClubHomeStatusBean;
import com.torrino.halo.bean.ClubMomentBean;
import com.torrino.halo.bean.ClubShopInfoBean;
import com.torrino.halo.bean.ClubTaskResponseBean;
import com.torrino.halo.bean.ClubUserBean;
import com.torrino.halo.bean.CollectionBagBean;
import com.torrino.halo.bean.CommentDetailBean;
import com.torrino.halo.bean.CommonListBean;
import com.torrino.halo.bean.CreateClubBean;
import com.torrino.halo.bean.CreditInfoBean;
import com.torrino.halo.bean.CreditScoreBean;
import com.torrino.halo.bean.DiamondListBean;
import com.torrino.halo.bean.DmCommentListBean;
import com.torrino.halo.bean.DmHomeBean;
import com.torrino.halo.bean.DmInfo;
import com.torrino.halo.bean.DmPageBean;
import com.torrino.halo.bean.EggAwardPoolResponseBean;
import com.torrino.halo.bean.EggConfig;
import com.torrino.halo.bean.EggTaskResponseBean;
import com.torrino.halo.bean.ExchangeBean;
import com.torrino.halo.bean.FirstScriptInfoBean;
import com.torrino.halo.bean.FollowUserStatusListBean;
import com.torrino.halo.bean.FollowerFanBean;
import com.torrino.halo.bean.GameCharterRoomBean;
import com.torrino.halo.bean.GameClueSearchBean;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameGoodsConfig;
import com.torrino.halo.bean.GameHistoryBean;
import com.torrino.halo.bean.GameHistoryListBean;
import com.torrino.halo.bean.GameLoopInfo;
import com.torrino.halo.bean.GamePayBean;
import com.torrino.halo.bean.GamePlayingBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameScriptUnlockBean;
import com.torrino.halo.bean.GameSummaryBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
import com.torrino.halo.bean.GiftWallBean;
import com.torrino.halo.bean.GroupBean;
import com.torrino.halo.bean.GroupDetailBean;
import com.torrino.halo.bean.GroupInfoListBean;
import com.torrino.halo.bean.GroupUserInfoBean;
import com.torrino.halo.bean.HostsBean;
import com.torrino.halo.bean.JewelBean;
import com.torrino.halo.bean.KeepCohesionBean;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.bean.MallHomeBean;
import com.torrino.halo.bean.MallItemListBean;
import com.torrino.halo.bean.MemberPageBean;
import com.torrino.halo.bean.MomentCommentListBean;
import com.torrino.halo.bean.MomentCommentReplyListBean;
import com.torrino.halo.bean.MomentDetailBean;
import com.torrino.halo.bean.MomentGoodListBean;
import com.torrino.halo.bean.MomentPraiseBean;
import com.torrino.halo.bean.MomentScriptListBean;
import com.torrino.halo.bean.MomentsHomeBean;
import com.torrino.halo.bean.MusicPageBean;
import com.torrino.halo.bean.MyScriptListBean;
import com.torrino.halo.bean.MyVoteHistoryBean;
import com.torrino.halo.bean.OneKeyStatusBean;
import com.torrino.halo.bean.PayResponseBean;
import com.torrino.halo.bean.PlatformMessage;
import com.torrino.halo.bean.PlayedBean;
import com.torrino.halo.bean.PlayedListByDmBean;
import com.torrino.halo.bean.ProInfoBean;
import com.torrino.halo.bean.PublisherDetailBean;
import com.torrino.halo.bean.QNOssBean;
import com.torrino.halo.bean.QuickPlayListBean;
import com.torrino.halo.bean.RankLoadBean;
import com.torrino.halo.bean.RecommendListBean;
import com.torrino.halo.bean.RecommendRoomBean;
import com.torrino.halo.bean.RedPointBean;
import com.torrino.halo.bean.RegistrationBean;
import com.torrino.halo.bean.SMSCodeBean;
import com.torrino.halo.bean.ScriptCategoryListBean;
import com.torrino.halo.bean.ScriptDetailBean;
import com.torrino.halo.bean.ScriptFilterOptionPage;
import com.torrino.halo.bean.ScriptHomeBean;
import com.torrino.halo.bean.ScriptPageBean;
import com.torrino.halo.bean.ScriptRankBean;
import com.torrino.halo.bean.ScriptTagIntroBean;
import com.torrino.halo.bean.SearchClubBean;
import com.torrino.halo.bean.SearchUserBean;
import com.torrino.halo.bean.SendCommentResultBean;
import com.torrino.halo.bean.SendMomentCommentBean;
import com.torrino.halo.bean.SendMomentReplyBean;
import com.torrino.halo.bean.SettingInfoBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.StartAppBean;
import com.torrino.halo.bean.TaskPageBean;
import com.torrino.halo.bean.TaskPickUpBean;
import com.torrino.halo.bean.ThirdBindBean;
import com.torrino.halo.bean.UserAuthInfo;
import com.torrino.halo.bean.UserClubBean;
import com.torrino.halo.bean.UserDecorateListBean;
import com.torrino.halo.bean.UserHomeInfoBean;
import com.torrino.halo.bean.UserHonorBean;
import com.torrino.halo.bean.UserInfoWrapper;
import com.torrino.halo.bean.UserInformationBean;
import com.torrino.halo.bean.UserProperty;
import com.torrino.halo.bean.UserStateBean;
import com.torrino.halo.bean.UserTitleListBean;
import com.torrino.halo.bean.VoteGroupListBean;
import com.torrino.halo.bean.VoteHomeBean;
import com.torrino.halo.bean.VoteRankInfoBean;
import com.torrino.halo.bean.VoteRankRewardInfo;
import com.torrino.halo.bean.VoteRankingBean;
import com.torrino.halo.bean.WaitingRoomBean;
import com.torrino.halo.bean.WaitingRoomPage;
import com.torrino.halo.bean.WaitingRoomShareBean;
import com.torrino.halo.bean.WearNameData;
import com.torrino.halo.bean.activity.ActivityBean;
import com.torrino.halo.bean.activity.ActivityExchangeResponse;
import com.torrino.halo.bean.activity.HomeActivityBean;
import com.torrino.halo.bean.appoint.AbolishPayBean;
import com.torrino.halo.bean.appoint.MoneyBean;
import com.torrino.halo.bean.appoint.PayStatusBean;
import com.torrino.halo.bean.detail.UserFansBean;
import com.torrino.halo.bean.dm.DmUserInfo;
import com.torrino.halo.bean.email.ListMailsBean;
import com.torrino.halo.bean.email.MailAccountListBean;
import com.torrino.halo.bean.email.MailStatusBean;
import com.torrino.halo.bean.response.BlessingBagResponse;
import com.torrino.halo.bean.response.BlindBoxGiftResponse;
import com.torrino.halo.bean.response.BlindBoxRedPackageRewardResponse;
import com.torrino.halo.bean.response.ClubDonateConfigBean;
import com.torrino.halo.bean.response.CommonListResponse;
import com.torrino.halo.bean.response.EnergyActivityHomeResponse;
import com.torrino.halo.bean.response.EnergyActivityRank;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.response.HomePopupResponse;
import com.torrino.halo.bean.response.KtvSongResponse;
import com.torrino.halo.bean.response.LiveBannerResponse;
import com.torrino.halo.bean.response.LiveFansResponse;
import com.torrino.halo.bean.response.LiveHallResponse;
import com.torrino.halo.bean.response.LiveHistoryResponse;
import com.torrino.halo.bean.response.LiveIncomeListResponse;
import com.torrino.halo.bean.response.LiveNoticeResponse;
import com.torrino.halo.bean.response.MessageBoardResponse;
import com.torrino.halo.bean.response.PiaScriptDetailResponse;
import com.torrino.halo.bean.response.PiaScriptHomeResponse;
import com.torrino.halo.bean.response.PiaScriptOptionResponse;
import com.torrino.halo.bean.response.RoomActivityBean;
import com.torrino.halo.bean.response.RoomBackgroundResponse;
import com.torrino.halo.bean.response.RoomEnterResponse;
import com.torrino.halo.bean.response.RoomHallResponse;
import com.torrino.halo.bean.response.RoomHostResponse;
import com.torrino.halo.bean.response.RoomLockUserListResponse;
import com.torrino.halo.bean.response.RoomMusicCategoryResponse;
import com.torrino.halo.bean.response.RoomMusicSetDetailResponse;
import com.torrino.halo.bean.response.RoomMusicSetListResponse;
import com.torrino.halo.bean.response.RoomObUserListResponse;
import com.torrino.halo.bean.response.RoomOuHActivityResponse;
import com.torrino.halo.bean.response.RoomUserDetailResponse;
import com.torrino.halo.bean.response.VoiceChangeResponse;
import com.torrino.halo.bean.response.VoiceRoomDecorationResponse;
import com.torrino.halo.bean.search.SearchInfoList;
import com.torrino.halo.bean.share.FriendsListBean;
import com.torrino.halo.bean.share.ShareInfoBean;
import com.torrino.halo.bean.soup.SoupHomeList;
import com.torrino.halo.bean.soup.SoupRecommendPage;
import com.torrino.halo.bean.soup.SoupRoomBasic;
import com.torrino.halo.bean.soup.SoupRoomInfo;
import com.torrino.halo.bean.soup.SoupUserBean;
import com.torrino.halo.core.sud.bean.GameModel;
import com.torrino.halo.ui.activity.achievement.bean.AchievementCategoryBean;
import com.torrino.halo.ui.activity.achievement.bean.AchievementHomeBean;
import com.torrino.halo.ui.activity.achievement.bean.AchievementListBean;
import com.torrino.halo.ui.activity.activity.birthday.bean.BirthdayActivityBean;
import com.torrino.halo.ui.activity.activity.birthday.bean.PlayCountBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiActivityBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardGiftBean;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiTaskBean;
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
import com.torrino.halo.ui.activity.confession.bean.ConfessionCountBean;
import com.torrino.halo.ui.activity.confession.bean.ConfessionPageBean;
import com.torrino.halo.ui.activity.emoji.bean.IntimateEmojiPage;
import com.torrino.halo.ui.activity.fans.bean.FansBillPageBean;
import com.torrino.halo.ui.activity.fans.bean.FansGroupDmInfo;
import com.torrino.halo.ui.activity.fans.bean.FansGroupHomeBean;
import com.torrino.halo.ui.activity.fans.bean.FansGroupPageBean;
import com.torrino.halo.ui.activity.fans.bean.FansGroupStatus;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.gift.bean.BlindBoxRedPackageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftPage;
import com.torrino.halo.ui.activity.gift.bean.GiftWrapperBean;
import com.torrino.halo.ui.activity.medal.bean.UserMedalPageBean;
import com.torrino.halo.ui.activity.nft.bean.NftMallDetailBean;
import com.torrino.halo.ui.activity.nft.bean.NftMallHomeBean;
import com.torrino.halo.ui.activity.nft.bean.NftOwnerBean;
import com.torrino.halo.ui.activity.nft.bean.NftRegisterBean;
import com.torrino.halo.ui.activity.nft.bean.NftStatusInfo;
import com.torrino.halo.ui.activity.nft.bean.NftUserDetailBean;
import com.torrino.halo.ui.activity.nft.bean.NftUserHomeBean;
import com.torrino.halo.ui.activity.nodm.bean.NoDmExitVote;
import com.torrino.halo.ui.activity.nodm.bean.NoDmScript;
import com.torrino.halo.ui.activity.nodm.bean.NoDmWaitingPageBean;
import com.torrino.halo.ui.activity.nodm.bean.NoDmWaitingRoomBean;
import com.torrino.halo.ui.activity.novice.bean.NoviceRoomBean;
import com.torrino.halo.ui.activity.novice.bean.NoviceStartBean;
import com.torrino.halo.ui.activity.ob.ObPageBean;
import com.torrino.halo.ui.activity.relationship.bean.CohesionInfo;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipDetail;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipPageBean;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveSongBookInfo;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveSongWaitingBean;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveUserSongWrapBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongPageBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetPageBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveAnchor;
import com.torrino.halo.ui.activity.voice_live.bean.LiveAnchorCenterInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveApplyStatus;
import com.torrino.halo.ui.activity.voice_live.bean.LiveIncomeInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LivePKInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepBedInviteInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveSleepInfoBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveStatistic;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomInfo;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomUserInfo;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionConfig;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionInfo;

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

/**
 * Each method maps a network request to its path, headers and typed response body.
 *
 * Retrofit service interface: each method becomes one HTTP call built from the configured base
 * URL. Every returned Flowable is cold: nothing is sent until it is subscribed, and each new
 * subscription sends a new request. A non-2xx status reaches the subscriber as an HttpException
 * through onError, not as a BaseBean.
 *
 * Retrofit service for the app's HTTP endpoints. Every method takes a per-call header map and a
 * query or field map, and returns a cold Flowable: nothing is sent until subscription, and each
 * new subscription sends a new request. Retrofit rejects a null map, or a null key or value inside
 * one, before sending. Query and field values are converted to strings, so a Long 42 is sent as
 * "42". A path starting with "/" resolves from the host root and drops any path on the base URL. A
 * path without it is appended to the base URL's path. The two forms only hit the same route while
 * the base URL has no path beyond the host.
 *
 * Retrofit generates the implementation of this interface. Every call sends the entries of its
 * header map, and each query or field map becomes request parameters, with values turned into
 * strings through toString(). Retrofit rejects a null map, key or value with an
 * IllegalArgumentException while building the request. Nothing is sent until the returned Flowable
 * is subscribed, and each new subscription sends a fresh request.
 *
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
     * A relative path, resolved under the base URL's own path; with a base path of /v1/ this
     * becomes /v1/api/acceptApplyRelation. The query map's entries become the query string in the
     * map's iteration order, so {id=7} yields api/acceptApplyRelation?id=7.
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
     * The fixed LiveRoom: true header is added next to the per-call map's entries. Retrofit
     * appends headers rather than replacing them, so a map that also holds a LiveRoom key sends
     * that header twice.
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
     * The map's entries are the only request data; the parameter name plays no part. A caller that
     * needs a default value must put it into the map itself before calling.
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
     * Unlike most live-room calls near it, this one fixes no LiveRoom header, so any room marker
     * must come from the header map. The body is parsed into RankLoadBean, the same type used by
     * rankLoad, supportRankLoad and voteGiveItem.
     */
    @GET("api/anchorRankLoad")
    Flowable<BaseBean<RankLoadBean>> anchorRankLoad(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------获取床位信息---------------------*/
    @GET("api/anchorRoomBedInfo")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<LiveSleepInfoBean>> anchorRoomBedInfo(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> deviceId);

    /**
     * The response is parsed into FriendsListBean, the same type getFriendList returns. Here the
     * LiveRoom marker is sent as well.
     */
    @GET("api/anchorRoomFriendList")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<FriendsListBean>> anchorRoomFriendList(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> type);

    /**
     * RoomObUserListResponse is shared with getAnchorRoomAdminUserList, getBossList and the
     * voice-room observer and admin lists. Only the path and the marker header tell these results
     * apart.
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
     * The answer is parsed into GiftSendResponse, the type the gift-sending calls return, and not
     * into SimpleBean like the other bed calls beside it.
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
     * A payload type of Object gives the converter no target class, so the data part comes back
     * untyped. Callers that need only the outcome can look at the BaseBean wrapper alone.
     */
    @GET("api/applyJoinClub")
    Flowable<BaseBean<Object>> applyJoinClub(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> memo);

    /**
     * This forms a set with acceptApplyRelation and refuseApplyRelation. All three return
     * SimpleBean and take the identifier only through the query map.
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

    /**
     * This is a form POST, so the field map is URL-encoded into the body, not the URL. Values are
     * turned into strings with toString, so a List of 1 and 2 is sent as the single field value
     * "[1, 2]", not as repeated fields. An empty map sends an empty form.
     */
    @POST("api/batchFollowDMList")
    @FormUrlEncoded
    Flowable<BaseBean<Object>> batchFollowDMList(@HeaderMap Map<String, String> map, @FieldMap Map<String, Object> userIds);

    /**
     * This is the home call of the anni* group. None of these calls share state here, so the order
     * of home, tasks, pick-up and play is up to the callers.
     */
    @GET("api/anniActivityHome")
    Flowable<BaseBean<BirthdayActivityBean>> birthdayActivityHome(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> roomId);

    /**
     * The payload is a List of QiQiRewardGiftBean, the bean family the qixi calls also use. An
     * empty list is a valid answer.
     */
    @GET("api/anniPickUpPlatform")
    Flowable<BaseBean<List<QiQiRewardGiftBean>>> birthdayBoxReward(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> roomId);

    /*---------------------活动兑换---------------------*/
    @GET("api/anniExchange")
    Flowable<BaseBean<SimpleBean>> birthdayExchange(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> day);

    /**
     * This returns the same List of QiQiTaskBean shape as birthdayTasks, qixiTaskPickUpTask and
     * qixiTasks, so one renderer of task lists can serve all four.
     */
    @GET("api/anniPickUpTask")
    Flowable<BaseBean<List<QiQiTaskBean>>> birthdayPickupTask(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> taskId);

    /**
     * The answer is parsed into PlayCountBean, a type no other method here returns.
     */
    @GET("api/anniPlay")
    Flowable<BaseBean<PlayCountBean>> birthdayPlay(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /**
     * The payload is a raw Map, so no key or value types reach the converter. Entries come back in
     * whatever types the converter picks, and callers must cast each value they read.
     */
    @GET("api/anniMsgBanner")
    Flowable<BaseBean<Map>> birthdayRewardMessage(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> map1);

    /**
     * This is the listing call that birthdayPickupTask's result has the same shape as.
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
     * The VoiceRoom marker is fixed here. The same decoration flow continues through
     * loadVoiceMallDecorationList, loadVoiceMyDecorationList and useVoiceMyDecoration, which all
     * carry the same marker.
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
     * An absolute path, so it resolves at the host root whatever path the base URL has. It undoes
     * ready, which goes to /api/getReady, and both carry the game marker.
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
     * getChangeAnchorClubPrice reads the price side of this change under a separate path. That
     * call returns a raw Map, while this one returns SimpleBean.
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
     * The header parameter carries a different name here, but Retrofit treats it the same way:
     * each entry becomes one request header.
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
     * The payload is Object, so only the wrapper is typed. The query map carries whatever status
     * filter the server reads.
     */
    @GET("api/checkApplyJoin")
    Flowable<BaseBean<Object>> checkApplyJoin(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> status);

    /**
     * An absolute path that skips the base URL's path. It sits beside checkCanChat, which answers
     * with ChatCheckBean instead of SimpleBean.
     */
    @GET("/api/checkBanChatStatus")
    Flowable<BaseBean<SimpleBean>> checkBanChatStatus(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> str);

    // 检测能否聊天
    @GET("/api/checkCanChat")
    Flowable<BaseBean<ChatCheckBean>> checkCanChat(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> relUserId);

    /**
     * A relative path, unlike the absolute /api/checkCanChat and /api/checkBanChatStatus near it.
     * Under a base URL with its own path, the three calls reach different prefixes.
     */
    @GET("api/checkChatInfo")
    Flowable<BaseBean<SimpleBean>> checkChatInfo(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> chatStatus);

    /*-------------账号设置----------------*/

    // 昵称是否可用接口
    @GET("/api/checkNickname")
    Flowable<BaseBean<SimpleBean>> checkNickname(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> nickname);

    /**
     * The second map is sent as query parameters whatever its parameter name says; only the first
     * map reaches the request headers.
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
     * The answer is untyped Object. The query map identifies both the member and the position.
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
     * Like the other club calls, this is a plain GET with no marker header. Its parsed payload is
     * Object.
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
     * The response is parsed into NoviceStartBean. getNewUserRecommendRoom provides the novice
     * room data this call does not.
     */
    @GET("api/confirmAirway")
    Flowable<BaseBean<NoviceStartBean>> confirmAirway(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> userId);

    /*---------------------创建房间---------------------*/
    @GET("api/createAnchorRoom")
    Flowable<BaseBean<LiveRoomBean>> createAnchorRoom(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> open);

    /*---------------------创建公会---------------------*/
    @GET("api/createClub")
    Flowable<BaseBean<CreateClubBean>> createClub(@HeaderMap Map<String, String> map, @QueryMap Map<String, Object> clubName);

    /**
     * The per-call map named queryMap becomes the query string, so message content travels in the
     * URL. Retrofit percent-encodes each value, so a space is sent encoded rather than breaking
     * the URL.
     */
    @GET("api/createMessage")
    Flowable<BaseBean<SimpleBean>> createMessage(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * The server path is api/addAudioList while the method name says createMusicSet.
     * deleteMusicSet goes to api/deleteAudioList, the path that removes what this call adds.
     */
    @GET("api/addAudioList")
    Flowable<BaseBean<SimpleBean>> createMusicSet(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * This returns NoDmWaitingRoomBean, the same type noDmQuickStart returns. Neither sends the
     * no_dm marker, unlike the in-room no_dm calls.
     */
    @GET("api/createNoDmRoom")
    Flowable<BaseBean<NoDmWaitingRoomBean>> createNoDmRoom(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This is the voice-room variant. It has the same SimpleBean answer as createOuHActivityInLive
     * but a different path and marker, so the room kind decides which one to call.
     */
    @GET("api/setLuckyDrawInfo")
    @Headers("VoiceRoom:true")
    Flowable<BaseBean<SimpleBean>> createOuHActivity(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This is the live-room variant of createOuHActivity, going to the anchor-prefixed path with
     * the LiveRoom marker.
     */
    @GET("api/anchorSetLuckyDrawInfo")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> createOuHActivityInLive(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This works together with updateSongSheet, deleteSongSheet and setTopSongSheet, none of which
     * carry a marker header.
     */
    @GET("api/createSongMenu")
    Flowable<BaseBean<SimpleBean>> createSongSheet(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * VoiceRoomBean is also what loadMyVoiceRoom returns, so a created room and the caller's own
     * room share one shape.
     */
    @GET("api/createVoiceRoom")
    Flowable<BaseBean<VoiceRoomBean>> createVoiceRoom(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This removes a track, while deleteMusicSet removes a whole list. Both take their identifiers
     * through the query map only.
     */
    @GET("api/deleteAudio")
    Flowable<BaseBean<SimpleBean>> deleteMusic(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * This is the removal side of createMusicSet.
     */
    @GET("api/deleteAudioList")
    Flowable<BaseBean<SimpleBean>> deleteMusicSet(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * This uses the LiveRoom marker. voiceRoomDelSong does the matching job under the VoiceRoom
     * marker on its own path.
     */
    @GET("api/deleteRoomSong")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> deleteRoomSong(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * This belongs with addSong, moveSong and setTopSong on song-menu entries, and none of them
     * carry a marker.
     */
    @GET("api/deleteMenuSong")
    Flowable<BaseBean<SimpleBean>> deleteSong(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * This removes what createSongSheet made. The answer is SimpleBean.
     */
    @GET("api/deleteSongMenu")
    Flowable<BaseBean<SimpleBean>> deleteSongSheet(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * An absolute path. The answer is SimpleBean, so success or failure sits in the wrapper.
     */
    @GET("/api/deleteUserMedal")
    Flowable<BaseBean<SimpleBean>> deleteUserMedal(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * The payload is Object. Compare quitClub, which leaves a club where this call ends it.
     */
    @GET("api/dissolveClub")
    Flowable<BaseBean<Object>> dissolveClub(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * This relative path uses the dmapi/ prefix, not api/; with a base path of /v1/ it becomes
     * /v1/dmapi/login. The answer is LoginBean, like the other login calls.
     */
    @GET("dmapi/login")
    Flowable<BaseBean<LoginBean>> dmLogin(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * The answer is a List of FollowerFanBean, the same element type getFan and getFollower
     * return.
     */
    @GET("dmapi/getAllAvailableUsers")
    Flowable<BaseBean<List<FollowerFanBean>>> dmOnlineUsers(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This sits under api/, not dmapi/, even though it checks the dmLogin session, so the two
     * resolve to different prefixes.
     */
    @GET("api/getLoginDmInfo")
    Flowable<BaseBean<DmUserInfo>> dmValidate(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * This uses the game marker. The result is parsed into GameConfigBean, a type only this call
     * returns.
     */
    @GET("/api/downloadScript")
    @Headers("game:true")
    Flowable<BaseBean<GameConfigBean>> downloadScript(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This returns LiveRoomBean, the same type createAnchorRoom returns, so an edit gives back the
     * full room state.
     */
    @GET("api/changeAnchorRoomConfig")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<LiveRoomBean>> editAnchorRoom(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * endLive goes to disbandAnchorRoom. It differs from leaveAnchorRoom, which leaves without
     * ending the room.
     */
    @GET("api/disbandAnchorRoom")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> endLive(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * The counterpart of leaveAnchorRoom. Both carry LiveRoom and return SimpleBean.
     */
    @GET("api/enterAnchorRoom")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> enterAnchorRoom(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * This uses the no_dm marker, and leaveNoDmRoom is its counterpart.
     */
    @GET("api/enterNoDmRoom")
    @Headers("no_dm:true")
    Flowable<BaseBean<SimpleBean>> enterNoDmRoom(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * The server path is /api/enterRoomTwo, not enterRoom. The matching exits are leaveRoom
     * (/api/leaveRoom) and quitEnterRoom.
     */
    @GET("/api/enterRoomTwo")
    @Headers("game:true")
    Flowable<BaseBean<SimpleBean>> enterRoom(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * This is paired with voiceLeaveRoom. Both carry the VoiceRoom marker.
     */
    @GET("api/enterVoiceRoom")
    @Headers("VoiceRoom:true")
    Flowable<BaseBean<SimpleBean>> enterVoiceRoom(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * The coupon code travels as a query value and is percent-encoded by Retrofit. The answer is
     * ExchangeBean.
     */
    @GET("api/coupon")
    Flowable<BaseBean<ExchangeBean>> exchangeCoupon(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * The path /api/userDictFlowPage does not echo the method name. The answer is
     * FansBillPageBean.
     */
    @GET("/api/userDictFlowPage")
    Flowable<BaseBean<FansBillPageBean>> fansClubBill(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * An absolute path. The result is parsed into FansGroupHomeBean.
     */
    @GET("/api/fansClubHome")
    Flowable<BaseBean<FansGroupHomeBean>> fansClubHome(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * fansClubStatus returns FansGroupStatus, a type no other method here returns.
     */
    @GET("/api/fansClubStatus")
    Flowable<BaseBean<FansGroupStatus>> fansClubStatus(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This is a form POST, while unfollow is a GET with a query. A caller can reuse one map for
     * both, because Retrofit turns each value into a string with toString in either place.
     */
    @FormUrlEncoded
    @POST("/api/follow")
    Flowable<BaseBean<SimpleBean>> follow(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, Object> fieldMap);

    /**
     * This is the forced form of removeRelationship. Both return SimpleBean and go to different
     * relative paths.
     */
    @GET("api/forceRemoveRelationship")
    Flowable<BaseBean<SimpleBean>> forceRemoveRelationship(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The server path is /api/myHistoryList. The answer is GameHistoryListBean, which myPlayedList
     * also returns.
     */
    @GET("/api/myHistoryList")
    Flowable<BaseBean<GameHistoryListBean>> gameHistory(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This uses the game marker. MemberPageBean is shared with gameObMemberList, noDmMemberList,
     * noDmObMemberList and soupMemberList.
     */
    @GET("api/getMoreObUserInfo")
    @Headers("game:true")
    Flowable<BaseBean<MemberPageBean>> gameMemberList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This is the observer list of the game room, in the same MemberPageBean shape as
     * gameMemberList.
     */
    @GET("api/getObUserList")
    @Headers("game:true")
    Flowable<BaseBean<MemberPageBean>> gameObMemberList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The game-room member lookup. UserInfoWrapper is also what nodmSingleMember and
     * soupSingleMember return.
     */
    @GET("api/roomGetUserInfo")
    @Headers("game:true")
    Flowable<BaseBean<UserInfoWrapper>> gameSingleMember(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * No game marker is sent here, unlike most game-room calls, so it can be called outside a room
     * context.
     */
    @GET("/api/getPostGameSummary")
    Flowable<BaseBean<GameSummaryBean>> gameSummary(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * One of several wear-medal calls. The others are noDmUpdateWearMedal, soupUpdateWearMedal,
     * anchorUpdateWearMedal and updateWearMedal, each with its own marker or none.
     */
    @GET("/api/roomUpdateWearMedal")
    @Headers("game:true")
    Flowable<BaseBean<SimpleBean>> gameUpdateWearMedal(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This uses the game marker and returns AgoraTokenBean. getNoDmAgoraToken returns the same
     * type, while soupAgoraToken returns the nested AgoraTokenBean.Token.
     */
    @GET("/api/getAgoraToken")
    @Headers("game:true")
    Flowable<BaseBean<AgoraTokenBean>> getAgoraToken(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * UserMedalPageBean is shared with getHomeMedalList and getUserMedalList, so one page type
     * serves all three medal lists.
     */
    @GET("/api/getAllMedalList")
    Flowable<BaseBean<UserMedalPageBean>> getAllMedal(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * No LiveRoom marker is sent; this call concerns the anchor's account rather than an open
     * room.
     */
    @GET("api/getAnchorCenter")
    Flowable<BaseBean<LiveAnchorCenterInfo>> getAnchorCenter(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The answer is parsed into LiveFansResponse. No marker header is sent.
     */
    @GET("api/getAnchorClubUserList")
    Flowable<BaseBean<LiveFansResponse>> getAnchorClubUserList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This is paired with getAnchorIncomeList: one returns the LiveIncomeInfo summary, the other
     * the LiveIncomeListResponse entries.
     */
    @GET("api/getAnchorEarnAnalysis")
    Flowable<BaseBean<LiveIncomeInfo>> getAnchorIncomeInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This is the list side of getAnchorIncomeInfo. Paging keys, if any, travel in the query map.
     */
    @GET("api/getAnchorEarnList")
    Flowable<BaseBean<LiveIncomeListResponse>> getAnchorIncomeList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This is distinct from loadLiveNotice, which reads a room notice under LiveRoom as a raw Map.
     */
    @GET("api/getAnchorNotice")
    Flowable<BaseBean<LiveNoticeResponse>> getAnchorNotices(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * Admin users come back as RoomObUserListResponse, the same shape as observer lists.
     * setAnchorRoomAdminUser changes what this returns.
     */
    @GET("api/getAnchorRoomAdminUserList")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<RoomObUserListResponse>> getAnchorRoomAdminUserList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This sends no LiveRoom marker, unlike getVoiceRoomToken, which returns the same
     * RoomEnterResponse type under VoiceRoom.
     */
    @GET("api/getAnchorRoomAgoraToken")
    Flowable<BaseBean<RoomEnterResponse>> getAnchorRoomAgoraToken(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * RoomBackgroundResponse is also returned by getVoiceRoomBackgroundList. Neither sends a
     * marker.
     */
    @GET("api/getAnchorRoomBackgroundList")
    Flowable<BaseBean<RoomBackgroundResponse>> getAnchorRoomBackgroundList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The server path is getAnchorTurnsPlayList. The result is parsed into LiveBannerResponse.
     */
    @GET("api/getAnchorTurnsPlayList")
    Flowable<BaseBean<LiveBannerResponse>> getAnchorRoomHomeBanners(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * LiveHallResponse is shared with getAnchorRoomRecommendList. This one sends no marker.
     */
    @GET("api/getAnchorRoomHomeList")
    Flowable<BaseBean<LiveHallResponse>> getAnchorRoomHomeList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This uses the LiveRoom marker. LiveRoomInfo is a different type from the LiveRoomBean that
     * create and edit return.
     */
    @GET("api/getAnchorRoomInfo")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<LiveRoomInfo>> getAnchorRoomInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * Locked users come back as RoomLockUserListResponse, the same type the live and voice
     * wait-mic lists use.
     */
    @GET("api/getAnchorRoomLockUserList")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<RoomLockUserListResponse>> getAnchorRoomLockUserList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * Same LiveHallResponse as getAnchorRoomHomeList, but sent with the LiveRoom marker.
     */
    @GET("api/getAnchorRoomRecommendList")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<LiveHallResponse>> getAnchorRoomRecommendList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * RoomUserDetailResponse is shared with getVoiceRoomUserDetail; the path and the marker pick
     * the room kind.
     */
    @GET("api/getAnchorRoomSpecifyUser")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<RoomUserDetailResponse>> getAnchorRoomSpecifyUser(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * VoiceRoomUserInfo is reused here for live rooms, the same type getVoiceRoomUserInfo returns.
     */
    @GET("api/getAnchorRoomUserInfo")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<VoiceRoomUserInfo>> getAnchorRoomUserInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * SMSCodeBean is the same type getSmsCode returns; getSmsCodeOnline, by contrast, answers with
     * SimpleBean.
     */
    @GET("api/getAnchorSmsCode")
    Flowable<BaseBean<SMSCodeBean>> getAnchorSmsCode(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This uses LiveRoom and returns LiveUserSongWrapBean. getRoomSongList gives the waiting list
     * as LiveSongWaitingBean.
     */
    @GET("api/anchorSongList")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<LiveUserSongWrapBean>> getAnchorSongList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The answer is LiveApplyStatus. anchorApply is the call that submits what this status reports
     * on.
     */
    @GET("api/getAnchorStatus")
    Flowable<BaseBean<LiveApplyStatus>> getAnchorStatus(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * ShareInfoBean is shared with getGroupShareInfo and getShareInfo, all under absolute paths.
     */
    @GET("/api/getAppShareInfo")
    Flowable<BaseBean<ShareInfoBean>> getAppShareInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The server path is /api/getMyAppointmentList. GroupInfoListBean is also returned by
     * appDmGetMyAppointmentList and appointmentGroupList.
     */
    @GET("/api/getMyAppointmentList")
    Flowable<BaseBean<GroupInfoListBean>> getAppointment(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The answer is DmInfo, a type no other method here returns.
     */
    @GET("api/getAppointmentDmList")
    Flowable<BaseBean<DmInfo>> getAppointmentDmList(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * NftOwnerBean lists owners of one artwork. The artwork identifier goes in the query map.
     */
    @GET("api/getArtworkOwnerList")
    Flowable<BaseBean<NftOwnerBean>> getArtworkOwnerList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * AuthorizeScripSettingBean is also what scriptCategoryDetail returns, so both calls share one
     * parsed shape.
     */
    @GET("api/getAuthorizeSetting")
    Flowable<BaseBean<AuthorizeScripSettingBean>> getAuthorizeSetting(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This is read together with setBlackUser, which adds to the list it returns.
     */
    @GET("/api/getBlackUserList")
    Flowable<BaseBean<BlackListBean>> getBlackUserList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The server path is api/mysteryAtlas. The answer is parsed into BlindBoxGiftResponse.
     */
    @GET("api/mysteryAtlas")
    Flowable<BaseBean<BlindBoxGiftResponse>> getBlindBoxList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This uses the LiveRoom marker. It returns RoomObUserListResponse, the shape the observer and
     * admin lists share, and addBossInfo feeds it.
     */
    @GET("api/anchorRoomBossList ")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<RoomObUserListResponse>> getBossList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * An absolute path. The answer is AbolishPayBean from the appoint bean package.
     */
    @GET("/api/getCancelAppointmentStatus")
    Flowable<BaseBean<AbolishPayBean>> getCancelAppointmentStatus(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The answer is parsed into CelebrationMallBean. No marker header is sent.
     */
    @GET("api/getCelebrationMall")
    Flowable<BaseBean<CelebrationMallBean>> getCelebrationMall(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The payload is a raw Map, so the price values arrive untyped. Callers must cast them before
     * doing arithmetic.
     */
    @GET("api/getChangeAnchorClubPrice")
    Flowable<BaseBean<Map>> getChangeAnchorClubPrice(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This uses the game marker and returns GameCharterRoomBean. setCharterScript is the call that
     * binds the script this reads.
     */
    @GET("/api/getCharterScriptInfo")
    @Headers("game:true")
    Flowable<BaseBean<GameCharterRoomBean>> getCharterScriptInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * An absolute path. The answer is GroupUserInfoBean.
     */
    @GET("/api/getChatGroupUser")
    Flowable<BaseBean<GroupUserInfoBean>> getChatGroupUser(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * UserStateBean is shared with getChatUserRoomInfo, which adds room details under a separate
     * path.
     */
    @GET("/api/getChatUser")
    Flowable<BaseBean<UserStateBean>> getChatUser(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * Same UserStateBean shape as getChatUser, from a different absolute path.
     */
    @GET("/api/getChatUserRoomInfo")
    Flowable<BaseBean<UserStateBean>> getChatUserRoomInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The payload is a generic CommonListBean of ClubApplyBean, so the full type argument reaches
     * the converter.
     */
    @GET("api/getClubApplyList")
    Flowable<BaseBean<CommonListBean<ClubApplyBean>>> getClubApplyList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The answer is ClubBuildingConfigBean. clubBuildUpgrade is the action this configuration
     * describes.
     */
    @GET("api/getClubBuildConfig")
    Flowable<BaseBean<ClubBuildingConfigBean>> getClubBuildConfig(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This reads what setClubChatCount sets. The answer is ClubChatInfoBean.
     */
    @GET("api/getClubChatInfo")
    Flowable<BaseBean<ClubChatInfoBean>> getClubChatInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * ClubDonateConfigBean comes from the response package. clubDonation is the matching action.
     */
    @GET("api/getClubDonation")
    Flowable<BaseBean<ClubDonateConfigBean>> getClubDonation(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The answer is ClubHomeStatusBean. No marker header is sent.
     */
    @GET("api/getClubHomeStatus")
    Flowable<BaseBean<ClubHomeStatusBean>> getClubHomeStatus(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * ClubDetailBean is distinct from the UserClubBean that getUserClubInfo returns.
     */
    @GET("api/getClubInfo")
    Flowable<BaseBean<ClubDetailBean>> getClubInfo(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * The payload is a CommonListBean of ClubMomentBean, a generic list wrapper just like the club
     * apply and user lists.
     */
    @GET("api/getClubMomentList")
    Flowable<BaseBean<CommonListBean<ClubMomentBean>>> getClubMomentListReq(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This is read before buyClubShopGoods, which changes what it returns. The answer is
     * ClubShopInfoBean.
     */
    @GET("api/getClubShopInfo")
    Flowable<BaseBean<ClubShopInfoBean>> getClubShopInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The answer is ClubTaskResponseBean. No marker header is sent.
     */
    @GET("api/getClubTask")
    Flowable<BaseBean<ClubTaskResponseBean>> getClubTask(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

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
     * This shares /api/searchInfoList with getPiaScriptSearchList but parses into SearchInfoList
     * instead of PiaScriptHomeResponse, so the same server answer is read through two different
     * types.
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
     * PublisherDetailBean is returned only here. It is a relative path with no marker.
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
     * This uses the game marker. getSoupRoomPiaScriptInfo returns the same PiaGameInfo under the
     * soup marker and a different path.
     */
    @GET("/api/getRoomPiaScriptInfo")
    @Headers({"game:true"})
    Flowable<BaseBean<PiaGameInfo>> getRoomPiaScriptInfo(@HeaderMap Map<String, String> headers,
                                                         @QueryMap Map<String, Object> params);

    /**
     * This is the soup-room counterpart of getRoomPiaScriptInfo, sharing its PiaGameInfo type.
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
     * This is the third ShareInfoBean source, beside getAppShareInfo and getGroupShareInfo.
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
     * The answer is EggAwardPoolResponseBean. It works together with getGachaponConfig and
     * getGachaponTask.
     */
    @GET("api/getRewardPool")
    Flowable<BaseBean<EggAwardPoolResponseBean>> getRewardPool(@HeaderMap Map<String, String> headers,
                                                               @QueryMap Map<String, Object> params);

    /**
     * The payload is a CommonListBean of String, so the list items are plain strings.
     */
    @GET("api/getGachaponCarousel")
    Flowable<BaseBean<CommonListBean<String>>> getGachaponCarousel(@HeaderMap Map<String, String> headers,
                                                                   @QueryMap Map<String, Object> params);

    /**
     * KeepCohesionBean is a type only this call returns.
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
     * UserFansBean is shared with getUserFollower and searchFollowOrFans, so all three lists use
     * one shape.
     */
    @GET("/api/getSpecifiedUserFans")
    Flowable<BaseBean<UserFansBean>> getUserFan(@HeaderMap Map<String, String> headers,
                                                @QueryMap Map<String, Object> params);

    /**
     * This is the follower side of getUserFan, under an absolute path.
     */
    @GET("/api/getSpecifiedUserFollower")
    Flowable<BaseBean<UserFansBean>> getUserFollower(@HeaderMap Map<String, String> headers,
                                                     @QueryMap Map<String, Object> params);

    /**
     * The answer is UserHonorBean. No marker header is sent.
     */
    @GET("api/getUserHonor")
    Flowable<BaseBean<UserHonorBean>> getUserHonor(@HeaderMap Map<String, String> headers,
                                                   @QueryMap Map<String, Object> params);

    /**
     * This is paired with getUserCreditScores: one returns CreditInfoBean, the other
     * CreditScoreBean.
     */
    @GET("/api/getUserCreditInfo")
    Flowable<BaseBean<CreditInfoBean>> getUserCreditInfo(@HeaderMap Map<String, String> headers,
                                                         @QueryMap Map<String, Object> params);

    /**
     * The payload is a List of FollowerFanBean, like getFollower and dmOnlineUsers.
     */
    @GET("/api/getFan")
    Flowable<BaseBean<List<FollowerFanBean>>> getFan(@HeaderMap Map<String, String> headers,
                                                     @QueryMap Map<String, Object> params);

    /**
     * This is the follower counterpart of getFan, with the same list element type.
     */
    @GET("/api/getFollower")
    Flowable<BaseBean<List<FollowerFanBean>>> getFollower(@HeaderMap Map<String, String> headers,
                                                          @QueryMap Map<String, Object> params);

    /**
     * CreditScoreBean sits beside the CreditInfoBean that getUserCreditInfo returns.
     */
    @GET("/api/getUserCreditScores")
    Flowable<BaseBean<CreditScoreBean>> getUserCreditScores(@HeaderMap Map<String, String> headers,
                                                            @QueryMap Map<String, Object> params);


    /**
     * MyScriptListBean is also returned by getMyNoDmScripts.
     */
    @GET("/api/getMyRelatedScript")
    Flowable<BaseBean<MyScriptListBean>> getMyRelatedScript(@HeaderMap Map<String, String> headers,
                                                            @QueryMap Map<String, Object> params);

    /**
     * ScriptFilterOptionPage is shared with listOptions and waitingListOptions; the paths differ.
     */
    @GET("/api/getDmListOptions")
    Flowable<BaseBean<ScriptFilterOptionPage>> getHomeDMOptions(@HeaderMap Map<String, String> headers,
                                                                @QueryMap Map<String, Object> params);

    /**
     * This is one of three UserMedalPageBean sources, with getAllMedal and getUserMedalList.
     */
    @GET("/api/getMedalList")
    Flowable<BaseBean<UserMedalPageBean>> getHomeMedalList(@HeaderMap Map<String, String> headers,
                                                           @QueryMap Map<String, Object> params);

    /**
     * Same page type as getHomeMedalList, from a separate absolute path.
     */
    @GET("/api/getUserMedalList")
    Flowable<BaseBean<UserMedalPageBean>> getUserMedalList(@HeaderMap Map<String, String> headers,
                                                           @QueryMap Map<String, Object> params);

    /**
     * The server path is /api/medalList, but the answer is FansGroupPageBean, not a medal page
     * type.
     */
    @GET("/api/medalList")
    Flowable<BaseBean<FansGroupPageBean>> getMedalList(@HeaderMap Map<String, String> headers,
                                                       @QueryMap Map<String, Object> params);

    /**
     * The server path is /api/getClubDmInfo. The answer is FansGroupDmInfo.
     */
    @GET("/api/getClubDmInfo")
    Flowable<BaseBean<FansGroupDmInfo>> getFansMedalDmInfo(@HeaderMap Map<String, String> headers,
                                                           @QueryMap Map<String, Object> params);

    /**
     * The answer is HomePopupResponse. noticePopupStatus is a separate call.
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
     * This uses the path string exactly as written, and FriendsListBean is shared with
     * anchorRoomFriendList.
     */
    @GET("/api/getFirendList")
    Flowable<BaseBean<FriendsListBean>> getFriendList(@HeaderMap Map<String, String> headers,
                                                     @QueryMap Map<String, Object> params);

    /**
     * FollowUserStatusListBean is shared with getFollowEachOtherUserList.
     */
    @GET("api/getFollowUserStatusList")
    Flowable<BaseBean<FollowUserStatusListBean>> getFollowUserStatusList(@HeaderMap Map<String, String> headers,
                                                                            @QueryMap Map<String, Object> params);

    /**
     * Same type as getFollowUserStatusList, under a separate relative path.
     */
    @GET("api/getFollowEachOtherUserList")
    Flowable<BaseBean<FollowUserStatusListBean>> getFollowEachOtherUserList(@HeaderMap Map<String, String> headers,
                                                                  @QueryMap Map<String, Object> params);

    /**
     * This uses the game marker and returns GameClueSearchBean. publicClue and transClue act on
     * clues.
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

    /**
     * NftUserHomeBean is also returned by getUserDetailArtworkList, under a different path.
     */
    @GET("api/getUserNftArtworkList")
    Flowable<BaseBean<NftUserHomeBean>> getUserNftHome(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * NftUserDetailBean is returned only here. The header parameter is named head here.
     */
    @GET("api/getUserNftArtworkDetail")
    Flowable<BaseBean<NftUserDetailBean>> getUserNftDetail(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * The answer is GiftWallBean. No marker header is sent.
     */
    @GET("api/getUserGiftWall")
    Flowable<BaseBean<GiftWallBean>> giftWall(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * The server path is /api/aiActivityInfoByType, and the type filter goes in the query map.
     */
    @GET("/api/aiActivityInfoByType")
    Flowable<BaseBean<HomeActivityBean>> homeActivityList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * The server path is /api/getMyHomepage. The answer is UserHomeInfoBean.
     */
    @GET("/api/getMyHomepage")
    Flowable<BaseBean<UserHomeInfoBean>> homeUserInfo(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * An absolute path. The answer is SimpleBean.
     */
    @GET("/api/giftSign")
    Flowable<BaseBean<SimpleBean>> giftSign(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * The server path is /api/setGiveLike. The answer is SimpleBean.
     */
    @GET("/api/setGiveLike") //点赞
    Flowable<BaseBean<SimpleBean>> likeUser(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * GiftWrapperBean is shared with giftList; the two differ by path only.
     */
    @GET("/api/getBagGiftList")
    Flowable<BaseBean<GiftWrapperBean>> loadBagGiftList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> query);

    /**
     * The answer is parsed into GiftPage, unlike the GiftWrapperBean of giftList and
     * loadBagGiftList.
     */
    @GET("/api/allGiftList")
    Flowable<BaseBean<GiftPage>> giftAllList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> query);

    /**
     * Same GiftWrapperBean as loadBagGiftList, from /api/giftList.
     */
    @GET("/api/giftList")
    Flowable<BaseBean<GiftWrapperBean>> giftList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> query);

    /**
     * 语音房
     */

    @GET("api/getVoiceRoomKtvSongList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<KtvSongResponse>> getVoiceRoomKtvSongList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * This uses the VoiceRoom marker. VoiceRoomInfo differs from the VoiceRoomBean that create
     * returns.
     */
    @GET("api/getVoiceRoomInfo")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<VoiceRoomInfo>> getVoiceRoomInfo(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * VoiceRoomUserInfo is shared with getAnchorRoomUserInfo.
     */
    @GET("api/getVoiceRoomUserInfo")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<VoiceRoomUserInfo>> getVoiceRoomUserInfo(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * KtvSongResponse is shared with getVoiceRoomKtvSongList, so the current song and the queue
     * share one shape.
     */
    @GET("api/getVoiceRoomNowSong")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<KtvSongResponse>> getVoiceRoomNowSong(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * The observer list is parsed into RoomObUserListResponse, the same type as the live-room
     * lists.
     */
    @GET("api/getVoiceRoomObUserList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomObUserListResponse>> getVoiceRoomObUserList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * The admin list has the same type as the observer list. setVoiceRoomAdminUser changes it.
     */
    @GET("api/getVoiceRoomAdminUserList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomObUserListResponse>> getVoiceRoomAdminUserList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * This is read together with setVoiceRoomLockUser. The answer is RoomLockUserListResponse.
     */
    @GET("api/getVoiceRoomLockUserList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomLockUserListResponse>> getVoiceRoomLockUserList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * RoomHallResponse is shared with getVoiceRoomHomeList, searchVoiceRoom and
     * getPiaScriptRoomList.
     */
    @GET("api/getVoiceRoomRecommendList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomHallResponse>> getVoiceRoomRecommendList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * This sends no VoiceRoom marker, unlike its neighbours, and shares RoomBackgroundResponse
     * with the live rooms.
     */
    @GET("api/getVoiceRoomBackgroundList")
    Flowable<BaseBean<RoomBackgroundResponse>> getVoiceRoomBackgroundList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * The method name says UserDetail while the path says SpecifyUser. It shares
     * RoomUserDetailResponse with the live rooms.
     */
    @GET("api/getVoiceRoomSpecifyUser")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomUserDetailResponse>> getVoiceRoomUserDetail(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * This uses the VoiceRoom marker and returns the same RoomEnterResponse as
     * getAnchorRoomAgoraToken.
     */
    @GET("api/getVoiceRoomAgoraToken")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomEnterResponse>> getVoiceRoomToken(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * This is the hall list, with no marker, in the same RoomHallResponse shape as the recommend
     * list.
     */
    @GET("api/getVoiceRoomHomeList")
    Flowable<BaseBean<RoomHallResponse>> getVoiceRoomHomeList(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    //获取余额
    @GET("/api/getUserMoney")
    Flowable<BaseBean<MoneyBean>> getUserMoney(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * JewelBean is shared with verifyInviteCode.
     */
    @GET("/api/inviteBy")
    Flowable<BaseBean<JewelBean>> inviteBy(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * This is one of three ScriptFilterOptionPage sources.
     */
    @GET("/api/getListOptions")
    Flowable<BaseBean<ScriptFilterOptionPage>> listOptions(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * This shares /api/getHome with loadScriptRecommends but parses into DmPageBean instead of
     * ScriptPageBean.
     */
    @GET("/api/getHome")
    Flowable<BaseBean<DmPageBean>> loadDmRecommends(@HeaderMap Map<String, String> head, @QueryMap Map<String, Object> query);

    /**
     * The answer is RecommendRoomBean. No marker header is sent.
     */
    @GET("api/getHomeRecommendRoom")
    Flowable<BaseBean<RecommendRoomBean>> loadHomeRecommendRoom(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> query);

    /**
     * ScriptDetailBean is shared with loadNoDmScriptDetail and loadScriptDetail, though the path
     * names a room list.
     */
    @GET("/api/getDMRoomList")
    Flowable<BaseBean<ScriptDetailBean>> loadDmRoom(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * A relative path. It has the same ScriptDetailBean type as loadScriptDetail's absolute path.
     */
    @GET("api/getNoDmScriptDetail")
    Flowable<BaseBean<ScriptDetailBean>> loadNoDmScriptDetail(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * This shares /api/getUserInfo with userInformation but parses into DmHomeBean, not
     * UserInformationBean.
     */
    @GET("/api/getUserInfo")
    Flowable<BaseBean<DmHomeBean>> loadDmHome(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * 直播间
     */

    //直播记录
    @GET("api/getAnchorLiveRecord")
    Flowable<BaseBean<LiveHistoryResponse>> loadLiveHistory(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * This uses the LiveRoom marker. LiveStatistic is returned only here.
     */
    @GET("api/getAnchorRoomNewHistory")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<LiveStatistic>> loadLiveStatisticInfo(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);


    //公告
    @GET("api/anchorRoomGetNotice")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<Map>> loadLiveNotice(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * The payload is a raw Map, so the count arrives untyped. Callers must cast it before
     * comparing.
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
     * This leaves without ending the room, unlike endLive. It carries the LiveRoom marker.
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
     * This uses the no_dm marker and is the counterpart of enterNoDmRoom.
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
     * This uses the game marker. GameWaitingRoomBean is shared with noDmWaitingRoomInfo.
     */
    @GET("/api/getWaitingRoomInfo")
    @Headers({"game:true"})
    Flowable<BaseBean<GameWaitingRoomBean>> getWaitingRoomInfo(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * No game marker is sent here, unlike getWaitingRoomInfo. The answer is WaitingRoomShareBean.
     */
    @GET("/api/getWaitingRoomShare")
    Flowable<BaseBean<WaitingRoomShareBean>> getWaitingRoomShare(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * This is the game-room exit paired with enterRoom. quitEnterRoom is a separate call under its
     * own path.
     */
    @GET("/api/leaveRoom")
    @Headers({"game:true"})
    Flowable<BaseBean<SimpleBean>> leaveRoom(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * The answer is SettingInfoBean. No marker header is sent.
     */
    @GET("api/getUserSettingInfo")
    Flowable<BaseBean<SettingInfoBean>> getUserSettingInfo(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * This is read together with wearOrTakeOffTitle. The answer is UserTitleListBean.
     */
    @GET("api/getUserTitleList")
    Flowable<BaseBean<UserTitleListBean>> getUserTitleList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * A relative path. DmCommentListBean is shared with goScriptCommentList under an absolute
     * path.
     */
    @GET("api/goCommentList")
    Flowable<BaseBean<DmCommentListBean>> goCommentList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * This reuses PiaScriptHomeResponse for an author's works.
     */
    @GET("api/getWorksByAuthor")
    Flowable<BaseBean<PiaScriptHomeResponse>> getWorksByAuthor(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * An absolute path. CanCommentBean is returned only here.
     */
    @GET("/api/goScriptCanComment") //能否评论
    Flowable<BaseBean<CanCommentBean>> goScriptCanComment(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * An absolute path, while its go* siblings such as goCommentDelete are relative.
     */
    @GET("/api/goCommentReport")
    Flowable<BaseBean<Object>> goCommentReport(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * A relative path, while goScriptCommentDelete is absolute. Both return Object.
     */
    @GET("api/goCommentDelete")
    Flowable<BaseBean<Object>> goCommentDelete(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * CommentDetailBean is shared with goScriptCommentDetail.
     */
    @GET("api/goCommentDetail")
    Flowable<BaseBean<CommentDetailBean>> goCommentDetail(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * SendCommentResultBean is shared by every go* and goScript* write call.
     */
    @GET("api/goCommentEdit")
    Flowable<BaseBean<SendCommentResultBean>> goCommentEdit(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * The like call answers with the same SendCommentResultBean as a posted comment.
     */
    @GET("api/goCommentUp")
    Flowable<BaseBean<SendCommentResultBean>> goCommentUp(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * The comment text travels as a query value, percent-encoded by Retrofit, not in a body.
     */
    @GET("api/goComment")
    Flowable<BaseBean<SendCommentResultBean>> goComment(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * This is the absolute-path twin of goCommentDelete.
     */
    @GET("/api/goScriptCommentDelete")
    Flowable<BaseBean<Object>> goScriptCommentDelete(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * Same CommentDetailBean as goCommentDetail.
     */
    @GET("/api/goScriptCommentDetail")
    Flowable<BaseBean<CommentDetailBean>> goScriptCommentDetail(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * This is the edit call of the goScript* group, returning SendCommentResultBean.
     */
    @GET("/api/goScriptCommentEdit")
    Flowable<BaseBean<SendCommentResultBean>> goScriptCommentEdit(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * This shares DmCommentListBean with goCommentList.
     */
    @GET("/api/goScriptCommentList")
    Flowable<BaseBean<DmCommentListBean>> goScriptCommentList(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * Same result type as goCommentUp, from an absolute path.
     */
    @GET("/api/goScriptCommentUp") //点赞
    Flowable<BaseBean<SendCommentResultBean>> goScriptCommentUp(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    /**
     * The comment text goes into the query string, as it does for goComment.
     */
    @GET("/api/goScriptComment")
    Flowable<BaseBean<SendCommentResultBean>> goScriptComment(@HeaderMap Map<String, String> header, @QueryMap Map<String, Object> params);

    //获取后台地址列表
    @POST("/api/getServerList")
    Flowable<BaseBean<HostsBean>> hostList(@HeaderMap Map<String, String> header, @Body Map<String, Object> body);

     /**
      * This shares ScriptDetailBean with loadDmRoom and loadNoDmScriptDetail.
      */
     @GET("/api/getScriptDetail")
    Flowable<BaseBean<ScriptDetailBean>> loadScriptDetail(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * ScriptPageBean is shared with searchScript, getHomeAds, loadNoDmScriptLibList and
     * loadScriptRecommends.
     */
    @GET("/api/getHomeScriptList")
    Flowable<BaseBean<ScriptPageBean>> loadScriptList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This shares /api/getHome with loadDmRecommends, but reads the answer as ScriptPageBean.
     */
    @GET("/api/getHome")
    Flowable<BaseBean<ScriptPageBean>> loadScriptRecommends(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This uses the game marker and returns CollectionConfig. loadUserCollectionGoods returns the
     * user's side.
     */
    @GET("/api/getRoomCollection")
    @Headers({"game:true"})
    Flowable<BaseBean<CollectionConfig>> loadRoomCollectionGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the user side of the collection, with the game marker.
     */
    @GET("/api/getUserCollection")
    @Headers({"game:true"})
    Flowable<BaseBean<CollectionInfo>> loadUserCollectionGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This uses the game marker and returns UserProperty.
     */
    @GET("/api/getUserProperty")
    @Headers({"game:true"})
    Flowable<BaseBean<UserProperty>> loadUserProperty(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * MomentsHomeBean is shared with momentAllList and momentListInfoById.
     */
    @GET("/api/momentHomeList")
    Flowable<BaseBean<MomentsHomeBean>> momentHomeList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * Same type as momentHomeList, from a different absolute path.
     */
    @GET("/api/momentAllList")
    Flowable<BaseBean<MomentsHomeBean>> momentAllList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is MomentScriptListBean. No marker header is sent.
     */
    @GET("/api/momentScriptList")
    Flowable<BaseBean<MomentScriptListBean>> momentScriptList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This reuses MomentsHomeBean for moments selected by id.
     */
    @GET("/api/momentListInfoById")
    Flowable<BaseBean<MomentsHomeBean>> momentListInfoById(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The post content goes into the query string; the answer is MomentPraiseBean.
     */
    @GET("/api/momentCreate")
    Flowable<BaseBean<MomentPraiseBean>> momentCreate(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the opposite of cancelMomentUp. Both return Object.
     */
    @GET("/api/momentUp")
    Flowable<BaseBean<Object>> momentUp(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is MomentGoodListBean. No marker header is sent.
     */
    @GET("/api/momentUpList")
    Flowable<BaseBean<MomentGoodListBean>> momentUpList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * An absolute path. The payload is Object.
     */
    @GET("/api/momentReport")
    Flowable<BaseBean<Object>> momentReport(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This removes a whole moment, while momentDeleteComment removes one comment.
     */
    @GET("/api/momentDelete")
    Flowable<BaseBean<Object>> momentDelete(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The comment text goes into the query string, and the answer is SendMomentCommentBean.
     */
    @GET("/api/momentComment")
    Flowable<BaseBean<SendMomentCommentBean>> momentComment(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the reply counterpart of momentComment, returning SendMomentReplyBean.
     */
    @GET("/api/momentReply")
    Flowable<BaseBean<SendMomentReplyBean>> momentReply(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is MomentCommentListBean. No marker header is sent.
     */
    @GET("/api/momentCommentList")
    Flowable<BaseBean<MomentCommentListBean>> momentCommentList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The payload is Object.
     */
    @GET("/api/momentCommentUp")
    Flowable<BaseBean<Object>> momentCommentUp(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is MomentCommentReplyListBean, matching momentReply.
     */
    @GET("/api/momentReplyList")
    Flowable<BaseBean<MomentCommentReplyListBean>> momentReplyList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is MomentDetailBean. No marker header is sent.
     */
    @GET("/api/momentDetail")
    Flowable<BaseBean<MomentDetailBean>> momentDetail(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * A raw BaseBean with no type argument, so the converter gets only the raw class and the
     * payload is untyped.
     */
    @GET("/api/noticeShareSuccess")
    Flowable<BaseBean> noticeShareSuccess(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This moves entries between song menus. The answer is SimpleBean.
     */
    @GET("api/moveSongToMenu")
    Flowable<BaseBean<SimpleBean>> moveSong(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is SongSheetPageBean. loadSongs lists one sheet's contents.
     */
    @GET("api/getSongMenu")
    Flowable<BaseBean<SongSheetPageBean>> loadSongSheets(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is SongPageBean. No marker header is sent.
     */
    @GET("api/getMenuSongList")
    Flowable<BaseBean<SongPageBean>> loadSongs(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * A raw BaseBean like noticeShareSuccess, so no payload type reaches the converter.
     */
    @GET("/api/signOut")
    Flowable<BaseBean> outlogin(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is QNOssBean. No marker header is sent.
     */
    @GET("/api/getQiNiuToken")
    Flowable<BaseBean<QNOssBean>> loadQNOssToken(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The payload is Object.
     */
    @GET("api/noticePopupStatus")
    Flowable<BaseBean<Object>> noticePopupStatus(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * A relative path. The payload is Object.
     */
    @GET("api/makeClubInfo")
    Flowable<BaseBean<Object>> makeClubInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This uses the VoiceRoom marker. RoomOuHActivityResponse is shared with
     * loadOuHActivityInfoInLive.
     */
    @GET("api/getLuckyDrawInfo")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomOuHActivityResponse>> loadOuHActivityInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the LiveRoom counterpart of loadOuHActivityInfo, with the same type.
     */
    @GET("api/anchorGetLuckyDrawInfo")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<RoomOuHActivityResponse>> loadOuHActivityInfoInLive(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The server path is api/giveFortuneBag. The answer is BlessingBagResponse.
     */
    @GET("api/giveFortuneBag")
    Flowable<BaseBean<BlessingBagResponse>> openBlessingBagGift(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * VoiceRoomDecorationResponse is shared with loadVoiceMyDecorationList.
     */
    @GET("api/roomMallList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<VoiceRoomDecorationResponse>> loadVoiceMallDecorationList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the owned-items list, in the same shape as the mall list.
     */
    @GET("api/userRoomOrnamentList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<VoiceRoomDecorationResponse>> loadVoiceMyDecorationList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the VoiceRoom wait-mic list, as RoomLockUserListResponse, like the live one.
     */
    @GET("api/getWaitingMicList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomLockUserListResponse>> loadVoiceSitDownApplyList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The image data goes in a URL-encoded form body, so a large value does not lengthen the URL.
     * Each value is sent after toString.
     */
    @POST("/api/newUploadImage")
    @FormUrlEncoded
    Flowable<BaseBean<SimpleBean>> newUploadImage(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> map);

    /**
     * The answer is WaitingRoomPage. No marker header is sent.
     */
    @GET("/api/getWaitingRoomList")
    Flowable<BaseBean<WaitingRoomPage>> loadWaitingRoomList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The server path is /api/thirdLogin. The answer is LoginBean.
     */
    @GET("/api/thirdLogin")
    Flowable<BaseBean<LoginBean>> login(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * A phone login, with the same LoginBean as login.
     */
    @GET("/api/login")
    Flowable<BaseBean<LoginBean>> loginPhone(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This uses the game marker. GameLoopInfo is shared with loopSoupInfo.
     */
    @GET("api/checkRoomChange")
    @Headers({"game:true"})
    Flowable<BaseBean<GameLoopInfo>> loopGameInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the soup counterpart of loopGameInfo.
     */
    @GET("api/soupCheckRoomChange")
    @Headers({"soup:true"})
    Flowable<BaseBean<GameLoopInfo>> loopSoupInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This uses the game marker and returns SimpleBean.
     */
    @GET("/api/makeChoice")
    @Headers({"game:true"})
    Flowable<BaseBean<SimpleBean>> makeChoice(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * SoupHomeList is shared with soupHomeList, under a different path.
     */
    @GET("api/newSoupGetRoomList")
    Flowable<BaseBean<SoupHomeList>> newSoupGetRoomList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the counterpart of unmute. Both carry the game marker.
     */
    @GET("/api/mute")
    @Headers({"game:true"})
    Flowable<BaseBean<SimpleBean>> mute(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This shares api/voiceGiveGift with liveGiveGift and voiceGiveGift; only the no_dm marker
     * differs.
     */
    @GET("api/voiceGiveGift")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<GiftSendResponse>> noDmSendGiftToDm(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This uses the no_dm marker and returns SimpleBean.
     */
    @GET ("api/noDmChooseScript")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmChooseScript(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This reads as a request, while noDmDisBandInfo returns the vote state.
     */
    @GET ("api/noDmReqDisBand")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmReqDisBan(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is NoDmExitVote. It is read after noDmReqDisBan.
     */
    @GET ("api/noDmDisBandInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<NoDmExitVote>> noDmDisBandInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is paired with noDmMute. Both carry no_dm.
     */
    @GET ("api/noDmUnmute")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmUnmute(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the mic switch, distinct from noDmMute.
     */
    @GET ("api/noDmMicOff")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmMicOff(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This uses the no_dm marker and returns SimpleBean.
     */
    @GET ("api/noDmInvite")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmInvite(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This undoes noDmGetReady.
     */
    @GET ("api/noDmCancelReady")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmCancelReady(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the counterpart of noDmCancelReady.
     */
    @GET ("api/noDmGetReady")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmGetReady(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The character choice goes in the query map.
     */
    @GET ("api/noDmSetCharacter")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmSetCharacter(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This uses the no_dm marker and returns SimpleBean.
     */
    @GET ("api/noDmNextStage")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmNextStage(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * GameUserBean is shared with loadGameUserInfo.
     */
    @GET ("api/noDmRoomUserInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<GameUserBean>> noDmRoomUserInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * GameRoomInfoBean is shared with getGameRoomInfo.
     */
    @GET ("api/noDmRoomInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<GameRoomInfoBean>> noDmRoomInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * Same GameWaitingRoomBean as getWaitingRoomInfo.
     */
    @GET ("api/noDmWaitingRoomInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<GameWaitingRoomBean>> noDmWaitingRoomInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is MailStatusBean. No marker header is sent.
     */
    @GET("api/mailStatus")
    Flowable<BaseBean<MailStatusBean>> mailStatus(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The server path is api/mailSummary. The answer is MailAccountListBean.
     */
    @GET("api/mailSummary")
    Flowable<BaseBean<MailAccountListBean>> mailAccountLoad(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is ListMailsBean, loaded per sender.
     */
    @GET("api/mailLoadBySender")
    Flowable<BaseBean<ListMailsBean>> mailLoad(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This reads the state that mailRedeem changes. The payload is Object.
     */
    @GET("api/mailGetRedeemStatus")
    Flowable<BaseBean<Object>> mailGetRedeemStatus(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The action side of mailGetRedeemStatus.
     */
    @GET("api/mailRedeem")
    Flowable<BaseBean<Object>> mailRedeem(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This shares UserInfoWrapper with gameSingleMember.
     */
    @GET("api/noDmRoomGetUserInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<UserInfoWrapper>> nodmSingleMember(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * Same MemberPageBean as gameMemberList.
     */
    @GET("api/noDmMoreObUserInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<MemberPageBean>> noDmMemberList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the no_dm observer list.
     */
    @GET("api/noDmObUserList")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<MemberPageBean>> noDmObMemberList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the counterpart of noDmSitDown.
     */
    @GET("api/noDmStandUp")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmStandUp(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the counterpart of noDmStandUp.
     */
    @GET("api/noDmSitDown")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmSitDown(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The method name says Limit while the path says LockUser.
     */
    @GET("api/noDmRoomLockUser")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmLimitUser(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * SoupRecommendPage is reused here under no_dm.
     */
    @GET("api/getRecommendNoDmRoom")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SoupRecommendPage>> noDmRecommendRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The payload is a List of NoDmScript. No marker header is sent.
     */
    @GET("api/getOmsNoDmScript")
    Flowable<BaseBean<List<NoDmScript>>> noDmRecommendScript(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * Same NoDmWaitingRoomBean as createNoDmRoom.
     */
    @GET("api/noDmQuickStart")
    Flowable<BaseBean<NoDmWaitingRoomBean>> noDmQuickStart(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This uses the no_dm marker and returns SimpleBean.
     */
    @GET("api/updateNoDmRoom")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmUpdateRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is one of several wear-medal calls.
     */
    @GET("api/noDmUpdateWearMedal")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmUpdateWearMedal(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the counterpart of noDmUnmute.
     */
    @GET("api/noDmMute")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmMute(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is ObPageBean. No marker header is sent.
     */
    @GET("api/getAllowObRoomList")
    Flowable<BaseBean<ObPageBean>> loadObHome(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is NoDmWaitingPageBean. No marker header is sent.
     */
    @GET("api/getNoDmRoomList")
    Flowable<BaseBean<NoDmWaitingPageBean>> loadNoDmWaitingList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is ScriptPageBean. No marker header is sent.
     */
    @GET("api/getNoDmScriptList")
    Flowable<BaseBean<ScriptPageBean>> loadNoDmScriptLibList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is SimpleBean. No marker header is sent.
     */
    @GET("api/soupGetRecommendRoom")
    Flowable<BaseBean<SimpleBean>> loadRecommendSoupRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This shares GameHistoryListBean with gameHistory.
     */
    @GET("/api/myPlayedList")
    Flowable<BaseBean<GameHistoryListBean>> myPlayedList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is ConfessionCountBean. No marker header is sent.
     */
    @GET("api/getLovePropCount")
    Flowable<BaseBean<ConfessionCountBean>> momentLoveCount(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is parsed into GiftSendResponse.
     */
    @GET("api/momentLoveCreate")
    Flowable<BaseBean<GiftSendResponse>> momentLoveCreate(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is ConfessionPageBean. No marker header is sent.
     */
    @GET("api/momentLoveList")
    Flowable<BaseBean<ConfessionPageBean>> momentLoveList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This removes one comment; momentDelete removes a whole moment.
     */
    @GET("api/momentCommentDelete")
    Flowable<BaseBean<Object>> momentDeleteComment(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is MallHomeBean. No marker header is sent.
     */
    @GET("api/mallHome")
    Flowable<BaseBean<MallHomeBean>> mallHome(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is MallItemListBean. No marker header is sent.
     */
    @GET("api/mallList")
    Flowable<BaseBean<MallItemListBean>> mallList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The answer is PayStatusBean. No marker header is sent.
     */
    @GET("/api/payAppointmentPrice")
    Flowable<BaseBean<PayStatusBean>> payAppointmentPrice(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
     * A form POST, so the payment fields go in the body.
     */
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
     * The payload is Object.
     */
    @GET("api/pickupHide")
    Flowable<BaseBean<Object>> pickupHide(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
     * PlayedListByDmBean is shared with playedListByScript.
     */
    @GET("/api/playedListByDm")
    Flowable<BaseBean<PlayedListByDmBean>> playedListByDm(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> map);

    /**
     * Same type as playedListByDm.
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
     * The payload is Object.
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
     * This uses the VoiceRoom marker.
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
