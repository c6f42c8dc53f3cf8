/*
 * Links the root, the included view_toolbar binding and the flContainer frame, then keeps the
 * toolbar in step with this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on top, so one call covers both bindings. Two dirty bits are kept:
 * bit 0 marks a change reported by the toolbar, and bit 1 marks a full invalidation.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrino.halo.BR;
import com.torrino.halo.R;

public class ActivityMomentListForUserBindingImpl extends ActivityMomentListForUserBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 3 matches the bindings array. setIncludes(0, ...) records that the root in slot 0 holds
    // one include, view_toolbar, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    // flContainer takes slot 2, after the root at 0 and the toolbar include at 1.
    sViewsWithIds.put(R.id.flContainer, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMomentListForUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMomentListForUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field count 1 reserves field id 0 for the toolbar binding, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (ViewToolbarBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers top as a child binding, so changes in it are reported here under field id 0.
    setContainedBinding(this.top);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is the full-invalidation flag; the toolbar is invalidated separately on the
        // next line.
        mDirtyFlags = 0x2L;
    }
    top.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also true when only the toolbar has work waiting, even if this binding's own flags are
    // clear.
    if (top.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar's lifecycle-aware bindings use the same owner as this one.
    top.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field id 0 is the toolbar binding registered in the constructor; any other id returns
        // false.
        return onChangeTop((ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTop(ViewToolbarBinding TopBinding, int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change (BR._all) sets bit 0. Other field ids return false and
      // schedule nothing.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings after clearing this binding's flags, because the parent
    // drives the toolbar's rebind.
    executeBindingsOn(top);
  }
  /**
   * All bits are set at start, so the binding counts as pending before invalidateAll narrows the
   * mask to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): top
      flag 1 (0x2L): null
    flag mapping end*/
}
