/*
 * Concrete binding for fragment_confeesion_list that resolves four views once: the root
 * ConstraintLayout and the three views exposed by the parent class. A single dirty flag then
 * records whether a rebind is pending, because the layout binds no variables. invalidateAll sets
 * the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it
 * under the same lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentConfeesionListBindingImpl extends FragmentConfeesionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow the views' ids. The constructor then reorders them: for example,
    // tvNormalPublish sits in slot 2 but fills the superclass's last parameter.
    sViewsWithIds.put(R.id.rvConfessionList, 1);
    sViewsWithIds.put(R.id.tvNormalPublish, 2);
    sViewsWithIds.put(R.id.tvAdvancedPublish, 3);
  }

  /**
   * The root ConstraintLayout is kept privately because the parent class exposes no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentConfeesionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at index 0 and the three id-mapped views at indices 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentConfeesionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is rvConfessionList, tvAdvancedPublish, tvNormalPublish, so the slots
    // passed are 1, 3 and 2 rather than 1, 2, 3.
    super(bindingComponent, root, 0
        , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's lookup tag, then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only flag bit; a non-zero value makes hasPendingBindings return true.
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
    // No variables are declared for this layout, so any id is accepted and nothing is kept.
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
        // With no expressions present, executing the bindings only resets the flag.
        mDirtyFlags = 0;
    }
  }
}
