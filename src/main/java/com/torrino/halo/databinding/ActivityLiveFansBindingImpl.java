/*
 * Binds the fans-list layout by mapping its three ID-bearing views plus the root into a four-slot
 * array, then handing them to the parent constructor. No variables or observable fields exist, so
 * rebinding only clears a dirty flag. The constructor must clear the root's layout tag and install
 * this binding as the root tag before the first rebind is requested.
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
import com.torrino.halo.ui.view.SettingItemView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public class ActivityLiveFansBindingImpl extends ActivityLiveFansBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout; the highest slot, 3,
    // gives the count 4 passed to mapBindings.
    sViewsWithIds.put(R.id.viewTopBar, 1);
    sViewsWithIds.put(R.id.viewFansGroup, 2);
    sViewsWithIds.put(R.id.rvFansList, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityLiveFansBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityLiveFansBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, so rvFansList is read from slot 3 first and
    // viewTopBar from slot 1 last.
    super(bindingComponent, root, 0
        , (HaloRecyclerView) bindings[3]
        , (SettingItemView) bindings[2]
        , (TopBarView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the layout marker tag from the root, then setRootTag stores this binding in its
    // place.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since there are no variables to track separately.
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
    // Accepts any id without storing it and always reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (field count 0), so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting under the lock keeps hasPendingBindings consistent; no view properties are set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
