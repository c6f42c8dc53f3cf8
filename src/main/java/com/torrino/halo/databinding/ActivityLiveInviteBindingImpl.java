/*
 * Binds the invite layout by mapping four ID-bearing views and the root into a five-slot array and
 * passing them, cast, to the parent. Unlike layouts whose root has no field, the root here is
 * exposed as layoutRoot, so it needs no separate private field. Nothing is data-bound, so the
 * rebind cycle only resets a dirty flag.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityLiveInviteBindingImpl extends ActivityLiveInviteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the mapped views and slot 0 holds the root; the top slot, 4, sets the
    // array length of 5.
    sViewsWithIds.put(R.id.viewBackground, 1);
    sViewsWithIds.put(R.id.magicIndicator, 2);
    sViewsWithIds.put(R.id.editSearch, 3);
    sViewsWithIds.put(R.id.vpContent, 4);
  }

  public ActivityLiveInviteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLiveInviteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // layoutRoot is taken from slot 0, the root view itself, so the root is reachable through a
    // public field.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (MagicIndicator) bindings[2]
        , (View) bindings[1]
        , (ViewPager) bindings[4]
        );
    // Clears the layout marker on the root through the public field, then setRootTag stores this
    // binding there.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used, because no variables exist.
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
    // Ignores the id and value and returns true for any input.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock keeps hasPendingBindings accurate; there is nothing else
    // to bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
