package com.torrino.halo;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding ids to names and layout tags to layout resources for this module, so that the
 * binding runtime can query it through DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

  private static class InnerLayoutIdLookup {
    /**
     * Root-view tag string to layout resource id. 555 is only an initial capacity, since HashMap
     * grows past it. A repeated key silently replaces the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(555);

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
