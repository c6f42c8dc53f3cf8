/*
 * Concrete binding for the requirement item layout, with a single root ConstraintLayout in slot 0
 * and four views with ids in slots 1 to 4. The constructor maps the tree once, stores the views
 * and schedules a first rebind. Since the layout has no variables or observed fields, mDirtyFlags
 * is its only state, and executeBindings just clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ViewMoreRequirementItemBindingImpl extends ViewMoreRequirementItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 4; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivArrow, 3);
    sViewsWithIds.put(R.id.tvRequirement, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ViewMoreRequirementItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewMoreRequirementItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the id table, so ivArrow comes from slot 3 and tvTitle from slot 2.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the mapping tag on the root before setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks a full rebind as pending until executeBindings resets it.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so this only clears the flag.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
