package com.torrino.halo.core.network.netdata;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.GameHistoryListBean;
import com.torrino.halo.bean.GameLoopInfo;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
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
import com.torrino.halo.bean.QNOssBean;
import com.torrino.halo.bean.ScriptDetailBean;
import com.torrino.halo.bean.ScriptPageBean;
import com.torrino.halo.bean.SendMomentCommentBean;
import com.torrino.halo.bean.SendMomentReplyBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.UserInfoWrapper;
import com.torrino.halo.bean.UserProperty;
import com.torrino.halo.bean.WaitingRoomPage;
import com.torrino.halo.bean.email.ListMailsBean;
import com.torrino.halo.bean.email.MailAccountListBean;
import com.torrino.halo.bean.email.MailStatusBean;
import com.torrino.halo.bean.response.BlessingBagResponse;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.response.RoomLockUserListResponse;
import com.torrino.halo.bean.response.RoomOuHActivityResponse;
import com.torrino.halo.bean.response.VoiceRoomDecorationResponse;
import com.torrino.halo.bean.soup.SoupHomeList;
import com.torrino.halo.bean.soup.SoupRecommendPage;
import com.torrino.halo.ui.activity.confession.bean.ConfessionCountBean;
import com.torrino.halo.ui.activity.confession.bean.ConfessionPageBean;
import com.torrino.halo.ui.activity.nodm.bean.NoDmExitVote;
import com.torrino.halo.ui.activity.nodm.bean.NoDmScript;
import com.torrino.halo.ui.activity.nodm.bean.NoDmWaitingPageBean;
import com.torrino.halo.ui.activity.nodm.bean.NoDmWaitingRoomBean;
import com.torrino.halo.ui.activity.ob.ObPageBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongPageBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetPageBean;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionConfig;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionInfo;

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
 * Retrofit generates the implementation of this interface. Every call sends the entries of its
 * header map, and each query or field map becomes request parameters, with values turned into
 * strings through toString(). Retrofit rejects a null map, key or value with an
 * IllegalArgumentException while building the request. Nothing is sent until the returned Flowable
 * is subscribed, and each new subscription sends a fresh request.
 */
public interface ApiUrl {

     /**
      * A path with a leading slash is resolved from the host root and drops any path on the base
      * URL. With a base path of "/v1/", this call goes to "/api/getScriptDetail", not
      * "/v1/api/getScriptDetail".
      */
     @GET("/api/getScriptDetail")
    Flowable<BaseBean<ScriptDetailBean>> loadScriptDetail(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/getHomeScriptList")
    Flowable<BaseBean<ScriptPageBean>> loadScriptList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/getHome")
    Flowable<BaseBean<ScriptPageBean>> loadScriptRecommends(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The static header is sent together with the entries of the header map. If the map holds the
     * same name, both values go out rather than one replacing the other.
     */
    @GET("/api/getRoomCollection")
    @Headers({"game:true"})
    Flowable<BaseBean<CollectionConfig>> loadRoomCollectionGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/getUserCollection")
    @Headers({"game:true"})
    Flowable<BaseBean<CollectionInfo>> loadUserCollectionGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/getUserProperty")
    @Headers({"game:true"})
    Flowable<BaseBean<UserProperty>> loadUserProperty(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentHomeList")
    Flowable<BaseBean<MomentsHomeBean>> momentHomeList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentAllList")
    Flowable<BaseBean<MomentsHomeBean>> momentAllList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentScriptList")
    Flowable<BaseBean<MomentScriptListBean>> momentScriptList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentListInfoById")
    Flowable<BaseBean<MomentsHomeBean>> momentListInfoById(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The created moment is read back as MomentPraiseBean, the same response type the praise calls
     * use.
     */
    @GET("/api/momentCreate")
    Flowable<BaseBean<MomentPraiseBean>> momentCreate(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The payload is typed as Object, so its fields are not bound to any class. Callers can only
     * rely on the BaseBean envelope.
     */
    @GET("/api/momentUp")
    Flowable<BaseBean<Object>> momentUp(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentUpList")
    Flowable<BaseBean<MomentGoodListBean>> momentUpList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentReport")
    Flowable<BaseBean<Object>> momentReport(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentDelete")
    Flowable<BaseBean<Object>> momentDelete(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentComment")
    Flowable<BaseBean<SendMomentCommentBean>> momentComment(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentReply")
    Flowable<BaseBean<SendMomentReplyBean>> momentReply(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentCommentList")
    Flowable<BaseBean<MomentCommentListBean>> momentCommentList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentCommentUp")
    Flowable<BaseBean<Object>> momentCommentUp(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentReplyList")
    Flowable<BaseBean<MomentCommentReplyListBean>> momentReplyList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/momentDetail")
    Flowable<BaseBean<MomentDetailBean>> momentDetail(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The raw BaseBean type leaves the data field without a generic type, so the converter gets no
     * target class for it.
     */
    @GET("/api/noticeShareSuccess")
    Flowable<BaseBean> noticeShareSuccess(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * With no leading slash, this path is appended to the base URL's own path. Moving it to
     * "/api/..." changes the resolved address whenever the base URL carries a path.
     */
    @GET("api/moveSongToMenu")
    Flowable<BaseBean<SimpleBean>> moveSong(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/getSongMenu")
    Flowable<BaseBean<SongSheetPageBean>> loadSongSheets(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/getMenuSongList")
    Flowable<BaseBean<SongPageBean>> loadSongs(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/signOut")
    Flowable<BaseBean> outlogin(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/getQiNiuToken")
    Flowable<BaseBean<QNOssBean>> loadQNOssToken(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/noticePopupStatus")
    Flowable<BaseBean<Object>> noticePopupStatus(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/makeClubInfo")
    Flowable<BaseBean<Object>> makeClubInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This call and the next share a response type but differ in path and marker header. Each
     * header must stay paired with its own path.
     */
    @GET("api/getLuckyDrawInfo")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomOuHActivityResponse>> loadOuHActivityInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/anchorGetLuckyDrawInfo")
    @Headers({"LiveRoom:true"})
    Flowable<BaseBean<RoomOuHActivityResponse>> loadOuHActivityInfoInLive(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/giveFortuneBag")
    Flowable<BaseBean<BlessingBagResponse>> openBlessingBagGift(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/roomMallList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<VoiceRoomDecorationResponse>> loadVoiceMallDecorationList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/userRoomOrnamentList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<VoiceRoomDecorationResponse>> loadVoiceMyDecorationList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/getWaitingMicList")
    @Headers({"VoiceRoom:true"})
    Flowable<BaseBean<RoomLockUserListResponse>> loadVoiceSitDownApplyList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @POST("/api/newUploadImage")
    @FormUrlEncoded
    Flowable<BaseBean<SimpleBean>> newUploadImage(@HeaderMap Map<String, String> headers, @FieldMap Map<String, Object> map);

    @GET("/api/getWaitingRoomList")
    Flowable<BaseBean<WaitingRoomPage>> loadWaitingRoomList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * Third-party login and phone login return the same LoginBean. Only the path and the
     * parameters in the map tell them apart.
     */
    @GET("/api/thirdLogin")
    Flowable<BaseBean<LoginBean>> login(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/login")
    Flowable<BaseBean<LoginBean>> loginPhone(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is a polling endpoint. Each subscription makes one request, so repeated polling means
     * resubscribing or repeating the Flowable.
     */
    @GET("api/checkRoomChange")
    @Headers({"game:true"})
    Flowable<BaseBean<GameLoopInfo>> loopGameInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * This is the same poll as loopGameInfo, but with a different path and the "soup" marker
     * header in place of "game".
     */
    @GET("api/soupCheckRoomChange")
    @Headers({"soup:true"})
    Flowable<BaseBean<GameLoopInfo>> loopSoupInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/makeChoice")
    @Headers({"game:true"})
    Flowable<BaseBean<SimpleBean>> makeChoice(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/newSoupGetRoomList")
    Flowable<BaseBean<SoupHomeList>> newSoupGetRoomList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/mute")
    @Headers({"game:true"})
    Flowable<BaseBean<SimpleBean>> mute(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The gift is sent through the voice gift path, but it carries the no_dm marker header instead
     * of VoiceRoom.
     */
    @GET("api/voiceGiveGift")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<GiftSendResponse>> noDmSendGiftToDm(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The space between the annotation name and its argument has no effect; the path is still
     * "api/noDmChooseScript".
     */
    @GET ("api/noDmChooseScript")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmChooseScript(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmReqDisBand")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmReqDisBan(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmDisBandInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<NoDmExitVote>> noDmDisBandInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmUnmute")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmUnmute(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmMicOff")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmMicOff(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmInvite")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmInvite(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmCancelReady")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmCancelReady(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmGetReady")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmGetReady(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmSetCharacter")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmSetCharacter(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmNextStage")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmNextStage(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmRoomUserInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<GameUserBean>> noDmRoomUserInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmRoomInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<GameRoomInfoBean>> noDmRoomInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET ("api/noDmWaitingRoomInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<GameWaitingRoomBean>> noDmWaitingRoomInfo(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/mailStatus")
    Flowable<BaseBean<MailStatusBean>> mailStatus(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/mailSummary")
    Flowable<BaseBean<MailAccountListBean>> mailAccountLoad(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/mailLoadBySender")
    Flowable<BaseBean<ListMailsBean>> mailLoad(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/mailGetRedeemStatus")
    Flowable<BaseBean<Object>> mailGetRedeemStatus(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/mailRedeem")
    Flowable<BaseBean<Object>> mailRedeem(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/noDmRoomGetUserInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<UserInfoWrapper>> nodmSingleMember(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/noDmMoreObUserInfo")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<MemberPageBean>> noDmMemberList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/noDmObUserList")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<MemberPageBean>> noDmObMemberList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/noDmStandUp")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmStandUp(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/noDmSitDown")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmSitDown(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/noDmRoomLockUser")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmLimitUser(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/getRecommendNoDmRoom")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SoupRecommendPage>> noDmRecommendRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The payload is a JSON array. The full generic List<NoDmScript> type in the signature is what
     * lets the converter build NoDmScript elements.
     */
    @GET("api/getOmsNoDmScript")
    Flowable<BaseBean<List<NoDmScript>>> noDmRecommendScript(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * Unlike most noDm calls here, this one and noDmRecommendScript carry no no_dm header. Adding
     * it would change the headers that are sent.
     */
    @GET("api/noDmQuickStart")
    Flowable<BaseBean<NoDmWaitingRoomBean>> noDmQuickStart(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/updateNoDmRoom")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmUpdateRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/noDmUpdateWearMedal")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmUpdateWearMedal(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/noDmMute")
    @Headers({"no_dm:true"})
    Flowable<BaseBean<SimpleBean>> noDmMute(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/getAllowObRoomList")
    Flowable<BaseBean<ObPageBean>> loadObHome(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/getNoDmRoomList")
    Flowable<BaseBean<NoDmWaitingPageBean>> loadNoDmWaitingList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/getNoDmScriptList")
    Flowable<BaseBean<ScriptPageBean>> loadNoDmScriptLibList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * The recommended room comes back as a SimpleBean, not a room type, so only the fields in
     * SimpleBean are mapped.
     */
    @GET("api/soupGetRecommendRoom")
    Flowable<BaseBean<SimpleBean>> loadRecommendSoupRoom(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("/api/myPlayedList")
    Flowable<BaseBean<GameHistoryListBean>> myPlayedList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/getLovePropCount")
    Flowable<BaseBean<ConfessionCountBean>> momentLoveCount(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    /**
     * Sending a confession returns a GiftSendResponse, the same type the gift call returns.
     */
    @GET("api/momentLoveCreate")
    Flowable<BaseBean<GiftSendResponse>> momentLoveCreate(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/momentLoveList")
    Flowable<BaseBean<ConfessionPageBean>> momentLoveList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/momentCommentDelete")
    Flowable<BaseBean<Object>> momentDeleteComment(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/mallHome")
    Flowable<BaseBean<MallHomeBean>> mallHome(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

    @GET("api/mallList")
    Flowable<BaseBean<MallItemListBean>> mallList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Object> params);

}
