/*
 * Declares the asynchronous remote-request contract for the app. Each method returns a Flowable
 * that emits a BaseBean wrapper around a typed payload, and callers describe the request as
 * string-keyed fields in a Map. A caller builds the map, calls the method, subscribes to the
 * Flowable, and reads the payload out of BaseBean. The interface holds no fields, so
 * implementations share no state through it. Many methods share a payload type, which lets one
 * consumer handle results from several calls.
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

/**
 * An implementing class must provide every method, since the interface has no default bodies. Most
 * methods take only the map. A few also take a roomType string, a boolean or an int, and where
 * that extra argument goes differs between methods: roomType, isLove, flag and isReady come before
 * the map, while isMin, inRoom, type, isNFT and visible come after it. The argument types differ,
 * so swapping them fails to compile rather than misrouting silently.
 */
public interface IRemoteDataSource {


    /**
     * One of several calls whose payload is LoginBean, together with login, updateUserExtended,
     * saveProfile, verifySmsCode and dmLogin. Code that stores the session from a LoginBean can
     * therefore serve all of them, whichever entry point produced the login.
     */
    Flowable<BaseBean<LoginBean>> loginPhone(Map<String, Object> map);

    Flowable<BaseBean<LoginBean>> login(Map<String, Object> map);

    /**
     * The return type is the raw BaseBean with no type argument, so the payload reaches callers
     * untyped and any field access needs a cast. userUpdateImage, noticeShareSuccess and
     * reportPromoteInfo are declared the same way, so code written for them cannot rely on a
     * payload shape.
     */
    Flowable<BaseBean> outLogin(Map<String, Object> map);

    Flowable<BaseBean<LoginBean>> updateUserExtended(Map<String, Object> map);

    Flowable<BaseBean<LoginBean>> saveProfile(Map<String, Object> map);

    /**
     * voteRankList yields VoteRankInfoBean, while voteRankInfo further down yields VoteRankingBean
     * and voteRankBonus yields VoteRankRewardInfo. These three similarly named calls are not
     * interchangeable, and a consumer typed for one will not accept the others.
     */
    Flowable<BaseBean<VoteRankInfoBean>> voteRankList(Map<String, Object> map);

    Flowable<BaseBean<AppConfigBean>> getConfig(Map<String, Object> map);

    /**
     * The payload is declared as Object, so callers can only inspect the BaseBean wrapper or cast
     * the payload themselves. The same Object payload is used by many club, moment, mail and
     * ornament calls below.
     */
    Flowable<BaseBean<Object>> goCommentReport(Map<String, Object> map);

    Flowable<BaseBean<AppVersion>> checkVersion(Map<String, Object> map);

    /**
     * Shares RoomBackgroundResponse with getAnchorRoomBackgroundList, so one background picker can
     * render results for both voice rooms and anchor rooms.
     */
    Flowable<BaseBean<RoomBackgroundResponse>> getVoiceRoomBackgroundList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> moveSong(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> uploadVoice(Map<String, Object> map);

    /**
     * Returns SimpleBean, while getSmsCode and getAnchorSmsCode return SMSCodeBean. A consumer
     * written for one of those two cannot be reused for this call without a change of type.
     */
    Flowable<BaseBean<SimpleBean>> getSmsCodeOnline(Map<String, Object> map);

    Flowable<BaseBean<RecommendRoomBean>> loadHomeRecommendRoom(Map<String, Object> map);

    Flowable<BaseBean<RecommendListBean>> getRecommendedDm(Map<String, Object> map);

    /**
     * Shares CohesionInfo with chatRelation. The detailed view comes from getUserCohesionDetail as
     * RelationshipDetail, which is a separate type.
     */
    Flowable<BaseBean<CohesionInfo>> getUserCohesion(Map<String, Object> map);

    Flowable<BaseBean<RelationshipDetail>> getUserCohesionDetail(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> childMode(Map<String, Object> map);

    Flowable<BaseBean<SMSCodeBean>> getSmsCode(Map<String, Object> map);

    Flowable<BaseBean<SMSCodeBean>> getAnchorSmsCode(Map<String, Object> map);

    /**
     * The only creation call here that takes a trailing boolean. The request depends on both the
     * map and isMin, so two calls with the same map but different flags are distinct requests to
     * any implementation.
     */
    Flowable<BaseBean<LiveRoomBean>> createAnchorRoom(Map<String, Object> map, boolean isMin);

    Flowable<BaseBean<SimpleBean>> enterAnchorRoom(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> leaveAnchorRoom(Map<String, Object> map);


    /**
     * The payload type VoiceChangeResponse appears nowhere else in this interface.
     */
    Flowable<BaseBean<VoiceChangeResponse>> roomHaloSpeakerList(Map<String, Object> map);

    /**
     * RoomHostResponse is the payload of this call and also of checkVoiceRoomEnterStatus,
     * checkEnterRoomStatusCommon, checkRoomEnterStatus and loadNoDmRoomHost. Any of these entry
     * checks can therefore feed the same handling code.
     */
    Flowable<BaseBean<RoomHostResponse>> checkAnchorRoomEnterStatus(Map<String, Object> map);

    /**
     * Shares RoomEnterResponse with getVoiceRoomToken and getRoomTokenCommon. getAgoraToken
     * returns AgoraTokenBean and soupAgoraToken returns the nested AgoraTokenBean.Token instead,
     * so a token consumer must match the method it is attached to.
     */
    Flowable<BaseBean<RoomEnterResponse>> getAnchorRoomAgoraToken(Map<String, Object> map);

    /**
     * GiftSendResponse is the payload of every gift-style call declared here: voiceGiveGift,
     * sendGiftToDm, noDmSendGiftToDm, soupSendGiftToDm, anchorUnlockBed, anchorBuyAllBed,
     * bookRoomSong, momentLoveCreate and sendCohesionEmoji. A single result handler can process
     * all of them.
     */
    Flowable<BaseBean<GiftSendResponse>> liveGiveGift(Map<String, Object> map);

    Flowable<BaseBean<LiveRoomInfo>> getAnchorRoomInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> endLive(Map<String, Object> map);

    Flowable<BaseBean<LiveAnchorCenterInfo>> getAnchorCenter(Map<String, Object> map);

    Flowable<BaseBean<LiveIncomeListResponse>> getAnchorIncomeList(Map<String, Object> map);

    Flowable<BaseBean<LiveFansResponse>> getAnchorClubUserList(Map<String, Object> map);

    /**
     * Shares LiveHallResponse with getAnchorRoomRecommendList, so the home list and the recommend
     * list can fill the same adapter.
     */
    Flowable<BaseBean<LiveHallResponse>> getAnchorRoomHomeList(Map<String, Object> map);

    Flowable<BaseBean<LiveBannerResponse>> getAnchorRoomHomeBanners(Map<String, Object> map);

    Flowable<BaseBean<LiveHallResponse>> getAnchorRoomRecommendList(Map<String, Object> map);

    Flowable<BaseBean<LiveHistoryResponse>> loadLiveHistory(Map<String, Object> map);

    /**
     * The payload is a raw Map. Its keys and values come out as Object, and every read needs a
     * cast. loadLiveNotice, getChangeAnchorClubPrice, birthdayRewardMessage and wowRewardMessage
     * use the same raw form, whereas sudGetCode and sendGiftActivityExchange declare Map<String,
     * Object>.
     */
    Flowable<BaseBean<Map>> loadLivePublish(Map<String, Object> map);

    /**
     * RoomObUserListResponse is also the payload of getVoiceRoomObUserList, anchorRoomObUserList,
     * getBossList and getVoiceRoomAdminUserList. Admin, observer and boss lists can therefore
     * share one list renderer.
     */
    Flowable<BaseBean<RoomObUserListResponse>> getAnchorRoomAdminUserList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> enterVoiceRoom(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceSitDown(Map<String, Object> map);

    /**
     * Voice-room and anchor-room user lookups both yield VoiceRoomUserInfo, so user cards built
     * from one also accept the other.
     */
    Flowable<BaseBean<VoiceRoomUserInfo>> getVoiceRoomUserInfo(Map<String, Object> map);

    Flowable<BaseBean<VoiceRoomUserInfo>> getAnchorRoomUserInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceLeaveRoom(Map<String, Object> map);

    Flowable<BaseBean<ClubTaskResponseBean>> getClubTask(Map<String, Object> map);

    Flowable<BaseBean<RoomEnterResponse>> getVoiceRoomToken(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceMute(Map<String, Object> map);

    Flowable<BaseBean<VoteRankRewardInfo>> voteRankBonus(Map<String, Object> map);

    Flowable<BaseBean<RankLoadBean>> rankLoad(Map<String, Object> map);

    Flowable<BaseBean<GiftSendResponse>> voiceGiveGift(Map<String, Object> map);

    /**
     * The first of the Common methods that take a roomType string ahead of the map;
     * loadRoomAddressCommon, enterRoomCommon, getRoomTokenCommon and leaveRoomCommon follow the
     * same pattern. Its RoomHostResponse matches the type-specific entry checks, so callers can
     * switch between the generic and specific forms without changing the result handling.
     */
    Flowable<BaseBean<RoomHostResponse>> checkEnterRoomStatusCommon(String roomType, Map<String, Object> map);

    /**
     * RoomHallResponse is shared with getVoiceRoomRecommendList, searchVoiceRoom and
     * getPiaScriptRoomList, so hall, recommendation, search and script-room lists share one shape.
     */
    Flowable<BaseBean<RoomHallResponse>> getVoiceRoomHomeList(Map<String, Object> map);

    Flowable<BaseBean<RoomHallResponse>> getVoiceRoomRecommendList(Map<String, Object> map);

    Flowable<BaseBean<VoiceRoomInfo>> getVoiceRoomInfo(Map<String, Object> map);

    /**
     * Shares KtvSongResponse with getVoiceRoomNowSong, so the queue and the current-song query
     * deliver the same payload type.
     */
    Flowable<BaseBean<KtvSongResponse>> getVoiceRoomKtvSongList(Map<String, Object> map);

    Flowable<BaseBean<RoomObUserListResponse>> getVoiceRoomObUserList(Map<String, Object> map);

    Flowable<BaseBean<RoomHallResponse>> searchVoiceRoom(Map<String, Object> map);

    Flowable<BaseBean<RoomHostResponse>> checkVoiceRoomEnterStatus(Map<String, Object> map);

    Flowable<BaseBean<Object>> appealInfo(Map<String, Object> map);

    /**
     * Despite the method name, the declared payload is GameConfigBean, so callers receive that
     * bean inside BaseBean.
     */
    Flowable<BaseBean<GameConfigBean>> downloadScript(Map<String, Object> map);

    Flowable<BaseBean<CheckAlterChatInfoBean>> checkAlterChatInfo(Map<String, Object> map);

    /**
     * GroupInfoListBean is shared with appointmentGroupList and appDmGetMyAppointmentList.
     * appointmentGroupInfo returns a single GroupDetailBean instead.
     */
    Flowable<BaseBean<GroupInfoListBean>> getAppointment(Map<String, Object> map);

    Flowable<BaseBean<MessageBoardResponse>> getMessageBoardList(Map<String, Object> map);

    Flowable<BaseBean<GroupDetailBean>> appointmentGroupInfo(Map<String, Object> map);

    Flowable<BaseBean<GroupBean>> getFirstScriptAppointment(Map<String, Object> map);

    Flowable<BaseBean<WaitingRoomBean>> getFirstScriptWaitingRoom(Map<String, Object> map);

    Flowable<BaseBean<AbolishPayBean>> getCancelAppointmentStatus(Map<String, Object> map);

    /**
     * Yields PayStatusBean, while payRoomExpense yields PayResponseBean and checkUnPayGame yields
     * GamePayBean. The payment-related calls do not share a result type.
     */
    Flowable<BaseBean<PayStatusBean>> payAppointmentPrice(Map<String, Object> map);

    Flowable<BaseBean<GroupInfoListBean>> appointmentGroupList(Map<String, Object> map);

    Flowable<BaseBean<LoginBean>> verifySmsCode(Map<String, Object> map);

    //获取首屏应用数据
    Flowable<BaseBean<StartAppBean>> startApp(Map<String, Object> map);

    Flowable<BaseBean<WaitingRoomShareBean>> getWaitingRoomShare(Map<String, Object> map);

    /**
     * verifyInviteCode and inviteBy both yield JewelBean, so the check and the binding step can
     * report their outcome through the same type.
     */
    Flowable<BaseBean<JewelBean>> verifyInviteCode(Map<String, Object> map);

    Flowable<BaseBean<JewelBean>> inviteBy(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> giftSign(Map<String, Object> map);

    /**
     * 道具背包
     */
    Flowable<BaseBean<BackpackBean>> itemBagInfo(Map<String, Object> map);

    /**
     * 礼物背包
     */
    Flowable<BaseBean<GiftWrapperBean>> loadBagGiftList(Map<String, Object> map);

    /**
     * Returns SimpleBean, like most calls that only change state. A caller learns the outcome from
     * the BaseBean wrapper, not from a rich payload.
     */
    Flowable<BaseBean<SimpleBean>> propExchange(Map<String, Object> map);

    /**
     * Pairs with transferGoods and useCollectionGoods, all returning SimpleBean. Each takes only
     * the map, so every item identifier must travel as map entries.
     */
    Flowable<BaseBean<SimpleBean>> useGoods(Map<String, Object> map);

    /**
     * 转赠道具
     */
    Flowable<BaseBean<SimpleBean>> transferGoods(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> createMessage(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> makeChoice(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> upMessage(Map<String, Object> map);

    /**
     * Returns DmInfo, a different shape from the DmPageBean of loadDmRecommends and the DmHomeBean
     * of loadDmHome.
     */
    Flowable<BaseBean<DmInfo>> getAppointmentDmList(Map<String, Object> map);

    /**
     * sud列表
     */
    Flowable<BaseBean<List<GameModel>>> sudGameList(Map<String, Object> map);

    /**
     * sud获取code
     */
    Flowable<BaseBean<Map<String, Object>>> sudGetCode(Map<String, Object> map);

    /**
     * Returns SimpleBean, unlike sudGameList and sudGetCode just above, which return a list of
     * GameModel and a string-keyed map.
     */
    Flowable<BaseBean<SimpleBean>> sudAddRobot(Map<String, Object> map);

    /**
     * 选取游戏
     */
    Flowable<BaseBean<SimpleBean>> sudChooseGame(Map<String, Object> map);

    /**
     * showGoods and transClue both return SimpleBean, while getClue returns GameClueSearchBean,
     * the one clue call here with a structured result.
     */
    Flowable<BaseBean<SimpleBean>> showGoods(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> transClue(Map<String, Object> map);

    /**
     * 核查线索 搜索线索
     */
    Flowable<BaseBean<GameClueSearchBean>> getClue(Map<String, Object> map);

    /**
     * 提交公开证物
     */
    Flowable<BaseBean<SimpleBean>> publicGoods(Map<String, Object> map);

    /**
     * 拾取证物
     */
    Flowable<BaseBean<SimpleBean>> pickupGoods(Map<String, Object> map);

    /**
     * 公开线索
     */
    Flowable<BaseBean<SimpleBean>> publicClue(Map<String, Object> map);

    /**
     * 登陆dm系统
     */
    Flowable<BaseBean<LoginBean>> dmLogin(Map<String, Object> map);

    /**
     * 用户验证
     */
    Flowable<BaseBean<DmUserInfo>> dmValidate(Map<String, Object> map);

    /**
     * Three chat checks return different types: this one SimpleBean, checkAlterChatInfo
     * CheckAlterChatInfoBean, and checkCanChat ChatCheckBean.
     */
    Flowable<BaseBean<SimpleBean>> checkChatInfo(Map<String, Object> map);

    /**
     * Payload declared as Object, unlike pickupGoods above, which returns SimpleBean.
     */
    Flowable<BaseBean<Object>> pickupHide(Map<String, Object> map);

    /**
     * Yields UserProperty. getUserMoney returns MoneyBean from a separate call, so balance data
     * and property data come through different methods.
     */
    Flowable<BaseBean<UserProperty>> loadUserProperty(Map<String, Object> map);

    /**
     * nft钱包注册
     */
    Flowable<BaseBean<NftRegisterBean>> registerNftWallet(Map<String, Object> map);

    /**
     * 判断nft钱包
     */
    Flowable<BaseBean<NftStatusInfo>> checkUserNftStatus(Map<String, Object> map);

    /**
     * NFT商城首页
     */
    Flowable<BaseBean<NftMallHomeBean>> getMallNftHome(Map<String, Object> map);

    /**
     * NFT详情
     */
    Flowable<BaseBean<NftMallDetailBean>> getMallNftDetail(Map<String, Object> map);

    /**
     * NFT持有者
     */
    Flowable<BaseBean<NftOwnerBean>> getArtworkOwnerList(Map<String, Object> map);

    /**
     * NFT排序顺序
     */
    Flowable<BaseBean<SimpleBean>> setNftListSort(Map<String, Object> map);

    /**
     * nft钱包
     */
    Flowable<BaseBean<NftUserHomeBean>> getUserNftHome(Map<String, Object> map);

    /**
     * Shares NftUserHomeBean with getUserNftHome, so this list can fill the same wallet view,
     * while getUserNftDetail returns NftUserDetailBean.
     */
    Flowable<BaseBean<NftUserHomeBean>> getUserDetailArtworkList(Map<String, Object> map);

    /**
     * nft钱包详情
     */
    Flowable<BaseBean<NftUserDetailBean>> getUserNftDetail(Map<String, Object> map);

    /**
     * The collection goods calls split here: transferCollectionGoods and useCollectionGoods change
     * state and return SimpleBean, while loadCollectionGoodsInfo and loadCollectionGoodsConfig
     * return CollectionInfo and CollectionConfig.
     */
    Flowable<BaseBean<SimpleBean>> transferCollectionGoods(Map<String, Object> map);

    Flowable<BaseBean<CollectionInfo>> loadCollectionGoodsInfo(Map<String, Object> map);

    Flowable<BaseBean<CollectionConfig>> loadCollectionGoodsConfig(Map<String, Object> map);

    /**
     * Yields UserHomeInfoBean, distinct from the UserInformationBean of userInformation and the
     * UserInfoWrapper of getSingleMember.
     */
    Flowable<BaseBean<UserHomeInfoBean>> homeUserInfo(Map<String, Object> map);

    /**
     * getPlatformMsg returns PlatformMessage, while sendPlatformMsg and setPlatformMsgInvisible
     * return only SimpleBean. Callers that need the updated message list have to read it again
     * with getPlatformMsg.
     */
    Flowable<BaseBean<PlatformMessage>> getPlatformMsg(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> sendPlatformMsg(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setPlatformMsgInvisible(Map<String, Object> map);

    /**
     * 关系申请列表
     */
    Flowable<BaseBean<RelationshipPageBean>> getRelationshipApplyList(Map<String, Object> map);

    /**
     * 我的关系列表
     */
    Flowable<BaseBean<RelationshipPageBean>> getRelationshipCreateList(Map<String, Object> map);

    /**
     * 所有关系列表
     */
    Flowable<BaseBean<RelationshipPageBean>> getRelationshipAllList(Map<String, Object> map);

    /**
     * Shares CohesionInfo with getUserCohesion, so chat screens and profile screens can read the
     * same bean.
     */
    Flowable<BaseBean<CohesionInfo>> chatRelation(Map<String, Object> map);

    /**
     * Yields a single GameHistoryBean, while myPlayedList and gameHistory yield
     * GameHistoryListBean.
     */
    Flowable<BaseBean<GameHistoryBean>> getPlayHistory(Map<String, Object> map);

    /**
     * applyRelation, acceptApplyRelation and refuseApplyRelation each return SimpleBean. The lists
     * that reflect their effect come from the getRelationship list methods as
     * RelationshipPageBean.
     */
    Flowable<BaseBean<SimpleBean>> applyRelation(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> acceptApplyRelation(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> refuseApplyRelation(Map<String, Object> map);

    /**
     * isLove comes before the map here, opposite to the trailing flags of most methods. Callers
     * must pass it explicitly, since it is a primitive boolean with no default.
     */
    Flowable<BaseBean<SimpleBean>> removeRelationship(boolean isLove, Map<String, Object> map);

    Flowable<BaseBean<GameHistoryListBean>> myPlayedList(Map<String, Object> map);

    Flowable<BaseBean<MoneyBean>> getUserMoney(Map<String, Object> map);

    /**
     * The int type argument follows the map, and the payload is UserInfoWrapper. Requests with the
     * same map but different type values are separate calls.
     */
    Flowable<BaseBean<UserInfoWrapper>> getSingleMember(Map<String, Object> map, int type);

    Flowable<BaseBean<SimpleBean>> userRealAuth(Map<String, Object> map);

    /**
     * Raw BaseBean like outLogin, while newUploadImage returns SimpleBean. The two image calls
     * give callers payloads of different types.
     */
    Flowable<BaseBean> userUpdateImage(Map<String, Object> map);

    Flowable<BaseBean<SearchInfoList>> searchInfoList(Map<String, Object> map);

    Flowable<BaseBean<PublisherDetailBean>> getPublisherDetail(Map<String, Object> map);

    Flowable<BaseBean<ScriptTagIntroBean>> getTagIntro(Map<String, Object> map);

    Flowable<BaseBean<CanCommentBean>> goScriptCanComment(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> changeChannel(Map<String, Object> map);

    /**
     * getAppShareInfo, getGroupShareInfo and getShareInfo all yield ShareInfoBean, while
     * noticeShareSuccess returns a raw BaseBean.
     */
    Flowable<BaseBean<ShareInfoBean>> getAppShareInfo(Map<String, Object> map);

    Flowable<BaseBean<ShareInfoBean>> getGroupShareInfo(Map<String, Object> map);

    /**
     * 分享链接
     */
    Flowable<BaseBean<ShareInfoBean>> getShareInfo(Map<String, Object> map);

    Flowable<BaseBean> noticeShareSuccess(Map<String, Object> map);

    /**
     * Shares BackpackBean with itemBagInfo, so coupon results can be shown by the same backpack
     * view.
     */
    Flowable<BaseBean<BackpackBean>> getRoomExpenseCoupon(Map<String, Object> map);

    Flowable<BaseBean<PayResponseBean>> payRoomExpense(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceDisableMicro(Map<String, Object> map);

    Flowable<BaseBean<GameCharterRoomBean>> getCharterScriptInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setCharterScript(Map<String, Object> map);

    /**
     * Returns only SimpleBean, while soupRecommendRoom, soupRecommendRooms and noDmRecommendRoom
     * return SoupRecommendPage, so this call carries no room list.
     */
    Flowable<BaseBean<SimpleBean>> loadRecommendSoupRoom(Map<String, Object> map);

    /**
     * HostsBean.HostBean is also returned by soupRoomAddress and loadGameHost, while hostList
     * returns the enclosing HostsBean.
     */
    Flowable<BaseBean<HostsBean.HostBean>> loadRoomAddressCommon(String roomType, Map<String, Object> map);

    /**
     * 汤品粗略信息 轮询服务
     */
    Flowable<BaseBean<GameLoopInfo>> loopSoupInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> checkRoomPassword(Map<String, Object> map);

    Flowable<BaseBean<UserStateBean>> getChatUser(Map<String, Object> map);

    /**
     * CommonListBean is generic and is used here with RedPointBean, String, ClubUserBean,
     * ClubMomentBean and ClubApplyBean. getHomeClubList uses the separate CommonListResponse type,
     * so the two list wrappers are not interchangeable.
     */
    Flowable<BaseBean<CommonListBean<RedPointBean>>> getRedPointList(Map<String, Object> map);

    Flowable<BaseBean<KeepCohesionBean>> getKeepCohesionItem(Map<String, Object> map);

    Flowable<BaseBean<CommonListBean<String>>> getGachaponCarousel(Map<String, Object> map);

    /**
     * getGachaponCarousel, getGachaponConfig, getRewardPool and getGachaponTask each return a
     * different bean, so loading the full gachapon screen needs all four calls.
     */
    Flowable<BaseBean<EggConfig>> getGachaponConfig(Map<String, Object> map);

    Flowable<BaseBean<EggAwardPoolResponseBean>> getRewardPool(Map<String, Object> map);

    Flowable<BaseBean<EggTaskResponseBean>> getGachaponTask(Map<String, Object> map);

    /**
     * getUnlockScriptInfoStatus and unlockScript both yield GameScriptUnlockBean, so the status
     * check and the unlock action can update the same state.
     */
    Flowable<BaseBean<GameScriptUnlockBean>> getUnlockScriptInfoStatus(Map<String, Object> map);

    Flowable<BaseBean<GameScriptUnlockBean>> unlockScript(Map<String, Object> map);

    Flowable<BaseBean<GiftSendResponse>> sendGiftToDm(Map<String, Object> map);

    /**
     * The decoration store calls split into loads that return VoiceRoomDecorationResponse
     * (loadVoiceMallDecorationList, loadVoiceMyDecorationList) and actions that return SimpleBean
     * (buyVoiceMallDecoration, useVoiceMyDecoration).
     */
    Flowable<BaseBean<SimpleBean>> buyVoiceMallDecoration(Map<String, Object> map);

    Flowable<BaseBean<VoiceRoomDecorationResponse>> loadVoiceMallDecorationList(Map<String, Object> map);

    Flowable<BaseBean<LivePKInfo>> getPkInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> useVoiceMyDecoration(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> pkSwitchSet(Map<String, Object> map);

    Flowable<BaseBean<VoiceRoomDecorationResponse>> loadVoiceMyDecorationList(Map<String, Object> map);

    /**
     * pKRandomMatch and pKInviteSend take a trailing inRoom boolean, while pKInviteHandle does
     * not. The same map can produce two requests depending on the flag.
     */
    Flowable<BaseBean<SimpleBean>> pKRandomMatch(Map<String, Object> map, boolean inRoom);

    Flowable<BaseBean<SimpleBean>> pKInviteSend(Map<String, Object> map, boolean inRoom);

    Flowable<BaseBean<SimpleBean>> pKInviteHandle(Map<String, Object> map);

    Flowable<BaseBean<PiaGameInfo>> getRoomPiaScriptInfo(Map<String, Object> map);

    Flowable<BaseBean<FollowUserStatusListBean>> getFollowUserStatusList(Map<String, Object> map);

    /**
     * Shares FollowUserStatusListBean with getFollowUserStatusList, so the mutual-follow list
     * renders like the follow-status list.
     */
    Flowable<BaseBean<FollowUserStatusListBean>> getFollowEachOtherUserList(Map<String, Object> map);

    /**
     * RankLoadBean is also the payload of rankLoad, supportRankLoad and voteGiveItem, so ranking
     * lists and vote results share one type.
     */
    Flowable<BaseBean<RankLoadBean>> anchorRankLoad(Map<String, Object> map);

    Flowable<BaseBean<RankLoadBean>> supportRankLoad(Map<String, Object> map);

    /**
     * anchorUnlockBed and anchorBuyAllBed return GiftSendResponse like gift sends, while
     * anchorGoToBed returns only SimpleBean.
     */
    Flowable<BaseBean<GiftSendResponse>> anchorUnlockBed(Map<String, Object> map);

    Flowable<BaseBean<GiftSendResponse>> anchorBuyAllBed(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> anchorGoToBed(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> anchorEnableScoreMode(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> anchorApply(Map<String, Object> map);

    Flowable<BaseBean<LiveSleepInfoBean>> anchorRoomBedInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> anchorOpenPia(Map<String, Object> map);

    /**
     * anchorSleepInviteInfo yields LiveSleepBedInviteInfo, and anchorSleepInviteReport only
     * SimpleBean. anchorRoomBedInfo returns the broader LiveSleepInfoBean.
     */
    Flowable<BaseBean<LiveSleepBedInviteInfo>> anchorSleepInviteInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> anchorSleepInviteReport(Map<String, Object> map);

    /**
     * The raw Map payload here differs from getAnchorNotices, which returns LiveNoticeResponse.
     * The two notice calls need separate parsing.
     */
    Flowable<BaseBean<Map>> loadLiveNotice(Map<String, Object> map);

    Flowable<BaseBean<LiveStatistic>> loadLiveStatisticInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> liveEnableSeatLockMode(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> publishLiveRoom(Map<String, Object> map);

    Flowable<BaseBean<RoomBackgroundResponse>> getAnchorRoomBackgroundList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> changeVoiceRoomConfig(Map<String, Object> map);

    /**
     * Shares AuthorizeScripSettingBean with scriptCategoryDetail.
     */
    Flowable<BaseBean<AuthorizeScripSettingBean>> getAuthorizeSetting(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setLiveRoomLockMic(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> pickAchievement(Map<String, Object> map);

    Flowable<BaseBean<ClubBuildingConfigBean>> getClubBuildConfig(Map<String, Object> map);

    Flowable<BaseBean<CommonListBean<ClubUserBean>>> getClubUserList(Map<String, Object> map);

    Flowable<BaseBean<UserClubBean>> getUserClubInfo(Map<String, Object> map);

    Flowable<BaseBean<Object>> makeClubInfo(Map<String, Object> map);

    Flowable<BaseBean<Object>> setClubChatCount(Map<String, Object> map);

    Flowable<BaseBean<CollectionBagBean>> collectionBag(Map<String, Object> map);

    Flowable<BaseBean<CommonListBean<ClubMomentBean>>> getClubMomentListReq(Map<String, Object> map);

    /**
     * dmOnlineUsers, getFollower and getFan all yield List<FollowerFanBean>, while getUserFan,
     * getUserFollower and searchFollowOrFans yield UserFansBean. Follower screens must pick a
     * consumer to match the method.
     */
    Flowable<BaseBean<List<FollowerFanBean>>> dmOnlineUsers(Map<String, Object> map);

    /**
     * checkApplyJoin and applyJoinClub both return Object payloads, so the pre-check passes no
     * typed data to the join call. The caller has to carry any needed values forward in the map.
     */
    Flowable<BaseBean<Object>> checkApplyJoin(Map<String, Object> map);

    Flowable<BaseBean<Object>> applyJoinClub(Map<String, Object> map);

    Flowable<BaseBean<ClubShopInfoBean>> getClubShopInfo(Map<String, Object> map);

    Flowable<BaseBean<SearchClubBean>> searchClub(Map<String, Object> map);

    Flowable<BaseBean<CreateClubBean>> createClub(Map<String, Object> map);

    /**
     * Returns a raw Map, while changeAnchorClub returns SimpleBean. Any price read from this
     * payload is an Object and must be cast before use.
     */
    Flowable<BaseBean<Map>> getChangeAnchorClubPrice(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> changeAnchorClub(Map<String, Object> map);

    Flowable<BaseBean<Object>> buyClubShopGoods(Map<String, Object> map);

    Flowable<BaseBean<UserTitleListBean>> getUserTitleList(Map<String, Object> map);

    /**
     * Uses CommonListResponse rather than CommonListBean, unlike getClubUserList,
     * getClubMomentListReq and getClubApplyList.
     */
    Flowable<BaseBean<CommonListResponse<ClubBean>>> getHomeClubList(Map<String, Object> map);

    Flowable<BaseBean<Object>> quitClub(Map<String, Object> map);

    Flowable<BaseBean<Object>> clubAppointPosition(Map<String, Object> map);

    Flowable<BaseBean<Object>> clubTransferPosition(Map<String, Object> map);

    Flowable<BaseBean<Object>> clubRemoveUser(Map<String, Object> map);

    Flowable<BaseBean<Object>> clubSignIn(Map<String, Object> map);

    Flowable<BaseBean<Object>> wearOrTakeOffTitle(Map<String, Object> map);

    Flowable<BaseBean<Object>> userSetAppoinmentInfo(Map<String, Object> map);

    Flowable<BaseBean<LiveNoticeResponse>> getAnchorNotices(Map<String, Object> map);

    /**
     * deleteSongSheet, createSongSheet, addSong and updateSongSheet all return SimpleBean. The
     * sheet list itself is read back through loadSongSheets as SongSheetPageBean.
     */
    Flowable<BaseBean<SimpleBean>> deleteSongSheet(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> createSongSheet(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> addSong(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> updateSongSheet(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setSongToken(Map<String, Object> map);

    /**
     * voiceApplySitDown, liveApplySitDown, voiceAgreeSeatApply and liveAgreeSitDownApply each take
     * a trailing inRoom flag. The pending requests are listed by loadVoiceSeatApplyList and
     * loadLiveSitDownApplyList.
     */
    Flowable<BaseBean<SimpleBean>> voiceApplySitDown(Map<String, Object> map, boolean inRoom);

    Flowable<BaseBean<SimpleBean>> liveApplySitDown(Map<String, Object> map, boolean inRoom);

    Flowable<BaseBean<SimpleBean>> setVoiceRoomAdminUser(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setAnchorRoomAdminUser(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceAgreeSeatApply(Map<String, Object> map, boolean inRoom);

    Flowable<BaseBean<SimpleBean>> liveAgreeSitDownApply(Map<String, Object> map, boolean inRoom);

    Flowable<BaseBean<SimpleBean>> addMicRoomSong(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> topMusic(Map<String, Object> map);

    /**
     * voiceRoomMusicCategoryList, voiceRoomMusicSetList, voiceRoomMusicSetDetail and
     * voiceRoomMusicListByCategory each yield a different response. voiceRoomMusicListByCategory
     * shares MusicPageBean with searchMusic.
     */
    Flowable<BaseBean<RoomMusicCategoryResponse>> voiceRoomMusicCategoryList(Map<String, Object> map);

    Flowable<BaseBean<RoomMusicSetListResponse>> voiceRoomMusicSetList(Map<String, Object> map);

    Flowable<BaseBean<RoomMusicSetDetailResponse>> voiceRoomMusicSetDetail(Map<String, Object> map);

    Flowable<BaseBean<MusicPageBean>> voiceRoomMusicListByCategory(Map<String, Object> map);

    /**
     * roomBookConfirmInfo returns LiveSongBookInfo, while bookRoomSong returns GiftSendResponse,
     * so booking a song is reported in the same form as a gift send.
     */
    Flowable<BaseBean<LiveSongBookInfo>> roomBookConfirmInfo(Map<String, Object> map);

    Flowable<BaseBean<GiftSendResponse>> bookRoomSong(Map<String, Object> map);

    Flowable<BaseBean<KtvSongResponse>> getVoiceRoomNowSong(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceRoomSetPia(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceRoomTopSong(Map<String, Object> map);

    Flowable<BaseBean<PiaGameInfo>> getSoupRoomPiaScriptInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceRoomSkipSong(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceRoomDelSong(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceRoomChooseSong(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setRoomSongTop(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> deleteRoomSong(Map<String, Object> map);

    Flowable<BaseBean<RoomObUserListResponse>> anchorRoomObUserList(Map<String, Object> map);

    Flowable<BaseBean<DmPageBean>> loadDmRecommends(Map<String, Object> map);

    /**
     * The club building actions clubFortuneCatActivate, clubBuildUpgrade and clubDonation return
     * Object. Their config comes from getClubBuildConfig and getClubDonation as typed beans.
     */
    Flowable<BaseBean<Object>> clubFortuneCatActivate(Map<String, Object> map);

    Flowable<BaseBean<Object>> clubBuildUpgrade(Map<String, Object> map);

    Flowable<BaseBean<Object>> clubDonation(Map<String, Object> map);

    Flowable<BaseBean<ClubDonateConfigBean>> getClubDonation(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> newUploadImage(Map<String, Object> map);

    Flowable<BaseBean<ClubDetailBean>> getClubInfo(Map<String, Object> map);

    /**
     * 获取实名信息
     */
    Flowable<BaseBean<UserAuthInfo>> userAuthInfo(Map<String, Object> map);

    Flowable<BaseBean<ClubHomeStatusBean>> getClubHomeStatus(Map<String, Object> map);

    Flowable<BaseBean<MallHomeBean>> mallHome(Map<String, Object> map);

    Flowable<BaseBean<MallItemListBean>> mallList(Map<String, Object> map);

    /**
     * MemberPageBean is shared with noDmMemberList and soupMemberList, so member lists from the
     * three room kinds use one shape.
     */
    Flowable<BaseBean<MemberPageBean>> gameMemberList(Map<String, Object> map);

    Flowable<BaseBean<GameSummaryBean>> gameSummary(Map<String, Object> map);

    Flowable<BaseBean<CommonListBean<ClubApplyBean>>> getClubApplyList(Map<String, Object> map);

    /**
     * momentCreate yields MomentPraiseBean, not a MomentDetailBean. The full moment comes from
     * momentDetail.
     */
    Flowable<BaseBean<MomentPraiseBean>> momentCreate(Map<String, Object> map);

    /**
     * ScriptPageBean is shared with loadScriptList, loadScriptRecommends, loadNoDmScriptLibList
     * and searchScript, so one script list adapter fits all five.
     */
    Flowable<BaseBean<ScriptPageBean>> getHomeAds(Map<String, Object> map);

    Flowable<BaseBean<UserHonorBean>> getUserHonor(Map<String, Object> map);

    /**
     * momentHomeList, momentListInfoById and momentAllList all yield MomentsHomeBean.
     */
    Flowable<BaseBean<MomentsHomeBean>> momentHomeList(Map<String, Object> map);

    Flowable<BaseBean<MomentsHomeBean>> momentListInfoById(Map<String, Object> map);

    Flowable<BaseBean<Object>> momentDelete(Map<String, Object> map);

    Flowable<BaseBean<MomentDetailBean>> momentDetail(Map<String, Object> map);

    Flowable<BaseBean<MyScriptListBean>> getMyRelatedScript(Map<String, Object> map);

    /**
     * momentUp and cancelMomentUp both return Object. The list of likes is read separately through
     * momentUpList as MomentGoodListBean.
     */
    Flowable<BaseBean<Object>> momentUp(Map<String, Object> map);

    Flowable<BaseBean<Object>> cancelMomentUp(Map<String, Object> map);

    Flowable<BaseBean<MomentsHomeBean>> momentAllList(Map<String, Object> map);

    Flowable<BaseBean<NoviceRoomBean>> getNewUserRecommendRoom(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> enterGame(Map<String, Object> map);

    Flowable<BaseBean<NoviceStartBean>> confirmAirway(Map<String, Object> map);

    /**
     * momentComment and momentReply return typed results, SendMomentCommentBean and
     * SendMomentReplyBean. momentReport, momentCommentUp and momentDeleteComment return Object.
     */
    Flowable<BaseBean<SendMomentCommentBean>> momentComment(Map<String, Object> map);

    Flowable<BaseBean<MomentCommentListBean>> momentCommentList(Map<String, Object> map);

    Flowable<BaseBean<MomentCommentReplyListBean>> momentReplyList(Map<String, Object> map);

    Flowable<BaseBean<SendMomentReplyBean>> momentReply(Map<String, Object> map);

    Flowable<BaseBean<Object>> momentReport(Map<String, Object> map);

    Flowable<BaseBean<Object>> momentCommentUp(Map<String, Object> map);

    Flowable<BaseBean<Object>> momentDeleteComment(Map<String, Object> map);

    /**
     * getUserMedalList shares UserMedalPageBean with getAllMedal and getHomeMedalList, while
     * setMedal, setReadMedal and deleteUserMedal return SimpleBean.
     */
    Flowable<BaseBean<UserMedalPageBean>> getUserMedalList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setMedal(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setReadMedal(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> deleteUserMedal(Map<String, Object> map);

    Flowable<BaseBean<MomentGoodListBean>> momentUpList(Map<String, Object> map);

    Flowable<BaseBean<FriendsListBean>> getFriendList(Map<String, Object> map);

    Flowable<BaseBean<MyScriptListBean>> getMyNoDmScripts(Map<String, Object> map);

    Flowable<BaseBean<AchievementListBean>> achievementList(Map<String, Object> map);

    Flowable<BaseBean<AchievementCategoryBean>> achievementCategoryList(Map<String, Object> map);

    Flowable<BaseBean<BlindBoxGiftResponse>> getBlindBoxList(Map<String, Object> map);

    Flowable<BaseBean<GameUserBean>> loadGameUserInfo(Map<String, Object> map);

    /**
     * The int isNFT argument follows the map, and the payload is GiftSendResponse like the gift
     * calls. momentLoveList and momentLoveCount return ConfessionPageBean and ConfessionCountBean.
     */
    Flowable<BaseBean<GiftSendResponse>> momentLoveCreate(Map<String, Object> map, int isNFT);

    Flowable<BaseBean<ConfessionPageBean>> momentLoveList(Map<String, Object> map);

    Flowable<BaseBean<ConfessionCountBean>> momentLoveCount(Map<String, Object> map);

    /**
     * Shares SoupHomeList with soupHomeList.
     */
    Flowable<BaseBean<SoupHomeList>> newSoupGetRoomList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> accountDestroy(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> deleteMusic(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> checkNickname(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setTopSong(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setTopSongSheet(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setUserStatus(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> mute(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> unmute(Map<String, Object> map);

    /**
     * getVoiceRoomLockUserList and getAnchorRoomLockUserList share RoomLockUserListResponse with
     * loadLiveSitDownApplyList and loadVoiceSeatApplyList.
     */
    Flowable<BaseBean<RoomLockUserListResponse>> getVoiceRoomLockUserList(Map<String, Object> map);

    Flowable<BaseBean<RoomLockUserListResponse>> getAnchorRoomLockUserList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setAnchorRoomLockUser(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> setVoiceRoomLockUser(Map<String, Object> map);

    /**
     * getVoiceRoomUserDetail and getAnchorRoomSpecifyUser both yield RoomUserDetailResponse.
     */
    Flowable<BaseBean<RoomUserDetailResponse>> getVoiceRoomUserDetail(Map<String, Object> map);

    Flowable<BaseBean<RoomUserDetailResponse>> getAnchorRoomSpecifyUser(Map<String, Object> map);

    Flowable<BaseBean<ScriptHomeBean>> getOmsScriptList(Map<String, Object> map);

    /**
     * Shares List<QiQiTaskBean> with qixiTaskPickUpTask, so picking up a task returns the task
     * list in the same shape.
     */
    Flowable<BaseBean<List<QiQiTaskBean>>> qixiTasks(Map<String, Object> map);

    Flowable<BaseBean<List<QiQiRewardGiftBean>>> birthdayBoxReward(Map<String, Object> map);

    Flowable<BaseBean<PlayCountBean>> birthdayPlay(Map<String, Object> map);

    Flowable<BaseBean<Map>> birthdayRewardMessage(Map<String, Object> map);

    Flowable<BaseBean<BirthdayActivityBean>> birthdayActivityHome(Map<String, Object> map);

    /**
     * setBlackUser returns SimpleBean, and the list comes from getBlackUserList as BlackListBean.
     */
    Flowable<BaseBean<SimpleBean>> setBlackUser(Map<String, Object> map);

    Flowable<BaseBean<BlackListBean>> getBlackUserList(Map<String, Object> map);

    Flowable<BaseBean<GroupUserInfoBean>> getChatGroupUser(Map<String, Object> map);

    Flowable<BaseBean<UserStateBean>> getChatUserRoomInfo(Map<String, Object> map);

    Flowable<BaseBean<AnnouncementBean>> checkAnnouncement(Map<String, Object> map);

    Flowable<BaseBean<ProInfoBean>> proInfo(Map<String, Object> map);

    /**
     * aiActivityJoin, aiActivityRedeem and aiActivityLoad each return a different bean.
     */
    Flowable<BaseBean<ActivityResponseBean>> aiActivityJoin(Map<String, Object> map);

    Flowable<BaseBean<AiActivityRedeemBean>> aiActivityRedeem(Map<String, Object> map);

    Flowable<BaseBean<ActivityCommonBean>> aiActivityLoad(Map<String, Object> map);

    /**
     * takeOffOrnament and putOnOrnament return Object, and the ornament list comes from
     * userOrnamentList as UserDecorateListBean.
     */
    Flowable<BaseBean<Object>> takeOffOrnament(Map<String, Object> map);

    Flowable<BaseBean<Object>> putOnOrnament(Map<String, Object> map);

    Flowable<BaseBean<UserDecorateListBean>> userOrnamentList(Map<String, Object> map);

    Flowable<BaseBean<UserInformationBean>> userInformation(Map<String, Object> map);

    /**
     * mailStatus, mailLoad and mailAccountLoad return typed beans, while mailGetRedeemStatus and
     * mailRedeem return Object.
     */
    Flowable<BaseBean<MailStatusBean>> mailStatus(Map<String, Object> map);

    Flowable<BaseBean<ListMailsBean>> mailLoad(Map<String, Object> map);

    Flowable<BaseBean<MailAccountListBean>> mailAccountLoad(Map<String, Object> map);

    Flowable<BaseBean<Object>> mailGetRedeemStatus(Map<String, Object> map);

    Flowable<BaseBean<Object>> mailRedeem(Map<String, Object> map);

    Flowable<BaseBean<ChatCheckBean>> checkCanChat(Map<String, Object> map);

    Flowable<BaseBean<GameWaitingRoomBean>> getWaitingRoomInfo(Map<String, Object> map);

    Flowable<BaseBean<ScriptCategoryListBean>> scriptCategoryList(Map<String, Object> map);

    /**
     * PiaScriptHomeResponse is shared with getPiaScriptSearchList and getPiaScriptHomeList.
     */
    Flowable<BaseBean<PiaScriptHomeResponse>> getWorksByAuthor(Map<String, Object> map);

    Flowable<BaseBean<ObPageBean>> loadObHome(Map<String, Object> map);

    Flowable<BaseBean<DmHomeBean>> loadDmHome(Map<String, Object> map);

    Flowable<BaseBean<ScriptPageBean>> loadScriptList(Map<String, Object> map);

    Flowable<BaseBean<SongSheetPageBean>> loadSongSheets(Map<String, Object> map);

    Flowable<BaseBean<FansGroupPageBean>> getMedalList(Map<String, Object> map);

    Flowable<BaseBean<ScriptPageBean>> loadScriptRecommends(Map<String, Object> map);

    /**
     * loadScriptDetail and loadDmRoom both yield ScriptDetailBean.
     */
    Flowable<BaseBean<ScriptDetailBean>> loadScriptDetail(Map<String, Object> map);

    Flowable<BaseBean<ScriptDetailBean>> loadDmRoom(Map<String, Object> map);

    /**
     * fansClubBill yields FansBillPageBean and fansClubStatus yields FansGroupStatus. fansClubHome
     * returns FansGroupHomeBean.
     */
    Flowable<BaseBean<FansBillPageBean>> fansClubBill(Map<String, Object> map);

    Flowable<BaseBean<FansGroupStatus>> fansClubStatus(Map<String, Object> map);

    /**
     * voteGroupHome, voteGroupList and voteRankInfo each return a different vote bean. voteHistory
     * returns MyVoteHistoryBean.
     */
    Flowable<BaseBean<VoteHomeBean>> voteGroupHome(Map<String, Object> map);

    Flowable<BaseBean<VoteGroupListBean>> voteGroupList(Map<String, Object> map);

    Flowable<BaseBean<VoteRankingBean>> voteRankInfo(Map<String, Object> map);


    Flowable<BaseBean<List<FollowerFanBean>>> getFollower(Map<String, Object> map);

    Flowable<BaseBean<List<FollowerFanBean>>> getFan(Map<String, Object> map);

    Flowable<BaseBean<EnergyActivityHomeResponse>> sendGiftActivityHome(Map<String, Object> map);

    Flowable<BaseBean<EnergyActivityRank>> sendGiftActivityRank(Map<String, Object> map);

    /**
     * Unlike the raw Map payloads elsewhere, this Map is typed <String, Object>, so keys come out
     * as String and only the values need casting.
     */
    Flowable<BaseBean<Map<String, Object>>> sendGiftActivityExchange(Map<String, Object> map);

    Flowable<BaseBean<CelebrationMallBean>> getCelebrationMall(Map<String, Object> map);

    /**
     * The trailing int type selects among requests built from the same map. getCohesionEmojiList
     * returns IntimateEmojiPage.
     */
    Flowable<BaseBean<GiftSendResponse>> sendCohesionEmoji(Map<String, Object> map, int type);

    Flowable<BaseBean<Map>> wowRewardMessage(Map<String, Object> map);

    /**
     * wowActivityHome, wowActivityConfig, wowActivityJoin, wowProbability and wowRecordList each
     * return a separate bean. wowPickup returns only SimpleBean.
     */
    Flowable<BaseBean<WowActivityBean>> wowActivityHome(Map<String, Object> map);

    Flowable<BaseBean<QiQiActivityBean>> qixiActivityHome(Map<String, Object> map);

    Flowable<BaseBean<FansGroupDmInfo>> getFansMedalDmInfo(Map<String, Object> map);


    Flowable<BaseBean<IntimateEmojiPage>> getCohesionEmojiList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> likeUser(Map<String, Object> map);

    Flowable<BaseBean<WowActivityConfig>> wowActivityConfig(Map<String, Object> map);

    Flowable<BaseBean<WowRewardListBean>> wowActivityJoin(Map<String, Object> map);

    Flowable<BaseBean<WowProbabilityBean>> wowProbability(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> wowPickup(Map<String, Object> map);

    Flowable<BaseBean<WowRecordListBean>> wowRecordList(Map<String, Object> map);

    Flowable<BaseBean<TwelveHomeData>> twelveHome(Map<String, Object> map);

    Flowable<BaseBean<TwelveStarRewardData>> twelveStarReward(Map<String, Object> map);

    /**
     * twelveCardJoin, cardPlay and cardList all yield TwelveCardData, so joining, playing and
     * listing cards update the same model.
     */
    Flowable<BaseBean<TwelveCardData>> twelveCardJoin(Map<String, Object> map);

    Flowable<BaseBean<TwelveCardData>> cardPlay(Map<String, Object> map);

    Flowable<BaseBean<TwelveCardData>> cardList(Map<String, Object> map);


    Flowable<BaseBean<TwelveRankData>> twelveRankList(Map<String, Object> map);

    Flowable<BaseBean<TwelveWallData>> twelveCardWall(Map<String, Object> map);


    Flowable<BaseBean<PiaScriptHomeResponse>> getPiaScriptSearchList(Map<String, Object> map);

    Flowable<BaseBean<RoomHallResponse>> getPiaScriptRoomList(Map<String, Object> map);

    /**
     * The payload is a plain List<String>.
     */
    Flowable<BaseBean<List<String>>> getRoomQuickMsg(Map<String, Object> map);

    /**
     * rechargeBillList, rechargeList, rechargeOrder and rechargeVerify each return a distinct
     * bean: BillListBean, DiamondListBean, ChargeOrderBean and ChargeVerifyBean.
     */
    Flowable<BaseBean<BillListBean>> rechargeBillList(Map<String, Object> map);

    Flowable<BaseBean<DiamondListBean>> rechargeList(Map<String, Object> map);

    Flowable<BaseBean<ChargeOrderBean>> rechargeOrder(Map<String, Object> map);

    Flowable<BaseBean<ChargeVerifyBean>> rechargeVerify(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> qixiExchange(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> qixiBindUser(Map<String, Object> map);

    Flowable<BaseBean<PiaScriptOptionResponse>> getPiaScriptOptions(Map<String, Object> map);

    Flowable<BaseBean<ScriptRankBean>> getPlayScriptRankList(Map<String, Object> map);

    /**
     * PiaScriptDetailResponse is shared with getPiaScriptInfo, while getRoomPiaScriptInfo and
     * getSoupRoomPiaScriptInfo return PiaGameInfo.
     */
    Flowable<BaseBean<PiaScriptDetailResponse>> voicePiaScriptInfo(Map<String, Object> map);

    Flowable<BaseBean<GamePayBean>> checkUnPayGame(Map<String, Object> map);

    /**
     * giftAllList yields GiftPage, while giftList and loadBagGiftList yield GiftWrapperBean.
     */
    Flowable<BaseBean<GiftPage>> giftAllList(Map<String, Object> map);

    Flowable<BaseBean<FirstScriptInfoBean>> getFirstScriptInfo(Map<String, Object> map);

    Flowable<BaseBean<Object>> rechargeUnsubscribePro(Map<String, Object> map);

    Flowable<BaseBean<ExchangeBean>> exchangeCoupon(Map<String, Object> map);

    Flowable<BaseBean<GiftWrapperBean>> giftList(Map<String, Object> map);

    Flowable<BaseBean> reportPromoteInfo(Map<String, Object> map);

    /**
     * loadOuHActivityInfo, joinOuHActivity and createOuHActivity each take a trailing int type, so
     * callers must pass the same type to every OuH call to stay on one variant.
     */
    Flowable<BaseBean<RoomOuHActivityResponse>> loadOuHActivityInfo(Map<String, Object> map, int type);

    Flowable<BaseBean<SimpleBean>> joinOuHActivity(Map<String, Object> map, int type);

    Flowable<BaseBean<SimpleBean>> createOuHActivity(Map<String, Object> map, int type);

    /**
     * Yields QNOssBean.
     */
    Flowable<BaseBean<QNOssBean>> loadQNOssToken(Map<String, Object> map);

    Flowable<BaseBean<RoomActivityBean>> roomActivityBanner(Map<String, Object> map);

    /**
     * Returns the outer AgoraTokenBean, while soupAgoraToken returns only its nested Token.
     */
    Flowable<BaseBean<AgoraTokenBean>> getAgoraToken(Map<String, Object> map);

    Flowable<BaseBean<GiftSendResponse>> noDmSendGiftToDm(Map<String, Object> map);

    Flowable<BaseBean<AgoraTokenBean.Token>> soupAgoraToken(Map<String, Object> map);

    Flowable<BaseBean<LiveIncomeInfo>> getAnchorIncomeInfo(Map<String, Object> map);

    Flowable<BaseBean<SearchUserBean>> searchUserList(Map<String, Object> map);

    Flowable<BaseBean<MusicPageBean>> searchMusic(Map<String, Object> map);

    /**
     * Shares UserMedalPageBean with getUserMedalList and getHomeMedalList.
     */
    Flowable<BaseBean<UserMedalPageBean>> getAllMedal(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> addRelationCount(Map<String, Object> map);

    Flowable<BaseBean<AchievementHomeBean>> achievementHome(Map<String, Object> map);

    Flowable<BaseBean<ActivityBean>> activityDetail(Map<String, Object> map);

    Flowable<BaseBean<ActivityExchangeResponse>> activityExchange(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> addBossInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> addMusicToSet(Map<String, Object> map);

    Flowable<BaseBean<Object>> alterUserRemarks(Map<String, Object> map);

    Flowable<BaseBean<GroupInfoListBean>> appDmGetMyAppointmentList(Map<String, Object> map);

    Flowable<BaseBean<Object>> batchFollowDMList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> buyNftArtWork(Map<String, Object> map);

    Flowable<BaseBean<Object>> buyOrnament(Map<String, Object> map);

    Flowable<BaseBean<ChargeActivityBean>> chargeActivityLoad(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> checkBanChatStatus(Map<String, Object> map);

    Flowable<BaseBean<GamePlayingBean>> checkPlayingGame(Map<String, Object> map);

    Flowable<BaseBean<RoomHostResponse>> checkRoomEnterStatus(Map<String, Object> map);

    Flowable<BaseBean<Object>> choiceQuickPlayScriptDm(Map<String, Object> map);

    Flowable<BaseBean<Object>> closeOneKeyAppointmentInfo(Map<String, Object> map);

    Flowable<BaseBean<Object>> closeQuickPlayScript(Map<String, Object> map);

    Flowable<BaseBean<Object>> complainInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> createMusicSet(Map<String, Object> map);

    /**
     * Shares NoDmWaitingRoomBean with noDmQuickStart, so creating a room and quick-starting one
     * yield the same waiting-room model.
     */
    Flowable<BaseBean<NoDmWaitingRoomBean>> createNoDmRoom(Map<String, Object> map);

    /**
     * Shares VoiceRoomBean with loadMyVoiceRoom.
     */
    Flowable<BaseBean<VoiceRoomBean>> createVoiceRoom(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> deleteMusicSet(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> deleteSong(Map<String, Object> map);

    Flowable<BaseBean<Object>> dissolveClub(Map<String, Object> map);

    /**
     * roomType leads the map, like the other Common methods. The payload is SimpleBean, matching
     * enterVoiceRoom and enterAnchorRoom.
     */
    Flowable<BaseBean<SimpleBean>> enterRoomCommon(String roomType, Map<String, Object> map);

    Flowable<BaseBean<FansGroupHomeBean>> fansClubHome(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> follow(Map<String, Object> map);

    Flowable<BaseBean<GameHistoryListBean>> gameHistory(Map<String, Object> map);

    Flowable<BaseBean<LiveUserSongWrapBean>> getAnchorSongList(Map<String, Object> map);

    Flowable<BaseBean<LiveApplyStatus>> getAnchorStatus(Map<String, Object> map);

    Flowable<BaseBean<RoomObUserListResponse>> getBossList(Map<String, Object> map);

    Flowable<BaseBean<ClubChatInfoBean>> getClubChatInfo(Map<String, Object> map);

    /**
     * Shares GameRoomInfoBean with noDmRoomInfo.
     */
    Flowable<BaseBean<GameRoomInfoBean>> getGameRoomInfo(Map<String, Object> map);

    /**
     * Shares ScriptFilterOptionPage with listOptions.
     */
    Flowable<BaseBean<ScriptFilterOptionPage>> getHomeDMOptions(Map<String, Object> map);

    Flowable<BaseBean<UserMedalPageBean>> getHomeMedalList(Map<String, Object> map);

    Flowable<BaseBean<HomePopupResponse>> getHomePopupWindowList(Map<String, Object> map);

    Flowable<BaseBean<AppointmentListBean>> getMyOneKeyAppointmentList(Map<String, Object> map);

    Flowable<BaseBean<QuickPlayListBean>> getMyQuickPlayScriptList(Map<String, Object> map);

    Flowable<BaseBean<OneKeyStatusBean>> getOneKeyAppointementStatus(Map<String, Object> map);

    Flowable<BaseBean<AppointmentBean>> getOneKeyAppointmentInfo(Map<String, Object> map);

    Flowable<BaseBean<PiaScriptHomeResponse>> getPiaScriptHomeList(Map<String, Object> map);

    Flowable<BaseBean<PiaScriptDetailResponse>> getPiaScriptInfo(Map<String, Object> map);

    Flowable<BaseBean<PlayedBean>> getPlayScriptInfoReq(Map<String, Object> map);

    Flowable<BaseBean<QuickPlayListBean>> getQuickPlayScriptHome(Map<String, Object> map);

    /**
     * The int type follows the map. getRedPackageInfo, grabRedPackage and openBlessingBagGift each
     * take this trailing int and return different beans.
     */
    Flowable<BaseBean<BlindBoxRedPackageBean>> getRedPackageInfo(Map<String, Object> map, int type);

    Flowable<BaseBean<LiveSongWaitingBean>> getRoomSongList(Map<String, Object> map);

    Flowable<BaseBean<RoomEnterResponse>> getRoomTokenCommon(String roomType, Map<String, Object> map);

    Flowable<BaseBean<CreditInfoBean>> getUserCreditInfo(Map<String, Object> map);

    Flowable<BaseBean<CreditScoreBean>> getUserCreditScores(Map<String, Object> map);

    Flowable<BaseBean<UserFansBean>> getUserFan(Map<String, Object> map);

    Flowable<BaseBean<UserFansBean>> getUserFollower(Map<String, Object> map);

    Flowable<BaseBean<SettingInfoBean>> getUserSettingInfo(Map<String, Object> map);

    Flowable<BaseBean<RoomObUserListResponse>> getVoiceRoomAdminUserList(Map<String, Object> map);

    Flowable<BaseBean<GiftWallBean>> giftWall(Map<String, Object> map);

    /**
     * goComment, goCommentEdit and goCommentUp yield SendCommentResultBean, as do their
     * goScriptComment counterparts. goCommentDelete and goScriptCommentDelete yield Object.
     */
    Flowable<BaseBean<SendCommentResultBean>> goComment(Map<String, Object> map);

    Flowable<BaseBean<Object>> goCommentDelete(Map<String, Object> map);

    Flowable<BaseBean<CommentDetailBean>> goCommentDetail(Map<String, Object> map);

    Flowable<BaseBean<SendCommentResultBean>> goCommentEdit(Map<String, Object> map);

    Flowable<BaseBean<DmCommentListBean>> goCommentList(Map<String, Object> map);

    Flowable<BaseBean<SendCommentResultBean>> goCommentUp(Map<String, Object> map);

    Flowable<BaseBean<SendCommentResultBean>> goScriptComment(Map<String, Object> map);

    Flowable<BaseBean<Object>> goScriptCommentDelete(Map<String, Object> map);

    Flowable<BaseBean<CommentDetailBean>> goScriptCommentDetail(Map<String, Object> map);

    Flowable<BaseBean<SendCommentResultBean>> goScriptCommentEdit(Map<String, Object> map);

    Flowable<BaseBean<DmCommentListBean>> goScriptCommentList(Map<String, Object> map);

    Flowable<BaseBean<SendCommentResultBean>> goScriptCommentUp(Map<String, Object> map);

    Flowable<BaseBean<BlindBoxRedPackageRewardResponse>> grabRedPackage(Map<String, Object> map, int type);

    Flowable<BaseBean<HomeActivityBean>> homeActivityList(Map<String, Object> map);

    Flowable<BaseBean<HostsBean>> hostList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> leaveGame(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> leaveRoomCommon(String roomType, Map<String, Object> map);

    /**
     * The boolean flag precedes the map, and the request depends on both.
     */
    Flowable<BaseBean<ScriptFilterOptionPage>> listOptions(boolean flag, Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> liveMicOff(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> liveMute(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> liveSitDown(Map<String, Object> map);

    /**
     * Shares HostsBean.HostBean with loadRoomAddressCommon and soupRoomAddress.
     */
    Flowable<BaseBean<HostsBean.HostBean>> loadGameHost(Map<String, Object> map);

    Flowable<BaseBean<GameGoodsConfig>> loadGoods(Map<String, Object> map);

    Flowable<BaseBean<RoomLockUserListResponse>> loadLiveSitDownApplyList(Map<String, Object> map);

    Flowable<BaseBean<VoiceRoomBean>> loadMyVoiceRoom(Map<String, Object> map);

    Flowable<BaseBean<RoomHostResponse>> loadNoDmRoomHost(Map<String, Object> map);

    Flowable<BaseBean<ScriptPageBean>> loadNoDmScriptLibList(Map<String, Object> map);

    Flowable<BaseBean<NoDmWaitingPageBean>> loadNoDmWaitingList(Map<String, Object> map);

    Flowable<BaseBean<SongPageBean>> loadSongs(Map<String, Object> map);

    Flowable<BaseBean<RoomLockUserListResponse>> loadVoiceSeatApplyList(Map<String, Object> map);

    Flowable<BaseBean<WaitingRoomPage>> loadWaitingRoomList(Map<String, Object> map);

    /**
     * Shares GameLoopInfo with loopSoupInfo, so both polling calls can drive the same handler.
     */
    Flowable<BaseBean<GameLoopInfo>> loopGameInfo(Map<String, Object> map);

    Flowable<BaseBean<MomentScriptListBean>> momentScriptList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmChooseScript(Map<String, Object> map);

    Flowable<BaseBean<NoDmExitVote>> noDmDisBandInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmInvite(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmLimitUser(Map<String, Object> map);

    Flowable<BaseBean<MemberPageBean>> noDmMemberList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmMicOff(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmMute(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmNextStage(Map<String, Object> map);

    Flowable<BaseBean<NoDmWaitingRoomBean>> noDmQuickStart(Map<String, Object> map);

    /**
     * isReady precedes the map, as in ready. The same map with the flag flipped gives the opposite
     * request.
     */
    Flowable<BaseBean<SimpleBean>> noDmReady(boolean isReady, Map<String, Object> map);

    Flowable<BaseBean<SoupRecommendPage>> noDmRecommendRoom(Map<String, Object> map);

    /**
     * The payload is a bare List<NoDmScript>.
     */
    Flowable<BaseBean<List<NoDmScript>>> noDmRecommendScript(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmReqDisBan(Map<String, Object> map);

    Flowable<BaseBean<GameRoomInfoBean>> noDmRoomInfo(Map<String, Object> map);

    /**
     * Shares GameUserBean with loadGameUserInfo.
     */
    Flowable<BaseBean<GameUserBean>> noDmRoomUserInfo(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmSetCharacter(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmSitDown(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmStandUp(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmUnmute(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> noDmUpdateRoom(Map<String, Object> map);

    /**
     * Shares GameWaitingRoomBean with getWaitingRoomInfo.
     */
    Flowable<BaseBean<GameWaitingRoomBean>> noDmWaitingRoomInfo(Map<String, Object> map);

    Flowable<BaseBean<Object>> noticePopupStatus(Map<String, Object> map);

    Flowable<BaseBean<BlessingBagResponse>> openBlessingBagGift(Map<String, Object> map, int type);

    Flowable<BaseBean<PlayedListByDmBean>> playedListByDm(Map<String, Object> map);

    Flowable<BaseBean<PlayedListByDmBean>> playedListByScript(Map<String, Object> map);

    Flowable<BaseBean<Object>> presentOrnament(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> publishLiveNotice(Map<String, Object> map);

    Flowable<BaseBean<List<QiQiTaskBean>>> qixiTaskPickUpTask(Map<String, Object> map);

    Flowable<BaseBean<Object>> quickPlayScript(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> quitEnterRoom(Map<String, Object> map);

    /**
     * The isReady flag leads the map here too.
     */
    Flowable<BaseBean<SimpleBean>> ready(boolean isReady, Map<String, Object> map);

    Flowable<BaseBean<List<LiveAnchor>>> refreshPkList(Map<String, Object> map);

    Flowable<BaseBean<RegistrationBean>> registrationAppointment(Map<String, Object> map);

    Flowable<BaseBean<AuthorizeScripSettingBean>> scriptCategoryDetail(Map<String, Object> map);

    Flowable<BaseBean<UserFansBean>> searchFollowOrFans(Map<String, Object> map);

    Flowable<BaseBean<ScriptPageBean>> searchScript(Map<String, Object> map);

    /**
     * visible trails the map, unlike the leading booleans of ready and noDmReady.
     */
    Flowable<BaseBean<SimpleBean>> setMomentVisibility(Map<String, Object> map, boolean visible);

    Flowable<BaseBean<SimpleBean>> setScriptStatus(Map<String, Object> map);

    Flowable<BaseBean<Object>> setUserRankInvisible(Map<String, Object> map);

    /**
     * sitDown and standUp return SimpleBean, as do their soup and noDm counterparts.
     */
    Flowable<BaseBean<SimpleBean>> sitDown(Map<String, Object> map);

    Flowable<BaseBean<SoupRoomBasic>> soupBasicRoom(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> soupEnterRoom(Map<String, Object> map);

    Flowable<BaseBean<SoupHomeList>> soupHomeList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> soupLeaveRoom(Map<String, Object> map);

    Flowable<BaseBean<MemberPageBean>> soupMemberList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> soupMute(Map<String, Object> map);

    Flowable<BaseBean<SoupRecommendPage>> soupRecommendRoom(Map<String, Object> map);

    Flowable<BaseBean<SoupRecommendPage>> soupRecommendRooms(Map<String, Object> map);

    Flowable<BaseBean<HostsBean.HostBean>> soupRoomAddress(Map<String, Object> map);

    Flowable<BaseBean<SoupRoomInfo>> soupRoomInfo(Map<String, Object> map);

    Flowable<BaseBean<SoupUserBean>> soupRoomUserInfo(Map<String, Object> map);

    Flowable<BaseBean<GiftSendResponse>> soupSendGiftToDm(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> soupSitDown(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> soupUnmute(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> standUp(Map<String, Object> map);

    /**
     * taskLoad yields TaskPageBean and taskPickup yields TaskPickUpBean.
     */
    Flowable<BaseBean<TaskPageBean>> taskLoad(Map<String, Object> map);

    Flowable<BaseBean<TaskPickUpBean>> taskPickup(Map<String, Object> map);

    /**
     * thirdBind and thirdUnbind return Object. The bound state comes from thirdBindInfo as
     * ThirdBindBean.
     */
    Flowable<BaseBean<Object>> thirdBind(Map<String, Object> map);

    Flowable<BaseBean<ThirdBindBean>> thirdBindInfo(Map<String, Object> map);

    Flowable<BaseBean<Object>> thirdUnbind(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> twelvePickUp(Map<String, Object> map);

    /**
     * follow and unfollow both return SimpleBean.
     */
    Flowable<BaseBean<SimpleBean>> unfollow(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> updateWearMedal(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> useCollectionGoods(Map<String, Object> map);

    /**
     * The list of wearable names comes from userNameList as WearNameData, while wearOrTakeOffName
     * returns SimpleBean.
     */
    Flowable<BaseBean<WearNameData>> userNameList(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> validateRoomPassword(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceEnableScoreMode(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceEnableSeatLockMode(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> voiceLockMicro(Map<String, Object> map);

    /**
     * Returns RankLoadBean like rankLoad.
     */
    Flowable<BaseBean<RankLoadBean>> voteGiveItem(Map<String, Object> map);

    Flowable<BaseBean<MyVoteHistoryBean>> voteHistory(Map<String, Object> map);

    Flowable<BaseBean<SimpleBean>> wearOrTakeOffName(Map<String, Object> map);
}
