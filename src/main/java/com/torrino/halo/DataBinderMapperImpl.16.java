package com.torrino.halo;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Resolves layout keys to layout resource ids through the nested lookup table. That table is a
 * static field, so one map serves every instance of this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Lookup table that maps layout keys to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity hint of 555 up to a table of 1024 buckets. With the default load
     * factor of 0.75, that table resizes only after 768 entries. The populate method puts 500
     * keys, so filling the map never triggers a rehash, and there is room for 268 more before one
     * would. HashMap is not synchronized, so the map must be fully populated before other threads
     * read it, and nothing may write to it while reads are in progress.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(555);

    /**
     * Fills the lookup table with one entry per listed layout. It must run before any lookup, or
     * every get returns null. Running it a second time changes nothing, because put replaces each
     * value with the same id and the size stays at 500. A key repeated in the list would silently
     * replace the earlier value, with the later put winning. The map would then hold fewer entries
     * than there are put calls.
     */
    private static void internalPopulateLayoutIdLookup0() {
      // This local has the same name as the static field and refers to the same map object. Every
      // put below therefore lands in the shared static table that lookups read.
      HashMap<String, Integer> sKeys = InnerLayoutIdLookup.sKeys;
      // Every key is "layout/" plus the layout file name plus "_0". Its value is the matching
      // R.layout id, autoboxed to Integer. For example, "layout/activity_about_halo_0" maps to
      // R.layout.activity_about_halo. A lookup needs the exact string. For an absent key, get
      // returns null, and unboxing that null into an int throws NullPointerException.
      sKeys.put("layout/activity_about_halo_0", R.layout.activity_about_halo);
      // Entries are listed in alphabetical order of layout name. HashMap ignores insertion order,
      // so this ordering has no effect on lookups. It only makes a repeated or absent entry easy
      // to spot when adding a new one.
      sKeys.put("layout/activity_achievement_detail_0", R.layout.activity_achievement_detail);
      sKeys.put("layout/activity_achievement_home_0", R.layout.activity_achievement_home);
      sKeys.put("layout/activity_activity_birthday_home_0", R.layout.activity_activity_birthday_home);
      sKeys.put("layout/activity_activity_energy_home_0", R.layout.activity_activity_energy_home);
      sKeys.put("layout/activity_activity_energy_rank_0", R.layout.activity_activity_energy_rank);
      sKeys.put("layout/activity_activity_exchange_0", R.layout.activity_activity_exchange);
      sKeys.put("layout/activity_activity_qiqi_home_0", R.layout.activity_activity_qiqi_home);
      sKeys.put("layout/activity_activity_wow_home_0", R.layout.activity_activity_wow_home);
      sKeys.put("layout/activity_authorize_letter_0", R.layout.activity_authorize_letter);
      sKeys.put("layout/activity_authorize_script_0", R.layout.activity_authorize_script);
      sKeys.put("layout/activity_auto_renew_0", R.layout.activity_auto_renew);
      sKeys.put("layout/activity_backpack_0", R.layout.activity_backpack);
      sKeys.put("layout/activity_backpack_dm_0", R.layout.activity_backpack_dm);
      sKeys.put("layout/activity_bind_account_0", R.layout.activity_bind_account);
      sKeys.put("layout/activity_blind_box_gift_home_0", R.layout.activity_blind_box_gift_home);
      sKeys.put("layout/activity_charge_0", R.layout.activity_charge);
      sKeys.put("layout/activity_charge_history_0", R.layout.activity_charge_history);
      sKeys.put("layout/activity_child_mode_home_0", R.layout.activity_child_mode_home);
      sKeys.put("layout/activity_child_mode_password_0", R.layout.activity_child_mode_password);
      sKeys.put("layout/activity_club_create_0", R.layout.activity_club_create);
      sKeys.put("layout/activity_club_home_0", R.layout.activity_club_home);
      sKeys.put("layout/activity_club_mall_0", R.layout.activity_club_mall);
      sKeys.put("layout/activity_club_member_list_0", R.layout.activity_club_member_list);
      sKeys.put("layout/activity_club_recommend_0", R.layout.activity_club_recommend);
      sKeys.put("layout/activity_club_task_0", R.layout.activity_club_task);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_comment_send_success_0", R.layout.activity_comment_send_success);
      sKeys.put("layout/activity_common_recyclerview_0", R.layout.activity_common_recyclerview);
      sKeys.put("layout/activity_confession_anim_0", R.layout.activity_confession_anim);
      sKeys.put("layout/activity_confession_list_0", R.layout.activity_confession_list);
      sKeys.put("layout/activity_credit_appeal_0", R.layout.activity_credit_appeal);
      sKeys.put("layout/activity_credit_score_0", R.layout.activity_credit_score);
      sKeys.put("layout/activity_delete_script_0", R.layout.activity_delete_script);
      // The key text must match the resource name exactly as it is spelled. The compiler checks
      // the R.layout reference on the right, but nothing checks the string on the left. Renaming a
      // layout file means changing both sides of its entry. Otherwise a lookup by the new name
      // returns null while the old string lingers unused.
      sKeys.put("layout/activity_destory_account_0", R.layout.activity_destory_account);
      sKeys.put("layout/activity_destory_protocol_0", R.layout.activity_destory_protocol);
      sKeys.put("layout/activity_destory_validate_0", R.layout.activity_destory_validate);
      sKeys.put("layout/activity_dialog_recommend_room_0", R.layout.activity_dialog_recommend_room);
      sKeys.put("layout/activity_dm_comment_0", R.layout.activity_dm_comment);
      sKeys.put("layout/activity_dm_comment_edit_0", R.layout.activity_dm_comment_edit);
      sKeys.put("layout/activity_dm_comment_list_0", R.layout.activity_dm_comment_list);
      sKeys.put("layout/activity_dm_home_0", R.layout.activity_dm_home);
      sKeys.put("layout/activity_dm_login_0", R.layout.activity_dm_login);
      sKeys.put("layout/activity_dm_online_user_0", R.layout.activity_dm_online_user);
      sKeys.put("layout/activity_dm_played_list_0", R.layout.activity_dm_played_list);
      sKeys.put("layout/activity_dm_room_0", R.layout.activity_dm_room);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_factor_search_0", R.layout.activity_factor_search);
      sKeys.put("layout/activity_fans_center_0", R.layout.activity_fans_center);
      sKeys.put("layout/activity_fans_gift_bill_0", R.layout.activity_fans_gift_bill);
      sKeys.put("layout/activity_fans_group_list_0", R.layout.activity_fans_group_list);
      sKeys.put("layout/activity_follower_fan_0", R.layout.activity_follower_fan);
      sKeys.put("layout/activity_game_0", R.layout.activity_game);
      sKeys.put("layout/activity_game_clues_choice_0", R.layout.activity_game_clues_choice);
      sKeys.put("layout/activity_game_clues_list_0", R.layout.activity_game_clues_list);
      sKeys.put("layout/activity_game_clues_trans_0", R.layout.activity_game_clues_trans);
      sKeys.put("layout/activity_game_comment_detail_0", R.layout.activity_game_comment_detail);
      sKeys.put("layout/activity_game_comment_edit_0", R.layout.activity_game_comment_edit);
      sKeys.put("layout/activity_game_detail_0", R.layout.activity_game_detail);
      sKeys.put("layout/activity_game_end_0", R.layout.activity_game_end);
      sKeys.put("layout/activity_game_goods_trans_0", R.layout.activity_game_goods_trans);
      sKeys.put("layout/activity_game_history_0", R.layout.activity_game_history);
      sKeys.put("layout/activity_game_invent_0", R.layout.activity_game_invent);
      sKeys.put("layout/activity_game_prepare_0", R.layout.activity_game_prepare);
      sKeys.put("layout/activity_game_script_0", R.layout.activity_game_script);
      sKeys.put("layout/activity_game_vote_choice_0", R.layout.activity_game_vote_choice);
      sKeys.put("layout/activity_game_vote_result_0", R.layout.activity_game_vote_result);
      sKeys.put("layout/activity_gift_wall_0", R.layout.activity_gift_wall);
      sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
      sKeys.put("layout/activity_halo_mails_0", R.layout.activity_halo_mails);
      sKeys.put("layout/activity_halo_pro_0", R.layout.activity_halo_pro);
      sKeys.put("layout/activity_halo_resource_0", R.layout.activity_halo_resource);
      sKeys.put("layout/activity_home_script_filter_0", R.layout.activity_home_script_filter);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_ktv_music_home_0", R.layout.activity_ktv_music_home);
      sKeys.put("layout/activity_live_apply_0", R.layout.activity_live_apply);
      sKeys.put("layout/activity_live_center_0", R.layout.activity_live_center);
      sKeys.put("layout/activity_live_create_0", R.layout.activity_live_create);
      sKeys.put("layout/activity_live_end_0", R.layout.activity_live_end);
      sKeys.put("layout/activity_live_fans_0", R.layout.activity_live_fans);
      sKeys.put("layout/activity_live_invite_0", R.layout.activity_live_invite);
      sKeys.put("layout/activity_live_notice_0", R.layout.activity_live_notice);
      sKeys.put("layout/activity_live_room_0", R.layout.activity_live_room);
      sKeys.put("layout/activity_live_rule_0", R.layout.activity_live_rule);
      sKeys.put("layout/activity_live_withdraw_0", R.layout.activity_live_withdraw);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_layout_0", R.layout.activity_main_layout);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_mall_item_list_0", R.layout.activity_mall_item_list);
      sKeys.put("layout/activity_medal_home_0", R.layout.activity_medal_home);
      sKeys.put("layout/activity_medal_user_home_0", R.layout.activity_medal_user_home);
      sKeys.put("layout/activity_message_club_team_0", R.layout.activity_message_club_team);
      sKeys.put("layout/activity_message_p2p_0", R.layout.activity_message_p2p);
      sKeys.put("layout/activity_message_set_p2p_0", R.layout.activity_message_set_p2p);
      sKeys.put("layout/activity_message_set_team_0", R.layout.activity_message_set_team);
      sKeys.put("layout/activity_message_system_0", R.layout.activity_message_system);
      sKeys.put("layout/activity_message_team_0", R.layout.activity_message_team);
      sKeys.put("layout/activity_message_team_member_0", R.layout.activity_message_team_member);
      sKeys.put("layout/activity_mine_script_0", R.layout.activity_mine_script);
      sKeys.put("layout/activity_moment_detail_0", R.layout.activity_moment_detail);
      // This entry follows the same rule as activity_test_2. The name activity_moment_detail2
      // keeps its own "2", and "_0" comes after it, giving "layout/activity_moment_detail2_0".
      sKeys.put("layout/activity_moment_detail2_0", R.layout.activity_moment_detail2);
      sKeys.put("layout/activity_moment_edit_0", R.layout.activity_moment_edit);
      sKeys.put("layout/activity_moment_list_for_user_0", R.layout.activity_moment_list_for_user);
      sKeys.put("layout/activity_moment_msg_0", R.layout.activity_moment_msg);
      sKeys.put("layout/activity_moment_script_list_0", R.layout.activity_moment_script_list);
      sKeys.put("layout/activity_moment_share_0", R.layout.activity_moment_share);
      sKeys.put("layout/activity_music_center_0", R.layout.activity_music_center);
      sKeys.put("layout/activity_my_vote_history_0", R.layout.activity_my_vote_history);
      sKeys.put("layout/activity_nft_detail_mall_0", R.layout.activity_nft_detail_mall);
      sKeys.put("layout/activity_nft_detail_user_0", R.layout.activity_nft_detail_user);
      sKeys.put("layout/activity_nft_download_0", R.layout.activity_nft_download);
      sKeys.put("layout/activity_nft_home_mall_0", R.layout.activity_nft_home_mall);
      sKeys.put("layout/activity_nft_home_user_0", R.layout.activity_nft_home_user);
      sKeys.put("layout/activity_nft_owner_list_0", R.layout.activity_nft_owner_list);
      sKeys.put("layout/activity_no_dm_script_comment_edit_0", R.layout.activity_no_dm_script_comment_edit);
      sKeys.put("layout/activity_nodm_home_0", R.layout.activity_nodm_home);
      sKeys.put("layout/activity_novice_0", R.layout.activity_novice);
      sKeys.put("layout/activity_novice_profile_0", R.layout.activity_novice_profile);
      sKeys.put("layout/activity_ob_home_0", R.layout.activity_ob_home);
      sKeys.put("layout/activity_one_key_play_0", R.layout.activity_one_key_play);
      sKeys.put("layout/activity_one_key_play_list_0", R.layout.activity_one_key_play_list);
      sKeys.put("layout/activity_one_key_play_response_0", R.layout.activity_one_key_play_response);
      sKeys.put("layout/activity_one_ranking_list_0", R.layout.activity_one_ranking_list);
      sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
      sKeys.put("layout/activity_pia_script_detail_0", R.layout.activity_pia_script_detail);
      sKeys.put("layout/activity_pia_script_home_0", R.layout.activity_pia_script_home);
      sKeys.put("layout/activity_pia_script_home_list_0", R.layout.activity_pia_script_home_list);
      sKeys.put("layout/activity_pia_script_room_0", R.layout.activity_pia_script_room);
      sKeys.put("layout/activity_pia_script_search_0", R.layout.activity_pia_script_search);
      sKeys.put("layout/activity_profile_guide_avatar_0", R.layout.activity_profile_guide_avatar);
      sKeys.put("layout/activity_profile_guide_sex_0", R.layout.activity_profile_guide_sex);
      sKeys.put("layout/activity_publisher_detail_0", R.layout.activity_publisher_detail);
      sKeys.put("layout/activity_ranking_list_0", R.layout.activity_ranking_list);
      sKeys.put("layout/activity_ranking_vote_0", R.layout.activity_ranking_vote);
      sKeys.put("layout/activity_recommend_user_0", R.layout.activity_recommend_user);
      sKeys.put("layout/activity_relationship_create_0", R.layout.activity_relationship_create);
      sKeys.put("layout/activity_remark_0", R.layout.activity_remark);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_rule_common_0", R.layout.activity_rule_common);
      sKeys.put("layout/activity_script_category_0", R.layout.activity_script_category);
      sKeys.put("layout/activity_script_comment_edit_0", R.layout.activity_script_comment_edit);
      sKeys.put("layout/activity_script_comment_list_0", R.layout.activity_script_comment_list);
      sKeys.put("layout/activity_script_detail_0", R.layout.activity_script_detail);
      sKeys.put("layout/activity_script_filter_0", R.layout.activity_script_filter);
      sKeys.put("layout/activity_script_summary_0", R.layout.activity_script_summary);
      sKeys.put("layout/activity_search_user_0", R.layout.activity_search_user);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_achievement_0", R.layout.activity_share_achievement);
      sKeys.put("layout/activity_share_achievement_item_0", R.layout.activity_share_achievement_item);
      sKeys.put("layout/activity_share_dm_comment_0", R.layout.activity_share_dm_comment);
      sKeys.put("layout/activity_share_egg_award_0", R.layout.activity_share_egg_award);
      sKeys.put("layout/activity_share_friend_list_0", R.layout.activity_share_friend_list);
      sKeys.put("layout/activity_share_game_history_0", R.layout.activity_share_game_history);
      sKeys.put("layout/activity_share_script_comment_0", R.layout.activity_share_script_comment);
      sKeys.put("layout/activity_song_sheet_detail_0", R.layout.activity_song_sheet_detail);
      sKeys.put("layout/activity_song_sheet_edit_0", R.layout.activity_song_sheet_edit);
      sKeys.put("layout/activity_song_sheet_home_0", R.layout.activity_song_sheet_home);
      sKeys.put("layout/activity_soup_0", R.layout.activity_soup);
      sKeys.put("layout/activity_special_price_script_0", R.layout.activity_special_price_script);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tab_common_0", R.layout.activity_tab_common);
      sKeys.put("layout/activity_task_home_0", R.layout.activity_task_home);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      // The "_0" suffix is appended even when the name already ends in a digit, so activity_test_2
      // becomes "layout/activity_test_2_0". Only the final "_0" is the suffix. Stripping every
      // trailing digit group would turn this key into activity_test and collide with the entry
      // above.
      sKeys.put("layout/activity_test_2_0", R.layout.activity_test_2);
      sKeys.put("layout/activity_twelve_card_home_0", R.layout.activity_twelve_card_home);
      sKeys.put("layout/activity_twelve_card_rank_0", R.layout.activity_twelve_card_rank);
      sKeys.put("layout/activity_twelve_card_reward_0", R.layout.activity_twelve_card_reward);
      sKeys.put("layout/activity_twisted_egg_0", R.layout.activity_twisted_egg);
      sKeys.put("layout/activity_twisted_egg_award_0", R.layout.activity_twisted_egg_award);
      sKeys.put("layout/activity_twisted_egg_shop_0", R.layout.activity_twisted_egg_shop);
      sKeys.put("layout/activity_user_auth_dialog_0", R.layout.activity_user_auth_dialog);
      sKeys.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_medal_detail_0", R.layout.activity_user_medal_detail);
      sKeys.put("layout/activity_user_online_status_0", R.layout.activity_user_online_status);
      sKeys.put("layout/activity_user_real_auth_0", R.layout.activity_user_real_auth);
      sKeys.put("layout/activity_user_sound_0", R.layout.activity_user_sound);
      sKeys.put("layout/activity_voice_room_create_0", R.layout.activity_voice_room_create);
      sKeys.put("layout/activity_voice_room_decoration_detail_0", R.layout.activity_voice_room_decoration_detail);
      sKeys.put("layout/activity_voice_room_hall_0", R.layout.activity_voice_room_hall);
      sKeys.put("layout/activity_voice_room_home_0", R.layout.activity_voice_room_home);
      sKeys.put("layout/activity_vote_0", R.layout.activity_vote);
      sKeys.put("layout/activity_vote_dialog_0", R.layout.activity_vote_dialog);
      sKeys.put("layout/activity_want_script_0", R.layout.activity_want_script);
      // Layouts whose names start with adapter_ begin here. They use the same key pattern as the
      // activity layouts above, and the map treats all prefixes alike.
      sKeys.put("layout/adapter_dm_subscribe_0", R.layout.adapter_dm_subscribe);
      sKeys.put("layout/adapter_friend_list_0", R.layout.adapter_friend_list);
      sKeys.put("layout/adapter_search_dm_0", R.layout.adapter_search_dm);
      sKeys.put("layout/adapter_search_dm_advocate_0", R.layout.adapter_search_dm_advocate);
      sKeys.put("layout/adapter_search_room_0", R.layout.adapter_search_room);
      sKeys.put("layout/adapter_search_room_advocate_0", R.layout.adapter_search_room_advocate);
      sKeys.put("layout/adapter_search_script_0", R.layout.adapter_search_script);
      sKeys.put("layout/adapter_search_script_advocate_0", R.layout.adapter_search_script_advocate);
      sKeys.put("layout/adapter_search_user_0", R.layout.adapter_search_user);
      sKeys.put("layout/adapter_user_subscribe_0", R.layout.adapter_user_subscribe);
      sKeys.put("layout/clude_cut_view_0", R.layout.clude_cut_view);
      sKeys.put("layout/clude_user_detail_card_0", R.layout.clude_user_detail_card);
      // dm_message_fragment sorts between the clude_ names and the fragment_ names. That is why it
      // sits apart from the other fragment layouts even though its name ends in "fragment".
      sKeys.put("layout/dm_message_fragment_0", R.layout.dm_message_fragment);
      // The fragment_ layouts start here. The grouping comes only from sorting by name; nothing in
      // the lookup depends on the prefix.
      sKeys.put("layout/fragment_about_halo_0", R.layout.fragment_about_halo);
      sKeys.put("layout/fragment_achievement_0", R.layout.fragment_achievement);
      sKeys.put("layout/fragment_background_music_0", R.layout.fragment_background_music);
      sKeys.put("layout/fragment_backpack_0", R.layout.fragment_backpack);
      sKeys.put("layout/fragment_backpack_decorate_0", R.layout.fragment_backpack_decorate);
      sKeys.put("layout/fragment_birthday_mall_0", R.layout.fragment_birthday_mall);
      sKeys.put("layout/fragment_birthday_pool_0", R.layout.fragment_birthday_pool);
      sKeys.put("layout/fragment_birthday_reward_0", R.layout.fragment_birthday_reward);
      sKeys.put("layout/fragment_black_list_0", R.layout.fragment_black_list);
      sKeys.put("layout/fragment_club_list_0", R.layout.fragment_club_list);
      sKeys.put("layout/fragment_collect_goods_0", R.layout.fragment_collect_goods);
      sKeys.put("layout/fragment_common_list_0", R.layout.fragment_common_list);
      sKeys.put("layout/fragment_common_recyclerview_0", R.layout.fragment_common_recyclerview);
      sKeys.put("layout/fragment_confeesion_list_0", R.layout.fragment_confeesion_list);
      sKeys.put("layout/fragment_decoration_cover_0", R.layout.fragment_decoration_cover);
      sKeys.put("layout/fragment_decoration_seat_0", R.layout.fragment_decoration_seat);
      sKeys.put("layout/fragment_decoration_skin_0", R.layout.fragment_decoration_skin);
      sKeys.put("layout/fragment_dm_comment_detail_0", R.layout.fragment_dm_comment_detail);
      sKeys.put("layout/fragment_dm_comment_list_0", R.layout.fragment_dm_comment_list);
      sKeys.put("layout/fragment_dm_detail_info_0", R.layout.fragment_dm_detail_info);
      sKeys.put("layout/fragment_dm_moment_comment_0", R.layout.fragment_dm_moment_comment);
      sKeys.put("layout/fragment_factor_search_0", R.layout.fragment_factor_search);
      sKeys.put("layout/fragment_fans_group_0", R.layout.fragment_fans_group);
      sKeys.put("layout/fragment_follower_fan_0", R.layout.fragment_follower_fan);
      sKeys.put("layout/fragment_friend_list_0", R.layout.fragment_friend_list);
      sKeys.put("layout/fragment_friend_search_0", R.layout.fragment_friend_search);
      sKeys.put("layout/fragment_game_appoint_0", R.layout.fragment_game_appoint);
      sKeys.put("layout/fragment_game_clue_category_0", R.layout.fragment_game_clue_category);
      sKeys.put("layout/fragment_game_clue_list_0", R.layout.fragment_game_clue_list);
      sKeys.put("layout/fragment_game_end_0", R.layout.fragment_game_end);
      sKeys.put("layout/fragment_game_goods_0", R.layout.fragment_game_goods);
      sKeys.put("layout/fragment_game_message_0", R.layout.fragment_game_message);
      sKeys.put("layout/fragment_game_note_0", R.layout.fragment_game_note);
      sKeys.put("layout/fragment_game_pia_0", R.layout.fragment_game_pia);
      sKeys.put("layout/fragment_game_playing_0", R.layout.fragment_game_playing);
      sKeys.put("layout/fragment_game_script_0", R.layout.fragment_game_script);
      sKeys.put("layout/fragment_game_table_0", R.layout.fragment_game_table);
      sKeys.put("layout/fragment_game_table_nodm_0", R.layout.fragment_game_table_nodm);
      sKeys.put("layout/fragment_gift_page_0", R.layout.fragment_gift_page);
      sKeys.put("layout/fragment_gift_tab_0", R.layout.fragment_gift_tab);
      sKeys.put("layout/fragment_group_0", R.layout.fragment_group);
      sKeys.put("layout/fragment_group_child_0", R.layout.fragment_group_child);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_input_phone_num_0", R.layout.fragment_input_phone_num);
      sKeys.put("layout/fragment_invite_code_0", R.layout.fragment_invite_code);
      sKeys.put("layout/fragment_ktv_0", R.layout.fragment_ktv);
      sKeys.put("layout/fragment_ktv_music_list_0", R.layout.fragment_ktv_music_list);
      sKeys.put("layout/fragment_ktv_music_set_0", R.layout.fragment_ktv_music_set);
      sKeys.put("layout/fragment_live_apply_first_0", R.layout.fragment_live_apply_first);
      sKeys.put("layout/fragment_live_apply_protocol_0", R.layout.fragment_live_apply_protocol);
      sKeys.put("layout/fragment_live_apply_second_0", R.layout.fragment_live_apply_second);
      sKeys.put("layout/fragment_live_apply_third_0", R.layout.fragment_live_apply_third);
      sKeys.put("layout/fragment_live_room_hall_0", R.layout.fragment_live_room_hall);
      sKeys.put("layout/fragment_live_room_hall_tab_0", R.layout.fragment_live_room_hall_tab);
      sKeys.put("layout/fragment_live_room_pk_0", R.layout.fragment_live_room_pk);
      sKeys.put("layout/fragment_live_room_song_0", R.layout.fragment_live_room_song);
      sKeys.put("layout/fragment_live_room_table_0", R.layout.fragment_live_room_table);
      sKeys.put("layout/fragment_live_sleep_0", R.layout.fragment_live_sleep);
      sKeys.put("layout/fragment_live_song_book_0", R.layout.fragment_live_song_book);
      sKeys.put("layout/fragment_live_song_waitting_0", R.layout.fragment_live_song_waitting);
      sKeys.put("layout/fragment_medal_list_0", R.layout.fragment_medal_list);
      sKeys.put("layout/fragment_mine_privacy_0", R.layout.fragment_mine_privacy);
      sKeys.put("layout/fragment_moments_0", R.layout.fragment_moments);
      sKeys.put("layout/fragment_music_list_0", R.layout.fragment_music_list);
      sKeys.put("layout/fragment_myscript_common_0", R.layout.fragment_myscript_common);
      sKeys.put("layout/fragment_nft_download_info_0", R.layout.fragment_nft_download_info);
      sKeys.put("layout/fragment_nft_download_video_0", R.layout.fragment_nft_download_video);
      sKeys.put("layout/fragment_no_dm_music_0", R.layout.fragment_no_dm_music);
      sKeys.put("layout/fragment_nodm_role_choose_0", R.layout.fragment_nodm_role_choose);
      sKeys.put("layout/fragment_nodm_script_list_0", R.layout.fragment_nodm_script_list);
      sKeys.put("layout/fragment_nodm_script_mine_0", R.layout.fragment_nodm_script_mine);
      sKeys.put("layout/fragment_nodm_waiting_0", R.layout.fragment_nodm_waiting);
      sKeys.put("layout/fragment_nodm_waiting_home_0", R.layout.fragment_nodm_waiting_home);
      sKeys.put("layout/fragment_notifi_setting_0", R.layout.fragment_notifi_setting);
      sKeys.put("layout/fragment_novice_step_five_0", R.layout.fragment_novice_step_five);
      sKeys.put("layout/fragment_novice_step_four_0", R.layout.fragment_novice_step_four);
      sKeys.put("layout/fragment_novice_step_one_0", R.layout.fragment_novice_step_one);
      sKeys.put("layout/fragment_novice_step_restart_0", R.layout.fragment_novice_step_restart);
      sKeys.put("layout/fragment_novice_step_six_0", R.layout.fragment_novice_step_six);
      sKeys.put("layout/fragment_novice_step_three_0", R.layout.fragment_novice_step_three);
      sKeys.put("layout/fragment_novice_step_two_0", R.layout.fragment_novice_step_two);
      sKeys.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
      sKeys.put("layout/fragment_relationship_list_0", R.layout.fragment_relationship_list);
      sKeys.put("layout/fragment_script_comment_detail_0", R.layout.fragment_script_comment_detail);
      sKeys.put("layout/fragment_script_comment_list_0", R.layout.fragment_script_comment_list);
      sKeys.put("layout/fragment_script_home_list_0", R.layout.fragment_script_home_list);
      sKeys.put("layout/fragment_script_moment_comment_0", R.layout.fragment_script_moment_comment);
      sKeys.put("layout/fragment_script_recommend_0", R.layout.fragment_script_recommend);
      sKeys.put("layout/fragment_share_friend_list_0", R.layout.fragment_share_friend_list);
      sKeys.put("layout/fragment_song_add_0", R.layout.fragment_song_add);
      sKeys.put("layout/fragment_soup_clue_0", R.layout.fragment_soup_clue);
      sKeys.put("layout/fragment_soup_home_0", R.layout.fragment_soup_home);
      sKeys.put("layout/fragment_soup_table_0", R.layout.fragment_soup_table);
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      sKeys.put("layout/fragment_sud_game_0", R.layout.fragment_sud_game);
      sKeys.put("layout/fragment_twelve_card_gallery_0", R.layout.fragment_twelve_card_gallery);
      sKeys.put("layout/fragment_twelve_card_list_0", R.layout.fragment_twelve_card_list);
      sKeys.put("layout/fragment_twelve_card_pickup_0", R.layout.fragment_twelve_card_pickup);
      sKeys.put("layout/fragment_twelve_card_rank_0", R.layout.fragment_twelve_card_rank);
      sKeys.put("layout/fragment_twelve_card_reward_0", R.layout.fragment_twelve_card_reward);
      sKeys.put("layout/fragment_user_detail_honor_0", R.layout.fragment_user_detail_honor);
      sKeys.put("layout/fragment_user_detail_info_0", R.layout.fragment_user_detail_info);
      sKeys.put("layout/fragment_user_group_child_0", R.layout.fragment_user_group_child);
      sKeys.put("layout/fragment_verify_sms_code_0", R.layout.fragment_verify_sms_code);
      sKeys.put("layout/fragment_voice_room_game_0", R.layout.fragment_voice_room_game);
      sKeys.put("layout/fragment_voice_room_hall_0", R.layout.fragment_voice_room_hall);
      sKeys.put("layout/fragment_voice_room_hall_tab_0", R.layout.fragment_voice_room_hall_tab);
      sKeys.put("layout/fragment_vote_ranking_0", R.layout.fragment_vote_ranking);
      sKeys.put("layout/fragment_wow_pool_0", R.layout.fragment_wow_pool);
      sKeys.put("layout/fragment_wow_probability_0", R.layout.fragment_wow_probability);
      sKeys.put("layout/fragment_wow_record_0", R.layout.fragment_wow_record);
      sKeys.put("layout/header_nodm_waiting_0", R.layout.header_nodm_waiting);
      sKeys.put("layout/include_common_list_0", R.layout.include_common_list);
      sKeys.put("layout/include_voice_room_bar_0", R.layout.include_voice_room_bar);
      // The item_ layouts start here, still in alphabetical order of layout name. Each new entry
      // belongs at its sorted position so that repeats stay visible.
      sKeys.put("layout/item_backpack_0", R.layout.item_backpack);
      sKeys.put("layout/item_bind_account_0", R.layout.item_bind_account);
      sKeys.put("layout/item_birthday_collection_0", R.layout.item_birthday_collection);
      sKeys.put("layout/item_birthday_mall_0", R.layout.item_birthday_mall);
      sKeys.put("layout/item_black_list_0", R.layout.item_black_list);
      sKeys.put("layout/item_blind_box_gift_0", R.layout.item_blind_box_gift);
      sKeys.put("layout/item_blind_box_list_0", R.layout.item_blind_box_list);
      sKeys.put("layout/item_charge_bill_0", R.layout.item_charge_bill);
      sKeys.put("layout/item_charge_product_0", R.layout.item_charge_product);
      sKeys.put("layout/item_check_choose_0", R.layout.item_check_choose);
      sKeys.put("layout/item_choose_coupons_0", R.layout.item_choose_coupons);
      sKeys.put("layout/item_choose_credit_score_0", R.layout.item_choose_credit_score);
      sKeys.put("layout/item_club_0", R.layout.item_club);
      sKeys.put("layout/item_club_apply_0", R.layout.item_club_apply);
      sKeys.put("layout/item_club_donate_0", R.layout.item_club_donate);
      sKeys.put("layout/item_club_home_building_0", R.layout.item_club_home_building);
      sKeys.put("layout/item_club_home_member_0", R.layout.item_club_home_member);
      sKeys.put("layout/item_club_mall_0", R.layout.item_club_mall);
      sKeys.put("layout/item_club_member_0", R.layout.item_club_member);
      sKeys.put("layout/item_club_moment_0", R.layout.item_club_moment);
      sKeys.put("layout/item_club_task_0", R.layout.item_club_task);
      sKeys.put("layout/item_collection_bottom_pop_0", R.layout.item_collection_bottom_pop);
      sKeys.put("layout/item_collection_goods_0", R.layout.item_collection_goods);
      sKeys.put("layout/item_collection_script_0", R.layout.item_collection_script);
      sKeys.put("layout/item_collection_script_group_0", R.layout.item_collection_script_group);
      sKeys.put("layout/item_collection_sub_0", R.layout.item_collection_sub);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_edit_dm_0", R.layout.item_comment_edit_dm);
      sKeys.put("layout/item_comment_user_0", R.layout.item_comment_user);
      sKeys.put("layout/item_confession_wall_0", R.layout.item_confession_wall);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_credit_info_0", R.layout.item_credit_info);
      sKeys.put("layout/item_dm_comment_info_0", R.layout.item_dm_comment_info);
      sKeys.put("layout/item_dm_played_0", R.layout.item_dm_played);
      sKeys.put("layout/item_dm_recommend_0", R.layout.item_dm_recommend);
      sKeys.put("layout/item_dm_room_0", R.layout.item_dm_room);
      sKeys.put("layout/item_egg_award_0", R.layout.item_egg_award);
      sKeys.put("layout/item_egg_award_body_hidden_style_0", R.layout.item_egg_award_body_hidden_style);
      sKeys.put("layout/item_egg_award_body_platinum_style_0", R.layout.item_egg_award_body_platinum_style);
      sKeys.put("layout/item_egg_award_body_title_0", R.layout.item_egg_award_body_title);
      sKeys.put("layout/item_egg_marquee_0", R.layout.item_egg_marquee);
      sKeys.put("layout/item_egg_shop_0", R.layout.item_egg_shop);
      sKeys.put("layout/item_egg_task_0", R.layout.item_egg_task);
      sKeys.put("layout/item_energy_rank_0", R.layout.item_energy_rank);
      sKeys.put("layout/item_every_day_script_0", R.layout.item_every_day_script);
      sKeys.put("layout/item_fans_group_0", R.layout.item_fans_group);
      sKeys.put("layout/item_fans_group_bill_0", R.layout.item_fans_group_bill);
      sKeys.put("layout/item_fans_group_center_0", R.layout.item_fans_group_center);
      sKeys.put("layout/item_follower_fan_0", R.layout.item_follower_fan);
      sKeys.put("layout/item_game_end_user_0", R.layout.item_game_end_user);
      sKeys.put("layout/item_game_goods_0", R.layout.item_game_goods);
      sKeys.put("layout/item_game_message_list_0", R.layout.item_game_message_list);
      sKeys.put("layout/item_game_message_view_0", R.layout.item_game_message_view);
      sKeys.put("layout/item_gift_wall_0", R.layout.item_gift_wall);
      sKeys.put("layout/item_group_list_0", R.layout.item_group_list);
      sKeys.put("layout/item_group_user_0", R.layout.item_group_user);
      sKeys.put("layout/item_group_waiting_0", R.layout.item_group_waiting);
      sKeys.put("layout/item_halo_pro_0", R.layout.item_halo_pro);
      sKeys.put("layout/item_home_baner_0", R.layout.item_home_baner);
      sKeys.put("layout/item_home_hi_script_0", R.layout.item_home_hi_script);
      sKeys.put("layout/item_home_script_room_0", R.layout.item_home_script_room);
      sKeys.put("layout/item_home_script_room_end_0", R.layout.item_home_script_room_end);
      sKeys.put("layout/item_image_upload_0", R.layout.item_image_upload);
      sKeys.put("layout/item_live_invite_0", R.layout.item_live_invite);
      sKeys.put("layout/item_live_song_book_0", R.layout.item_live_song_book);
      sKeys.put("layout/item_live_song_label_0", R.layout.item_live_song_label);
      sKeys.put("layout/item_live_song_list_0", R.layout.item_live_song_list);
      sKeys.put("layout/item_live_song_seat_0", R.layout.item_live_song_seat);
      sKeys.put("layout/item_live_song_sheet_0", R.layout.item_live_song_sheet);
      sKeys.put("layout/item_live_song_waiting_0", R.layout.item_live_song_waiting);
      sKeys.put("layout/item_mall_0", R.layout.item_mall);
      sKeys.put("layout/item_mall_pop_square_0", R.layout.item_mall_pop_square);
      sKeys.put("layout/item_mall_type_0", R.layout.item_mall_type);
      sKeys.put("layout/item_may_love_script_0", R.layout.item_may_love_script);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_board_list_0", R.layout.item_message_board_list);
      sKeys.put("layout/item_moment_msg_photo_0", R.layout.item_moment_msg_photo);
      sKeys.put("layout/item_moment_script_0", R.layout.item_moment_script);
      sKeys.put("layout/item_moment_script_title_0", R.layout.item_moment_script_title);
      sKeys.put("layout/item_moment_voice_room_avatar_0", R.layout.item_moment_voice_room_avatar);
      sKeys.put("layout/item_multi_pay_user_0", R.layout.item_multi_pay_user);
      sKeys.put("layout/item_my_dm_appoint_0", R.layout.item_my_dm_appoint);
      sKeys.put("layout/item_new_script_0", R.layout.item_new_script);
      sKeys.put("layout/item_ob_room_0", R.layout.item_ob_room);
      sKeys.put("layout/item_ob_script_0", R.layout.item_ob_script);
      sKeys.put("layout/item_one_key_list_0", R.layout.item_one_key_list);
      sKeys.put("layout/item_one_key_play_dm_0", R.layout.item_one_key_play_dm);
      sKeys.put("layout/item_pia_detail_work_0", R.layout.item_pia_detail_work);
      sKeys.put("layout/item_pk_create_0", R.layout.item_pk_create);
      sKeys.put("layout/item_preserve_0", R.layout.item_preserve);
      sKeys.put("layout/item_pro_good_0", R.layout.item_pro_good);
      sKeys.put("layout/item_props_script_list_0", R.layout.item_props_script_list);
      sKeys.put("layout/item_publisher_detail_info_0", R.layout.item_publisher_detail_info);
      sKeys.put("layout/item_qiqi_gift_0", R.layout.item_qiqi_gift);
      sKeys.put("layout/item_qiqi_reward_0", R.layout.item_qiqi_reward);
      sKeys.put("layout/item_qiqi_reward_gift_0", R.layout.item_qiqi_reward_gift);
      sKeys.put("layout/item_qiqi_task_0", R.layout.item_qiqi_task);
      sKeys.put("layout/item_ranking_no_more_0", R.layout.item_ranking_no_more);
      sKeys.put("layout/item_ranking_team_0", R.layout.item_ranking_team);
      sKeys.put("layout/item_recommend_room_0", R.layout.item_recommend_room);
      sKeys.put("layout/item_recommend_user_0", R.layout.item_recommend_user);
      sKeys.put("layout/item_relationship_0", R.layout.item_relationship);
      sKeys.put("layout/item_relationship_all_list_0", R.layout.item_relationship_all_list);
      sKeys.put("layout/item_relationship_apply_list_0", R.layout.item_relationship_apply_list);
      sKeys.put("layout/item_relationship_create_list_0", R.layout.item_relationship_create_list);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_room_setting_0", R.layout.item_room_setting);
      sKeys.put("layout/item_script_category_0", R.layout.item_script_category);
      sKeys.put("layout/item_script_comment_0", R.layout.item_script_comment);
      sKeys.put("layout/item_script_comment_info_0", R.layout.item_script_comment_info);
      sKeys.put("layout/item_script_comment_tag_0", R.layout.item_script_comment_tag);
      sKeys.put("layout/item_script_detail_rank_0", R.layout.item_script_detail_rank);
      sKeys.put("layout/item_script_info_tag_0", R.layout.item_script_info_tag);
      sKeys.put("layout/item_script_list_0", R.layout.item_script_list);
      sKeys.put("layout/item_script_played_0", R.layout.item_script_played);
      sKeys.put("layout/item_script_recommend_0", R.layout.item_script_recommend);
      sKeys.put("layout/item_script_tag_0", R.layout.item_script_tag);
      sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
      sKeys.put("layout/item_select_moment_script_0", R.layout.item_select_moment_script);
      sKeys.put("layout/item_sign_0", R.layout.item_sign);
      sKeys.put("layout/item_simple_user_0", R.layout.item_simple_user);
      sKeys.put("layout/item_soup_home_0", R.layout.item_soup_home);
      sKeys.put("layout/item_soup_room_0", R.layout.item_soup_room);
      sKeys.put("layout/item_soup_user_0", R.layout.item_soup_user);
      sKeys.put("layout/item_special_price_script_0", R.layout.item_special_price_script);
      sKeys.put("layout/item_system_mail_account_0", R.layout.item_system_mail_account);
      sKeys.put("layout/item_system_mail_message_0", R.layout.item_system_mail_message);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_team_info_divider_0", R.layout.item_team_info_divider);
      sKeys.put("layout/item_team_switch_divider_0", R.layout.item_team_switch_divider);
      sKeys.put("layout/item_twelve_card_0", R.layout.item_twelve_card);
      sKeys.put("layout/item_twelve_card_info_0", R.layout.item_twelve_card_info);
      sKeys.put("layout/item_twelve_gallery_0", R.layout.item_twelve_gallery);
      sKeys.put("layout/item_twelve_gift_0", R.layout.item_twelve_gift);
      sKeys.put("layout/item_twelve_owner_reward_0", R.layout.item_twelve_owner_reward);
      sKeys.put("layout/item_twelve_reward_0", R.layout.item_twelve_reward);
      sKeys.put("layout/item_twelve_star_reward_0", R.layout.item_twelve_star_reward);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/item_user_detail_menu_0", R.layout.item_user_detail_menu);
      sKeys.put("layout/item_vote_group_0", R.layout.item_vote_group);
      sKeys.put("layout/item_vote_group_empty_0", R.layout.item_vote_group_empty);
      sKeys.put("layout/item_vote_group_title_0", R.layout.item_vote_group_title);
      sKeys.put("layout/item_vote_history_0", R.layout.item_vote_history);
      sKeys.put("layout/item_vote_home_0", R.layout.item_vote_home);
      sKeys.put("layout/item_vote_ranking_first_0", R.layout.item_vote_ranking_first);
      sKeys.put("layout/item_vote_ranking_other_0", R.layout.item_vote_ranking_other);
      sKeys.put("layout/item_vote_ranking_second_third_0", R.layout.item_vote_ranking_second_third);
      sKeys.put("layout/item_waiting_comment_0", R.layout.item_waiting_comment);
      sKeys.put("layout/item_want_any_script_0", R.layout.item_want_any_script);
      sKeys.put("layout/item_want_script_0", R.layout.item_want_script);
      sKeys.put("layout/item_wear_name_0", R.layout.item_wear_name);
      sKeys.put("layout/item_wear_title_0", R.layout.item_wear_title);
      sKeys.put("layout/item_wow_pool_0", R.layout.item_wow_pool);
      sKeys.put("layout/item_wow_pool_gift_pop_0", R.layout.item_wow_pool_gift_pop);
      sKeys.put("layout/item_wow_pool_reward_pop_0", R.layout.item_wow_pool_reward_pop);
      sKeys.put("layout/item_wow_probability_0", R.layout.item_wow_probability);
      sKeys.put("layout/item_wow_record_0", R.layout.item_wow_record);
      sKeys.put("layout/layout_common_list_0", R.layout.layout_common_list);
      sKeys.put("layout/main_activity_fragment_0", R.layout.main_activity_fragment);
      sKeys.put("layout/main_home_fragment_0", R.layout.main_home_fragment);
      sKeys.put("layout/main_interact_fragment_0", R.layout.main_interact_fragment);
      sKeys.put("layout/main_me_fragment_0", R.layout.main_me_fragment);
      sKeys.put("layout/main_message_fragment_0", R.layout.main_message_fragment);
      sKeys.put("layout/mine_appoint_adapter_0", R.layout.mine_appoint_adapter);
      sKeys.put("layout/mine_cutename_fragment_0", R.layout.mine_cutename_fragment);
      sKeys.put("layout/mine_gamelist_adapter_0", R.layout.mine_gamelist_adapter);
      sKeys.put("layout/mine_information_list_0", R.layout.mine_information_list);
      sKeys.put("layout/mine_more_information_0", R.layout.mine_more_information);
      sKeys.put("layout/mine_pay_appoint_adapter_0", R.layout.mine_pay_appoint_adapter);
      sKeys.put("layout/mine_personal_sign_0", R.layout.mine_personal_sign);
      sKeys.put("layout/mine_photo_fragment_0", R.layout.mine_photo_fragment);
      sKeys.put("layout/mine_picture_adapter_0", R.layout.mine_picture_adapter);
      sKeys.put("layout/mine_school_0", R.layout.mine_school);
      sKeys.put("layout/mine_sound_fragment_0", R.layout.mine_sound_fragment);
      sKeys.put("layout/mine_tags_fragment_0", R.layout.mine_tags_fragment);
      sKeys.put("layout/mine_user_details_0", R.layout.mine_user_details);
      sKeys.put("layout/my_hadplayed_adapter_0", R.layout.my_hadplayed_adapter);
      sKeys.put("layout/played_script_adapter_0", R.layout.played_script_adapter);
      // The pop_ layouts close the list. Entries added here raise the count above 500 but stay
      // well under the 768 that would trigger a resize of the map.
      sKeys.put("layout/pop_club_building_0", R.layout.pop_club_building);
      sKeys.put("layout/pop_club_mall_item_0", R.layout.pop_club_mall_item);
      sKeys.put("layout/pop_club_nominate_0", R.layout.pop_club_nominate);
      sKeys.put("layout/pop_club_operate_0", R.layout.pop_club_operate);
      sKeys.put("layout/pop_collection_0", R.layout.pop_collection);
      sKeys.put("layout/pop_egg_award_0", R.layout.pop_egg_award);
      sKeys.put("layout/pop_egg_task_0", R.layout.pop_egg_task);
      sKeys.put("layout/pop_first_charge_gift_0", R.layout.pop_first_charge_gift);
      sKeys.put("layout/pop_giving_0", R.layout.pop_giving);
      sKeys.put("layout/pop_mall_item_0", R.layout.pop_mall_item);
      sKeys.put("layout/pop_vote_0", R.layout.pop_vote);
    }
  }
}
