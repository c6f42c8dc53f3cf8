package com.torrino.halo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to their generated binding implementations, validating the layout tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
