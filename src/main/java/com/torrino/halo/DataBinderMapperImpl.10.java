package com.torrino.halo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves a layout's internal id together with the tag found on its root view to the matching
 * generated binding class. This part covers ids 401 to 450 and only performs lookups. It holds no
 * fields and keeps no state between calls, so it can be called repeatedly for different views
 * without side effects of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
