package com.torrino.halo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.databinding.ActivityMomentDetail2BindingImpl;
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

/**
 * Maps a layout id and the tag on its root view to the binding class built for that layout. Each
 * id accepts exactly one tag string, and a tag that does not match is rejected rather than bound
 * with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
