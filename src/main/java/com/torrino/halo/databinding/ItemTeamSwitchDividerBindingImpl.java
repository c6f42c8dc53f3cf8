/*
 * Concrete binding for the team switch divider item. It maps the root and three id'd views into a
 * four-slot array, passes the three children to the parent and keeps the root LinearLayout
 * privately. It then clears the root tag, tags the root with this binding and calls invalidateAll.
 * That call sets a nonzero dirty flag, which executeBindings resets to zero because there is
 * nothing to bind.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemTeamSwitchDividerBindingImpl extends ItemTeamSwitchDividerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_title, 1);
    sViewsWithIds.put(R.id.sb_switch, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemTeamSwitchDividerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 4 is the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTeamSwitchDividerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.netease.nim.uikit.common.ui.widget.SwitchButton) bindings[2]
        );
    // Slot 0 is the root; the parent exposes no field for it, so it is held here and reached from
    // outside through getRoot.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
    // With a local field count of 0 nothing is observed, so this always returns false.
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
