/*
 * Concrete binding for the team info divider item. It maps the root and three id'd views into a
 * four-slot array and hands all of them to the parent, with the root becoming llRoot. After
 * mapping, it clears the root's tag, tags the root with this binding and calls invalidateAll to
 * mark a rebind as pending. executeBindings has nothing to bind and only resets the dirty flags to
 * zero.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemTeamInfoDividerBindingImpl extends ItemTeamInfoDividerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // item_title, item_detail and divider take slots 1 to 3; slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_title, 1);
    sViewsWithIds.put(R.id.item_detail, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }

  public ItemTeamInfoDividerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTeamInfoDividerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the marker tag left on the root from mapping before setRootTag tags it with this
    // binding.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero means a rebind is pending, as checked by hasPendingBindings.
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
    // No observable fields are registered, so this never reports a change.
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
