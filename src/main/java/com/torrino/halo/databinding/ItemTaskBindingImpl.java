/*
 * Concrete binding for the task item. The constructor maps the layout's views into an eight-slot
 * array, passes seven of them to the parent and keeps the root ConstraintLayout privately. It then
 * clears the root tag, tags the root with this binding and calls invalidateAll, which marks a
 * rebind as pending. Because there are no variables, executeBindings only resets the dirty flags.
 * After that, hasPendingBindings reports false until the next invalidateAll.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemTaskBindingImpl extends ItemTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvExpValue, 2);
    sViewsWithIds.put(R.id.tvHaloValue, 3);
    sViewsWithIds.put(R.id.tvProValue, 4);
    sViewsWithIds.put(R.id.ivGiftIcon, 5);
    sViewsWithIds.put(R.id.tvGiftNum, 6);
    sViewsWithIds.put(R.id.tvStatus, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (com.torrino.halo.ui.view.IconTextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (com.torrino.halo.ui.view.IconTextView) bindings[3]
        , (com.torrino.halo.ui.view.IconTextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // The parent has no field for the root, so it is held only here; outside code reaches it
    // through getRoot.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings sets it back to 0.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since with a local field count of 0 no observable field is registered, so no
    // field change ever forces a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
