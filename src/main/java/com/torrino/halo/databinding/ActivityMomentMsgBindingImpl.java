/*
 * Maps the root, the included view_toolbar_right_text binding and rvBody, and drives that toolbar
 * from this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * pass through to top. Two dirty bits record either a toolbar change (0x1) or a full invalidation
 * (0x2).
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrino.halo.BR;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public class ActivityMomentMsgBindingImpl extends ActivityMomentMsgBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 3 equals the bindings array: slot 0 is the root, slot 1 the view_toolbar_right_text
    // include and slot 2 rvBody.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_right_text"},
            new int[] {1},
            new int[] {R.layout.view_toolbar_right_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvBody, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMomentMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 3 slots by walking root; the include in slot 1 comes back as a binding
    // object, not a view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMomentMsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field count 1 lets field id 0 observe the toolbar binding; rvBody from slot 2 is a plain
    // view and is not observed.
    super(bindingComponent, root, 1
        , (HaloRecyclerView) bindings[2]
        , (ViewToolbarRightTextBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes top a child of this binding, so its changes arrive in onFieldChange as field 0.
    setContainedBinding(this.top);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated too, so a full rebind here also refreshes its views.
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
    // Pending even if only the toolbar still has work queued.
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
    // Keeps the toolbar on the same lifecycle owner as this binding.
    top.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTop((ViewToolbarRightTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTop(ViewToolbarRightTextBinding TopBinding, int fieldId) {
    switch (fieldId) {
      // BR._all means the whole toolbar binding changed. Setting bit 0 makes hasPendingBindings
      // true until executeBindings runs.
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
    // Flags are cleared first, then the toolbar's own pending bindings run as part of this pass.
    executeBindingsOn(top);
  }
  /**
   * Starts as all ones, so the binding is pending before the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): top
      flag 1 (0x2L): null
    flag mapping end*/
}
