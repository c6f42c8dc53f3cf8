/*
 * Checks a fixed list of screen layouts through their generated binding classes under Robolectric
 * with the app theme, and checks a few plain screen layouts by id. For each listed layout, the
 * first test derives the binding class name and calls its static inflate by reflection. It then
 * confirms that the root maps back to the binding and records every public final instance field
 * left null. Inflate failures are recorded too, and a single assertion at the end reports all of
 * them. The second test inflates four layouts with the plain inflater and looks up the ids that
 * their code reads.
 */
package com.torrino.halo.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every screen layout (activity_*, main_*, mine_*, my_*, halo_*) with a binding class inflates
 * through that class's inflate and finds each of its views and included bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {
    /**
     * Package prefix of the generated binding classes. The class name derived from a layout is
     * appended directly to it, so the trailing dot is needed.
     */
    private static final String PACKAGE = "com.torrino.halo.databinding.";
    /**
     * Each entry is a layout file name and must have a binding class. A missing class makes
     * bindingClass throw, which ends the test at once instead of being recorded. Renaming a layout
     * file therefore needs its entry changed here, since the class name is derived from it.
     */
    private static final String[] LAYOUTS = {
            "activity_about_halo", "activity_achievement_detail", "activity_achievement_home",
            "activity_activity_birthday_home", "activity_activity_energy_home",
            "activity_activity_energy_rank", "activity_activity_exchange",
            "activity_activity_qiqi_home", "activity_activity_wow_home",
            "activity_authorize_letter", "activity_authorize_script", "activity_auto_renew",
            "activity_backpack", "activity_backpack_dm", "activity_bind_account",
            "activity_blind_box_gift_home", "activity_charge", "activity_charge_history",
            "activity_child_mode_home", "activity_child_mode_password", "activity_club_create",
            "activity_club_home", "activity_club_mall", "activity_club_member_list",
            "activity_club_recommend", "activity_club_task", "activity_comment_detail",
            "activity_comment_send_success", "activity_common_recyclerview",
            "activity_confession_anim", "activity_confession_list", "activity_credit_appeal",
            "activity_credit_score", "activity_delete_script", "activity_destory_account",
            "activity_destory_protocol", "activity_destory_validate",
            "activity_dialog_recommend_room", "activity_dm_comment", "activity_dm_comment_edit",
            "activity_dm_comment_list", "activity_dm_home", "activity_dm_login",
            "activity_dm_online_user", "activity_dm_played_list", "activity_dm_room",
            "activity_empty", "activity_factor_search", "activity_fans_center",
            "activity_fans_gift_bill", "activity_fans_group_list", "activity_follower_fan",
            "activity_game", "activity_game_clues_choice", "activity_game_clues_list",
            "activity_game_clues_trans", "activity_game_comment_detail",
            "activity_game_comment_edit", "activity_game_detail", "activity_game_end",
            "activity_game_goods_trans", "activity_game_history", "activity_game_invent",
            "activity_game_prepare", "activity_game_script", "activity_game_vote_choice",
            "activity_game_vote_result", "activity_gift_wall", "activity_group_detail",
            "activity_halo_mails", "activity_halo_pro", "activity_halo_resource",
            "activity_home_script_filter", "activity_invite", "activity_ktv_music_home",
            "activity_live_apply", "activity_live_center", "activity_live_create",
            "activity_live_end", "activity_live_fans", "activity_live_invite",
            "activity_live_notice", "activity_live_room", "activity_live_rule",
            "activity_live_withdraw", "activity_login", "activity_main_layout", "activity_mall",
            "activity_mall_item_list", "activity_medal_home", "activity_medal_user_home",
            "activity_message_club_team", "activity_message_p2p", "activity_message_set_p2p",
            "activity_message_set_team", "activity_message_system", "activity_message_team",
            "activity_message_team_member", "activity_mine_script", "activity_moment_detail",
            "activity_moment_detail2", "activity_moment_edit", "activity_moment_list_for_user",
            "activity_moment_msg", "activity_moment_script_list", "activity_moment_share",
            "activity_music_center", "activity_my_vote_history", "activity_nft_detail_mall",
            "activity_nft_detail_user", "activity_nft_download", "activity_nft_home_mall",
            "activity_nft_home_user", "activity_nft_owner_list",
            "activity_no_dm_script_comment_edit", "activity_nodm_home", "activity_novice",
            "activity_novice_profile", "activity_ob_home", "activity_one_key_play",
            "activity_one_key_play_list", "activity_one_key_play_response",
            "activity_one_ranking_list", "activity_phone", "activity_pia_script_detail",
            "activity_pia_script_home", "activity_pia_script_home_list", "activity_pia_script_room",
            "activity_pia_script_search", "activity_profile_guide_avatar",
            "activity_profile_guide_sex", "activity_publisher_detail", "activity_ranking_list",
            "activity_ranking_vote", "activity_recommend_user", "activity_relationship_create",
            "activity_remark", "activity_report", "activity_rule_common",
            "activity_script_category", "activity_script_comment_edit",
            "activity_script_comment_list", "activity_script_detail", "activity_script_filter",
            "activity_script_summary", "activity_search_user", "activity_setting",
            "activity_share_achievement", "activity_share_achievement_item",
            "activity_share_dm_comment", "activity_share_egg_award", "activity_share_friend_list",
            "activity_share_game_history", "activity_share_script_comment",
            "activity_song_sheet_detail", "activity_song_sheet_edit", "activity_song_sheet_home",
            "activity_soup", "activity_special_price_script", "activity_splash",
            "activity_tab_common", "activity_task_home", "activity_test", "activity_test_2",
            "activity_twelve_card_home", "activity_twelve_card_rank", "activity_twelve_card_reward",
            "activity_twisted_egg", "activity_twisted_egg_award", "activity_twisted_egg_shop",
            "activity_user_auth_dialog", "activity_user_detail", "activity_user_info",
            "activity_user_medal_detail", "activity_user_online_status", "activity_user_real_auth",
            "activity_user_sound", "activity_voice_room_create",
            "activity_voice_room_decoration_detail", "activity_voice_room_hall",
            "activity_voice_room_home", "activity_vote", "activity_vote_dialog",
            "activity_want_script", "main_activity_fragment", "main_home_fragment",
            "main_interact_fragment", "main_me_fragment", "main_message_fragment",
            "mine_appoint_adapter", "mine_cutename_fragment", "mine_gamelist_adapter",
            "mine_information_list", "mine_more_information", "mine_pay_appoint_adapter",
            "mine_personal_sign", "mine_photo_fragment", "mine_picture_adapter", "mine_school",
            "mine_sound_fragment", "mine_tags_fragment", "mine_user_details",
            "my_hadplayed_adapter",
    };

    @Test
    public void everyScreenLayoutInflatesThroughItsBindingWithAllItsViews() throws Exception {
        // The application is wrapped in the app theme so that theme attributes used by these
        // layouts resolve during inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> missing = new ArrayList<>();
        for (String layout : LAYOUTS) {
            // ClassNotFoundException is not caught here, so a listed layout without a binding
            // class fails the test immediately, unlike an inflate error.
            Class<?> type = bindingClass(layout);
            ViewDataBinding binding;
            try {
                // inflate is static, hence the null receiver. Any exception thrown inside the
                // layout's inflate comes back wrapped in InvocationTargetException.
                binding = (ViewDataBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                Throwable cause = e;
                // Unwraps to the innermost cause, which names the real inflate error rather than
                // the reflection wrapper, and records it against the layout name.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                missing.add(layout + ": " + cause);
                // Without a binding there are no fields to check, so the layout goes straight to
                // the next entry.
                continue;
            }
            // inflate returned normally, and it must also have returned an object.
            assertNotNull(layout, binding);
            // The binding's root must map back to this same binding object, which shows the
            // binding is attached to its own view tree.
            assertSame(layout, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // getDeclaredFields sees only this binding class's own fields. Public final instance
            // fields are the views and included bindings named by the layout's ids, and each null
            // one is recorded as layout.field.
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isPublic(modifiers) && Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)
                        && field.get(binding) == null) {
                    missing.add(layout + "." + field.getName());
                }
            }
        }
        // Inflate failures and null fields share one list, so this single assertion reports every
        // problem across all listed layouts.
        assertTrue("views missing: " + missing, missing.isEmpty());
    }

    @Test
    public void plainScreenLayoutsHoldTheViewsTheirCodeLooksUp() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // LoginoutDialog, MineSetAdapter, GameChatActivity and ProfileInfoModifyActivity.
        View alert = inflater.inflate(R.layout.mine_loginout_alert, new FrameLayout(context), false);
        assertTrue(alert.findViewById(R.id.tv_title) instanceof TextView);
        assertTrue(alert.findViewById(R.id.tv_content) instanceof TextView);
        assertTrue(alert.findViewById(R.id.tv_cancel) instanceof TextView);
        assertTrue(alert.findViewById(R.id.tv_commit) instanceof TextView);
        // A null parent is enough here because only the ids inside the row are read.
        View row = inflater.inflate(R.layout.mine_set_adapter, null);
        assertTrue(row.findViewById(R.id.tv_label) instanceof TextView);
        assertTrue(row.findViewById(R.id.tv_value) instanceof TextView);
        // These two checks only confirm that the id exists, not which view type holds it.
        assertNotNull(inflater.inflate(R.layout.activity_game_chat, null).findViewById(R.id.root_layout));
        assertNotNull(inflater.inflate(R.layout.activity_mine_modify_info, null).findViewById(R.id.frag));
    }

    /**
     * Capitalises each underscore-separated part and appends "Binding". For example,
     * activity_about_halo gives ActivityAboutHaloBinding, and activity_test_2 gives
     * ActivityTest2Binding, because toUpperCase leaves a digit unchanged.
     */
    private static Class<?> bindingClass(String layout) throws ClassNotFoundException {
        StringBuilder name = new StringBuilder(PACKAGE);
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        // Class.forName throws ClassNotFoundException when no binding class has that name, and the
        // caller lets it propagate.
        return Class.forName(name.append("Binding").toString());
    }
}
