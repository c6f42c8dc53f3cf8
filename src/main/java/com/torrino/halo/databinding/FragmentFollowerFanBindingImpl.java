/*
 * Concrete binding for fragment_follower_fan. mapBindings fills a four-slot array: slot 0 is the
 * root LinearLayout, and slots 1 to 3 are the refresh layout, the list and the empty view. The
 * constructor passes those slots to the parent in its parameter order. setVariable sends variable
 * id 1 to setData, which keeps the model in mData. executeBindings only resets the dirty flags.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.FollowerFanBaseViewModel;

public class FragmentFollowerFanBindingImpl extends FragmentFollowerFanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the bindings[] index the constructor reads and stay below the
    // count of 4.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootView;
  private long mDirtyFlags = -1L;

  public FragmentFollowerFanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentFollowerFanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered by index: the empty view comes from slot 3 but is the first argument, the refresh
    // layout from slot 1 and the list from slot 2.
    super(bindingComponent, root, 0
        , (com.torrino.halo.ui.view.recycler.HaloEmptyView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag attaches this binding to root.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses the 0x2 bit. Any nonzero flag keeps hasPendingBindings true until executeBindings
        // clears it.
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
    // Any other id returns false. A non-FollowerFanBaseViewModel value for id 1 throws
    // ClassCastException at the cast.
    if (1 == variableId) {
      setData((com.torrino.halo.viewmodel.FollowerFanBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable FollowerFanBaseViewModel data) {
    // Stores the model without marking anything dirty or requesting a rebind.
    this.mData = data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
