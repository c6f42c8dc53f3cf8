package com.torrino.halo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout IDs to their binding implementations, checking each view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout index from 151 to 200, after checking the root view's tag.
     * The index picks the expected layout, and the tag must confirm it. A tag that names another
     * layout, or a variant with a different suffix, is rejected with IllegalArgumentException
     * rather than producing a binding wired to the wrong views. An index outside 151 to 200 is not
     * handled here and yields null, so callers must read null as an unhandled index, not as a
     * failed tag check.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int i,
            Object tag) {
        // Each index and its tag literal must name the same layout. If two cases had their
        // literals swapped, every view of both layouts would throw here, because an index never
        // builds a binding unless the tag agrees. Every case ends in return or throw, so there is
        // no fall-through between cases.
        switch(i) {
                // First index handled here. An index of 150 or lower skips the switch and returns
                // null at the end of the method.
                case 151: {
                    // The literal is the receiver of equals, so a null tag compares false and ends
                    // in the IllegalArgumentException below with "Received: null", never a
                    // NullPointerException. The match is exact and case-sensitive, so
                    // "layout/activity_share_egg_award_1" or a tag without the "layout/" prefix is
                    // rejected.
                    if ("layout/activity_share_egg_award_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityShareEggAwardBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a mismatch between the view that
                    // was passed in and the index can be traced. Acceptance depends on the tag's
                    // string content, not on its identity.
                    throw new IllegalArgumentException("The tag for activity_share_egg_award is invalid. Received: " + tag);
                }
                case 152: {
                    if ("layout/activity_share_friend_list_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityShareFriendListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_friend_list is invalid. Received: " + tag);
                }
                case 153: {
                    if ("layout/activity_share_game_history_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityShareGameHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_game_history is invalid. Received: " + tag);
                }
                case 154: {
                    if ("layout/activity_share_script_comment_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityShareScriptCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_script_comment is invalid. Received: " + tag);
                }
                case 155: {
                    if ("layout/activity_song_sheet_detail_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySongSheetDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_song_sheet_detail is invalid. Received: " + tag);
                }
                case 156: {
                    if ("layout/activity_song_sheet_edit_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySongSheetEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_song_sheet_edit is invalid. Received: " + tag);
                }
                case 157: {
                    if ("layout/activity_song_sheet_home_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySongSheetHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_song_sheet_home is invalid. Received: " + tag);
                }
                case 158: {
                    if ("layout/activity_soup_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySoupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_soup is invalid. Received: " + tag);
                }
                case 159: {
                    if ("layout/activity_special_price_script_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySpecialPriceScriptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_special_price_script is invalid. Received: " + tag);
                }
                case 160: {
                    // As in every case, the view is passed to the binding constructor only after
                    // the tag matches. A view tagged for another layout never reaches
                    // ActivitySplashBindingImpl, even when the index is 160.
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case 161: {
                    if ("layout/activity_tab_common_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTabCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tab_common is invalid. Received: " + tag);
                }
                case 162: {
                    if ("layout/activity_task_home_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTaskHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task_home is invalid. Received: " + tag);
                }
                case 163: {
                    // Index 163 accepts only "layout/activity_test_0". A view tagged
                    // "layout/activity_test_2_0" belongs to index 164 and is rejected here even
                    // though both tags begin with the same text, because equals compares the whole
                    // string.
                    if ("layout/activity_test_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
                }
                case 164: {
                    // The layout name itself ends in "_2", so the expected tag has two numeric
                    // parts. "activity_test_2" plus the "_0" suffix gives
                    // "layout/activity_test_2_0", while the class name drops the underscore as
                    // ActivityTest2BindingImpl. Adding or removing a suffix when editing this case
                    // breaks the match.
                    if ("layout/activity_test_2_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTest2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_2 is invalid. Received: " + tag);
                }
                case 165: {
                    if ("layout/activity_twelve_card_home_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwelveCardHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twelve_card_home is invalid. Received: " + tag);
                }
                case 166: {
                    if ("layout/activity_twelve_card_rank_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwelveCardRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twelve_card_rank is invalid. Received: " + tag);
                }
                case 167: {
                    if ("layout/activity_twelve_card_reward_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwelveCardRewardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twelve_card_reward is invalid. Received: " + tag);
                }
                case 168: {
                    if ("layout/activity_twisted_egg_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwistedEggBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twisted_egg is invalid. Received: " + tag);
                }
                case 169: {
                    if ("layout/activity_twisted_egg_award_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwistedEggAwardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twisted_egg_award is invalid. Received: " + tag);
                }
                case 170: {
                    if ("layout/activity_twisted_egg_shop_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityTwistedEggShopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twisted_egg_shop is invalid. Received: " + tag);
                }
                case 171: {
                    if ("layout/activity_user_auth_dialog_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserAuthDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_auth_dialog is invalid. Received: " + tag);
                }
                case 172: {
                    if ("layout/activity_user_detail_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
                }
                case 173: {
                    if ("layout/activity_user_info_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                }
                case 174: {
                    if ("layout/activity_user_medal_detail_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserMedalDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_medal_detail is invalid. Received: " + tag);
                }
                case 175: {
                    if ("layout/activity_user_online_status_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserOnlineStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_online_status is invalid. Received: " + tag);
                }
                case 176: {
                    if ("layout/activity_user_real_auth_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserRealAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_real_auth is invalid. Received: " + tag);
                }
                case 177: {
                    if ("layout/activity_user_sound_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityUserSoundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_sound is invalid. Received: " + tag);
                }
                case 178: {
                    if ("layout/activity_voice_room_create_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoiceRoomCreateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_room_create is invalid. Received: " + tag);
                }
                // Item layouts from here through index 194 go through the same exact tag check as
                // the activity layouts above. A view whose tag differs in any character throws
                // instead of binding.
                case 179: {
                    if ("layout/activity_voice_room_decoration_detail_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoiceRoomDecorationDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_room_decoration_detail is invalid. Received: " + tag);
                }
                case 180: {
                    if ("layout/activity_voice_room_hall_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoiceRoomHallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_room_hall is invalid. Received: " + tag);
                }
                case 181: {
                    if ("layout/activity_voice_room_home_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoiceRoomHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_voice_room_home is invalid. Received: " + tag);
                }
                case 182: {
                    if ("layout/activity_vote_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
                }
                case 183: {
                    if ("layout/activity_vote_dialog_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityVoteDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vote_dialog is invalid. Received: " + tag);
                }
                case 184: {
                    if ("layout/activity_want_script_0".equals(tag)) {
                        return new com.torrino.halo.databinding.ActivityWantScriptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_want_script is invalid. Received: " + tag);
                }
                case 185: {
                    if ("layout/adapter_dm_subscribe_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterDmSubscribeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_dm_subscribe is invalid. Received: " + tag);
                }
                case 186: {
                    if ("layout/adapter_friend_list_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterFriendListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_friend_list is invalid. Received: " + tag);
                }
                case 187: {
                    if ("layout/adapter_search_dm_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchDmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_dm is invalid. Received: " + tag);
                }
                case 188: {
                    if ("layout/adapter_search_dm_advocate_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchDmAdvocateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_dm_advocate is invalid. Received: " + tag);
                }
                case 189: {
                    if ("layout/adapter_search_room_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_room is invalid. Received: " + tag);
                }
                case 190: {
                    if ("layout/adapter_search_room_advocate_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchRoomAdvocateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_room_advocate is invalid. Received: " + tag);
                }
                case 191: {
                    if ("layout/adapter_search_script_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchScriptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_script is invalid. Received: " + tag);
                }
                case 192: {
                    if ("layout/adapter_search_script_advocate_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchScriptAdvocateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_script_advocate is invalid. Received: " + tag);
                }
                case 193: {
                    if ("layout/adapter_search_user_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterSearchUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_search_user is invalid. Received: " + tag);
                }
                case 194: {
                    if ("layout/adapter_user_subscribe_0".equals(tag)) {
                        return new com.torrino.halo.databinding.AdapterUserSubscribeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_user_subscribe is invalid. Received: " + tag);
                }
                case 195: {
                    // Names beginning with "clude_" appear as written in both the tag literal and
                    // the class name. The check compares the full literal, so changing the prefix
                    // on only one side makes every view of this layout throw.
                    if ("layout/clude_cut_view_0".equals(tag)) {
                        return new com.torrino.halo.databinding.CludeCutViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for clude_cut_view is invalid. Received: " + tag);
                }
                case 196: {
                    if ("layout/clude_user_detail_card_0".equals(tag)) {
                        return new com.torrino.halo.databinding.CludeUserDetailCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for clude_user_detail_card is invalid. Received: " + tag);
                }
                case 197: {
                    if ("layout/dm_message_fragment_0".equals(tag)) {
                        return new com.torrino.halo.databinding.DmMessageFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dm_message_fragment is invalid. Received: " + tag);
                }
                case 198: {
                    if ("layout/fragment_about_halo_0".equals(tag)) {
                        return new com.torrino.halo.databinding.FragmentAboutHaloBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_halo is invalid. Received: " + tag);
                }
                case 199: {
                    if ("layout/fragment_achievement_0".equals(tag)) {
                        return new com.torrino.halo.databinding.FragmentAchievementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_achievement is invalid. Received: " + tag);
                }
                // Last index handled here. An index of 201 or more skips the switch and returns
                // null.
                case 200: {
                    if ("layout/fragment_background_music_0".equals(tag)) {
                        return new com.torrino.halo.databinding.FragmentBackgroundMusicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_background_music is invalid. Received: " + tag);
                }
        }
        // Reached only when i is below 151 or above 200, because every case either returns a
        // binding or throws. Returning null instead of throwing leaves it to the caller to decide
        // how an unhandled index is reported.
        return null;
    }
}
