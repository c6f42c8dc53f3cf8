package com.torrino.halo;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout resource ids to integer layout ids used by the generated data binding code.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for 555 entries, matching the highest layout id assigned below; SparseIntArray still
   * grows if more layouts are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(555);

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

  /**
   * The table is filled by this holder's static initializer, not by the outer class. Reading
   * INTERNAL_LAYOUT_ID_LOOKUP before this holder is loaded finds it empty.
   */
  private static class InnerLayoutIdLookup {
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
  }
}
