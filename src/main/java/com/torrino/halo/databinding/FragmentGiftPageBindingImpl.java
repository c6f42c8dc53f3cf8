/*
 * Concrete binding for fragment_gift_page. It maps the empty view and gift list to slots 1 and 2
 * and keeps the root RelativeLayout from slot 0 in a private field. Variable id 1 is routed to
 * setData, which only stores the view model. The dirty flag is set by invalidateAll and cleared by
 * executeBindings without touching any view, and all three flag methods synchronize on the
 * instance.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.GameViewModel;

public class FragmentGiftPageBindingImpl extends FragmentGiftPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the two child ids take slots 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.rv_gift_list, 2);
  }
  /**
   * Holds the root, which has no public field in the parent type.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentGiftPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentGiftPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torrino.halo.ui.view.recycler.HaloEmptyView) bindings[1]
        , (com.torrino.halo.ui.view.recycler.RecyclerViewPager) bindings[2]
        );
    // The root must be a RelativeLayout in the layout, or this cast fails at construction.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    // variable id 1 is the "data" variable
    if (1 == variableId) {
      setData((GameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GameViewModel Data) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, so assigning data
    // alone changes nothing on screen.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The rebind only resets the flag. The data variable is not read here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
