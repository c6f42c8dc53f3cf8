package com.torrino.halo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.databinding.ActivityAboutHaloBindingImpl;
import com.torrino.halo.databinding.ActivityAchievementDetailBindingImpl;
import com.torrino.halo.databinding.ActivityAchievementHomeBindingImpl;
import com.torrino.halo.databinding.ActivityActivityBirthdayHomeBindingImpl;
import com.torrino.halo.databinding.ActivityActivityEnergyHomeBindingImpl;
import com.torrino.halo.databinding.ActivityActivityEnergyRankBindingImpl;
import com.torrino.halo.databinding.ActivityActivityExchangeBindingImpl;
import com.torrino.halo.databinding.ActivityActivityQiqiHomeBindingImpl;
import com.torrino.halo.databinding.ActivityActivityWowHomeBindingImpl;
import com.torrino.halo.databinding.ActivityAuthorizeLetterBindingImpl;
import com.torrino.halo.databinding.ActivityAuthorizeScriptBindingImpl;
import com.torrino.halo.databinding.ActivityAutoRenewBindingImpl;
import com.torrino.halo.databinding.ActivityBackpackBindingImpl;
import com.torrino.halo.databinding.ActivityBackpackDmBindingImpl;
import com.torrino.halo.databinding.ActivityBindAccountBindingImpl;
import com.torrino.halo.databinding.ActivityBlindBoxGiftHomeBindingImpl;
import com.torrino.halo.databinding.ActivityChargeBindingImpl;
import com.torrino.halo.databinding.ActivityChargeHistoryBindingImpl;
import com.torrino.halo.databinding.ActivityChildModeHomeBindingImpl;
import com.torrino.halo.databinding.ActivityChildModePasswordBindingImpl;
import com.torrino.halo.databinding.ActivityClubCreateBindingImpl;
import com.torrino.halo.databinding.ActivityClubHomeBindingImpl;
import com.torrino.halo.databinding.ActivityClubMallBindingImpl;
import com.torrino.halo.databinding.ActivityClubMemberListBindingImpl;
import com.torrino.halo.databinding.ActivityClubRecommendBindingImpl;
import com.torrino.halo.databinding.ActivityClubTaskBindingImpl;
import com.torrino.halo.databinding.ActivityCommentDetailBindingImpl;
import com.torrino.halo.databinding.ActivityCommentSendSuccessBindingImpl;
import com.torrino.halo.databinding.ActivityCommonRecyclerviewBindingImpl;
import com.torrino.halo.databinding.ActivityConfessionAnimBindingImpl;
import com.torrino.halo.databinding.ActivityConfessionListBindingImpl;
import com.torrino.halo.databinding.ActivityCreditAppealBindingImpl;
import com.torrino.halo.databinding.ActivityCreditScoreBindingImpl;
import com.torrino.halo.databinding.ActivityDeleteScriptBindingImpl;
import com.torrino.halo.databinding.ActivityDestoryAccountBindingImpl;
import com.torrino.halo.databinding.ActivityDestoryProtocolBindingImpl;
import com.torrino.halo.databinding.ActivityDestoryValidateBindingImpl;
import com.torrino.halo.databinding.ActivityDialogRecommendRoomBindingImpl;
import com.torrino.halo.databinding.ActivityDmCommentBindingImpl;
import com.torrino.halo.databinding.ActivityDmCommentEditBindingImpl;
import com.torrino.halo.databinding.ActivityDmCommentListBindingImpl;
import com.torrino.halo.databinding.ActivityDmHomeBindingImpl;
import com.torrino.halo.databinding.ActivityDmLoginBindingImpl;
import com.torrino.halo.databinding.ActivityDmOnlineUserBindingImpl;
import com.torrino.halo.databinding.ActivityDmPlayedListBindingImpl;
import com.torrino.halo.databinding.ActivityDmRoomBindingImpl;
import com.torrino.halo.databinding.ActivityEmptyBindingImpl;
import com.torrino.halo.databinding.ActivityFactorSearchBindingImpl;
import com.torrino.halo.databinding.ActivityFansCenterBindingImpl;
import com.torrino.halo.databinding.ActivityFansGiftBillBindingImpl;
import com.torrino.halo.databinding.ActivityFansGroupListBindingImpl;
import com.torrino.halo.databinding.ActivityFollowerFanBindingImpl;
import com.torrino.halo.databinding.ActivityGameBindingImpl;
import com.torrino.halo.databinding.ActivityGameCluesChoiceBindingImpl;
import com.torrino.halo.databinding.ActivityGameCluesListBindingImpl;
import com.torrino.halo.databinding.ActivityGameCluesTransBindingImpl;
import com.torrino.halo.databinding.ActivityGameCommentDetailBindingImpl;
import com.torrino.halo.databinding.ActivityGameCommentEditBindingImpl;
import com.torrino.halo.databinding.ActivityGameDetailBindingImpl;
import com.torrino.halo.databinding.ActivityGameEndBindingImpl;
import com.torrino.halo.databinding.ActivityGameGoodsTransBindingImpl;
import com.torrino.halo.databinding.ActivityGameHistoryBindingImpl;
import com.torrino.halo.databinding.ActivityGameInventBindingImpl;
import com.torrino.halo.databinding.ActivityGamePrepareBindingImpl;
import com.torrino.halo.databinding.ActivityGameScriptBindingImpl;
import com.torrino.halo.databinding.ActivityGameVoteChoiceBindingImpl;
import com.torrino.halo.databinding.ActivityGameVoteResultBindingImpl;
import com.torrino.halo.databinding.ActivityGiftWallBindingImpl;
import com.torrino.halo.databinding.ActivityGroupDetailBindingImpl;
import com.torrino.halo.databinding.ActivityHaloMailsBindingImpl;
import com.torrino.halo.databinding.ActivityHaloProBindingImpl;
import com.torrino.halo.databinding.ActivityHaloResourceBindingImpl;
import com.torrino.halo.databinding.ActivityHomeScriptFilterBindingImpl;
import com.torrino.halo.databinding.ActivityInviteBindingImpl;
import com.torrino.halo.databinding.ActivityKtvMusicHomeBindingImpl;
import com.torrino.halo.databinding.ActivityLiveApplyBindingImpl;
import com.torrino.halo.databinding.ActivityLiveCenterBindingImpl;
import com.torrino.halo.databinding.ActivityLiveCreateBindingImpl;
import com.torrino.halo.databinding.ActivityLiveEndBindingImpl;
import com.torrino.halo.databinding.ActivityLiveFansBindingImpl;
import com.torrino.halo.databinding.ActivityLiveInviteBindingImpl;
import com.torrino.halo.databinding.ActivityLiveNoticeBindingImpl;
import com.torrino.halo.databinding.ActivityLiveRoomBindingImpl;
import com.torrino.halo.databinding.ActivityLiveRuleBindingImpl;
import com.torrino.halo.databinding.ActivityLiveWithdrawBindingImpl;
import com.torrino.halo.databinding.ActivityLoginBindingImpl;
import com.torrino.halo.databinding.ActivityMainLayoutBindingImpl;
import com.torrino.halo.databinding.ActivityMallBindingImpl;
import com.torrino.halo.databinding.ActivityMallItemListBindingImpl;
import com.torrino.halo.databinding.ActivityMedalHomeBindingImpl;
import com.torrino.halo.databinding.ActivityMedalUserHomeBindingImpl;
import com.torrino.halo.databinding.ActivityMessageClubTeamBindingImpl;
import com.torrino.halo.databinding.ActivityMessageP2pBindingImpl;
import com.torrino.halo.databinding.ActivityMessageSetP2pBindingImpl;
import com.torrino.halo.databinding.ActivityMessageSetTeamBindingImpl;
import com.torrino.halo.databinding.ActivityMessageSystemBindingImpl;
import com.torrino.halo.databinding.ActivityMessageTeamBindingImpl;
import com.torrino.halo.databinding.ActivityMessageTeamMemberBindingImpl;
import com.torrino.halo.databinding.ActivityMineScriptBindingImpl;
import com.torrino.halo.databinding.ActivityMomentDetail2BindingImpl;
import com.torrino.halo.databinding.ActivityMomentDetailBindingImpl;
import com.torrino.halo.databinding.ActivityMomentEditBindingImpl;
import com.torrino.halo.databinding.ActivityMomentListForUserBindingImpl;
import com.torrino.halo.databinding.ActivityMomentMsgBindingImpl;
import com.torrino.halo.databinding.ActivityMomentScriptListBindingImpl;
import com.torrino.halo.databinding.ActivityMomentShareBindingImpl;
import com.torrino.halo.databinding.ActivityMusicCenterBindingImpl;
import com.torrino.halo.databinding.ActivityMyVoteHistoryBindingImpl;
import com.torrino.halo.databinding.ActivityNftDetailMallBindingImpl;
import com.torrino.halo.databinding.ActivityNftDetailUserBindingImpl;
import com.torrino.halo.databinding.ActivityNftDownloadBindingImpl;
import com.torrino.halo.databinding.ActivityNftHomeMallBindingImpl;
import com.torrino.halo.databinding.ActivityNftHomeUserBindingImpl;
import com.torrino.halo.databinding.ActivityNftOwnerListBindingImpl;
import com.torrino.halo.databinding.ActivityNoDmScriptCommentEditBindingImpl;
import com.torrino.halo.databinding.ActivityNodmHomeBindingImpl;
import com.torrino.halo.databinding.ActivityNoviceBindingImpl;
import com.torrino.halo.databinding.ActivityNoviceProfileBindingImpl;
import com.torrino.halo.databinding.ActivityObHomeBindingImpl;
import com.torrino.halo.databinding.ActivityOneKeyPlayBindingImpl;
import com.torrino.halo.databinding.ActivityOneKeyPlayListBindingImpl;
import com.torrino.halo.databinding.ActivityOneKeyPlayResponseBindingImpl;
import com.torrino.halo.databinding.ActivityOneRankingListBindingImpl;
import com.torrino.halo.databinding.ActivityPhoneBindingImpl;
import com.torrino.halo.databinding.ActivityPiaScriptDetailBindingImpl;
import com.torrino.halo.databinding.ActivityPiaScriptHomeBindingImpl;
import com.torrino.halo.databinding.ActivityPiaScriptHomeListBindingImpl;
import com.torrino.halo.databinding.ActivityPiaScriptRoomBindingImpl;
import com.torrino.halo.databinding.ActivityPiaScriptSearchBindingImpl;
import com.torrino.halo.databinding.ActivityProfileGuideAvatarBindingImpl;
import com.torrino.halo.databinding.ActivityProfileGuideSexBindingImpl;
import com.torrino.halo.databinding.ActivityPublisherDetailBindingImpl;
import com.torrino.halo.databinding.ActivityRankingListBindingImpl;
import com.torrino.halo.databinding.ActivityRankingVoteBindingImpl;
import com.torrino.halo.databinding.ActivityRecommendUserBindingImpl;
import com.torrino.halo.databinding.ActivityRelationshipCreateBindingImpl;
import com.torrino.halo.databinding.ActivityRemarkBindingImpl;
import com.torrino.halo.databinding.ActivityReportBindingImpl;
import com.torrino.halo.databinding.ActivityRuleCommonBindingImpl;
import com.torrino.halo.databinding.ActivityScriptCategoryBindingImpl;
import com.torrino.halo.databinding.ActivityScriptCommentEditBindingImpl;
import com.torrino.halo.databinding.ActivityScriptCommentListBindingImpl;
import com.torrino.halo.databinding.ActivityScriptDetailBindingImpl;
import com.torrino.halo.databinding.ActivityScriptFilterBindingImpl;
import com.torrino.halo.databinding.ActivityScriptSummaryBindingImpl;
import com.torrino.halo.databinding.ActivitySearchUserBindingImpl;
import com.torrino.halo.databinding.ActivitySettingBindingImpl;
import com.torrino.halo.databinding.ActivityShareAchievementBindingImpl;
import com.torrino.halo.databinding.ActivityShareAchievementItemBindingImpl;
import com.torrino.halo.databinding.ActivityShareDmCommentBindingImpl;
import com.torrino.halo.databinding.FragmentBackpackBindingImpl;
import com.torrino.halo.databinding.FragmentBackpackDecorateBindingImpl;
import com.torrino.halo.databinding.FragmentBirthdayMallBindingImpl;
import com.torrino.halo.databinding.FragmentBirthdayPoolBindingImpl;
import com.torrino.halo.databinding.FragmentBirthdayRewardBindingImpl;
import com.torrino.halo.databinding.FragmentBlackListBindingImpl;
import com.torrino.halo.databinding.FragmentClubListBindingImpl;
import com.torrino.halo.databinding.FragmentCollectGoodsBindingImpl;
import com.torrino.halo.databinding.FragmentCommonListBindingImpl;
import com.torrino.halo.databinding.FragmentCommonRecyclerviewBindingImpl;
import com.torrino.halo.databinding.FragmentConfeesionListBindingImpl;
import com.torrino.halo.databinding.FragmentDecorationCoverBindingImpl;
import com.torrino.halo.databinding.FragmentDecorationSeatBindingImpl;
import com.torrino.halo.databinding.FragmentDecorationSkinBindingImpl;
import com.torrino.halo.databinding.FragmentDmCommentDetailBindingImpl;
import com.torrino.halo.databinding.FragmentDmCommentListBindingImpl;
import com.torrino.halo.databinding.FragmentDmDetailInfoBindingImpl;
import com.torrino.halo.databinding.FragmentDmMomentCommentBindingImpl;
import com.torrino.halo.databinding.FragmentFactorSearchBindingImpl;
import com.torrino.halo.databinding.FragmentFansGroupBindingImpl;
import com.torrino.halo.databinding.FragmentFollowerFanBindingImpl;
import com.torrino.halo.databinding.FragmentFriendListBindingImpl;
import com.torrino.halo.databinding.FragmentFriendSearchBindingImpl;
import com.torrino.halo.databinding.FragmentGameAppointBindingImpl;
import com.torrino.halo.databinding.FragmentGameClueCategoryBindingImpl;
import com.torrino.halo.databinding.FragmentGameClueListBindingImpl;
import com.torrino.halo.databinding.FragmentGameEndBindingImpl;
import com.torrino.halo.databinding.FragmentGameGoodsBindingImpl;
import com.torrino.halo.databinding.FragmentGameMessageBindingImpl;
import com.torrino.halo.databinding.FragmentGameNoteBindingImpl;
import com.torrino.halo.databinding.FragmentGamePiaBindingImpl;
import com.torrino.halo.databinding.FragmentGamePlayingBindingImpl;
import com.torrino.halo.databinding.FragmentGameScriptBindingImpl;
import com.torrino.halo.databinding.FragmentGameTableBindingImpl;
import com.torrino.halo.databinding.FragmentGameTableNodmBindingImpl;
import com.torrino.halo.databinding.FragmentGiftPageBindingImpl;
import com.torrino.halo.databinding.FragmentGiftTabBindingImpl;
import com.torrino.halo.databinding.FragmentGroupBindingImpl;
import com.torrino.halo.databinding.FragmentGroupChildBindingImpl;
import com.torrino.halo.databinding.FragmentHomePageBindingImpl;
import com.torrino.halo.databinding.FragmentInputPhoneNumBindingImpl;
import com.torrino.halo.databinding.FragmentInviteCodeBindingImpl;
import com.torrino.halo.databinding.FragmentKtvBindingImpl;
import com.torrino.halo.databinding.FragmentKtvMusicListBindingImpl;
import com.torrino.halo.databinding.FragmentKtvMusicSetBindingImpl;
import com.torrino.halo.databinding.FragmentLiveApplyFirstBindingImpl;
import com.torrino.halo.databinding.FragmentLiveApplyProtocolBindingImpl;
import com.torrino.halo.databinding.FragmentLiveApplySecondBindingImpl;
import com.torrino.halo.databinding.FragmentLiveApplyThirdBindingImpl;
import com.torrino.halo.databinding.FragmentLiveRoomHallBindingImpl;
import com.torrino.halo.databinding.FragmentLiveRoomHallTabBindingImpl;
import com.torrino.halo.databinding.FragmentLiveRoomPkBindingImpl;
import com.torrino.halo.databinding.FragmentLiveRoomSongBindingImpl;
import com.torrino.halo.databinding.FragmentLiveRoomTableBindingImpl;
import com.torrino.halo.databinding.FragmentLiveSleepBindingImpl;
import com.torrino.halo.databinding.FragmentLiveSongBookBindingImpl;
import com.torrino.halo.databinding.FragmentLiveSongWaittingBindingImpl;
import com.torrino.halo.databinding.FragmentMedalListBindingImpl;
import com.torrino.halo.databinding.FragmentMinePrivacyBindingImpl;
import com.torrino.halo.databinding.FragmentMomentsBindingImpl;
import com.torrino.halo.databinding.FragmentMusicListBindingImpl;
import com.torrino.halo.databinding.FragmentMyscriptCommonBindingImpl;
import com.torrino.halo.databinding.FragmentNftDownloadInfoBindingImpl;
import com.torrino.halo.databinding.FragmentNftDownloadVideoBindingImpl;
import com.torrino.halo.databinding.FragmentNoDmMusicBindingImpl;
import com.torrino.halo.databinding.FragmentNodmRoleChooseBindingImpl;
import com.torrino.halo.databinding.FragmentNodmScriptListBindingImpl;
import com.torrino.halo.databinding.FragmentNodmScriptMineBindingImpl;
import com.torrino.halo.databinding.FragmentNodmWaitingBindingImpl;
import com.torrino.halo.databinding.FragmentNodmWaitingHomeBindingImpl;
import com.torrino.halo.databinding.FragmentNotifiSettingBindingImpl;
import com.torrino.halo.databinding.FragmentNoviceStepFiveBindingImpl;
import com.torrino.halo.databinding.FragmentNoviceStepFourBindingImpl;
import com.torrino.halo.databinding.FragmentNoviceStepOneBindingImpl;
import com.torrino.halo.databinding.FragmentNoviceStepRestartBindingImpl;
import com.torrino.halo.databinding.FragmentNoviceStepSixBindingImpl;
import com.torrino.halo.databinding.FragmentNoviceStepThreeBindingImpl;
import com.torrino.halo.databinding.FragmentNoviceStepTwoBindingImpl;
import com.torrino.halo.databinding.FragmentRankingListBindingImpl;
import com.torrino.halo.databinding.FragmentRelationshipListBindingImpl;
import com.torrino.halo.databinding.FragmentScriptCommentDetailBindingImpl;
import com.torrino.halo.databinding.FragmentScriptCommentListBindingImpl;
import com.torrino.halo.databinding.FragmentScriptHomeListBindingImpl;
import com.torrino.halo.databinding.FragmentScriptMomentCommentBindingImpl;
import com.torrino.halo.databinding.FragmentScriptRecommendBindingImpl;
import com.torrino.halo.databinding.FragmentShareFriendListBindingImpl;
import com.torrino.halo.databinding.FragmentSongAddBindingImpl;
import com.torrino.halo.databinding.FragmentSoupClueBindingImpl;
import com.torrino.halo.databinding.FragmentSoupHomeBindingImpl;
import com.torrino.halo.databinding.FragmentSoupTableBindingImpl;
import com.torrino.halo.databinding.FragmentSquareBindingImpl;
import com.torrino.halo.databinding.FragmentSudGameBindingImpl;
import com.torrino.halo.databinding.FragmentTwelveCardGalleryBindingImpl;
import com.torrino.halo.databinding.FragmentTwelveCardListBindingImpl;
import com.torrino.halo.databinding.FragmentTwelveCardPickupBindingImpl;
import com.torrino.halo.databinding.FragmentTwelveCardRankBindingImpl;
import com.torrino.halo.databinding.FragmentTwelveCardRewardBindingImpl;
import com.torrino.halo.databinding.FragmentUserDetailHonorBindingImpl;
import com.torrino.halo.databinding.FragmentUserDetailInfoBindingImpl;
import com.torrino.halo.databinding.FragmentUserGroupChildBindingImpl;
import com.torrino.halo.databinding.FragmentVerifySmsCodeBindingImpl;
import com.torrino.halo.databinding.FragmentVoiceRoomGameBindingImpl;
import com.torrino.halo.databinding.FragmentVoiceRoomHallBindingImpl;
import com.torrino.halo.databinding.FragmentVoiceRoomHallTabBindingImpl;
import com.torrino.halo.databinding.FragmentVoteRankingBindingImpl;
import com.torrino.halo.databinding.FragmentWowPoolBindingImpl;
import com.torrino.halo.databinding.FragmentWowProbabilityBindingImpl;
import com.torrino.halo.databinding.FragmentWowRecordBindingImpl;
import com.torrino.halo.databinding.HeaderNodmWaitingBindingImpl;
import com.torrino.halo.databinding.IncludeCommonListBindingImpl;
import com.torrino.halo.databinding.IncludeVoiceRoomBarBindingImpl;
import com.torrino.halo.databinding.ItemBackpackBindingImpl;
import com.torrino.halo.databinding.ItemBindAccountBindingImpl;
import com.torrino.halo.databinding.ItemBirthdayCollectionBindingImpl;
import com.torrino.halo.databinding.ItemBirthdayMallBindingImpl;
import com.torrino.halo.databinding.ItemBlackListBindingImpl;
import com.torrino.halo.databinding.ItemBlindBoxGiftBindingImpl;
import com.torrino.halo.databinding.ItemBlindBoxListBindingImpl;
import com.torrino.halo.databinding.ItemChargeBillBindingImpl;
import com.torrino.halo.databinding.ItemChargeProductBindingImpl;
import com.torrino.halo.databinding.ItemCheckChooseBindingImpl;
import com.torrino.halo.databinding.ItemChooseCouponsBindingImpl;
import com.torrino.halo.databinding.ItemChooseCreditScoreBindingImpl;
import com.torrino.halo.databinding.ItemClubApplyBindingImpl;
import com.torrino.halo.databinding.ItemClubBindingImpl;
import com.torrino.halo.databinding.ItemClubDonateBindingImpl;
import com.torrino.halo.databinding.ItemClubHomeBuildingBindingImpl;
import com.torrino.halo.databinding.ItemClubHomeMemberBindingImpl;
import com.torrino.halo.databinding.ItemClubMallBindingImpl;
import com.torrino.halo.databinding.ItemClubMemberBindingImpl;
import com.torrino.halo.databinding.ItemClubMomentBindingImpl;
import com.torrino.halo.databinding.ItemClubTaskBindingImpl;
import com.torrino.halo.databinding.ItemCollectionBottomPopBindingImpl;
import com.torrino.halo.databinding.ItemCollectionGoodsBindingImpl;
import com.torrino.halo.databinding.ItemCollectionScriptBindingImpl;
import com.torrino.halo.databinding.ItemCollectionScriptGroupBindingImpl;
import com.torrino.halo.databinding.ItemCollectionSubBindingImpl;
import com.torrino.halo.databinding.ItemCommentBindingImpl;
import com.torrino.halo.databinding.ItemCommentEditDmBindingImpl;
import com.torrino.halo.databinding.ItemCommentUserBindingImpl;
import com.torrino.halo.databinding.ItemConfessionWallBindingImpl;
import com.torrino.halo.databinding.ItemCountryBindingImpl;
import com.torrino.halo.databinding.ItemCreditInfoBindingImpl;
import com.torrino.halo.databinding.ItemDmCommentInfoBindingImpl;
import com.torrino.halo.databinding.ItemDmPlayedBindingImpl;
import com.torrino.halo.databinding.ItemDmRecommendBindingImpl;
import com.torrino.halo.databinding.ItemDmRoomBindingImpl;
import com.torrino.halo.databinding.ItemEggAwardBindingImpl;
import com.torrino.halo.databinding.ItemEggAwardBodyHiddenStyleBindingImpl;
import com.torrino.halo.databinding.ItemEggAwardBodyPlatinumStyleBindingImpl;
import com.torrino.halo.databinding.ItemEggAwardBodyTitleBindingImpl;
import com.torrino.halo.databinding.ItemEggMarqueeBindingImpl;
import com.torrino.halo.databinding.ItemEggShopBindingImpl;
import com.torrino.halo.databinding.ItemEggTaskBindingImpl;
import com.torrino.halo.databinding.ItemEnergyRankBindingImpl;
import com.torrino.halo.databinding.ItemEveryDayScriptBindingImpl;
import com.torrino.halo.databinding.ItemFansGroupBillBindingImpl;
import com.torrino.halo.databinding.ItemFansGroupBindingImpl;
import com.torrino.halo.databinding.ItemFansGroupCenterBindingImpl;
import com.torrino.halo.databinding.ItemFollowerFanBindingImpl;
import com.torrino.halo.databinding.ItemGameEndUserBindingImpl;
import com.torrino.halo.databinding.ItemGameGoodsBindingImpl;
import com.torrino.halo.databinding.ItemGameMessageListBindingImpl;
import com.torrino.halo.databinding.ItemGameMessageViewBindingImpl;
import com.torrino.halo.databinding.ItemGiftWallBindingImpl;
import com.torrino.halo.databinding.ItemGroupListBindingImpl;
import com.torrino.halo.databinding.ItemGroupUserBindingImpl;
import com.torrino.halo.databinding.ItemGroupWaitingBindingImpl;
import com.torrino.halo.databinding.ItemHaloProBindingImpl;
import com.torrino.halo.databinding.ItemHomeBanerBindingImpl;
import com.torrino.halo.databinding.ItemHomeHiScriptBindingImpl;
import com.torrino.halo.databinding.ItemHomeScriptRoomBindingImpl;
import com.torrino.halo.databinding.ItemHomeScriptRoomEndBindingImpl;
import com.torrino.halo.databinding.ItemImageUploadBindingImpl;
import com.torrino.halo.databinding.ItemLiveInviteBindingImpl;
import com.torrino.halo.databinding.ItemLiveSongBookBindingImpl;
import com.torrino.halo.databinding.ItemLiveSongLabelBindingImpl;
import com.torrino.halo.databinding.ItemLiveSongListBindingImpl;
import com.torrino.halo.databinding.ItemLiveSongSeatBindingImpl;
import com.torrino.halo.databinding.ItemLiveSongSheetBindingImpl;
import com.torrino.halo.databinding.ItemLiveSongWaitingBindingImpl;
import com.torrino.halo.databinding.ItemMallBindingImpl;
import com.torrino.halo.databinding.ItemMallPopSquareBindingImpl;
import com.torrino.halo.databinding.ItemMallTypeBindingImpl;
import com.torrino.halo.databinding.ItemMayLoveScriptBindingImpl;
import com.torrino.halo.databinding.ItemMessageBindingImpl;
import com.torrino.halo.databinding.ItemMessageBoardListBindingImpl;
import com.torrino.halo.databinding.ItemMomentMsgPhotoBindingImpl;
import com.torrino.halo.databinding.ItemMomentScriptBindingImpl;
import com.torrino.halo.databinding.ItemMomentScriptTitleBindingImpl;
import com.torrino.halo.databinding.ItemMomentVoiceRoomAvatarBindingImpl;
import com.torrino.halo.databinding.ItemMultiPayUserBindingImpl;
import com.torrino.halo.databinding.ItemMyDmAppointBindingImpl;
import com.torrino.halo.databinding.ItemNewScriptBindingImpl;
import com.torrino.halo.databinding.ItemObRoomBindingImpl;
import com.torrino.halo.databinding.ItemObScriptBindingImpl;
import com.torrino.halo.databinding.ItemOneKeyListBindingImpl;
import com.torrino.halo.databinding.ItemOneKeyPlayDmBindingImpl;
import com.torrino.halo.databinding.ItemPiaDetailWorkBindingImpl;
import com.torrino.halo.databinding.ItemPkCreateBindingImpl;
import com.torrino.halo.databinding.ItemPreserveBindingImpl;
import com.torrino.halo.databinding.ItemProGoodBindingImpl;
import com.torrino.halo.databinding.ItemPropsScriptListBindingImpl;
import com.torrino.halo.databinding.ItemPublisherDetailInfoBindingImpl;
import com.torrino.halo.databinding.ItemQiqiGiftBindingImpl;
import com.torrino.halo.databinding.ItemQiqiRewardBindingImpl;
import com.torrino.halo.databinding.ItemQiqiRewardGiftBindingImpl;
import com.torrino.halo.databinding.ItemQiqiTaskBindingImpl;
import com.torrino.halo.databinding.ItemRankingNoMoreBindingImpl;
import com.torrino.halo.databinding.ItemRankingTeamBindingImpl;
import com.torrino.halo.databinding.ItemRecommendRoomBindingImpl;
import com.torrino.halo.databinding.ItemRecommendUserBindingImpl;
import com.torrino.halo.databinding.ItemRelationshipAllListBindingImpl;
import com.torrino.halo.databinding.ItemRelationshipApplyListBindingImpl;
import com.torrino.halo.databinding.ItemRelationshipBindingImpl;
import com.torrino.halo.databinding.ItemRelationshipCreateListBindingImpl;
import com.torrino.halo.databinding.ItemReportBindingImpl;
import com.torrino.halo.databinding.ItemRoomSettingBindingImpl;
import com.torrino.halo.databinding.ItemScriptCategoryBindingImpl;
import com.torrino.halo.databinding.ItemScriptCommentBindingImpl;
import com.torrino.halo.databinding.ItemScriptCommentInfoBindingImpl;
import com.torrino.halo.databinding.ItemScriptCommentTagBindingImpl;
import com.torrino.halo.databinding.ItemScriptDetailRankBindingImpl;
import com.torrino.halo.databinding.ItemScriptInfoTagBindingImpl;
import com.torrino.halo.databinding.ItemScriptListBindingImpl;
import com.torrino.halo.databinding.ItemScriptPlayedBindingImpl;
import com.torrino.halo.databinding.ItemScriptRecommendBindingImpl;
import com.torrino.halo.databinding.ItemScriptTagBindingImpl;
import com.torrino.halo.databinding.ItemSearchUserBindingImpl;
import com.torrino.halo.databinding.ItemSelectMomentScriptBindingImpl;
import com.torrino.halo.databinding.ItemSignBindingImpl;
import com.torrino.halo.databinding.ItemSimpleUserBindingImpl;
import com.torrino.halo.databinding.ItemSoupHomeBindingImpl;
import com.torrino.halo.databinding.ItemSoupRoomBindingImpl;
import com.torrino.halo.databinding.ItemSoupUserBindingImpl;
import com.torrino.halo.databinding.ItemSpecialPriceScriptBindingImpl;
import com.torrino.halo.databinding.ItemSystemMailAccountBindingImpl;
import com.torrino.halo.databinding.ItemSystemMailMessageBindingImpl;
import com.torrino.halo.databinding.ItemTaskBindingImpl;
import com.torrino.halo.databinding.ItemTeamInfoDividerBindingImpl;
import com.torrino.halo.databinding.ItemTeamSwitchDividerBindingImpl;
import com.torrino.halo.databinding.ItemTwelveCardBindingImpl;
import com.torrino.halo.databinding.ItemTwelveCardInfoBindingImpl;
import com.torrino.halo.databinding.ItemTwelveGalleryBindingImpl;
import com.torrino.halo.databinding.ItemTwelveGiftBindingImpl;
import com.torrino.halo.databinding.ItemTwelveOwnerRewardBindingImpl;
import com.torrino.halo.databinding.ItemTwelveRewardBindingImpl;
import com.torrino.halo.databinding.ItemTwelveStarRewardBindingImpl;
import com.torrino.halo.databinding.ItemUserBindingImpl;
import com.torrino.halo.databinding.ItemUserDetailMenuBindingImpl;
import com.torrino.halo.databinding.PopupGiftChooseBindingImpl;
import com.torrino.halo.databinding.PopupPiaScriptFilterBindingImpl;
import com.torrino.halo.databinding.PopupPlatformMessagePublishBindingImpl;
import com.torrino.halo.databinding.ViewCloseFriendBindingImpl;
import com.torrino.halo.databinding.ViewClubSearchBindingImpl;
import com.torrino.halo.databinding.ViewDmCommentScoreBindingImpl;
import com.torrino.halo.databinding.ViewDmDetailInfoBindingImpl;
import com.torrino.halo.databinding.ViewFilterOptionBindingImpl;
import com.torrino.halo.databinding.ViewGameCommentSelectorBindingImpl;
import com.torrino.halo.databinding.ViewHomeScriptImgBindingImpl;
import com.torrino.halo.databinding.ViewHomeTopEntranceBindingImpl;
import com.torrino.halo.databinding.ViewMainRightMenuBindingImpl;
import com.torrino.halo.databinding.ViewMomentBtnBindingImpl;
import com.torrino.halo.databinding.ViewMomentComment1BindingImpl;
import com.torrino.halo.databinding.ViewMomentComment2BindingImpl;
import com.torrino.halo.databinding.ViewMomentCommentDetailDividerBindingImpl;
import com.torrino.halo.databinding.ViewMomentCommentDividerBindingImpl;
import com.torrino.halo.databinding.ViewMomentConfessionBindingImpl;
import com.torrino.halo.databinding.ViewMomentDetailTabBindingImpl;
import com.torrino.halo.databinding.ViewMomentDmCommentBindingImpl;
import com.torrino.halo.databinding.ViewMomentDmInfoBindingImpl;
import com.torrino.halo.databinding.ViewMomentEmptyBindingImpl;
import com.torrino.halo.databinding.ViewMomentGameShareBindingImpl;
import com.torrino.halo.databinding.ViewMomentGoodUserBindingImpl;
import com.torrino.halo.databinding.ViewMomentLiveRoomBindingImpl;
import com.torrino.halo.databinding.ViewMomentLiveRoomShareBindingImpl;
import com.torrino.halo.databinding.ViewMomentMoreCommentBindingImpl;
import com.torrino.halo.databinding.ViewMomentMsgCommonBindingImpl;
import com.torrino.halo.databinding.ViewMomentPlayedScriptBindingImpl;
import com.torrino.halo.databinding.ViewMomentScriptCommentBindingImpl;
import com.torrino.halo.databinding.ViewMomentSyncCommentBindingImpl;
import com.torrino.halo.databinding.ViewMomentUserBindingImpl;
import com.torrino.halo.databinding.ViewMomentUserInfoBindingImpl;
import com.torrino.halo.databinding.ViewMomentUserSendBindingImpl;
import com.torrino.halo.databinding.ViewMomentVoiceRoomBindingImpl;
import com.torrino.halo.databinding.ViewMomentVoiceRoomShareBindingImpl;
import com.torrino.halo.databinding.ViewMomentWaitingRoomBindingImpl;
import com.torrino.halo.databinding.ViewMoreRequirementItemBindingImpl;
import com.torrino.halo.databinding.ViewNoDmCommentScoreBindingImpl;
import com.torrino.halo.databinding.ViewNoneBindingImpl;
import com.torrino.halo.databinding.ViewOneKeyPlayInfoBindingImpl;
import com.torrino.halo.databinding.ViewPiaScriptHomeBindingImpl;
import com.torrino.halo.databinding.ViewRankingItem2BindingImpl;
import com.torrino.halo.databinding.ViewRankingItemBindingImpl;
import com.torrino.halo.databinding.ViewRankingList2BindingImpl;
import com.torrino.halo.databinding.ViewRankingListBindingImpl;
import com.torrino.halo.databinding.ViewScriptCommentBindingImpl;
import com.torrino.halo.databinding.ViewScriptCommentTopBindingImpl;
import com.torrino.halo.databinding.ViewToolbarBindingImpl;
import com.torrino.halo.databinding.ViewToolbarCancelBindingImpl;
import com.torrino.halo.databinding.ViewToolbarRightTextBindingImpl;
import com.torrino.halo.databinding.ViewToolbarWhiteBindingImpl;
import com.torrino.halo.databinding.ViewUserDetailInfoBindingImpl;
import com.torrino.halo.databinding.ViewUserDetailMomentBindingImpl;
import com.torrino.halo.databinding.ViewWantFindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Static constants that give numeric layout IDs to the layout resources.
/**
 * Maps internal layout ids to generated binding classes. Each case in internalGetViewDataBinding0
 * builds one binding after its root view's tag matches, and the LAYOUT_ constants give the ids
 * their names. The ids are plain consecutive ints, so one number renamed or reused in one place
 * but not the other sends a view to the wrong binding class.
 *
 * Maps a layout id and the view's tag to the matching binding class. Each id accepts exactly one
 * tag string and builds exactly one class, so the id, tag and class in a case must always change
 * together.
 *
 * Maps a layout id and the tag on its root view to the binding class built for that layout. Each
 * id accepts exactly one tag string, and a tag that does not match is rejected rather than bound
 * with the wrong class.
 *
 * Maps layout IDs to their binding implementations, checking each view's tag.
 *
 * Maps layout ids to their generated binding implementations, validating the layout tag first.
 *
 * Maps layout ids to DataBinding classes. The method shown covers only ids 251 to 300, each bound
 * to a single layout tag.
 *
 * Maps an internal layout id, plus the tag found on the inflated root view, to the generated
 * binding class for that layout. The method shown here covers internal ids 301 to 350. Each id is
 * tied to exactly one layout name and one binding class.
 *
 * Picks a binding class by internal layout id and checks the root view's tag before building it.
 * This method handles only the block of ids 351 to 400. That is 400 - 351 + 1 = 50 cases, one for
 * each imported binding class.
 *
 * Resolves a layout's internal id together with the tag found on its root view to the matching
 * generated binding class. This part covers ids 401 to 450 and only performs lookups. It holds no
 * fields and keeps no state between calls, so it can be called repeatedly for different views
 * without side effects of its own.
 *
 * Maps a layout id, plus the tag found on the inflated view, to the matching ViewDataBinding
 * implementation. Every id pairs with exactly one tag string and one binding class. Changing one
 * of the three without the others makes the lookup throw or return null.
 *
 * Maps layout ids to their binding implementations, checking each tag before creating one.
 *
 * Data binding mapper for this package. Its lookup table turns a layout resource id into a small,
 * dense index starting at 1. Code that dispatches per layout can then match on these indices
 * instead of on resource ids, which vary between builds.
 *
 * Maps layout resource ids to integer layout ids used by the generated data binding code.
 *
 * Resolves layout keys to layout resource ids through the nested lookup table. That table is a
 * static field, so one map serves every instance of this class.
 *
 * Maps data-binding ids to names and layout tags to layout resources for this module, so that the
 * binding runtime can query it through DataBinderMapper.
 *
 * Maps this module's layout resource ids and root-view tags to their binding classes, and lists
 * the mappers of the other modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each value is the previous one plus one, so a layout's number is 250 plus its position in this
   * list, counting from zero. Adding or removing an entry in the middle renumbers every constant
   * after it. Any switch or comparison on these values must then be renumbered the same way.
   */
  private static final int LAYOUT_FRAGMENTLIVEROOMHALL = 250;

  /**
   * The values must stay pairwise distinct. If two constants shared a number, those two layouts
   * could not be told apart wherever the number is compared.
   */
  private static final int LAYOUT_FRAGMENTLIVEROOMHALLTAB = 251;

  /**
   * As private static final ints with constant initializers, these are compile-time constants.
   * That lets them serve as case labels in a switch within this class, and it means no other class
   * can name them.
   */
  private static final int LAYOUT_FRAGMENTLIVEROOMPK = 252;

  private static final int LAYOUT_FRAGMENTLIVEROOMSONG = 253;

  private static final int LAYOUT_FRAGMENTLIVEROOMTABLE = 254;

  private static final int LAYOUT_FRAGMENTLIVESLEEP = 255;

  private static final int LAYOUT_FRAGMENTLIVESONGBOOK = 256;

  private static final int LAYOUT_FRAGMENTLIVESONGWAITTING = 257;

  private static final int LAYOUT_FRAGMENTMEDALLIST = 258;

  private static final int LAYOUT_FRAGMENTMINEPRIVACY = 259;

  private static final int LAYOUT_FRAGMENTMOMENTS = 260;

  private static final int LAYOUT_FRAGMENTMUSICLIST = 261;

  private static final int LAYOUT_FRAGMENTMYSCRIPTCOMMON = 262;

  private static final int LAYOUT_FRAGMENTNFTDOWNLOADINFO = 263;

  private static final int LAYOUT_FRAGMENTNFTDOWNLOADVIDEO = 264;

  private static final int LAYOUT_FRAGMENTNODMMUSIC = 265;

  private static final int LAYOUT_FRAGMENTNODMROLECHOOSE = 266;

  private static final int LAYOUT_FRAGMENTNODMSCRIPTLIST = 267;

  private static final int LAYOUT_FRAGMENTNODMSCRIPTMINE = 268;

  private static final int LAYOUT_FRAGMENTNODMWAITING = 269;

  private static final int LAYOUT_FRAGMENTNODMWAITINGHOME = 270;

  private static final int LAYOUT_FRAGMENTNOTIFISETTING = 271;

  /**
   * The novice step constants follow the spelled-out word (FIVE, FOUR, ONE, RESTART, SIX, THREE,
   * TWO), not the step's number. So 272 is step five and 278 is step two.
   */
  private static final int LAYOUT_FRAGMENTNOVICESTEPFIVE = 272;

  private static final int LAYOUT_FRAGMENTNOVICESTEPFOUR = 273;

  private static final int LAYOUT_FRAGMENTNOVICESTEPONE = 274;

  private static final int LAYOUT_FRAGMENTNOVICESTEPRESTART = 275;

  private static final int LAYOUT_FRAGMENTNOVICESTEPSIX = 276;

  private static final int LAYOUT_FRAGMENTNOVICESTEPTHREE = 277;

  private static final int LAYOUT_FRAGMENTNOVICESTEPTWO = 278;

  private static final int LAYOUT_FRAGMENTRANKINGLIST = 279;

  private static final int LAYOUT_FRAGMENTRELATIONSHIPLIST = 280;

  private static final int LAYOUT_FRAGMENTSCRIPTCOMMENTDETAIL = 281;

  private static final int LAYOUT_FRAGMENTSCRIPTCOMMENTLIST = 282;

  private static final int LAYOUT_FRAGMENTSCRIPTHOMELIST = 283;

  private static final int LAYOUT_FRAGMENTSCRIPTMOMENTCOMMENT = 284;

  private static final int LAYOUT_FRAGMENTSCRIPTRECOMMEND = 285;

  private static final int LAYOUT_FRAGMENTSHAREFRIENDLIST = 286;

  private static final int LAYOUT_FRAGMENTSONGADD = 287;

  private static final int LAYOUT_FRAGMENTSOUPCLUE = 288;

  private static final int LAYOUT_FRAGMENTSOUPHOME = 289;

  private static final int LAYOUT_FRAGMENTSOUPTABLE = 290;

  private static final int LAYOUT_FRAGMENTSQUARE = 291;

  private static final int LAYOUT_FRAGMENTSUDGAME = 292;

  private static final int LAYOUT_FRAGMENTTWELVECARDGALLERY = 293;

  private static final int LAYOUT_FRAGMENTTWELVECARDLIST = 294;

  private static final int LAYOUT_FRAGMENTTWELVECARDPICKUP = 295;

  private static final int LAYOUT_FRAGMENTTWELVECARDRANK = 296;

  private static final int LAYOUT_FRAGMENTTWELVECARDREWARD = 297;

  private static final int LAYOUT_FRAGMENTUSERDETAILHONOR = 298;

  private static final int LAYOUT_FRAGMENTUSERDETAILINFO = 299;

  /**
   * Worked check of the numbering rule: this is the entry at position 50, so its value is 250 + 50
   * = 300.
   */
  private static final int LAYOUT_FRAGMENTUSERGROUPCHILD = 300;

  private static final int LAYOUT_FRAGMENTVERIFYSMSCODE = 301;

  private static final int LAYOUT_FRAGMENTVOICEROOMGAME = 302;

  private static final int LAYOUT_FRAGMENTVOICEROOMHALL = 303;

  private static final int LAYOUT_FRAGMENTVOICEROOMHALLTAB = 304;

  private static final int LAYOUT_FRAGMENTVOTERANKING = 305;

  private static final int LAYOUT_FRAGMENTWOWPOOL = 306;

  private static final int LAYOUT_FRAGMENTWOWPROBABILITY = 307;

  private static final int LAYOUT_FRAGMENTWOWRECORD = 308;

  /**
   * Here the fragment entries end. Those in this class run from 250 to 308, which is 59 values.
   * The header and include entries that follow take 309 to 311.
   */
  private static final int LAYOUT_HEADERNODMWAITING = 309;

  private static final int LAYOUT_INCLUDECOMMONLIST = 310;

  private static final int LAYOUT_INCLUDEVOICEROOMBAR = 311;

  /**
   * The item entries start here and run to 468. That is 468 - 312 + 1 = 157 consecutive values,
   * the largest group in the class.
   */
  private static final int LAYOUT_ITEMBACKPACK = 312;

  private static final int LAYOUT_ITEMBINDACCOUNT = 313;

  private static final int LAYOUT_ITEMBIRTHDAYCOLLECTION = 314;

  private static final int LAYOUT_ITEMBIRTHDAYMALL = 315;

  private static final int LAYOUT_ITEMBLACKLIST = 316;

  private static final int LAYOUT_ITEMBLINDBOXGIFT = 317;

  private static final int LAYOUT_ITEMBLINDBOXLIST = 318;

  private static final int LAYOUT_ITEMCHARGEBILL = 319;

  private static final int LAYOUT_ITEMCHARGEPRODUCT = 320;

  private static final int LAYOUT_ITEMCHECKCHOOSE = 321;

  private static final int LAYOUT_ITEMCHOOSECOUPONS = 322;

  private static final int LAYOUT_ITEMCHOOSECREDITSCORE = 323;

  private static final int LAYOUT_ITEMCLUB = 324;

  private static final int LAYOUT_ITEMCLUBAPPLY = 325;

  private static final int LAYOUT_ITEMCLUBDONATE = 326;

  private static final int LAYOUT_ITEMCLUBHOMEBUILDING = 327;

  private static final int LAYOUT_ITEMCLUBHOMEMEMBER = 328;

  private static final int LAYOUT_ITEMCLUBMALL = 329;

  private static final int LAYOUT_ITEMCLUBMEMBER = 330;

  private static final int LAYOUT_ITEMCLUBMOMENT = 331;

  private static final int LAYOUT_ITEMCLUBTASK = 332;

  private static final int LAYOUT_ITEMCOLLECTIONBOTTOMPOP = 333;

  private static final int LAYOUT_ITEMCOLLECTIONGOODS = 334;

  private static final int LAYOUT_ITEMCOLLECTIONSCRIPT = 335;

  private static final int LAYOUT_ITEMCOLLECTIONSCRIPTGROUP = 336;

  private static final int LAYOUT_ITEMCOLLECTIONSUB = 337;

  private static final int LAYOUT_ITEMCOMMENT = 338;

  private static final int LAYOUT_ITEMCOMMENTEDITDM = 339;

  private static final int LAYOUT_ITEMCOMMENTUSER = 340;

  private static final int LAYOUT_ITEMCONFESSIONWALL = 341;

  private static final int LAYOUT_ITEMCOUNTRY = 342;

  private static final int LAYOUT_ITEMCREDITINFO = 343;

  private static final int LAYOUT_ITEMDMCOMMENTINFO = 344;

  private static final int LAYOUT_ITEMDMPLAYED = 345;

  private static final int LAYOUT_ITEMDMRECOMMEND = 346;

  private static final int LAYOUT_ITEMDMROOM = 347;

  /**
   * ITEMEGGAWARD comes before its three longer variants (349 to 351) because a name that is a
   * prefix of another sorts first. Keep that order when adding a similar variant.
   */
  private static final int LAYOUT_ITEMEGGAWARD = 348;

  private static final int LAYOUT_ITEMEGGAWARDBODYHIDDENSTYLE = 349;

  private static final int LAYOUT_ITEMEGGAWARDBODYPLATINUMSTYLE = 350;

  private static final int LAYOUT_ITEMEGGAWARDBODYTITLE = 351;

  private static final int LAYOUT_ITEMEGGMARQUEE = 352;

  private static final int LAYOUT_ITEMEGGSHOP = 353;

  private static final int LAYOUT_ITEMEGGTASK = 354;

  private static final int LAYOUT_ITEMENERGYRANK = 355;

  private static final int LAYOUT_ITEMEVERYDAYSCRIPT = 356;

  private static final int LAYOUT_ITEMFANSGROUP = 357;

  private static final int LAYOUT_ITEMFANSGROUPBILL = 358;

  private static final int LAYOUT_ITEMFANSGROUPCENTER = 359;

  private static final int LAYOUT_ITEMFOLLOWERFAN = 360;

  private static final int LAYOUT_ITEMGAMEENDUSER = 361;

  private static final int LAYOUT_ITEMGAMEGOODS = 362;

  private static final int LAYOUT_ITEMGAMEMESSAGELIST = 363;

  private static final int LAYOUT_ITEMGAMEMESSAGEVIEW = 364;

  private static final int LAYOUT_ITEMGIFTWALL = 365;

  private static final int LAYOUT_ITEMGROUPLIST = 366;

  private static final int LAYOUT_ITEMGROUPUSER = 367;

  private static final int LAYOUT_ITEMGROUPWAITING = 368;

  private static final int LAYOUT_ITEMHALOPRO = 369;

  private static final int LAYOUT_ITEMHOMEBANER = 370;

  private static final int LAYOUT_ITEMHOMEHISCRIPT = 371;

  private static final int LAYOUT_ITEMHOMESCRIPTROOM = 372;

  private static final int LAYOUT_ITEMHOMESCRIPTROOMEND = 373;

  private static final int LAYOUT_ITEMIMAGEUPLOAD = 374;

  private static final int LAYOUT_ITEMLIVEINVITE = 375;

  private static final int LAYOUT_ITEMLIVESONGBOOK = 376;

  private static final int LAYOUT_ITEMLIVESONGLABEL = 377;

  private static final int LAYOUT_ITEMLIVESONGLIST = 378;

  private static final int LAYOUT_ITEMLIVESONGSEAT = 379;

  private static final int LAYOUT_ITEMLIVESONGSHEET = 380;

  private static final int LAYOUT_ITEMLIVESONGWAITING = 381;

  private static final int LAYOUT_ITEMMALL = 382;

  private static final int LAYOUT_ITEMMALLPOPSQUARE = 383;

  private static final int LAYOUT_ITEMMALLTYPE = 384;

  private static final int LAYOUT_ITEMMAYLOVESCRIPT = 385;

  private static final int LAYOUT_ITEMMESSAGE = 386;

  private static final int LAYOUT_ITEMMESSAGEBOARDLIST = 387;

  private static final int LAYOUT_ITEMMOMENTMSGPHOTO = 388;

  private static final int LAYOUT_ITEMMOMENTSCRIPT = 389;

  private static final int LAYOUT_ITEMMOMENTSCRIPTTITLE = 390;

  private static final int LAYOUT_ITEMMOMENTVOICEROOMAVATAR = 391;

  private static final int LAYOUT_ITEMMULTIPAYUSER = 392;

  private static final int LAYOUT_ITEMMYDMAPPOINT = 393;

  private static final int LAYOUT_ITEMNEWSCRIPT = 394;

  /**
   * ITEMOBROOM (395) before ITEMOBSCRIPT (396) follows the same letter-by-letter order. A new
   * entry belongs at the place its name sorts to, not at the end of its group.
   */
  private static final int LAYOUT_ITEMOBROOM = 395;

  private static final int LAYOUT_ITEMOBSCRIPT = 396;

  private static final int LAYOUT_ITEMONEKEYLIST = 397;

  private static final int LAYOUT_ITEMONEKEYPLAYDM = 398;

  private static final int LAYOUT_ITEMPIADETAILWORK = 399;

  private static final int LAYOUT_ITEMPKCREATE = 400;

  private static final int LAYOUT_ITEMPRESERVE = 401;

  private static final int LAYOUT_ITEMPROGOOD = 402;

  private static final int LAYOUT_ITEMPROPSSCRIPTLIST = 403;

  private static final int LAYOUT_ITEMPUBLISHERDETAILINFO = 404;

  private static final int LAYOUT_ITEMQIQIGIFT = 405;

  private static final int LAYOUT_ITEMQIQIREWARD = 406;

  private static final int LAYOUT_ITEMQIQIREWARDGIFT = 407;

  private static final int LAYOUT_ITEMQIQITASK = 408;

  private static final int LAYOUT_ITEMRANKINGNOMORE = 409;

  private static final int LAYOUT_ITEMRANKINGTEAM = 410;

  private static final int LAYOUT_ITEMRECOMMENDROOM = 411;

  private static final int LAYOUT_ITEMRECOMMENDUSER = 412;

  private static final int LAYOUT_ITEMRELATIONSHIP = 413;

  private static final int LAYOUT_ITEMRELATIONSHIPALLLIST = 414;

  private static final int LAYOUT_ITEMRELATIONSHIPAPPLYLIST = 415;

  private static final int LAYOUT_ITEMRELATIONSHIPCREATELIST = 416;

  private static final int LAYOUT_ITEMREPORT = 417;

  private static final int LAYOUT_ITEMROOMSETTING = 418;

  private static final int LAYOUT_ITEMSCRIPTCATEGORY = 419;

  private static final int LAYOUT_ITEMSCRIPTCOMMENT = 420;

  private static final int LAYOUT_ITEMSCRIPTCOMMENTINFO = 421;

  private static final int LAYOUT_ITEMSCRIPTCOMMENTTAG = 422;

  private static final int LAYOUT_ITEMSCRIPTDETAILRANK = 423;

  private static final int LAYOUT_ITEMSCRIPTINFOTAG = 424;

  private static final int LAYOUT_ITEMSCRIPTLIST = 425;

  private static final int LAYOUT_ITEMSCRIPTPLAYED = 426;

  private static final int LAYOUT_ITEMSCRIPTRECOMMEND = 427;

  private static final int LAYOUT_ITEMSCRIPTTAG = 428;

  private static final int LAYOUT_ITEMSEARCHUSER = 429;

  private static final int LAYOUT_ITEMSELECTMOMENTSCRIPT = 430;

  private static final int LAYOUT_ITEMSIGN = 431;

  private static final int LAYOUT_ITEMSIMPLEUSER = 432;

  private static final int LAYOUT_ITEMSOUPHOME = 433;

  private static final int LAYOUT_ITEMSOUPROOM = 434;

  private static final int LAYOUT_ITEMSOUPUSER = 435;

  private static final int LAYOUT_ITEMSPECIALPRICESCRIPT = 436;

  private static final int LAYOUT_ITEMSYSTEMMAILACCOUNT = 437;

  private static final int LAYOUT_ITEMSYSTEMMAILMESSAGE = 438;

  private static final int LAYOUT_ITEMTASK = 439;

  private static final int LAYOUT_ITEMTEAMINFODIVIDER = 440;

  private static final int LAYOUT_ITEMTEAMSWITCHDIVIDER = 441;

  private static final int LAYOUT_ITEMTWELVECARD = 442;

  private static final int LAYOUT_ITEMTWELVECARDINFO = 443;

  private static final int LAYOUT_ITEMTWELVEGALLERY = 444;

  private static final int LAYOUT_ITEMTWELVEGIFT = 445;

  private static final int LAYOUT_ITEMTWELVEOWNERREWARD = 446;

  private static final int LAYOUT_ITEMTWELVEREWARD = 447;

  private static final int LAYOUT_ITEMTWELVESTARREWARD = 448;

  private static final int LAYOUT_ITEMUSER = 449;

  private static final int LAYOUT_ITEMUSERDETAILMENU = 450;

  private static final int LAYOUT_ITEMVOTEGROUP = 451;

  private static final int LAYOUT_ITEMVOTEGROUPEMPTY = 452;

  private static final int LAYOUT_ITEMVOTEGROUPTITLE = 453;

  private static final int LAYOUT_ITEMVOTEHISTORY = 454;

  private static final int LAYOUT_ITEMVOTEHOME = 455;

  private static final int LAYOUT_ITEMVOTERANKINGFIRST = 456;

  private static final int LAYOUT_ITEMVOTERANKINGOTHER = 457;

  private static final int LAYOUT_ITEMVOTERANKINGSECONDTHIRD = 458;

  private static final int LAYOUT_ITEMWAITINGCOMMENT = 459;

  private static final int LAYOUT_ITEMWANTANYSCRIPT = 460;

  private static final int LAYOUT_ITEMWANTSCRIPT = 461;

  private static final int LAYOUT_ITEMWEARNAME = 462;

  private static final int LAYOUT_ITEMWEARTITLE = 463;

  private static final int LAYOUT_ITEMWOWPOOL = 464;

  private static final int LAYOUT_ITEMWOWPOOLGIFTPOP = 465;

  private static final int LAYOUT_ITEMWOWPOOLREWARDPOP = 466;

  private static final int LAYOUT_ITEMWOWPROBABILITY = 467;

  private static final int LAYOUT_ITEMWOWRECORD = 468;

  /**
   * This entry sits between the item and main groups because of where its name sorts, not because
   * of what the layout contains.
   */
  private static final int LAYOUT_LAYOUTCOMMONLIST = 469;

  /**
   * The main entries take 470 to 474, and the mine entries that follow take 475 to 487.
   */
  private static final int LAYOUT_MAINACTIVITYFRAGMENT = 470;

  private static final int LAYOUT_MAINHOMEFRAGMENT = 471;

  private static final int LAYOUT_MAININTERACTFRAGMENT = 472;

  private static final int LAYOUT_MAINMEFRAGMENT = 473;

  private static final int LAYOUT_MAINMESSAGEFRAGMENT = 474;

  private static final int LAYOUT_MINEAPPOINTADAPTER = 475;

  private static final int LAYOUT_MINECUTENAMEFRAGMENT = 476;

  private static final int LAYOUT_MINEGAMELISTADAPTER = 477;

  private static final int LAYOUT_MINEINFORMATIONLIST = 478;

  private static final int LAYOUT_MINEMOREINFORMATION = 479;

  private static final int LAYOUT_MINEPAYAPPOINTADAPTER = 480;

  private static final int LAYOUT_MINEPERSONALSIGN = 481;

  private static final int LAYOUT_MINEPHOTOFRAGMENT = 482;

  private static final int LAYOUT_MINEPICTUREADAPTER = 483;

  private static final int LAYOUT_MINESCHOOL = 484;

  private static final int LAYOUT_MINESOUNDFRAGMENT = 485;

  private static final int LAYOUT_MINETAGSFRAGMENT = 486;

  private static final int LAYOUT_MINEUSERDETAILS = 487;

  private static final int LAYOUT_MYHADPLAYEDADAPTER = 488;

  private static final int LAYOUT_PLAYEDSCRIPTADAPTER = 489;

  /**
   * The pop entries run from 490 to 499, and POPVOTE takes 500.
   */
  private static final int LAYOUT_POPCLUBBUILDING = 490;

  private static final int LAYOUT_POPCLUBMALLITEM = 491;

  private static final int LAYOUT_POPCLUBNOMINATE = 492;

  private static final int LAYOUT_POPCLUBOPERATE = 493;

  private static final int LAYOUT_POPCOLLECTION = 494;

  private static final int LAYOUT_POPEGGAWARD = 495;

  private static final int LAYOUT_POPEGGTASK = 496;

  private static final int LAYOUT_POPFIRSTCHARGEGIFT = 497;

  private static final int LAYOUT_POPGIVING = 498;

  private static final int LAYOUT_POPMALLITEM = 499;

  /**
   * POPVOTE (500) comes before POPUPGIFTCHOOSE (501) even though "POPU" sorts before "POPV" by
   * these constant names alone. So the order is not a plain sort of the names as written here.
   * Re-sorting the list by constant name would move 501 to 503 ahead of 500 and change their
   * values.
   */
  private static final int LAYOUT_POPVOTE = 500;

  /**
   * The popup entries take 501 to 503 and directly follow POPVOTE. With it they make 14 values,
   * from 490 to 503, for the pop and popup layouts together.
   */
  private static final int LAYOUT_POPUPGIFTCHOOSE = 501;

  private static final int LAYOUT_POPUPPIASCRIPTFILTER = 502;

  private static final int LAYOUT_POPUPPLATFORMMESSAGEPUBLISH = 503;

  /**
   * The view entries run from 504 to the last value, 515, which makes 12 values. Across the whole
   * class that gives 515 - 250 + 1 = 266 constants.
   */
  private static final int LAYOUT_VIEWCLOSEFRIEND = 504;

  private static final int LAYOUT_VIEWCLUBSEARCH = 505;

  private static final int LAYOUT_VIEWDMCOMMENTSCORE = 506;

  private static final int LAYOUT_VIEWDMDETAILINFO = 507;

  private static final int LAYOUT_VIEWFILTEROPTION = 508;

  private static final int LAYOUT_VIEWGAMECOMMENTSELECTOR = 509;

  private static final int LAYOUT_VIEWHOMESCRIPTIMG = 510;

  private static final int LAYOUT_VIEWHOMETOPENTRANCE = 511;

  private static final int LAYOUT_VIEWMAINRIGHTMENU = 512;

  private static final int LAYOUT_VIEWMOMENTBTN = 513;

  /**
   * The trailing digits 1 and 2 are part of the names. These two entries sort by that digit and
   * take 514 and 515.
   */
  private static final int LAYOUT_VIEWMOMENTCOMMENT1 = 514;

  /**
   * 515 is the largest value in this class. A layout whose name sorts after this one would take
   * 516, and one that sorts earlier would push this entry up as well.
   */
  private static final int LAYOUT_VIEWMOMENTCOMMENT2 = 515;

  /**
   * The LAYOUT_ ids run from 516 to 555 with no gaps, one per layout. A new layout must take the
   * next free number and must not shift existing ones, since the switch cases and the lookup table
   * key on these exact values.
   */
  private static final int LAYOUT_VIEWMOMENTCOMMENTDETAILDIVIDER = 516;

  private static final int LAYOUT_VIEWMOMENTCOMMENTDIVIDER = 517;

  private static final int LAYOUT_VIEWMOMENTCONFESSION = 518;

  private static final int LAYOUT_VIEWMOMENTDETAILTAB = 519;

  private static final int LAYOUT_VIEWMOMENTDMCOMMENT = 520;

  private static final int LAYOUT_VIEWMOMENTDMINFO = 521;

  private static final int LAYOUT_VIEWMOMENTEMPTY = 522;

  private static final int LAYOUT_VIEWMOMENTGAMESHARE = 523;

  private static final int LAYOUT_VIEWMOMENTGOODUSER = 524;

  private static final int LAYOUT_VIEWMOMENTLIVEROOM = 525;

  private static final int LAYOUT_VIEWMOMENTLIVEROOMSHARE = 526;

  private static final int LAYOUT_VIEWMOMENTMORECOMMENT = 527;

  private static final int LAYOUT_VIEWMOMENTMSGCOMMON = 528;

  private static final int LAYOUT_VIEWMOMENTPLAYEDSCRIPT = 529;

  private static final int LAYOUT_VIEWMOMENTSCRIPTCOMMENT = 530;

  private static final int LAYOUT_VIEWMOMENTSYNCCOMMENT = 531;

  private static final int LAYOUT_VIEWMOMENTUSER = 532;

  private static final int LAYOUT_VIEWMOMENTUSERINFO = 533;

  private static final int LAYOUT_VIEWMOMENTUSERSEND = 534;

  private static final int LAYOUT_VIEWMOMENTVOICEROOM = 535;

  private static final int LAYOUT_VIEWMOMENTVOICEROOMSHARE = 536;

  private static final int LAYOUT_VIEWMOMENTWAITINGROOM = 537;

  private static final int LAYOUT_VIEWMOREREQUIREMENTITEM = 538;

  private static final int LAYOUT_VIEWNODMCOMMENTSCORE = 539;

  private static final int LAYOUT_VIEWNONE = 540;

  private static final int LAYOUT_VIEWONEKEYPLAYINFO = 541;

  private static final int LAYOUT_VIEWPIASCRIPTHOME = 542;

  private static final int LAYOUT_VIEWRANKINGITEM = 543;

  private static final int LAYOUT_VIEWRANKINGITEM2 = 544;

  private static final int LAYOUT_VIEWRANKINGLIST = 545;

  private static final int LAYOUT_VIEWRANKINGLIST2 = 546;

  private static final int LAYOUT_VIEWSCRIPTCOMMENT = 547;

  private static final int LAYOUT_VIEWSCRIPTCOMMENTTOP = 548;

  private static final int LAYOUT_VIEWTOOLBAR = 549;

  private static final int LAYOUT_VIEWTOOLBARCANCEL = 550;

  private static final int LAYOUT_VIEWTOOLBARRIGHTTEXT = 551;

  private static final int LAYOUT_VIEWTOOLBARWHITE = 552;

  private static final int LAYOUT_VIEWUSERDETAILINFO = 553;

  private static final int LAYOUT_VIEWUSERDETAILMOMENT = 554;

  /**
   * 555 is the highest internal id, and the lookup table below is sized to it.
   */
  private static final int LAYOUT_VIEWWANTFIND = 555;

  /**
   * Sized to the highest id, 555. Ids start at 1, so one entry per id fills it without the backing
   * arrays regrowing while the static block populates it. The table grows if more entries are
   * added, so a wrong size only costs a resize.
   *
   * The initial capacity of 555 is above the 500 entries put by internalPopulateLayoutIdLookup0,
   * so filling it never has to grow the backing arrays. SparseIntArray.get returns 0 for an absent
   * key by default, and every index stored here is at least 1. A result of 0 therefore means the
   * layout is not in the table. The reference is final but the contents are mutable, and
   * SparseIntArray is not synchronized. All puts should finish before any thread reads from it.
   *
   * Sized for 555 entries, matching the highest layout id assigned below; SparseIntArray still
   * grows if more layouts are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(555);

  static {
    // Static initializers run in source order. This call works only because
    // INTERNAL_LAYOUT_ID_LOOKUP is declared and assigned above this block. Moved below, the block
    // would see a null field and class initialization would fail with an
    // ExceptionInInitializerError.
    internalPopulateLayoutIdLookup0();
    // Runs after the first populate call. The lookup is complete only once both have returned, and
    // both run before any instance of this class exists.
    internalPopulateLayoutIdLookup1();
  }

  // Maps layout resource ids to internal layout indices 1..500.
  private static void internalPopulateLayoutIdLookup0() {
    // Indices are consecutive and follow the alphabetical order of the layout names, with a
    // shorter name sorting before a longer one it is a prefix of. For example,
    // activity_moment_detail is 100 and activity_moment_detail2 is 101. Adding a layout in the
    // middle renumbers everything after it. Inserting a name between activity_about_halo (1) and
    // activity_achievement_detail (2) would make that one 3, and pop_vote would become 501,
    // outside the stated 1..500 range. Any code matching on these numbers has to move with them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_halo, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievement_detail, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievement_home, 3);
    // The doubled "activity_activity_" prefix is part of the resource name. It sorts by its full
    // spelling, which places it between activity_auto_renew's neighbours rather than near the
    // other activity_activity_ entries only by coincidence of the shared prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_birthday_home, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_energy_home, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_energy_rank, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_exchange, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_qiqi_home, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_wow_home, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorize_letter, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorize_script, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_renew, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backpack, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backpack_dm, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_account, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blind_box_gift_home, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_history, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_mode_home, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_mode_password, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_create, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_home, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_mall, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_member_list, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_recommend, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_task, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_send_success, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_recyclerview, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confession_anim, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confession_list, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_appeal, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_score, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_script, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destory_account, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destory_protocol, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destory_validate, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_recommend_room, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm_comment, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm_comment_edit, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm_comment_list, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm_home, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm_login, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm_online_user, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm_played_list, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm_room, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factor_search, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_center, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_gift_bill, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_group_list, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follower_fan, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_clues_choice, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_clues_list, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_clues_trans, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_comment_detail, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_comment_edit, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_end, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_goods_trans, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_history, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_invent, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_prepare, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_script, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_vote_choice, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_vote_result, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_wall, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_halo_mails, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_halo_pro, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_halo_resource, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_script_filter, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ktv_music_home, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_apply, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_center, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_create, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_end, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_fans, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_invite, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_notice, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_rule, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_withdraw, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_layout, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_item_list, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_home, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_user_home, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_club_team, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_p2p, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_set_p2p, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_set_team, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_system, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_team, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_team_member, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_script, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_detail, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_detail2, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_edit, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_list_for_user, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_msg, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_script_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_share, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_center, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_vote_history, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_detail_mall, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_detail_user, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_download, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_home_mall, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_home_user, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_owner_list, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_dm_script_comment_edit, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nodm_home, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novice, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novice_profile, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ob_home, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_play, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_play_list, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_play_response, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_ranking_list, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pia_script_detail, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pia_script_home, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pia_script_home_list, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pia_script_room, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pia_script_search, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_guide_avatar, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_guide_sex, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publisher_detail, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_vote, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_user, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relationship_create, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remark, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule_common, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_script_category, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_script_comment_edit, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_script_comment_list, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_script_detail, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_script_filter, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_script_summary, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_achievement, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_achievement_item, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_dm_comment, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_egg_award, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_friend_list, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_game_history, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_script_comment, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_sheet_detail, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_sheet_edit, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_sheet_home, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soup, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_price_script, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_common, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_home, 162);
    // activity_test (163) sorts before activity_test_2 (164) because it is a prefix of it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_2, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_twelve_card_home, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_twelve_card_rank, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_twelve_card_reward, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_twisted_egg, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_twisted_egg_award, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_twisted_egg_shop, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_dialog, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_medal_detail, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_online_status, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_real_auth, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_sound, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_room_create, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_room_decoration_detail, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_room_hall, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_room_home, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote_dialog, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_want_script, 184);
    // Indices 185 to 194 are the adapter_ layouts. They sort after every activity_ name because
    // "ad" follows "ac".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dm_subscribe, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_friend_list, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_dm, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_dm_advocate, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_room, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_room_advocate, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_script, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_script_advocate, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_user, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_user_subscribe, 194);
    // Indices 195 and 196 are the two clude_ layouts, and 197 is dm_message_fragment. They fall
    // between adapter_ and fragment_ purely by spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clude_cut_view, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clude_user_detail_card, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dm_message_fragment, 197);
    // Indices 198 to 308 are the fragment_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_halo, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_music, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backpack, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backpack_decorate, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_mall, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_pool, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_reward, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_list, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_list, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_goods, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_recyclerview, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confeesion_list, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decoration_cover, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decoration_seat, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decoration_skin, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dm_comment_detail, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dm_comment_list, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dm_detail_info, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dm_moment_comment, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_factor_search, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_group, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follower_fan, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_search, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_appoint, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_clue_category, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_clue_list, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_end, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_goods, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_message, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_note, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_pia, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_playing, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_script, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_table, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_table_nodm, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_page, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_tab, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_child, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_phone_num, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_code, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktv, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktv_music_list, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktv_music_set, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_apply_first, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_apply_protocol, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_apply_second, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_apply_third, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_hall, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_hall_tab, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_pk, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_song, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_table, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_sleep, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_song_book, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_song_waitting, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_list, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_privacy, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moments, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_list, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myscript_common, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nft_download_info, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nft_download_video, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_dm_music, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nodm_role_choose, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nodm_script_list, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nodm_script_mine, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nodm_waiting, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nodm_waiting_home, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifi_setting, 271);
    // The novice step fragments are numbered by the spelling of the step word, not by step order.
    // five is 272, four 273, one 274, restart 275, six 276, three 277, two 278. Anything that
    // walks these indices in numeric order will not visit the steps in sequence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novice_step_five, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novice_step_four, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novice_step_one, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novice_step_restart, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novice_step_six, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novice_step_three, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novice_step_two, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_list, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relationship_list, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script_comment_detail, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script_comment_list, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script_home_list, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script_moment_comment, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script_recommend, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_friend_list, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_add, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soup_clue, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soup_home, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soup_table, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sud_game, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twelve_card_gallery, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twelve_card_list, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twelve_card_pickup, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twelve_card_rank, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twelve_card_reward, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail_honor, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail_info, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_group_child, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_sms_code, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_room_game, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_room_hall, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_room_hall_tab, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vote_ranking, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wow_pool, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wow_probability, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wow_record, 308);
    // Index 309 is header_nodm_waiting. Indices 310 and 311 are the include_ layouts, which come
    // before item_ because "inc" sorts before "ite".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_nodm_waiting, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_list, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_voice_room_bar, 311);
    // Indices 312 to 468 are the item_ layouts, the largest single block at 157 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backpack, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_account, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_birthday_collection, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_birthday_mall, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_list, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_box_gift, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blind_box_list, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_bill, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_product, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_choose, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_coupons, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_credit_score, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_apply, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_donate, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_home_building, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_home_member, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_mall, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_member, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_moment, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_task, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_bottom_pop, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_goods, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_script, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_script_group, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_sub, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_edit_dm, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_user, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confession_wall, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_info, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dm_comment_info, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dm_played, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dm_recommend, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dm_room, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_egg_award, 348);
    // item_egg_award (348) comes before its longer variants item_egg_award_body_* (349 to 351),
    // following the same prefix-first ordering as the rest of the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_egg_award_body_hidden_style, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_egg_award_body_platinum_style, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_egg_award_body_title, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_egg_marquee, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_egg_shop, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_egg_task, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_energy_rank, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_every_day_script, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_bill, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_center, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follower_fan, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_end_user, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_goods, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_message_list, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_message_view, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wall, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_list, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_user, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_waiting, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_halo_pro, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_baner, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hi_script, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_script_room, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_script_room_end, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_upload, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_invite, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_song_book, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_song_label, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_song_list, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_song_seat, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_song_sheet, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_song_waiting, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_pop_square, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_type, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_may_love_script, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_board_list, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_msg_photo, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_script, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_script_title, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_voice_room_avatar, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_pay_user, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_dm_appoint, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_script, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ob_room, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ob_script, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_key_list, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_key_play_dm, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pia_detail_work, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_create, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preserve, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_good, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_props_script_list, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publisher_detail_info, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiqi_gift, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiqi_reward, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiqi_reward_gift, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiqi_task, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_no_more, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_team, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_room, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_user, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relationship, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relationship_all_list, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relationship_apply_list, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relationship_create_list, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_setting, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_category, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_comment, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_comment_info, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_comment_tag, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_detail_rank, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_info_tag, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_list, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_played, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_recommend, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_tag, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_moment_script, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_user, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soup_home, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soup_room, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_soup_user, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_price_script, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_mail_account, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_mail_message, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_info_divider, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_switch_divider, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twelve_card, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twelve_card_info, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twelve_gallery, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twelve_gift, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twelve_owner_reward, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twelve_reward, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twelve_star_reward, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_detail_menu, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_group, 451);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_group_empty, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_group_title, 453);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_history, 454);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_home, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_ranking_first, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_ranking_other, 457);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_ranking_second_third, 458);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waiting_comment, 459);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_want_any_script, 460);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_want_script, 461);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wear_name, 462);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wear_title, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wow_pool, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wow_pool_gift_pop, 465);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wow_pool_reward_pop, 466);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wow_probability, 467);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wow_record, 468);
    // Index 469 is layout_common_list. It is the only layout_ entry and sits between item_ and
    // main_ by spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_list, 469);
    // Indices 470 to 474 are the main_ fragments.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_fragment, 470);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_fragment, 471);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_interact_fragment, 472);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_me_fragment, 473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_message_fragment, 474);
    // Indices 475 to 487 are the mine_ layouts. Index 488 is my_hadplayed_adapter, which follows
    // them because "my" sorts after "mi". Index 489 is played_script_adapter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_appoint_adapter, 475);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_cutename_fragment, 476);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_gamelist_adapter, 477);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_information_list, 478);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_more_information, 479);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_pay_appoint_adapter, 480);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_personal_sign, 481);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_photo_fragment, 482);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_picture_adapter, 483);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_school, 484);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_sound_fragment, 485);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_tags_fragment, 486);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_user_details, 487);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_hadplayed_adapter, 488);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.played_script_adapter, 489);
    // Indices 490 to 500 are the pop_ layouts. pop_vote at 500 is the highest index, which matches
    // the upper bound of the range stated above. Adding a name that sorts after it would make that
    // name 501.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_club_building, 490);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_club_mall_item, 491);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_club_nominate, 492);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_club_operate, 493);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_collection, 494);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_egg_award, 495);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_egg_task, 496);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_first_charge_gift, 497);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_giving, 498);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_mall_item, 499);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vote, 500);
  }

  /**
   * Fills ids 501 to 555 in one unbroken run. A new layout should take the next number after 555
   * so every value stays unique.
   */
  private static void internalPopulateLayoutIdLookup1() {
    // Keys are resource ids. Putting the same R.layout twice replaces the earlier id rather than
    // adding a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_gift_choose, 501);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pia_script_filter, 502);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_platform_message_publish, 503);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_close_friend, 504);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_club_search, 505);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dm_comment_score, 506);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dm_detail_info, 507);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_option, 508);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_comment_selector, 509);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_script_img, 510);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_top_entrance, 511);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_right_menu, 512);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_btn, 513);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_comment1, 514);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_comment2, 515);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_comment_detail_divider, 516);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_comment_divider, 517);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_confession, 518);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_detail_tab, 519);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_dm_comment, 520);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_dm_info, 521);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_empty, 522);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_game_share, 523);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_good_user, 524);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_live_room, 525);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_live_room_share, 526);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_more_comment, 527);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_msg_common, 528);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_played_script, 529);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_script_comment, 530);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_sync_comment, 531);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_user, 532);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_user_info, 533);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_user_send, 534);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_voice_room, 535);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_voice_room_share, 536);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_moment_waiting_room, 537);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_requirement_item, 538);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_dm_comment_score, 539);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_none, 540);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_key_play_info, 541);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pia_script_home, 542);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ranking_item, 543);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ranking_item2, 544);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ranking_list, 545);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ranking_list2, 546);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_script_comment, 547);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_script_comment_top, 548);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, 549);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_cancel, 550);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_right_text, 551);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_white, 552);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_detail_info, 553);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_detail_moment, 554);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_want_find, 555);
  }

  // Builds the binding for internal layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases 1 to 50 are the only ids this method handles. Each case returns a binding or throws,
    // so control reaches the end of the switch only for ids outside that range.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. A root view with no tag therefore ends in the
        // IllegalArgumentException below, with "Received: null" in its message.
        if ("layout/activity_about_halo_0".equals(tag)) {
          // The tag check above guarantees the view was inflated from activity_about_halo before
          // this binding class is handed it. Every other case follows the same
          // check-then-construct order.
          return new ActivityAboutHaloBindingImpl(component, view);
        }
        // A wrong or missing tag fails loudly here rather than returning null. The message names
        // the expected layout and echoes the tag actually received, so a view inflated from a
        // different layout can be traced.
        throw new IllegalArgumentException("The tag for activity_about_halo is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_achievement_detail_0".equals(tag)) {
          return new ActivityAchievementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement_detail is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_achievement_home_0".equals(tag)) {
          return new ActivityAchievementHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement_home is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_activity_birthday_home_0".equals(tag)) {
          return new ActivityActivityBirthdayHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_birthday_home is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_activity_energy_home_0".equals(tag)) {
          return new ActivityActivityEnergyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_energy_home is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_activity_energy_rank_0".equals(tag)) {
          return new ActivityActivityEnergyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_energy_rank is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_activity_exchange_0".equals(tag)) {
          return new ActivityActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_exchange is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_activity_qiqi_home_0".equals(tag)) {
          return new ActivityActivityQiqiHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_qiqi_home is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_activity_wow_home_0".equals(tag)) {
          return new ActivityActivityWowHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_wow_home is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_authorize_letter_0".equals(tag)) {
          return new ActivityAuthorizeLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorize_letter is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_authorize_script_0".equals(tag)) {
          return new ActivityAuthorizeScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorize_script is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_auto_renew_0".equals(tag)) {
          return new ActivityAutoRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_renew is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_backpack_0".equals(tag)) {
          return new ActivityBackpackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backpack is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_backpack_dm_0".equals(tag)) {
          return new ActivityBackpackDmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backpack_dm is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_bind_account_0".equals(tag)) {
          return new ActivityBindAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_blind_box_gift_home_0".equals(tag)) {
          return new ActivityBlindBoxGiftHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blind_box_gift_home is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_charge_history_0".equals(tag)) {
          return new ActivityChargeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_history is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_child_mode_home_0".equals(tag)) {
          return new ActivityChildModeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_mode_home is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_child_mode_password_0".equals(tag)) {
          return new ActivityChildModePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_mode_password is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_club_create_0".equals(tag)) {
          return new ActivityClubCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_create is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_club_home_0".equals(tag)) {
          return new ActivityClubHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_home is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_club_mall_0".equals(tag)) {
          return new ActivityClubMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_mall is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_club_member_list_0".equals(tag)) {
          return new ActivityClubMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_member_list is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_club_recommend_0".equals(tag)) {
          return new ActivityClubRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_recommend is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_club_task_0".equals(tag)) {
          return new ActivityClubTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_task is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_comment_send_success_0".equals(tag)) {
          return new ActivityCommentSendSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_send_success is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_common_recyclerview_0".equals(tag)) {
          return new ActivityCommonRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_recyclerview is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_confession_anim_0".equals(tag)) {
          return new ActivityConfessionAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confession_anim is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_confession_list_0".equals(tag)) {
          return new ActivityConfessionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confession_list is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_credit_appeal_0".equals(tag)) {
          return new ActivityCreditAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_appeal is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_credit_score_0".equals(tag)) {
          return new ActivityCreditScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_score is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_delete_script_0".equals(tag)) {
          return new ActivityDeleteScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_script is invalid. Received: " + tag);
      }
      case  35: {
        // The tag is compared character for character. The spelling "destory" in this string, in
        // the message and in the class name has to stay matched to the layout's own name, or every
        // inflation of that layout throws. The same holds for cases 36 and 37.
        if ("layout/activity_destory_account_0".equals(tag)) {
          return new ActivityDestoryAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destory_account is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_destory_protocol_0".equals(tag)) {
          return new ActivityDestoryProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destory_protocol is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_destory_validate_0".equals(tag)) {
          return new ActivityDestoryValidateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destory_validate is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_dialog_recommend_room_0".equals(tag)) {
          return new ActivityDialogRecommendRoomBindingImpl(component, view);
        }
        // The class name begins with Activity while the layout name contains "dialog". The mapping
        // follows the layout name alone, and the tag string is what is checked.
        throw new IllegalArgumentException("The tag for activity_dialog_recommend_room is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_dm_comment_0".equals(tag)) {
          return new ActivityDmCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_comment is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_dm_comment_edit_0".equals(tag)) {
          return new ActivityDmCommentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_comment_edit is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_dm_comment_list_0".equals(tag)) {
          return new ActivityDmCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_comment_list is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_dm_home_0".equals(tag)) {
          return new ActivityDmHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_home is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_dm_login_0".equals(tag)) {
          return new ActivityDmLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_login is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_dm_online_user_0".equals(tag)) {
          return new ActivityDmOnlineUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_online_user is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_dm_played_list_0".equals(tag)) {
          return new ActivityDmPlayedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_played_list is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_dm_room_0".equals(tag)) {
          return new ActivityDmRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_room is invalid. Received: " + tag);
      }
      case  47: {
        // activity_empty is mapped like any other layout. It gets its own binding class and needs
        // the same exact tag, so the name alone does not exempt it from the check.
        if ("layout/activity_empty_0".equals(tag)) {
          return new ActivityEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_factor_search_0".equals(tag)) {
          return new ActivityFactorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_factor_search is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_fans_center_0".equals(tag)) {
          return new ActivityFansCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_center is invalid. Received: " + tag);
      }
      // Case 50 is the last id in this method. A layout added past 50 needs a case elsewhere in
      // the numbering, not here, or its id falls through to the null return below.
      case  50: {
        if ("layout/activity_fans_gift_bill_0".equals(tag)) {
          return new ActivityFansGiftBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_gift_bill is invalid. Received: " + tag);
      }
    }
    // Reached only for internal ids this method has no case for, such as 0, negative values or
    // anything above 50. Callers must treat null as "not handled here" and must not pass it on as
    // a binding. A matching id with a bad tag never gets here, because that path throws above.
    return null;
  }

  /**
   * Covers only internal ids 51 to 100; any other id falls through to the null return at the end.
   * The binding is built from the component and view exactly as passed in. No fallback is tried: a
   * known id with the wrong tag always throws rather than returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases run in the same alphabetical order as the layout names and imports. A new layout
    // placed in this range needs its own id, tag and class kept in step.
    switch(internalId) {
          // The pattern is the same in every case. The tag must equal "layout/" plus the layout
          // name plus "_0" exactly. A match returns a new binding; anything else throws.
          case  51: {
            // The literal is the receiver of equals, so a null tag simply fails the match and
            // reaches the throw below instead of causing a NullPointerException.
            if ("layout/activity_fans_group_list_0".equals(tag)) {
              return new ActivityFansGroupListBindingImpl(component, view);
            }
            // The message names the layout and echoes the received tag. For example, id 51 with
            // tag "layout/activity_fans_group_list_1" throws "The tag for activity_fans_group_list
            // is invalid. Received: layout/activity_fans_group_list_1".
            throw new IllegalArgumentException("The tag for activity_fans_group_list is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_follower_fan_0".equals(tag)) {
              return new ActivityFollowerFanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_follower_fan is invalid. Received: " + tag);
          }
          // The match is whole-string, not by prefix. "layout/activity_game_0" accepts only that
          // tag, so a tag such as "layout/activity_game_clues_list_0" passed with id 53 throws
          // here instead of matching the shorter name.
          case  53: {
            if ("layout/activity_game_0".equals(tag)) {
              return new ActivityGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_game_clues_choice_0".equals(tag)) {
              return new ActivityGameCluesChoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_clues_choice is invalid. Received: " + tag);
          }
          // The layout name itself ends in "_layout", so the expected tag is
          // "layout/activity_main_layout_0". Only the leading "layout/" and the trailing "_0" are
          // added; the name is used as it stands.
          case  55: {
            if ("layout/activity_game_clues_list_0".equals(tag)) {
              return new ActivityGameCluesListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_clues_list is invalid. Received: " + tag);
          }
          // The names carry their own spelling into the tag and the class. activity_message_p2p
          // maps to ActivityMessageP2pBindingImpl, and the tag must use the lowercase "p2p"
          // exactly.
          case  56: {
            if ("layout/activity_game_clues_trans_0".equals(tag)) {
              return new ActivityGameCluesTransBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_clues_trans is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/activity_game_comment_detail_0".equals(tag)) {
              return new ActivityGameCommentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_comment_detail is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/activity_game_comment_edit_0".equals(tag)) {
              return new ActivityGameCommentEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_comment_edit is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_game_detail_0".equals(tag)) {
              return new ActivityGameDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/activity_game_end_0".equals(tag)) {
              return new ActivityGameEndBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_end is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/activity_game_goods_trans_0".equals(tag)) {
              return new ActivityGameGoodsTransBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_goods_trans is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/activity_game_history_0".equals(tag)) {
              return new ActivityGameHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_history is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/activity_game_invent_0".equals(tag)) {
              return new ActivityGameInventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_invent is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/activity_game_prepare_0".equals(tag)) {
              return new ActivityGamePrepareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_prepare is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/activity_game_script_0".equals(tag)) {
              return new ActivityGameScriptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_script is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/activity_game_vote_choice_0".equals(tag)) {
              return new ActivityGameVoteChoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_vote_choice is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/activity_game_vote_result_0".equals(tag)) {
              return new ActivityGameVoteResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_vote_result is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/activity_gift_wall_0".equals(tag)) {
              return new ActivityGiftWallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_gift_wall is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/activity_group_detail_0".equals(tag)) {
              return new ActivityGroupDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/activity_halo_mails_0".equals(tag)) {
              return new ActivityHaloMailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_halo_mails is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/activity_halo_pro_0".equals(tag)) {
              return new ActivityHaloProBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_halo_pro is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/activity_halo_resource_0".equals(tag)) {
              return new ActivityHaloResourceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_halo_resource is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/activity_home_script_filter_0".equals(tag)) {
              return new ActivityHomeScriptFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_home_script_filter is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/activity_invite_0".equals(tag)) {
              return new ActivityInviteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/activity_ktv_music_home_0".equals(tag)) {
              return new ActivityKtvMusicHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ktv_music_home is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/activity_live_apply_0".equals(tag)) {
              return new ActivityLiveApplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_apply is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/activity_live_center_0".equals(tag)) {
              return new ActivityLiveCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_center is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/activity_live_create_0".equals(tag)) {
              return new ActivityLiveCreateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_create is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/activity_live_end_0".equals(tag)) {
              return new ActivityLiveEndBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_end is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/activity_live_fans_0".equals(tag)) {
              return new ActivityLiveFansBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_fans is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/activity_live_invite_0".equals(tag)) {
              return new ActivityLiveInviteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_invite is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/activity_live_notice_0".equals(tag)) {
              return new ActivityLiveNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_notice is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/activity_live_room_0".equals(tag)) {
              return new ActivityLiveRoomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/activity_live_rule_0".equals(tag)) {
              return new ActivityLiveRuleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_rule is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/activity_live_withdraw_0".equals(tag)) {
              return new ActivityLiveWithdrawBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_live_withdraw is invalid. Received: " + tag);
          }
          // A tag from a different layout is rejected even when it is well formed. For example,
          // "layout/activity_mall_0" under id 86 throws with "activity_login" named in the
          // message, because only id 88 accepts that tag.
          case  86: {
            if ("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/activity_main_layout_0".equals(tag)) {
              return new ActivityMainLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/activity_mall_0".equals(tag)) {
              return new ActivityMallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/activity_mall_item_list_0".equals(tag)) {
              return new ActivityMallItemListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mall_item_list is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/activity_medal_home_0".equals(tag)) {
              return new ActivityMedalHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_medal_home is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/activity_medal_user_home_0".equals(tag)) {
              return new ActivityMedalUserHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_medal_user_home is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/activity_message_club_team_0".equals(tag)) {
              return new ActivityMessageClubTeamBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_club_team is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/activity_message_p2p_0".equals(tag)) {
              return new ActivityMessageP2pBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_p2p is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/activity_message_set_p2p_0".equals(tag)) {
              return new ActivityMessageSetP2pBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_set_p2p is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/activity_message_set_team_0".equals(tag)) {
              return new ActivityMessageSetTeamBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_set_team is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/activity_message_system_0".equals(tag)) {
              return new ActivityMessageSystemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_system is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/activity_message_team_0".equals(tag)) {
              return new ActivityMessageTeamBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_team is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/activity_message_team_member_0".equals(tag)) {
              return new ActivityMessageTeamMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_team_member is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/activity_mine_script_0".equals(tag)) {
              return new ActivityMineScriptBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mine_script is invalid. Received: " + tag);
          }
          // This is the upper end of the range this method handles. An id of 101 or more never
          // matches any case here and returns null.
          case  100: {
            if ("layout/activity_moment_detail_0".equals(tag)) {
              return new ActivityMomentDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_moment_detail is invalid. Received: " + tag);
          }
      }
    // Reached only when the id is outside 51 to 100, never on a tag mismatch, because every case
    // either returns or throws. A null result therefore means the id is not handled here, not that
    // the view was rejected.
    return null;
  }

  /*
   * Maps layout ids 101 to 150 to their binding implementation classes,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Only ids 101 to 150 have cases here. Any other id skips the switch and reaches the null
    // return at the end, so a caller can tell "not in this range" (null) apart from "right id,
    // wrong tag" (an exception).
    switch(layoutId) {
          // The case numbers follow the alphabetical order of the layout names, from
          // activity_moment_detail2 up to activity_share_dm_comment. Each number is tied to one
          // tag string and one binding class. If the number, tag and class in a case are moved or
          // edited separately, the wrong binding is built or every inflation of that layout
          // throws.
          case 101: {
            // The constant is on the left of equals, so a null tag is simply a mismatch and
            // reaches the throw below with "Received: null", not a NullPointerException. The match
            // is on the whole string, with no prefix or case-insensitive check.
            if ("layout/activity_moment_detail2_0".equals(tag)) {
              return new ActivityMomentDetail2BindingImpl(component, view);
            }
            // Each case ends in a return or a throw and never falls through. A tag mismatch can
            // therefore never reach the next case or the null return. The message names the layout
            // and echoes the tag it received, which is the only way to tell which layout failed.
            throw new IllegalArgumentException("The tag for activity_moment_detail2 is invalid. Received: " + tag);
          }
          case 102: {
            if ("layout/activity_moment_edit_0".equals(tag)) {
              return new ActivityMomentEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_moment_edit is invalid. Received: " + tag);
          }
          case 103: {
            if ("layout/activity_moment_list_for_user_0".equals(tag)) {
              return new ActivityMomentListForUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_moment_list_for_user is invalid. Received: " + tag);
          }
          case 104: {
            if ("layout/activity_moment_msg_0".equals(tag)) {
              return new ActivityMomentMsgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_moment_msg is invalid. Received: " + tag);
          }
          case 105: {
            if ("layout/activity_moment_script_list_0".equals(tag)) {
              return new ActivityMomentScriptListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_moment_script_list is invalid. Received: " + tag);
          }
          case 106: {
            if ("layout/activity_moment_share_0".equals(tag)) {
              return new ActivityMomentShareBindingImpl(component, view);
            }
            // The digit is part of the layout name, so the tag must contain "detail2" exactly.
            throw new IllegalArgumentException("The tag for activity_moment_share is invalid. Received: " + tag);
          }
          case 107: {
            if ("layout/activity_music_center_0".equals(tag)) {
              return new ActivityMusicCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_music_center is invalid. Received: " + tag);
          }
          case 108: {
            if ("layout/activity_my_vote_history_0".equals(tag)) {
              return new ActivityMyVoteHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_vote_history is invalid. Received: " + tag);
          }
          case 109: {
            if ("layout/activity_nft_detail_mall_0".equals(tag)) {
              return new ActivityNftDetailMallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nft_detail_mall is invalid. Received: " + tag);
          }
          case 110: {
            if ("layout/activity_nft_detail_user_0".equals(tag)) {
              return new ActivityNftDetailUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nft_detail_user is invalid. Received: " + tag);
          }
          case 111: {
            if ("layout/activity_nft_download_0".equals(tag)) {
              return new ActivityNftDownloadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nft_download is invalid. Received: " + tag);
          }
          case 112: {
            if ("layout/activity_nft_home_mall_0".equals(tag)) {
              return new ActivityNftHomeMallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nft_home_mall is invalid. Received: " + tag);
          }
          case 113: {
            if ("layout/activity_nft_home_user_0".equals(tag)) {
              return new ActivityNftHomeUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nft_home_user is invalid. Received: " + tag);
          }
          case 114: {
            if ("layout/activity_nft_owner_list_0".equals(tag)) {
              return new ActivityNftOwnerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nft_owner_list is invalid. Received: " + tag);
          }
          // The tag here spells "no_dm" with an underscore, while case 116 spells "nodm" without
          // one. These are two separate layouts, and neither tag is accepted by the other case.
          case 115: {
            if ("layout/activity_no_dm_script_comment_edit_0".equals(tag)) {
              return new ActivityNoDmScriptCommentEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_no_dm_script_comment_edit is invalid. Received: " + tag);
          }
          // "activity_nodm_home" has no underscore between "no" and "dm". The tag must keep
          // exactly this spelling or this case throws.
          case 116: {
            if ("layout/activity_nodm_home_0".equals(tag)) {
              return new ActivityNodmHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nodm_home is invalid. Received: " + tag);
          }
          case 117: {
            if ("layout/activity_novice_0".equals(tag)) {
              return new ActivityNoviceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_novice is invalid. Received: " + tag);
          }
          case 118: {
            if ("layout/activity_novice_profile_0".equals(tag)) {
              return new ActivityNoviceProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_novice_profile is invalid. Received: " + tag);
          }
          case 119: {
            if ("layout/activity_ob_home_0".equals(tag)) {
              return new ActivityObHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ob_home is invalid. Received: " + tag);
          }
          case 120: {
            if ("layout/activity_one_key_play_0".equals(tag)) {
              return new ActivityOneKeyPlayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_one_key_play is invalid. Received: " + tag);
          }
          case 121: {
            if ("layout/activity_one_key_play_list_0".equals(tag)) {
              return new ActivityOneKeyPlayListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_one_key_play_list is invalid. Received: " + tag);
          }
          case 122: {
            if ("layout/activity_one_key_play_response_0".equals(tag)) {
              return new ActivityOneKeyPlayResponseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_one_key_play_response is invalid. Received: " + tag);
          }
          case 123: {
            if ("layout/activity_one_ranking_list_0".equals(tag)) {
              return new ActivityOneRankingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_one_ranking_list is invalid. Received: " + tag);
          }
          // Worked example: id 124 with tag "layout/activity_phone_0" returns a new
          // ActivityPhoneBindingImpl. The same id with "layout/activity_phone_1" throws "The tag
          // for activity_phone is invalid. Received: layout/activity_phone_1". Id 124 with the tag
          // for another layout, such as "layout/activity_remark_0", also throws, because the tag
          // is only checked against this case's own string.
          case 124: {
            if ("layout/activity_phone_0".equals(tag)) {
              return new ActivityPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
          }
          case 125: {
            if ("layout/activity_pia_script_detail_0".equals(tag)) {
              return new ActivityPiaScriptDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pia_script_detail is invalid. Received: " + tag);
          }
          case 126: {
            if ("layout/activity_pia_script_home_0".equals(tag)) {
              return new ActivityPiaScriptHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pia_script_home is invalid. Received: " + tag);
          }
          case 127: {
            if ("layout/activity_pia_script_home_list_0".equals(tag)) {
              return new ActivityPiaScriptHomeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pia_script_home_list is invalid. Received: " + tag);
          }
          case 128: {
            if ("layout/activity_pia_script_room_0".equals(tag)) {
              return new ActivityPiaScriptRoomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pia_script_room is invalid. Received: " + tag);
          }
          case 129: {
            if ("layout/activity_pia_script_search_0".equals(tag)) {
              return new ActivityPiaScriptSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pia_script_search is invalid. Received: " + tag);
          }
          case 130: {
            if ("layout/activity_profile_guide_avatar_0".equals(tag)) {
              return new ActivityProfileGuideAvatarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_profile_guide_avatar is invalid. Received: " + tag);
          }
          case 131: {
            if ("layout/activity_profile_guide_sex_0".equals(tag)) {
              return new ActivityProfileGuideSexBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_profile_guide_sex is invalid. Received: " + tag);
          }
          case 132: {
            if ("layout/activity_publisher_detail_0".equals(tag)) {
              return new ActivityPublisherDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_publisher_detail is invalid. Received: " + tag);
          }
          case 133: {
            if ("layout/activity_ranking_list_0".equals(tag)) {
              return new ActivityRankingListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
          }
          case 134: {
            if ("layout/activity_ranking_vote_0".equals(tag)) {
              return new ActivityRankingVoteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_ranking_vote is invalid. Received: " + tag);
          }
          case 135: {
            if ("layout/activity_recommend_user_0".equals(tag)) {
              return new ActivityRecommendUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_recommend_user is invalid. Received: " + tag);
          }
          case 136: {
            if ("layout/activity_relationship_create_0".equals(tag)) {
              return new ActivityRelationshipCreateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_relationship_create is invalid. Received: " + tag);
          }
          case 137: {
            if ("layout/activity_remark_0".equals(tag)) {
              return new ActivityRemarkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_remark is invalid. Received: " + tag);
          }
          case 138: {
            if ("layout/activity_report_0".equals(tag)) {
              return new ActivityReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
          }
          case 139: {
            if ("layout/activity_rule_common_0".equals(tag)) {
              return new ActivityRuleCommonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rule_common is invalid. Received: " + tag);
          }
          case 140: {
            if ("layout/activity_script_category_0".equals(tag)) {
              return new ActivityScriptCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_script_category is invalid. Received: " + tag);
          }
          case 141: {
            if ("layout/activity_script_comment_edit_0".equals(tag)) {
              return new ActivityScriptCommentEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_script_comment_edit is invalid. Received: " + tag);
          }
          case 142: {
            if ("layout/activity_script_comment_list_0".equals(tag)) {
              return new ActivityScriptCommentListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_script_comment_list is invalid. Received: " + tag);
          }
          case 143: {
            if ("layout/activity_script_detail_0".equals(tag)) {
              return new ActivityScriptDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_script_detail is invalid. Received: " + tag);
          }
          case 144: {
            if ("layout/activity_script_filter_0".equals(tag)) {
              return new ActivityScriptFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_script_filter is invalid. Received: " + tag);
          }
          case 145: {
            if ("layout/activity_script_summary_0".equals(tag)) {
              return new ActivityScriptSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_script_summary is invalid. Received: " + tag);
          }
          case 146: {
            if ("layout/activity_search_user_0".equals(tag)) {
              return new ActivitySearchUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
          }
          case 147: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          // This tag is a prefix of the one in case 149. Because equals compares whole strings,
          // "layout/activity_share_achievement_item_0" does not match here and is rejected for id
          // 148.
          case 148: {
            if ("layout/activity_share_achievement_0".equals(tag)) {
              return new ActivityShareAchievementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_share_achievement is invalid. Received: " + tag);
          }
          // The "_item" layout has its own id and binding class. Passing its tag with id 148, or
          // the plain share_achievement tag with id 149, throws instead of binding the other
          // layout.
          case 149: {
            if ("layout/activity_share_achievement_item_0".equals(tag)) {
              return new ActivityShareAchievementItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_share_achievement_item is invalid. Received: " + tag);
          }
          case 150: {
            if ("layout/activity_share_dm_comment_0".equals(tag)) {
              return new ActivityShareDmCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_share_dm_comment is invalid. Received: " + tag);
          }
        }
    // Reached only when layoutId is below 101 or above 150. Every id inside that range returns a
    // binding or throws before this line.
    return null;
  }

    /**
     * Builds the binding for one layout index from 151 to 200, after checking the root view's tag.
     * The index picks the expected layout, and the tag must confirm it. A tag that names another
     * layout, or a variant with a different suffix, is rejected with IllegalArgumentException
     * rather than producing a binding wired to the wrong views. An index outside 151 to 200 is not
     * handled here and yields null, so callers must read null as an unhandled index, not as a
     * failed tag check.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int i,
            Object tag) {
        // Each index and its tag literal must name the same layout. If two cases had their
        // literals swapped, every view of both layouts would throw here, because an index never
        // builds a binding unless the tag agrees. Every case ends in return or throw, so there is
        // no fall-through between cases.
        switch(i) {
                // First index handled here. An index of 150 or lower skips the switch and returns
                // null at the end of the method.
                case 151: {
                    // The literal is the receiver of equals, so a null tag compares false and ends
                    // in the IllegalArgumentException below with "Received: null", never a
                    // NullPointerException. The match is exact and case-sensitive, so
                    // "layout/activity_share_egg_award_1" or a tag without the "layout/" prefix is
                    // rejected.
                    if ("layout/activity_share_egg_award_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityShareEggAwardBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a mismatch between the view that
                    // was passed in and the index can be traced. Acceptance depends on the tag's
                    // string content, not on its identity.
                    throw new IllegalArgumentException("The tag for activity_share_egg_award is invalid. Received: " + tag);
                }
                case 152: {
                    if ("layout/activity_share_friend_list_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityShareFriendListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_friend_list is invalid. Received: " + tag);
                }
                case 153: {
                    if ("layout/activity_share_game_history_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityShareGameHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_game_history is invalid. Received: " + tag);
                }
                case 154: {
                    if ("layout/activity_share_script_comment_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityShareScriptCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_script_comment is invalid. Received: " + tag);
                }
                case 155: {
                    if ("layout/activity_song_sheet_detail_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySongSheetDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_song_sheet_detail is invalid. Received: " + tag);
                }
                case 156: {
                    if ("layout/activity_song_sheet_edit_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySongSheetEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_song_sheet_edit is invalid. Received: " + tag);
                }
                case 157: {
                    if ("layout/activity_song_sheet_home_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySongSheetHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_song_sheet_home is invalid. Received: " + tag);
                }
                case 158: {
                    if ("layout/activity_soup_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySoupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_soup is invalid. Received: " + tag);
                }
                case 159: {
                    if ("layout/activity_special_price_script_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySpecialPriceScriptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_special_price_script is invalid. Received: " + tag);
                }
                case 160: {
                    // As in every case, the view is passed to the binding constructor only after
                    // the tag matches. A view tagged for another layout never reaches
                    // ActivitySplashBindingImpl, even when the index is 160.
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case 161: {
                    if ("layout/activity_tab_common_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTabCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tab_common is invalid. Received: " + tag);
                }
                case 162: {
                    if ("layout/activity_task_home_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTaskHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task_home is invalid. Received: " + tag);
                }
                case 163: {
                    // Index 163 accepts only "layout/activity_test_0". A view tagged
                    // "layout/activity_test_2_0" belongs to index 164 and is rejected here even
                    // though both tags begin with the same text, because equals compares the whole
                    // string.
                    if ("layout/activity_test_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
                }
                case 164: {
                    // The layout name itself ends in "_2", so the expected tag has two numeric
                    // parts. "activity_test_2" plus the "_0" suffix gives
                    // "layout/activity_test_2_0", while the class name drops the underscore as
                    // ActivityTest2BindingImpl. Adding or removing a suffix when editing this case
                    // breaks the match.
                    if ("layout/activity_test_2_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTest2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_2 is invalid. Received: " + tag);
                }
                case 165: {
                    if ("layout/activity_twelve_card_home_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwelveCardHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twelve_card_home is invalid. Received: " + tag);
                }
                case 166: {
                    if ("layout/activity_twelve_card_rank_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwelveCardRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twelve_card_rank is invalid. Received: " + tag);
                }
                case 167: {
                    if ("layout/activity_twelve_card_reward_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwelveCardRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twelve_card_reward is invalid. Received: " + tag);
                }
                case 168: {
                    if ("layout/activity_twisted_egg_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwistedEggBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twisted_egg is invalid. Received: " + tag);
                }
                case 169: {
                    if ("layout/activity_twisted_egg_award_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwistedEggAwardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twisted_egg_award is invalid. Received: " + tag);
                }
                case 170: {
                    if ("layout/activity_twisted_egg_shop_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwistedEggShopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twisted_egg_shop is invalid. Received: " + tag);
                }
                case 171: {
                    if ("layout/activity_user_auth_dialog_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserAuthDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_auth_dialog is invalid. Received: " + tag);
                }
                case 172: {
                    if ("layout/activity_user_detail_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
                }
                case 173: {
                    if ("layout/activity_user_info_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                }
                case 174: {
                    if ("layout/activity_user_medal_detail_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserMedalDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_medal_detail is invalid. Received: " + tag);
                }
                case 175: {
                    if ("layout/activity_user_online_status_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserOnlineStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_online_status is invalid. Received: " + tag);
                }
                case 176: {
                    if ("layout/activity_user_real_auth_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserRealAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_real_auth is invalid. Received: " + tag);
                }
                case 177: {
                    if ("layout/activity_user_sound_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserSoundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_sound is invalid. Received: " + tag);
                }
                case 178: {
                    if ("layout/activity_voice_room_create_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoiceRoomCreateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_room_create is invalid. Received: " + tag);
                }
                // Item layouts from here through index 194 go through the same exact tag check as
                // the activity layouts above. A view whose tag differs in any character throws
                // instead of binding.
                case 179: {
                    if ("layout/activity_voice_room_decoration_detail_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoiceRoomDecorationDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_room_decoration_detail is invalid. Received: " + tag);
                }
                case 180: {
                    if ("layout/activity_voice_room_hall_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoiceRoomHallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_room_hall is invalid. Received: " + tag);
                }
                case 181: {
                    if ("layout/activity_voice_room_home_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoiceRoomHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_room_home is invalid. Received: " + tag);
                }
                case 182: {
                    if ("layout/activity_vote_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
                }
                case 183: {
                    if ("layout/activity_vote_dialog_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoteDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vote_dialog is invalid. Received: " + tag);
                }
                case 184: {
                    if ("layout/activity_want_script_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityWantScriptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_want_script is invalid. Received: " + tag);
                }
                case 185: {
                    if ("layout/adapter_dm_subscribe_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterDmSubscribeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_dm_subscribe is invalid. Received: " + tag);
                }
                case 186: {
                    if ("layout/adapter_friend_list_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterFriendListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_friend_list is invalid. Received: " + tag);
                }
                case 187: {
                    if ("layout/adapter_search_dm_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchDmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_dm is invalid. Received: " + tag);
                }
                case 188: {
                    if ("layout/adapter_search_dm_advocate_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchDmAdvocateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_dm_advocate is invalid. Received: " + tag);
                }
                case 189: {
                    if ("layout/adapter_search_room_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_room is invalid. Received: " + tag);
                }
                case 190: {
                    if ("layout/adapter_search_room_advocate_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchRoomAdvocateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_room_advocate is invalid. Received: " + tag);
                }
                case 191: {
                    if ("layout/adapter_search_script_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchScriptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_script is invalid. Received: " + tag);
                }
                case 192: {
                    if ("layout/adapter_search_script_advocate_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchScriptAdvocateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_script_advocate is invalid. Received: " + tag);
                }
                case 193: {
                    if ("layout/adapter_search_user_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_user is invalid. Received: " + tag);
                }
                case 194: {
                    if ("layout/adapter_user_subscribe_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterUserSubscribeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_user_subscribe is invalid. Received: " + tag);
                }
                case 195: {
                    // Names beginning with "clude_" appear as written in both the tag literal and
                    // the class name. The check compares the full literal, so changing the prefix
                    // on only one side makes every view of this layout throw.
                    if ("layout/clude_cut_view_0".equals(tag)) {
                        return new com.torrino.halo.databinding.CludeCutViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for clude_cut_view is invalid. Received: " + tag);
                }
                case 196: {
                    if ("layout/clude_user_detail_card_0".equals(tag)) {
                        return new com.torrino.halo.databinding.CludeUserDetailCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for clude_user_detail_card is invalid. Received: " + tag);
                }
                case 197: {
                    if ("layout/dm_message_fragment_0".equals(tag)) {
                        return new com.torrino.halo.databinding.DmMessageFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dm_message_fragment is invalid. Received: " + tag);
                }
                case 198: {
                    if ("layout/fragment_about_halo_0".equals(tag)) {
                        return new com.torrino.halo.databinding.FragmentAboutHaloBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_halo is invalid. Received: " + tag);
                }
                case 199: {
                    if ("layout/fragment_achievement_0".equals(tag)) {
                        return new com.torrino.halo.databinding.FragmentAchievementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_achievement is invalid. Received: " + tag);
                }
                // Last index handled here. An index of 201 or more skips the switch and returns
                // null.
                case 200: {
                    if ("layout/fragment_background_music_0".equals(tag)) {
                        return new com.torrino.halo.databinding.FragmentBackgroundMusicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_background_music is invalid. Received: " + tag);
                }
        }
        // Reached only when i is below 151 or above 200, because every case either returns a
        // binding or throws. Returning null instead of throwing leaves it to the caller to decide
        // how an unhandled index is reported.
        return null;
    }

  /**
   * Builds the binding for one of fifty layouts, using internal ids 201 through 250 inclusive. A
   * known id with a matching tag returns a new binding. A known id with any other tag throws. An
   * id outside the range returns null, so the caller can tell "not handled here" apart from "wrong
   * tag".
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in a return or a throw, so none falls through into the next. Leaving the
    // switch therefore means the id matched no case at all.
    switch(internalId) {
      // The ids climb in the same order as the layout names sort alphabetically, from
      // fragment_backpack at 201 to fragment_live_room_hall at 250. Keeping that order makes a
      // skipped or doubled id easy to spot.
      case 201: {
        // The literal is the receiver of equals, so a null tag just fails the match and reaches
        // the throw instead of raising a NullPointerException. Only this exact string passes. The
        // tag of another layout, a suffix other than _0, or a non-String tag object is rejected.
        if ("layout/fragment_backpack_0".equals(tag)) {
          // The binding is constructed only after the tag has matched, so its constructor never
          // runs against a view inflated from a different layout.
          return new FragmentBackpackBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix, then
        // appends what was received. String concatenation prints a null tag as "null", so building
        // the message cannot fail itself.
        throw new IllegalArgumentException("The tag for fragment_backpack is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_backpack_decorate_0".equals(tag)) {
          return new FragmentBackpackDecorateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_backpack_decorate is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_birthday_mall_0".equals(tag)) {
          return new FragmentBirthdayMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday_mall is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_birthday_pool_0".equals(tag)) {
          return new FragmentBirthdayPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday_pool is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_birthday_reward_0".equals(tag)) {
          return new FragmentBirthdayRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday_reward is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_black_list_0".equals(tag)) {
          return new FragmentBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_club_list_0".equals(tag)) {
          return new FragmentClubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_list is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_collect_goods_0".equals(tag)) {
          return new FragmentCollectGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_goods is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragmentCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_common_recyclerview_0".equals(tag)) {
          return new FragmentCommonRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_recyclerview is invalid. Received: " + tag);
      }
      case 211: {
        // The tag literal must equal the layout's tag character for character. If the layout is
        // renamed and this literal is not, this case throws for every view it is given.
        if ("layout/fragment_confeesion_list_0".equals(tag)) {
          return new FragmentConfeesionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confeesion_list is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_decoration_cover_0".equals(tag)) {
          return new FragmentDecorationCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decoration_cover is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_decoration_seat_0".equals(tag)) {
          return new FragmentDecorationSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decoration_seat is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_decoration_skin_0".equals(tag)) {
          return new FragmentDecorationSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decoration_skin is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_dm_comment_detail_0".equals(tag)) {
          return new FragmentDmCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dm_comment_detail is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_dm_comment_list_0".equals(tag)) {
          return new FragmentDmCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dm_comment_list is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_dm_detail_info_0".equals(tag)) {
          return new FragmentDmDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dm_detail_info is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_dm_moment_comment_0".equals(tag)) {
          return new FragmentDmMomentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dm_moment_comment is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_factor_search_0".equals(tag)) {
          return new FragmentFactorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_factor_search is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_fans_group_0".equals(tag)) {
          return new FragmentFansGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans_group is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_follower_fan_0".equals(tag)) {
          return new FragmentFollowerFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follower_fan is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_friend_list_0".equals(tag)) {
          return new FragmentFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_friend_search_0".equals(tag)) {
          return new FragmentFriendSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_search is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_game_appoint_0".equals(tag)) {
          return new FragmentGameAppointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_appoint is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_game_clue_category_0".equals(tag)) {
          return new FragmentGameClueCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_clue_category is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_game_clue_list_0".equals(tag)) {
          return new FragmentGameClueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_clue_list is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_game_end_0".equals(tag)) {
          return new FragmentGameEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_end is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_game_goods_0".equals(tag)) {
          return new FragmentGameGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_goods is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_game_message_0".equals(tag)) {
          return new FragmentGameMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_message is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_game_note_0".equals(tag)) {
          return new FragmentGameNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_note is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_game_pia_0".equals(tag)) {
          return new FragmentGamePiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_pia is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_game_playing_0".equals(tag)) {
          return new FragmentGamePlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_playing is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_game_script_0".equals(tag)) {
          return new FragmentGameScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_script is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_game_table_0".equals(tag)) {
          return new FragmentGameTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_table is invalid. Received: " + tag);
      }
      case 235: {
        // fragment_game_table and fragment_game_table_nodm share a prefix, but the comparison is
        // on the whole string. A view tagged for one of them never builds the other's binding.
        if ("layout/fragment_game_table_nodm_0".equals(tag)) {
          return new FragmentGameTableNodmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_table_nodm is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_gift_page_0".equals(tag)) {
          return new FragmentGiftPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_page is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_gift_tab_0".equals(tag)) {
          return new FragmentGiftTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_tab is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new FragmentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      case 239: {
        // The same whole-string rule keeps fragment_group and fragment_group_child apart, even
        // though one name starts with the other.
        if ("layout/fragment_group_child_0".equals(tag)) {
          return new FragmentGroupChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_child is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_input_phone_num_0".equals(tag)) {
          return new FragmentInputPhoneNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_phone_num is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_invite_code_0".equals(tag)) {
          return new FragmentInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_code is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_ktv_0".equals(tag)) {
          return new FragmentKtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_ktv_music_list_0".equals(tag)) {
          return new FragmentKtvMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_music_list is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_ktv_music_set_0".equals(tag)) {
          return new FragmentKtvMusicSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_music_set is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_live_apply_first_0".equals(tag)) {
          return new FragmentLiveApplyFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_apply_first is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_live_apply_protocol_0".equals(tag)) {
          return new FragmentLiveApplyProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_apply_protocol is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_live_apply_second_0".equals(tag)) {
          return new FragmentLiveApplySecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_apply_second is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_live_apply_third_0".equals(tag)) {
          return new FragmentLiveApplyThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_apply_third is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/fragment_live_room_hall_0".equals(tag)) {
          return new FragmentLiveRoomHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_hall is invalid. Received: " + tag);
      }
    }
    // Reached only for ids below 201 or above 250. Null here means the id belongs to another
    // range, not that the tag was wrong; a wrong tag for a known id has already thrown above.
    return null;
  }

  /**
   * Turns a layout id and the root view's tag into a new binding object for ids 251 through 300.
   * Three outcomes are possible. A covered id with the exact expected tag returns a binding. A
   * covered id with any other tag throws. An id outside 251..300 returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case ids run without gaps from 251 to 300, one per layout, in alphabetical order of layout
    // name. Keep each case's id, tag string, binding class and error text pointing at the same
    // layout when editing. A mismatch either throws for valid views or builds the wrong binding
    // class.
    switch(internalId) {
      // Case 251 is the lowest id handled here. Any smaller id falls through to the null return.
      case  251: {
        // The string literal is the receiver of equals(), so a null tag or a non-String tag gives
        // false and reaches the throw below rather than a NullPointerException. The match is exact
        // and case-sensitive, and the "layout/" prefix and "_0" suffix must both be present. For
        // example, "fragment_live_room_hall_tab_0" without the prefix fails.
        if ("layout/fragment_live_room_hall_tab_0".equals(tag)) {
          // Each successful lookup constructs a new binding and holds no reference to it, so two
          // calls with the same view give two separate objects.
          return new FragmentLiveRoomHallTabBindingImpl(component, view);
        }
        // The received tag is concatenated into the message. A null tag therefore reads "Received:
        // null", which tells a missing tag apart from a tag that is present but different.
        throw new IllegalArgumentException("The tag for fragment_live_room_hall_tab is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_live_room_pk_0".equals(tag)) {
          return new FragmentLiveRoomPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_pk is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_live_room_song_0".equals(tag)) {
          return new FragmentLiveRoomSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_song is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_live_room_table_0".equals(tag)) {
          return new FragmentLiveRoomTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_table is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_live_sleep_0".equals(tag)) {
          return new FragmentLiveSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_sleep is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_live_song_book_0".equals(tag)) {
          return new FragmentLiveSongBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_song_book is invalid. Received: " + tag);
      }
      case  257: {
        // "waitting" is spelled this way in the tag, the class name and the message. Because the
        // tag check is exact, correcting the spelling here alone makes every matching view throw.
        if ("layout/fragment_live_song_waitting_0".equals(tag)) {
          return new FragmentLiveSongWaittingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_song_waitting is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_medal_list_0".equals(tag)) {
          return new FragmentMedalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medal_list is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_mine_privacy_0".equals(tag)) {
          return new FragmentMinePrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_privacy is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_moments_0".equals(tag)) {
          return new FragmentMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moments is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_music_list_0".equals(tag)) {
          return new FragmentMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_myscript_common_0".equals(tag)) {
          return new FragmentMyscriptCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myscript_common is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_nft_download_info_0".equals(tag)) {
          return new FragmentNftDownloadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nft_download_info is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_nft_download_video_0".equals(tag)) {
          return new FragmentNftDownloadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nft_download_video is invalid. Received: " + tag);
      }
      case  265: {
        // This tag uses "no_dm" while cases 266 to 270 use "nodm". Both spellings are matched
        // literally, so the two cannot be merged or normalised in one place only.
        if ("layout/fragment_no_dm_music_0".equals(tag)) {
          return new FragmentNoDmMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_dm_music is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_nodm_role_choose_0".equals(tag)) {
          return new FragmentNodmRoleChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nodm_role_choose is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_nodm_script_list_0".equals(tag)) {
          return new FragmentNodmScriptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nodm_script_list is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_nodm_script_mine_0".equals(tag)) {
          return new FragmentNodmScriptMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nodm_script_mine is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_nodm_waiting_0".equals(tag)) {
          return new FragmentNodmWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nodm_waiting is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_nodm_waiting_home_0".equals(tag)) {
          return new FragmentNodmWaitingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nodm_waiting_home is invalid. Received: " + tag);
      }
      case  271: {
        // "notifi" is part of the tag and must stay as written for the exact match to succeed.
        if ("layout/fragment_notifi_setting_0".equals(tag)) {
          return new FragmentNotifiSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifi_setting is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_novice_step_five_0".equals(tag)) {
          return new FragmentNoviceStepFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_novice_step_five is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_novice_step_four_0".equals(tag)) {
          return new FragmentNoviceStepFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_novice_step_four is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_novice_step_one_0".equals(tag)) {
          return new FragmentNoviceStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_novice_step_one is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_novice_step_restart_0".equals(tag)) {
          return new FragmentNoviceStepRestartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_novice_step_restart is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_novice_step_six_0".equals(tag)) {
          return new FragmentNoviceStepSixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_novice_step_six is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_novice_step_three_0".equals(tag)) {
          return new FragmentNoviceStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_novice_step_three is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_novice_step_two_0".equals(tag)) {
          return new FragmentNoviceStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_novice_step_two is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_ranking_list_0".equals(tag)) {
          return new FragmentRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_relationship_list_0".equals(tag)) {
          return new FragmentRelationshipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relationship_list is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_script_comment_detail_0".equals(tag)) {
          return new FragmentScriptCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_script_comment_detail is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_script_comment_list_0".equals(tag)) {
          return new FragmentScriptCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_script_comment_list is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_script_home_list_0".equals(tag)) {
          return new FragmentScriptHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_script_home_list is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_script_moment_comment_0".equals(tag)) {
          return new FragmentScriptMomentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_script_moment_comment is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_script_recommend_0".equals(tag)) {
          return new FragmentScriptRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_script_recommend is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_share_friend_list_0".equals(tag)) {
          return new FragmentShareFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_friend_list is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_song_add_0".equals(tag)) {
          return new FragmentSongAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_add is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_soup_clue_0".equals(tag)) {
          return new FragmentSoupClueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soup_clue is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_soup_home_0".equals(tag)) {
          return new FragmentSoupHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soup_home is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_soup_table_0".equals(tag)) {
          return new FragmentSoupTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soup_table is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_sud_game_0".equals(tag)) {
          return new FragmentSudGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sud_game is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_twelve_card_gallery_0".equals(tag)) {
          return new FragmentTwelveCardGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twelve_card_gallery is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_twelve_card_list_0".equals(tag)) {
          return new FragmentTwelveCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twelve_card_list is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_twelve_card_pickup_0".equals(tag)) {
          return new FragmentTwelveCardPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twelve_card_pickup is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_twelve_card_rank_0".equals(tag)) {
          return new FragmentTwelveCardRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twelve_card_rank is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_twelve_card_reward_0".equals(tag)) {
          return new FragmentTwelveCardRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twelve_card_reward is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_user_detail_honor_0".equals(tag)) {
          return new FragmentUserDetailHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail_honor is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_user_detail_info_0".equals(tag)) {
          return new FragmentUserDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail_info is invalid. Received: " + tag);
      }
      case  300: {
        // Case 300 is the highest id handled here. Any larger id falls through to the null return.
        if ("layout/fragment_user_group_child_0".equals(tag)) {
          return new FragmentUserGroupChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_group_child is invalid. Received: " + tag);
      }
    }
    // This return is reached only by ids with no case above, for example 250 or 301. The null is
    // not an error signal for a covered id, because those ids either return a binding or throw.
    return null;
  }

    /**
     * Picks the binding implementation for an internal layout id and checks the view's layout tag.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Ids run consecutively from 301 to 350 and follow the layout names in alphabetical order,
        // from fragment_verify_sms_code to item_egg_award_body_platinum_style. Renumbering one
        // case without the others would pair a tag with the wrong binding class. That mismatch
        // would only show up at run time, when the tag check fails.
        switch(internalId) {
            // Every case is a braced block that either returns or throws, so no case falls through
            // into the next. A new case needs the same shape: check the tag, return the binding,
            // otherwise throw. Ids 300 and below are not handled here and end at the null return.
            case  301: {
                // The literal is the receiver of equals, so a null tag never throws
                // NullPointerException here. It just fails the match and reaches the exception
                // below, whose message then reads "Received: null". The comparison is exact, so
                // the suffix after the layout name must match too.
                if ("layout/fragment_verify_sms_code_0".equals(tag)) {
                    // The component and view go to the constructor as received. Each call builds a
                    // new binding instance, and nothing is cached in this method.
                    return new FragmentVerifySmsCodeBindingImpl(component, view);
                }
                // A wrong tag is a caller error, not an unknown id, so the method throws instead
                // of returning null. This keeps a view inflated from some other layout from being
                // wrapped in this binding class. The message carries the expected layout name and
                // the received tag, which points to the inflation that passed the wrong view.
                throw new IllegalArgumentException("The tag for fragment_verify_sms_code is invalid. Received: " + tag);
            }
            case  302: {
                if ("layout/fragment_voice_room_game_0".equals(tag)) {
                    return new FragmentVoiceRoomGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voice_room_game is invalid. Received: " + tag);
            }
            case  303: {
                if ("layout/fragment_voice_room_hall_0".equals(tag)) {
                    return new FragmentVoiceRoomHallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voice_room_hall is invalid. Received: " + tag);
            }
            case  304: {
                if ("layout/fragment_voice_room_hall_tab_0".equals(tag)) {
                    return new FragmentVoiceRoomHallTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voice_room_hall_tab is invalid. Received: " + tag);
            }
            case  305: {
                if ("layout/fragment_vote_ranking_0".equals(tag)) {
                    return new FragmentVoteRankingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vote_ranking is invalid. Received: " + tag);
            }
            case  306: {
                if ("layout/fragment_wow_pool_0".equals(tag)) {
                    return new FragmentWowPoolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wow_pool is invalid. Received: " + tag);
            }
            case  307: {
                if ("layout/fragment_wow_probability_0".equals(tag)) {
                    return new FragmentWowProbabilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wow_probability is invalid. Received: " + tag);
            }
            case  308: {
                if ("layout/fragment_wow_record_0".equals(tag)) {
                    return new FragmentWowRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wow_record is invalid. Received: " + tag);
            }
            case  309: {
                if ("layout/header_nodm_waiting_0".equals(tag)) {
                    return new HeaderNodmWaitingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for header_nodm_waiting is invalid. Received: " + tag);
            }
            case  310: {
                if ("layout/include_common_list_0".equals(tag)) {
                    return new IncludeCommonListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_common_list is invalid. Received: " + tag);
            }
            // This case uses the same id-and-tag check as the others. Only the constructor call
            // below differs.
            case  311: {
                if ("layout/include_voice_room_bar_0".equals(tag)) {
                    // Unlike every other case in this method, this binding's constructor receives
                    // the root as a one-element View array rather than a single View. Keep the
                    // array form when editing this case. Switching to the single-view call would
                    // not match the parameters this constructor takes.
                    return new IncludeVoiceRoomBarBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_voice_room_bar is invalid. Received: " + tag);
            }
            case  312: {
                if ("layout/item_backpack_0".equals(tag)) {
                    return new ItemBackpackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_backpack is invalid. Received: " + tag);
            }
            case  313: {
                if ("layout/item_bind_account_0".equals(tag)) {
                    return new ItemBindAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bind_account is invalid. Received: " + tag);
            }
            case  314: {
                if ("layout/item_birthday_collection_0".equals(tag)) {
                    return new ItemBirthdayCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_birthday_collection is invalid. Received: " + tag);
            }
            case  315: {
                if ("layout/item_birthday_mall_0".equals(tag)) {
                    return new ItemBirthdayMallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_birthday_mall is invalid. Received: " + tag);
            }
            case  316: {
                if ("layout/item_black_list_0".equals(tag)) {
                    return new ItemBlackListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
            }
            case  317: {
                if ("layout/item_blind_box_gift_0".equals(tag)) {
                    return new ItemBlindBoxGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_blind_box_gift is invalid. Received: " + tag);
            }
            case  318: {
                if ("layout/item_blind_box_list_0".equals(tag)) {
                    return new ItemBlindBoxListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_blind_box_list is invalid. Received: " + tag);
            }
            case  319: {
                if ("layout/item_charge_bill_0".equals(tag)) {
                    return new ItemChargeBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_charge_bill is invalid. Received: " + tag);
            }
            case  320: {
                if ("layout/item_charge_product_0".equals(tag)) {
                    return new ItemChargeProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_charge_product is invalid. Received: " + tag);
            }
            case  321: {
                if ("layout/item_check_choose_0".equals(tag)) {
                    return new ItemCheckChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_check_choose is invalid. Received: " + tag);
            }
            case  322: {
                if ("layout/item_choose_coupons_0".equals(tag)) {
                    return new ItemChooseCouponsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_coupons is invalid. Received: " + tag);
            }
            case  323: {
                if ("layout/item_choose_credit_score_0".equals(tag)) {
                    return new ItemChooseCreditScoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_credit_score is invalid. Received: " + tag);
            }
            case  324: {
                if ("layout/item_club_0".equals(tag)) {
                    return new ItemClubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club is invalid. Received: " + tag);
            }
            case  325: {
                if ("layout/item_club_apply_0".equals(tag)) {
                    return new ItemClubApplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_apply is invalid. Received: " + tag);
            }
            case  326: {
                if ("layout/item_club_donate_0".equals(tag)) {
                    return new ItemClubDonateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_donate is invalid. Received: " + tag);
            }
            case  327: {
                if ("layout/item_club_home_building_0".equals(tag)) {
                    return new ItemClubHomeBuildingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_home_building is invalid. Received: " + tag);
            }
            case  328: {
                if ("layout/item_club_home_member_0".equals(tag)) {
                    return new ItemClubHomeMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_home_member is invalid. Received: " + tag);
            }
            case  329: {
                if ("layout/item_club_mall_0".equals(tag)) {
                    return new ItemClubMallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_mall is invalid. Received: " + tag);
            }
            case  330: {
                if ("layout/item_club_member_0".equals(tag)) {
                    return new ItemClubMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_member is invalid. Received: " + tag);
            }
            case  331: {
                if ("layout/item_club_moment_0".equals(tag)) {
                    return new ItemClubMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_moment is invalid. Received: " + tag);
            }
            case  332: {
                if ("layout/item_club_task_0".equals(tag)) {
                    return new ItemClubTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_task is invalid. Received: " + tag);
            }
            case  333: {
                if ("layout/item_collection_bottom_pop_0".equals(tag)) {
                    return new ItemCollectionBottomPopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_bottom_pop is invalid. Received: " + tag);
            }
            case  334: {
                if ("layout/item_collection_goods_0".equals(tag)) {
                    return new ItemCollectionGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_goods is invalid. Received: " + tag);
            }
            case  335: {
                if ("layout/item_collection_script_0".equals(tag)) {
                    return new ItemCollectionScriptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_script is invalid. Received: " + tag);
            }
            case  336: {
                if ("layout/item_collection_script_group_0".equals(tag)) {
                    return new ItemCollectionScriptGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_script_group is invalid. Received: " + tag);
            }
            case  337: {
                if ("layout/item_collection_sub_0".equals(tag)) {
                    return new ItemCollectionSubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_sub is invalid. Received: " + tag);
            }
            case  338: {
                if ("layout/item_comment_0".equals(tag)) {
                    return new ItemCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
            }
            case  339: {
                if ("layout/item_comment_edit_dm_0".equals(tag)) {
                    return new ItemCommentEditDmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_edit_dm is invalid. Received: " + tag);
            }
            case  340: {
                if ("layout/item_comment_user_0".equals(tag)) {
                    return new ItemCommentUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_user is invalid. Received: " + tag);
            }
            case  341: {
                if ("layout/item_confession_wall_0".equals(tag)) {
                    return new ItemConfessionWallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_confession_wall is invalid. Received: " + tag);
            }
            case  342: {
                if ("layout/item_country_0".equals(tag)) {
                    return new ItemCountryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
            }
            case  343: {
                if ("layout/item_credit_info_0".equals(tag)) {
                    return new ItemCreditInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_credit_info is invalid. Received: " + tag);
            }
            case  344: {
                if ("layout/item_dm_comment_info_0".equals(tag)) {
                    return new ItemDmCommentInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_comment_info is invalid. Received: " + tag);
            }
            case  345: {
                if ("layout/item_dm_played_0".equals(tag)) {
                    return new ItemDmPlayedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_played is invalid. Received: " + tag);
            }
            case  346: {
                if ("layout/item_dm_recommend_0".equals(tag)) {
                    return new ItemDmRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_recommend is invalid. Received: " + tag);
            }
            case  347: {
                if ("layout/item_dm_room_0".equals(tag)) {
                    return new ItemDmRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_room is invalid. Received: " + tag);
            }
            case  348: {
                if ("layout/item_egg_award_0".equals(tag)) {
                    return new ItemEggAwardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_egg_award is invalid. Received: " + tag);
            }
            case  349: {
                if ("layout/item_egg_award_body_hidden_style_0".equals(tag)) {
                    return new ItemEggAwardBodyHiddenStyleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_egg_award_body_hidden_style is invalid. Received: " + tag);
            }
            // This is the last id handled here. An id of 351 or above reaches the null return at
            // the end of the method.
            case  350: {
                if ("layout/item_egg_award_body_platinum_style_0".equals(tag)) {
                    return new ItemEggAwardBodyPlatinumStyleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_egg_award_body_platinum_style is invalid. Received: " + tag);
            }
        }
        // This is reached only when internalId is outside 301 to 350. Null here means this method
        // has no entry for the id. That differs from the IllegalArgumentException thrown for a
        // known id with a bad tag, so callers have to check for null rather than rely on an
        // exception.
        return null;
    }

  /**
   * There are three outcomes. A new binding is returned when the id is in this block and the tag
   * matches. An IllegalArgumentException is thrown when the id is in this block but the tag does
   * not match. Null is returned when the id is outside 351 to 400.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next, and the order
    // of the cases has no effect on the result.
    switch(internalId) {
      // Ids in this block rise with the layout name in alphabetical order. For example, 357 is
      // item_fans_group, 358 is item_fans_group_bill and 359 is item_fans_group_center.
      case  351: {
        // The string literal is the receiver of equals, so a null tag gives false and reaches the
        // exception below instead of a NullPointerException. A tag that is not a String never
        // matches either. Each expected tag is "layout/", then the layout name, then "_0".
        if ("layout/item_egg_award_body_title_0".equals(tag)) {
          return new ItemEggAwardBodyTitleBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, keeps "id known but the view is tagged for
        // another layout" apart from "id not in this block". The message repeats the received tag,
        // so a null tag shows as "Received: null". The message uses the bare layout name, so
        // renaming a layout means updating both the tag literal and this text.
        throw new IllegalArgumentException("The tag for item_egg_award_body_title is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/item_egg_marquee_0".equals(tag)) {
          return new ItemEggMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_egg_marquee is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/item_egg_shop_0".equals(tag)) {
          return new ItemEggShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_egg_shop is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/item_egg_task_0".equals(tag)) {
          return new ItemEggTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_egg_task is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/item_energy_rank_0".equals(tag)) {
          return new ItemEnergyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_rank is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/item_every_day_script_0".equals(tag)) {
          return new ItemEveryDayScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_every_day_script is invalid. Received: " + tag);
      }
      case  357: {
        // The match is exact. "layout/item_fans_group_bill_0" does not satisfy this case even
        // though it starts with the same name, and only case 358 accepts it. The same holds for
        // item_fans_group_center at 359.
        if ("layout/item_fans_group_0".equals(tag)) {
          return new ItemFansGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_group is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/item_fans_group_bill_0".equals(tag)) {
          return new ItemFansGroupBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_group_bill is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/item_fans_group_center_0".equals(tag)) {
          return new ItemFansGroupCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_group_center is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/item_follower_fan_0".equals(tag)) {
          return new ItemFollowerFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follower_fan is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/item_game_end_user_0".equals(tag)) {
          return new ItemGameEndUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_end_user is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/item_game_goods_0".equals(tag)) {
          return new ItemGameGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_goods is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/item_game_message_list_0".equals(tag)) {
          return new ItemGameMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_message_list is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/item_game_message_view_0".equals(tag)) {
          return new ItemGameMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_message_view is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/item_gift_wall_0".equals(tag)) {
          return new ItemGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_wall is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/item_group_list_0".equals(tag)) {
          return new ItemGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/item_group_user_0".equals(tag)) {
          return new ItemGroupUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_user is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/item_group_waiting_0".equals(tag)) {
          return new ItemGroupWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_waiting is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/item_halo_pro_0".equals(tag)) {
          return new ItemHaloProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_halo_pro is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/item_home_baner_0".equals(tag)) {
          return new ItemHomeBanerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_baner is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/item_home_hi_script_0".equals(tag)) {
          return new ItemHomeHiScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hi_script is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/item_home_script_room_0".equals(tag)) {
          // The match is exact here too. The tag for item_home_script_room_end, which starts with
          // this name, is accepted only by case 373.
          return new ItemHomeScriptRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_script_room is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/item_home_script_room_end_0".equals(tag)) {
          return new ItemHomeScriptRoomEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_script_room_end is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/item_image_upload_0".equals(tag)) {
          return new ItemImageUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_upload is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/item_live_invite_0".equals(tag)) {
          return new ItemLiveInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_invite is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/item_live_song_book_0".equals(tag)) {
          return new ItemLiveSongBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_song_book is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/item_live_song_label_0".equals(tag)) {
          return new ItemLiveSongLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_song_label is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/item_live_song_list_0".equals(tag)) {
          return new ItemLiveSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_song_list is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/item_live_song_seat_0".equals(tag)) {
          return new ItemLiveSongSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_song_seat is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/item_live_song_sheet_0".equals(tag)) {
          return new ItemLiveSongSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_song_sheet is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/item_live_song_waiting_0".equals(tag)) {
          return new ItemLiveSongWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_song_waiting is invalid. Received: " + tag);
      }
      case  382: {
        // "layout/item_mall_pop_square_0" and "layout/item_mall_type_0" share this name as a
        // prefix, but neither matches here. They are handled by 383 and 384.
        if ("layout/item_mall_0".equals(tag)) {
          return new ItemMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/item_mall_pop_square_0".equals(tag)) {
          return new ItemMallPopSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_pop_square is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_mall_type_0".equals(tag)) {
          return new ItemMallTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_type is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_may_love_script_0".equals(tag)) {
          return new ItemMayLoveScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_may_love_script is invalid. Received: " + tag);
      }
      case  386: {
        // "layout/item_message_board_list_0" starts with this layout name but only matches case
        // 387.
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/item_message_board_list_0".equals(tag)) {
          return new ItemMessageBoardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_board_list is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/item_moment_msg_photo_0".equals(tag)) {
          return new ItemMomentMsgPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_msg_photo is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/item_moment_script_0".equals(tag)) {
          // This is the only binding in the block that is built from a View[]. The single root
          // view is wrapped in a one-element array to fit that constructor, so passing the bare
          // view as the other cases do would not match it.
          return new ItemMomentScriptBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_moment_script is invalid. Received: " + tag);
      }
      case  390: {
        // The tag for item_moment_script, which is a prefix of this name, is handled by 389 with
        // the array form above. This case takes the single view.
        if ("layout/item_moment_script_title_0".equals(tag)) {
          return new ItemMomentScriptTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_script_title is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/item_moment_voice_room_avatar_0".equals(tag)) {
          return new ItemMomentVoiceRoomAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_voice_room_avatar is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/item_multi_pay_user_0".equals(tag)) {
          return new ItemMultiPayUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_pay_user is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/item_my_dm_appoint_0".equals(tag)) {
          return new ItemMyDmAppointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_dm_appoint is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/item_new_script_0".equals(tag)) {
          return new ItemNewScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_script is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/item_ob_room_0".equals(tag)) {
          return new ItemObRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ob_room is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/item_ob_script_0".equals(tag)) {
          return new ItemObScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ob_script is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/item_one_key_list_0".equals(tag)) {
          return new ItemOneKeyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_key_list is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/item_one_key_play_dm_0".equals(tag)) {
          return new ItemOneKeyPlayDmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_key_play_dm is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/item_pia_detail_work_0".equals(tag)) {
          return new ItemPiaDetailWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pia_detail_work is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/item_pk_create_0".equals(tag)) {
          return new ItemPkCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_create is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351 to 400, because every case inside the switch returns or
    // throws. Null means the id is not handled here, so callers must check for it before using the
    // result.
    return null;
  }

  // Internal layout ids 401 to 450; each is checked against the root view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws, so none can fall through into the next
    // even though no case ends with a break. An id outside 401 to 450 matches no case and reaches
    // the null return at the end, not an exception.
    switch(internalId) {
      case 401: {
        // The string literal is the receiver of equals, so a null tag yields false and leads to
        // the exception below rather than a NullPointerException. Because tag is declared as
        // Object, a non-String tag also fails this check, even if its toString happens to read the
        // same.
        if ("layout/item_preserve_0".equals(tag)) {
          // A new binding object is constructed on every matching call. Nothing here caches or
          // reuses instances, so two calls with the same arguments return two distinct objects.
          return new ItemPreserveBindingImpl(component, view);
        }
        // The received tag is appended as it is, so the message shows the value actually found on
        // the view. For a root with no tag the message ends in "Received: null". The layout name
        // in the message is written out separately from the literal above, so the two must be
        // edited together.
        throw new IllegalArgumentException("The tag for item_preserve is invalid. Received: " + tag);
      }
      case 402: {
        // Within each case, the id, the tag literal, the binding class and the name in the message
        // describe one layout. If one of them changes without the others, views of that layout
        // either throw here or are bound with the wrong implementation class.
        if ("layout/item_pro_good_0".equals(tag)) {
          return new ItemProGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pro_good is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/item_props_script_list_0".equals(tag)) {
          return new ItemPropsScriptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_props_script_list is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/item_publisher_detail_info_0".equals(tag)) {
          return new ItemPublisherDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publisher_detail_info is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/item_qiqi_gift_0".equals(tag)) {
          return new ItemQiqiGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiqi_gift is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/item_qiqi_reward_0".equals(tag)) {
          return new ItemQiqiRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiqi_reward is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/item_qiqi_reward_gift_0".equals(tag)) {
          return new ItemQiqiRewardGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiqi_reward_gift is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_qiqi_task_0".equals(tag)) {
          return new ItemQiqiTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiqi_task is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_ranking_no_more_0".equals(tag)) {
          return new ItemRankingNoMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_no_more is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_ranking_team_0".equals(tag)) {
          return new ItemRankingTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_team is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_recommend_room_0".equals(tag)) {
          return new ItemRecommendRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_room is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_recommend_user_0".equals(tag)) {
          return new ItemRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_user is invalid. Received: " + tag);
      }
      case 413: {
        // Ids run in the alphabetical order of the layout names, not in the order of the imports.
        // That is why item_relationship takes 413, ahead of item_relationship_all_list at 414,
        // although the import list places it after item_relationship_create_list.
        if ("layout/item_relationship_0".equals(tag)) {
          return new ItemRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_relationship_all_list_0".equals(tag)) {
          return new ItemRelationshipAllListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship_all_list is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_relationship_apply_list_0".equals(tag)) {
          return new ItemRelationshipApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship_apply_list is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_relationship_create_list_0".equals(tag)) {
          return new ItemRelationshipCreateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship_create_list is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/item_room_setting_0".equals(tag)) {
          return new ItemRoomSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_setting is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/item_script_category_0".equals(tag)) {
          return new ItemScriptCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_category is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/item_script_comment_0".equals(tag)) {
          return new ItemScriptCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_comment is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/item_script_comment_info_0".equals(tag)) {
          return new ItemScriptCommentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_comment_info is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_script_comment_tag_0".equals(tag)) {
          return new ItemScriptCommentTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_comment_tag is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_script_detail_rank_0".equals(tag)) {
          return new ItemScriptDetailRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_detail_rank is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_script_info_tag_0".equals(tag)) {
          return new ItemScriptInfoTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_info_tag is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_script_list_0".equals(tag)) {
          return new ItemScriptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_list is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_script_played_0".equals(tag)) {
          return new ItemScriptPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_played is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_script_recommend_0".equals(tag)) {
          return new ItemScriptRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_recommend is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_script_tag_0".equals(tag)) {
          return new ItemScriptTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_script_tag is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/item_select_moment_script_0".equals(tag)) {
          return new ItemSelectMomentScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_moment_script is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/item_sign_0".equals(tag)) {
          return new ItemSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_simple_user_0".equals(tag)) {
          return new ItemSimpleUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_user is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_soup_home_0".equals(tag)) {
          return new ItemSoupHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soup_home is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/item_soup_room_0".equals(tag)) {
          return new ItemSoupRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soup_room is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/item_soup_user_0".equals(tag)) {
          return new ItemSoupUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soup_user is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/item_special_price_script_0".equals(tag)) {
          return new ItemSpecialPriceScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_price_script is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/item_system_mail_account_0".equals(tag)) {
          return new ItemSystemMailAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_mail_account is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_system_mail_message_0".equals(tag)) {
          return new ItemSystemMailMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_mail_message is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case 440: {
        // The tag has to match exactly, including the "layout/" prefix and the "_0" suffix. A view
        // whose root carries any other suffix for the same layout name is rejected here instead of
        // being bound.
        if ("layout/item_team_info_divider_0".equals(tag)) {
          return new ItemTeamInfoDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_info_divider is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/item_team_switch_divider_0".equals(tag)) {
          return new ItemTeamSwitchDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_switch_divider is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/item_twelve_card_0".equals(tag)) {
          return new ItemTwelveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twelve_card is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/item_twelve_card_info_0".equals(tag)) {
          return new ItemTwelveCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twelve_card_info is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/item_twelve_gallery_0".equals(tag)) {
          return new ItemTwelveGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twelve_gallery is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/item_twelve_gift_0".equals(tag)) {
          return new ItemTwelveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twelve_gift is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/item_twelve_owner_reward_0".equals(tag)) {
          return new ItemTwelveOwnerRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twelve_owner_reward is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/item_twelve_reward_0".equals(tag)) {
          return new ItemTwelveRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twelve_reward is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/item_twelve_star_reward_0".equals(tag)) {
          return new ItemTwelveStarRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twelve_star_reward is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case 450: {
        // 450 is the highest id handled in this method. An id one past it, 451, is outside every
        // case and produces null rather than an error.
        if ("layout/item_user_detail_menu_0".equals(tag)) {
          return new ItemUserDetailMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_menu is invalid. Received: " + tag);
      }
    }
    // Null means the id lies outside this method's range. Inside the range the only failure is the
    // IllegalArgumentException thrown on a tag mismatch, so a caller can tell an unknown id apart
    // from a view that does not fit its layout.
    return null;
  }

  /**
   * Creates the binding for layout ids 451 through 500 after checking the view's layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Each case either returns a new binding or throws, so no case can fall through into the next
    // one even though none ends in a break.
    switch(layoutId)
    {
                // Ids in this block follow the alphabetical order of the layout names, from
                // item_vote_group at 451 to pop_vote at 500.
                case 451: {
          // The literal is on the left of equals, so a null tag is never dereferenced here. It
          // fails the match and reaches the exception below, whose message then reads "Received:
          // null". The whole string must match exactly, suffix included. A view that carries this
          // layout id but another layout's tag is rejected rather than bound to the wrong class.
          if ("layout/item_vote_group_0".equals(tag)) {
            // The component and view go to the binding constructor as received. This method keeps
            // no reference to either and returns a new instance on every call.
            return new com.torrino.halo.databinding.ItemVoteGroupBindingImpl(component, view);
          }
          // The tag is checked before construction, so ItemVoteGroupBindingImpl is only ever built
          // for a view whose tag names item_vote_group. The message keeps the received tag so a
          // mismatch between the id and the inflated view can be traced.
          throw new IllegalArgumentException("The tag for item_vote_group is invalid. Received: " + tag);
        }
        case  452: {
          if ("layout/item_vote_group_empty_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemVoteGroupEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_group_empty is invalid. Received: " + tag);
        }
        case  453: {
          if ("layout/item_vote_group_title_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemVoteGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_group_title is invalid. Received: " + tag);
        }
        case  454: {
          if ("layout/item_vote_history_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemVoteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_history is invalid. Received: " + tag);
        }
        case  455: {
          if ("layout/item_vote_home_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemVoteHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_home is invalid. Received: " + tag);
        }
        case  456: {
          if ("layout/item_vote_ranking_first_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemVoteRankingFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_ranking_first is invalid. Received: " + tag);
        }
        case  457: {
          if ("layout/item_vote_ranking_other_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemVoteRankingOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_ranking_other is invalid. Received: " + tag);
        }
        case  458: {
          if ("layout/item_vote_ranking_second_third_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemVoteRankingSecondThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_ranking_second_third is invalid. Received: " + tag);
        }
        case  459: {
          if ("layout/item_waiting_comment_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemWaitingCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_waiting_comment is invalid. Received: " + tag);
        }
        case  460: {
          if ("layout/item_want_any_script_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemWantAnyScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_want_any_script is invalid. Received: " + tag);
        }
        case  461: {
          if ("layout/item_want_script_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemWantScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_want_script is invalid. Received: " + tag);
        }
        case  462: {
          if ("layout/item_wear_name_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemWearNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wear_name is invalid. Received: " + tag);
        }
        case  463: {
          if ("layout/item_wear_title_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemWearTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wear_title is invalid. Received: " + tag);
        }
        case  464: {
          if ("layout/item_wow_pool_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemWowPoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wow_pool is invalid. Received: " + tag);
        }
        case  465: {
          if ("layout/item_wow_pool_gift_pop_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemWowPoolGiftPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wow_pool_gift_pop is invalid. Received: " + tag);
        }
        case  466: {
          if ("layout/item_wow_pool_reward_pop_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemWowPoolRewardPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wow_pool_reward_pop is invalid. Received: " + tag);
        }
        case  467: {
          if ("layout/item_wow_probability_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemWowProbabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wow_probability is invalid. Received: " + tag);
        }
        case  468: {
          if ("layout/item_wow_record_0".equals(tag)) {
            return new com.torrino.halo.databinding.ItemWowRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wow_record is invalid. Received: " + tag);
        }
        case  469: {
          if ("layout/layout_common_list_0".equals(tag)) {
            return new com.torrino.halo.databinding.LayoutCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_list is invalid. Received: " + tag);
        }
        case  470: {
          if ("layout/main_activity_fragment_0".equals(tag)) {
            return new com.torrino.halo.databinding.MainActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_fragment is invalid. Received: " + tag);
        }
        case  471: {
          if ("layout/main_home_fragment_0".equals(tag)) {
            return new com.torrino.halo.databinding.MainHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_home_fragment is invalid. Received: " + tag);
        }
        case  472: {
          if ("layout/main_interact_fragment_0".equals(tag)) {
            return new com.torrino.halo.databinding.MainInteractFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_interact_fragment is invalid. Received: " + tag);
        }
        case  473: {
          if ("layout/main_me_fragment_0".equals(tag)) {
            return new com.torrino.halo.databinding.MainMeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_me_fragment is invalid. Received: " + tag);
        }
        case  474: {
          if ("layout/main_message_fragment_0".equals(tag)) {
            return new com.torrino.halo.databinding.MainMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_message_fragment is invalid. Received: " + tag);
        }
        case  475: {
          if ("layout/mine_appoint_adapter_0".equals(tag)) {
            return new com.torrino.halo.databinding.MineAppointAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_appoint_adapter is invalid. Received: " + tag);
        }
        case  476: {
          if ("layout/mine_cutename_fragment_0".equals(tag)) {
            return new com.torrino.halo.databinding.MineCutenameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_cutename_fragment is invalid. Received: " + tag);
        }
        case  477: {
          if ("layout/mine_gamelist_adapter_0".equals(tag)) {
            return new com.torrino.halo.databinding.MineGamelistAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_gamelist_adapter is invalid. Received: " + tag);
        }
        case  478: {
          if ("layout/mine_information_list_0".equals(tag)) {
            return new com.torrino.halo.databinding.MineInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_information_list is invalid. Received: " + tag);
        }
        case  479: {
          if ("layout/mine_more_information_0".equals(tag)) {
            return new com.torrino.halo.databinding.MineMoreInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_more_information is invalid. Received: " + tag);
        }
        case  480: {
          if ("layout/mine_pay_appoint_adapter_0".equals(tag)) {
            return new com.torrino.halo.databinding.MinePayAppointAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_pay_appoint_adapter is invalid. Received: " + tag);
        }
        case  481: {
          if ("layout/mine_personal_sign_0".equals(tag)) {
            return new com.torrino.halo.databinding.MinePersonalSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_personal_sign is invalid. Received: " + tag);
        }
        case  482: {
          if ("layout/mine_photo_fragment_0".equals(tag)) {
            return new com.torrino.halo.databinding.MinePhotoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_photo_fragment is invalid. Received: " + tag);
        }
        case  483: {
          if ("layout/mine_picture_adapter_0".equals(tag)) {
            return new com.torrino.halo.databinding.MinePictureAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_picture_adapter is invalid. Received: " + tag);
        }
        case  484: {
          if ("layout/mine_school_0".equals(tag)) {
            return new com.torrino.halo.databinding.MineSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_school is invalid. Received: " + tag);
        }
        case  485: {
          if ("layout/mine_sound_fragment_0".equals(tag)) {
            return new com.torrino.halo.databinding.MineSoundFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_sound_fragment is invalid. Received: " + tag);
        }
        case  486: {
          if ("layout/mine_tags_fragment_0".equals(tag)) {
            return new com.torrino.halo.databinding.MineTagsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_tags_fragment is invalid. Received: " + tag);
        }
        case  487: {
          if ("layout/mine_user_details_0".equals(tag)) {
            return new com.torrino.halo.databinding.MineUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_user_details is invalid. Received: " + tag);
        }
        case  488: {
          if ("layout/my_hadplayed_adapter_0".equals(tag)) {
            return new com.torrino.halo.databinding.MyHadplayedAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_hadplayed_adapter is invalid. Received: " + tag);
        }
        case  489: {
          if ("layout/played_script_adapter_0".equals(tag)) {
            return new com.torrino.halo.databinding.PlayedScriptAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for played_script_adapter is invalid. Received: " + tag);
        }
        case  490: {
          if ("layout/pop_club_building_0".equals(tag)) {
            return new com.torrino.halo.databinding.PopClubBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_club_building is invalid. Received: " + tag);
        }
        case  491: {
          if ("layout/pop_club_mall_item_0".equals(tag)) {
            return new com.torrino.halo.databinding.PopClubMallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_club_mall_item is invalid. Received: " + tag);
        }
        case  492: {
          if ("layout/pop_club_nominate_0".equals(tag)) {
            return new com.torrino.halo.databinding.PopClubNominateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_club_nominate is invalid. Received: " + tag);
        }
        case  493: {
          if ("layout/pop_club_operate_0".equals(tag)) {
            return new com.torrino.halo.databinding.PopClubOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_club_operate is invalid. Received: " + tag);
        }
        case  494: {
          if ("layout/pop_collection_0".equals(tag)) {
            return new com.torrino.halo.databinding.PopCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_collection is invalid. Received: " + tag);
        }
        case  495: {
          if ("layout/pop_egg_award_0".equals(tag)) {
            return new com.torrino.halo.databinding.PopEggAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_egg_award is invalid. Received: " + tag);
        }
        case  496: {
          if ("layout/pop_egg_task_0".equals(tag)) {
            return new com.torrino.halo.databinding.PopEggTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_egg_task is invalid. Received: " + tag);
        }
        case  497: {
          if ("layout/pop_first_charge_gift_0".equals(tag)) {
            return new com.torrino.halo.databinding.PopFirstChargeGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_first_charge_gift is invalid. Received: " + tag);
        }
        case  498: {
          if ("layout/pop_giving_0".equals(tag)) {
            return new com.torrino.halo.databinding.PopGivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_giving is invalid. Received: " + tag);
        }
        case  499: {
          if ("layout/pop_mall_item_0".equals(tag)) {
            return new com.torrino.halo.databinding.PopMallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_mall_item is invalid. Received: " + tag);
        }
        // 500 is the top of this method's range. An id of 501 matches no case here and falls
        // through to the null return.
        case  500: {
          if ("layout/pop_vote_0".equals(tag)) {
            return new com.torrino.halo.databinding.PopVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_vote is invalid. Received: " + tag);
        }
    }
    // Only ids 451 to 500 are handled in this method. Any other id, including zero or a negative
    // one, lands here and yields null instead of an exception. A caller can therefore tell "id not
    // in this range" apart from "right id, wrong tag", which throws.
    return null;
  }

  /**
   * Builds the binding for one layout id in the range 501 to 550 and checks that the root view's
   * tag names that layout. A matching id with a wrong or null tag throws IllegalArgumentException,
   * and an id outside the range returns null. The component is handed to the constructor as is.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 501 to 550 match here. Any other id falls out of the switch and reaches the null
    // return below, so a caller must send each id to the method whose range holds it. Within this
    // range the ids run in alphabetical order of layout name, from popup_gift_choose at 501 to
    // view_toolbar_cancel at 550.
    switch(internalId) {
      case  501: {
        // The literal is the receiver of equals, so a null tag just fails the match and throws
        // below rather than causing a NullPointerException. Only the exact string with the _0
        // suffix is accepted, so a tag naming another variant of the same layout is rejected too.
        if ("layout/popup_gift_choose_0".equals(tag)) {
          return new PopupGiftChooseBindingImpl(component, view);
        }
        // Reaching here means the id matched but the root view's tag did not. Throwing stops a
        // binding from being built over a view hierarchy from another layout. The message names
        // the expected layout and echoes the received tag, which prints as null when none was set.
        throw new IllegalArgumentException("The tag for popup_gift_choose is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/popup_pia_script_filter_0".equals(tag)) {
          return new PopupPiaScriptFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_pia_script_filter is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/popup_platform_message_publish_0".equals(tag)) {
          return new PopupPlatformMessagePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_platform_message_publish is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/view_close_friend_0".equals(tag)) {
          return new ViewCloseFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_close_friend is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/view_club_search_0".equals(tag)) {
          // This binding's constructor takes a View array, so the single root view is wrapped in a
          // one-element array. The other cases pass the view itself. Each case must use the form
          // its binding class declares, and switching one case to the other form will not compile.
          return new ViewClubSearchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_club_search is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/view_dm_comment_score_0".equals(tag)) {
          // The View array form again. Only the constructor call differs between the two forms,
          // and the tag check and exception are the same in every case.
          return new ViewDmCommentScoreBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_dm_comment_score is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/view_dm_detail_info_0".equals(tag)) {
          return new ViewDmDetailInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_dm_detail_info is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/view_filter_option_0".equals(tag)) {
          return new ViewFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_option is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/view_game_comment_selector_0".equals(tag)) {
          return new ViewGameCommentSelectorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_game_comment_selector is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/view_home_script_img_0".equals(tag)) {
          return new ViewHomeScriptImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_script_img is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/view_home_top_entrance_0".equals(tag)) {
          return new ViewHomeTopEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_top_entrance is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/view_main_right_menu_0".equals(tag)) {
          return new ViewMainRightMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_right_menu is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/view_moment_btn_0".equals(tag)) {
          return new ViewMomentBtnBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_moment_btn is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/view_moment_comment1_0".equals(tag)) {
          return new ViewMomentComment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_comment1 is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/view_moment_comment2_0".equals(tag)) {
          return new ViewMomentComment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_comment2 is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/view_moment_comment_detail_divider_0".equals(tag)) {
          return new ViewMomentCommentDetailDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_comment_detail_divider is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/view_moment_comment_divider_0".equals(tag)) {
          return new ViewMomentCommentDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_comment_divider is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/view_moment_confession_0".equals(tag)) {
          return new ViewMomentConfessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_confession is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/view_moment_detail_tab_0".equals(tag)) {
          return new ViewMomentDetailTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_detail_tab is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/view_moment_dm_comment_0".equals(tag)) {
          return new ViewMomentDmCommentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_moment_dm_comment is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/view_moment_dm_info_0".equals(tag)) {
          return new ViewMomentDmInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_moment_dm_info is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/view_moment_empty_0".equals(tag)) {
          return new ViewMomentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_empty is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/view_moment_game_share_0".equals(tag)) {
          return new ViewMomentGameShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_game_share is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/view_moment_good_user_0".equals(tag)) {
          return new ViewMomentGoodUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_good_user is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/view_moment_live_room_0".equals(tag)) {
          return new ViewMomentLiveRoomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_moment_live_room is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/view_moment_live_room_share_0".equals(tag)) {
          return new ViewMomentLiveRoomShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_live_room_share is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/view_moment_more_comment_0".equals(tag)) {
          return new ViewMomentMoreCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_more_comment is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/view_moment_msg_common_0".equals(tag)) {
          return new ViewMomentMsgCommonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_moment_msg_common is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/view_moment_played_script_0".equals(tag)) {
          return new ViewMomentPlayedScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_played_script is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/view_moment_script_comment_0".equals(tag)) {
          return new ViewMomentScriptCommentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_moment_script_comment is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/view_moment_sync_comment_0".equals(tag)) {
          return new ViewMomentSyncCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_sync_comment is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/view_moment_user_0".equals(tag)) {
          return new ViewMomentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_user is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/view_moment_user_info_0".equals(tag)) {
          return new ViewMomentUserInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_moment_user_info is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/view_moment_user_send_0".equals(tag)) {
          return new ViewMomentUserSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_user_send is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/view_moment_voice_room_0".equals(tag)) {
          return new ViewMomentVoiceRoomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_moment_voice_room is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/view_moment_voice_room_share_0".equals(tag)) {
          return new ViewMomentVoiceRoomShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_moment_voice_room_share is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/view_moment_waiting_room_0".equals(tag)) {
          return new ViewMomentWaitingRoomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_moment_waiting_room is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/view_more_requirement_item_0".equals(tag)) {
          return new ViewMoreRequirementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_more_requirement_item is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/view_no_dm_comment_score_0".equals(tag)) {
          return new ViewNoDmCommentScoreBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_no_dm_comment_score is invalid. Received: " + tag);
      }
      case  540: {
        // The expected tag is the layout name under the "layout/" prefix with the _0 suffix, so
        // "view_none" becomes "layout/view_none_0". Renaming a layout means changing this string,
        // the exception text and the binding class together.
        if ("layout/view_none_0".equals(tag)) {
          return new ViewNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_none is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/view_one_key_play_info_0".equals(tag)) {
          return new ViewOneKeyPlayInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_one_key_play_info is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/view_pia_script_home_0".equals(tag)) {
          return new ViewPiaScriptHomeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_pia_script_home is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/view_ranking_item_0".equals(tag)) {
          return new ViewRankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ranking_item is invalid. Received: " + tag);
      }
      case  544: {
        // Names that share a prefix stay separate: the tag for view_ranking_item is not accepted
        // here, since equals needs the whole string to match.
        if ("layout/view_ranking_item2_0".equals(tag)) {
          return new ViewRankingItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ranking_item2 is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/view_ranking_list_0".equals(tag)) {
          return new ViewRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ranking_list is invalid. Received: " + tag);
      }
      case  546: {
        // As with the item pair above, view_ranking_list2 has its own id and tag, and the
        // view_ranking_list tag fails this check.
        if ("layout/view_ranking_list2_0".equals(tag)) {
          return new ViewRankingList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ranking_list2 is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/view_script_comment_0".equals(tag)) {
          return new ViewScriptCommentBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_script_comment is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/view_script_comment_top_0".equals(tag)) {
          return new ViewScriptCommentTopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_script_comment_top is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  550: {
        if ("layout/view_toolbar_cancel_0".equals(tag)) {
          return new ViewToolbarCancelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar_cancel is invalid. Received: " + tag);
      }
    }
    // Returned for every id outside 501 to 550. This is a plain null with no exception, so callers
    // cannot tell an unknown id from a missing binding unless they check for it.
    return null;
  }

  /**
   * Builds the binding for one layout id in the range 551 to 555, with the same rules as the
   * method above. An id outside the range returns null, and a matching id whose tag does not match
   * throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 551 to 555 match here, again in alphabetical order of layout name. A new case for
    // this method needs both its layout-name string and its binding class, and they must agree
    // with the id.
    switch(internalId) {
      case  551: {
        if ("layout/view_toolbar_right_text_0".equals(tag)) {
          // Like the toolbar cases before it, this constructor takes a View array, so the root is
          // wrapped in a one-element array.
          return new ViewToolbarRightTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar_right_text is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/view_toolbar_white_0".equals(tag)) {
          return new ViewToolbarWhiteBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toolbar_white is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/view_user_detail_info_0".equals(tag)) {
          return new ViewUserDetailInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_detail_info is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/view_user_detail_moment_0".equals(tag)) {
          return new ViewUserDetailMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_detail_moment is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/view_want_find_0".equals(tag)) {
          // The last id this mapper handles, 555. An id past it returns null.
          return new ViewWantFindBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_want_find is invalid. Received: " + tag);
      }
    }
    // Returned for every id outside 551 to 555, with the same null contract as the method above.
    return null;
  }

  /**
   * Binds a layout whose root is a single view. The root's tag selects which layout variant the
   * binding is built for.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example for the grouping below: local index 520 gives (520 - 1) / 50 = 10, so it goes
    // to internalGetViewDataBinding10. Indices 1 to 50 land in group 0, and 551 to 555 land in
    // group 11.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An index of 0 means the layout is not one of this module's layouts. It falls through to
    // null, so this mapper does not claim it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry its layout tag. A null tag is a hard error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one method per group
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        case 10:
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        case 11:
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts and for any group index without a case.
    return null;
  }

  /**
   * Binds a layout that has several root views. Only the layouts listed in the switch are handled
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and views[0] below is never read out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the full local index, not the group of 50. The order of the cases has no
      // effect. A known index that is not listed returns null.
      switch(localizedLayoutId) {
        case  520: {
          if ("layout/view_moment_dm_comment_0".equals(tag)) {
            return new ViewMomentDmCommentBindingImpl(component, views);
          }
          // The layout is recognised but the tag differs, including in its "_0" suffix. This
          // throws rather than returning null, so a mismatched view is not bound silently.
          throw new IllegalArgumentException("The tag for view_moment_dm_comment is invalid. Received: " + tag);
        }
        case  521: {
          if ("layout/view_moment_dm_info_0".equals(tag)) {
            return new ViewMomentDmInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_dm_info is invalid. Received: " + tag);
        }
        case  541: {
          if ("layout/view_one_key_play_info_0".equals(tag)) {
            return new ViewOneKeyPlayInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_one_key_play_info is invalid. Received: " + tag);
        }
        case  542: {
          if ("layout/view_pia_script_home_0".equals(tag)) {
            return new ViewPiaScriptHomeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pia_script_home is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/include_voice_room_bar_0".equals(tag)) {
            return new IncludeVoiceRoomBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_voice_room_bar is invalid. Received: " + tag);
        }
        case  389: {
          if ("layout/item_moment_script_0".equals(tag)) {
            return new ItemMomentScriptBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_moment_script is invalid. Received: " + tag);
        }
        case  509: {
          if ("layout/view_game_comment_selector_0".equals(tag)) {
            return new ViewGameCommentSelectorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_game_comment_selector is invalid. Received: " + tag);
        }
        case  513: {
          if ("layout/view_moment_btn_0".equals(tag)) {
            return new ViewMomentBtnBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_btn is invalid. Received: " + tag);
        }
        case  525: {
          if ("layout/view_moment_live_room_0".equals(tag)) {
            return new ViewMomentLiveRoomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_live_room is invalid. Received: " + tag);
        }
        case  528: {
          if ("layout/view_moment_msg_common_0".equals(tag)) {
            return new ViewMomentMsgCommonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_msg_common is invalid. Received: " + tag);
        }
        case  530: {
          if ("layout/view_moment_script_comment_0".equals(tag)) {
            return new ViewMomentScriptCommentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_script_comment is invalid. Received: " + tag);
        }
        case  533: {
          if ("layout/view_moment_user_info_0".equals(tag)) {
            return new ViewMomentUserInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_user_info is invalid. Received: " + tag);
        }
        case  535: {
          if ("layout/view_moment_voice_room_0".equals(tag)) {
            return new ViewMomentVoiceRoomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_voice_room is invalid. Received: " + tag);
        }
        case  537: {
          if ("layout/view_moment_waiting_room_0".equals(tag)) {
            return new ViewMomentWaitingRoomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_waiting_room is invalid. Received: " + tag);
        }
        case  539: {
          if ("layout/view_no_dm_comment_score_0".equals(tag)) {
            return new ViewNoDmCommentScoreBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_no_dm_comment_score is invalid. Received: " + tag);
        }
        case  505: {
          if ("layout/view_club_search_0".equals(tag)) {
            return new ViewClubSearchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_club_search is invalid. Received: " + tag);
        }
        case  506: {
          if ("layout/view_dm_comment_score_0".equals(tag)) {
            return new ViewDmCommentScoreBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_dm_comment_score is invalid. Received: " + tag);
        }
        case  507: {
          if ("layout/view_dm_detail_info_0".equals(tag)) {
            return new ViewDmDetailInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_dm_detail_info is invalid. Received: " + tag);
        }
        case  547: {
          if ("layout/view_script_comment_0".equals(tag)) {
            return new ViewScriptCommentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_script_comment is invalid. Received: " + tag);
        }
        case  548: {
          if ("layout/view_script_comment_top_0".equals(tag)) {
            return new ViewScriptCommentTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_script_comment_top is invalid. Received: " + tag);
        }
        case  549: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  550: {
          if ("layout/view_toolbar_cancel_0".equals(tag)) {
            return new ViewToolbarCancelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_cancel is invalid. Received: " + tag);
        }
        case  551: {
          if ("layout/view_toolbar_right_text_0".equals(tag)) {
            return new ViewToolbarRightTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_right_text is invalid. Received: " + tag);
        }
        case  552: {
          if ("layout/view_toolbar_white_0".equals(tag)) {
            return new ViewToolbarWhiteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_white is invalid. Received: " + tag);
        }
        case  553: {
          if ("layout/view_user_detail_info_0".equals(tag)) {
            return new ViewUserDetailInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_detail_info is invalid. Received: " + tag);
        }
        case  555: {
          if ("layout/view_want_find_0".equals(tag)) {
            return new ViewWantFindBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_want_find is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag, and skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing key would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is, with no default for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each of them covers layouts from
    // another module that this mapper does not index.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.halo.basic.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM runs its static block only on first use of sKeys. Class initialization
   * is thread-safe, so the table is built exactly once without locks.
   */
  private static class InnerBrLookup {
    /**
     * Binding id to property name. A capacity of 3 matches the three entries added below, so the
     * array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all", the id that stands for every property at once. The ids here must agree
      // with the generated BR constants.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "model");
    }
  }

  // Lookup table that maps layout keys to layout resource ids.
  /**
   * The table is filled by this holder's static initializer, not by the outer class. Reading
   * INTERNAL_LAYOUT_ID_LOOKUP before this holder is loaded finds it empty.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity hint of 555 up to a table of 1024 buckets. With the default load
     * factor of 0.75, that table resizes only after 768 entries. The populate method puts 500
     * keys, so filling the map never triggers a rehash, and there is room for 268 more before one
     * would. HashMap is not synchronized, so the map must be fully populated before other threads
     * read it, and nothing may write to it while reads are in progress.
     *
     * Root-view tag string to layout resource id. 555 is only an initial capacity, since HashMap
     * grows past it. A repeated key silently replaces the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(555);

    // Loading this holder fills the layout id lookup table.
    static {
      // The JVM runs class initialization once and makes other threads wait until it finishes, so
      // the table is filled a single time.
      internalPopulateLayoutIdLookup0();
      // Runs after the first batch. If a layout were listed in both, this call's id would be the
      // one kept.
      internalPopulateLayoutIdLookup1();
    }

    /**
     * Fills the lookup table with one entry per listed layout. It must run before any lookup, or
     * every get returns null. Running it a second time changes nothing, because put replaces each
     * value with the same id and the size stays at 500. A key repeated in the list would silently
     * replace the earlier value, with the later put winning. The map would then hold fewer entries
     * than there are put calls.
     */
    private static void internalPopulateLayoutIdLookup0() {
      // This local has the same name as the static field and refers to the same map object. Every
      // put below therefore lands in the shared static table that lookups read.
      HashMap<String, Integer> sKeys = InnerLayoutIdLookup.sKeys;
      // Every key is "layout/" plus the layout file name plus "_0". Its value is the matching
      // R.layout id, autoboxed to Integer. For example, "layout/activity_about_halo_0" maps to
      // R.layout.activity_about_halo. A lookup needs the exact string. For an absent key, get
      // returns null, and unboxing that null into an int throws NullPointerException.
      sKeys.put("layout/activity_about_halo_0", R.layout.activity_about_halo);
      // Entries are listed in alphabetical order of layout name. HashMap ignores insertion order,
      // so this ordering has no effect on lookups. It only makes a repeated or absent entry easy
      // to spot when adding a new one.
      sKeys.put("layout/activity_achievement_detail_0", R.layout.activity_achievement_detail);
      sKeys.put("layout/activity_achievement_home_0", R.layout.activity_achievement_home);
      sKeys.put("layout/activity_activity_birthday_home_0", R.layout.activity_activity_birthday_home);
      sKeys.put("layout/activity_activity_energy_home_0", R.layout.activity_activity_energy_home);
      sKeys.put("layout/activity_activity_energy_rank_0", R.layout.activity_activity_energy_rank);
      sKeys.put("layout/activity_activity_exchange_0", R.layout.activity_activity_exchange);
      sKeys.put("layout/activity_activity_qiqi_home_0", R.layout.activity_activity_qiqi_home);
      sKeys.put("layout/activity_activity_wow_home_0", R.layout.activity_activity_wow_home);
      sKeys.put("layout/activity_authorize_letter_0", R.layout.activity_authorize_letter);
      sKeys.put("layout/activity_authorize_script_0", R.layout.activity_authorize_script);
      sKeys.put("layout/activity_auto_renew_0", R.layout.activity_auto_renew);
      sKeys.put("layout/activity_backpack_0", R.layout.activity_backpack);
      sKeys.put("layout/activity_backpack_dm_0", R.layout.activity_backpack_dm);
      sKeys.put("layout/activity_bind_account_0", R.layout.activity_bind_account);
      sKeys.put("layout/activity_blind_box_gift_home_0", R.layout.activity_blind_box_gift_home);
      sKeys.put("layout/activity_charge_0", R.layout.activity_charge);
      sKeys.put("layout/activity_charge_history_0", R.layout.activity_charge_history);
      sKeys.put("layout/activity_child_mode_home_0", R.layout.activity_child_mode_home);
      sKeys.put("layout/activity_child_mode_password_0", R.layout.activity_child_mode_password);
      sKeys.put("layout/activity_club_create_0", R.layout.activity_club_create);
      sKeys.put("layout/activity_club_home_0", R.layout.activity_club_home);
      sKeys.put("layout/activity_club_mall_0", R.layout.activity_club_mall);
      sKeys.put("layout/activity_club_member_list_0", R.layout.activity_club_member_list);
      sKeys.put("layout/activity_club_recommend_0", R.layout.activity_club_recommend);
      sKeys.put("layout/activity_club_task_0", R.layout.activity_club_task);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_comment_send_success_0", R.layout.activity_comment_send_success);
      sKeys.put("layout/activity_common_recyclerview_0", R.layout.activity_common_recyclerview);
      sKeys.put("layout/activity_confession_anim_0", R.layout.activity_confession_anim);
      sKeys.put("layout/activity_confession_list_0", R.layout.activity_confession_list);
      sKeys.put("layout/activity_credit_appeal_0", R.layout.activity_credit_appeal);
      sKeys.put("layout/activity_credit_score_0", R.layout.activity_credit_score);
      sKeys.put("layout/activity_delete_script_0", R.layout.activity_delete_script);
      // The key text must match the resource name exactly as it is spelled. The compiler checks
      // the R.layout reference on the right, but nothing checks the string on the left. Renaming a
      // layout file means changing both sides of its entry. Otherwise a lookup by the new name
      // returns null while the old string lingers unused.
      sKeys.put("layout/activity_destory_account_0", R.layout.activity_destory_account);
      sKeys.put("layout/activity_destory_protocol_0", R.layout.activity_destory_protocol);
      sKeys.put("layout/activity_destory_validate_0", R.layout.activity_destory_validate);
      sKeys.put("layout/activity_dialog_recommend_room_0", R.layout.activity_dialog_recommend_room);
      sKeys.put("layout/activity_dm_comment_0", R.layout.activity_dm_comment);
      sKeys.put("layout/activity_dm_comment_edit_0", R.layout.activity_dm_comment_edit);
      sKeys.put("layout/activity_dm_comment_list_0", R.layout.activity_dm_comment_list);
      sKeys.put("layout/activity_dm_home_0", R.layout.activity_dm_home);
      sKeys.put("layout/activity_dm_login_0", R.layout.activity_dm_login);
      sKeys.put("layout/activity_dm_online_user_0", R.layout.activity_dm_online_user);
      sKeys.put("layout/activity_dm_played_list_0", R.layout.activity_dm_played_list);
      sKeys.put("layout/activity_dm_room_0", R.layout.activity_dm_room);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_factor_search_0", R.layout.activity_factor_search);
      sKeys.put("layout/activity_fans_center_0", R.layout.activity_fans_center);
      sKeys.put("layout/activity_fans_gift_bill_0", R.layout.activity_fans_gift_bill);
      sKeys.put("layout/activity_fans_group_list_0", R.layout.activity_fans_group_list);
      sKeys.put("layout/activity_follower_fan_0", R.layout.activity_follower_fan);
      sKeys.put("layout/activity_game_0", R.layout.activity_game);
      sKeys.put("layout/activity_game_clues_choice_0", R.layout.activity_game_clues_choice);
      sKeys.put("layout/activity_game_clues_list_0", R.layout.activity_game_clues_list);
      sKeys.put("layout/activity_game_clues_trans_0", R.layout.activity_game_clues_trans);
      sKeys.put("layout/activity_game_comment_detail_0", R.layout.activity_game_comment_detail);
      sKeys.put("layout/activity_game_comment_edit_0", R.layout.activity_game_comment_edit);
      sKeys.put("layout/activity_game_detail_0", R.layout.activity_game_detail);
      sKeys.put("layout/activity_game_end_0", R.layout.activity_game_end);
      sKeys.put("layout/activity_game_goods_trans_0", R.layout.activity_game_goods_trans);
      sKeys.put("layout/activity_game_history_0", R.layout.activity_game_history);
      sKeys.put("layout/activity_game_invent_0", R.layout.activity_game_invent);
      sKeys.put("layout/activity_game_prepare_0", R.layout.activity_game_prepare);
      sKeys.put("layout/activity_game_script_0", R.layout.activity_game_script);
      sKeys.put("layout/activity_game_vote_choice_0", R.layout.activity_game_vote_choice);
      sKeys.put("layout/activity_game_vote_result_0", R.layout.activity_game_vote_result);
      sKeys.put("layout/activity_gift_wall_0", R.layout.activity_gift_wall);
      sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
      sKeys.put("layout/activity_halo_mails_0", R.layout.activity_halo_mails);
      sKeys.put("layout/activity_halo_pro_0", R.layout.activity_halo_pro);
      sKeys.put("layout/activity_halo_resource_0", R.layout.activity_halo_resource);
      sKeys.put("layout/activity_home_script_filter_0", R.layout.activity_home_script_filter);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_ktv_music_home_0", R.layout.activity_ktv_music_home);
      sKeys.put("layout/activity_live_apply_0", R.layout.activity_live_apply);
      sKeys.put("layout/activity_live_center_0", R.layout.activity_live_center);
      sKeys.put("layout/activity_live_create_0", R.layout.activity_live_create);
      sKeys.put("layout/activity_live_end_0", R.layout.activity_live_end);
      sKeys.put("layout/activity_live_fans_0", R.layout.activity_live_fans);
      sKeys.put("layout/activity_live_invite_0", R.layout.activity_live_invite);
      sKeys.put("layout/activity_live_notice_0", R.layout.activity_live_notice);
      sKeys.put("layout/activity_live_room_0", R.layout.activity_live_room);
      sKeys.put("layout/activity_live_rule_0", R.layout.activity_live_rule);
      sKeys.put("layout/activity_live_withdraw_0", R.layout.activity_live_withdraw);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_layout_0", R.layout.activity_main_layout);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_mall_item_list_0", R.layout.activity_mall_item_list);
      sKeys.put("layout/activity_medal_home_0", R.layout.activity_medal_home);
      sKeys.put("layout/activity_medal_user_home_0", R.layout.activity_medal_user_home);
      sKeys.put("layout/activity_message_club_team_0", R.layout.activity_message_club_team);
      sKeys.put("layout/activity_message_p2p_0", R.layout.activity_message_p2p);
      sKeys.put("layout/activity_message_set_p2p_0", R.layout.activity_message_set_p2p);
      sKeys.put("layout/activity_message_set_team_0", R.layout.activity_message_set_team);
      sKeys.put("layout/activity_message_system_0", R.layout.activity_message_system);
      sKeys.put("layout/activity_message_team_0", R.layout.activity_message_team);
      sKeys.put("layout/activity_message_team_member_0", R.layout.activity_message_team_member);
      sKeys.put("layout/activity_mine_script_0", R.layout.activity_mine_script);
      sKeys.put("layout/activity_moment_detail_0", R.layout.activity_moment_detail);
      // This entry follows the same rule as activity_test_2. The name activity_moment_detail2
      // keeps its own "2", and "_0" comes after it, giving "layout/activity_moment_detail2_0".
      sKeys.put("layout/activity_moment_detail2_0", R.layout.activity_moment_detail2);
      sKeys.put("layout/activity_moment_edit_0", R.layout.activity_moment_edit);
      sKeys.put("layout/activity_moment_list_for_user_0", R.layout.activity_moment_list_for_user);
      sKeys.put("layout/activity_moment_msg_0", R.layout.activity_moment_msg);
      sKeys.put("layout/activity_moment_script_list_0", R.layout.activity_moment_script_list);
      sKeys.put("layout/activity_moment_share_0", R.layout.activity_moment_share);
      sKeys.put("layout/activity_music_center_0", R.layout.activity_music_center);
      sKeys.put("layout/activity_my_vote_history_0", R.layout.activity_my_vote_history);
      sKeys.put("layout/activity_nft_detail_mall_0", R.layout.activity_nft_detail_mall);
      sKeys.put("layout/activity_nft_detail_user_0", R.layout.activity_nft_detail_user);
      sKeys.put("layout/activity_nft_download_0", R.layout.activity_nft_download);
      sKeys.put("layout/activity_nft_home_mall_0", R.layout.activity_nft_home_mall);
      sKeys.put("layout/activity_nft_home_user_0", R.layout.activity_nft_home_user);
      sKeys.put("layout/activity_nft_owner_list_0", R.layout.activity_nft_owner_list);
      sKeys.put("layout/activity_no_dm_script_comment_edit_0", R.layout.activity_no_dm_script_comment_edit);
      sKeys.put("layout/activity_nodm_home_0", R.layout.activity_nodm_home);
      sKeys.put("layout/activity_novice_0", R.layout.activity_novice);
      sKeys.put("layout/activity_novice_profile_0", R.layout.activity_novice_profile);
      sKeys.put("layout/activity_ob_home_0", R.layout.activity_ob_home);
      sKeys.put("layout/activity_one_key_play_0", R.layout.activity_one_key_play);
      sKeys.put("layout/activity_one_key_play_list_0", R.layout.activity_one_key_play_list);
      sKeys.put("layout/activity_one_key_play_response_0", R.layout.activity_one_key_play_response);
      sKeys.put("layout/activity_one_ranking_list_0", R.layout.activity_one_ranking_list);
      sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
      sKeys.put("layout/activity_pia_script_detail_0", R.layout.activity_pia_script_detail);
      sKeys.put("layout/activity_pia_script_home_0", R.layout.activity_pia_script_home);
      sKeys.put("layout/activity_pia_script_home_list_0", R.layout.activity_pia_script_home_list);
      sKeys.put("layout/activity_pia_script_room_0", R.layout.activity_pia_script_room);
      sKeys.put("layout/activity_pia_script_search_0", R.layout.activity_pia_script_search);
      sKeys.put("layout/activity_profile_guide_avatar_0", R.layout.activity_profile_guide_avatar);
      sKeys.put("layout/activity_profile_guide_sex_0", R.layout.activity_profile_guide_sex);
      sKeys.put("layout/activity_publisher_detail_0", R.layout.activity_publisher_detail);
      sKeys.put("layout/activity_ranking_list_0", R.layout.activity_ranking_list);
      sKeys.put("layout/activity_ranking_vote_0", R.layout.activity_ranking_vote);
      sKeys.put("layout/activity_recommend_user_0", R.layout.activity_recommend_user);
      sKeys.put("layout/activity_relationship_create_0", R.layout.activity_relationship_create);
      sKeys.put("layout/activity_remark_0", R.layout.activity_remark);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_rule_common_0", R.layout.activity_rule_common);
      sKeys.put("layout/activity_script_category_0", R.layout.activity_script_category);
      sKeys.put("layout/activity_script_comment_edit_0", R.layout.activity_script_comment_edit);
      sKeys.put("layout/activity_script_comment_list_0", R.layout.activity_script_comment_list);
      sKeys.put("layout/activity_script_detail_0", R.layout.activity_script_detail);
      sKeys.put("layout/activity_script_filter_0", R.layout.activity_script_filter);
      sKeys.put("layout/activity_script_summary_0", R.layout.activity_script_summary);
      sKeys.put("layout/activity_search_user_0", R.layout.activity_search_user);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_achievement_0", R.layout.activity_share_achievement);
      sKeys.put("layout/activity_share_achievement_item_0", R.layout.activity_share_achievement_item);
      sKeys.put("layout/activity_share_dm_comment_0", R.layout.activity_share_dm_comment);
      sKeys.put("layout/activity_share_egg_award_0", R.layout.activity_share_egg_award);
      sKeys.put("layout/activity_share_friend_list_0", R.layout.activity_share_friend_list);
      sKeys.put("layout/activity_share_game_history_0", R.layout.activity_share_game_history);
      sKeys.put("layout/activity_share_script_comment_0", R.layout.activity_share_script_comment);
      sKeys.put("layout/activity_song_sheet_detail_0", R.layout.activity_song_sheet_detail);
      sKeys.put("layout/activity_song_sheet_edit_0", R.layout.activity_song_sheet_edit);
      sKeys.put("layout/activity_song_sheet_home_0", R.layout.activity_song_sheet_home);
      sKeys.put("layout/activity_soup_0", R.layout.activity_soup);
      sKeys.put("layout/activity_special_price_script_0", R.layout.activity_special_price_script);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tab_common_0", R.layout.activity_tab_common);
      sKeys.put("layout/activity_task_home_0", R.layout.activity_task_home);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      // The "_0" suffix is appended even when the name already ends in a digit, so activity_test_2
      // becomes "layout/activity_test_2_0". Only the final "_0" is the suffix. Stripping every
      // trailing digit group would turn this key into activity_test and collide with the entry
      // above.
      sKeys.put("layout/activity_test_2_0", R.layout.activity_test_2);
      sKeys.put("layout/activity_twelve_card_home_0", R.layout.activity_twelve_card_home);
      sKeys.put("layout/activity_twelve_card_rank_0", R.layout.activity_twelve_card_rank);
      sKeys.put("layout/activity_twelve_card_reward_0", R.layout.activity_twelve_card_reward);
      sKeys.put("layout/activity_twisted_egg_0", R.layout.activity_twisted_egg);
      sKeys.put("layout/activity_twisted_egg_award_0", R.layout.activity_twisted_egg_award);
      sKeys.put("layout/activity_twisted_egg_shop_0", R.layout.activity_twisted_egg_shop);
      sKeys.put("layout/activity_user_auth_dialog_0", R.layout.activity_user_auth_dialog);
      sKeys.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_medal_detail_0", R.layout.activity_user_medal_detail);
      sKeys.put("layout/activity_user_online_status_0", R.layout.activity_user_online_status);
      sKeys.put("layout/activity_user_real_auth_0", R.layout.activity_user_real_auth);
      sKeys.put("layout/activity_user_sound_0", R.layout.activity_user_sound);
      sKeys.put("layout/activity_voice_room_create_0", R.layout.activity_voice_room_create);
      sKeys.put("layout/activity_voice_room_decoration_detail_0", R.layout.activity_voice_room_decoration_detail);
      sKeys.put("layout/activity_voice_room_hall_0", R.layout.activity_voice_room_hall);
      sKeys.put("layout/activity_voice_room_home_0", R.layout.activity_voice_room_home);
      sKeys.put("layout/activity_vote_0", R.layout.activity_vote);
      sKeys.put("layout/activity_vote_dialog_0", R.layout.activity_vote_dialog);
      sKeys.put("layout/activity_want_script_0", R.layout.activity_want_script);
      // Layouts whose names start with adapter_ begin here. They use the same key pattern as the
      // activity layouts above, and the map treats all prefixes alike.
      sKeys.put("layout/adapter_dm_subscribe_0", R.layout.adapter_dm_subscribe);
      sKeys.put("layout/adapter_friend_list_0", R.layout.adapter_friend_list);
      sKeys.put("layout/adapter_search_dm_0", R.layout.adapter_search_dm);
      sKeys.put("layout/adapter_search_dm_advocate_0", R.layout.adapter_search_dm_advocate);
      sKeys.put("layout/adapter_search_room_0", R.layout.adapter_search_room);
      sKeys.put("layout/adapter_search_room_advocate_0", R.layout.adapter_search_room_advocate);
      sKeys.put("layout/adapter_search_script_0", R.layout.adapter_search_script);
      sKeys.put("layout/adapter_search_script_advocate_0", R.layout.adapter_search_script_advocate);
      sKeys.put("layout/adapter_search_user_0", R.layout.adapter_search_user);
      sKeys.put("layout/adapter_user_subscribe_0", R.layout.adapter_user_subscribe);
      sKeys.put("layout/clude_cut_view_0", R.layout.clude_cut_view);
      sKeys.put("layout/clude_user_detail_card_0", R.layout.clude_user_detail_card);
      // dm_message_fragment sorts between the clude_ names and the fragment_ names. That is why it
      // sits apart from the other fragment layouts even though its name ends in "fragment".
      sKeys.put("layout/dm_message_fragment_0", R.layout.dm_message_fragment);
      // The fragment_ layouts start here. The grouping comes only from sorting by name; nothing in
      // the lookup depends on the prefix.
      sKeys.put("layout/fragment_about_halo_0", R.layout.fragment_about_halo);
      sKeys.put("layout/fragment_achievement_0", R.layout.fragment_achievement);
      sKeys.put("layout/fragment_background_music_0", R.layout.fragment_background_music);
      sKeys.put("layout/fragment_backpack_0", R.layout.fragment_backpack);
      sKeys.put("layout/fragment_backpack_decorate_0", R.layout.fragment_backpack_decorate);
      sKeys.put("layout/fragment_birthday_mall_0", R.layout.fragment_birthday_mall);
      sKeys.put("layout/fragment_birthday_pool_0", R.layout.fragment_birthday_pool);
      sKeys.put("layout/fragment_birthday_reward_0", R.layout.fragment_birthday_reward);
      sKeys.put("layout/fragment_black_list_0", R.layout.fragment_black_list);
      sKeys.put("layout/fragment_club_list_0", R.layout.fragment_club_list);
      sKeys.put("layout/fragment_collect_goods_0", R.layout.fragment_collect_goods);
      sKeys.put("layout/fragment_common_list_0", R.layout.fragment_common_list);
      sKeys.put("layout/fragment_common_recyclerview_0", R.layout.fragment_common_recyclerview);
      sKeys.put("layout/fragment_confeesion_list_0", R.layout.fragment_confeesion_list);
      sKeys.put("layout/fragment_decoration_cover_0", R.layout.fragment_decoration_cover);
      sKeys.put("layout/fragment_decoration_seat_0", R.layout.fragment_decoration_seat);
      sKeys.put("layout/fragment_decoration_skin_0", R.layout.fragment_decoration_skin);
      sKeys.put("layout/fragment_dm_comment_detail_0", R.layout.fragment_dm_comment_detail);
      sKeys.put("layout/fragment_dm_comment_list_0", R.layout.fragment_dm_comment_list);
      sKeys.put("layout/fragment_dm_detail_info_0", R.layout.fragment_dm_detail_info);
      sKeys.put("layout/fragment_dm_moment_comment_0", R.layout.fragment_dm_moment_comment);
      sKeys.put("layout/fragment_factor_search_0", R.layout.fragment_factor_search);
      sKeys.put("layout/fragment_fans_group_0", R.layout.fragment_fans_group);
      sKeys.put("layout/fragment_follower_fan_0", R.layout.fragment_follower_fan);
      sKeys.put("layout/fragment_friend_list_0", R.layout.fragment_friend_list);
      sKeys.put("layout/fragment_friend_search_0", R.layout.fragment_friend_search);
      sKeys.put("layout/fragment_game_appoint_0", R.layout.fragment_game_appoint);
      sKeys.put("layout/fragment_game_clue_category_0", R.layout.fragment_game_clue_category);
      sKeys.put("layout/fragment_game_clue_list_0", R.layout.fragment_game_clue_list);
      sKeys.put("layout/fragment_game_end_0", R.layout.fragment_game_end);
      sKeys.put("layout/fragment_game_goods_0", R.layout.fragment_game_goods);
      sKeys.put("layout/fragment_game_message_0", R.layout.fragment_game_message);
      sKeys.put("layout/fragment_game_note_0", R.layout.fragment_game_note);
      sKeys.put("layout/fragment_game_pia_0", R.layout.fragment_game_pia);
      sKeys.put("layout/fragment_game_playing_0", R.layout.fragment_game_playing);
      sKeys.put("layout/fragment_game_script_0", R.layout.fragment_game_script);
      sKeys.put("layout/fragment_game_table_0", R.layout.fragment_game_table);
      sKeys.put("layout/fragment_game_table_nodm_0", R.layout.fragment_game_table_nodm);
      sKeys.put("layout/fragment_gift_page_0", R.layout.fragment_gift_page);
      sKeys.put("layout/fragment_gift_tab_0", R.layout.fragment_gift_tab);
      sKeys.put("layout/fragment_group_0", R.layout.fragment_group);
      sKeys.put("layout/fragment_group_child_0", R.layout.fragment_group_child);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_input_phone_num_0", R.layout.fragment_input_phone_num);
      sKeys.put("layout/fragment_invite_code_0", R.layout.fragment_invite_code);
      sKeys.put("layout/fragment_ktv_0", R.layout.fragment_ktv);
      sKeys.put("layout/fragment_ktv_music_list_0", R.layout.fragment_ktv_music_list);
      sKeys.put("layout/fragment_ktv_music_set_0", R.layout.fragment_ktv_music_set);
      sKeys.put("layout/fragment_live_apply_first_0", R.layout.fragment_live_apply_first);
      sKeys.put("layout/fragment_live_apply_protocol_0", R.layout.fragment_live_apply_protocol);
      sKeys.put("layout/fragment_live_apply_second_0", R.layout.fragment_live_apply_second);
      sKeys.put("layout/fragment_live_apply_third_0", R.layout.fragment_live_apply_third);
      sKeys.put("layout/fragment_live_room_hall_0", R.layout.fragment_live_room_hall);
      sKeys.put("layout/fragment_live_room_hall_tab_0", R.layout.fragment_live_room_hall_tab);
      sKeys.put("layout/fragment_live_room_pk_0", R.layout.fragment_live_room_pk);
      sKeys.put("layout/fragment_live_room_song_0", R.layout.fragment_live_room_song);
      sKeys.put("layout/fragment_live_room_table_0", R.layout.fragment_live_room_table);
      sKeys.put("layout/fragment_live_sleep_0", R.layout.fragment_live_sleep);
      sKeys.put("layout/fragment_live_song_book_0", R.layout.fragment_live_song_book);
      sKeys.put("layout/fragment_live_song_waitting_0", R.layout.fragment_live_song_waitting);
      sKeys.put("layout/fragment_medal_list_0", R.layout.fragment_medal_list);
      sKeys.put("layout/fragment_mine_privacy_0", R.layout.fragment_mine_privacy);
      sKeys.put("layout/fragment_moments_0", R.layout.fragment_moments);
      sKeys.put("layout/fragment_music_list_0", R.layout.fragment_music_list);
      sKeys.put("layout/fragment_myscript_common_0", R.layout.fragment_myscript_common);
      sKeys.put("layout/fragment_nft_download_info_0", R.layout.fragment_nft_download_info);
      sKeys.put("layout/fragment_nft_download_video_0", R.layout.fragment_nft_download_video);
      sKeys.put("layout/fragment_no_dm_music_0", R.layout.fragment_no_dm_music);
      sKeys.put("layout/fragment_nodm_role_choose_0", R.layout.fragment_nodm_role_choose);
      sKeys.put("layout/fragment_nodm_script_list_0", R.layout.fragment_nodm_script_list);
      sKeys.put("layout/fragment_nodm_script_mine_0", R.layout.fragment_nodm_script_mine);
      sKeys.put("layout/fragment_nodm_waiting_0", R.layout.fragment_nodm_waiting);
      sKeys.put("layout/fragment_nodm_waiting_home_0", R.layout.fragment_nodm_waiting_home);
      sKeys.put("layout/fragment_notifi_setting_0", R.layout.fragment_notifi_setting);
      sKeys.put("layout/fragment_novice_step_five_0", R.layout.fragment_novice_step_five);
      sKeys.put("layout/fragment_novice_step_four_0", R.layout.fragment_novice_step_four);
      sKeys.put("layout/fragment_novice_step_one_0", R.layout.fragment_novice_step_one);
      sKeys.put("layout/fragment_novice_step_restart_0", R.layout.fragment_novice_step_restart);
      sKeys.put("layout/fragment_novice_step_six_0", R.layout.fragment_novice_step_six);
      sKeys.put("layout/fragment_novice_step_three_0", R.layout.fragment_novice_step_three);
      sKeys.put("layout/fragment_novice_step_two_0", R.layout.fragment_novice_step_two);
      sKeys.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
      sKeys.put("layout/fragment_relationship_list_0", R.layout.fragment_relationship_list);
      sKeys.put("layout/fragment_script_comment_detail_0", R.layout.fragment_script_comment_detail);
      sKeys.put("layout/fragment_script_comment_list_0", R.layout.fragment_script_comment_list);
      sKeys.put("layout/fragment_script_home_list_0", R.layout.fragment_script_home_list);
      sKeys.put("layout/fragment_script_moment_comment_0", R.layout.fragment_script_moment_comment);
      sKeys.put("layout/fragment_script_recommend_0", R.layout.fragment_script_recommend);
      sKeys.put("layout/fragment_share_friend_list_0", R.layout.fragment_share_friend_list);
      sKeys.put("layout/fragment_song_add_0", R.layout.fragment_song_add);
      sKeys.put("layout/fragment_soup_clue_0", R.layout.fragment_soup_clue);
      sKeys.put("layout/fragment_soup_home_0", R.layout.fragment_soup_home);
      sKeys.put("layout/fragment_soup_table_0", R.layout.fragment_soup_table);
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      sKeys.put("layout/fragment_sud_game_0", R.layout.fragment_sud_game);
      sKeys.put("layout/fragment_twelve_card_gallery_0", R.layout.fragment_twelve_card_gallery);
      sKeys.put("layout/fragment_twelve_card_list_0", R.layout.fragment_twelve_card_list);
      sKeys.put("layout/fragment_twelve_card_pickup_0", R.layout.fragment_twelve_card_pickup);
      sKeys.put("layout/fragment_twelve_card_rank_0", R.layout.fragment_twelve_card_rank);
      sKeys.put("layout/fragment_twelve_card_reward_0", R.layout.fragment_twelve_card_reward);
      sKeys.put("layout/fragment_user_detail_honor_0", R.layout.fragment_user_detail_honor);
      sKeys.put("layout/fragment_user_detail_info_0", R.layout.fragment_user_detail_info);
      sKeys.put("layout/fragment_user_group_child_0", R.layout.fragment_user_group_child);
      sKeys.put("layout/fragment_verify_sms_code_0", R.layout.fragment_verify_sms_code);
      sKeys.put("layout/fragment_voice_room_game_0", R.layout.fragment_voice_room_game);
      sKeys.put("layout/fragment_voice_room_hall_0", R.layout.fragment_voice_room_hall);
      sKeys.put("layout/fragment_voice_room_hall_tab_0", R.layout.fragment_voice_room_hall_tab);
      sKeys.put("layout/fragment_vote_ranking_0", R.layout.fragment_vote_ranking);
      sKeys.put("layout/fragment_wow_pool_0", R.layout.fragment_wow_pool);
      sKeys.put("layout/fragment_wow_probability_0", R.layout.fragment_wow_probability);
      sKeys.put("layout/fragment_wow_record_0", R.layout.fragment_wow_record);
      sKeys.put("layout/header_nodm_waiting_0", R.layout.header_nodm_waiting);
      sKeys.put("layout/include_common_list_0", R.layout.include_common_list);
      sKeys.put("layout/include_voice_room_bar_0", R.layout.include_voice_room_bar);
      // The item_ layouts start here, still in alphabetical order of layout name. Each new entry
      // belongs at its sorted position so that repeats stay visible.
      sKeys.put("layout/item_backpack_0", R.layout.item_backpack);
      sKeys.put("layout/item_bind_account_0", R.layout.item_bind_account);
      sKeys.put("layout/item_birthday_collection_0", R.layout.item_birthday_collection);
      sKeys.put("layout/item_birthday_mall_0", R.layout.item_birthday_mall);
      sKeys.put("layout/item_black_list_0", R.layout.item_black_list);
      sKeys.put("layout/item_blind_box_gift_0", R.layout.item_blind_box_gift);
      sKeys.put("layout/item_blind_box_list_0", R.layout.item_blind_box_list);
      sKeys.put("layout/item_charge_bill_0", R.layout.item_charge_bill);
      sKeys.put("layout/item_charge_product_0", R.layout.item_charge_product);
      sKeys.put("layout/item_check_choose_0", R.layout.item_check_choose);
      sKeys.put("layout/item_choose_coupons_0", R.layout.item_choose_coupons);
      sKeys.put("layout/item_choose_credit_score_0", R.layout.item_choose_credit_score);
      sKeys.put("layout/item_club_0", R.layout.item_club);
      sKeys.put("layout/item_club_apply_0", R.layout.item_club_apply);
      sKeys.put("layout/item_club_donate_0", R.layout.item_club_donate);
      sKeys.put("layout/item_club_home_building_0", R.layout.item_club_home_building);
      sKeys.put("layout/item_club_home_member_0", R.layout.item_club_home_member);
      sKeys.put("layout/item_club_mall_0", R.layout.item_club_mall);
      sKeys.put("layout/item_club_member_0", R.layout.item_club_member);
      sKeys.put("layout/item_club_moment_0", R.layout.item_club_moment);
      sKeys.put("layout/item_club_task_0", R.layout.item_club_task);
      sKeys.put("layout/item_collection_bottom_pop_0", R.layout.item_collection_bottom_pop);
      sKeys.put("layout/item_collection_goods_0", R.layout.item_collection_goods);
      sKeys.put("layout/item_collection_script_0", R.layout.item_collection_script);
      sKeys.put("layout/item_collection_script_group_0", R.layout.item_collection_script_group);
      sKeys.put("layout/item_collection_sub_0", R.layout.item_collection_sub);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_edit_dm_0", R.layout.item_comment_edit_dm);
      sKeys.put("layout/item_comment_user_0", R.layout.item_comment_user);
      sKeys.put("layout/item_confession_wall_0", R.layout.item_confession_wall);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_credit_info_0", R.layout.item_credit_info);
      sKeys.put("layout/item_dm_comment_info_0", R.layout.item_dm_comment_info);
      sKeys.put("layout/item_dm_played_0", R.layout.item_dm_played);
      sKeys.put("layout/item_dm_recommend_0", R.layout.item_dm_recommend);
      sKeys.put("layout/item_dm_room_0", R.layout.item_dm_room);
      sKeys.put("layout/item_egg_award_0", R.layout.item_egg_award);
      sKeys.put("layout/item_egg_award_body_hidden_style_0", R.layout.item_egg_award_body_hidden_style);
      sKeys.put("layout/item_egg_award_body_platinum_style_0", R.layout.item_egg_award_body_platinum_style);
      sKeys.put("layout/item_egg_award_body_title_0", R.layout.item_egg_award_body_title);
      sKeys.put("layout/item_egg_marquee_0", R.layout.item_egg_marquee);
      sKeys.put("layout/item_egg_shop_0", R.layout.item_egg_shop);
      sKeys.put("layout/item_egg_task_0", R.layout.item_egg_task);
      sKeys.put("layout/item_energy_rank_0", R.layout.item_energy_rank);
      sKeys.put("layout/item_every_day_script_0", R.layout.item_every_day_script);
      sKeys.put("layout/item_fans_group_0", R.layout.item_fans_group);
      sKeys.put("layout/item_fans_group_bill_0", R.layout.item_fans_group_bill);
      sKeys.put("layout/item_fans_group_center_0", R.layout.item_fans_group_center);
      sKeys.put("layout/item_follower_fan_0", R.layout.item_follower_fan);
      sKeys.put("layout/item_game_end_user_0", R.layout.item_game_end_user);
      sKeys.put("layout/item_game_goods_0", R.layout.item_game_goods);
      sKeys.put("layout/item_game_message_list_0", R.layout.item_game_message_list);
      sKeys.put("layout/item_game_message_view_0", R.layout.item_game_message_view);
      sKeys.put("layout/item_gift_wall_0", R.layout.item_gift_wall);
      sKeys.put("layout/item_group_list_0", R.layout.item_group_list);
      sKeys.put("layout/item_group_user_0", R.layout.item_group_user);
      sKeys.put("layout/item_group_waiting_0", R.layout.item_group_waiting);
      sKeys.put("layout/item_halo_pro_0", R.layout.item_halo_pro);
      sKeys.put("layout/item_home_baner_0", R.layout.item_home_baner);
      sKeys.put("layout/item_home_hi_script_0", R.layout.item_home_hi_script);
      sKeys.put("layout/item_home_script_room_0", R.layout.item_home_script_room);
      sKeys.put("layout/item_home_script_room_end_0", R.layout.item_home_script_room_end);
      sKeys.put("layout/item_image_upload_0", R.layout.item_image_upload);
      sKeys.put("layout/item_live_invite_0", R.layout.item_live_invite);
      sKeys.put("layout/item_live_song_book_0", R.layout.item_live_song_book);
      sKeys.put("layout/item_live_song_label_0", R.layout.item_live_song_label);
      sKeys.put("layout/item_live_song_list_0", R.layout.item_live_song_list);
      sKeys.put("layout/item_live_song_seat_0", R.layout.item_live_song_seat);
      sKeys.put("layout/item_live_song_sheet_0", R.layout.item_live_song_sheet);
      sKeys.put("layout/item_live_song_waiting_0", R.layout.item_live_song_waiting);
      sKeys.put("layout/item_mall_0", R.layout.item_mall);
      sKeys.put("layout/item_mall_pop_square_0", R.layout.item_mall_pop_square);
      sKeys.put("layout/item_mall_type_0", R.layout.item_mall_type);
      sKeys.put("layout/item_may_love_script_0", R.layout.item_may_love_script);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_board_list_0", R.layout.item_message_board_list);
      sKeys.put("layout/item_moment_msg_photo_0", R.layout.item_moment_msg_photo);
      sKeys.put("layout/item_moment_script_0", R.layout.item_moment_script);
      sKeys.put("layout/item_moment_script_title_0", R.layout.item_moment_script_title);
      sKeys.put("layout/item_moment_voice_room_avatar_0", R.layout.item_moment_voice_room_avatar);
      sKeys.put("layout/item_multi_pay_user_0", R.layout.item_multi_pay_user);
      sKeys.put("layout/item_my_dm_appoint_0", R.layout.item_my_dm_appoint);
      sKeys.put("layout/item_new_script_0", R.layout.item_new_script);
      sKeys.put("layout/item_ob_room_0", R.layout.item_ob_room);
      sKeys.put("layout/item_ob_script_0", R.layout.item_ob_script);
      sKeys.put("layout/item_one_key_list_0", R.layout.item_one_key_list);
      sKeys.put("layout/item_one_key_play_dm_0", R.layout.item_one_key_play_dm);
      sKeys.put("layout/item_pia_detail_work_0", R.layout.item_pia_detail_work);
      sKeys.put("layout/item_pk_create_0", R.layout.item_pk_create);
      sKeys.put("layout/item_preserve_0", R.layout.item_preserve);
      sKeys.put("layout/item_pro_good_0", R.layout.item_pro_good);
      sKeys.put("layout/item_props_script_list_0", R.layout.item_props_script_list);
      sKeys.put("layout/item_publisher_detail_info_0", R.layout.item_publisher_detail_info);
      sKeys.put("layout/item_qiqi_gift_0", R.layout.item_qiqi_gift);
      sKeys.put("layout/item_qiqi_reward_0", R.layout.item_qiqi_reward);
      sKeys.put("layout/item_qiqi_reward_gift_0", R.layout.item_qiqi_reward_gift);
      sKeys.put("layout/item_qiqi_task_0", R.layout.item_qiqi_task);
      sKeys.put("layout/item_ranking_no_more_0", R.layout.item_ranking_no_more);
      sKeys.put("layout/item_ranking_team_0", R.layout.item_ranking_team);
      sKeys.put("layout/item_recommend_room_0", R.layout.item_recommend_room);
      sKeys.put("layout/item_recommend_user_0", R.layout.item_recommend_user);
      sKeys.put("layout/item_relationship_0", R.layout.item_relationship);
      sKeys.put("layout/item_relationship_all_list_0", R.layout.item_relationship_all_list);
      sKeys.put("layout/item_relationship_apply_list_0", R.layout.item_relationship_apply_list);
      sKeys.put("layout/item_relationship_create_list_0", R.layout.item_relationship_create_list);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_room_setting_0", R.layout.item_room_setting);
      sKeys.put("layout/item_script_category_0", R.layout.item_script_category);
      sKeys.put("layout/item_script_comment_0", R.layout.item_script_comment);
      sKeys.put("layout/item_script_comment_info_0", R.layout.item_script_comment_info);
      sKeys.put("layout/item_script_comment_tag_0", R.layout.item_script_comment_tag);
      sKeys.put("layout/item_script_detail_rank_0", R.layout.item_script_detail_rank);
      sKeys.put("layout/item_script_info_tag_0", R.layout.item_script_info_tag);
      sKeys.put("layout/item_script_list_0", R.layout.item_script_list);
      sKeys.put("layout/item_script_played_0", R.layout.item_script_played);
      sKeys.put("layout/item_script_recommend_0", R.layout.item_script_recommend);
      sKeys.put("layout/item_script_tag_0", R.layout.item_script_tag);
      sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
      sKeys.put("layout/item_select_moment_script_0", R.layout.item_select_moment_script);
      sKeys.put("layout/item_sign_0", R.layout.item_sign);
      sKeys.put("layout/item_simple_user_0", R.layout.item_simple_user);
      sKeys.put("layout/item_soup_home_0", R.layout.item_soup_home);
      sKeys.put("layout/item_soup_room_0", R.layout.item_soup_room);
      sKeys.put("layout/item_soup_user_0", R.layout.item_soup_user);
      sKeys.put("layout/item_special_price_script_0", R.layout.item_special_price_script);
      sKeys.put("layout/item_system_mail_account_0", R.layout.item_system_mail_account);
      sKeys.put("layout/item_system_mail_message_0", R.layout.item_system_mail_message);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_team_info_divider_0", R.layout.item_team_info_divider);
      sKeys.put("layout/item_team_switch_divider_0", R.layout.item_team_switch_divider);
      sKeys.put("layout/item_twelve_card_0", R.layout.item_twelve_card);
      sKeys.put("layout/item_twelve_card_info_0", R.layout.item_twelve_card_info);
      sKeys.put("layout/item_twelve_gallery_0", R.layout.item_twelve_gallery);
      sKeys.put("layout/item_twelve_gift_0", R.layout.item_twelve_gift);
      sKeys.put("layout/item_twelve_owner_reward_0", R.layout.item_twelve_owner_reward);
      sKeys.put("layout/item_twelve_reward_0", R.layout.item_twelve_reward);
      sKeys.put("layout/item_twelve_star_reward_0", R.layout.item_twelve_star_reward);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/item_user_detail_menu_0", R.layout.item_user_detail_menu);
      sKeys.put("layout/item_vote_group_0", R.layout.item_vote_group);
      sKeys.put("layout/item_vote_group_empty_0", R.layout.item_vote_group_empty);
      sKeys.put("layout/item_vote_group_title_0", R.layout.item_vote_group_title);
      sKeys.put("layout/item_vote_history_0", R.layout.item_vote_history);
      sKeys.put("layout/item_vote_home_0", R.layout.item_vote_home);
      sKeys.put("layout/item_vote_ranking_first_0", R.layout.item_vote_ranking_first);
      sKeys.put("layout/item_vote_ranking_other_0", R.layout.item_vote_ranking_other);
      sKeys.put("layout/item_vote_ranking_second_third_0", R.layout.item_vote_ranking_second_third);
      sKeys.put("layout/item_waiting_comment_0", R.layout.item_waiting_comment);
      sKeys.put("layout/item_want_any_script_0", R.layout.item_want_any_script);
      sKeys.put("layout/item_want_script_0", R.layout.item_want_script);
      sKeys.put("layout/item_wear_name_0", R.layout.item_wear_name);
      sKeys.put("layout/item_wear_title_0", R.layout.item_wear_title);
      sKeys.put("layout/item_wow_pool_0", R.layout.item_wow_pool);
      sKeys.put("layout/item_wow_pool_gift_pop_0", R.layout.item_wow_pool_gift_pop);
      sKeys.put("layout/item_wow_pool_reward_pop_0", R.layout.item_wow_pool_reward_pop);
      sKeys.put("layout/item_wow_probability_0", R.layout.item_wow_probability);
      sKeys.put("layout/item_wow_record_0", R.layout.item_wow_record);
      sKeys.put("layout/layout_common_list_0", R.layout.layout_common_list);
      sKeys.put("layout/main_activity_fragment_0", R.layout.main_activity_fragment);
      sKeys.put("layout/main_home_fragment_0", R.layout.main_home_fragment);
      sKeys.put("layout/main_interact_fragment_0", R.layout.main_interact_fragment);
      sKeys.put("layout/main_me_fragment_0", R.layout.main_me_fragment);
      sKeys.put("layout/main_message_fragment_0", R.layout.main_message_fragment);
      sKeys.put("layout/mine_appoint_adapter_0", R.layout.mine_appoint_adapter);
      sKeys.put("layout/mine_cutename_fragment_0", R.layout.mine_cutename_fragment);
      sKeys.put("layout/mine_gamelist_adapter_0", R.layout.mine_gamelist_adapter);
      sKeys.put("layout/mine_information_list_0", R.layout.mine_information_list);
      sKeys.put("layout/mine_more_information_0", R.layout.mine_more_information);
      sKeys.put("layout/mine_pay_appoint_adapter_0", R.layout.mine_pay_appoint_adapter);
      sKeys.put("layout/mine_personal_sign_0", R.layout.mine_personal_sign);
      sKeys.put("layout/mine_photo_fragment_0", R.layout.mine_photo_fragment);
      sKeys.put("layout/mine_picture_adapter_0", R.layout.mine_picture_adapter);
      sKeys.put("layout/mine_school_0", R.layout.mine_school);
      sKeys.put("layout/mine_sound_fragment_0", R.layout.mine_sound_fragment);
      sKeys.put("layout/mine_tags_fragment_0", R.layout.mine_tags_fragment);
      sKeys.put("layout/mine_user_details_0", R.layout.mine_user_details);
      sKeys.put("layout/my_hadplayed_adapter_0", R.layout.my_hadplayed_adapter);
      sKeys.put("layout/played_script_adapter_0", R.layout.played_script_adapter);
      // The pop_ layouts close the list. Entries added here raise the count above 500 but stay
      // well under the 768 that would trigger a resize of the map.
      sKeys.put("layout/pop_club_building_0", R.layout.pop_club_building);
      sKeys.put("layout/pop_club_mall_item_0", R.layout.pop_club_mall_item);
      sKeys.put("layout/pop_club_nominate_0", R.layout.pop_club_nominate);
      sKeys.put("layout/pop_club_operate_0", R.layout.pop_club_operate);
      sKeys.put("layout/pop_collection_0", R.layout.pop_collection);
      sKeys.put("layout/pop_egg_award_0", R.layout.pop_egg_award);
      sKeys.put("layout/pop_egg_task_0", R.layout.pop_egg_task);
      sKeys.put("layout/pop_first_charge_gift_0", R.layout.pop_first_charge_gift);
      sKeys.put("layout/pop_giving_0", R.layout.pop_giving);
      sKeys.put("layout/pop_mall_item_0", R.layout.pop_mall_item);
      sKeys.put("layout/pop_vote_0", R.layout.pop_vote);
    }

    /**
     * Each put is independent, so the order of entries within this batch does not matter.
     */
    private static void internalPopulateLayoutIdLookup1() {
      // Keys have the form "layout/" + layout file name + "_0". A key must match the root view's
      // tag exactly, or get() returns null.
      sKeys.put("layout/popup_gift_choose_0", com.torrino.halo.R.layout.popup_gift_choose);
      sKeys.put("layout/popup_pia_script_filter_0", com.torrino.halo.R.layout.popup_pia_script_filter);
      sKeys.put("layout/popup_platform_message_publish_0", com.torrino.halo.R.layout.popup_platform_message_publish);
      sKeys.put("layout/view_close_friend_0", com.torrino.halo.R.layout.view_close_friend);
      sKeys.put("layout/view_club_search_0", com.torrino.halo.R.layout.view_club_search);
      sKeys.put("layout/view_dm_comment_score_0", com.torrino.halo.R.layout.view_dm_comment_score);
      sKeys.put("layout/view_dm_detail_info_0", com.torrino.halo.R.layout.view_dm_detail_info);
      sKeys.put("layout/view_filter_option_0", com.torrino.halo.R.layout.view_filter_option);
      sKeys.put("layout/view_game_comment_selector_0", com.torrino.halo.R.layout.view_game_comment_selector);
      sKeys.put("layout/view_home_script_img_0", com.torrino.halo.R.layout.view_home_script_img);
      sKeys.put("layout/view_home_top_entrance_0", com.torrino.halo.R.layout.view_home_top_entrance);
      sKeys.put("layout/view_main_right_menu_0", com.torrino.halo.R.layout.view_main_right_menu);
      sKeys.put("layout/view_moment_btn_0", com.torrino.halo.R.layout.view_moment_btn);
      sKeys.put("layout/view_moment_comment1_0", com.torrino.halo.R.layout.view_moment_comment1);
      sKeys.put("layout/view_moment_comment2_0", com.torrino.halo.R.layout.view_moment_comment2);
      sKeys.put("layout/view_moment_comment_detail_divider_0", com.torrino.halo.R.layout.view_moment_comment_detail_divider);
      sKeys.put("layout/view_moment_comment_divider_0", com.torrino.halo.R.layout.view_moment_comment_divider);
      sKeys.put("layout/view_moment_confession_0", com.torrino.halo.R.layout.view_moment_confession);
      sKeys.put("layout/view_moment_detail_tab_0", com.torrino.halo.R.layout.view_moment_detail_tab);
      sKeys.put("layout/view_moment_dm_comment_0", com.torrino.halo.R.layout.view_moment_dm_comment);
      sKeys.put("layout/view_moment_dm_info_0", com.torrino.halo.R.layout.view_moment_dm_info);
      sKeys.put("layout/view_moment_empty_0", com.torrino.halo.R.layout.view_moment_empty);
      sKeys.put("layout/view_moment_game_share_0", com.torrino.halo.R.layout.view_moment_game_share);
      sKeys.put("layout/view_moment_good_user_0", com.torrino.halo.R.layout.view_moment_good_user);
      sKeys.put("layout/view_moment_live_room_0", com.torrino.halo.R.layout.view_moment_live_room);
      sKeys.put("layout/view_moment_live_room_share_0", com.torrino.halo.R.layout.view_moment_live_room_share);
      sKeys.put("layout/view_moment_more_comment_0", com.torrino.halo.R.layout.view_moment_more_comment);
      sKeys.put("layout/view_moment_msg_common_0", com.torrino.halo.R.layout.view_moment_msg_common);
      sKeys.put("layout/view_moment_played_script_0", com.torrino.halo.R.layout.view_moment_played_script);
      sKeys.put("layout/view_moment_script_comment_0", com.torrino.halo.R.layout.view_moment_script_comment);
      sKeys.put("layout/view_moment_sync_comment_0", com.torrino.halo.R.layout.view_moment_sync_comment);
      sKeys.put("layout/view_moment_user_0", com.torrino.halo.R.layout.view_moment_user);
      sKeys.put("layout/view_moment_user_info_0", com.torrino.halo.R.layout.view_moment_user_info);
      sKeys.put("layout/view_moment_user_send_0", com.torrino.halo.R.layout.view_moment_user_send);
      sKeys.put("layout/view_moment_voice_room_0", com.torrino.halo.R.layout.view_moment_voice_room);
      sKeys.put("layout/view_moment_voice_room_share_0", com.torrino.halo.R.layout.view_moment_voice_room_share);
      sKeys.put("layout/view_moment_waiting_room_0", com.torrino.halo.R.layout.view_moment_waiting_room);
      sKeys.put("layout/view_more_requirement_item_0", com.torrino.halo.R.layout.view_more_requirement_item);
      sKeys.put("layout/view_no_dm_comment_score_0", com.torrino.halo.R.layout.view_no_dm_comment_score);
      sKeys.put("layout/view_none_0", com.torrino.halo.R.layout.view_none);
      sKeys.put("layout/view_one_key_play_info_0", com.torrino.halo.R.layout.view_one_key_play_info);
      sKeys.put("layout/view_pia_script_home_0", com.torrino.halo.R.layout.view_pia_script_home);
      sKeys.put("layout/view_ranking_item_0", com.torrino.halo.R.layout.view_ranking_item);
      sKeys.put("layout/view_ranking_item2_0", com.torrino.halo.R.layout.view_ranking_item2);
      sKeys.put("layout/view_ranking_list_0", com.torrino.halo.R.layout.view_ranking_list);
      sKeys.put("layout/view_ranking_list2_0", com.torrino.halo.R.layout.view_ranking_list2);
      sKeys.put("layout/view_script_comment_0", com.torrino.halo.R.layout.view_script_comment);
      sKeys.put("layout/view_script_comment_top_0", com.torrino.halo.R.layout.view_script_comment_top);
      sKeys.put("layout/view_toolbar_0", com.torrino.halo.R.layout.view_toolbar);
      sKeys.put("layout/view_toolbar_cancel_0", com.torrino.halo.R.layout.view_toolbar_cancel);
      sKeys.put("layout/view_toolbar_right_text_0", com.torrino.halo.R.layout.view_toolbar_right_text);
      sKeys.put("layout/view_toolbar_white_0", com.torrino.halo.R.layout.view_toolbar_white);
      sKeys.put("layout/view_user_detail_info_0", com.torrino.halo.R.layout.view_user_detail_info);
      sKeys.put("layout/view_user_detail_moment_0", com.torrino.halo.R.layout.view_user_detail_moment);
      sKeys.put("layout/view_want_find_0", com.torrino.halo.R.layout.view_want_find);
    }
  }
}
