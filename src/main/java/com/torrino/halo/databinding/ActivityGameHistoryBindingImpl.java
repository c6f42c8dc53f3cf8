/*
 * Concrete binding for activity_game_history. It maps the root LinearLayout and two id'd views
 * into a three-slot array, hands the views to the parent, and tracks pending binds with a
 * lock-guarded flag. With no variables, invalidateAll uses only bit 0x1 and executeBindings just
 * clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ActivityGameHistoryBindingImpl extends ActivityGameHistoryBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_top_bar, 1);
    sViewsWithIds.put(R.id.game_recycler, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityGameHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 for the root, 1 for the top bar, 2 for the recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityGameHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[2]
        , (com.torrino.halo.ui.view.TopBarView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Returns true for any id and stores nothing, as this binding declares no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flags makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
