/*
 * Concrete binding for fragment_game_table_nodm. A static table maps 41 view ids to array slots,
 * and ViewDataBinding.mapBindings walks the root view to fill a 42-slot array. The private
 * constructor then casts each slot into the parent's fields. setVariable ignores its input and no
 * fields are observed. The dirty flag therefore only records that a rebind was requested, and
 * executeBindings just clears it. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentGameTableNodmBindingImpl extends FragmentGameTableNodmBinding {

  /**
   * Null tells mapBindings that no included layouts need their own bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the bindings array. Index 0 is kept for the root, which is
   * why the values run from 1 to 41.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivRoomBg, 1);
    sViewsWithIds.put(R.id.dot_view, 2);
    sViewsWithIds.put(R.id.tv_room_name, 3);
    sViewsWithIds.put(R.id.iv_room_lock, 4);
    sViewsWithIds.put(R.id.tv_reverse_role, 5);
    sViewsWithIds.put(R.id.tv_ob_flag, 6);
    sViewsWithIds.put(R.id.tv_stage_name, 7);
    sViewsWithIds.put(R.id.layout_setting, 8);
    sViewsWithIds.put(R.id.viewRefresh, 9);
    sViewsWithIds.put(R.id.iv_script_music, 10);
    sViewsWithIds.put(R.id.iv_voice_effect, 11);
    sViewsWithIds.put(R.id.iv_micro, 12);
    sViewsWithIds.put(R.id.iv_voice, 13);
    sViewsWithIds.put(R.id.iv_minimize, 14);
    sViewsWithIds.put(R.id.iv_setting, 15);
    sViewsWithIds.put(R.id.iv_table, 16);
    sViewsWithIds.put(R.id.view_script_cover, 17);
    sViewsWithIds.put(R.id.tvSelectScript, 18);
    sViewsWithIds.put(R.id.dm_seat_view, 19);
    sViewsWithIds.put(R.id.layout_seat_left, 20);
    sViewsWithIds.put(R.id.layout_seat_right, 21);
    sViewsWithIds.put(R.id.view_message, 22);
    sViewsWithIds.put(R.id.tv_charter_info, 23);
    sViewsWithIds.put(R.id.viewEmoji, 24);
    sViewsWithIds.put(R.id.viewRoomBox, 25);
    sViewsWithIds.put(R.id.viewRoomActivity, 26);
    sViewsWithIds.put(R.id.layout_waiting_area, 27);
    sViewsWithIds.put(R.id.view_waiting_area, 28);
    sViewsWithIds.put(R.id.tv_waiting_count, 29);
    sViewsWithIds.put(R.id.rc_waiting, 30);
    sViewsWithIds.put(R.id.tv_waiting_more, 31);
    sViewsWithIds.put(R.id.layout_bottom, 32);
    sViewsWithIds.put(R.id.layout_medal, 33);
    sViewsWithIds.put(R.id.iv_fans_no_medal, 34);
    sViewsWithIds.put(R.id.view_fans_medal, 35);
    sViewsWithIds.put(R.id.tv_edit_mock, 36);
    sViewsWithIds.put(R.id.iv_gift, 37);
    sViewsWithIds.put(R.id.tvWaitingScript, 38);
    sViewsWithIds.put(R.id.tv_before_game_button, 39);
    sViewsWithIds.put(R.id.tv_progress, 40);
    sViewsWithIds.put(R.id.layout_voice_effect_shadow, 41);
  }

  public FragmentGameTableNodmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 42 is the 41 mapped ids plus the root slot. For example, R.id.dm_seat_view
    // maps to 19, so bindings[19] later becomes dmSeatView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match both the view type in the layout and the parent's parameter order. A
   * wrong index surfaces as a ClassCastException when the binding is created.
   */
  private FragmentGameTableNodmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torrino.halo.ui.view.GameSeatView) bindings[19]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.RelativeLayout) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[38]
        , (com.torrino.halo.ui.activity.emoji.view.EmojiView) bindings[24]
        , (com.torrino.halo.ui.activity.fans.view.FansMedalView) bindings[35]
        , (com.torrino.halo.ui.view.GameMessageView) bindings[22]
        , (android.widget.ImageView) bindings[9]
        , (com.torrino.halo.ui.view.RoomActivityView) bindings[26]
        , (com.torrino.halo.ui.view.RoomBoxView) bindings[25]
        , (com.torrino.halo.ui.view.ScriptCoverView) bindings[17]
        , (android.view.View) bindings[28]
        );
    // Clears the root's tag, which mapBindings relied on during the walk, so the view's tag is
    // free again.
    this.layoutTable.setTag(null);
    // Stores this binding on the root so it can be found again from the view.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding ever sets. requestRebind then schedules executeBindings
        // rather than running it inline.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every variableId without storing anything, so a caller cannot tell an
    // unknown id from a handled one.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so this is never
    // asked to trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind: no view values are set from expressions here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
