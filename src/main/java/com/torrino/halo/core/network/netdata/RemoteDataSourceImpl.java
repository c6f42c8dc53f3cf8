/*
 * Turns the app's request interface into calls on a Retrofit-style ApiUrl service. The constructor
 * wraps the given ApiUrl in a dynamic proxy, and every interface method then makes one call on
 * that proxy and returns its Flowable untouched. The proxy in the one final field is the only
 * state, fixed at construction, so the methods share nothing else and need no call order. A method
 * that takes a room id, a room type or a flag makes its choice here, on the calling thread, before
 * any request exists; the request itself starts only when the returned Flowable is subscribed. All
 * but two methods hand the caller's map to the service as given; sendCohesionEmoji and
 * openBlessingBagGift first pass it through HaloInterceptor.processHostPortInRoom.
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
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.network.HaloInterceptor;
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
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

/**
 * The IRemoteDataSource that RetrofitRepository wraps: each call goes to the ApiUrl method of the
 * same name with the common headers of UrlHelper.buildHeader() put in front of its map. Where the
 * interface takes one more argument, that argument picks the ApiUrl call: a flag chooses between
 * a pair (apply or cancel, agree or refuse, ready or not), a room id chooses by its prefix as
 * GameHelper reads it, and a room type (10 game, 11 soup, 12 voice room, 13 live room, 14 no_dm)
 * chooses the room's own path or adds the room's host and port to the map. Each ApiUrl call is
 * subscribed on the io scheduler, so that no request runs on the thread that subscribes (the main
 * thread); the callers' observeOn brings its answer back.
 */
public class RemoteDataSourceImpl implements IRemoteDataSource {

    /**
     * Holds the proxy built in the constructor, never the object the caller passed in, so every
     * method below goes through the io-scheduler wrapping. A method that reached the unwrapped
     * service would return a Flowable whose subscription runs on the thread that subscribes.
     */
    private final ApiUrl apiUrl;

    /**
     * Nothing here checks apiUrl for null: construction succeeds either way, and with null the
     * first request fails inside the handler, because Method.invoke on a null target for an
     * instance method throws NullPointerException.
     */
    public RemoteDataSourceImpl(ApiUrl apiUrl) {
        // ApiUrl's own class loader is used so the generated proxy class can see the interface.
        // The cast cannot fail, because the proxy implements ApiUrl and nothing else.
        this.apiUrl = (ApiUrl) Proxy.newProxyInstance(ApiUrl.class.getClassLoader(), new Class<?>[]{ApiUrl.class},
                (proxy, method, args) -> {
                    // apiUrl here is the constructor parameter, which shadows the field, so the
                    // call reaches the wrapped object; calling this.apiUrl instead would hand the
                    // call back to this same handler and recurse until the stack overflows.
                    // toString, hashCode and equals on the proxy also come through this handler
                    // and are forwarded the same way. For a method with no parameters args is
                    // null, which invoke accepts. An exception thrown by the wrapped object
                    // arrives as InvocationTargetException and, as ApiUrl's methods do not declare
                    // it, reaches the caller as UndeclaredThrowableException.
                    Object call = method.invoke(apiUrl, args);
                    // Only a Flowable result is rescheduled; any other return value, null
                    // included, goes back as it came. subscribeOn moves the work done at
                    // subscription onto an io worker, so loginPhone's Flowable subscribed from the
                    // main thread still starts its request on an io thread.
                    return call instanceof Flowable ? ((Flowable<?>) call).subscribeOn(Schedulers.io()) : call;
                });
    }

    @Override
    public Flowable<BaseBean<LoginBean>> loginPhone(Map<String, Object> map) {
        // The header map is built when this method is called, not when the returned Flowable is
        // subscribed, so a Flowable kept and subscribed later still sends the headers made at this
        // moment. The same holds for every method below, since each builds its headers in its own
        // argument list.
        return apiUrl.loginPhone(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> login(Map<String, Object> map) {
        // Shares the BaseBean<LoginBean> result with loginPhone, verifySmsCode, dmLogin,
        // updateUserExtended and saveProfile, so a change to LoginBean's shape reaches all six of
        // these calls.
        return apiUrl.login(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean> outLogin(Map<String, Object> map) {
        // The interface calls it outLogin, but the service method is outlogin with a lower-case l,
        // so a rename on either side has to keep this mapping. The result is a raw BaseBean with
        // no type argument, so the compiler checks nothing about its payload.
        return apiUrl.outlogin(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> updateUserExtended(Map<String, Object> map) {
        return apiUrl.updateUserExtended(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> saveProfile(Map<String, Object> map) {
        // Saving the profile answers with a LoginBean as logging in does, so a caller can handle
        // both with one result path.
        return apiUrl.saveProfile(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoteRankInfoBean>> voteRankList(Map<String, Object> map) {
        // voteRankList answers with VoteRankInfoBean, while voteRankInfo answers with
        // VoteRankingBean; the names and types cross over, so go by the return type when wiring a
        // screen.
        return apiUrl.voteRankList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AppConfigBean>> getConfig(Map<String, Object> map) {
        // Nothing here adds, removes or checks keys in the map, and a null map is passed on as it
        // is; what the request carries is wholly up to the caller.
        return apiUrl.getConfig(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> goCommentReport(Map<String, Object> map) {
        // The payload type is Object, so whatever the data holds has no compile-time shape and a
        // caller must cast it; several club, moment and comment actions below answer the same way.
        return apiUrl.goCommentReport(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AppVersion>> checkVersion(Map<String, Object> map) {
        return apiUrl.checkVersion(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomBackgroundResponse>> getVoiceRoomBackgroundList(Map<String, Object> map) {
        // getAnchorRoomBackgroundList returns the same RoomBackgroundResponse from a separate
        // service call; no room-id check picks between them, so the caller must choose the voice
        // or the live room version itself.
        return apiUrl.getVoiceRoomBackgroundList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> moveSong(Map<String, Object> map) {
        return apiUrl.moveSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> uploadVoice(Map<String, Object> map) {
        return apiUrl.uploadVoice(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> getSmsCodeOnline(Map<String, Object> map) {
        // Answers with SimpleBean, while getSmsCode and getAnchorSmsCode answer with SMSCodeBean,
        // so code that reads SMSCodeBean fields cannot be pointed at this call unchanged.
        return apiUrl.getSmsCodeOnline(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RecommendRoomBean>> loadHomeRecommendRoom(Map<String, Object> map) {
        return apiUrl.loadHomeRecommendRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RecommendListBean>> getRecommendedDm(Map<String, Object> map) {
        return apiUrl.getRecommendedDm(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CohesionInfo>> getUserCohesion(Map<String, Object> map) {
        return apiUrl.getUserCohesion(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RelationshipDetail>> getUserCohesionDetail(Map<String, Object> map) {
        return apiUrl.getUserCohesionDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> childMode(Map<String, Object> map) {
        return apiUrl.childMode(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SMSCodeBean>> getSmsCode(Map<String, Object> map) {
        return apiUrl.getSmsCode(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SMSCodeBean>> getAnchorSmsCode(Map<String, Object> map) {
        // Same SMSCodeBean result as getSmsCode, but a separate service call; which one a screen
        // uses decides which endpoint sends the code.
        return apiUrl.getAnchorSmsCode(UrlHelper.buildHeader(), map);
    }

    /**
     * Both branches answer with LiveRoomBean, so the caller gets the same type whether the room
     * was made or changed. Here the flag comes after the map, while removeRelationship,
     * listOptions, ready and noDmReady take their flag first.
     */
    @Override
    public Flowable<BaseBean<LiveRoomBean>> createAnchorRoom(Map<String, Object> map, boolean fromSetting) {
        // fromSetting true sends editAnchorRoom to change an existing room; false falls through to
        // createAnchorRoom.
        if (fromSetting) {
            return apiUrl.editAnchorRoom(UrlHelper.buildHeader(), map);
        }
        return apiUrl.createAnchorRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> enterAnchorRoom(Map<String, Object> map) {
        // Reaches the same enterAnchorRoom service call as the live branch of enterRoomCommon, so
        // a change to that call affects both ways in.
        return apiUrl.enterAnchorRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> leaveAnchorRoom(Map<String, Object> map) {
        // Reaches the same leaveAnchorRoom service call as the live branch of leaveRoomCommon.
        return apiUrl.leaveAnchorRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoiceChangeResponse>> roomHaloSpeakerList(Map<String, Object> map) {
        return apiUrl.roomHaloSpeakerList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomHostResponse>> checkAnchorRoomEnterStatus(Map<String, Object> map) {
        // Reaches the same service call as the live branch of checkEnterRoomStatusCommon, with the
        // caller's map unchanged in both.
        return apiUrl.checkAnchorRoomEnterStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomEnterResponse>> getAnchorRoomAgoraToken(Map<String, Object> map) {
        // Reaches the same service call as the live branch of getRoomTokenCommon; its
        // RoomEnterResponse is also what getVoiceRoomToken returns.
        return apiUrl.getAnchorRoomAgoraToken(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> liveGiveGift(Map<String, Object> map) {
        // GiftSendResponse is shared with voiceGiveGift, sendGiftToDm, bookRoomSong, the bed
        // purchases and more, so one result handler can serve gift sending across room kinds.
        return apiUrl.liveGiveGift(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveRoomInfo>> getAnchorRoomInfo(Map<String, Object> map) {
        // Live room details come back as LiveRoomInfo, a different type from the VoiceRoomInfo of
        // getVoiceRoomInfo, even though several other live and voice calls share their result
        // types.
        return apiUrl.getAnchorRoomInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> endLive(Map<String, Object> map) {
        return apiUrl.endLive(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveAnchorCenterInfo>> getAnchorCenter(Map<String, Object> map) {
        return apiUrl.getAnchorCenter(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveIncomeListResponse>> getAnchorIncomeList(Map<String, Object> map) {
        return apiUrl.getAnchorIncomeList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveFansResponse>> getAnchorClubUserList(Map<String, Object> map) {
        return apiUrl.getAnchorClubUserList(UrlHelper.buildHeader(), map);
    }

    /**
     * Answers with LiveHallResponse, as getAnchorRoomRecommendList does; the two differ only in
     * the service call made.
     */
    @Override
    public Flowable<BaseBean<LiveHallResponse>> getAnchorRoomHomeList(Map<String, Object> map) {
        return apiUrl.getAnchorRoomHomeList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveBannerResponse>> getAnchorRoomHomeBanners(Map<String, Object> map) {
        return apiUrl.getAnchorRoomHomeBanners(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveHallResponse>> getAnchorRoomRecommendList(Map<String, Object> map) {
        return apiUrl.getAnchorRoomRecommendList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveHistoryResponse>> loadLiveHistory(Map<String, Object> map) {
        return apiUrl.loadLiveHistory(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Map>> loadLivePublish(Map<String, Object> map) {
        // The payload is a raw Map, so neither its keys nor its value types are fixed at compile
        // time; loadLiveNotice, getChangeAnchorClubPrice, birthdayRewardMessage and
        // wowRewardMessage answer the same way.
        return apiUrl.loadLivePublish(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomObUserListResponse>> getAnchorRoomAdminUserList(Map<String, Object> map) {
        // RoomObUserListResponse also serves the voice room admin list, the voice and live ob
        // lists and getBossList.
        return apiUrl.getAnchorRoomAdminUserList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> enterVoiceRoom(Map<String, Object> map) {
        // Reaches the same enterVoiceRoom service call as the voice branch of enterRoomCommon.
        return apiUrl.enterVoiceRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceSitDown(Map<String, Object> map) {
        // Sits the user down with a single call; the apply-then-approve path goes through
        // voiceApplySitDown and voiceAgreeSeatApply instead.
        return apiUrl.voiceSitDown(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoiceRoomUserInfo>> getVoiceRoomUserInfo(Map<String, Object> map) {
        return apiUrl.getVoiceRoomUserInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoiceRoomUserInfo>> getAnchorRoomUserInfo(Map<String, Object> map) {
        // Returns the same VoiceRoomUserInfo type as getVoiceRoomUserInfo but from the live room's
        // service call.
        return apiUrl.getAnchorRoomUserInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceLeaveRoom(Map<String, Object> map) {
        // Reaches the same voiceLeaveRoom service call as the voice branch of leaveRoomCommon.
        return apiUrl.voiceLeaveRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ClubTaskResponseBean>> getClubTask(Map<String, Object> map) {
        return apiUrl.getClubTask(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomEnterResponse>> getVoiceRoomToken(Map<String, Object> map) {
        // getRoomTokenCommon also reaches this service call, for every room id that isLiveRoom
        // rejects.
        return apiUrl.getVoiceRoomToken(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceMute(Map<String, Object> map) {
        return apiUrl.voiceMute(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoteRankRewardInfo>> voteRankBonus(Map<String, Object> map) {
        return apiUrl.voteRankBonus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RankLoadBean>> rankLoad(Map<String, Object> map) {
        // RankLoadBean is shared with anchorRankLoad, supportRankLoad and voteGiveItem, so a
        // change to that bean touches all four calls.
        return apiUrl.rankLoad(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> voiceGiveGift(Map<String, Object> map) {
        return apiUrl.voiceGiveGift(UrlHelper.buildHeader(), map);
    }

    /**
     * Picks one of four status calls from the room id alone and gives it the map unchanged; all
     * four answer RoomHostResponse. The checks run live, then voice, then no_dm, and the first
     * that accepts the id wins. There is no soup check, so an id that only isSoupRoom accepts,
     * like any id that none of the three accepts, reaches checkRoomEnterStatus.
     */
    @Override
    public Flowable<BaseBean<RoomHostResponse>> checkEnterRoomStatusCommon(String roomId, Map<String, Object> map) {
        if (GameHelper.isLiveRoom(roomId)) {
            return apiUrl.checkAnchorRoomEnterStatus(UrlHelper.buildHeader(), map);
        }
        if (GameHelper.isVoiceRoom(roomId)) {
            return apiUrl.checkVoiceRoomEnterStatus(UrlHelper.buildHeader(), map);
        }
        if (GameHelper.isNoDmRoom(roomId)) {
            // For a no_dm room the service call used is loadNoDmRoomHost, the same one the
            // loadNoDmRoomHost method makes; it answers the RoomHostResponse type the other
            // branches share.
            return apiUrl.loadNoDmRoomHost(UrlHelper.buildHeader(), map);
        }
        // Reached by game rooms and by any id none of the three checks above accepts; it is the
        // same call the checkRoomEnterStatus method makes.
        return apiUrl.checkRoomEnterStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomHallResponse>> getVoiceRoomHomeList(Map<String, Object> map) {
        return apiUrl.getVoiceRoomHomeList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomHallResponse>> getVoiceRoomRecommendList(Map<String, Object> map) {
        // getVoiceRoomHomeList, this call, searchVoiceRoom and getPiaScriptRoomList all answer
        // with RoomHallResponse.
        return apiUrl.getVoiceRoomRecommendList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoiceRoomInfo>> getVoiceRoomInfo(Map<String, Object> map) {
        return apiUrl.getVoiceRoomInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<KtvSongResponse>> getVoiceRoomKtvSongList(Map<String, Object> map) {
        // getVoiceRoomNowSong answers with the same KtvSongResponse, so the song list and the song
        // now playing come in one shape.
        return apiUrl.getVoiceRoomKtvSongList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomObUserListResponse>> getVoiceRoomObUserList(Map<String, Object> map) {
        return apiUrl.getVoiceRoomObUserList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomHallResponse>> searchVoiceRoom(Map<String, Object> map) {
        return apiUrl.searchVoiceRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomHostResponse>> checkVoiceRoomEnterStatus(Map<String, Object> map) {
        // Reaches the same service call as the voice branch of checkEnterRoomStatusCommon.
        return apiUrl.checkVoiceRoomEnterStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> appealInfo(Map<String, Object> map) {
        return apiUrl.appealInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameConfigBean>> downloadScript(Map<String, Object> map) {
        return apiUrl.downloadScript(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CheckAlterChatInfoBean>> checkAlterChatInfo(Map<String, Object> map) {
        return apiUrl.checkAlterChatInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GroupInfoListBean>> getAppointment(Map<String, Object> map) {
        // getAppointment, appointmentGroupList and appDmGetMyAppointmentList all answer with
        // GroupInfoListBean.
        return apiUrl.getAppointment(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MessageBoardResponse>> getMessageBoardList(Map<String, Object> map) {
        return apiUrl.getMessageBoardList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GroupDetailBean>> appointmentGroupInfo(Map<String, Object> map) {
        return apiUrl.appointmentGroupInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GroupBean>> getFirstScriptAppointment(Map<String, Object> map) {
        return apiUrl.getFirstScriptAppointment(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<WaitingRoomBean>> getFirstScriptWaitingRoom(Map<String, Object> map) {
        return apiUrl.getFirstScriptWaitingRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AbolishPayBean>> getCancelAppointmentStatus(Map<String, Object> map) {
        return apiUrl.getCancelAppointmentStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PayStatusBean>> payAppointmentPrice(Map<String, Object> map) {
        return apiUrl.payAppointmentPrice(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GroupInfoListBean>> appointmentGroupList(Map<String, Object> map) {
        return apiUrl.appointmentGroupList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> verifySmsCode(Map<String, Object> map) {
        // The login result type again; see login for the other calls that answer with LoginBean.
        return apiUrl.verifySmsCode(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<StartAppBean>> startApp(Map<String, Object> map) {
        return apiUrl.startApp(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<WaitingRoomShareBean>> getWaitingRoomShare(Map<String, Object> map) {
        return apiUrl.getWaitingRoomShare(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<JewelBean>> verifyInviteCode(Map<String, Object> map) {
        // Checking an invite code and binding to an inviter with inviteBy both answer with
        // JewelBean.
        return apiUrl.verifyInviteCode(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<JewelBean>> inviteBy(Map<String, Object> map) {
        return apiUrl.inviteBy(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> giftSign(Map<String, Object> map) {
        return apiUrl.giftSign(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<BackpackBean>> itemBagInfo(Map<String, Object> map) {
        // getRoomExpenseCoupon answers with the same BackpackBean, so the room-expense coupons
        // arrive in the bag's shape.
        return apiUrl.itemBagInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftWrapperBean>> loadBagGiftList(Map<String, Object> map) {
        // Answers with GiftWrapperBean, as giftList does; the two differ only in the service call
        // made.
        return apiUrl.loadBagGiftList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> propExchange(Map<String, Object> map) {
        return apiUrl.propExchange(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> useGoods(Map<String, Object> map) {
        return apiUrl.useGoods(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> transferGoods(Map<String, Object> map) {
        return apiUrl.transferGoods(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> createMessage(Map<String, Object> map) {
        return apiUrl.createMessage(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> makeChoice(Map<String, Object> map) {
        return apiUrl.makeChoice(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> upMessage(Map<String, Object> map) {
        return apiUrl.upMessage(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<DmInfo>> getAppointmentDmList(Map<String, Object> map) {
        return apiUrl.getAppointmentDmList(UrlHelper.buildHeader(), map);
    }

    /**
     * The payload is a bare List<GameModel> rather than a page bean, so the result type has no
     * paging fields.
     */
    @Override
    public Flowable<BaseBean<List<GameModel>>> sudGameList(Map<String, Object> map) {
        return apiUrl.sudGameList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Map<String, Object>>> sudGetCode(Map<String, Object> map) {
        // The payload is a Map<String, Object>, so what it holds is only known by key at run time;
        // sendGiftActivityExchange answers the same way.
        return apiUrl.sudGetCode(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> sudAddRobot(Map<String, Object> map) {
        return apiUrl.sudAddRobot(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> sudChooseGame(Map<String, Object> map) {
        return apiUrl.sudChooseGame(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> showGoods(Map<String, Object> map) {
        return apiUrl.showGoods(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> transClue(Map<String, Object> map) {
        return apiUrl.transClue(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameClueSearchBean>> getClue(Map<String, Object> map) {
        return apiUrl.getClue(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> publicGoods(Map<String, Object> map) {
        return apiUrl.publicGoods(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> pickupGoods(Map<String, Object> map) {
        return apiUrl.pickupGoods(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> publicClue(Map<String, Object> map) {
        return apiUrl.publicClue(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> dmLogin(Map<String, Object> map) {
        // Answers with LoginBean as login does, while dmValidate answers with DmUserInfo.
        return apiUrl.dmLogin(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<DmUserInfo>> dmValidate(Map<String, Object> map) {
        return apiUrl.dmValidate(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> checkChatInfo(Map<String, Object> map) {
        return apiUrl.checkChatInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> pickupHide(Map<String, Object> map) {
        return apiUrl.pickupHide(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserProperty>> loadUserProperty(Map<String, Object> map) {
        return apiUrl.loadUserProperty(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NftRegisterBean>> registerNftWallet(Map<String, Object> map) {
        return apiUrl.registerNftWallet(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NftStatusInfo>> checkUserNftStatus(Map<String, Object> map) {
        return apiUrl.checkUserNftStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NftMallHomeBean>> getMallNftHome(Map<String, Object> map) {
        return apiUrl.getMallNftHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NftMallDetailBean>> getMallNftDetail(Map<String, Object> map) {
        return apiUrl.getMallNftDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NftOwnerBean>> getArtworkOwnerList(Map<String, Object> map) {
        return apiUrl.getArtworkOwnerList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setNftListSort(Map<String, Object> map) {
        return apiUrl.setNftListSort(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NftUserHomeBean>> getUserNftHome(Map<String, Object> map) {
        return apiUrl.getUserNftHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NftUserHomeBean>> getUserDetailArtworkList(Map<String, Object> map) {
        return apiUrl.getUserDetailArtworkList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NftUserDetailBean>> getUserNftDetail(Map<String, Object> map) {
        return apiUrl.getUserNftDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> transferCollectionGoods(Map<String, Object> map) {
        return apiUrl.transferCollectionGoods(UrlHelper.buildHeader(), map);
    }

    /**
     * The interface name is loadCollectionGoodsInfo but the service method is
     * loadUserCollectionGoods; keep this mapping when renaming either side.
     */
    @Override
    public Flowable<BaseBean<CollectionInfo>> loadCollectionGoodsInfo(Map<String, Object> map) {
        return apiUrl.loadUserCollectionGoods(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CollectionConfig>> loadCollectionGoodsConfig(Map<String, Object> map) {
        // The interface name is loadCollectionGoodsConfig but the service method is
        // loadRoomCollectionGoods, answering with CollectionConfig.
        return apiUrl.loadRoomCollectionGoods(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserHomeInfoBean>> homeUserInfo(Map<String, Object> map) {
        return apiUrl.homeUserInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PlatformMessage>> getPlatformMsg(Map<String, Object> map) {
        return apiUrl.getPlatformMsg(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> sendPlatformMsg(Map<String, Object> map) {
        return apiUrl.sendPlatformMsg(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setPlatformMsgInvisible(Map<String, Object> map) {
        return apiUrl.setPlatformMsgInvisible(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RelationshipPageBean>> getRelationshipApplyList(Map<String, Object> map) {
        // The apply, create and all relationship lists each make their own service call but share
        // RelationshipPageBean, so one list screen can show any of the three.
        return apiUrl.getRelationshipApplyList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RelationshipPageBean>> getRelationshipCreateList(Map<String, Object> map) {
        return apiUrl.getRelationshipCreateList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RelationshipPageBean>> getRelationshipAllList(Map<String, Object> map) {
        return apiUrl.getRelationshipAllList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CohesionInfo>> chatRelation(Map<String, Object> map) {
        // Answers with CohesionInfo, as getUserCohesion does; getUserCohesionDetail answers with
        // RelationshipDetail instead.
        return apiUrl.chatRelation(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameHistoryBean>> getPlayHistory(Map<String, Object> map) {
        return apiUrl.getPlayHistory(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> applyRelation(Map<String, Object> map) {
        return apiUrl.applyRelation(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> acceptApplyRelation(Map<String, Object> map) {
        return apiUrl.acceptApplyRelation(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> refuseApplyRelation(Map<String, Object> map) {
        return apiUrl.refuseApplyRelation(UrlHelper.buildHeader(), map);
    }

    /**
     * The flag comes first here; force true sends forceRemoveRelationship and false sends
     * removeRelationship, both with the same map and the same SimpleBean result.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> removeRelationship(boolean force, Map<String, Object> map) {
        if (force) {
            return apiUrl.forceRemoveRelationship(UrlHelper.buildHeader(), map);
        }
        return apiUrl.removeRelationship(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameHistoryListBean>> myPlayedList(Map<String, Object> map) {
        return apiUrl.myPlayedList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MoneyBean>> getUserMoney(Map<String, Object> map) {
        return apiUrl.getUserMoney(UrlHelper.buildHeader(), map);
    }

    /**
     * Picks the member call from the room type; the map reaches the chosen call unchanged and all
     * three answer UserInfoWrapper.
     */
    @Override
    public Flowable<BaseBean<UserInfoWrapper>> getSingleMember(Map<String, Object> map, int type) {
        switch (type) {
            // Type 11 goes to the soup member call.
            case 11:
                return apiUrl.soupSingleMember(UrlHelper.buildHeader(), map);
            // Type 14 goes to the no_dm member call.
            case 14:
                return apiUrl.nodmSingleMember(UrlHelper.buildHeader(), map);
            // Every other type, 10, 12 and 13 included, reaches the game member call; type 12, for
            // example, falls here and calls gameSingleMember.
            default:
                return apiUrl.gameSingleMember(UrlHelper.buildHeader(), map);
        }
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> userRealAuth(Map<String, Object> map) {
        return apiUrl.userRealAuth(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean> userUpdateImage(Map<String, Object> map) {
        // Another raw BaseBean, like outLogin; newUploadImage is a separate call that answers with
        // SimpleBean.
        return apiUrl.userUpdateImage(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SearchInfoList>> searchInfoList(Map<String, Object> map) {
        // The interface name is searchInfoList but the service method is getSearchInfoList.
        return apiUrl.getSearchInfoList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PublisherDetailBean>> getPublisherDetail(Map<String, Object> map) {
        return apiUrl.getPublisherDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptTagIntroBean>> getTagIntro(Map<String, Object> map) {
        return apiUrl.getTagIntro(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CanCommentBean>> goScriptCanComment(Map<String, Object> map) {
        return apiUrl.goScriptCanComment(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> changeChannel(Map<String, Object> map) {
        return apiUrl.changeChannel(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ShareInfoBean>> getAppShareInfo(Map<String, Object> map) {
        return apiUrl.getAppShareInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ShareInfoBean>> getGroupShareInfo(Map<String, Object> map) {
        // getAppShareInfo, this call and getShareInfo each make their own service call and all
        // answer with ShareInfoBean.
        return apiUrl.getGroupShareInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ShareInfoBean>> getShareInfo(Map<String, Object> map) {
        return apiUrl.getShareInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean> noticeShareSuccess(Map<String, Object> map) {
        // A raw BaseBean with no payload type, as in outLogin, userUpdateImage and
        // reportPromoteInfo.
        return apiUrl.noticeShareSuccess(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<BackpackBean>> getRoomExpenseCoupon(Map<String, Object> map) {
        return apiUrl.getRoomExpenseCoupon(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PayResponseBean>> payRoomExpense(Map<String, Object> map) {
        return apiUrl.payRoomExpense(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceDisableMicro(Map<String, Object> map) {
        return apiUrl.voiceDisableMicro(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameCharterRoomBean>> getCharterScriptInfo(Map<String, Object> map) {
        return apiUrl.getCharterScriptInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setCharterScript(Map<String, Object> map) {
        return apiUrl.setCharterScript(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> loadRecommendSoupRoom(Map<String, Object> map) {
        // Answers with SimpleBean, while soupRecommendRoom and soupRecommendRooms answer with
        // SoupRecommendPage.
        return apiUrl.loadRecommendSoupRoom(UrlHelper.buildHeader(), map);
    }

    /**
     * Only two paths: a soup room id goes to soupRoomAddress, and every other id, live, voice and
     * no_dm included, goes to loadGameHost. Both answer with HostsBean.HostBean, while hostList
     * answers with the whole HostsBean.
     */
    @Override
    public Flowable<BaseBean<HostsBean.HostBean>> loadRoomAddressCommon(String roomId, Map<String, Object> map) {
        if (GameHelper.isSoupRoom(roomId)) {
            return apiUrl.soupRoomAddress(UrlHelper.buildHeader(), map);
        }
        // The same service call the loadGameHost method makes.
        return apiUrl.loadGameHost(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameLoopInfo>> loopSoupInfo(Map<String, Object> map) {
        // The soup loop answers with GameLoopInfo, as loopGameInfo does for game rooms.
        return apiUrl.loopSoupInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> checkRoomPassword(Map<String, Object> map) {
        return apiUrl.checkRoomPassword(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserStateBean>> getChatUser(Map<String, Object> map) {
        // getChatUserRoomInfo answers with the same UserStateBean from its own service call.
        return apiUrl.getChatUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CommonListBean<RedPointBean>>> getRedPointList(Map<String, Object> map) {
        // A CommonListBean wrapper around RedPointBean; getClubUserList, getClubMomentListReq and
        // getClubApplyList use the same wrapper, while getHomeClubList uses CommonListResponse.
        return apiUrl.getRedPointList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<KeepCohesionBean>> getKeepCohesionItem(Map<String, Object> map) {
        return apiUrl.getKeepCohesionItem(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CommonListBean<String>>> getGachaponCarousel(Map<String, Object> map) {
        // CommonListBean<String>: each carousel entry arrives as a plain string.
        return apiUrl.getGachaponCarousel(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<EggConfig>> getGachaponConfig(Map<String, Object> map) {
        return apiUrl.getGachaponConfig(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<EggAwardPoolResponseBean>> getRewardPool(Map<String, Object> map) {
        return apiUrl.getRewardPool(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<EggTaskResponseBean>> getGachaponTask(Map<String, Object> map) {
        return apiUrl.getGachaponTask(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameScriptUnlockBean>> getUnlockScriptInfoStatus(Map<String, Object> map) {
        // Reading the unlock status and doing the unlock with unlockScript both answer with
        // GameScriptUnlockBean, so one view can be refreshed from either.
        return apiUrl.getUnlockScriptInfoStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameScriptUnlockBean>> unlockScript(Map<String, Object> map) {
        return apiUrl.unlockScript(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> sendGiftToDm(Map<String, Object> map) {
        return apiUrl.sendGiftToDm(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> buyVoiceMallDecoration(Map<String, Object> map) {
        return apiUrl.buyVoiceMallDecoration(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoiceRoomDecorationResponse>> loadVoiceMallDecorationList(Map<String, Object> map) {
        // The mall list and loadVoiceMyDecorationList share VoiceRoomDecorationResponse; which set
        // of decorations comes back depends on the service call.
        return apiUrl.loadVoiceMallDecorationList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LivePKInfo>> getPkInfo(Map<String, Object> map) {
        return apiUrl.getPkInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> useVoiceMyDecoration(Map<String, Object> map) {
        return apiUrl.useVoiceMyDecoration(UrlHelper.buildHeader(), map);
    }

    /**
     * The interface name is pkSwitchSet but the service method is setPkSwitch.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> pkSwitchSet(Map<String, Object> map) {
        return apiUrl.setPkSwitch(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoiceRoomDecorationResponse>> loadVoiceMyDecorationList(Map<String, Object> map) {
        return apiUrl.loadVoiceMyDecorationList(UrlHelper.buildHeader(), map);
    }

    /**
     * Here the flag means cancel: true sends cancelPKRandomMatch and false sends
     * startPKRandomMatch, the opposite sense from the apply flags of voiceApplySitDown and
     * liveApplySitDown.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> pKRandomMatch(Map<String, Object> map, boolean cancel) {
        if (cancel) {
            return apiUrl.cancelPKRandomMatch(UrlHelper.buildHeader(), map);
        }
        return apiUrl.startPKRandomMatch(UrlHelper.buildHeader(), map);
    }

    /**
     * cancel true sends cancelInvitePk and false sends invitePk; the map goes to either unchanged.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> pKInviteSend(Map<String, Object> map, boolean cancel) {
        if (cancel) {
            return apiUrl.cancelInvitePk(UrlHelper.buildHeader(), map);
        }
        return apiUrl.invitePk(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> pKInviteHandle(Map<String, Object> map) {
        // The interface name is pKInviteHandle but the service method is handlePkInvite; one call
        // with no flag, unlike the invite and match pairs above.
        return apiUrl.handlePkInvite(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PiaGameInfo>> getRoomPiaScriptInfo(Map<String, Object> map) {
        // getSoupRoomPiaScriptInfo answers with the same PiaGameInfo from the soup service call.
        return apiUrl.getRoomPiaScriptInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<FollowUserStatusListBean>> getFollowUserStatusList(Map<String, Object> map) {
        // getFollowEachOtherUserList answers with the same FollowUserStatusListBean.
        return apiUrl.getFollowUserStatusList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<FollowUserStatusListBean>> getFollowEachOtherUserList(Map<String, Object> map) {
        return apiUrl.getFollowEachOtherUserList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RankLoadBean>> anchorRankLoad(Map<String, Object> map) {
        return apiUrl.anchorRankLoad(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RankLoadBean>> supportRankLoad(Map<String, Object> map) {
        return apiUrl.supportRankLoad(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> anchorUnlockBed(Map<String, Object> map) {
        // Unlocking a bed and anchorBuyAllBed answer with GiftSendResponse, the gift-sending
        // result type.
        return apiUrl.anchorUnlockBed(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> anchorBuyAllBed(Map<String, Object> map) {
        return apiUrl.anchorBuyAllBed(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> anchorGoToBed(Map<String, Object> map) {
        return apiUrl.anchorGoToBed(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> anchorEnableScoreMode(Map<String, Object> map) {
        return apiUrl.anchorEnableScoreMode(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> anchorApply(Map<String, Object> map) {
        return apiUrl.anchorApply(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveSleepInfoBean>> anchorRoomBedInfo(Map<String, Object> map) {
        return apiUrl.anchorRoomBedInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> anchorOpenPia(Map<String, Object> map) {
        return apiUrl.anchorOpenPia(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveSleepBedInviteInfo>> anchorSleepInviteInfo(Map<String, Object> map) {
        return apiUrl.anchorSleepInviteInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> anchorSleepInviteReport(Map<String, Object> map) {
        return apiUrl.anchorSleepInviteReport(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Map>> loadLiveNotice(Map<String, Object> map) {
        // A raw Map payload, while getAnchorNotices answers with a typed LiveNoticeResponse from
        // another service call.
        return apiUrl.loadLiveNotice(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveStatistic>> loadLiveStatisticInfo(Map<String, Object> map) {
        return apiUrl.loadLiveStatisticInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> liveEnableSeatLockMode(Map<String, Object> map) {
        return apiUrl.liveEnableSeatLockMode(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> publishLiveRoom(Map<String, Object> map) {
        return apiUrl.publishLiveRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomBackgroundResponse>> getAnchorRoomBackgroundList(Map<String, Object> map) {
        return apiUrl.getAnchorRoomBackgroundList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> changeVoiceRoomConfig(Map<String, Object> map) {
        return apiUrl.changeVoiceRoomConfig(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AuthorizeScripSettingBean>> getAuthorizeSetting(Map<String, Object> map) {
        // scriptCategoryDetail answers with the same AuthorizeScripSettingBean.
        return apiUrl.getAuthorizeSetting(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setLiveRoomLockMic(Map<String, Object> map) {
        return apiUrl.setLiveRoomLockMic(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> pickAchievement(Map<String, Object> map) {
        return apiUrl.pickAchievement(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ClubBuildingConfigBean>> getClubBuildConfig(Map<String, Object> map) {
        return apiUrl.getClubBuildConfig(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CommonListBean<ClubUserBean>>> getClubUserList(Map<String, Object> map) {
        // Paged members in CommonListBean<ClubUserBean>; getHomeClubList uses CommonListResponse,
        // a different wrapper.
        return apiUrl.getClubUserList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserClubBean>> getUserClubInfo(Map<String, Object> map) {
        return apiUrl.getUserClubInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> makeClubInfo(Map<String, Object> map) {
        // Object payload, as in most club actions here: quitClub, clubSignIn, clubDonation and
        // others return no typed data.
        return apiUrl.makeClubInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> setClubChatCount(Map<String, Object> map) {
        return apiUrl.setClubChatCount(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CollectionBagBean>> collectionBag(Map<String, Object> map) {
        return apiUrl.collectionBag(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CommonListBean<ClubMomentBean>>> getClubMomentListReq(Map<String, Object> map) {
        return apiUrl.getClubMomentListReq(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<List<FollowerFanBean>>> dmOnlineUsers(Map<String, Object> map) {
        // A bare List<FollowerFanBean>, the same type getFollower and getFan answer with.
        return apiUrl.dmOnlineUsers(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> checkApplyJoin(Map<String, Object> map) {
        return apiUrl.checkApplyJoin(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> applyJoinClub(Map<String, Object> map) {
        return apiUrl.applyJoinClub(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ClubShopInfoBean>> getClubShopInfo(Map<String, Object> map) {
        return apiUrl.getClubShopInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SearchClubBean>> searchClub(Map<String, Object> map) {
        return apiUrl.searchClub(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CreateClubBean>> createClub(Map<String, Object> map) {
        return apiUrl.createClub(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Map>> getChangeAnchorClubPrice(Map<String, Object> map) {
        // A raw Map payload for the price; the change itself goes through changeAnchorClub, which
        // answers with SimpleBean.
        return apiUrl.getChangeAnchorClubPrice(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> changeAnchorClub(Map<String, Object> map) {
        return apiUrl.changeAnchorClub(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> buyClubShopGoods(Map<String, Object> map) {
        return apiUrl.buyClubShopGoods(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserTitleListBean>> getUserTitleList(Map<String, Object> map) {
        return apiUrl.getUserTitleList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CommonListResponse<ClubBean>>> getHomeClubList(Map<String, Object> map) {
        // The only club list here wrapped in CommonListResponse instead of CommonListBean, so it
        // needs its own list handling.
        return apiUrl.getHomeClubList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> quitClub(Map<String, Object> map) {
        return apiUrl.quitClub(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> clubAppointPosition(Map<String, Object> map) {
        return apiUrl.clubAppointPosition(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> clubTransferPosition(Map<String, Object> map) {
        return apiUrl.clubTransferPosition(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> clubRemoveUser(Map<String, Object> map) {
        return apiUrl.clubRemoveUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> clubSignIn(Map<String, Object> map) {
        return apiUrl.clubSignIn(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> wearOrTakeOffTitle(Map<String, Object> map) {
        return apiUrl.wearOrTakeOffTitle(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> userSetAppoinmentInfo(Map<String, Object> map) {
        return apiUrl.userSetAppoinmentInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveNoticeResponse>> getAnchorNotices(Map<String, Object> map) {
        return apiUrl.getAnchorNotices(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteSongSheet(Map<String, Object> map) {
        return apiUrl.deleteSongSheet(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> createSongSheet(Map<String, Object> map) {
        return apiUrl.createSongSheet(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> addSong(Map<String, Object> map) {
        return apiUrl.addSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> updateSongSheet(Map<String, Object> map) {
        return apiUrl.updateSongSheet(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setSongToken(Map<String, Object> map) {
        return apiUrl.setSongToken(UrlHelper.buildHeader(), map);
    }

    /**
     * apply true sends voiceApplySitDown and false sends voiceCancelApplySitDown; the flag follows
     * the map.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> voiceApplySitDown(Map<String, Object> map, boolean apply) {
        if (apply) {
            return apiUrl.voiceApplySitDown(UrlHelper.buildHeader(), map);
        }
        return apiUrl.voiceCancelApplySitDown(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> liveApplySitDown(Map<String, Object> map, boolean apply) {
        // apply true sends liveApplySitDown and false liveCancelApplySitDown, the same pattern as
        // voiceApplySitDown on the live service calls.
        if (apply) {
            return apiUrl.liveApplySitDown(UrlHelper.buildHeader(), map);
        }
        return apiUrl.liveCancelApplySitDown(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setVoiceRoomAdminUser(Map<String, Object> map) {
        return apiUrl.setVoiceRoomAdminUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setAnchorRoomAdminUser(Map<String, Object> map) {
        return apiUrl.setAnchorRoomAdminUser(UrlHelper.buildHeader(), map);
    }

    /**
     * The interface says SeatApply but the service methods say SitDownApply: agree true sends
     * voiceAgreeSitDownApply and false voiceRefuseSitDownApply.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> voiceAgreeSeatApply(Map<String, Object> map, boolean agree) {
        if (agree) {
            return apiUrl.voiceAgreeSitDownApply(UrlHelper.buildHeader(), map);
        }
        return apiUrl.voiceRefuseSitDownApply(UrlHelper.buildHeader(), map);
    }

    /**
     * agree true sends liveAgreeSitDownApply and false liveRefuseSitDownApply.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> liveAgreeSitDownApply(Map<String, Object> map, boolean agree) {
        if (agree) {
            return apiUrl.liveAgreeSitDownApply(UrlHelper.buildHeader(), map);
        }
        return apiUrl.liveRefuseSitDownApply(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> addMicRoomSong(Map<String, Object> map) {
        return apiUrl.addMicRoomSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> topMusic(Map<String, Object> map) {
        // topMusic, voiceRoomTopSong, setRoomSongTop and setTopSong are four separate service
        // calls; none picks another by room, so the caller has to choose the right one.
        return apiUrl.topMusic(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomMusicCategoryResponse>> voiceRoomMusicCategoryList(Map<String, Object> map) {
        return apiUrl.voiceRoomMusicCategoryList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomMusicSetListResponse>> voiceRoomMusicSetList(Map<String, Object> map) {
        return apiUrl.voiceRoomMusicSetList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomMusicSetDetailResponse>> voiceRoomMusicSetDetail(Map<String, Object> map) {
        return apiUrl.voiceRoomMusicSetDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MusicPageBean>> voiceRoomMusicListByCategory(Map<String, Object> map) {
        // searchMusic answers with the same MusicPageBean, so category lists and search results
        // share one page type.
        return apiUrl.voiceRoomMusicListByCategory(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveSongBookInfo>> roomBookConfirmInfo(Map<String, Object> map) {
        return apiUrl.roomBookConfirmInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> bookRoomSong(Map<String, Object> map) {
        // Booking a song answers with GiftSendResponse, the type used for gift sending.
        return apiUrl.bookRoomSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<KtvSongResponse>> getVoiceRoomNowSong(Map<String, Object> map) {
        // Same KtvSongResponse as getVoiceRoomKtvSongList.
        return apiUrl.getVoiceRoomNowSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceRoomSetPia(Map<String, Object> map) {
        return apiUrl.voiceRoomSetPia(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceRoomTopSong(Map<String, Object> map) {
        return apiUrl.voiceRoomTopSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PiaGameInfo>> getSoupRoomPiaScriptInfo(Map<String, Object> map) {
        // The soup room's Pia script info uses the PiaGameInfo type of getRoomPiaScriptInfo.
        return apiUrl.getSoupRoomPiaScriptInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceRoomSkipSong(Map<String, Object> map) {
        return apiUrl.voiceRoomSkipSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceRoomDelSong(Map<String, Object> map) {
        return apiUrl.voiceRoomDelSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceRoomChooseSong(Map<String, Object> map) {
        return apiUrl.voiceRoomChooseSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setRoomSongTop(Map<String, Object> map) {
        return apiUrl.setRoomSongTop(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteRoomSong(Map<String, Object> map) {
        // deleteRoomSong, voiceRoomDelSong, deleteSong and deleteMusic are separate service calls
        // with SimpleBean results.
        return apiUrl.deleteRoomSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomObUserListResponse>> anchorRoomObUserList(Map<String, Object> map) {
        return apiUrl.anchorRoomObUserList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<DmPageBean>> loadDmRecommends(Map<String, Object> map) {
        return apiUrl.loadDmRecommends(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> clubFortuneCatActivate(Map<String, Object> map) {
        return apiUrl.clubFortuneCatActivate(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> clubBuildUpgrade(Map<String, Object> map) {
        return apiUrl.clubBuildUpgrade(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> clubDonation(Map<String, Object> map) {
        return apiUrl.clubDonation(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ClubDonateConfigBean>> getClubDonation(Map<String, Object> map) {
        return apiUrl.getClubDonation(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> newUploadImage(Map<String, Object> map) {
        // Answers with SimpleBean, where userUpdateImage answers with a raw BaseBean.
        return apiUrl.newUploadImage(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ClubDetailBean>> getClubInfo(Map<String, Object> map) {
        return apiUrl.getClubInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserAuthInfo>> userAuthInfo(Map<String, Object> map) {
        return apiUrl.userAuthInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ClubHomeStatusBean>> getClubHomeStatus(Map<String, Object> map) {
        return apiUrl.getClubHomeStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MallHomeBean>> mallHome(Map<String, Object> map) {
        return apiUrl.mallHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MallItemListBean>> mallList(Map<String, Object> map) {
        return apiUrl.mallList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MemberPageBean>> gameMemberList(Map<String, Object> map) {
        // gameMemberList, noDmMemberList and soupMemberList all answer with MemberPageBean.
        return apiUrl.gameMemberList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameSummaryBean>> gameSummary(Map<String, Object> map) {
        return apiUrl.gameSummary(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CommonListBean<ClubApplyBean>>> getClubApplyList(Map<String, Object> map) {
        return apiUrl.getClubApplyList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MomentPraiseBean>> momentCreate(Map<String, Object> map) {
        // Creating a moment answers with MomentPraiseBean, not with the moment itself.
        return apiUrl.momentCreate(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptPageBean>> getHomeAds(Map<String, Object> map) {
        // ScriptPageBean is shared with loadScriptList, loadScriptRecommends, searchScript and
        // loadNoDmScriptLibList.
        return apiUrl.getHomeAds(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserHonorBean>> getUserHonor(Map<String, Object> map) {
        return apiUrl.getUserHonor(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MomentsHomeBean>> momentHomeList(Map<String, Object> map) {
        // momentHomeList, momentListInfoById and momentAllList all answer with MomentsHomeBean.
        return apiUrl.momentHomeList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MomentsHomeBean>> momentListInfoById(Map<String, Object> map) {
        return apiUrl.momentListInfoById(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> momentDelete(Map<String, Object> map) {
        return apiUrl.momentDelete(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MomentDetailBean>> momentDetail(Map<String, Object> map) {
        return apiUrl.momentDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MyScriptListBean>> getMyRelatedScript(Map<String, Object> map) {
        // getMyNoDmScripts answers with the same MyScriptListBean.
        return apiUrl.getMyRelatedScript(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> momentUp(Map<String, Object> map) {
        return apiUrl.momentUp(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> cancelMomentUp(Map<String, Object> map) {
        return apiUrl.cancelMomentUp(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MomentsHomeBean>> momentAllList(Map<String, Object> map) {
        return apiUrl.momentAllList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NoviceRoomBean>> getNewUserRecommendRoom(Map<String, Object> map) {
        return apiUrl.getNewUserRecommendRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> enterGame(Map<String, Object> map) {
        // The interface name is enterGame but the service method is enterRoom, the same call
        // enterRoomCommon makes for game rooms.
        return apiUrl.enterRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NoviceStartBean>> confirmAirway(Map<String, Object> map) {
        return apiUrl.confirmAirway(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SendMomentCommentBean>> momentComment(Map<String, Object> map) {
        return apiUrl.momentComment(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MomentCommentListBean>> momentCommentList(Map<String, Object> map) {
        return apiUrl.momentCommentList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MomentCommentReplyListBean>> momentReplyList(Map<String, Object> map) {
        return apiUrl.momentReplyList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SendMomentReplyBean>> momentReply(Map<String, Object> map) {
        return apiUrl.momentReply(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> momentReport(Map<String, Object> map) {
        return apiUrl.momentReport(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> momentCommentUp(Map<String, Object> map) {
        return apiUrl.momentCommentUp(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> momentDeleteComment(Map<String, Object> map) {
        return apiUrl.momentDeleteComment(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserMedalPageBean>> getUserMedalList(Map<String, Object> map) {
        // getAllMedal and getHomeMedalList answer with the same UserMedalPageBean, while
        // getMedalList answers with FansGroupPageBean.
        return apiUrl.getUserMedalList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setMedal(Map<String, Object> map) {
        return apiUrl.setMedal(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setReadMedal(Map<String, Object> map) {
        return apiUrl.setReadMedal(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteUserMedal(Map<String, Object> map) {
        return apiUrl.deleteUserMedal(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MomentGoodListBean>> momentUpList(Map<String, Object> map) {
        return apiUrl.momentUpList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<FriendsListBean>> getFriendList(Map<String, Object> map) {
        return apiUrl.getFriendList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MyScriptListBean>> getMyNoDmScripts(Map<String, Object> map) {
        return apiUrl.getMyNoDmScripts(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AchievementListBean>> achievementList(Map<String, Object> map) {
        return apiUrl.achievementList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AchievementCategoryBean>> achievementCategoryList(Map<String, Object> map) {
        return apiUrl.achievementCategoryList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<BlindBoxGiftResponse>> getBlindBoxList(Map<String, Object> map) {
        return apiUrl.getBlindBoxList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameUserBean>> loadGameUserInfo(Map<String, Object> map) {
        // noDmRoomUserInfo answers with the same GameUserBean.
        return apiUrl.loadGameUserInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> momentLoveCreate(Map<String, Object> map, int type) {
        return apiUrl.momentLoveCreate(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ConfessionPageBean>> momentLoveList(Map<String, Object> map) {
        return apiUrl.momentLoveList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ConfessionCountBean>> momentLoveCount(Map<String, Object> map) {
        return apiUrl.momentLoveCount(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SoupHomeList>> newSoupGetRoomList(Map<String, Object> map) {
        // soupHomeList answers with the same SoupHomeList from its own service call.
        return apiUrl.newSoupGetRoomList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> accountDestroy(Map<String, Object> map) {
        return apiUrl.accountDestroy(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteMusic(Map<String, Object> map) {
        return apiUrl.deleteMusic(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> checkNickname(Map<String, Object> map) {
        return apiUrl.checkNickname(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setTopSong(Map<String, Object> map) {
        return apiUrl.setTopSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setTopSongSheet(Map<String, Object> map) {
        return apiUrl.setTopSongSheet(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setUserStatus(Map<String, Object> map) {
        return apiUrl.setUserStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> mute(Map<String, Object> map) {
        return apiUrl.mute(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> unmute(Map<String, Object> map) {
        return apiUrl.unmute(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomLockUserListResponse>> getVoiceRoomLockUserList(Map<String, Object> map) {
        // getAnchorRoomLockUserList, loadLiveSitDownApplyList and loadVoiceSeatApplyList also
        // answer with RoomLockUserListResponse.
        return apiUrl.getVoiceRoomLockUserList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomLockUserListResponse>> getAnchorRoomLockUserList(Map<String, Object> map) {
        return apiUrl.getAnchorRoomLockUserList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setAnchorRoomLockUser(Map<String, Object> map) {
        return apiUrl.setAnchorRoomLockUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setVoiceRoomLockUser(Map<String, Object> map) {
        return apiUrl.setVoiceRoomLockUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomUserDetailResponse>> getVoiceRoomUserDetail(Map<String, Object> map) {
        // getAnchorRoomSpecifyUser answers with the same RoomUserDetailResponse.
        return apiUrl.getVoiceRoomUserDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomUserDetailResponse>> getAnchorRoomSpecifyUser(Map<String, Object> map) {
        return apiUrl.getAnchorRoomSpecifyUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptHomeBean>> getOmsScriptList(Map<String, Object> map) {
        return apiUrl.getOmsScriptList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<List<QiQiTaskBean>>> qixiTasks(Map<String, Object> map) {
        // A bare list of QiQiTaskBean; qixiTaskPickUpTask answers with the same list type.
        return apiUrl.qixiTasks(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<List<QiQiRewardGiftBean>>> birthdayBoxReward(Map<String, Object> map) {
        // A bare list of QiQiRewardGiftBean, the bean from the qiqi package, for a birthday call.
        return apiUrl.birthdayBoxReward(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PlayCountBean>> birthdayPlay(Map<String, Object> map) {
        return apiUrl.birthdayPlay(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Map>> birthdayRewardMessage(Map<String, Object> map) {
        // Raw Map payload, as in wowRewardMessage.
        return apiUrl.birthdayRewardMessage(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<BirthdayActivityBean>> birthdayActivityHome(Map<String, Object> map) {
        return apiUrl.birthdayActivityHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setBlackUser(Map<String, Object> map) {
        return apiUrl.setBlackUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<BlackListBean>> getBlackUserList(Map<String, Object> map) {
        return apiUrl.getBlackUserList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GroupUserInfoBean>> getChatGroupUser(Map<String, Object> map) {
        // GroupUserInfoBean differs from the UserStateBean of getChatUser and getChatUserRoomInfo.
        return apiUrl.getChatGroupUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserStateBean>> getChatUserRoomInfo(Map<String, Object> map) {
        return apiUrl.getChatUserRoomInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AnnouncementBean>> checkAnnouncement(Map<String, Object> map) {
        return apiUrl.checkAnnouncement(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ProInfoBean>> proInfo(Map<String, Object> map) {
        return apiUrl.proInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ActivityResponseBean>> aiActivityJoin(Map<String, Object> map) {
        return apiUrl.aiActivityJoin(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AiActivityRedeemBean>> aiActivityRedeem(Map<String, Object> map) {
        return apiUrl.aiActivityRedeem(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ActivityCommonBean>> aiActivityLoad(Map<String, Object> map) {
        return apiUrl.aiActivityLoad(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> takeOffOrnament(Map<String, Object> map) {
        return apiUrl.takeOffOrnament(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> putOnOrnament(Map<String, Object> map) {
        return apiUrl.putOnOrnament(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserDecorateListBean>> userOrnamentList(Map<String, Object> map) {
        // Putting on and taking off ornaments answer with Object; only the list comes back typed
        // as UserDecorateListBean.
        return apiUrl.userOrnamentList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserInformationBean>> userInformation(Map<String, Object> map) {
        return apiUrl.userInformation(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MailStatusBean>> mailStatus(Map<String, Object> map) {
        return apiUrl.mailStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ListMailsBean>> mailLoad(Map<String, Object> map) {
        return apiUrl.mailLoad(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MailAccountListBean>> mailAccountLoad(Map<String, Object> map) {
        return apiUrl.mailAccountLoad(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> mailGetRedeemStatus(Map<String, Object> map) {
        return apiUrl.mailGetRedeemStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> mailRedeem(Map<String, Object> map) {
        return apiUrl.mailRedeem(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ChatCheckBean>> checkCanChat(Map<String, Object> map) {
        return apiUrl.checkCanChat(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameWaitingRoomBean>> getWaitingRoomInfo(Map<String, Object> map) {
        // noDmWaitingRoomInfo answers with the same GameWaitingRoomBean.
        return apiUrl.getWaitingRoomInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptCategoryListBean>> scriptCategoryList(Map<String, Object> map) {
        return apiUrl.scriptCategoryList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PiaScriptHomeResponse>> getWorksByAuthor(Map<String, Object> map) {
        return apiUrl.getWorksByAuthor(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ObPageBean>> loadObHome(Map<String, Object> map) {
        return apiUrl.loadObHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<DmHomeBean>> loadDmHome(Map<String, Object> map) {
        return apiUrl.loadDmHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptPageBean>> loadScriptList(Map<String, Object> map) {
        return apiUrl.loadScriptList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SongSheetPageBean>> loadSongSheets(Map<String, Object> map) {
        return apiUrl.loadSongSheets(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<FansGroupPageBean>> getMedalList(Map<String, Object> map) {
        // Named for medals, but the result type is FansGroupPageBean.
        return apiUrl.getMedalList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptPageBean>> loadScriptRecommends(Map<String, Object> map) {
        return apiUrl.loadScriptRecommends(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptDetailBean>> loadScriptDetail(Map<String, Object> map) {
        // loadDmRoom answers with the same ScriptDetailBean.
        return apiUrl.loadScriptDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptDetailBean>> loadDmRoom(Map<String, Object> map) {
        return apiUrl.loadDmRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<FansBillPageBean>> fansClubBill(Map<String, Object> map) {
        return apiUrl.fansClubBill(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<FansGroupStatus>> fansClubStatus(Map<String, Object> map) {
        return apiUrl.fansClubStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoteHomeBean>> voteGroupHome(Map<String, Object> map) {
        return apiUrl.voteGroupHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoteGroupListBean>> voteGroupList(Map<String, Object> map) {
        return apiUrl.voteGroupList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoteRankingBean>> voteRankInfo(Map<String, Object> map) {
        // See voteRankList for the crossed names and types.
        return apiUrl.voteRankInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<List<FollowerFanBean>>> getFollower(Map<String, Object> map) {
        // getFan and dmOnlineUsers answer with the same bare list of FollowerFanBean.
        return apiUrl.getFollower(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<List<FollowerFanBean>>> getFan(Map<String, Object> map) {
        return apiUrl.getFan(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<EnergyActivityHomeResponse>> sendGiftActivityHome(Map<String, Object> map) {
        return apiUrl.sendGiftActivityHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<EnergyActivityRank>> sendGiftActivityRank(Map<String, Object> map) {
        return apiUrl.sendGiftActivityRank(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Map<String, Object>>> sendGiftActivityExchange(Map<String, Object> map) {
        // A Map<String, Object> payload, as in sudGetCode.
        return apiUrl.sendGiftActivityExchange(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CelebrationMallBean>> getCelebrationMall(Map<String, Object> map) {
        return apiUrl.getCelebrationMall(UrlHelper.buildHeader(), map);
    }

    /**
     * The map the service receives is the one processHostPortInRoom returns for this type; the
     * type has no other use here, and no room-id check is made.
     */
    @Override
    public Flowable<BaseBean<GiftSendResponse>> sendCohesionEmoji(Map<String, Object> map, int type) {
        return apiUrl.sendCohesionEmoji(UrlHelper.buildHeader(), HaloInterceptor.processHostPortInRoom(map, type));
    }

    @Override
    public Flowable<BaseBean<Map>> wowRewardMessage(Map<String, Object> map) {
        // Raw Map payload, as in birthdayRewardMessage.
        return apiUrl.wowRewardMessage(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<WowActivityBean>> wowActivityHome(Map<String, Object> map) {
        return apiUrl.wowActivityHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<QiQiActivityBean>> qixiActivityHome(Map<String, Object> map) {
        return apiUrl.qixiActivityHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<FansGroupDmInfo>> getFansMedalDmInfo(Map<String, Object> map) {
        return apiUrl.getFansMedalDmInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<IntimateEmojiPage>> getCohesionEmojiList(Map<String, Object> map) {
        return apiUrl.getCohesionEmojiList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> likeUser(Map<String, Object> map) {
        return apiUrl.likeUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<WowActivityConfig>> wowActivityConfig(Map<String, Object> map) {
        return apiUrl.wowActivityConfig(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<WowRewardListBean>> wowActivityJoin(Map<String, Object> map) {
        return apiUrl.wowActivityJoin(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<WowProbabilityBean>> wowProbability(Map<String, Object> map) {
        return apiUrl.wowProbability(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> wowPickup(Map<String, Object> map) {
        return apiUrl.wowPickup(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<WowRecordListBean>> wowRecordList(Map<String, Object> map) {
        return apiUrl.wowRecordList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<TwelveHomeData>> twelveHome(Map<String, Object> map) {
        return apiUrl.twelveHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<TwelveStarRewardData>> twelveStarReward(Map<String, Object> map) {
        return apiUrl.twelveStarReward(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<TwelveCardData>> twelveCardJoin(Map<String, Object> map) {
        // Joining, cardPlay and cardList all answer with TwelveCardData, so one card view can be
        // fed by any of them.
        return apiUrl.twelveCardJoin(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<TwelveCardData>> cardPlay(Map<String, Object> map) {
        return apiUrl.cardPlay(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<TwelveCardData>> cardList(Map<String, Object> map) {
        return apiUrl.cardList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<TwelveRankData>> twelveRankList(Map<String, Object> map) {
        return apiUrl.twelveRankList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<TwelveWallData>> twelveCardWall(Map<String, Object> map) {
        return apiUrl.twelveCardWall(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PiaScriptHomeResponse>> getPiaScriptSearchList(Map<String, Object> map) {
        // getPiaScriptHomeList and getWorksByAuthor answer with the same PiaScriptHomeResponse.
        return apiUrl.getPiaScriptSearchList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomHallResponse>> getPiaScriptRoomList(Map<String, Object> map) {
        return apiUrl.getPiaScriptRoomList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<List<String>>> getRoomQuickMsg(Map<String, Object> map) {
        // A bare List<String>, one entry per quick message.
        return apiUrl.getRoomQuickMsg(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<BillListBean>> rechargeBillList(Map<String, Object> map) {
        return apiUrl.rechargeBillList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<DiamondListBean>> rechargeList(Map<String, Object> map) {
        return apiUrl.rechargeList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ChargeOrderBean>> rechargeOrder(Map<String, Object> map) {
        // rechargeOrder answers with ChargeOrderBean and rechargeVerify with ChargeVerifyBean.
        return apiUrl.rechargeOrder(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ChargeVerifyBean>> rechargeVerify(Map<String, Object> map) {
        return apiUrl.rechargeVerify(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> qixiExchange(Map<String, Object> map) {
        return apiUrl.qixiExchange(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> qixiBindUser(Map<String, Object> map) {
        return apiUrl.qixiBindUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PiaScriptOptionResponse>> getPiaScriptOptions(Map<String, Object> map) {
        return apiUrl.getPiaScriptOptions(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptRankBean>> getPlayScriptRankList(Map<String, Object> map) {
        return apiUrl.getPlayScriptRankList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PiaScriptDetailResponse>> voicePiaScriptInfo(Map<String, Object> map) {
        // getPiaScriptInfo answers with the same PiaScriptDetailResponse.
        return apiUrl.voicePiaScriptInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GamePayBean>> checkUnPayGame(Map<String, Object> map) {
        return apiUrl.checkUnPayGame(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftPage>> giftAllList(Map<String, Object> map) {
        return apiUrl.giftAllList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<FirstScriptInfoBean>> getFirstScriptInfo(Map<String, Object> map) {
        return apiUrl.getFirstScriptInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> rechargeUnsubscribePro(Map<String, Object> map) {
        return apiUrl.rechargeUnsubscribePro(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ExchangeBean>> exchangeCoupon(Map<String, Object> map) {
        return apiUrl.exchangeCoupon(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftWrapperBean>> giftList(Map<String, Object> map) {
        return apiUrl.giftList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean> reportPromoteInfo(Map<String, Object> map) {
        // A raw BaseBean with no payload type.
        return apiUrl.reportPromoteInfo(UrlHelper.buildHeader(), map);
    }

    /**
     * Only type 13 changes the path: 13 sends loadOuHActivityInfoInLive, and every other type, 12
     * for example, sends loadOuHActivityInfo.
     */
    @Override
    public Flowable<BaseBean<RoomOuHActivityResponse>> loadOuHActivityInfo(Map<String, Object> map, int type) {
        if (type == 13) {
            return apiUrl.loadOuHActivityInfoInLive(UrlHelper.buildHeader(), map);
        }
        return apiUrl.loadOuHActivityInfo(UrlHelper.buildHeader(), map);
    }

    /**
     * Type 13 sends joinOuHActivityInLive; every other type sends joinOuHActivity.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> joinOuHActivity(Map<String, Object> map, int type) {
        if (type == 13) {
            return apiUrl.joinOuHActivityInLive(UrlHelper.buildHeader(), map);
        }
        return apiUrl.joinOuHActivity(UrlHelper.buildHeader(), map);
    }

    /**
     * Type 13 sends createOuHActivityInLive; every other type sends createOuHActivity.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> createOuHActivity(Map<String, Object> map, int type) {
        if (type == 13) {
            return apiUrl.createOuHActivityInLive(UrlHelper.buildHeader(), map);
        }
        return apiUrl.createOuHActivity(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<QNOssBean>> loadQNOssToken(Map<String, Object> map) {
        return apiUrl.loadQNOssToken(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomActivityBean>> roomActivityBanner(Map<String, Object> map) {
        return apiUrl.roomActivityBanner(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AgoraTokenBean>> getAgoraToken(Map<String, Object> map) {
        return apiUrl.getAgoraToken(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> noDmSendGiftToDm(Map<String, Object> map) {
        return apiUrl.noDmSendGiftToDm(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AgoraTokenBean.Token>> soupAgoraToken(Map<String, Object> map) {
        // Answers with the inner AgoraTokenBean.Token, while getAgoraToken answers with the whole
        // AgoraTokenBean.
        return apiUrl.soupAgoraToken(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveIncomeInfo>> getAnchorIncomeInfo(Map<String, Object> map) {
        return apiUrl.getAnchorIncomeInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SearchUserBean>> searchUserList(Map<String, Object> map) {
        return apiUrl.searchUserList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MusicPageBean>> searchMusic(Map<String, Object> map) {
        return apiUrl.searchMusic(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserMedalPageBean>> getAllMedal(Map<String, Object> map) {
        return apiUrl.getAllMedal(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> addRelationCount(Map<String, Object> map) {
        return apiUrl.addRelationCount(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AchievementHomeBean>> achievementHome(Map<String, Object> map) {
        return apiUrl.achievementHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ActivityBean>> activityDetail(Map<String, Object> map) {
        return apiUrl.activityDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ActivityExchangeResponse>> activityExchange(Map<String, Object> map) {
        return apiUrl.activityExchange(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> addBossInfo(Map<String, Object> map) {
        return apiUrl.addBossInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> addMusicToSet(Map<String, Object> map) {
        return apiUrl.addMusicToSet(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> alterUserRemarks(Map<String, Object> map) {
        return apiUrl.alterUserRemarks(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GroupInfoListBean>> appDmGetMyAppointmentList(Map<String, Object> map) {
        return apiUrl.appDmGetMyAppointmentList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> batchFollowDMList(Map<String, Object> map) {
        return apiUrl.batchFollowDMList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> buyNftArtWork(Map<String, Object> map) {
        return apiUrl.buyNftArtWork(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> buyOrnament(Map<String, Object> map) {
        return apiUrl.buyOrnament(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ChargeActivityBean>> chargeActivityLoad(Map<String, Object> map) {
        return apiUrl.chargeActivityLoad(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> checkBanChatStatus(Map<String, Object> map) {
        return apiUrl.checkBanChatStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GamePlayingBean>> checkPlayingGame(Map<String, Object> map) {
        return apiUrl.checkPlayingGame(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomHostResponse>> checkRoomEnterStatus(Map<String, Object> map) {
        // The same service call checkEnterRoomStatusCommon falls back to.
        return apiUrl.checkRoomEnterStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> choiceQuickPlayScriptDm(Map<String, Object> map) {
        return apiUrl.choiceQuickPlayScriptDm(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> closeOneKeyAppointmentInfo(Map<String, Object> map) {
        return apiUrl.closeOneKeyAppointmentInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> closeQuickPlayScript(Map<String, Object> map) {
        return apiUrl.closeQuickPlayScript(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> complainInfo(Map<String, Object> map) {
        return apiUrl.complainInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> createMusicSet(Map<String, Object> map) {
        return apiUrl.createMusicSet(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NoDmWaitingRoomBean>> createNoDmRoom(Map<String, Object> map) {
        // noDmQuickStart answers with the same NoDmWaitingRoomBean.
        return apiUrl.createNoDmRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoiceRoomBean>> createVoiceRoom(Map<String, Object> map) {
        // loadMyVoiceRoom answers with the same VoiceRoomBean.
        return apiUrl.createVoiceRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteMusicSet(Map<String, Object> map) {
        return apiUrl.deleteMusicSet(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteSong(Map<String, Object> map) {
        return apiUrl.deleteSong(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> dissolveClub(Map<String, Object> map) {
        return apiUrl.dissolveClub(UrlHelper.buildHeader(), map);
    }

    /**
     * Checks run live, voice, no_dm, soup, then fall to the game call, and the first check that
     * accepts the id decides. A soup id, for example, fails the first three checks and reaches
     * soupEnterRoom; an id no check accepts reaches enterRoom. All five answer SimpleBean with the
     * map unchanged.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> enterRoomCommon(String roomId, Map<String, Object> map) {
        if (GameHelper.isLiveRoom(roomId)) {
            return apiUrl.enterAnchorRoom(UrlHelper.buildHeader(), map);
        }
        if (GameHelper.isVoiceRoom(roomId)) {
            return apiUrl.enterVoiceRoom(UrlHelper.buildHeader(), map);
        }
        if (GameHelper.isNoDmRoom(roomId)) {
            // enterNoDmRoom is reached only through this branch; no other method here calls it.
            return apiUrl.enterNoDmRoom(UrlHelper.buildHeader(), map);
        }
        if (GameHelper.isSoupRoom(roomId)) {
            return apiUrl.soupEnterRoom(UrlHelper.buildHeader(), map);
        }
        // The same enterRoom service call enterGame makes.
        return apiUrl.enterRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<FansGroupHomeBean>> fansClubHome(Map<String, Object> map) {
        return apiUrl.fansClubHome(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> follow(Map<String, Object> map) {
        return apiUrl.follow(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameHistoryListBean>> gameHistory(Map<String, Object> map) {
        return apiUrl.gameHistory(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveUserSongWrapBean>> getAnchorSongList(Map<String, Object> map) {
        return apiUrl.getAnchorSongList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<LiveApplyStatus>> getAnchorStatus(Map<String, Object> map) {
        return apiUrl.getAnchorStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomObUserListResponse>> getBossList(Map<String, Object> map) {
        return apiUrl.getBossList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ClubChatInfoBean>> getClubChatInfo(Map<String, Object> map) {
        return apiUrl.getClubChatInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameRoomInfoBean>> getGameRoomInfo(Map<String, Object> map) {
        // noDmRoomInfo answers with the same GameRoomInfoBean.
        return apiUrl.getGameRoomInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptFilterOptionPage>> getHomeDMOptions(Map<String, Object> map) {
        // Answers with ScriptFilterOptionPage, as both branches of listOptions do.
        return apiUrl.getHomeDMOptions(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserMedalPageBean>> getHomeMedalList(Map<String, Object> map) {
        return apiUrl.getHomeMedalList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<HomePopupResponse>> getHomePopupWindowList(Map<String, Object> map) {
        return apiUrl.getHomePopupWindowList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AppointmentListBean>> getMyOneKeyAppointmentList(Map<String, Object> map) {
        return apiUrl.getMyOneKeyAppointmentList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<QuickPlayListBean>> getMyQuickPlayScriptList(Map<String, Object> map) {
        return apiUrl.getMyQuickPlayScriptList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<OneKeyStatusBean>> getOneKeyAppointementStatus(Map<String, Object> map) {
        return apiUrl.getOneKeyAppointementStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AppointmentBean>> getOneKeyAppointmentInfo(Map<String, Object> map) {
        return apiUrl.getOneKeyAppointmentInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PiaScriptHomeResponse>> getPiaScriptHomeList(Map<String, Object> map) {
        return apiUrl.getPiaScriptHomeList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PiaScriptDetailResponse>> getPiaScriptInfo(Map<String, Object> map) {
        return apiUrl.getPiaScriptInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PlayedBean>> getPlayScriptInfoReq(Map<String, Object> map) {
        return apiUrl.getPlayScriptInfoReq(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<QuickPlayListBean>> getQuickPlayScriptHome(Map<String, Object> map) {
        return apiUrl.getQuickPlayScriptHome(UrlHelper.buildHeader(), map);
    }

    /**
     * Picks the red package call from the room type, with the map unchanged, and all four answer
     * BlindBoxRedPackageBean.
     */
    @Override
    public Flowable<BaseBean<BlindBoxRedPackageBean>> getRedPackageInfo(Map<String, Object> map, int type) {
        switch (type) {
            case 11:
                // Type 11 goes to the soup call.
                return apiUrl.getSoupRedPackageInfo(UrlHelper.buildHeader(), map);
            case 12:
                // Type 12 goes to the voice room call.
                return apiUrl.getVoiceRoomRedPackageInfo(UrlHelper.buildHeader(), map);
            case 13:
                // Type 13 goes to the live room call.
                return apiUrl.getLiveRoomRedPackageInfo(UrlHelper.buildHeader(), map);
            default:
                // Every other type, 10 and 14 included, reaches the game call; a no_dm room's type
                // 14, for example, falls here.
                return apiUrl.getGameRedPackageInfo(UrlHelper.buildHeader(), map);
        }
    }

    @Override
    public Flowable<BaseBean<LiveSongWaitingBean>> getRoomSongList(Map<String, Object> map) {
        return apiUrl.getRoomSongList(UrlHelper.buildHeader(), map);
    }

    /**
     * Only two paths: a live room id gets getAnchorRoomAgoraToken, and every other id, game, soup
     * and no_dm included, gets getVoiceRoomToken.
     */
    @Override
    public Flowable<BaseBean<RoomEnterResponse>> getRoomTokenCommon(String roomId, Map<String, Object> map) {
        if (GameHelper.isLiveRoom(roomId)) {
            return apiUrl.getAnchorRoomAgoraToken(UrlHelper.buildHeader(), map);
        }
        return apiUrl.getVoiceRoomToken(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CreditInfoBean>> getUserCreditInfo(Map<String, Object> map) {
        return apiUrl.getUserCreditInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CreditScoreBean>> getUserCreditScores(Map<String, Object> map) {
        return apiUrl.getUserCreditScores(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserFansBean>> getUserFan(Map<String, Object> map) {
        // getUserFan, getUserFollower and searchFollowOrFans all answer with UserFansBean.
        return apiUrl.getUserFan(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserFansBean>> getUserFollower(Map<String, Object> map) {
        return apiUrl.getUserFollower(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SettingInfoBean>> getUserSettingInfo(Map<String, Object> map) {
        return apiUrl.getUserSettingInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomObUserListResponse>> getVoiceRoomAdminUserList(Map<String, Object> map) {
        return apiUrl.getVoiceRoomAdminUserList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftWallBean>> giftWall(Map<String, Object> map) {
        return apiUrl.giftWall(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goComment(Map<String, Object> map) {
        return apiUrl.goComment(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> goCommentDelete(Map<String, Object> map) {
        return apiUrl.goCommentDelete(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CommentDetailBean>> goCommentDetail(Map<String, Object> map) {
        // goCommentDetail and goScriptCommentDetail share CommentDetailBean; the lists share
        // DmCommentListBean and the write actions SendCommentResultBean.
        return apiUrl.goCommentDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goCommentEdit(Map<String, Object> map) {
        return apiUrl.goCommentEdit(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<DmCommentListBean>> goCommentList(Map<String, Object> map) {
        return apiUrl.goCommentList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goCommentUp(Map<String, Object> map) {
        return apiUrl.goCommentUp(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goScriptComment(Map<String, Object> map) {
        return apiUrl.goScriptComment(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> goScriptCommentDelete(Map<String, Object> map) {
        return apiUrl.goScriptCommentDelete(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<CommentDetailBean>> goScriptCommentDetail(Map<String, Object> map) {
        return apiUrl.goScriptCommentDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goScriptCommentEdit(Map<String, Object> map) {
        return apiUrl.goScriptCommentEdit(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<DmCommentListBean>> goScriptCommentList(Map<String, Object> map) {
        return apiUrl.goScriptCommentList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goScriptCommentUp(Map<String, Object> map) {
        return apiUrl.goScriptCommentUp(UrlHelper.buildHeader(), map);
    }

    /**
     * Same type-to-call mapping as getRedPackageInfo, with all four answering
     * BlindBoxRedPackageRewardResponse.
     */
    @Override
    public Flowable<BaseBean<BlindBoxRedPackageRewardResponse>> grabRedPackage(Map<String, Object> map, int type) {
        switch (type) {
            case 11:
                // Type 11 grabs from the soup room.
                return apiUrl.grabSoupRedPackage(UrlHelper.buildHeader(), map);
            case 12:
                // Type 12 grabs from the voice room.
                return apiUrl.grabVoiceRoomRedPackage(UrlHelper.buildHeader(), map);
            case 13:
                // Type 13 grabs from the live room.
                return apiUrl.grabLiveRoomRedPackage(UrlHelper.buildHeader(), map);
            default:
                // Every other type, 10 and 14 included, reaches the game call.
                return apiUrl.grabGameRedPackage(UrlHelper.buildHeader(), map);
        }
    }

    @Override
    public Flowable<BaseBean<HomeActivityBean>> homeActivityList(Map<String, Object> map) {
        return apiUrl.homeActivityList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<HostsBean>> hostList(Map<String, Object> map) {
        // Answers with the whole HostsBean, where loadGameHost and soupRoomAddress answer with a
        // single HostsBean.HostBean.
        return apiUrl.hostList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> leaveGame(Map<String, Object> map) {
        // The interface name is leaveGame but the service method is leaveRoom, the call
        // leaveRoomCommon makes for game rooms.
        return apiUrl.leaveRoom(UrlHelper.buildHeader(), map);
    }

    /**
     * The same five-way order as enterRoomCommon: live, voice, no_dm, soup, then game for any id
     * none of them accepts. The map goes unchanged to whichever call is chosen.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> leaveRoomCommon(String roomId, Map<String, Object> map) {
        if (GameHelper.isLiveRoom(roomId)) {
            return apiUrl.leaveAnchorRoom(UrlHelper.buildHeader(), map);
        }
        if (GameHelper.isVoiceRoom(roomId)) {
            return apiUrl.voiceLeaveRoom(UrlHelper.buildHeader(), map);
        }
        if (GameHelper.isNoDmRoom(roomId)) {
            // leaveNoDmRoom is reached only through this branch.
            return apiUrl.leaveNoDmRoom(UrlHelper.buildHeader(), map);
        }
        if (GameHelper.isSoupRoom(roomId)) {
            return apiUrl.soupLeaveRoom(UrlHelper.buildHeader(), map);
        }
        return apiUrl.leaveRoom(UrlHelper.buildHeader(), map);
    }

    /**
     * The flag comes first: waiting true sends waitingListOptions and false sends listOptions,
     * both answering ScriptFilterOptionPage.
     */
    @Override
    public Flowable<BaseBean<ScriptFilterOptionPage>> listOptions(boolean waiting, Map<String, Object> map) {
        if (waiting) {
            return apiUrl.waitingListOptions(UrlHelper.buildHeader(), map);
        }
        return apiUrl.listOptions(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> liveMicOff(Map<String, Object> map) {
        return apiUrl.liveMicOff(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> liveMute(Map<String, Object> map) {
        return apiUrl.liveMute(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> liveSitDown(Map<String, Object> map) {
        return apiUrl.liveSitDown(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<HostsBean.HostBean>> loadGameHost(Map<String, Object> map) {
        // The same service call loadRoomAddressCommon makes for every id that is not a soup room.
        return apiUrl.loadGameHost(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameGoodsConfig>> loadGoods(Map<String, Object> map) {
        return apiUrl.loadGoods(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomLockUserListResponse>> loadLiveSitDownApplyList(Map<String, Object> map) {
        return apiUrl.loadLiveSitDownApplyList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<VoiceRoomBean>> loadMyVoiceRoom(Map<String, Object> map) {
        return apiUrl.loadMyVoiceRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomHostResponse>> loadNoDmRoomHost(Map<String, Object> map) {
        // checkEnterRoomStatusCommon also reaches this service call, for no_dm room ids.
        return apiUrl.loadNoDmRoomHost(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptPageBean>> loadNoDmScriptLibList(Map<String, Object> map) {
        return apiUrl.loadNoDmScriptLibList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NoDmWaitingPageBean>> loadNoDmWaitingList(Map<String, Object> map) {
        return apiUrl.loadNoDmWaitingList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SongPageBean>> loadSongs(Map<String, Object> map) {
        return apiUrl.loadSongs(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RoomLockUserListResponse>> loadVoiceSeatApplyList(Map<String, Object> map) {
        // The interface says Seat but the service method is loadVoiceSitDownApplyList; the live
        // version is loadLiveSitDownApplyList, the same name on both sides.
        return apiUrl.loadVoiceSitDownApplyList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<WaitingRoomPage>> loadWaitingRoomList(Map<String, Object> map) {
        return apiUrl.loadWaitingRoomList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameLoopInfo>> loopGameInfo(Map<String, Object> map) {
        // See loopSoupInfo for the shared GameLoopInfo type.
        return apiUrl.loopGameInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MomentScriptListBean>> momentScriptList(Map<String, Object> map) {
        return apiUrl.momentScriptList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmChooseScript(Map<String, Object> map) {
        return apiUrl.noDmChooseScript(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NoDmExitVote>> noDmDisBandInfo(Map<String, Object> map) {
        return apiUrl.noDmDisBandInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmInvite(Map<String, Object> map) {
        return apiUrl.noDmInvite(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmLimitUser(Map<String, Object> map) {
        return apiUrl.noDmLimitUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MemberPageBean>> noDmMemberList(Map<String, Object> map) {
        return apiUrl.noDmMemberList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmMicOff(Map<String, Object> map) {
        return apiUrl.noDmMicOff(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmMute(Map<String, Object> map) {
        return apiUrl.noDmMute(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmNextStage(Map<String, Object> map) {
        return apiUrl.noDmNextStage(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<NoDmWaitingRoomBean>> noDmQuickStart(Map<String, Object> map) {
        return apiUrl.noDmQuickStart(UrlHelper.buildHeader(), map);
    }

    /**
     * The flag comes first: isReady true sends noDmGetReady and false sends noDmCancelReady.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> noDmReady(boolean isReady, Map<String, Object> map) {
        if (isReady) {
            return apiUrl.noDmGetReady(UrlHelper.buildHeader(), map);
        }
        return apiUrl.noDmCancelReady(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SoupRecommendPage>> noDmRecommendRoom(Map<String, Object> map) {
        // soupRecommendRoom and soupRecommendRooms answer with the same SoupRecommendPage.
        return apiUrl.noDmRecommendRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<List<NoDmScript>>> noDmRecommendScript(Map<String, Object> map) {
        return apiUrl.noDmRecommendScript(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmReqDisBan(Map<String, Object> map) {
        return apiUrl.noDmReqDisBan(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameRoomInfoBean>> noDmRoomInfo(Map<String, Object> map) {
        return apiUrl.noDmRoomInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameUserBean>> noDmRoomUserInfo(Map<String, Object> map) {
        return apiUrl.noDmRoomUserInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmSetCharacter(Map<String, Object> map) {
        return apiUrl.noDmSetCharacter(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmSitDown(Map<String, Object> map) {
        return apiUrl.noDmSitDown(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmStandUp(Map<String, Object> map) {
        return apiUrl.noDmStandUp(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmUnmute(Map<String, Object> map) {
        return apiUrl.noDmUnmute(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmUpdateRoom(Map<String, Object> map) {
        return apiUrl.noDmUpdateRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GameWaitingRoomBean>> noDmWaitingRoomInfo(Map<String, Object> map) {
        return apiUrl.noDmWaitingRoomInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> noticePopupStatus(Map<String, Object> map) {
        return apiUrl.noticePopupStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<BlessingBagResponse>> openBlessingBagGift(Map<String, Object> map, int type) {
        // As in sendCohesionEmoji, the service receives the map processHostPortInRoom returns for
        // this type.
        return apiUrl.openBlessingBagGift(UrlHelper.buildHeader(), HaloInterceptor.processHostPortInRoom(map, type));
    }

    @Override
    public Flowable<BaseBean<PlayedListByDmBean>> playedListByDm(Map<String, Object> map) {
        // playedListByScript answers with the same PlayedListByDmBean.
        return apiUrl.playedListByDm(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<PlayedListByDmBean>> playedListByScript(Map<String, Object> map) {
        return apiUrl.playedListByScript(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> presentOrnament(Map<String, Object> map) {
        return apiUrl.presentOrnament(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> publishLiveNotice(Map<String, Object> map) {
        return apiUrl.publishLiveNotice(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<List<QiQiTaskBean>>> qixiTaskPickUpTask(Map<String, Object> map) {
        return apiUrl.qixiTaskPickUpTask(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> quickPlayScript(Map<String, Object> map) {
        return apiUrl.quickPlayScript(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> quitEnterRoom(Map<String, Object> map) {
        return apiUrl.quitEnterRoom(UrlHelper.buildHeader(), map);
    }

    /**
     * The flag comes first: isReady true sends ready and false sends cancelReady, the game-room
     * pair to noDmReady.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> ready(boolean isReady, Map<String, Object> map) {
        if (isReady) {
            return apiUrl.ready(UrlHelper.buildHeader(), map);
        }
        return apiUrl.cancelReady(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<List<LiveAnchor>>> refreshPkList(Map<String, Object> map) {
        return apiUrl.refreshPkList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RegistrationBean>> registrationAppointment(Map<String, Object> map) {
        return apiUrl.registrationAppointment(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<AuthorizeScripSettingBean>> scriptCategoryDetail(Map<String, Object> map) {
        return apiUrl.scriptCategoryDetail(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<UserFansBean>> searchFollowOrFans(Map<String, Object> map) {
        return apiUrl.searchFollowOrFans(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ScriptPageBean>> searchScript(Map<String, Object> map) {
        return apiUrl.searchScript(UrlHelper.buildHeader(), map);
    }

    /**
     * Both branches set a restriction and the flag picks which one: watch true sends
     * setNotWatchUser and false sends setNotAllowUser.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> setMomentVisibility(Map<String, Object> map, boolean watch) {
        if (watch) {
            return apiUrl.setNotWatchUser(UrlHelper.buildHeader(), map);
        }
        return apiUrl.setNotAllowUser(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setScriptStatus(Map<String, Object> map) {
        return apiUrl.setScriptStatus(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> setUserRankInvisible(Map<String, Object> map) {
        return apiUrl.setUserRankInvisible(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> sitDown(Map<String, Object> map) {
        // sitDown and standUp are the game room calls; soupSitDown, noDmSitDown, noDmStandUp,
        // voiceSitDown and liveSitDown are separate service calls that no room id picks between.
        return apiUrl.sitDown(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SoupRoomBasic>> soupBasicRoom(Map<String, Object> map) {
        return apiUrl.soupBasicRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> soupEnterRoom(Map<String, Object> map) {
        // The same service call enterRoomCommon makes for a soup room id.
        return apiUrl.soupEnterRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SoupHomeList>> soupHomeList(Map<String, Object> map) {
        return apiUrl.soupHomeList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> soupLeaveRoom(Map<String, Object> map) {
        // The same service call leaveRoomCommon makes for a soup room id.
        return apiUrl.soupLeaveRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MemberPageBean>> soupMemberList(Map<String, Object> map) {
        return apiUrl.soupMemberList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> soupMute(Map<String, Object> map) {
        return apiUrl.soupMute(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SoupRecommendPage>> soupRecommendRoom(Map<String, Object> map) {
        return apiUrl.soupRecommendRoom(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SoupRecommendPage>> soupRecommendRooms(Map<String, Object> map) {
        // A separate service call from soupRecommendRoom, with the same SoupRecommendPage result.
        return apiUrl.soupRecommendRooms(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<HostsBean.HostBean>> soupRoomAddress(Map<String, Object> map) {
        // The same service call loadRoomAddressCommon makes for a soup room id.
        return apiUrl.soupRoomAddress(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SoupRoomInfo>> soupRoomInfo(Map<String, Object> map) {
        return apiUrl.soupRoomInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SoupUserBean>> soupRoomUserInfo(Map<String, Object> map) {
        return apiUrl.soupRoomUserInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> soupSendGiftToDm(Map<String, Object> map) {
        return apiUrl.soupSendGiftToDm(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> soupSitDown(Map<String, Object> map) {
        return apiUrl.soupSitDown(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> soupUnmute(Map<String, Object> map) {
        return apiUrl.soupUnmute(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> standUp(Map<String, Object> map) {
        return apiUrl.standUp(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<TaskPageBean>> taskLoad(Map<String, Object> map) {
        return apiUrl.taskLoad(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<TaskPickUpBean>> taskPickup(Map<String, Object> map) {
        return apiUrl.taskPickup(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> thirdBind(Map<String, Object> map) {
        // Binding and thirdUnbind answer with Object, while thirdBindInfo answers with a typed
        // ThirdBindBean.
        return apiUrl.thirdBind(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<ThirdBindBean>> thirdBindInfo(Map<String, Object> map) {
        return apiUrl.thirdBindInfo(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<Object>> thirdUnbind(Map<String, Object> map) {
        return apiUrl.thirdUnbind(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> twelvePickUp(Map<String, Object> map) {
        return apiUrl.twelvePickUp(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> unfollow(Map<String, Object> map) {
        return apiUrl.unfollow(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> updateWearMedal(Map<String, Object> map) {
        return apiUrl.updateWearMedal(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> useCollectionGoods(Map<String, Object> map) {
        return apiUrl.useCollectionGoods(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<WearNameData>> userNameList(Map<String, Object> map) {
        return apiUrl.userNameList(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> validateRoomPassword(Map<String, Object> map) {
        return apiUrl.validateRoomPassword(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceEnableScoreMode(Map<String, Object> map) {
        return apiUrl.voiceEnableScoreMode(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceEnableSeatLockMode(Map<String, Object> map) {
        return apiUrl.voiceEnableSeatLockMode(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceLockMicro(Map<String, Object> map) {
        return apiUrl.voiceLockMicro(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<RankLoadBean>> voteGiveItem(Map<String, Object> map) {
        // Answers with RankLoadBean, the type of the rank loads.
        return apiUrl.voteGiveItem(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<MyVoteHistoryBean>> voteHistory(Map<String, Object> map) {
        return apiUrl.voteHistory(UrlHelper.buildHeader(), map);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> wearOrTakeOffName(Map<String, Object> map) {
        // Wearing and taking off go through one service call with no flag, as in
        // wearOrTakeOffTitle; userNameList answers with WearNameData.
        return apiUrl.wearOrTakeOffName(UrlHelper.buildHeader(), map);
    }
}
