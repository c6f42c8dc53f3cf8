package com.torrino.halo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.torrino.halo.databinding.ActivityMomentDetailBindingImpl;

/**
 * Maps a layout id and the view's tag to the matching binding class. Each id accepts exactly one
 * tag string and builds exactly one class, so the id, tag and class in a case must always change
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
