package com.torrino.halo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.databinding.ActivityAboutHaloBindingImpl;
import com.torrino.halo.databinding.ActivityAchievementDetailBindingImpl;
import com.torrino.halo.databinding.ActivityAchievementHomeBindingImpl;
import com.torrino.halo.databinding.ActivityActivityBirthdayHomeBindingImpl;
import com.torrino.halo.databinding.ActivityActivityEnergyHomeBindingImpl;
import com.torrino.halo.databinding.ActivityActivityEnergyRankBindingImpl;
import com.torrino.halo.databinding.ActivityActivityExchangeBindingImpl;
import com.torrino.halo.databinding.ActivityActivityQiqiHomeBindingImpl;
import com.torrino.halo.databinding.ActivityActivityWowHomeBindingImpl;
import com.torrino.halo.databinding.ActivityAuthorizeLetterBindingImpl;
import com.torrino.halo.databinding.ActivityAuthorizeScriptBindingImpl;
import com.torrino.halo.databinding.ActivityAutoRenewBindingImpl;
import com.torrino.halo.databinding.ActivityBackpackBindingImpl;
import com.torrino.halo.databinding.ActivityBackpackDmBindingImpl;
import com.torrino.halo.databinding.ActivityBindAccountBindingImpl;
import com.torrino.halo.databinding.ActivityBlindBoxGiftHomeBindingImpl;
import com.torrino.halo.databinding.ActivityChargeBindingImpl;
import com.torrino.halo.databinding.ActivityChargeHistoryBindingImpl;
import com.torrino.halo.databinding.ActivityChildModeHomeBindingImpl;
import com.torrino.halo.databinding.ActivityChildModePasswordBindingImpl;
import com.torrino.halo.databinding.ActivityClubCreateBindingImpl;
import com.torrino.halo.databinding.ActivityClubHomeBindingImpl;
import com.torrino.halo.databinding.ActivityClubMallBindingImpl;
import com.torrino.halo.databinding.ActivityClubMemberListBindingImpl;
import com.torrino.halo.databinding.ActivityClubRecommendBindingImpl;
import com.torrino.halo.databinding.ActivityClubTaskBindingImpl;
import com.torrino.halo.databinding.ActivityCommentDetailBindingImpl;
import com.torrino.halo.databinding.ActivityCommentSendSuccessBindingImpl;
import com.torrino.halo.databinding.ActivityCommonRecyclerviewBindingImpl;
import com.torrino.halo.databinding.ActivityConfessionAnimBindingImpl;
import com.torrino.halo.databinding.ActivityConfessionListBindingImpl;
import com.torrino.halo.databinding.ActivityCreditAppealBindingImpl;
import com.torrino.halo.databinding.ActivityCreditScoreBindingImpl;
import com.torrino.halo.databinding.ActivityDeleteScriptBindingImpl;
import com.torrino.halo.databinding.ActivityDestoryAccountBindingImpl;
import com.torrino.halo.databinding.ActivityDestoryProtocolBindingImpl;
import com.torrino.halo.databinding.ActivityDestoryValidateBindingImpl;
import com.torrino.halo.databinding.ActivityDialogRecommendRoomBindingImpl;
import com.torrino.halo.databinding.ActivityDmCommentBindingImpl;
import com.torrino.halo.databinding.ActivityDmCommentEditBindingImpl;
import com.torrino.halo.databinding.ActivityDmCommentListBindingImpl;
import com.torrino.halo.databinding.ActivityDmHomeBindingImpl;
import com.torrino.halo.databinding.ActivityDmLoginBindingImpl;
import com.torrino.halo.databinding.ActivityDmOnlineUserBindingImpl;
import com.torrino.halo.databinding.ActivityDmPlayedListBindingImpl;
import com.torrino.halo.databinding.ActivityDmRoomBindingImpl;
import com.torrino.halo.databinding.ActivityEmptyBindingImpl;
import com.torrino.halo.databinding.ActivityFactorSearchBindingImpl;
import com.torrino.halo.databinding.ActivityFansCenterBindingImpl;
import com.torrino.halo.databinding.ActivityFansGiftBillBindingImpl;

/**
 * Maps internal layout ids to generated binding classes. Each case in internalGetViewDataBinding0
 * builds one binding after its root view's tag matches, and the LAYOUT_ constants give the ids
 * their names. The ids are plain consecutive ints, so one number renamed or reused in one place
 * but not the other sends a view to the wrong binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ ids run from 516 to 555 with no gaps, one per layout. A new layout must take the
   * next free number and must not shift existing ones, since the switch cases and the lookup table
   * key on these exact values.
   */
  private static final int LAYOUT_VIEWMOMENTCOMMENTDETAILDIVIDER = 516;

  private static final int LAYOUT_VIEWMOMENTCOMMENTDIVIDER = 517;

  private static final int LAYOUT_VIEWMOMENTCONFESSION = 518;

  private static final int LAYOUT_VIEWMOMENTDETAILTAB = 519;

  private static final int LAYOUT_VIEWMOMENTDMCOMMENT = 520;

  private static final int LAYOUT_VIEWMOMENTDMINFO = 521;

  private static final int LAYOUT_VIEWMOMENTEMPTY = 522;

  private static final int LAYOUT_VIEWMOMENTGAMESHARE = 523;

  private static final int LAYOUT_VIEWMOMENTGOODUSER = 524;

  private static final int LAYOUT_VIEWMOMENTLIVEROOM = 525;

  private static final int LAYOUT_VIEWMOMENTLIVEROOMSHARE = 526;

  private static final int LAYOUT_VIEWMOMENTMORECOMMENT = 527;

  private static final int LAYOUT_VIEWMOMENTMSGCOMMON = 528;

  private static final int LAYOUT_VIEWMOMENTPLAYEDSCRIPT = 529;

  private static final int LAYOUT_VIEWMOMENTSCRIPTCOMMENT = 530;

  private static final int LAYOUT_VIEWMOMENTSYNCCOMMENT = 531;

  private static final int LAYOUT_VIEWMOMENTUSER = 532;

  private static final int LAYOUT_VIEWMOMENTUSERINFO = 533;

  private static final int LAYOUT_VIEWMOMENTUSERSEND = 534;

  private static final int LAYOUT_VIEWMOMENTVOICEROOM = 535;

  private static final int LAYOUT_VIEWMOMENTVOICEROOMSHARE = 536;

  private static final int LAYOUT_VIEWMOMENTWAITINGROOM = 537;

  private static final int LAYOUT_VIEWMOREREQUIREMENTITEM = 538;

  private static final int LAYOUT_VIEWNODMCOMMENTSCORE = 539;

  private static final int LAYOUT_VIEWNONE = 540;

  private static final int LAYOUT_VIEWONEKEYPLAYINFO = 541;

  private static final int LAYOUT_VIEWPIASCRIPTHOME = 542;

  private static final int LAYOUT_VIEWRANKINGITEM = 543;

  private static final int LAYOUT_VIEWRANKINGITEM2 = 544;

  private static final int LAYOUT_VIEWRANKINGLIST = 545;

  private static final int LAYOUT_VIEWRANKINGLIST2 = 546;

  private static final int LAYOUT_VIEWSCRIPTCOMMENT = 547;

  private static final int LAYOUT_VIEWSCRIPTCOMMENTTOP = 548;

  private static final int LAYOUT_VIEWTOOLBAR = 549;

  private static final int LAYOUT_VIEWTOOLBARCANCEL = 550;

  private static final int LAYOUT_VIEWTOOLBARRIGHTTEXT = 551;

  private static final int LAYOUT_VIEWTOOLBARWHITE = 552;

  private static final int LAYOUT_VIEWUSERDETAILINFO = 553;

  private static final int LAYOUT_VIEWUSERDETAILMOMENT = 554;

  /**
   * 555 is the highest internal id, and the lookup table below is sized to it.
   */
  private static final int LAYOUT_VIEWWANTFIND = 555;

  /**
   * Sized to the highest id, 555. Ids start at 1, so one entry per id fills it without the backing
   * arrays regrowing while the static block populates it. The table grows if more entries are
   * added, so a wrong size only costs a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(555);

  static {
    // Static initializers run in source order. This call works only because
    // INTERNAL_LAYOUT_ID_LOOKUP is declared and assigned above this block. Moved below, the block
    // would see a null field and class initialization would fail with an
    // ExceptionInInitializerError.
    internalPopulateLayoutIdLookup0();
    // Runs after the first populate call. The lookup is complete only once both have returned, and
    // both run before any instance of this class exists.
    internalPopulateLayoutIdLookup1();
  }

  // Builds the binding for internal layout ids 1 to 50 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases 1 to 50 are the only ids this method handles. Each case returns a binding or throws,
    // so control reaches the end of the switch only for ids outside that range.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. A root view with no tag therefore ends in the
        // IllegalArgumentException below, with "Received: null" in its message.
        if ("layout/activity_about_halo_0".equals(tag)) {
          // The tag check above guarantees the view was inflated from activity_about_halo before
          // this binding class is handed it. Every other case follows the same
          // check-then-construct order.
          return new ActivityAboutHaloBindingImpl(component, view);
        }
        // A wrong or missing tag fails loudly here rather than returning null. The message names
        // the expected layout and echoes the tag actually received, so a view inflated from a
        // different layout can be traced.
        throw new IllegalArgumentException("The tag for activity_about_halo is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_achievement_detail_0".equals(tag)) {
          return new ActivityAchievementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement_detail is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_achievement_home_0".equals(tag)) {
          return new ActivityAchievementHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement_home is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_activity_birthday_home_0".equals(tag)) {
          return new ActivityActivityBirthdayHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_birthday_home is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_activity_energy_home_0".equals(tag)) {
          return new ActivityActivityEnergyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_energy_home is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_activity_energy_rank_0".equals(tag)) {
          return new ActivityActivityEnergyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_energy_rank is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_activity_exchange_0".equals(tag)) {
          return new ActivityActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_exchange is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_activity_qiqi_home_0".equals(tag)) {
          return new ActivityActivityQiqiHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_qiqi_home is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_activity_wow_home_0".equals(tag)) {
          return new ActivityActivityWowHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_wow_home is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_authorize_letter_0".equals(tag)) {
          return new ActivityAuthorizeLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorize_letter is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_authorize_script_0".equals(tag)) {
          return new ActivityAuthorizeScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorize_script is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_auto_renew_0".equals(tag)) {
          return new ActivityAutoRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_renew is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_backpack_0".equals(tag)) {
          return new ActivityBackpackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backpack is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_backpack_dm_0".equals(tag)) {
          return new ActivityBackpackDmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backpack_dm is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_bind_account_0".equals(tag)) {
          return new ActivityBindAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_blind_box_gift_home_0".equals(tag)) {
          return new ActivityBlindBoxGiftHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blind_box_gift_home is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_charge_history_0".equals(tag)) {
          return new ActivityChargeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_history is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_child_mode_home_0".equals(tag)) {
          return new ActivityChildModeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_mode_home is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_child_mode_password_0".equals(tag)) {
          return new ActivityChildModePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_mode_password is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_club_create_0".equals(tag)) {
          return new ActivityClubCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_create is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_club_home_0".equals(tag)) {
          return new ActivityClubHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_home is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_club_mall_0".equals(tag)) {
          return new ActivityClubMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_mall is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_club_member_list_0".equals(tag)) {
          return new ActivityClubMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_member_list is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_club_recommend_0".equals(tag)) {
          return new ActivityClubRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_recommend is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_club_task_0".equals(tag)) {
          return new ActivityClubTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_task is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_comment_send_success_0".equals(tag)) {
          return new ActivityCommentSendSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_send_success is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_common_recyclerview_0".equals(tag)) {
          return new ActivityCommonRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_recyclerview is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_confession_anim_0".equals(tag)) {
          return new ActivityConfessionAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confession_anim is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_confession_list_0".equals(tag)) {
          return new ActivityConfessionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confession_list is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_credit_appeal_0".equals(tag)) {
          return new ActivityCreditAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_appeal is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_credit_score_0".equals(tag)) {
          return new ActivityCreditScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_score is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_delete_script_0".equals(tag)) {
          return new ActivityDeleteScriptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_script is invalid. Received: " + tag);
      }
      case  35: {
        // The tag is compared character for character. The spelling "destory" in this string, in
        // the message and in the class name has to stay matched to the layout's own name, or every
        // inflation of that layout throws. The same holds for cases 36 and 37.
        if ("layout/activity_destory_account_0".equals(tag)) {
          return new ActivityDestoryAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destory_account is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_destory_protocol_0".equals(tag)) {
          return new ActivityDestoryProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destory_protocol is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_destory_validate_0".equals(tag)) {
          return new ActivityDestoryValidateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destory_validate is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_dialog_recommend_room_0".equals(tag)) {
          return new ActivityDialogRecommendRoomBindingImpl(component, view);
        }
        // The class name begins with Activity while the layout name contains "dialog". The mapping
        // follows the layout name alone, and the tag string is what is checked.
        throw new IllegalArgumentException("The tag for activity_dialog_recommend_room is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_dm_comment_0".equals(tag)) {
          return new ActivityDmCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_comment is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_dm_comment_edit_0".equals(tag)) {
          return new ActivityDmCommentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_comment_edit is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_dm_comment_list_0".equals(tag)) {
          return new ActivityDmCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_comment_list is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_dm_home_0".equals(tag)) {
          return new ActivityDmHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_home is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_dm_login_0".equals(tag)) {
          return new ActivityDmLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_login is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_dm_online_user_0".equals(tag)) {
          return new ActivityDmOnlineUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_online_user is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_dm_played_list_0".equals(tag)) {
          return new ActivityDmPlayedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_played_list is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_dm_room_0".equals(tag)) {
          return new ActivityDmRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dm_room is invalid. Received: " + tag);
      }
      case  47: {
        // activity_empty is mapped like any other layout. It gets its own binding class and needs
        // the same exact tag, so the name alone does not exempt it from the check.
        if ("layout/activity_empty_0".equals(tag)) {
          return new ActivityEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_factor_search_0".equals(tag)) {
          return new ActivityFactorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_factor_search is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_fans_center_0".equals(tag)) {
          return new ActivityFansCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_center is invalid. Received: " + tag);
      }
      // Case 50 is the last id in this method. A layout added past 50 needs a case elsewhere in
      // the numbering, not here, or its id falls through to the null return below.
      case  50: {
        if ("layout/activity_fans_gift_bill_0".equals(tag)) {
          return new ActivityFansGiftBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_gift_bill is invalid. Received: " + tag);
      }
    }
    // Reached only for internal ids this method has no case for, such as 0, negative values or
    // anything above 50. Callers must treat null as "not handled here" and must not pass it on as
    // a binding. A matching id with a bad tag never gets here, because that path throws above.
    return null;
  }

}
