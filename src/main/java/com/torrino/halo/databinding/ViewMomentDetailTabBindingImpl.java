/*
 * Concrete binding for view_moment_detail_tab. The public constructor has mapBindings walk the
 * view tree into a seven-slot array, with the root at index 0 and each id listed in sViewsWithIds
 * at its mapped index; the private constructor then casts those slots into the parent's fields.
 * The layout declares no variables, so the dirty flag only tracks whether a rebind is pending.
 * invalidateAll sets it and calls requestRebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ViewMomentDetailTabBindingImpl extends ViewMomentDetailTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. For example, R.id.tvDesc goes to slot
    // 6, which the private constructor casts to TextView and passes as tvDesc.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glLine, 1);
    sViewsWithIds.put(R.id.tvTabComment, 2);
    sViewsWithIds.put(R.id.tvTabGood, 3);
    sViewsWithIds.put(R.id.vLine1, 4);
    sViewsWithIds.put(R.id.vLine2, 5);
    sViewsWithIds.put(R.id.tvDesc, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ViewMomentDetailTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Seven slots: index 0 for the root plus the six ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewMomentDetailTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag on the root once the views have been mapped. setRootTag then attaches
    // this binding to root so it can be found again from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pass is requested right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Only one bit is ever used, because the layout has no variables or expressions to track
          // separately.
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
      // No variable ids are handled: every call reports success and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so a pass only resets the flag that
      // hasPendingBindings checks.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
