package com.torrino.halo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.databinding.FragmentVerifySmsCodeBindingImpl;
import com.torrino.halo.databinding.FragmentVoiceRoomGameBindingImpl;
import com.torrino.halo.databinding.FragmentVoiceRoomHallBindingImpl;
import com.torrino.halo.databinding.FragmentVoiceRoomHallTabBindingImpl;
import com.torrino.halo.databinding.FragmentVoteRankingBindingImpl;
import com.torrino.halo.databinding.FragmentWowPoolBindingImpl;
import com.torrino.halo.databinding.FragmentWowProbabilityBindingImpl;
import com.torrino.halo.databinding.FragmentWowRecordBindingImpl;
import com.torrino.halo.databinding.HeaderNodmWaitingBindingImpl;
import com.torrino.halo.databinding.IncludeCommonListBindingImpl;
import com.torrino.halo.databinding.IncludeVoiceRoomBarBindingImpl;
import com.torrino.halo.databinding.ItemBackpackBindingImpl;
import com.torrino.halo.databinding.ItemBindAccountBindingImpl;
import com.torrino.halo.databinding.ItemBirthdayCollectionBindingImpl;
import com.torrino.halo.databinding.ItemBirthdayMallBindingImpl;
import com.torrino.halo.databinding.ItemBlackListBindingImpl;
import com.torrino.halo.databinding.ItemBlindBoxGiftBindingImpl;
import com.torrino.halo.databinding.ItemBlindBoxListBindingImpl;
import com.torrino.halo.databinding.ItemChargeBillBindingImpl;
import com.torrino.halo.databinding.ItemChargeProductBindingImpl;
import com.torrino.halo.databinding.ItemCheckChooseBindingImpl;
import com.torrino.halo.databinding.ItemChooseCouponsBindingImpl;
import com.torrino.halo.databinding.ItemChooseCreditScoreBindingImpl;
import com.torrino.halo.databinding.ItemClubApplyBindingImpl;
import com.torrino.halo.databinding.ItemClubBindingImpl;
import com.torrino.halo.databinding.ItemClubDonateBindingImpl;
import com.torrino.halo.databinding.ItemClubHomeBuildingBindingImpl;
import com.torrino.halo.databinding.ItemClubHomeMemberBindingImpl;
import com.torrino.halo.databinding.ItemClubMallBindingImpl;
import com.torrino.halo.databinding.ItemClubMemberBindingImpl;
import com.torrino.halo.databinding.ItemClubMomentBindingImpl;
import com.torrino.halo.databinding.ItemClubTaskBindingImpl;
import com.torrino.halo.databinding.ItemCollectionBottomPopBindingImpl;
import com.torrino.halo.databinding.ItemCollectionGoodsBindingImpl;
import com.torrino.halo.databinding.ItemCollectionScriptBindingImpl;
import com.torrino.halo.databinding.ItemCollectionScriptGroupBindingImpl;
import com.torrino.halo.databinding.ItemCollectionSubBindingImpl;
import com.torrino.halo.databinding.ItemCommentBindingImpl;
import com.torrino.halo.databinding.ItemCommentEditDmBindingImpl;
import com.torrino.halo.databinding.ItemCommentUserBindingImpl;
import com.torrino.halo.databinding.ItemConfessionWallBindingImpl;
import com.torrino.halo.databinding.ItemCountryBindingImpl;
import com.torrino.halo.databinding.ItemCreditInfoBindingImpl;
import com.torrino.halo.databinding.ItemDmCommentInfoBindingImpl;
import com.torrino.halo.databinding.ItemDmPlayedBindingImpl;
import com.torrino.halo.databinding.ItemDmRecommendBindingImpl;
import com.torrino.halo.databinding.ItemDmRoomBindingImpl;
import com.torrino.halo.databinding.ItemEggAwardBindingImpl;
import com.torrino.halo.databinding.ItemEggAwardBodyHiddenStyleBindingImpl;
import com.torrino.halo.databinding.ItemEggAwardBodyPlatinumStyleBindingImpl;

/**
 * Maps an internal layout id, plus the tag found on the inflated root view, to the generated
 * binding class for that layout. The method shown here covers internal ids 301 to 350. Each id is
 * tied to exactly one layout name and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Picks the binding implementation for an internal layout id and checks the view's layout tag.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Ids run consecutively from 301 to 350 and follow the layout names in alphabetical order,
        // from fragment_verify_sms_code to item_egg_award_body_platinum_style. Renumbering one
        // case without the others would pair a tag with the wrong binding class. That mismatch
        // would only show up at run time, when the tag check fails.
        switch(internalId) {
            // Every case is a braced block that either returns or throws, so no case falls through
            // into the next. A new case needs the same shape: check the tag, return the binding,
            // otherwise throw. Ids 300 and below are not handled here and end at the null return.
            case  301: {
                // The literal is the receiver of equals, so a null tag never throws
                // NullPointerException here. It just fails the match and reaches the exception
                // below, whose message then reads "Received: null". The comparison is exact, so
                // the suffix after the layout name must match too.
                if ("layout/fragment_verify_sms_code_0".equals(tag)) {
                    // The component and view go to the constructor as received. Each call builds a
                    // new binding instance, and nothing is cached in this method.
                    return new FragmentVerifySmsCodeBindingImpl(component, view);
                }
                // A wrong tag is a caller error, not an unknown id, so the method throws instead
                // of returning null. This keeps a view inflated from some other layout from being
                // wrapped in this binding class. The message carries the expected layout name and
                // the received tag, which points to the inflation that passed the wrong view.
                throw new IllegalArgumentException("The tag for fragment_verify_sms_code is invalid. Received: " + tag);
            }
            case  302: {
                if ("layout/fragment_voice_room_game_0".equals(tag)) {
                    return new FragmentVoiceRoomGameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voice_room_game is invalid. Received: " + tag);
            }
            case  303: {
                if ("layout/fragment_voice_room_hall_0".equals(tag)) {
                    return new FragmentVoiceRoomHallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voice_room_hall is invalid. Received: " + tag);
            }
            case  304: {
                if ("layout/fragment_voice_room_hall_tab_0".equals(tag)) {
                    return new FragmentVoiceRoomHallTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voice_room_hall_tab is invalid. Received: " + tag);
            }
            case  305: {
                if ("layout/fragment_vote_ranking_0".equals(tag)) {
                    return new FragmentVoteRankingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vote_ranking is invalid. Received: " + tag);
            }
            case  306: {
                if ("layout/fragment_wow_pool_0".equals(tag)) {
                    return new FragmentWowPoolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wow_pool is invalid. Received: " + tag);
            }
            case  307: {
                if ("layout/fragment_wow_probability_0".equals(tag)) {
                    return new FragmentWowProbabilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wow_probability is invalid. Received: " + tag);
            }
            case  308: {
                if ("layout/fragment_wow_record_0".equals(tag)) {
                    return new FragmentWowRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wow_record is invalid. Received: " + tag);
            }
            case  309: {
                if ("layout/header_nodm_waiting_0".equals(tag)) {
                    return new HeaderNodmWaitingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for header_nodm_waiting is invalid. Received: " + tag);
            }
            case  310: {
                if ("layout/include_common_list_0".equals(tag)) {
                    return new IncludeCommonListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_common_list is invalid. Received: " + tag);
            }
            // This case uses the same id-and-tag check as the others. Only the constructor call
            // below differs.
            case  311: {
                if ("layout/include_voice_room_bar_0".equals(tag)) {
                    // Unlike every other case in this method, this binding's constructor receives
                    // the root as a one-element View array rather than a single View. Keep the
                    // array form when editing this case. Switching to the single-view call would
                    // not match the parameters this constructor takes.
                    return new IncludeVoiceRoomBarBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_voice_room_bar is invalid. Received: " + tag);
            }
            case  312: {
                if ("layout/item_backpack_0".equals(tag)) {
                    return new ItemBackpackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_backpack is invalid. Received: " + tag);
            }
            case  313: {
                if ("layout/item_bind_account_0".equals(tag)) {
                    return new ItemBindAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bind_account is invalid. Received: " + tag);
            }
            case  314: {
                if ("layout/item_birthday_collection_0".equals(tag)) {
                    return new ItemBirthdayCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_birthday_collection is invalid. Received: " + tag);
            }
            case  315: {
                if ("layout/item_birthday_mall_0".equals(tag)) {
                    return new ItemBirthdayMallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_birthday_mall is invalid. Received: " + tag);
            }
            case  316: {
                if ("layout/item_black_list_0".equals(tag)) {
                    return new ItemBlackListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
            }
            case  317: {
                if ("layout/item_blind_box_gift_0".equals(tag)) {
                    return new ItemBlindBoxGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_blind_box_gift is invalid. Received: " + tag);
            }
            case  318: {
                if ("layout/item_blind_box_list_0".equals(tag)) {
                    return new ItemBlindBoxListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_blind_box_list is invalid. Received: " + tag);
            }
            case  319: {
                if ("layout/item_charge_bill_0".equals(tag)) {
                    return new ItemChargeBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_charge_bill is invalid. Received: " + tag);
            }
            case  320: {
                if ("layout/item_charge_product_0".equals(tag)) {
                    return new ItemChargeProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_charge_product is invalid. Received: " + tag);
            }
            case  321: {
                if ("layout/item_check_choose_0".equals(tag)) {
                    return new ItemCheckChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_check_choose is invalid. Received: " + tag);
            }
            case  322: {
                if ("layout/item_choose_coupons_0".equals(tag)) {
                    return new ItemChooseCouponsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_coupons is invalid. Received: " + tag);
            }
            case  323: {
                if ("layout/item_choose_credit_score_0".equals(tag)) {
                    return new ItemChooseCreditScoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_credit_score is invalid. Received: " + tag);
            }
            case  324: {
                if ("layout/item_club_0".equals(tag)) {
                    return new ItemClubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club is invalid. Received: " + tag);
            }
            case  325: {
                if ("layout/item_club_apply_0".equals(tag)) {
                    return new ItemClubApplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_apply is invalid. Received: " + tag);
            }
            case  326: {
                if ("layout/item_club_donate_0".equals(tag)) {
                    return new ItemClubDonateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_donate is invalid. Received: " + tag);
            }
            case  327: {
                if ("layout/item_club_home_building_0".equals(tag)) {
                    return new ItemClubHomeBuildingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_home_building is invalid. Received: " + tag);
            }
            case  328: {
                if ("layout/item_club_home_member_0".equals(tag)) {
                    return new ItemClubHomeMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_home_member is invalid. Received: " + tag);
            }
            case  329: {
                if ("layout/item_club_mall_0".equals(tag)) {
                    return new ItemClubMallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_mall is invalid. Received: " + tag);
            }
            case  330: {
                if ("layout/item_club_member_0".equals(tag)) {
                    return new ItemClubMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_member is invalid. Received: " + tag);
            }
            case  331: {
                if ("layout/item_club_moment_0".equals(tag)) {
                    return new ItemClubMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_moment is invalid. Received: " + tag);
            }
            case  332: {
                if ("layout/item_club_task_0".equals(tag)) {
                    return new ItemClubTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_club_task is invalid. Received: " + tag);
            }
            case  333: {
                if ("layout/item_collection_bottom_pop_0".equals(tag)) {
                    return new ItemCollectionBottomPopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_bottom_pop is invalid. Received: " + tag);
            }
            case  334: {
                if ("layout/item_collection_goods_0".equals(tag)) {
                    return new ItemCollectionGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_goods is invalid. Received: " + tag);
            }
            case  335: {
                if ("layout/item_collection_script_0".equals(tag)) {
                    return new ItemCollectionScriptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_script is invalid. Received: " + tag);
            }
            case  336: {
                if ("layout/item_collection_script_group_0".equals(tag)) {
                    return new ItemCollectionScriptGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_script_group is invalid. Received: " + tag);
            }
            case  337: {
                if ("layout/item_collection_sub_0".equals(tag)) {
                    return new ItemCollectionSubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collection_sub is invalid. Received: " + tag);
            }
            case  338: {
                if ("layout/item_comment_0".equals(tag)) {
                    return new ItemCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
            }
            case  339: {
                if ("layout/item_comment_edit_dm_0".equals(tag)) {
                    return new ItemCommentEditDmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_edit_dm is invalid. Received: " + tag);
            }
            case  340: {
                if ("layout/item_comment_user_0".equals(tag)) {
                    return new ItemCommentUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_user is invalid. Received: " + tag);
            }
            case  341: {
                if ("layout/item_confession_wall_0".equals(tag)) {
                    return new ItemConfessionWallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_confession_wall is invalid. Received: " + tag);
            }
            case  342: {
                if ("layout/item_country_0".equals(tag)) {
                    return new ItemCountryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
            }
            case  343: {
                if ("layout/item_credit_info_0".equals(tag)) {
                    return new ItemCreditInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_credit_info is invalid. Received: " + tag);
            }
            case  344: {
                if ("layout/item_dm_comment_info_0".equals(tag)) {
                    return new ItemDmCommentInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_comment_info is invalid. Received: " + tag);
            }
            case  345: {
                if ("layout/item_dm_played_0".equals(tag)) {
                    return new ItemDmPlayedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_played is invalid. Received: " + tag);
            }
            case  346: {
                if ("layout/item_dm_recommend_0".equals(tag)) {
                    return new ItemDmRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_recommend is invalid. Received: " + tag);
            }
            case  347: {
                if ("layout/item_dm_room_0".equals(tag)) {
                    return new ItemDmRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dm_room is invalid. Received: " + tag);
            }
            case  348: {
                if ("layout/item_egg_award_0".equals(tag)) {
                    return new ItemEggAwardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_egg_award is invalid. Received: " + tag);
            }
            case  349: {
                if ("layout/item_egg_award_body_hidden_style_0".equals(tag)) {
                    return new ItemEggAwardBodyHiddenStyleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_egg_award_body_hidden_style is invalid. Received: " + tag);
            }
            // This is the last id handled here. An id of 351 or above reaches the null return at
            // the end of the method.
            case  350: {
                if ("layout/item_egg_award_body_platinum_style_0".equals(tag)) {
                    return new ItemEggAwardBodyPlatinumStyleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_egg_award_body_platinum_style is invalid. Received: " + tag);
            }
        }
        // This is reached only when internalId is outside 301 to 350. Null here means this method
        // has no entry for the id. That differs from the IllegalArgumentException thrown for a
        // known id with a bad tag, so callers have to check for null rather than rely on an
        // exception.
        return null;
    }
}
