/*
 * Concrete binding for view_moment_empty. mapBindings fills two slots from the single root: slot 0
 * with the FrameLayout root and slot 1 with the view whose id is evNoData. There are no variables,
 * so the dirty flag only records whether the pending rebind has run yet.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;

public class ViewMomentEmptyBindingImpl extends ViewMomentEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is what the private constructor casts to HaloEmptyView.
    sViewsWithIds.put(R.id.evNoData, 1);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public ViewMomentEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Two slots: the root at 0 and evNoData at 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewMomentEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torrino.halo.ui.view.recycler.HaloEmptyView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag once mapping is done; setRootTag then stores the binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first pass so that hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      // Every variable id is accepted and ignored, because the layout has none.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
