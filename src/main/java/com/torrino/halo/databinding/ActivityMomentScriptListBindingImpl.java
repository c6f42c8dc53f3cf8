/*
 * Maps the root, an included view_toolbar binding and four plain views into the base fields, then
 * keeps the toolbar binding in step with this one. The bindings array has six slots, and the
 * observable field list has one entry, the toolbar. The dirty mask has two meaningful bits: 0x1
 * after the toolbar reports a change and 0x2 after a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on top.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrino.halo.BR;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public class ActivityMomentScriptListBindingImpl extends ActivityMomentScriptListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 6 covers the root at 0, the toolbar include at 1 and the four id slots 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The slots are vInput 2, ivSearch 3, etSearch 4 and rvList 5. These numbers must match the
    // casts in the private constructor.
    sViewsWithIds.put(R.id.vInput, 2);
    sViewsWithIds.put(R.id.ivSearch, 3);
    sViewsWithIds.put(R.id.etSearch, 4);
    sViewsWithIds.put(R.id.rvList, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityMomentScriptListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and places the root, the toolbar binding and each id-mapped view in
    // its slot of the 6-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMomentScriptListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, etSearch was put at slot 4, so bindings[4] is cast to ClearEditText. Field
    // count 1 reserves id 0 for top.
    super(bindingComponent, root, 1
        , (ClearEditText) bindings[4]
        , (ImageView) bindings[3]
        , (HaloRecyclerView) bindings[5]
        , (ViewToolbarBinding) bindings[1]
        , (View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers top as a child binding, so its change notices come to onFieldChange under id 0.
    setContainedBinding(this.top);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind; the toolbar is invalidated on its own on the next line.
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
    // Reports pending work even when only the toolbar is dirty.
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
    // The toolbar shares the lifecycle owner, so its lifecycle-aware bindings follow this
    // binding's.
    top.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0, the toolbar, is handled; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTop((ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTop(ViewToolbarBinding TopBinding, int fieldId) {
    switch (fieldId) {
      // Only BR._all sets bit 0. Other field ids leave the flags unchanged and return false.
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
    // Clears this binding's flags, then runs any pending toolbar bindings in the same pass.
    executeBindingsOn(top);
  }
  /**
   * All ones at start. The constructor's invalidateAll narrows the mask to 0x2, and
   * executeBindings resets it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): top
      flag 1 (0x2L): null
    flag mapping end*/
}
