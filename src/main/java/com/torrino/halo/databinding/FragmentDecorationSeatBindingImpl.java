/*
 * Concrete binding for fragment_decoration_seat that resolves the root ConstraintLayout and two
 * image views once, at construction time. With no layout variables, the only runtime state is a
 * dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings checks it under the object's lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentDecorationSeatBindingImpl extends FragmentDecorationSeatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // viewSeatNormal is listed first and takes slot 1, while viewSeatLock takes slot 2. The
    // constructor passes them in the reverse order of these slots.
    sViewsWithIds.put(R.id.viewSeatNormal, 1);
    sViewsWithIds.put(R.id.viewSeatLock, 2);
  }

  /**
   * Holds the root ConstraintLayout privately, since the parent class declares no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentDecorationSeatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at index 0, viewSeatNormal at 1 and viewSeatLock at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentDecorationSeatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The first argument feeds viewSeatLock, so it reads slot 2; the second feeds viewSeatNormal
    // and reads slot 1.
    super(bindingComponent, root, 0
        , (com.torrino.halo.ui.view.HaloImageView) bindings[2]
        , (com.torrino.halo.ui.view.HaloImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's lookup tag, then records this binding on the root so it can be found from
    // the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There is a single flag bit; hasPendingBindings treats any non-zero value as pending.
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
    // The layout has no variables, so any id is accepted and the value is discarded.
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
        // Without expressions to evaluate, executing the bindings only resets the dirty flag.
        mDirtyFlags = 0;
    }
  }
}
