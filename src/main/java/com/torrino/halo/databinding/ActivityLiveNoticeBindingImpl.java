/*
 * Binds the notice layout by resolving its two ID-bearing views and the root into a three-slot
 * array, then casting them into the parent's fields. The layout has no variables or observable
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * dirty flag. The root's layout tag is cleared and replaced by this binding before the first
 * rebind is scheduled.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public class ActivityLiveNoticeBindingImpl extends ActivityLiveNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root ConstraintLayout; the largest slot, 2, gives the array size of
    // 3.
    sViewsWithIds.put(R.id.viewTopBar, 1);
    sViewsWithIds.put(R.id.rvNoticeList, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityLiveNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityLiveNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order puts the list first, so slot 2 is read before slot 1.
    super(bindingComponent, root, 0
        , (HaloRecyclerView) bindings[2]
        , (TopBarView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the layout marker from the root so that setRootTag can record this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices, because there are no variables to track.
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
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a rebind is never requested from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting under the lock keeps hasPendingBindings consistent; there are no expressions to
    // run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
