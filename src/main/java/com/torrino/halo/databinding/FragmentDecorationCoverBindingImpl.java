/*
 * Concrete binding for fragment_decoration_cover that collects seven views in a single pass when
 * constructed: the root ConstraintLayout plus the six views its parent class exposes. After
 * construction only a dirty flag changes. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentDecorationCoverBindingImpl extends FragmentDecorationCoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slots number the views 1 to 6 in the order listed here. The constructor then picks
    // them by field order, so, for example, ivCoverTop comes from slot 3.
    sViewsWithIds.put(R.id.viewBg, 1);
    sViewsWithIds.put(R.id.viewHaloImage, 2);
    sViewsWithIds.put(R.id.ivCoverTop, 3);
    sViewsWithIds.put(R.id.ivCoverUser, 4);
    sViewsWithIds.put(R.id.tvHot, 5);
    sViewsWithIds.put(R.id.ltPlaying, 6);
  }

  /**
   * Kept privately because the parent class has no field for the root ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentDecorationCoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at index 0 and the six id-mapped views at indices 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDecorationCoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in parameter order: ivCoverTop 3, ivCoverUser 4, ltPlaying 6, tvHot 5,
    // viewBg 1, viewHaloImage 2. Changing a slot number here without changing sViewsWithIds would
    // hand a view to the wrong field, or fail the cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        , (com.torrino.halo.ui.view.HaloImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag used to find the root, then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the sole flag bit; any non-zero value means a rebind is due.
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
    // The layout declares no variables, so the call stores nothing and reports success for every
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist, so the only work is clearing the pending flag.
        mDirtyFlags = 0;
    }
  }
}
