/*
 * Concrete binding for activity_dm_comment_edit, which nests two included bindings and keeps them
 * in step with itself. The constructor fills a fourteen-slot array with the root, the two includes
 * and eleven views with ids, then registers the includes as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * top and vScore. onFieldChange turns a whole-binding change in either include into dirty bit 0x1
 * or 0x2.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public class ActivityDmCommentEditBindingImpl extends ActivityDmCommentEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 14 to match the bindings array length given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Both includes sit directly in the root (slot 0). view_toolbar fills slot 1 and
    // view_dm_comment_score fills slot 2, which is why the ids below start at 3.
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar", "view_dm_comment_score"},
        new int[] {1, 2},
        new int[] {R.layout.view_toolbar, R.layout.view_dm_comment_score});
    // Eleven ids take slots 3 to 13, making 14 slots in total together with the root and the two
    // includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSend, 3);
    sViewsWithIds.put(R.id.rvDm, 4);
    sViewsWithIds.put(R.id.tvTip, 5);
    sViewsWithIds.put(R.id.vLine, 6);
    sViewsWithIds.put(R.id.tvScript, 7);
    sViewsWithIds.put(R.id.tvAnonymous, 8);
    sViewsWithIds.put(R.id.ivSelectAnonymous, 9);
    sViewsWithIds.put(R.id.tvSyncMoment, 10);
    sViewsWithIds.put(R.id.ivSyncMoment, 11);
    sViewsWithIds.put(R.id.etComment, 12);
    sViewsWithIds.put(R.id.tvCommentNum, 13);
  }

  public ActivityDmCommentEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityDmCommentEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 2 because the two included bindings are observed as local fields 0 and 1.
    // Slot 1 becomes top and slot 2 becomes vScore.
    super(bindingComponent, root, 2
        , (EditText) bindings[12]
        , (ImageView) bindings[9]
        , (ImageView) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (com.torrino.halo.databinding.ViewDmCommentScoreBinding) bindings[2]
        );
    this.layoutRoot.setTag(null);
    // Makes this binding the container of each include, so a rebind requested by a child is passed
    // up to this binding.
    setContainedBinding(this.top);
    setContainedBinding(this.vScore);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) lies outside the two per-include bits, so a full invalidation is still seen
        // as pending even though neither include reported a change.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated here as well, because their pending state is tracked in their own
    // flags, not in this binding's.
    top.invalidateAll();
    vScore.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Only checked when this binding's own flags are clear. Any one child with pending work makes
    // the whole tree pending.
    if (top.hasPendingBindings()) {
      return true;
    }
    if (vScore.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layouts are tied to the same lifecycle as this one.
    top.setLifecycleOwner(lifecycleOwner);
    vScore.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is top and 1 is vScore, matching the flag mapping at the end of the class. Any
    // other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
      case 1 :
        return onChangeVScore((com.torrino.halo.databinding.ViewDmCommentScoreBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means all properties changed
  private boolean onChangeTop(com.torrino.halo.databinding.ViewToolbarBinding TopObj, int fieldId) {
    // Only fieldId 0, meaning the whole binding changed, is handled. Any other fieldId returns
    // false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVScore(com.torrino.halo.databinding.ViewDmCommentScoreBinding VScoreObj, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // For example, with mDirtyFlags at 0x0, a vScore report with fieldId 0 sets it to 0x2
          // and returns true, and hasPendingBindings then returns true until executeBindings.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This binding binds no data itself, so it only clears its own bits before running the
      // children.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings as part of this pass, first top and
    // then vScore.
    executeBindingsOn(top);
    executeBindingsOn(vScore);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): top
    flag 1 (0x2L): VScore
    flag mapping end*/
}
