/*
 * Gives the app one shared entry point for its remote calls: a lazily created singleton that
 * implements IRemoteDataSource by handing every call to a single RemoteDataSourceImpl built from
 * ApiConstants.get(). Callers get the instance through get() and then call any interface method.
 * Each method passes its arguments straight to the delegate and returns the delegate's Flowable of
 * BaseBean unchanged. Request building, scheduling and error handling are left to the delegate and
 * the caller, since none of them happen here. The delegate is the only state and is set once in
 * the private constructor. momentLoveCreate is the one method that changes its input, routing the
 * map through HaloInterceptor.processHostPortInRoom when its int argument is positive.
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
import com.torrino.halo.core.network.ApiConstants;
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

import java.util.List;
import java.util.Map;

/**
 * Works as a proxy that both implements IRemoteDataSource and holds one, so code typed against the
 * interface can use this object or the delegate interchangeably. The class is final and not
 * abstract, so every abstract method added to IRemoteDataSource needs a forwarder here or the
 * class stops compiling. A forwarder returns the same-named remoteDataSource method with the same
 * arguments in the same order.
 */
public final class RetrofitRepository implements IRemoteDataSource {
    /**
     * Holds the one instance, or null until the first get() call; nothing in this class ever
     * resets it. The volatile modifier makes the write of the finished object visible to every
     * thread that reads the field outside the lock, and the unsynchronized first check in get()
     * depends on that. Without it, a thread could see a non-null reference before the
     * constructor's assignment to remoteDataSource became visible to it.
     */
    private static volatile RetrofitRepository INSTANCE = null;
    /**
     * The delegate that receives every call. It is assigned only in the constructor and never
     * reassigned here, so all callers on all threads share the same RemoteDataSourceImpl. Nothing
     * in this class locks around the forwarded calls, so how concurrent calls behave is decided by
     * that implementation.
     */
    private IRemoteDataSource remoteDataSource;

    /**
     * Private so that get() is the only way to obtain an instance, which keeps a single delegate
     * in use.
     */
    private RetrofitRepository() {
        // ApiConstants.get() is read once, here, during the first successful get(); the repository
        // never calls it again, so the delegate keeps whatever object it received at that moment
        // for as long as INSTANCE lives.
        remoteDataSource = new RemoteDataSourceImpl(ApiConstants.get());
    }

    /**
     * Double-checked lazy creation. Once INSTANCE is set, the fast path returns without locking,
     * and only callers that arrive while INSTANCE is still null contend for the class lock. The
     * RemoteDataSourceImpl and the ApiConstants.get() lookup are deferred until this first runs,
     * not done at class load. If the constructor throws, the exception reaches the caller,
     * INSTANCE stays null, and the next call tries again.
     */
    public static RetrofitRepository get() {
        // First check without the lock; after initialization every call takes this branch's false
        // side and skips synchronization entirely.
        if (INSTANCE == null) {
            // Locks on the Class object, which every thread calling get() shares, so at most one
            // thread at a time runs the creation path.
            synchronized (RetrofitRepository.class) {
                // Second check inside the lock: a thread that waited while another thread finished
                // creating the instance now sees it set and does not build a second delegate.
                if (INSTANCE == null) {
                    // The constructor, including its assignment to remoteDataSource, completes
                    // before this volatile write, so any thread that later reads a non-null
                    // INSTANCE sees a fully built object.
                    INSTANCE = new RetrofitRepository();
                }
            }
        }
        // Reached only when INSTANCE is non-null, because a throwing constructor skips this line;
        // callers never receive null from get().
        return INSTANCE;
    }


    /**
     * First of the pure forwarders. The map goes to the delegate as is, with no copy, null check
     * or added keys in this class. The returned Flowable is the delegate's own object, with no
     * scheduler or error operator attached here. A null map therefore reaches the delegate, and
     * any failure surfaces wherever the delegate or the subscriber handles it. Every method below
     * except momentLoveCreate has this shape, including those with extra boolean, int or String
     * arguments, which are also passed through unchanged.
     */
    @Override
    public Flowable<BaseBean<HostsBean>> hostList(Map<String, Object> data) {
        return remoteDataSource.hostList(data);
    }

    @Override
    public Flowable<BaseBean<StartAppBean>> startApp(Map<String, Object> data) {
        return remoteDataSource.startApp(data);
    }

    @Override
    public Flowable<BaseBean<AppVersion>> checkVersion(Map<String, Object> data) {
        return remoteDataSource.checkVersion(data);
    }

    @Override
    public Flowable<BaseBean<UserHomeInfoBean>> homeUserInfo(Map<String, Object> data) {
        return remoteDataSource.homeUserInfo(data);
    }

    @Override
    public Flowable<BaseBean<GameHistoryListBean>> gameHistory(Map<String, Object> data) {
        return remoteDataSource.gameHistory(data);
    }

    /**
     * Returns GroupInfoListBean, the same payload type as appointmentGroupList and
     * appDmGetMyAppointmentList, so a single result handler typed on that class can accept any of
     * the three.
     */
    @Override
    public Flowable<BaseBean<GroupInfoListBean>> getAppointment(Map<String, Object> data) {
        return remoteDataSource.getAppointment(data);
    }

    /**
     * LoginBean is the payload for login, loginPhone, saveProfile, updateUserExtended,
     * verifySmsCode and dmLogin alike; code that consumes a LoginBean cannot tell from the type
     * which of these calls produced it.
     */
    @Override
    public Flowable<BaseBean<LoginBean>> login(Map<String, Object> data) {
        return remoteDataSource.login(data);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> loginPhone(Map<String, Object> data) {
        return remoteDataSource.loginPhone(data);
    }

    /**
     * Declared with the raw BaseBean type, as are userUpdateImage, noticeShareSuccess and
     * reportPromoteInfo. Any generic payload accessor on the result therefore yields Object, and
     * assigning it to a typed variable needs a cast. Giving any of them a type argument means
     * changing IRemoteDataSource, this forwarder and every caller together.
     */
    @Override
    public Flowable<BaseBean> outLogin(Map<String, Object> data) {
        return remoteDataSource.outLogin(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> checkNickname(Map<String, Object> data) {
        return remoteDataSource.checkNickname(data);
    }

    @Override
    public Flowable<BaseBean<BlackListBean>> getBlackUserList(Map<String, Object> data) {
        return remoteDataSource.getBlackUserList(data);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> saveProfile(Map<String, Object> data) {
        return remoteDataSource.saveProfile(data);
    }

    @Override
    public Flowable<BaseBean<QNOssBean>> loadQNOssToken(Map<String, Object> data) {
        return remoteDataSource.loadQNOssToken(data);
    }

    @Override
    public Flowable<BaseBean> userUpdateImage(Map<String, Object> data) {
        return remoteDataSource.userUpdateImage(data);
    }

    /**
     * ScriptPageBean is shared by loadScriptRecommends, loadScriptList, searchScript, getHomeAds
     * and loadNoDmScriptLibList, so paging code written against that type works with any of them.
     */
    @Override
    public Flowable<BaseBean<ScriptPageBean>> loadScriptRecommends(Map<String, Object> data) {
        return remoteDataSource.loadScriptRecommends(data);
    }

    @Override
    public Flowable<BaseBean<DmPageBean>> loadDmRecommends(Map<String, Object> data) {
        return remoteDataSource.loadDmRecommends(data);
    }

    @Override
    public Flowable<BaseBean<ScriptPageBean>> loadScriptList(Map<String, Object> data) {
        return remoteDataSource.loadScriptList(data);
    }

    /**
     * The boolean comes before the map here, as in ready, removeRelationship and noDmReady, while
     * methods such as voiceApplySitDown take their flag after the map. The order mirrors the
     * interface signature, and the flag is forwarded without being read in this class.
     */
    @Override
    public Flowable<BaseBean<ScriptFilterOptionPage>> listOptions(boolean type, Map<String, Object> data) {
        return remoteDataSource.listOptions(type, data);
    }

    @Override
    public Flowable<BaseBean<MyScriptListBean>> getMyRelatedScript(Map<String, Object> data) {
        return remoteDataSource.getMyRelatedScript(data);
    }

    /**
     * loadScriptDetail and loadDmRoom both return ScriptDetailBean even though their names differ,
     * so a change to that bean's shape affects both call paths.
     */
    @Override
    public Flowable<BaseBean<ScriptDetailBean>> loadScriptDetail(Map<String, Object> data) {
        return remoteDataSource.loadScriptDetail(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> uploadVoice(Map<String, Object> data) {
        return remoteDataSource.uploadVoice(data);
    }

    @Override
    public Flowable<BaseBean<UserInformationBean>> userInformation(Map<String, Object> data) {
        return remoteDataSource.userInformation(data);
    }

    @Override
    public Flowable<BaseBean<ShareInfoBean>> getAppShareInfo(Map<String, Object> data) {
        return remoteDataSource.getAppShareInfo(data);
    }

    @Override
    public Flowable<BaseBean<ShareInfoBean>> getGroupShareInfo(Map<String, Object> data) {
        return remoteDataSource.getGroupShareInfo(data);
    }

    @Override
    public Flowable<BaseBean<FriendsListBean>> getFriendList(Map<String, Object> data) {
        return remoteDataSource.getFriendList(data);
    }

    @Override
    public Flowable<BaseBean<RankLoadBean>> anchorRankLoad(Map<String, Object> data) {
        return remoteDataSource.anchorRankLoad(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> anchorOpenPia(Map<String, Object> data) {
        return remoteDataSource.anchorOpenPia(data);
    }

    /**
     * The appointment payment methods each have their own result type (MoneyBean, PayStatusBean,
     * AbolishPayBean), all from the appoint bean package, and none of them carries a shared
     * wrapper beyond BaseBean.
     */
    @Override
    public Flowable<BaseBean<MoneyBean>> getUserMoney(Map<String, Object> data) {
        return remoteDataSource.getUserMoney(data);
    }

    @Override
    public Flowable<BaseBean<PayStatusBean>> payAppointmentPrice(Map<String, Object> data) {
        return remoteDataSource.payAppointmentPrice(data);
    }

    @Override
    public Flowable<BaseBean<AbolishPayBean>> getCancelAppointmentStatus(Map<String, Object> data) {
        return remoteDataSource.getCancelAppointmentStatus(data);
    }

    @Override
    public Flowable<BaseBean> noticeShareSuccess(Map<String, Object> data) {
        return remoteDataSource.noticeShareSuccess(data);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> updateUserExtended(Map<String, Object> data) {
        return remoteDataSource.updateUserExtended(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> newUploadImage(Map<String, Object> data) {
        return remoteDataSource.newUploadImage(data);
    }

    @Override
    public Flowable<BaseBean<JewelBean>> inviteBy(Map<String, Object> data) {
        return remoteDataSource.inviteBy(data);
    }

    @Override
    public Flowable<BaseBean<JewelBean>> verifyInviteCode(Map<String, Object> data) {
        return remoteDataSource.verifyInviteCode(data);
    }

    @Override
    public Flowable<BaseBean<GroupInfoListBean>> appointmentGroupList(Map<String, Object> data) {
        return remoteDataSource.appointmentGroupList(data);
    }

    @Override
    public Flowable<BaseBean<GroupDetailBean>> appointmentGroupInfo(Map<String, Object> data) {
        return remoteDataSource.appointmentGroupInfo(data);
    }

    @Override
    public Flowable<BaseBean<RegistrationBean>> registrationAppointment(Map<String, Object> data) {
        return remoteDataSource.registrationAppointment(data);
    }

    @Override
    public Flowable<BaseBean<ScriptDetailBean>> loadDmRoom(Map<String, Object> data) {
        return remoteDataSource.loadDmRoom(data);
    }

    @Override
    public Flowable<BaseBean<DmHomeBean>> loadDmHome(Map<String, Object> data) {
        return remoteDataSource.loadDmHome(data);
    }

    @Override
    public Flowable<BaseBean<SearchInfoList>> searchInfoList(Map<String, Object> data) {
        return remoteDataSource.searchInfoList(data);
    }

    /**
     * GameLoopInfo is also the payload of loopSoupInfo, so both loop calls feed the same bean
     * shape.
     */
    @Override
    public Flowable<BaseBean<GameLoopInfo>> loopGameInfo(Map<String, Object> data) {
        return remoteDataSource.loopGameInfo(data);
    }

    @Override
    public Flowable<BaseBean<GamePayBean>> checkUnPayGame(Map<String, Object> data) {
        return remoteDataSource.checkUnPayGame(data);
    }

    @Override
    public Flowable<BaseBean<PayResponseBean>> payRoomExpense(Map<String, Object> data) {
        return remoteDataSource.payRoomExpense(data);
    }

    @Override
    public Flowable<BaseBean<GamePlayingBean>> checkPlayingGame(Map<String, Object> data) {
        return remoteDataSource.checkPlayingGame(data);
    }

    /**
     * The payload is the nested HostsBean.HostBean rather than the outer HostsBean returned by
     * hostList. soupRoomAddress and loadRoomAddressCommon use the same nested type, so one handler
     * can accept the result of any of the three.
     */
    @Override
    public Flowable<BaseBean<HostsBean.HostBean>> loadGameHost(Map<String, Object> data) {
        return remoteDataSource.loadGameHost(data);
    }

    /**
     * Returns the outer AgoraTokenBean, whereas soupAgoraToken returns only the nested
     * AgoraTokenBean.Token. Code reading a token has to know which of the two shapes it received.
     */
    @Override
    public Flowable<BaseBean<AgoraTokenBean>> getAgoraToken(Map<String, Object> data) {
        return remoteDataSource.getAgoraToken(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> enterGame(Map<String, Object> data) {
        return remoteDataSource.enterGame(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> leaveGame(Map<String, Object> data) {
        return remoteDataSource.leaveGame(data);
    }

    /**
     * GameWaitingRoomBean is shared with noDmWaitingRoomInfo, and GameUserBean from
     * loadGameUserInfo is shared with noDmRoomUserInfo, so the two room kinds reuse the same
     * result classes.
     */
    @Override
    public Flowable<BaseBean<GameWaitingRoomBean>> getWaitingRoomInfo(Map<String, Object> data) {
        return remoteDataSource.getWaitingRoomInfo(data);
    }

    @Override
    public Flowable<BaseBean<GameUserBean>> loadGameUserInfo(Map<String, Object> data) {
        return remoteDataSource.loadGameUserInfo(data);
    }

    @Override
    public Flowable<BaseBean<PiaGameInfo>> getRoomPiaScriptInfo(Map<String, Object> data) {
        return remoteDataSource.getRoomPiaScriptInfo(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> sitDown(Map<String, Object> data) {
        return remoteDataSource.sitDown(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> standUp(Map<String, Object> data) {
        return remoteDataSource.standUp(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> mute(Map<String, Object> data) {
        return remoteDataSource.mute(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> unmute(Map<String, Object> data) {
        return remoteDataSource.unmute(data);
    }

    /**
     * allPrepare precedes the map and is forwarded untouched; noDmReady has the same parameter
     * order with its flag named ready.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> ready(boolean allPrepare, Map<String, Object> data) {
        return remoteDataSource.ready(allPrepare, data);
    }

    @Override
    public Flowable<BaseBean<GameConfigBean>> downloadScript(Map<String, Object> data) {
        return remoteDataSource.downloadScript(data);
    }

    @Override
    public Flowable<BaseBean<GameRoomInfoBean>> getGameRoomInfo(Map<String, Object> data) {
        return remoteDataSource.getGameRoomInfo(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> changeChannel(Map<String, Object> data) {
        return remoteDataSource.changeChannel(data);
    }

    @Override
    public Flowable<BaseBean<GameClueSearchBean>> getClue(Map<String, Object> data) {
        return remoteDataSource.getClue(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> publicClue(Map<String, Object> data) {
        return remoteDataSource.publicClue(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> transClue(Map<String, Object> data) {
        return remoteDataSource.transClue(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> makeChoice(Map<String, Object> data) {
        return remoteDataSource.makeChoice(data);
    }

    @Override
    public Flowable<BaseBean<GameGoodsConfig>> loadGoods(Map<String, Object> data) {
        return remoteDataSource.loadGoods(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> pickupGoods(Map<String, Object> data) {
        return remoteDataSource.pickupGoods(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> transferGoods(Map<String, Object> data) {
        return remoteDataSource.transferGoods(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> publicGoods(Map<String, Object> data) {
        return remoteDataSource.publicGoods(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> useGoods(Map<String, Object> data) {
        return remoteDataSource.useGoods(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> showGoods(Map<String, Object> data) {
        return remoteDataSource.showGoods(data);
    }

    @Override
    public Flowable<BaseBean<CollectionConfig>> loadCollectionGoodsConfig(Map<String, Object> data) {
        return remoteDataSource.loadCollectionGoodsConfig(data);
    }

    @Override
    public Flowable<BaseBean<CollectionInfo>> loadCollectionGoodsInfo(Map<String, Object> data) {
        return remoteDataSource.loadCollectionGoodsInfo(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> useCollectionGoods(Map<String, Object> data) {
        return remoteDataSource.useCollectionGoods(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> transferCollectionGoods(Map<String, Object> data) {
        return remoteDataSource.transferCollectionGoods(data);
    }

    @Override
    public Flowable<BaseBean<UserProperty>> loadUserProperty(Map<String, Object> data) {
        return remoteDataSource.loadUserProperty(data);
    }

    @Override
    public Flowable<BaseBean<GameSummaryBean>> gameSummary(Map<String, Object> data) {
        return remoteDataSource.gameSummary(data);
    }

    /**
     * getUnlockScriptInfoStatus and unlockScript both yield GameScriptUnlockBean, so the status
     * check and the unlock action report through the same bean type.
     */
    @Override
    public Flowable<BaseBean<GameScriptUnlockBean>> getUnlockScriptInfoStatus(Map<String, Object> data) {
        return remoteDataSource.getUnlockScriptInfoStatus(data);
    }

    @Override
    public Flowable<BaseBean<GameScriptUnlockBean>> unlockScript(Map<String, Object> data) {
        return remoteDataSource.unlockScript(data);
    }

    /**
     * MemberPageBean is also returned by soupMemberList and noDmMemberList.
     */
    @Override
    public Flowable<BaseBean<MemberPageBean>> gameMemberList(Map<String, Object> data) {
        return remoteDataSource.gameMemberList(data);
    }

    /**
     * The int index follows the map and is forwarded unchanged; this class never reads it. That
     * differs from the int in momentLoveCreate, which decides how the map is prepared.
     */
    @Override
    public Flowable<BaseBean<UserInfoWrapper>> getSingleMember(Map<String, Object> data, int index) {
        return remoteDataSource.getSingleMember(data, index);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> likeUser(Map<String, Object> data) {
        return remoteDataSource.likeUser(data);
    }

    @Override
    public Flowable<BaseBean<UserStateBean>> getChatUser(Map<String, Object> data) {
        return remoteDataSource.getChatUser(data);
    }

    @Override
    public Flowable<BaseBean<UserStateBean>> getChatUserRoomInfo(Map<String, Object> data) {
        return remoteDataSource.getChatUserRoomInfo(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> follow(Map<String, Object> data) {
        return remoteDataSource.follow(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> unfollow(Map<String, Object> data) {
        return remoteDataSource.unfollow(data);
    }

    /**
     * The payload is a bare List of FollowerFanBean rather than a page wrapper; getFan and
     * dmOnlineUsers share the same List type, while getUserFollower, getUserFan and
     * searchFollowOrFans return UserFansBean instead.
     */
    @Override
    public Flowable<BaseBean<List<FollowerFanBean>>> getFollower(Map<String, Object> data) {
        return remoteDataSource.getFollower(data);
    }

    @Override
    public Flowable<BaseBean<List<FollowerFanBean>>> getFan(Map<String, Object> data) {
        return remoteDataSource.getFan(data);
    }

    @Override
    public Flowable<BaseBean<UserFansBean>> getUserFollower(Map<String, Object> data) {
        return remoteDataSource.getUserFollower(data);
    }

    @Override
    public Flowable<BaseBean<UserFansBean>> getUserFan(Map<String, Object> data) {
        return remoteDataSource.getUserFan(data);
    }

    @Override
    public Flowable<BaseBean<UserFansBean>> searchFollowOrFans(Map<String, Object> data) {
        return remoteDataSource.searchFollowOrFans(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setBlackUser(Map<String, Object> data) {
        return remoteDataSource.setBlackUser(data);
    }

    @Override
    public Flowable<BaseBean<GroupUserInfoBean>> getChatGroupUser(Map<String, Object> data) {
        return remoteDataSource.getChatGroupUser(data);
    }

    @Override
    public Flowable<BaseBean<DiamondListBean>> rechargeList(Map<String, Object> data) {
        return remoteDataSource.rechargeList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setScriptStatus(Map<String, Object> data) {
        return remoteDataSource.setScriptStatus(data);
    }

    @Override
    public Flowable<BaseBean<BillListBean>> rechargeBillList(Map<String, Object> data) {
        return remoteDataSource.rechargeBillList(data);
    }

    @Override
    public Flowable<BaseBean<ChargeOrderBean>> rechargeOrder(Map<String, Object> data) {
        return remoteDataSource.rechargeOrder(data);
    }

    @Override
    public Flowable<BaseBean<ChargeVerifyBean>> rechargeVerify(Map<String, Object> data) {
        return remoteDataSource.rechargeVerify(data);
    }

    @Override
    public Flowable<BaseBean<RecommendListBean>> getRecommendedDm(Map<String, Object> data) {
        return remoteDataSource.getRecommendedDm(data);
    }

    /**
     * BaseBean<Object> gives the payload no usable static type, so callers have to cast before
     * reading any content; many methods below, such as thirdBind, mailRedeem and most club calls,
     * have the same declaration.
     */
    @Override
    public Flowable<BaseBean<Object>> batchFollowDMList(Map<String, Object> data) {
        return remoteDataSource.batchFollowDMList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> checkChatInfo(Map<String, Object> data) {
        return remoteDataSource.checkChatInfo(data);
    }

    @Override
    public Flowable<BaseBean<CheckAlterChatInfoBean>> checkAlterChatInfo(Map<String, Object> data) {
        return remoteDataSource.checkAlterChatInfo(data);
    }

    @Override
    public Flowable<BaseBean<AnnouncementBean>> checkAnnouncement(Map<String, Object> data) {
        return remoteDataSource.checkAnnouncement(data);
    }

    /**
     * getSmsCode yields SMSCodeBean, as does getAnchorSmsCode, whereas getSmsCodeOnline further
     * down yields SimpleBean; the three are separate delegate calls even though their names are
     * close.
     */
    @Override
    public Flowable<BaseBean<SMSCodeBean>> getSmsCode(Map<String, Object> data) {
        return remoteDataSource.getSmsCode(data);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> verifySmsCode(Map<String, Object> data) {
        return remoteDataSource.verifySmsCode(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> childMode(Map<String, Object> data) {
        return remoteDataSource.childMode(data);
    }

    @Override
    public Flowable<BaseBean<ThirdBindBean>> thirdBindInfo(Map<String, Object> data) {
        return remoteDataSource.thirdBindInfo(data);
    }

    @Override
    public Flowable<BaseBean<Object>> thirdBind(Map<String, Object> data) {
        return remoteDataSource.thirdBind(data);
    }

    @Override
    public Flowable<BaseBean<Object>> thirdUnbind(Map<String, Object> data) {
        return remoteDataSource.thirdUnbind(data);
    }

    /**
     * The mail methods return three different types: MailAccountListBean, ListMailsBean and
     * MailStatusBean. The redeem calls return untyped Object payloads.
     */
    @Override
    public Flowable<BaseBean<MailAccountListBean>> mailAccountLoad(Map<String, Object> data) {
        return remoteDataSource.mailAccountLoad(data);
    }

    @Override
    public Flowable<BaseBean<Object>> mailRedeem(Map<String, Object> data) {
        return remoteDataSource.mailRedeem(data);
    }

    @Override
    public Flowable<BaseBean<ListMailsBean>> mailLoad(Map<String, Object> data) {
        return remoteDataSource.mailLoad(data);
    }

    @Override
    public Flowable<BaseBean<MailStatusBean>> mailStatus(Map<String, Object> data) {
        return remoteDataSource.mailStatus(data);
    }

    @Override
    public Flowable<BaseBean<Object>> mailGetRedeemStatus(Map<String, Object> data) {
        return remoteDataSource.mailGetRedeemStatus(data);
    }

    /**
     * soupHomeList and newSoupGetRoomList both return SoupHomeList. The soup methods that follow
     * reuse several game payload types (GameLoopInfo, MemberPageBean, PiaGameInfo), so a change to
     * one of those beans affects both families.
     */
    @Override
    public Flowable<BaseBean<SoupHomeList>> soupHomeList(Map<String, Object> data) {
        return remoteDataSource.soupHomeList(data);
    }

    @Override
    public Flowable<BaseBean<GameLoopInfo>> loopSoupInfo(Map<String, Object> data) {
        return remoteDataSource.loopSoupInfo(data);
    }

    @Override
    public Flowable<BaseBean<HostsBean.HostBean>> soupRoomAddress(Map<String, Object> data) {
        return remoteDataSource.soupRoomAddress(data);
    }

    /**
     * Returns only the nested AgoraTokenBean.Token, not the outer AgoraTokenBean that
     * getAgoraToken returns.
     */
    @Override
    public Flowable<BaseBean<AgoraTokenBean.Token>> soupAgoraToken(Map<String, Object> data) {
        return remoteDataSource.soupAgoraToken(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> soupEnterRoom(Map<String, Object> data) {
        return remoteDataSource.soupEnterRoom(data);
    }

    @Override
    public Flowable<BaseBean<SoupUserBean>> soupRoomUserInfo(Map<String, Object> data) {
        return remoteDataSource.soupRoomUserInfo(data);
    }

    @Override
    public Flowable<BaseBean<SoupRoomBasic>> soupBasicRoom(Map<String, Object> data) {
        return remoteDataSource.soupBasicRoom(data);
    }

    @Override
    public Flowable<BaseBean<SoupRoomInfo>> soupRoomInfo(Map<String, Object> data) {
        return remoteDataSource.soupRoomInfo(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> soupMute(Map<String, Object> data) {
        return remoteDataSource.soupMute(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> soupUnmute(Map<String, Object> data) {
        return remoteDataSource.soupUnmute(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> soupSitDown(Map<String, Object> data) {
        return remoteDataSource.soupSitDown(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> soupLeaveRoom(Map<String, Object> data) {
        return remoteDataSource.soupLeaveRoom(data);
    }

    /**
     * soupRecommendRooms and soupRecommendRoom differ only by the trailing s and share
     * SoupRecommendPage, as does noDmRecommendRoom. Each calls its own delegate method, so
     * renaming or merging one must keep the other's callers pointed at the right call.
     */
    @Override
    public Flowable<BaseBean<SoupRecommendPage>> soupRecommendRooms(Map<String, Object> data) {
        return remoteDataSource.soupRecommendRooms(data);
    }

    @Override
    public Flowable<BaseBean<SoupRecommendPage>> soupRecommendRoom(Map<String, Object> data) {
        return remoteDataSource.soupRecommendRoom(data);
    }

    @Override
    public Flowable<BaseBean<MemberPageBean>> soupMemberList(Map<String, Object> data) {
        return remoteDataSource.soupMemberList(data);
    }

    @Override
    public Flowable<BaseBean<PiaGameInfo>> getSoupRoomPiaScriptInfo(Map<String, Object> data) {
        return remoteDataSource.getSoupRoomPiaScriptInfo(data);
    }

    @Override
    public Flowable<BaseBean<SearchUserBean>> searchUserList(Map<String, Object> data) {
        return remoteDataSource.searchUserList(data);
    }

    @Override
    public Flowable<BaseBean<ScriptPageBean>> searchScript(Map<String, Object> data) {
        return remoteDataSource.searchScript(data);
    }

    @Override
    public Flowable<BaseBean<FollowUserStatusListBean>> getFollowUserStatusList(Map<String, Object> data) {
        return remoteDataSource.getFollowUserStatusList(data);
    }

    @Override
    public Flowable<BaseBean<Object>> userSetAppoinmentInfo(Map<String, Object> data) {
        return remoteDataSource.userSetAppoinmentInfo(data);
    }

    @Override
    public Flowable<BaseBean<DmInfo>> getAppointmentDmList(Map<String, Object> data) {
        return remoteDataSource.getAppointmentDmList(data);
    }

    /**
     * Despite its name, loadRecommendSoupRoom returns SimpleBean rather than SoupRecommendPage, so
     * its result cannot be handled by code written for the soupRecommendRoom calls.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> loadRecommendSoupRoom(Map<String, Object> data) {
        return remoteDataSource.loadRecommendSoupRoom(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> getSmsCodeOnline(Map<String, Object> data) {
        return remoteDataSource.getSmsCodeOnline(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> accountDestroy(Map<String, Object> data) {
        return remoteDataSource.accountDestroy(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> userRealAuth(Map<String, Object> data) {
        return remoteDataSource.userRealAuth(data);
    }

    @Override
    public Flowable<BaseBean<UserAuthInfo>> userAuthInfo(Map<String, Object> data) {
        return remoteDataSource.userAuthInfo(data);
    }

    @Override
    public Flowable<BaseBean<FirstScriptInfoBean>> getFirstScriptInfo(Map<String, Object> data) {
        return remoteDataSource.getFirstScriptInfo(data);
    }

    @Override
    public Flowable<BaseBean<GroupBean>> getFirstScriptAppointment(Map<String, Object> data) {
        return remoteDataSource.getFirstScriptAppointment(data);
    }

    @Override
    public Flowable<BaseBean<WaitingRoomBean>> getFirstScriptWaitingRoom(Map<String, Object> data) {
        return remoteDataSource.getFirstScriptWaitingRoom(data);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> dmLogin(Map<String, Object> data) {
        return remoteDataSource.dmLogin(data);
    }

    @Override
    public Flowable<BaseBean<List<FollowerFanBean>>> dmOnlineUsers(Map<String, Object> data) {
        return remoteDataSource.dmOnlineUsers(data);
    }

    @Override
    public Flowable<BaseBean<DmUserInfo>> dmValidate(Map<String, Object> data) {
        return remoteDataSource.dmValidate(data);
    }

    /**
     * The one-key appointment calls return four different shapes: OneKeyStatusBean,
     * AppointmentBean, AppointmentListBean and an untyped Object for the close call.
     */
    @Override
    public Flowable<BaseBean<OneKeyStatusBean>> getOneKeyAppointementStatus(Map<String, Object> data) {
        return remoteDataSource.getOneKeyAppointementStatus(data);
    }

    @Override
    public Flowable<BaseBean<AppointmentBean>> getOneKeyAppointmentInfo(Map<String, Object> data) {
        return remoteDataSource.getOneKeyAppointmentInfo(data);
    }

    @Override
    public Flowable<BaseBean<AppointmentListBean>> getMyOneKeyAppointmentList(Map<String, Object> data) {
        return remoteDataSource.getMyOneKeyAppointmentList(data);
    }

    @Override
    public Flowable<BaseBean<Object>> closeOneKeyAppointmentInfo(Map<String, Object> data) {
        return remoteDataSource.closeOneKeyAppointmentInfo(data);
    }

    @Override
    public Flowable<BaseBean<Object>> noticePopupStatus(Map<String, Object> data) {
        return remoteDataSource.noticePopupStatus(data);
    }

    /**
     * The goComment calls pair with the goScriptComment calls below. Lists use DmCommentListBean,
     * send, edit and up use SendCommentResultBean, detail uses CommentDetailBean, and delete uses
     * Object. A change to one of those beans affects both families.
     */
    @Override
    public Flowable<BaseBean<DmCommentListBean>> goCommentList(Map<String, Object> data) {
        return remoteDataSource.goCommentList(data);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goComment(Map<String, Object> data) {
        return remoteDataSource.goComment(data);
    }

    @Override
    public Flowable<BaseBean<Object>> goCommentDelete(Map<String, Object> data) {
        return remoteDataSource.goCommentDelete(data);
    }

    @Override
    public Flowable<BaseBean<CommentDetailBean>> goCommentDetail(Map<String, Object> data) {
        return remoteDataSource.goCommentDetail(data);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goCommentEdit(Map<String, Object> data) {
        return remoteDataSource.goCommentEdit(data);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goCommentUp(Map<String, Object> data) {
        return remoteDataSource.goCommentUp(data);
    }

    /**
     * myPlayedList returns GameHistoryListBean, the same type as gameHistory, while getPlayHistory
     * returns the single GameHistoryBean.
     */
    @Override
    public Flowable<BaseBean<GameHistoryListBean>> myPlayedList(Map<String, Object> data) {
        return remoteDataSource.myPlayedList(data);
    }

    @Override
    public Flowable<BaseBean<Object>> goCommentReport(Map<String, Object> data) {
        return remoteDataSource.goCommentReport(data);
    }

    /**
     * PlayedListByDmBean is also the payload of playedListByScript, despite the Dm in its class
     * name.
     */
    @Override
    public Flowable<BaseBean<PlayedListByDmBean>> playedListByDm(Map<String, Object> data) {
        return remoteDataSource.playedListByDm(data);
    }

    @Override
    public Flowable<BaseBean<ActivityBean>> activityDetail(Map<String, Object> data) {
        return remoteDataSource.activityDetail(data);
    }

    @Override
    public Flowable<BaseBean<ActivityExchangeResponse>> activityExchange(Map<String, Object> data) {
        return remoteDataSource.activityExchange(data);
    }

    @Override
    public Flowable<BaseBean<GameHistoryBean>> getPlayHistory(Map<String, Object> data) {
        return remoteDataSource.getPlayHistory(data);
    }

    @Override
    public Flowable<BaseBean<WaitingRoomPage>> loadWaitingRoomList(Map<String, Object> data) {
        return remoteDataSource.loadWaitingRoomList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> checkRoomPassword(Map<String, Object> data) {
        return remoteDataSource.checkRoomPassword(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> validateRoomPassword(Map<String, Object> data) {
        return remoteDataSource.validateRoomPassword(data);
    }

    @Override
    public Flowable<BaseBean<WaitingRoomShareBean>> getWaitingRoomShare(Map<String, Object> data) {
        return remoteDataSource.getWaitingRoomShare(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> checkBanChatStatus(Map<String, Object> data) {
        return remoteDataSource.checkBanChatStatus(data);
    }

    @Override
    public Flowable<BaseBean<PlayedBean>> getPlayScriptInfoReq(Map<String, Object> data) {
        return remoteDataSource.getPlayScriptInfoReq(data);
    }

    @Override
    public Flowable<BaseBean<PlayedListByDmBean>> playedListByScript(Map<String, Object> data) {
        return remoteDataSource.playedListByScript(data);
    }

    /**
     * The script-comment family matches the goComment family type for type, plus
     * goScriptCanComment, which has no counterpart there and returns CanCommentBean.
     */
    @Override
    public Flowable<BaseBean<DmCommentListBean>> goScriptCommentList(Map<String, Object> data) {
        return remoteDataSource.goScriptCommentList(data);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goScriptComment(Map<String, Object> data) {
        return remoteDataSource.goScriptComment(data);
    }

    @Override
    public Flowable<BaseBean<Object>> goScriptCommentDelete(Map<String, Object> data) {
        return remoteDataSource.goScriptCommentDelete(data);
    }

    @Override
    public Flowable<BaseBean<CommentDetailBean>> goScriptCommentDetail(Map<String, Object> data) {
        return remoteDataSource.goScriptCommentDetail(data);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goScriptCommentEdit(Map<String, Object> data) {
        return remoteDataSource.goScriptCommentEdit(data);
    }

    @Override
    public Flowable<BaseBean<SendCommentResultBean>> goScriptCommentUp(Map<String, Object> data) {
        return remoteDataSource.goScriptCommentUp(data);
    }

    @Override
    public Flowable<BaseBean<CanCommentBean>> goScriptCanComment(Map<String, Object> data) {
        return remoteDataSource.goScriptCanComment(data);
    }

    /**
     * RoomHostResponse is the payload here and for checkVoiceRoomEnterStatus,
     * checkEnterRoomStatusCommon, checkAnchorRoomEnterStatus and loadNoDmRoomHost, so the
     * enter-status checks for every room kind share one result class.
     */
    @Override
    public Flowable<BaseBean<RoomHostResponse>> checkRoomEnterStatus(Map<String, Object> data) {
        return remoteDataSource.checkRoomEnterStatus(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> quitEnterRoom(Map<String, Object> data) {
        return remoteDataSource.quitEnterRoom(data);
    }

    @Override
    public Flowable<BaseBean<TaskPageBean>> taskLoad(Map<String, Object> data) {
        return remoteDataSource.taskLoad(data);
    }

    @Override
    public Flowable<BaseBean<TaskPickUpBean>> taskPickup(Map<String, Object> data) {
        return remoteDataSource.taskPickup(data);
    }

    @Override
    public Flowable<BaseBean<Object>> alterUserRemarks(Map<String, Object> data) {
        return remoteDataSource.alterUserRemarks(data);
    }

    /**
     * Returns ScriptFilterOptionPage like listOptions, but takes no boolean, so callers choose
     * between the two by signature rather than by a flag.
     */
    @Override
    public Flowable<BaseBean<ScriptFilterOptionPage>> getHomeDMOptions(Map<String, Object> data) {
        return remoteDataSource.getHomeDMOptions(data);
    }

    @Override
    public Flowable<BaseBean<ChatCheckBean>> checkCanChat(Map<String, Object> data) {
        return remoteDataSource.checkCanChat(data);
    }

    @Override
    public Flowable<BaseBean<ShareInfoBean>> getShareInfo(Map<String, Object> data) {
        return remoteDataSource.getShareInfo(data);
    }

    @Override
    public Flowable<BaseBean<ProInfoBean>> proInfo(Map<String, Object> data) {
        return remoteDataSource.proInfo(data);
    }

    /**
     * BackpackBean is also returned by getRoomExpenseCoupon.
     */
    @Override
    public Flowable<BaseBean<BackpackBean>> itemBagInfo(Map<String, Object> data) {
        return remoteDataSource.itemBagInfo(data);
    }

    @Override
    public Flowable<BaseBean<Object>> rechargeUnsubscribePro(Map<String, Object> data) {
        return remoteDataSource.rechargeUnsubscribePro(data);
    }

    @Override
    public Flowable<BaseBean<CreditInfoBean>> getUserCreditInfo(Map<String, Object> data) {
        return remoteDataSource.getUserCreditInfo(data);
    }

    @Override
    public Flowable<BaseBean<CreditScoreBean>> getUserCreditScores(Map<String, Object> data) {
        return remoteDataSource.getUserCreditScores(data);
    }

    @Override
    public Flowable<BaseBean<Object>> appealInfo(Map<String, Object> data) {
        return remoteDataSource.appealInfo(data);
    }

    @Override
    public Flowable<BaseBean<Object>> complainInfo(Map<String, Object> data) {
        return remoteDataSource.complainInfo(data);
    }

    @Override
    public Flowable<BaseBean<GroupInfoListBean>> appDmGetMyAppointmentList(Map<String, Object> data) {
        return remoteDataSource.appDmGetMyAppointmentList(data);
    }

    /**
     * giftList and loadBagGiftList share GiftWrapperBean, whereas giftAllList returns GiftPage, so
     * the two gift-list shapes are not interchangeable.
     */
    @Override
    public Flowable<BaseBean<GiftWrapperBean>> giftList(Map<String, Object> data) {
        return remoteDataSource.giftList(data);
    }

    @Override
    public Flowable<BaseBean<GiftWrapperBean>> loadBagGiftList(Map<String, Object> data) {
        return remoteDataSource.loadBagGiftList(data);
    }

    @Override
    public Flowable<BaseBean<GiftPage>> giftAllList(Map<String, Object> data) {
        return remoteDataSource.giftAllList(data);
    }

    /**
     * GiftSendResponse is the payload for sendGiftToDm, soupSendGiftToDm, voiceGiveGift,
     * liveGiveGift, noDmSendGiftToDm, anchorUnlockBed, anchorBuyAllBed, bookRoomSong,
     * sendCohesionEmoji and momentLoveCreate, so one response handler can serve all of them.
     */
    @Override
    public Flowable<BaseBean<GiftSendResponse>> sendGiftToDm(Map<String, Object> data) {
        return remoteDataSource.sendGiftToDm(data);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> soupSendGiftToDm(Map<String, Object> data) {
        return remoteDataSource.soupSendGiftToDm(data);
    }

    /**
     * getMedalList returns FansGroupPageBean, while getUserMedalList, getAllMedal and
     * getHomeMedalList return UserMedalPageBean, so the similarly named medal calls do not share a
     * payload type.
     */
    @Override
    public Flowable<BaseBean<FansGroupPageBean>> getMedalList(Map<String, Object> data) {
        return remoteDataSource.getMedalList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> updateWearMedal(Map<String, Object> data) {
        return remoteDataSource.updateWearMedal(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteUserMedal(Map<String, Object> data) {
        return remoteDataSource.deleteUserMedal(data);
    }

    @Override
    public Flowable<BaseBean<FansGroupHomeBean>> fansClubHome(Map<String, Object> data) {
        return remoteDataSource.fansClubHome(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> giftSign(Map<String, Object> data) {
        return remoteDataSource.giftSign(data);
    }

    @Override
    public Flowable<BaseBean<FansGroupStatus>> fansClubStatus(Map<String, Object> data) {
        return remoteDataSource.fansClubStatus(data);
    }

    @Override
    public Flowable<BaseBean<FansBillPageBean>> fansClubBill(Map<String, Object> data) {
        return remoteDataSource.fansClubBill(data);
    }

    @Override
    public Flowable<BaseBean<FansGroupDmInfo>> getFansMedalDmInfo(Map<String, Object> data) {
        return remoteDataSource.getFansMedalDmInfo(data);
    }

    @Override
    public Flowable<BaseBean<GameCharterRoomBean>> getCharterScriptInfo(Map<String, Object> data) {
        return remoteDataSource.getCharterScriptInfo(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setCharterScript(Map<String, Object> data) {
        return remoteDataSource.setCharterScript(data);
    }

    @Override
    public Flowable<BaseBean<HomeActivityBean>> homeActivityList(Map<String, Object> data) {
        return remoteDataSource.homeActivityList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setUserStatus(Map<String, Object> data) {
        return remoteDataSource.setUserStatus(data);
    }

    @Override
    public Flowable<BaseBean<UserMedalPageBean>> getUserMedalList(Map<String, Object> data) {
        return remoteDataSource.getUserMedalList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setMedal(Map<String, Object> data) {
        return remoteDataSource.setMedal(data);
    }

    @Override
    public Flowable<BaseBean<UserMedalPageBean>> getAllMedal(Map<String, Object> data) {
        return remoteDataSource.getAllMedal(data);
    }

    @Override
    public Flowable<BaseBean<UserMedalPageBean>> getHomeMedalList(Map<String, Object> data) {
        return remoteDataSource.getHomeMedalList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setReadMedal(Map<String, Object> data) {
        return remoteDataSource.setReadMedal(data);
    }

    /**
     * The moment calls mix typed and untyped results. Comment, reply and create return dedicated
     * beans, while up, delete, report and cancelMomentUp return Object.
     */
    @Override
    public Flowable<BaseBean<SendMomentCommentBean>> momentComment(Map<String, Object> data) {
        return remoteDataSource.momentComment(data);
    }

    @Override
    public Flowable<BaseBean<MomentCommentListBean>> momentCommentList(Map<String, Object> data) {
        return remoteDataSource.momentCommentList(data);
    }

    @Override
    public Flowable<BaseBean<Object>> momentCommentUp(Map<String, Object> data) {
        return remoteDataSource.momentCommentUp(data);
    }

    @Override
    public Flowable<BaseBean<MomentPraiseBean>> momentCreate(Map<String, Object> data) {
        return remoteDataSource.momentCreate(data);
    }

    @Override
    public Flowable<BaseBean<Object>> momentDelete(Map<String, Object> data) {
        return remoteDataSource.momentDelete(data);
    }

    @Override
    public Flowable<BaseBean<MomentDetailBean>> momentDetail(Map<String, Object> data) {
        return remoteDataSource.momentDetail(data);
    }

    /**
     * MomentsHomeBean is shared by momentHomeList, momentListInfoById and momentAllList.
     */
    @Override
    public Flowable<BaseBean<MomentsHomeBean>> momentHomeList(Map<String, Object> data) {
        return remoteDataSource.momentHomeList(data);
    }

    @Override
    public Flowable<BaseBean<SendMomentReplyBean>> momentReply(Map<String, Object> data) {
        return remoteDataSource.momentReply(data);
    }

    @Override
    public Flowable<BaseBean<MomentCommentReplyListBean>> momentReplyList(Map<String, Object> data) {
        return remoteDataSource.momentReplyList(data);
    }

    @Override
    public Flowable<BaseBean<Object>> momentReport(Map<String, Object> data) {
        return remoteDataSource.momentReport(data);
    }

    @Override
    public Flowable<BaseBean<MomentScriptListBean>> momentScriptList(Map<String, Object> data) {
        return remoteDataSource.momentScriptList(data);
    }

    @Override
    public Flowable<BaseBean<Object>> momentUp(Map<String, Object> data) {
        return remoteDataSource.momentUp(data);
    }

    @Override
    public Flowable<BaseBean<MomentsHomeBean>> momentListInfoById(Map<String, Object> data) {
        return remoteDataSource.momentListInfoById(data);
    }

    @Override
    public Flowable<BaseBean<MomentsHomeBean>> momentAllList(Map<String, Object> data) {
        return remoteDataSource.momentAllList(data);
    }

    @Override
    public Flowable<BaseBean<MomentGoodListBean>> momentUpList(Map<String, Object> data) {
        return remoteDataSource.momentUpList(data);
    }

    @Override
    public Flowable<BaseBean<Object>> cancelMomentUp(Map<String, Object> data) {
        return remoteDataSource.cancelMomentUp(data);
    }

    @Override
    public Flowable<BaseBean<RecommendRoomBean>> loadHomeRecommendRoom(Map<String, Object> data) {
        return remoteDataSource.loadHomeRecommendRoom(data);
    }

    /**
     * RankLoadBean is shared by anchorRankLoad, rankLoad, supportRankLoad and voteGiveItem.
     */
    @Override
    public Flowable<BaseBean<RankLoadBean>> rankLoad(Map<String, Object> data) {
        return remoteDataSource.rankLoad(data);
    }

    @Override
    public Flowable<BaseBean<Object>> momentDeleteComment(Map<String, Object> data) {
        return remoteDataSource.momentDeleteComment(data);
    }

    @Override
    public Flowable<BaseBean<AchievementCategoryBean>> achievementCategoryList(Map<String, Object> data) {
        return remoteDataSource.achievementCategoryList(data);
    }

    @Override
    public Flowable<BaseBean<AchievementListBean>> achievementList(Map<String, Object> data) {
        return remoteDataSource.achievementList(data);
    }

    @Override
    public Flowable<BaseBean<AchievementHomeBean>> achievementHome(Map<String, Object> data) {
        return remoteDataSource.achievementHome(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> pickAchievement(Map<String, Object> data) {
        return remoteDataSource.pickAchievement(data);
    }

    @Override
    public Flowable<BaseBean<FollowUserStatusListBean>> getFollowEachOtherUserList(Map<String, Object> data) {
        return remoteDataSource.getFollowEachOtherUserList(data);
    }

    @Override
    public Flowable<BaseBean<ObPageBean>> loadObHome(Map<String, Object> data) {
        return remoteDataSource.loadObHome(data);
    }

    @Override
    public Flowable<BaseBean<ScriptPageBean>> getHomeAds(Map<String, Object> data) {
        return remoteDataSource.getHomeAds(data);
    }

    @Override
    public Flowable<BaseBean<SoupHomeList>> newSoupGetRoomList(Map<String, Object> data) {
        return remoteDataSource.newSoupGetRoomList(data);
    }

    /**
     * The mall ornament actions buyOrnament, presentOrnament, putOnOrnament and takeOffOrnament
     * all return Object payloads, while the two listing calls return MallHomeBean and
     * MallItemListBean.
     */
    @Override
    public Flowable<BaseBean<MallHomeBean>> mallHome(Map<String, Object> data) {
        return remoteDataSource.mallHome(data);
    }

    @Override
    public Flowable<BaseBean<Object>> buyOrnament(Map<String, Object> data) {
        return remoteDataSource.buyOrnament(data);
    }

    @Override
    public Flowable<BaseBean<MallItemListBean>> mallList(Map<String, Object> data) {
        return remoteDataSource.mallList(data);
    }

    @Override
    public Flowable<BaseBean<Object>> presentOrnament(Map<String, Object> data) {
        return remoteDataSource.presentOrnament(data);
    }

    @Override
    public Flowable<BaseBean<Object>> putOnOrnament(Map<String, Object> data) {
        return remoteDataSource.putOnOrnament(data);
    }

    @Override
    public Flowable<BaseBean<Object>> takeOffOrnament(Map<String, Object> data) {
        return remoteDataSource.takeOffOrnament(data);
    }

    @Override
    public Flowable<BaseBean<UserDecorateListBean>> userOrnamentList(Map<String, Object> data) {
        return remoteDataSource.userOrnamentList(data);
    }

    @Override
    public Flowable<BaseBean<CollectionBagBean>> collectionBag(Map<String, Object> data) {
        return remoteDataSource.collectionBag(data);
    }

    @Override
    public Flowable<BaseBean<BackpackBean>> getRoomExpenseCoupon(Map<String, Object> data) {
        return remoteDataSource.getRoomExpenseCoupon(data);
    }

    /**
     * The three relationship list calls all return RelationshipPageBean, and the apply, accept and
     * refuse actions all return SimpleBean.
     */
    @Override
    public Flowable<BaseBean<RelationshipPageBean>> getRelationshipAllList(Map<String, Object> data) {
        return remoteDataSource.getRelationshipAllList(data);
    }

    @Override
    public Flowable<BaseBean<RelationshipPageBean>> getRelationshipCreateList(Map<String, Object> data) {
        return remoteDataSource.getRelationshipCreateList(data);
    }

    @Override
    public Flowable<BaseBean<RelationshipPageBean>> getRelationshipApplyList(Map<String, Object> data) {
        return remoteDataSource.getRelationshipApplyList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> applyRelation(Map<String, Object> data) {
        return remoteDataSource.applyRelation(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> acceptApplyRelation(Map<String, Object> data) {
        return remoteDataSource.acceptApplyRelation(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> refuseApplyRelation(Map<String, Object> data) {
        return remoteDataSource.refuseApplyRelation(data);
    }

    /**
     * all precedes the map and is forwarded unchanged, so one delegate method covers both cases
     * the flag selects.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> removeRelationship(boolean all, Map<String, Object> data) {
        return remoteDataSource.removeRelationship(all, data);
    }

    /**
     * CohesionInfo is also the payload of chatRelation.
     */
    @Override
    public Flowable<BaseBean<CohesionInfo>> getUserCohesion(Map<String, Object> data) {
        return remoteDataSource.getUserCohesion(data);
    }

    @Override
    public Flowable<BaseBean<RelationshipDetail>> getUserCohesionDetail(Map<String, Object> data) {
        return remoteDataSource.getUserCohesionDetail(data);
    }

    @Override
    public Flowable<BaseBean<ScriptRankBean>> getPlayScriptRankList(Map<String, Object> data) {
        return remoteDataSource.getPlayScriptRankList(data);
    }

    @Override
    public Flowable<BaseBean<ScriptTagIntroBean>> getTagIntro(Map<String, Object> data) {
        return remoteDataSource.getTagIntro(data);
    }

    @Override
    public Flowable<BaseBean<UserHonorBean>> getUserHonor(Map<String, Object> data) {
        return remoteDataSource.getUserHonor(data);
    }

    /**
     * CommonListBean is a generic wrapper used here with RedPointBean and below with ClubUserBean,
     * ClubApplyBean, ClubMomentBean and String. getHomeClubList uses CommonListResponse, a
     * different wrapper class, so list-handling code written for one does not accept the other.
     */
    @Override
    public Flowable<BaseBean<CommonListBean<RedPointBean>>> getRedPointList(Map<String, Object> data) {
        return remoteDataSource.getRedPointList(data);
    }

    @Override
    public Flowable<BaseBean<ActivityCommonBean>> aiActivityLoad(Map<String, Object> data) {
        return remoteDataSource.aiActivityLoad(data);
    }

    @Override
    public Flowable<BaseBean<ActivityResponseBean>> aiActivityJoin(Map<String, Object> data) {
        return remoteDataSource.aiActivityJoin(data);
    }

    @Override
    public Flowable<BaseBean<ChargeActivityBean>> chargeActivityLoad(Map<String, Object> data) {
        return remoteDataSource.chargeActivityLoad(data);
    }

    @Override
    public Flowable<BaseBean<NoviceStartBean>> confirmAirway(Map<String, Object> data) {
        return remoteDataSource.confirmAirway(data);
    }

    @Override
    public Flowable<BaseBean<NoviceRoomBean>> getNewUserRecommendRoom(Map<String, Object> data) {
        return remoteDataSource.getNewUserRecommendRoom(data);
    }

    @Override
    public Flowable<BaseBean<ScriptHomeBean>> getOmsScriptList(Map<String, Object> data) {
        return remoteDataSource.getOmsScriptList(data);
    }

    @Override
    public Flowable<BaseBean<ExchangeBean>> exchangeCoupon(Map<String, Object> data) {
        return remoteDataSource.exchangeCoupon(data);
    }

    @Override
    public Flowable<BaseBean<GiftWallBean>> giftWall(Map<String, Object> data) {
        return remoteDataSource.giftWall(data);
    }

    @Override
    public Flowable<BaseBean<RankLoadBean>> supportRankLoad(Map<String, Object> data) {
        return remoteDataSource.supportRankLoad(data);
    }

    /**
     * getUserNftHome and getUserDetailArtworkList both return NftUserHomeBean.
     */
    @Override
    public Flowable<BaseBean<NftMallHomeBean>> getMallNftHome(Map<String, Object> data) {
        return remoteDataSource.getMallNftHome(data);
    }

    @Override
    public Flowable<BaseBean<NftMallDetailBean>> getMallNftDetail(Map<String, Object> data) {
        return remoteDataSource.getMallNftDetail(data);
    }

    @Override
    public Flowable<BaseBean<NftUserHomeBean>> getUserNftHome(Map<String, Object> data) {
        return remoteDataSource.getUserNftHome(data);
    }

    @Override
    public Flowable<BaseBean<NftUserDetailBean>> getUserNftDetail(Map<String, Object> data) {
        return remoteDataSource.getUserNftDetail(data);
    }

    @Override
    public Flowable<BaseBean<NftStatusInfo>> checkUserNftStatus(Map<String, Object> data) {
        return remoteDataSource.checkUserNftStatus(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> buyNftArtWork(Map<String, Object> data) {
        return remoteDataSource.buyNftArtWork(data);
    }

    @Override
    public Flowable<BaseBean<NftRegisterBean>> registerNftWallet(Map<String, Object> data) {
        return remoteDataSource.registerNftWallet(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setNftListSort(Map<String, Object> data) {
        return remoteDataSource.setNftListSort(data);
    }

    @Override
    public Flowable<BaseBean<NftOwnerBean>> getArtworkOwnerList(Map<String, Object> data) {
        return remoteDataSource.getArtworkOwnerList(data);
    }

    @Override
    public Flowable<BaseBean<NftUserHomeBean>> getUserDetailArtworkList(Map<String, Object> data) {
        return remoteDataSource.getUserDetailArtworkList(data);
    }

    /**
     * The vote calls each return a distinct type, except voteGiveItem, which returns RankLoadBean
     * like the rank calls above.
     */
    @Override
    public Flowable<BaseBean<VoteHomeBean>> voteGroupHome(Map<String, Object> data) {
        return remoteDataSource.voteGroupHome(data);
    }

    @Override
    public Flowable<BaseBean<VoteGroupListBean>> voteGroupList(Map<String, Object> data) {
        return remoteDataSource.voteGroupList(data);
    }

    @Override
    public Flowable<BaseBean<VoteRankingBean>> voteRankInfo(Map<String, Object> data) {
        return remoteDataSource.voteRankInfo(data);
    }

    @Override
    public Flowable<BaseBean<MyVoteHistoryBean>> voteHistory(Map<String, Object> data) {
        return remoteDataSource.voteHistory(data);
    }

    @Override
    public Flowable<BaseBean<RankLoadBean>> voteGiveItem(Map<String, Object> data) {
        return remoteDataSource.voteGiveItem(data);
    }

    @Override
    public Flowable<BaseBean<VoteRankInfoBean>> voteRankList(Map<String, Object> data) {
        return remoteDataSource.voteRankList(data);
    }

    @Override
    public Flowable<BaseBean<VoteRankRewardInfo>> voteRankBonus(Map<String, Object> data) {
        return remoteDataSource.voteRankBonus(data);
    }

    @Override
    public Flowable<BaseBean<AppConfigBean>> getConfig(Map<String, Object> data) {
        return remoteDataSource.getConfig(data);
    }

    @Override
    public Flowable<BaseBean<AiActivityRedeemBean>> aiActivityRedeem(Map<String, Object> data) {
        return remoteDataSource.aiActivityRedeem(data);
    }

    /**
     * wearOrTakeOffTitle returns an Object payload while the similar wearOrTakeOffName at the end
     * returns SimpleBean, so their results cannot be handled by the same typed code.
     */
    @Override
    public Flowable<BaseBean<UserTitleListBean>> getUserTitleList(Map<String, Object> data) {
        return remoteDataSource.getUserTitleList(data);
    }

    @Override
    public Flowable<BaseBean<Object>> wearOrTakeOffTitle(Map<String, Object> data) {
        return remoteDataSource.wearOrTakeOffTitle(data);
    }

    /**
     * RoomHallResponse is shared by getVoiceRoomHomeList, searchVoiceRoom,
     * getVoiceRoomRecommendList and getPiaScriptRoomList.
     */
    @Override
    public Flowable<BaseBean<RoomHallResponse>> getVoiceRoomHomeList(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomHomeList(data);
    }

    @Override
    public Flowable<BaseBean<RoomHallResponse>> searchVoiceRoom(Map<String, Object> data) {
        return remoteDataSource.searchVoiceRoom(data);
    }

    @Override
    public Flowable<BaseBean<RoomHallResponse>> getVoiceRoomRecommendList(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomRecommendList(data);
    }

    /**
     * RoomBackgroundResponse is also the payload of getAnchorRoomBackgroundList.
     */
    @Override
    public Flowable<BaseBean<RoomBackgroundResponse>> getVoiceRoomBackgroundList(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomBackgroundList(data);
    }

    /**
     * loadMyVoiceRoom and createVoiceRoom both return VoiceRoomBean.
     */
    @Override
    public Flowable<BaseBean<VoiceRoomBean>> loadMyVoiceRoom(Map<String, Object> data) {
        return remoteDataSource.loadMyVoiceRoom(data);
    }

    @Override
    public Flowable<BaseBean<VoiceRoomBean>> createVoiceRoom(Map<String, Object> data) {
        return remoteDataSource.createVoiceRoom(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> changeVoiceRoomConfig(Map<String, Object> data) {
        return remoteDataSource.changeVoiceRoomConfig(data);
    }

    @Override
    public Flowable<BaseBean<RoomHostResponse>> checkVoiceRoomEnterStatus(Map<String, Object> data) {
        return remoteDataSource.checkVoiceRoomEnterStatus(data);
    }

    /**
     * Returns RoomEnterResponse, the same type as getRoomTokenCommon and getAnchorRoomAgoraToken,
     * rather than AgoraTokenBean.
     */
    @Override
    public Flowable<BaseBean<RoomEnterResponse>> getVoiceRoomToken(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomToken(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> enterVoiceRoom(Map<String, Object> data) {
        return remoteDataSource.enterVoiceRoom(data);
    }

    @Override
    public Flowable<BaseBean<VoiceRoomInfo>> getVoiceRoomInfo(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomInfo(data);
    }

    /**
     * VoiceRoomUserInfo is also returned by getAnchorRoomUserInfo, and RoomUserDetailResponse from
     * getVoiceRoomUserDetail is shared with getAnchorRoomSpecifyUser.
     */
    @Override
    public Flowable<BaseBean<VoiceRoomUserInfo>> getVoiceRoomUserInfo(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomUserInfo(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceLeaveRoom(Map<String, Object> data) {
        return remoteDataSource.voiceLeaveRoom(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceSitDown(Map<String, Object> data) {
        return remoteDataSource.voiceSitDown(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceMute(Map<String, Object> data) {
        return remoteDataSource.voiceMute(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceLockMicro(Map<String, Object> data) {
        return remoteDataSource.voiceLockMicro(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceDisableMicro(Map<String, Object> data) {
        return remoteDataSource.voiceDisableMicro(data);
    }

    /**
     * RoomLockUserListResponse is shared by getVoiceRoomLockUserList, loadVoiceSeatApplyList,
     * getAnchorRoomLockUserList and loadLiveSitDownApplyList.
     */
    @Override
    public Flowable<BaseBean<RoomLockUserListResponse>> getVoiceRoomLockUserList(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomLockUserList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setVoiceRoomLockUser(Map<String, Object> data) {
        return remoteDataSource.setVoiceRoomLockUser(data);
    }

    /**
     * RoomObUserListResponse is shared by getVoiceRoomObUserList, getVoiceRoomAdminUserList,
     * anchorRoomObUserList, getAnchorRoomAdminUserList and getBossList.
     */
    @Override
    public Flowable<BaseBean<RoomObUserListResponse>> getVoiceRoomObUserList(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomObUserList(data);
    }

    @Override
    public Flowable<BaseBean<RoomObUserListResponse>> getVoiceRoomAdminUserList(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomAdminUserList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setVoiceRoomAdminUser(Map<String, Object> data) {
        return remoteDataSource.setVoiceRoomAdminUser(data);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> voiceGiveGift(Map<String, Object> data) {
        return remoteDataSource.voiceGiveGift(data);
    }

    /**
     * PiaScriptDetailResponse is the payload here and for getPiaScriptInfo; PiaScriptHomeResponse
     * is the payload for getPiaScriptHomeList, getPiaScriptSearchList and getWorksByAuthor.
     */
    @Override
    public Flowable<BaseBean<PiaScriptDetailResponse>> voicePiaScriptInfo(Map<String, Object> data) {
        return remoteDataSource.voicePiaScriptInfo(data);
    }

    @Override
    public Flowable<BaseBean<PiaScriptOptionResponse>> getPiaScriptOptions(Map<String, Object> data) {
        return remoteDataSource.getPiaScriptOptions(data);
    }

    @Override
    public Flowable<BaseBean<PiaScriptHomeResponse>> getPiaScriptHomeList(Map<String, Object> data) {
        return remoteDataSource.getPiaScriptHomeList(data);
    }

    @Override
    public Flowable<BaseBean<PiaScriptHomeResponse>> getPiaScriptSearchList(Map<String, Object> data) {
        return remoteDataSource.getPiaScriptSearchList(data);
    }

    @Override
    public Flowable<BaseBean<PiaScriptDetailResponse>> getPiaScriptInfo(Map<String, Object> data) {
        return remoteDataSource.getPiaScriptInfo(data);
    }

    @Override
    public Flowable<BaseBean<RoomHallResponse>> getPiaScriptRoomList(Map<String, Object> data) {
        return remoteDataSource.getPiaScriptRoomList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceRoomSetPia(Map<String, Object> data) {
        return remoteDataSource.voiceRoomSetPia(data);
    }

    /**
     * The Common methods take the String roomType first and the map second. This class does not
     * check the string, so any value, including null, reaches the delegate.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> leaveRoomCommon(String roomType, Map<String, Object> data) {
        return remoteDataSource.leaveRoomCommon(roomType, data);
    }

    @Override
    public Flowable<BaseBean<RoomHostResponse>> checkEnterRoomStatusCommon(String roomType, Map<String, Object> data) {
        return remoteDataSource.checkEnterRoomStatusCommon(roomType, data);
    }

    @Override
    public Flowable<BaseBean<RoomEnterResponse>> getRoomTokenCommon(String roomType, Map<String, Object> data) {
        return remoteDataSource.getRoomTokenCommon(roomType, data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> enterRoomCommon(String roomType, Map<String, Object> data) {
        return remoteDataSource.enterRoomCommon(roomType, data);
    }

    @Override
    public Flowable<BaseBean<HostsBean.HostBean>> loadRoomAddressCommon(String roomType, Map<String, Object> data) {
        return remoteDataSource.loadRoomAddressCommon(roomType, data);
    }

    @Override
    public Flowable<BaseBean<RoomMusicSetListResponse>> voiceRoomMusicSetList(Map<String, Object> data) {
        return remoteDataSource.voiceRoomMusicSetList(data);
    }

    @Override
    public Flowable<BaseBean<RoomMusicSetDetailResponse>> voiceRoomMusicSetDetail(Map<String, Object> data) {
        return remoteDataSource.voiceRoomMusicSetDetail(data);
    }

    @Override
    public Flowable<BaseBean<RoomMusicCategoryResponse>> voiceRoomMusicCategoryList(Map<String, Object> data) {
        return remoteDataSource.voiceRoomMusicCategoryList(data);
    }

    /**
     * MusicPageBean is shared by voiceRoomMusicListByCategory and searchMusic.
     */
    @Override
    public Flowable<BaseBean<MusicPageBean>> voiceRoomMusicListByCategory(Map<String, Object> data) {
        return remoteDataSource.voiceRoomMusicListByCategory(data);
    }

    @Override
    public Flowable<BaseBean<MusicPageBean>> searchMusic(Map<String, Object> data) {
        return remoteDataSource.searchMusic(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> addMusicToSet(Map<String, Object> data) {
        return remoteDataSource.addMusicToSet(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> topMusic(Map<String, Object> data) {
        return remoteDataSource.topMusic(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteMusic(Map<String, Object> data) {
        return remoteDataSource.deleteMusic(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteMusicSet(Map<String, Object> data) {
        return remoteDataSource.deleteMusicSet(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> createMusicSet(Map<String, Object> data) {
        return remoteDataSource.createMusicSet(data);
    }

    @Override
    public Flowable<BaseBean<RoomUserDetailResponse>> getVoiceRoomUserDetail(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomUserDetail(data);
    }

    /**
     * KtvSongResponse is the payload for both getVoiceRoomKtvSongList and getVoiceRoomNowSong.
     */
    @Override
    public Flowable<BaseBean<KtvSongResponse>> getVoiceRoomKtvSongList(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomKtvSongList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceRoomChooseSong(Map<String, Object> data) {
        return remoteDataSource.voiceRoomChooseSong(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceRoomDelSong(Map<String, Object> data) {
        return remoteDataSource.voiceRoomDelSong(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceRoomSkipSong(Map<String, Object> data) {
        return remoteDataSource.voiceRoomSkipSong(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceRoomTopSong(Map<String, Object> data) {
        return remoteDataSource.voiceRoomTopSong(data);
    }

    @Override
    public Flowable<BaseBean<KtvSongResponse>> getVoiceRoomNowSong(Map<String, Object> data) {
        return remoteDataSource.getVoiceRoomNowSong(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setSongToken(Map<String, Object> data) {
        return remoteDataSource.setSongToken(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceEnableScoreMode(Map<String, Object> data) {
        return remoteDataSource.voiceEnableScoreMode(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceEnableSeatLockMode(Map<String, Object> data) {
        return remoteDataSource.voiceEnableSeatLockMode(data);
    }

    /**
     * Here the boolean follows the map, the opposite of ready and listOptions; liveApplySitDown,
     * voiceAgreeSeatApply and liveAgreeSitDownApply use the same map-then-flag order.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> voiceApplySitDown(Map<String, Object> data, boolean waitSeat) {
        return remoteDataSource.voiceApplySitDown(data, waitSeat);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> voiceAgreeSeatApply(Map<String, Object> data, boolean agreeSeat) {
        return remoteDataSource.voiceAgreeSeatApply(data, agreeSeat);
    }

    @Override
    public Flowable<BaseBean<RoomLockUserListResponse>> loadVoiceSeatApplyList(Map<String, Object> data) {
        return remoteDataSource.loadVoiceSeatApplyList(data);
    }

    /**
     * Both decoration list calls return VoiceRoomDecorationResponse, and both the buy and use
     * calls return SimpleBean.
     */
    @Override
    public Flowable<BaseBean<VoiceRoomDecorationResponse>> loadVoiceMallDecorationList(Map<String, Object> data) {
        return remoteDataSource.loadVoiceMallDecorationList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> buyVoiceMallDecoration(Map<String, Object> data) {
        return remoteDataSource.buyVoiceMallDecoration(data);
    }

    @Override
    public Flowable<BaseBean<VoiceRoomDecorationResponse>> loadVoiceMyDecorationList(Map<String, Object> data) {
        return remoteDataSource.loadVoiceMyDecorationList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> useVoiceMyDecoration(Map<String, Object> data) {
        return remoteDataSource.useVoiceMyDecoration(data);
    }

    @Override
    public Flowable<BaseBean<CohesionInfo>> chatRelation(Map<String, Object> data) {
        return remoteDataSource.chatRelation(data);
    }

    /**
     * AuthorizeScripSettingBean is also returned by scriptCategoryDetail.
     */
    @Override
    public Flowable<BaseBean<AuthorizeScripSettingBean>> getAuthorizeSetting(Map<String, Object> data) {
        return remoteDataSource.getAuthorizeSetting(data);
    }

    @Override
    public Flowable<BaseBean<PublisherDetailBean>> getPublisherDetail(Map<String, Object> data) {
        return remoteDataSource.getPublisherDetail(data);
    }

    @Override
    public Flowable<BaseBean<Object>> setUserRankInvisible(Map<String, Object> data) {
        return remoteDataSource.setUserRankInvisible(data);
    }

    @Override
    public Flowable<BaseBean<SettingInfoBean>> getUserSettingInfo(Map<String, Object> data) {
        return remoteDataSource.getUserSettingInfo(data);
    }

    @Override
    public Flowable<BaseBean<KeepCohesionBean>> getKeepCohesionItem(Map<String, Object> data) {
        return remoteDataSource.getKeepCohesionItem(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> addRelationCount(Map<String, Object> data) {
        return remoteDataSource.addRelationCount(data);
    }

    /**
     * Another raw BaseBean return, so the payload is untyped in the same way as outLogin's.
     */
    @Override
    public Flowable<BaseBean> reportPromoteInfo(Map<String, Object> data) {
        return remoteDataSource.reportPromoteInfo(data);
    }

    /**
     * getMyQuickPlayScriptList and getQuickPlayScriptHome share QuickPlayListBean. The quick-play
     * actions return Object payloads.
     */
    @Override
    public Flowable<BaseBean<Object>> quickPlayScript(Map<String, Object> data) {
        return remoteDataSource.quickPlayScript(data);
    }

    @Override
    public Flowable<BaseBean<QuickPlayListBean>> getMyQuickPlayScriptList(Map<String, Object> data) {
        return remoteDataSource.getMyQuickPlayScriptList(data);
    }

    @Override
    public Flowable<BaseBean<Object>> closeQuickPlayScript(Map<String, Object> data) {
        return remoteDataSource.closeQuickPlayScript(data);
    }

    @Override
    public Flowable<BaseBean<QuickPlayListBean>> getQuickPlayScriptHome(Map<String, Object> data) {
        return remoteDataSource.getQuickPlayScriptHome(data);
    }

    @Override
    public Flowable<BaseBean<Object>> choiceQuickPlayScriptDm(Map<String, Object> data) {
        return remoteDataSource.choiceQuickPlayScriptDm(data);
    }

    @Override
    public Flowable<BaseBean<PiaScriptHomeResponse>> getWorksByAuthor(Map<String, Object> data) {
        return remoteDataSource.getWorksByAuthor(data);
    }

    /**
     * The int index follows the map and is forwarded as is. The same holds for grabRedPackage,
     * sendCohesionEmoji, createOuHActivity, joinOuHActivity, loadOuHActivityInfo and
     * openBlessingBagGift. None of them passes its map through HaloInterceptor here, unlike
     * momentLoveCreate.
     */
    @Override
    public Flowable<BaseBean<BlindBoxRedPackageBean>> getRedPackageInfo(Map<String, Object> data, int index) {
        return remoteDataSource.getRedPackageInfo(data, index);
    }

    @Override
    public Flowable<BaseBean<BlindBoxRedPackageRewardResponse>> grabRedPackage(Map<String, Object> data, int index) {
        return remoteDataSource.grabRedPackage(data, index);
    }

    @Override
    public Flowable<BaseBean<IntimateEmojiPage>> getCohesionEmojiList(Map<String, Object> data) {
        return remoteDataSource.getCohesionEmojiList(data);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> sendCohesionEmoji(Map<String, Object> data, int index) {
        return remoteDataSource.sendCohesionEmoji(data, index);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> createOuHActivity(Map<String, Object> data, int index) {
        return remoteDataSource.createOuHActivity(data, index);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> joinOuHActivity(Map<String, Object> data, int index) {
        return remoteDataSource.joinOuHActivity(data, index);
    }

    @Override
    public Flowable<BaseBean<RoomOuHActivityResponse>> loadOuHActivityInfo(Map<String, Object> data, int index) {
        return remoteDataSource.loadOuHActivityInfo(data, index);
    }

    /**
     * Most club actions return Object payloads. The reads return dedicated beans such as
     * CreateClubBean, ClubDetailBean and ClubTaskResponseBean.
     */
    @Override
    public Flowable<BaseBean<Object>> applyJoinClub(Map<String, Object> data) {
        return remoteDataSource.applyJoinClub(data);
    }

    @Override
    public Flowable<BaseBean<Object>> checkApplyJoin(Map<String, Object> data) {
        return remoteDataSource.checkApplyJoin(data);
    }

    @Override
    public Flowable<BaseBean<CreateClubBean>> createClub(Map<String, Object> data) {
        return remoteDataSource.createClub(data);
    }

    @Override
    public Flowable<BaseBean<Object>> makeClubInfo(Map<String, Object> data) {
        return remoteDataSource.makeClubInfo(data);
    }

    @Override
    public Flowable<BaseBean<ClubHomeStatusBean>> getClubHomeStatus(Map<String, Object> data) {
        return remoteDataSource.getClubHomeStatus(data);
    }

    @Override
    public Flowable<BaseBean<ClubDetailBean>> getClubInfo(Map<String, Object> data) {
        return remoteDataSource.getClubInfo(data);
    }

    /**
     * Wrapped in CommonListResponse from the response package, not the CommonListBean used by the
     * other club lists, so the two wrappers need separate handling code.
     */
    @Override
    public Flowable<BaseBean<CommonListResponse<ClubBean>>> getHomeClubList(Map<String, Object> data) {
        return remoteDataSource.getHomeClubList(data);
    }

    @Override
    public Flowable<BaseBean<ClubDonateConfigBean>> getClubDonation(Map<String, Object> data) {
        return remoteDataSource.getClubDonation(data);
    }

    @Override
    public Flowable<BaseBean<ClubBuildingConfigBean>> getClubBuildConfig(Map<String, Object> data) {
        return remoteDataSource.getClubBuildConfig(data);
    }

    @Override
    public Flowable<BaseBean<CommonListBean<ClubUserBean>>> getClubUserList(Map<String, Object> data) {
        return remoteDataSource.getClubUserList(data);
    }

    @Override
    public Flowable<BaseBean<CommonListBean<ClubApplyBean>>> getClubApplyList(Map<String, Object> data) {
        return remoteDataSource.getClubApplyList(data);
    }

    @Override
    public Flowable<BaseBean<ClubChatInfoBean>> getClubChatInfo(Map<String, Object> data) {
        return remoteDataSource.getClubChatInfo(data);
    }

    @Override
    public Flowable<BaseBean<Object>> setClubChatCount(Map<String, Object> data) {
        return remoteDataSource.setClubChatCount(data);
    }

    @Override
    public Flowable<BaseBean<Object>> clubAppointPosition(Map<String, Object> data) {
        return remoteDataSource.clubAppointPosition(data);
    }

    @Override
    public Flowable<BaseBean<Object>> clubRemoveUser(Map<String, Object> data) {
        return remoteDataSource.clubRemoveUser(data);
    }

    @Override
    public Flowable<BaseBean<Object>> clubTransferPosition(Map<String, Object> data) {
        return remoteDataSource.clubTransferPosition(data);
    }

    @Override
    public Flowable<BaseBean<CommonListBean<ClubMomentBean>>> getClubMomentListReq(Map<String, Object> data) {
        return remoteDataSource.getClubMomentListReq(data);
    }

    @Override
    public Flowable<BaseBean<Object>> clubDonation(Map<String, Object> data) {
        return remoteDataSource.clubDonation(data);
    }

    @Override
    public Flowable<BaseBean<Object>> quitClub(Map<String, Object> data) {
        return remoteDataSource.quitClub(data);
    }

    @Override
    public Flowable<BaseBean<Object>> dissolveClub(Map<String, Object> data) {
        return remoteDataSource.dissolveClub(data);
    }

    @Override
    public Flowable<BaseBean<Object>> clubSignIn(Map<String, Object> data) {
        return remoteDataSource.clubSignIn(data);
    }

    @Override
    public Flowable<BaseBean<ClubTaskResponseBean>> getClubTask(Map<String, Object> data) {
        return remoteDataSource.getClubTask(data);
    }

    @Override
    public Flowable<BaseBean<SearchClubBean>> searchClub(Map<String, Object> data) {
        return remoteDataSource.searchClub(data);
    }

    @Override
    public Flowable<BaseBean<Object>> clubBuildUpgrade(Map<String, Object> data) {
        return remoteDataSource.clubBuildUpgrade(data);
    }

    @Override
    public Flowable<BaseBean<Object>> clubFortuneCatActivate(Map<String, Object> data) {
        return remoteDataSource.clubFortuneCatActivate(data);
    }

    @Override
    public Flowable<BaseBean<Object>> buyClubShopGoods(Map<String, Object> data) {
        return remoteDataSource.buyClubShopGoods(data);
    }

    @Override
    public Flowable<BaseBean<ClubShopInfoBean>> getClubShopInfo(Map<String, Object> data) {
        return remoteDataSource.getClubShopInfo(data);
    }

    @Override
    public Flowable<BaseBean<UserClubBean>> getUserClubInfo(Map<String, Object> data) {
        return remoteDataSource.getUserClubInfo(data);
    }

    @Override
    public Flowable<BaseBean<HomePopupResponse>> getHomePopupWindowList(Map<String, Object> data) {
        return remoteDataSource.getHomePopupWindowList(data);
    }

    /**
     * The gachapon calls return EggTaskResponseBean, EggAwardPoolResponseBean, CommonListBean of
     * String and EggConfig respectively.
     */
    @Override
    public Flowable<BaseBean<EggTaskResponseBean>> getGachaponTask(Map<String, Object> data) {
        return remoteDataSource.getGachaponTask(data);
    }

    @Override
    public Flowable<BaseBean<EggAwardPoolResponseBean>> getRewardPool(Map<String, Object> data) {
        return remoteDataSource.getRewardPool(data);
    }

    @Override
    public Flowable<BaseBean<Object>> pickupHide(Map<String, Object> data) {
        return remoteDataSource.pickupHide(data);
    }

    @Override
    public Flowable<BaseBean<CelebrationMallBean>> getCelebrationMall(Map<String, Object> data) {
        return remoteDataSource.getCelebrationMall(data);
    }

    /**
     * CommonListBean with String elements, so each entry is a bare string rather than a bean.
     */
    @Override
    public Flowable<BaseBean<CommonListBean<String>>> getGachaponCarousel(Map<String, Object> data) {
        return remoteDataSource.getGachaponCarousel(data);
    }

    @Override
    public Flowable<BaseBean<EggConfig>> getGachaponConfig(Map<String, Object> data) {
        return remoteDataSource.getGachaponConfig(data);
    }

    @Override
    public Flowable<BaseBean<BlindBoxGiftResponse>> getBlindBoxList(Map<String, Object> data) {
        return remoteDataSource.getBlindBoxList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> anchorApply(Map<String, Object> data) {
        return remoteDataSource.anchorApply(data);
    }

    @Override
    public Flowable<BaseBean<LiveApplyStatus>> getAnchorStatus(Map<String, Object> data) {
        return remoteDataSource.getAnchorStatus(data);
    }

    @Override
    public Flowable<BaseBean<SMSCodeBean>> getAnchorSmsCode(Map<String, Object> data) {
        return remoteDataSource.getAnchorSmsCode(data);
    }

    @Override
    public Flowable<BaseBean<LiveBannerResponse>> getAnchorRoomHomeBanners(Map<String, Object> data) {
        return remoteDataSource.getAnchorRoomHomeBanners(data);
    }

    @Override
    public Flowable<BaseBean<LiveHallResponse>> getAnchorRoomHomeList(Map<String, Object> data) {
        return remoteDataSource.getAnchorRoomHomeList(data);
    }

    @Override
    public Flowable<BaseBean<RoomBackgroundResponse>> getAnchorRoomBackgroundList(Map<String, Object> data) {
        return remoteDataSource.getAnchorRoomBackgroundList(data);
    }

    /**
     * createOne follows the map and is forwarded unchanged; this class does not choose between the
     * two creation paths the flag selects.
     */
    @Override
    public Flowable<BaseBean<LiveRoomBean>> createAnchorRoom(Map<String, Object> data, boolean createOne) {
        return remoteDataSource.createAnchorRoom(data, createOne);
    }

    @Override
    public Flowable<BaseBean<RoomHostResponse>> checkAnchorRoomEnterStatus(Map<String, Object> data) {
        return remoteDataSource.checkAnchorRoomEnterStatus(data);
    }

    @Override
    public Flowable<BaseBean<RoomEnterResponse>> getAnchorRoomAgoraToken(Map<String, Object> data) {
        return remoteDataSource.getAnchorRoomAgoraToken(data);
    }

    @Override
    public Flowable<BaseBean<LiveRoomInfo>> getAnchorRoomInfo(Map<String, Object> data) {
        return remoteDataSource.getAnchorRoomInfo(data);
    }

    @Override
    public Flowable<BaseBean<VoiceRoomUserInfo>> getAnchorRoomUserInfo(Map<String, Object> data) {
        return remoteDataSource.getAnchorRoomUserInfo(data);
    }

    @Override
    public Flowable<BaseBean<RoomObUserListResponse>> anchorRoomObUserList(Map<String, Object> data) {
        return remoteDataSource.anchorRoomObUserList(data);
    }

    @Override
    public Flowable<BaseBean<RoomUserDetailResponse>> getAnchorRoomSpecifyUser(Map<String, Object> data) {
        return remoteDataSource.getAnchorRoomSpecifyUser(data);
    }

    @Override
    public Flowable<BaseBean<RoomLockUserListResponse>> getAnchorRoomLockUserList(Map<String, Object> data) {
        return remoteDataSource.getAnchorRoomLockUserList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setAnchorRoomLockUser(Map<String, Object> data) {
        return remoteDataSource.setAnchorRoomLockUser(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> enterAnchorRoom(Map<String, Object> data) {
        return remoteDataSource.enterAnchorRoom(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> leaveAnchorRoom(Map<String, Object> data) {
        return remoteDataSource.leaveAnchorRoom(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> liveMute(Map<String, Object> data) {
        return remoteDataSource.liveMute(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> liveSitDown(Map<String, Object> data) {
        return remoteDataSource.liveSitDown(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setLiveRoomLockMic(Map<String, Object> data) {
        return remoteDataSource.setLiveRoomLockMic(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> liveMicOff(Map<String, Object> data) {
        return remoteDataSource.liveMicOff(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> liveEnableSeatLockMode(Map<String, Object> data) {
        return remoteDataSource.liveEnableSeatLockMode(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> liveApplySitDown(Map<String, Object> data, boolean waitSeat) {
        return remoteDataSource.liveApplySitDown(data, waitSeat);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> liveAgreeSitDownApply(Map<String, Object> data, boolean agreeYes) {
        return remoteDataSource.liveAgreeSitDownApply(data, agreeYes);
    }

    @Override
    public Flowable<BaseBean<RoomLockUserListResponse>> loadLiveSitDownApplyList(Map<String, Object> data) {
        return remoteDataSource.loadLiveSitDownApplyList(data);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> liveGiveGift(Map<String, Object> data) {
        return remoteDataSource.liveGiveGift(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> endLive(Map<String, Object> data) {
        return remoteDataSource.endLive(data);
    }

    @Override
    public Flowable<BaseBean<LiveStatistic>> loadLiveStatisticInfo(Map<String, Object> data) {
        return remoteDataSource.loadLiveStatisticInfo(data);
    }

    /**
     * BaseBean<Map> with a raw Map payload, as for loadLivePublish, getChangeAnchorClubPrice,
     * birthdayRewardMessage and wowRewardMessage. Keys and values are unchecked, so readers must
     * cast each entry.
     */
    @Override
    public Flowable<BaseBean<Map>> loadLiveNotice(Map<String, Object> data) {
        return remoteDataSource.loadLiveNotice(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> publishLiveNotice(Map<String, Object> data) {
        return remoteDataSource.publishLiveNotice(data);
    }

    @Override
    public Flowable<BaseBean<Map>> loadLivePublish(Map<String, Object> data) {
        return remoteDataSource.loadLivePublish(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> publishLiveRoom(Map<String, Object> data) {
        return remoteDataSource.publishLiveRoom(data);
    }

    @Override
    public Flowable<BaseBean<LiveAnchorCenterInfo>> getAnchorCenter(Map<String, Object> data) {
        return remoteDataSource.getAnchorCenter(data);
    }

    @Override
    public Flowable<BaseBean<LiveHistoryResponse>> loadLiveHistory(Map<String, Object> data) {
        return remoteDataSource.loadLiveHistory(data);
    }

    @Override
    public Flowable<BaseBean<LiveNoticeResponse>> getAnchorNotices(Map<String, Object> data) {
        return remoteDataSource.getAnchorNotices(data);
    }

    @Override
    public Flowable<BaseBean<LiveIncomeInfo>> getAnchorIncomeInfo(Map<String, Object> data) {
        return remoteDataSource.getAnchorIncomeInfo(data);
    }

    @Override
    public Flowable<BaseBean<LiveIncomeListResponse>> getAnchorIncomeList(Map<String, Object> data) {
        return remoteDataSource.getAnchorIncomeList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> changeAnchorClub(Map<String, Object> data) {
        return remoteDataSource.changeAnchorClub(data);
    }

    @Override
    public Flowable<BaseBean<Map>> getChangeAnchorClubPrice(Map<String, Object> data) {
        return remoteDataSource.getChangeAnchorClubPrice(data);
    }

    @Override
    public Flowable<BaseBean<LiveFansResponse>> getAnchorClubUserList(Map<String, Object> data) {
        return remoteDataSource.getAnchorClubUserList(data);
    }

    @Override
    public Flowable<BaseBean<LivePKInfo>> getPkInfo(Map<String, Object> data) {
        return remoteDataSource.getPkInfo(data);
    }

    /**
     * The payload is a bare List of LiveAnchor rather than a response wrapper.
     */
    @Override
    public Flowable<BaseBean<List<LiveAnchor>>> refreshPkList(Map<String, Object> data) {
        return remoteDataSource.refreshPkList(data);
    }

    /**
     * open follows the map, as receiver does in pKInviteSend; both flags are forwarded without
     * being read in this class.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> pKRandomMatch(Map<String, Object> data, boolean open) {
        return remoteDataSource.pKRandomMatch(data, open);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> pKInviteSend(Map<String, Object> data, boolean receiver) {
        return remoteDataSource.pKInviteSend(data, receiver);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> pKInviteHandle(Map<String, Object> data) {
        return remoteDataSource.pKInviteHandle(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> pkSwitchSet(Map<String, Object> data) {
        return remoteDataSource.pkSwitchSet(data);
    }

    @Override
    public Flowable<BaseBean<RoomObUserListResponse>> getAnchorRoomAdminUserList(Map<String, Object> data) {
        return remoteDataSource.getAnchorRoomAdminUserList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setAnchorRoomAdminUser(Map<String, Object> data) {
        return remoteDataSource.setAnchorRoomAdminUser(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> anchorEnableScoreMode(Map<String, Object> data) {
        return remoteDataSource.anchorEnableScoreMode(data);
    }

    @Override
    public Flowable<BaseBean<LiveSleepInfoBean>> anchorRoomBedInfo(Map<String, Object> data) {
        return remoteDataSource.anchorRoomBedInfo(data);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> anchorUnlockBed(Map<String, Object> data) {
        return remoteDataSource.anchorUnlockBed(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> anchorGoToBed(Map<String, Object> data) {
        return remoteDataSource.anchorGoToBed(data);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> anchorBuyAllBed(Map<String, Object> data) {
        return remoteDataSource.anchorBuyAllBed(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> anchorSleepInviteReport(Map<String, Object> data) {
        return remoteDataSource.anchorSleepInviteReport(data);
    }

    @Override
    public Flowable<BaseBean<LiveSleepBedInviteInfo>> anchorSleepInviteInfo(Map<String, Object> data) {
        return remoteDataSource.anchorSleepInviteInfo(data);
    }

    @Override
    public Flowable<BaseBean<MessageBoardResponse>> getMessageBoardList(Map<String, Object> data) {
        return remoteDataSource.getMessageBoardList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> createMessage(Map<String, Object> data) {
        return remoteDataSource.createMessage(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> upMessage(Map<String, Object> data) {
        return remoteDataSource.upMessage(data);
    }

    @Override
    public Flowable<BaseBean<BlessingBagResponse>> openBlessingBagGift(Map<String, Object> data, int index) {
        return remoteDataSource.openBlessingBagGift(data, index);
    }

    @Override
    public Flowable<BaseBean<RoomActivityBean>> roomActivityBanner(Map<String, Object> data) {
        return remoteDataSource.roomActivityBanner(data);
    }

    @Override
    public Flowable<BaseBean<VoiceChangeResponse>> roomHaloSpeakerList(Map<String, Object> data) {
        return remoteDataSource.roomHaloSpeakerList(data);
    }

    @Override
    public Flowable<BaseBean<EnergyActivityHomeResponse>> sendGiftActivityHome(Map<String, Object> data) {
        return remoteDataSource.sendGiftActivityHome(data);
    }

    @Override
    public Flowable<BaseBean<EnergyActivityRank>> sendGiftActivityRank(Map<String, Object> data) {
        return remoteDataSource.sendGiftActivityRank(data);
    }

    /**
     * Typed as Map<String, Object>, unlike the raw Map payloads above, so keys are known to be
     * strings but values still need casting; sudGetCode has the same payload type.
     */
    @Override
    public Flowable<BaseBean<Map<String, Object>>> sendGiftActivityExchange(Map<String, Object> data) {
        return remoteDataSource.sendGiftActivityExchange(data);
    }

    @Override
    public Flowable<BaseBean<Map<String, Object>>> sudGetCode(Map<String, Object> data) {
        return remoteDataSource.sudGetCode(data);
    }

    /**
     * The payload is a bare List of GameModel from the sud bean package.
     */
    @Override
    public Flowable<BaseBean<List<GameModel>>> sudGameList(Map<String, Object> data) {
        return remoteDataSource.sudGameList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> sudAddRobot(Map<String, Object> data) {
        return remoteDataSource.sudAddRobot(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> sudChooseGame(Map<String, Object> data) {
        return remoteDataSource.sudChooseGame(data);
    }

    @Override
    public Flowable<BaseBean<SongSheetPageBean>> loadSongSheets(Map<String, Object> data) {
        return remoteDataSource.loadSongSheets(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> createSongSheet(Map<String, Object> data) {
        return remoteDataSource.createSongSheet(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteSongSheet(Map<String, Object> data) {
        return remoteDataSource.deleteSongSheet(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setTopSongSheet(Map<String, Object> data) {
        return remoteDataSource.setTopSongSheet(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> updateSongSheet(Map<String, Object> data) {
        return remoteDataSource.updateSongSheet(data);
    }

    @Override
    public Flowable<BaseBean<SongPageBean>> loadSongs(Map<String, Object> data) {
        return remoteDataSource.loadSongs(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> addSong(Map<String, Object> data) {
        return remoteDataSource.addSong(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteSong(Map<String, Object> data) {
        return remoteDataSource.deleteSong(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setTopSong(Map<String, Object> data) {
        return remoteDataSource.setTopSong(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> moveSong(Map<String, Object> data) {
        return remoteDataSource.moveSong(data);
    }

    /**
     * getAnchorSongList and getRoomSongList return different wrappers, LiveUserSongWrapBean and
     * LiveSongWaitingBean, and bookRoomSong returns GiftSendResponse, not a song type.
     */
    @Override
    public Flowable<BaseBean<LiveUserSongWrapBean>> getAnchorSongList(Map<String, Object> data) {
        return remoteDataSource.getAnchorSongList(data);
    }

    @Override
    public Flowable<BaseBean<LiveSongWaitingBean>> getRoomSongList(Map<String, Object> data) {
        return remoteDataSource.getRoomSongList(data);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> bookRoomSong(Map<String, Object> data) {
        return remoteDataSource.bookRoomSong(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setRoomSongTop(Map<String, Object> data) {
        return remoteDataSource.setRoomSongTop(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> deleteRoomSong(Map<String, Object> data) {
        return remoteDataSource.deleteRoomSong(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> addMicRoomSong(Map<String, Object> data) {
        return remoteDataSource.addMicRoomSong(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> addBossInfo(Map<String, Object> data) {
        return remoteDataSource.addBossInfo(data);
    }

    @Override
    public Flowable<BaseBean<RoomObUserListResponse>> getBossList(Map<String, Object> data) {
        return remoteDataSource.getBossList(data);
    }

    @Override
    public Flowable<BaseBean<LiveSongBookInfo>> roomBookConfirmInfo(Map<String, Object> data) {
        return remoteDataSource.roomBookConfirmInfo(data);
    }

    /**
     * LiveHallResponse is also the payload of getAnchorRoomHomeList.
     */
    @Override
    public Flowable<BaseBean<LiveHallResponse>> getAnchorRoomRecommendList(Map<String, Object> data) {
        return remoteDataSource.getAnchorRoomRecommendList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> sendPlatformMsg(Map<String, Object> data) {
        return remoteDataSource.sendPlatformMsg(data);
    }

    @Override
    public Flowable<BaseBean<PlatformMessage>> getPlatformMsg(Map<String, Object> data) {
        return remoteDataSource.getPlatformMsg(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> setPlatformMsgInvisible(Map<String, Object> data) {
        return remoteDataSource.setPlatformMsgInvisible(data);
    }

    /**
     * The payload is a bare List of String.
     */
    @Override
    public Flowable<BaseBean<List<String>>> getRoomQuickMsg(Map<String, Object> data) {
        return remoteDataSource.getRoomQuickMsg(data);
    }

    /**
     * The noDm calls reuse several game and script types: GameUserBean, GameRoomInfoBean,
     * GameWaitingRoomBean, MemberPageBean, ScriptPageBean and MyScriptListBean. A change to any of
     * those beans affects both families.
     */
    @Override
    public Flowable<BaseBean<NoDmWaitingPageBean>> loadNoDmWaitingList(Map<String, Object> data) {
        return remoteDataSource.loadNoDmWaitingList(data);
    }

    @Override
    public Flowable<BaseBean<ScriptPageBean>> loadNoDmScriptLibList(Map<String, Object> data) {
        return remoteDataSource.loadNoDmScriptLibList(data);
    }

    @Override
    public Flowable<BaseBean<MyScriptListBean>> getMyNoDmScripts(Map<String, Object> data) {
        return remoteDataSource.getMyNoDmScripts(data);
    }

    /**
     * createNoDmRoom and noDmQuickStart both return NoDmWaitingRoomBean.
     */
    @Override
    public Flowable<BaseBean<NoDmWaitingRoomBean>> createNoDmRoom(Map<String, Object> data) {
        return remoteDataSource.createNoDmRoom(data);
    }

    @Override
    public Flowable<BaseBean<NoDmWaitingRoomBean>> noDmQuickStart(Map<String, Object> data) {
        return remoteDataSource.noDmQuickStart(data);
    }

    @Override
    public Flowable<BaseBean<RoomHostResponse>> loadNoDmRoomHost(Map<String, Object> data) {
        return remoteDataSource.loadNoDmRoomHost(data);
    }

    @Override
    public Flowable<BaseBean<GameUserBean>> noDmRoomUserInfo(Map<String, Object> data) {
        return remoteDataSource.noDmRoomUserInfo(data);
    }

    @Override
    public Flowable<BaseBean<GameRoomInfoBean>> noDmRoomInfo(Map<String, Object> data) {
        return remoteDataSource.noDmRoomInfo(data);
    }

    @Override
    public Flowable<BaseBean<GameWaitingRoomBean>> noDmWaitingRoomInfo(Map<String, Object> data) {
        return remoteDataSource.noDmWaitingRoomInfo(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmSitDown(Map<String, Object> data) {
        return remoteDataSource.noDmSitDown(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmStandUp(Map<String, Object> data) {
        return remoteDataSource.noDmStandUp(data);
    }

    /**
     * ready precedes the map, matching the order of the game-room ready call.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> noDmReady(boolean ready, Map<String, Object> data) {
        return remoteDataSource.noDmReady(ready, data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmMute(Map<String, Object> data) {
        return remoteDataSource.noDmMute(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmUnmute(Map<String, Object> data) {
        return remoteDataSource.noDmUnmute(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmChooseScript(Map<String, Object> data) {
        return remoteDataSource.noDmChooseScript(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmSetCharacter(Map<String, Object> data) {
        return remoteDataSource.noDmSetCharacter(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmNextStage(Map<String, Object> data) {
        return remoteDataSource.noDmNextStage(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmReqDisBan(Map<String, Object> data) {
        return remoteDataSource.noDmReqDisBan(data);
    }

    @Override
    public Flowable<BaseBean<NoDmExitVote>> noDmDisBandInfo(Map<String, Object> data) {
        return remoteDataSource.noDmDisBandInfo(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmUpdateRoom(Map<String, Object> data) {
        return remoteDataSource.noDmUpdateRoom(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmInvite(Map<String, Object> data) {
        return remoteDataSource.noDmInvite(data);
    }

    @Override
    public Flowable<BaseBean<GiftSendResponse>> noDmSendGiftToDm(Map<String, Object> data) {
        return remoteDataSource.noDmSendGiftToDm(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmMicOff(Map<String, Object> data) {
        return remoteDataSource.noDmMicOff(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> noDmLimitUser(Map<String, Object> data) {
        return remoteDataSource.noDmLimitUser(data);
    }

    @Override
    public Flowable<BaseBean<MemberPageBean>> noDmMemberList(Map<String, Object> data) {
        return remoteDataSource.noDmMemberList(data);
    }

    @Override
    public Flowable<BaseBean<SoupRecommendPage>> noDmRecommendRoom(Map<String, Object> data) {
        return remoteDataSource.noDmRecommendRoom(data);
    }

    /**
     * The payload is a bare List of NoDmScript rather than a page wrapper.
     */
    @Override
    public Flowable<BaseBean<List<NoDmScript>>> noDmRecommendScript(Map<String, Object> data) {
        return remoteDataSource.noDmRecommendScript(data);
    }

    /**
     * visible follows the map and is forwarded unchanged.
     */
    @Override
    public Flowable<BaseBean<SimpleBean>> setMomentVisibility(Map<String, Object> data, boolean visible) {
        return remoteDataSource.setMomentVisibility(data, visible);
    }

    @Override
    public Flowable<BaseBean<QiQiActivityBean>> qixiActivityHome(Map<String, Object> data) {
        return remoteDataSource.qixiActivityHome(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> qixiExchange(Map<String, Object> data) {
        return remoteDataSource.qixiExchange(data);
    }

    /**
     * qixiTasks and qixiTaskPickUpTask both return a bare List of QiQiTaskBean.
     */
    @Override
    public Flowable<BaseBean<List<QiQiTaskBean>>> qixiTasks(Map<String, Object> data) {
        return remoteDataSource.qixiTasks(data);
    }

    @Override
    public Flowable<BaseBean<List<QiQiTaskBean>>> qixiTaskPickUpTask(Map<String, Object> data) {
        return remoteDataSource.qixiTaskPickUpTask(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> qixiBindUser(Map<String, Object> data) {
        return remoteDataSource.qixiBindUser(data);
    }

    /**
     * The only forwarder that changes its input. A positive moment sends the map returned by
     * HaloInterceptor.processHostPortInRoom, and any other value sends data itself. In both
     * branches moment is also forwarded, so the delegate receives the same int the caller passed.
     */
    @Override
    public Flowable<BaseBean<GiftSendResponse>> momentLoveCreate(Map<String, Object> data, int moment) {
        // Only strictly positive values take the processing path. For example, moment 3 sends the
        // processed map, while moment 0 or -1 skips to the plain call at the end.
        if (moment > 0) {
            // The map returned by the interceptor, not data, is what the delegate receives in this
            // branch; data is not used again after this call.
            Map<String, Object> result = HaloInterceptor.processHostPortInRoom(data, moment);
            // moment is passed along as well as the processed map, so the delegate sees the
            // caller's value, here one known to be above zero.
            return remoteDataSource.momentLoveCreate(result, moment);
        }
        // Reached for zero and negative moment values; the caller's map goes out as is, exactly
        // like the other forwarders.
        return remoteDataSource.momentLoveCreate(data, moment);
    }

    @Override
    public Flowable<BaseBean<ConfessionPageBean>> momentLoveList(Map<String, Object> data) {
        return remoteDataSource.momentLoveList(data);
    }

    @Override
    public Flowable<BaseBean<ConfessionCountBean>> momentLoveCount(Map<String, Object> data) {
        return remoteDataSource.momentLoveCount(data);
    }

    @Override
    public Flowable<BaseBean<BirthdayActivityBean>> birthdayActivityHome(Map<String, Object> data) {
        return remoteDataSource.birthdayActivityHome(data);
    }

    @Override
    public Flowable<BaseBean<PlayCountBean>> birthdayPlay(Map<String, Object> data) {
        return remoteDataSource.birthdayPlay(data);
    }

    /**
     * The payload reuses QiQiRewardGiftBean from the qixi bean package, as a bare List.
     */
    @Override
    public Flowable<BaseBean<List<QiQiRewardGiftBean>>> birthdayBoxReward(Map<String, Object> data) {
        return remoteDataSource.birthdayBoxReward(data);
    }

    @Override
    public Flowable<BaseBean<Map>> birthdayRewardMessage(Map<String, Object> data) {
        return remoteDataSource.birthdayRewardMessage(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> propExchange(Map<String, Object> data) {
        return remoteDataSource.propExchange(data);
    }

    /**
     * The wow calls each have their own result type, except wowPickup, which returns SimpleBean,
     * and wowRewardMessage, which returns a raw Map.
     */
    @Override
    public Flowable<BaseBean<WowActivityConfig>> wowActivityConfig(Map<String, Object> data) {
        return remoteDataSource.wowActivityConfig(data);
    }

    @Override
    public Flowable<BaseBean<WowActivityBean>> wowActivityHome(Map<String, Object> data) {
        return remoteDataSource.wowActivityHome(data);
    }

    @Override
    public Flowable<BaseBean<WowProbabilityBean>> wowProbability(Map<String, Object> data) {
        return remoteDataSource.wowProbability(data);
    }

    @Override
    public Flowable<BaseBean<WowRecordListBean>> wowRecordList(Map<String, Object> data) {
        return remoteDataSource.wowRecordList(data);
    }

    @Override
    public Flowable<BaseBean<WowRewardListBean>> wowActivityJoin(Map<String, Object> data) {
        return remoteDataSource.wowActivityJoin(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> wowPickup(Map<String, Object> data) {
        return remoteDataSource.wowPickup(data);
    }

    @Override
    public Flowable<BaseBean<Map>> wowRewardMessage(Map<String, Object> data) {
        return remoteDataSource.wowRewardMessage(data);
    }

    @Override
    public Flowable<BaseBean<ScriptCategoryListBean>> scriptCategoryList(Map<String, Object> data) {
        return remoteDataSource.scriptCategoryList(data);
    }

    /**
     * Returns AuthorizeScripSettingBean, the same type as getAuthorizeSetting, not a
     * category-specific bean.
     */
    @Override
    public Flowable<BaseBean<AuthorizeScripSettingBean>> scriptCategoryDetail(Map<String, Object> data) {
        return remoteDataSource.scriptCategoryDetail(data);
    }

    /**
     * TwelveCardData is shared by cardList, cardPlay and twelveCardJoin.
     */
    @Override
    public Flowable<BaseBean<TwelveCardData>> cardList(Map<String, Object> data) {
        return remoteDataSource.cardList(data);
    }

    @Override
    public Flowable<BaseBean<TwelveCardData>> cardPlay(Map<String, Object> data) {
        return remoteDataSource.cardPlay(data);
    }

    @Override
    public Flowable<BaseBean<TwelveStarRewardData>> twelveStarReward(Map<String, Object> data) {
        return remoteDataSource.twelveStarReward(data);
    }

    @Override
    public Flowable<BaseBean<TwelveRankData>> twelveRankList(Map<String, Object> data) {
        return remoteDataSource.twelveRankList(data);
    }

    @Override
    public Flowable<BaseBean<TwelveHomeData>> twelveHome(Map<String, Object> data) {
        return remoteDataSource.twelveHome(data);
    }

    @Override
    public Flowable<BaseBean<TwelveWallData>> twelveCardWall(Map<String, Object> data) {
        return remoteDataSource.twelveCardWall(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> twelvePickUp(Map<String, Object> data) {
        return remoteDataSource.twelvePickUp(data);
    }

    @Override
    public Flowable<BaseBean<TwelveCardData>> twelveCardJoin(Map<String, Object> data) {
        return remoteDataSource.twelveCardJoin(data);
    }

    /**
     * userNameList returns WearNameData, and its paired action wearOrTakeOffName returns
     * SimpleBean.
     */
    @Override
    public Flowable<BaseBean<WearNameData>> userNameList(Map<String, Object> data) {
        return remoteDataSource.userNameList(data);
    }

    @Override
    public Flowable<BaseBean<SimpleBean>> wearOrTakeOffName(Map<String, Object> data) {
        return remoteDataSource.wearOrTakeOffName(data);
    }
}
