/*
 * Concrete binding for activity_dm_comment. The layout has no includes and no views with ids, so
 * the constructor maps only the root. It then tags the root and schedules a first pass that does
 * nothing beyond clearing the dirty flag.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDmCommentBindingImpl extends ActivityDmCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both maps are null, so mapBindings gets no id table and a one-slot array that can only hold
    // the root.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityDmCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityDmCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No view fields and no observed fields, so nothing from the bindings array goes to the base
    // constructor.
    super(bindingComponent, root, 0
        );
    // Slot 0 is the root, cast to the ConstraintLayout type it has in this layout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true until
    // executeBindings clears it.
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
    // Accepts any variable id without storing it, since there are no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no data-driven views, a pass only resets the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
