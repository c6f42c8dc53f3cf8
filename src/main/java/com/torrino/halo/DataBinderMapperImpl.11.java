package com.torrino.halo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout id, plus the tag found on the inflated view, to the matching ViewDataBinding
 * implementation. Every id pairs with exactly one tag string and one binding class. Changing one
 * of the three without the others makes the lookup throw or return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
