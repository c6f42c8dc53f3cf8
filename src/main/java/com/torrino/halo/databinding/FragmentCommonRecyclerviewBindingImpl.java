/*
 * Concrete binding for fragment_common_recyclerview, which finds the root FrameLayout and the
 * HaloRecyclerView once, at construction time. Beyond that it keeps just one dirty flag.
 * invalidateAll raises the flag and requests a rebind, and executeBindings lowers it, because the
 * layout binds no variables.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentCommonRecyclerviewBindingImpl extends FragmentCommonRecyclerviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 of the mapped array is reserved for rvList. Index 0 is the root, which is found
    // without an id.
    sViewsWithIds.put(R.id.rvList, 1);
  }

  /**
   * -1L keeps hasPendingBindings true from field initialization until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentCommonRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root FrameLayout and the recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentCommonRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[1]
        );
    // Clears the tag that marked the root for mapBindings, then registers this binding on the root
    // so it can be retrieved from the view.
    this.layoutCommon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value signals pending work; 0x1 is the single bit defined.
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
    // No variables are declared, so the value is ignored and the method returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are watched, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
