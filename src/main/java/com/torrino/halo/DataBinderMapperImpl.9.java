package com.torrino.halo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Picks a binding class by internal layout id and checks the root view's tag before building it.
 * This method handles only the block of ids 351 to 400. That is 400 - 351 + 1 = 50 cases, one for
 * each imported binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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

}
