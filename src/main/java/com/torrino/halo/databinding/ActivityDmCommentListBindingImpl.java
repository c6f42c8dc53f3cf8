/*
 * Concrete binding for the comment list layout, holding no variables of its own. The static block
 * assigns each view id a slot in the array that mapBindings fills while walking the tree once, and
 * the private constructor casts each slot into its field. The only tracked state is mDirtyFlags:
 * bit 0 marks a whole-object change reported by the included toolbar binding and bit 1 marks a
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on top, so the toolbar refreshes together with this layout.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrino.halo.BR;
import com.torrino.halo.R;

public class ActivityDmCommentListBindingImpl extends ActivityDmCommentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 17 slots: slot 0 is the root, slot 1 the included toolbar, and slots 2 to 16 the views
    // listed in sViewsWithIds; the same 17 is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The root (slot 0) includes view_toolbar, whose binding lands in slot 1 and becomes the top
    // field.
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {1},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDm, 2);
    sViewsWithIds.put(R.id.tvDmName, 3);
    sViewsWithIds.put(R.id.tvFollowStatus, 4);
    sViewsWithIds.put(R.id.vLine, 5);
    sViewsWithIds.put(R.id.vScoreBg, 6);
    sViewsWithIds.put(R.id.ivScore, 7);
    sViewsWithIds.put(R.id.tvRate, 8);
    sViewsWithIds.put(R.id.tvRateLabel, 9);
    sViewsWithIds.put(R.id.vLineVertical, 10);
    sViewsWithIds.put(R.id.tvCommentCount, 11);
    sViewsWithIds.put(R.id.tvOpenCount, 12);
    sViewsWithIds.put(R.id.tvCommentArea, 13);
    sViewsWithIds.put(R.id.rvList, 14);
    sViewsWithIds.put(R.id.tvFilter, 15);
    sViewsWithIds.put(R.id.ivGoComment, 16);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityDmCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot numbers in sIncludes and sViewsWithIds decide where each view lands, so the cast
    // order in the private constructor must match them; for example, ivDm is slot 2 and
    // ivGoComment is slot 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityDmCommentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields, and the only one is top, handled as local field
    // 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[7]
        , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[14]
        , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root ConstraintLayout once mapBindings has used it.
    this.mboundView0.setTag(null);
    // Links top to this binding as its parent, so the toolbar binding is treated as part of this
    // one.
    setContainedBinding(this.top);
    // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on that
    // view returns this object.
    setRootTag(root);
    // Starts with everything marked dirty, so the first binding pass runs even though no variable
    // was ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with bit 1 alone, the full-invalidation flag; the toolbar is
        // invalidated separately just after.
        mDirtyFlags = 0x2L;
    }
    top.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means work is pending here; only when none is set does the answer depend on
      // the toolbar.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (top.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the same owner, so the toolbar's observers follow the same lifecycle as this
    // layout's.
    top.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is top, matching the count of 1 given to super; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTop(ViewToolbarBinding Top, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) sets bit 0 and returns true; a specific field id
      // returns false and leaves the flags untouched.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the toolbar runs, so a change that arrives during
      // executeBindingsOn sets fresh bits and leads to another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(top);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): top
      flag 1 (0x2L): null
    flag mapping end*/
}
