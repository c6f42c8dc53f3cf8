/*
 * Builds the 22 view fields of ActivityMomentEditBinding from the inflated view tree. A static
 * table maps each view id to a slot, and mapBindings fills a 23-slot array with the root in slot
 * 0. The private constructor then casts each slot into its field. The layout has no variables or
 * observable fields, so the dirty flag only records the full rebind the constructor requests, and
 * executeBindings just clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.netease.nim.uikit.business.session.audio.AudioRecordView;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

public class ActivityMomentEditBindingImpl extends ActivityMomentEditBinding  {

  /**
   * Null because this layout embeds no included layouts, so mapBindings has no include slots to
   * fill.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array. Index 0 is reserved for the root, so
    // ids take 1 to 22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCancel, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvSend, 3);
    sViewsWithIds.put(R.id.etContent, 4);
    sViewsWithIds.put(R.id.tvNum, 5);
    sViewsWithIds.put(R.id.rvImg, 6);
    sViewsWithIds.put(R.id.vvVoice, 7);
    sViewsWithIds.put(R.id.ivDeleteVoice, 8);
    sViewsWithIds.put(R.id.gVoice, 9);
    sViewsWithIds.put(R.id.ivScriptIcon, 10);
    sViewsWithIds.put(R.id.tvSelectScript, 11);
    sViewsWithIds.put(R.id.ivArrow, 12);
    sViewsWithIds.put(R.id.tvScriptName, 13);
    sViewsWithIds.put(R.id.vLine, 14);
    sViewsWithIds.put(R.id.ivPhoto, 15);
    sViewsWithIds.put(R.id.ivCamera, 16);
    sViewsWithIds.put(R.id.ivMic, 17);
    sViewsWithIds.put(R.id.ivFace, 18);
    sViewsWithIds.put(R.id.ivAt, 19);
    sViewsWithIds.put(R.id.flBottom, 20);
    sViewsWithIds.put(R.id.arRecorder, 21);
    sViewsWithIds.put(R.id.emoticon_picker_view, 22);
  }
  /**
   * The root ConstraintLayout, kept so its binding tag can be cleared after mapping.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMomentEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 23 is the root in slot 0 plus the id slots 1 to 22. mapBindings walks root and
    // places each matching view in its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityMomentEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match a slot from sViewsWithIds. For example, R.id.arRecorder was put at 21,
    // so bindings[21] becomes arRecorder. Changing the table without changing these casts would
    // give a ClassCastException or wire views to the wrong fields.
    super(bindingComponent, root, 0
        , (AudioRecordView) bindings[21]
        , (EmoticonPickerView) bindings[22]
        , (EditText) bindings[4]
        , (FrameLayout) bindings[20]
        , (Group) bindings[9]
        , (ImageView) bindings[12]
        , (ImageView) bindings[19]
        , (ImageView) bindings[16]
        , (ImageView) bindings[8]
        , (ImageView) bindings[18]
        , (ImageView) bindings[17]
        , (ImageView) bindings[15]
        , (ImageView) bindings[10]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[14]
        , (VoiceDisplayView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the runtime used to find the root during mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later DataBindingUtil.getBinding on that view
    // returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and means a full rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings next runs, because the field starts with all
      // bits set and invalidateAll sets 0x1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is compared: every call returns true and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered, so no field change can mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no variables to bind, so this only resets the pending state to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll narrows it to 0x1; only bit 0 has a meaning.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
