package com.torrino.halo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to their binding implementations, checking each tag before creating one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
}
