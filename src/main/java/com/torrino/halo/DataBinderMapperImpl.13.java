package com.torrino.halo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.databinding.IncludeVoiceRoomBarBindingImpl;
import com.torrino.halo.databinding.ItemMomentScriptBindingImpl;
import com.torrino.halo.databinding.ViewClubSearchBindingImpl;
import com.torrino.halo.databinding.ViewDmCommentScoreBindingImpl;
import com.torrino.halo.databinding.ViewDmDetailInfoBindingImpl;
import com.torrino.halo.databinding.ViewGameCommentSelectorBindingImpl;
import com.torrino.halo.databinding.ViewMomentBtnBindingImpl;
import com.torrino.halo.databinding.ViewMomentDmCommentBindingImpl;
import com.torrino.halo.databinding.ViewMomentDmInfoBindingImpl;
import com.torrino.halo.databinding.ViewMomentLiveRoomBindingImpl;
import com.torrino.halo.databinding.ViewMomentMsgCommonBindingImpl;
import com.torrino.halo.databinding.ViewMomentScriptCommentBindingImpl;
import com.torrino.halo.databinding.ViewMomentUserInfoBindingImpl;
import com.torrino.halo.databinding.ViewMomentVoiceRoomBindingImpl;
import com.torrino.halo.databinding.ViewMomentWaitingRoomBindingImpl;
import com.torrino.halo.databinding.ViewNoDmCommentScoreBindingImpl;
import com.torrino.halo.databinding.ViewOneKeyPlayInfoBindingImpl;
import com.torrino.halo.databinding.ViewPiaScriptHomeBindingImpl;
import com.torrino.halo.databinding.ViewScriptCommentBindingImpl;
import com.torrino.halo.databinding.ViewScriptCommentTopBindingImpl;
import com.torrino.halo.databinding.ViewToolbarBindingImpl;
import com.torrino.halo.databinding.ViewToolbarCancelBindingImpl;
import com.torrino.halo.databinding.ViewToolbarRightTextBindingImpl;
import com.torrino.halo.databinding.ViewToolbarWhiteBindingImpl;
import com.torrino.halo.databinding.ViewUserDetailInfoBindingImpl;
import com.torrino.halo.databinding.ViewWantFindBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps this module's layout resource ids and root-view tags to their binding classes, and lists
   * the mappers of the other modules it depends on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(555);


  /**
   * Binds a layout whose root is a single view. The root's tag selects which layout variant the
   * binding is built for.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example for the grouping below: local index 520 gives (520 - 1) / 50 = 10, so it goes
    // to internalGetViewDataBinding10. Indices 1 to 50 land in group 0, and 551 to 555 land in
    // group 11.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An index of 0 means the layout is not one of this module's layouts. It falls through to
    // null, so this mapper does not claim it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry its layout tag. A null tag is a hard error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one method per group
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        case 10:
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        case 11:
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts and for any group index without a case.
    return null;
  }

  /**
   * Binds a layout that has several root views. Only the layouts listed in the switch are handled
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, and views[0] below is never read out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the full local index, not the group of 50. The order of the cases has no
      // effect. A known index that is not listed returns null.
      switch(localizedLayoutId) {
        case  520: {
          if ("layout/view_moment_dm_comment_0".equals(tag)) {
            return new ViewMomentDmCommentBindingImpl(component, views);
          }
          // The layout is recognised but the tag differs, including in its "_0" suffix. This
          // throws rather than returning null, so a mismatched view is not bound silently.
          throw new IllegalArgumentException("The tag for view_moment_dm_comment is invalid. Received: " + tag);
        }
        case  521: {
          if ("layout/view_moment_dm_info_0".equals(tag)) {
            return new ViewMomentDmInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_dm_info is invalid. Received: " + tag);
        }
        case  541: {
          if ("layout/view_one_key_play_info_0".equals(tag)) {
            return new ViewOneKeyPlayInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_one_key_play_info is invalid. Received: " + tag);
        }
        case  542: {
          if ("layout/view_pia_script_home_0".equals(tag)) {
            return new ViewPiaScriptHomeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pia_script_home is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/include_voice_room_bar_0".equals(tag)) {
            return new IncludeVoiceRoomBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_voice_room_bar is invalid. Received: " + tag);
        }
        case  389: {
          if ("layout/item_moment_script_0".equals(tag)) {
            return new ItemMomentScriptBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_moment_script is invalid. Received: " + tag);
        }
        case  509: {
          if ("layout/view_game_comment_selector_0".equals(tag)) {
            return new ViewGameCommentSelectorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_game_comment_selector is invalid. Received: " + tag);
        }
        case  513: {
          if ("layout/view_moment_btn_0".equals(tag)) {
            return new ViewMomentBtnBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_btn is invalid. Received: " + tag);
        }
        case  525: {
          if ("layout/view_moment_live_room_0".equals(tag)) {
            return new ViewMomentLiveRoomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_live_room is invalid. Received: " + tag);
        }
        case  528: {
          if ("layout/view_moment_msg_common_0".equals(tag)) {
            return new ViewMomentMsgCommonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_msg_common is invalid. Received: " + tag);
        }
        case  530: {
          if ("layout/view_moment_script_comment_0".equals(tag)) {
            return new ViewMomentScriptCommentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_script_comment is invalid. Received: " + tag);
        }
        case  533: {
          if ("layout/view_moment_user_info_0".equals(tag)) {
            return new ViewMomentUserInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_user_info is invalid. Received: " + tag);
        }
        case  535: {
          if ("layout/view_moment_voice_room_0".equals(tag)) {
            return new ViewMomentVoiceRoomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_voice_room is invalid. Received: " + tag);
        }
        case  537: {
          if ("layout/view_moment_waiting_room_0".equals(tag)) {
            return new ViewMomentWaitingRoomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_waiting_room is invalid. Received: " + tag);
        }
        case  539: {
          if ("layout/view_no_dm_comment_score_0".equals(tag)) {
            return new ViewNoDmCommentScoreBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_no_dm_comment_score is invalid. Received: " + tag);
        }
        case  505: {
          if ("layout/view_club_search_0".equals(tag)) {
            return new ViewClubSearchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_club_search is invalid. Received: " + tag);
        }
        case  506: {
          if ("layout/view_dm_comment_score_0".equals(tag)) {
            return new ViewDmCommentScoreBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_dm_comment_score is invalid. Received: " + tag);
        }
        case  507: {
          if ("layout/view_dm_detail_info_0".equals(tag)) {
            return new ViewDmDetailInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_dm_detail_info is invalid. Received: " + tag);
        }
        case  547: {
          if ("layout/view_script_comment_0".equals(tag)) {
            return new ViewScriptCommentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_script_comment is invalid. Received: " + tag);
        }
        case  548: {
          if ("layout/view_script_comment_top_0".equals(tag)) {
            return new ViewScriptCommentTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_script_comment_top is invalid. Received: " + tag);
        }
        case  549: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  550: {
          if ("layout/view_toolbar_cancel_0".equals(tag)) {
            return new ViewToolbarCancelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_cancel is invalid. Received: " + tag);
        }
        case  551: {
          if ("layout/view_toolbar_right_text_0".equals(tag)) {
            return new ViewToolbarRightTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_right_text is invalid. Received: " + tag);
        }
        case  552: {
          if ("layout/view_toolbar_white_0".equals(tag)) {
            return new ViewToolbarWhiteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_white is invalid. Received: " + tag);
        }
        case  553: {
          if ("layout/view_user_detail_info_0".equals(tag)) {
            return new ViewUserDetailInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_detail_info is invalid. Received: " + tag);
        }
        case  555: {
          if ("layout/view_want_find_0".equals(tag)) {
            return new ViewWantFindBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_want_find is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag, and skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing key would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is, with no default for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each of them covers layouts from
    // another module that this mapper does not index.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.halo.basic.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }
}
