package com.torrino.halo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids to DataBinding classes. The method shown covers only ids 251 to 300, each bound
 * to a single layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
