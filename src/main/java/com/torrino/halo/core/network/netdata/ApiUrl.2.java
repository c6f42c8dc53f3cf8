package com.torrino.halo.core.network.netdata;
import com.torrino.halo.bean.AgoraTokenBean;
import com.torrino.halo.bean.AuthorizeScripSettingBean;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.BlackListBean;
import com.torrino.halo.bean.CelebrationMallBean;
import com.torrino.halo.bean.ClubApplyBean;
import com.torrino.halo.bean.ClubBuildingConfigBean;
import com.torrino.halo.bean.ClubChatInfoBean;
import com.torrino.halo.bean.ClubDetailBean;
import com.torrino.halo.bean.ClubHomeStatusBean;
import com.torrino.halo.bean.ClubMomentBean;
import com.torrino.halo.bean.ClubShopInfoBean;
import com.torrino.halo.bean.ClubTaskResponseBean;
import com.torrino.halo.bean.CommonListBean;
import com.torrino.halo.bean.DmInfo;
import com.torrino.halo.bean.ExchangeBean;
import com.torrino.halo.bean.FollowerFanBean;
import com.torrino.halo.bean.GameCharterRoomBean;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameHistoryListBean;
import com.torrino.halo.bean.GameSummaryBean;
import com.torrino.halo.bean.GroupInfoListBean;
import com.torrino.halo.bean.GroupUserInfoBean;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.bean.MemberPageBean;
import com.torrino.halo.bean.SMSCodeBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.UserInfoWrapper;
import com.torrino.halo.bean.UserStateBean;
import com.torrino.halo.bean.appoint.AbolishPayBean;
import com.torrino.halo.bean.dm.DmUserInfo;
import com.torrino.halo.bean.response.BlindBoxGiftResponse;
import com.torrino.halo.bean.response.ClubDonateConfigBean;
import com.torrino.halo.bean.response.LiveBannerResponse;
import com.torrino.halo.bean.response.LiveFansResponse;
import com.torrino.halo.bean.response.LiveHallResponse;
import com.torrino.halo.bean.response.LiveIncomeListResponse;
import com.torrino.halo.bean.response.LiveNoticeResponse;
import com.torrino.halo.bean.response.RoomBackgroundResponse;
import com.torrino.halo.bean.response.RoomEnterResponse;
import com.torrino.halo.bean.response.RoomLockUserListResponse;
import com.torrino.halo.bean.response.RoomObUserListResponse;
import com.torrino.halo.bean.response.RoomUserDetailResponse;
import com.torrino.halo.bean.share.ShareInfoBean;
import com.torrino.halo.ui.activity.fans.bean.FansBillPageBean;
import com.torrino.halo.ui.activity.fans.bean.FansGroupHomeBean;
import com.torrino.halo.ui.activity.fans.bean.FansGroupStatus;
import com.torrino.halo.ui.activity.medal.bean.UserMedalPageBean;
import com.torrino.halo.ui.activity.nft.bean.NftOwnerBean;
import com.torrino.halo.ui.activity.nodm.bean.NoDmWaitingRoomBean;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveUserSongWrapBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveAnchorCenterInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveApplyStatus;
import com.torrino.halo.ui.activity.voice_live.bean.LiveIncomeInfo;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomBean;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomInfo;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomUserInfo;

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
 * Retrofit service interface: each method becomes one HTTP call built from the configured base
 * URL. Every returned Flowable is cold: nothing is sent until it is subscribed, and each new
 * subscription sends a new request. A non-2xx status reaches the subscriber as an HttpException
 * through onError, not as a BaseBean.
 */
public interface ApiUrl {

    /**
     * headerMap and queryMap must not be null, and neither may hold a null key or value; Retrofit
     * throws IllegalArgumentException when the request is built. Query values are turned into
     * strings by the converter's string conversion, which is toString unless a converter supplies
     * its own.
     */
    @GET("api/createMessage")
    Flowable<BaseBean<SimpleBean>> createMessage(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * The method name and the server path differ (createMusicSet calls addAudioList). Search by
     * path, not by name, when matching these methods to server endpoints.
     */
    @GET("api/addAudioList")
    Flowable<BaseBean<SimpleBean>> createMusicSet(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/createNoDmRoom")
    Flowable<BaseBean<NoDmWaitingRoomBean>> createNoDmRoom(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * This static header goes out on every call to this method along with the headerMap entries. A
     * headerMap entry with the same name is added as a second value rather than replacing it, so
     * callers should not put this name in headerMap too.
     */
    @GET("api/setLuckyDrawInfo")
    @Headers("VoiceRoom:true")
    Flowable<BaseBean<SimpleBean>> createOuHActivity(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The live-room twin of createOuHActivity. Apart from the path, it differs only in sending
     * LiveRoom:true instead of VoiceRoom:true.
     */
    @GET("api/anchorSetLuckyDrawInfo")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> createOuHActivityInLive(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/createSongMenu")
    Flowable<BaseBean<SimpleBean>> createSongSheet(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/createVoiceRoom")
    Flowable<BaseBean<VoiceRoomBean>> createVoiceRoom(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/deleteAudio")
    Flowable<BaseBean<SimpleBean>> deleteMusic(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/deleteAudioList")
    Flowable<BaseBean<SimpleBean>> deleteMusicSet(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * Sends LiveRoom:true, unlike deleteSong below. The two hit different paths and are not
     * interchangeable.
     */
    @GET("api/deleteRoomSong")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> deleteRoomSong(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/deleteMenuSong")
    Flowable<BaseBean<SimpleBean>> deleteSong(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/deleteSongMenu")
    Flowable<BaseBean<SimpleBean>> deleteSongSheet(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * The leading slash resolves this path against the host root, so any path segments in the base
     * URL are dropped. Adding or removing the slash changes the request URL unless the base URL
     * has no path. The same applies to every path starting with "/".
     */
    @GET("/api/deleteUserMedal")
    Flowable<BaseBean<SimpleBean>> deleteUserMedal(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/dissolveClub")
    Flowable<BaseBean<Object>> dissolveClub(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * Uses the dmapi prefix rather than api. If the base URL carries a path, this still resolves
     * below it, because the path has no leading slash.
     */
    @GET("dmapi/login")
    Flowable<BaseBean<LoginBean>> dmLogin(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("dmapi/getAllAvailableUsers")
    Flowable<BaseBean<List<FollowerFanBean>>> dmOnlineUsers(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getLoginDmInfo")
    Flowable<BaseBean<DmUserInfo>> dmValidate(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * Combines the root-relative path with the game:true header. Both the URL resolution and the
     * static header have to stay together when this endpoint is moved.
     */
    @GET("/api/downloadScript")
    @Headers("game:true")
    Flowable<BaseBean<GameConfigBean>> downloadScript(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/changeAnchorRoomConfig")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<LiveRoomBean>> editAnchorRoom(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/disbandAnchorRoom")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> endLive(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/enterAnchorRoom")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<SimpleBean>> enterAnchorRoom(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/enterNoDmRoom")
    @Headers("no_dm:true")
    Flowable<BaseBean<SimpleBean>> enterNoDmRoom(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * The path ends in enterRoomTwo, while the method is named enterRoom. Callers see only the
     * method name.
     */
    @GET("/api/enterRoomTwo")
    @Headers("game:true")
    Flowable<BaseBean<SimpleBean>> enterRoom(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/enterVoiceRoom")
    @Headers("VoiceRoom:true")
    Flowable<BaseBean<SimpleBean>> enterVoiceRoom(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/coupon")
    Flowable<BaseBean<ExchangeBean>> exchangeCoupon(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("/api/userDictFlowPage")
    Flowable<BaseBean<FansBillPageBean>> fansClubBill(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/fansClubHome")
    Flowable<BaseBean<FansGroupHomeBean>> fansClubHome(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/fansClubStatus")
    Flowable<BaseBean<FansGroupStatus>> fansClubStatus(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/api/follow")
    Flowable<BaseBean<SimpleBean>> follow(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, Object> fieldMap);

    @GET("api/forceRemoveRelationship")
    Flowable<BaseBean<SimpleBean>> forceRemoveRelationship(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/myHistoryList")
    Flowable<BaseBean<GameHistoryListBean>> gameHistory(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * gameMemberList and gameObMemberList return the same MemberPageBean type from different
     * paths. Which one a caller needs depends on the path, not the return type.
     */
    @GET("api/getMoreObUserInfo")
    @Headers("game:true")
    Flowable<BaseBean<MemberPageBean>> gameMemberList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getObUserList")
    @Headers("game:true")
    Flowable<BaseBean<MemberPageBean>> gameObMemberList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/roomGetUserInfo")
    @Headers("game:true")
    Flowable<BaseBean<UserInfoWrapper>> gameSingleMember(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/getPostGameSummary")
    Flowable<BaseBean<GameSummaryBean>> gameSummary(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("/api/roomUpdateWearMedal")
    @Headers("game:true")
    Flowable<BaseBean<SimpleBean>> gameUpdateWearMedal(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The Agora token here is fetched with game:true. getAnchorRoomAgoraToken is a separate
     * endpoint that sends no static header and returns RoomEnterResponse.
     */
    @GET("/api/getAgoraToken")
    @Headers("game:true")
    Flowable<BaseBean<AgoraTokenBean>> getAgoraToken(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/getAllMedalList")
    Flowable<BaseBean<UserMedalPageBean>> getAllMedal(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorCenter")
    Flowable<BaseBean<LiveAnchorCenterInfo>> getAnchorCenter(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorClubUserList")
    Flowable<BaseBean<LiveFansResponse>> getAnchorClubUserList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorEarnAnalysis")
    Flowable<BaseBean<LiveIncomeInfo>> getAnchorIncomeInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorEarnList")
    Flowable<BaseBean<LiveIncomeListResponse>> getAnchorIncomeList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorNotice")
    Flowable<BaseBean<LiveNoticeResponse>> getAnchorNotices(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * getAnchorRoomAdminUserList and getBossList share the RoomObUserListResponse type. A change
     * to that bean affects both.
     */
    @GET("api/getAnchorRoomAdminUserList")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<RoomObUserListResponse>> getAnchorRoomAdminUserList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorRoomAgoraToken")
    Flowable<BaseBean<RoomEnterResponse>> getAnchorRoomAgoraToken(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorRoomBackgroundList")
    Flowable<BaseBean<RoomBackgroundResponse>> getAnchorRoomBackgroundList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorTurnsPlayList")
    Flowable<BaseBean<LiveBannerResponse>> getAnchorRoomHomeBanners(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorRoomHomeList")
    Flowable<BaseBean<LiveHallResponse>> getAnchorRoomHomeList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorRoomInfo")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<LiveRoomInfo>> getAnchorRoomInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorRoomLockUserList")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<RoomLockUserListResponse>> getAnchorRoomLockUserList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorRoomRecommendList")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<LiveHallResponse>> getAnchorRoomRecommendList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorRoomSpecifyUser")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<RoomUserDetailResponse>> getAnchorRoomSpecifyUser(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorRoomUserInfo")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<VoiceRoomUserInfo>> getAnchorRoomUserInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorSmsCode")
    Flowable<BaseBean<SMSCodeBean>> getAnchorSmsCode(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/anchorSongList")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<LiveUserSongWrapBean>> getAnchorSongList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAnchorStatus")
    Flowable<BaseBean<LiveApplyStatus>> getAnchorStatus(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/getAppShareInfo")
    Flowable<BaseBean<ShareInfoBean>> getAppShareInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/getMyAppointmentList")
    Flowable<BaseBean<GroupInfoListBean>> getAppointment(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAppointmentDmList")
    Flowable<BaseBean<DmInfo>> getAppointmentDmList(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/getArtworkOwnerList")
    Flowable<BaseBean<NftOwnerBean>> getArtworkOwnerList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getAuthorizeSetting")
    Flowable<BaseBean<AuthorizeScripSettingBean>> getAuthorizeSetting(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/getBlackUserList")
    Flowable<BaseBean<BlackListBean>> getBlackUserList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/mysteryAtlas")
    Flowable<BaseBean<BlindBoxGiftResponse>> getBlindBoxList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/anchorRoomBossList ")
    @Headers("LiveRoom:true")
    Flowable<BaseBean<RoomObUserListResponse>> getBossList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/getCancelAppointmentStatus")
    Flowable<BaseBean<AbolishPayBean>> getCancelAppointmentStatus(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getCelebrationMall")
    Flowable<BaseBean<CelebrationMallBean>> getCelebrationMall(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * The payload is a raw Map, so callers get no compile-time key or value types. Each value's
     * runtime type comes from the converter and must be cast by the caller.
     */
    @GET("api/getChangeAnchorClubPrice")
    Flowable<BaseBean<Map>> getChangeAnchorClubPrice(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/getCharterScriptInfo")
    @Headers("game:true")
    Flowable<BaseBean<GameCharterRoomBean>> getCharterScriptInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/getChatGroupUser")
    Flowable<BaseBean<GroupUserInfoBean>> getChatGroupUser(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("/api/getChatUser")
    Flowable<BaseBean<UserStateBean>> getChatUser(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("/api/getChatUserRoomInfo")
    Flowable<BaseBean<UserStateBean>> getChatUserRoomInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    /**
     * Paged club lists use CommonListBean with the item type as its parameter. The item type must
     * match the server's list elements, or the conversion fails on subscription.
     */
    @GET("api/getClubApplyList")
    Flowable<BaseBean<CommonListBean<ClubApplyBean>>> getClubApplyList(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getClubBuildConfig")
    Flowable<BaseBean<ClubBuildingConfigBean>> getClubBuildConfig(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getClubChatInfo")
    Flowable<BaseBean<ClubChatInfoBean>> getClubChatInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getClubDonation")
    Flowable<BaseBean<ClubDonateConfigBean>> getClubDonation(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getClubHomeStatus")
    Flowable<BaseBean<ClubHomeStatusBean>> getClubHomeStatus(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getClubInfo")
    Flowable<BaseBean<ClubDetailBean>> getClubInfo(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);

    @GET("api/getClubMomentList")
    Flowable<BaseBean<CommonListBean<ClubMomentBean>>> getClubMomentListReq(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getClubShopInfo")
    Flowable<BaseBean<ClubShopInfoBean>> getClubShopInfo(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);

    @GET("api/getClubTask")
    Flowable<BaseBean<ClubTaskResponseBean>> getClubTask(@HeaderMap Map<String, String> headerMap,
            @QueryMap Map<String, Object> queryMap);
}
