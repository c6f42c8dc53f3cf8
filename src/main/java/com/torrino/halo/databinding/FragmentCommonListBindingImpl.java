/*
 * Concrete binding for fragment_common_list that resolves the layout's views once, when it is
 * constructed. After that it tracks only a single dirty flag, because the layout declares no
 * variables or expressions. invalidateAll sets the flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it in between.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentCommonListBindingImpl extends FragmentCommonListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView goes to slot 1 of the array that mapBindings fills. Slot 0 holds the root
    // FrameLayout, which needs no entry here.
    sViewsWithIds.put(R.id.rvList, 1);
  }

  /**
   * Starts non-zero so that the binding already counts as pending before the constructor reaches
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 2 covers the root at index 0 and rvList at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentCommonListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.layoutCommon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit in use; any non-zero value means a rebind is due.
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
    // With no declared variables, nothing is stored and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so running the bindings only clears the pending
        // state.
        mDirtyFlags = 0;
    }
  }
}
