/*
 * Concrete binding for activity_game_goods_trans. It maps its four id'd views plus the root into a
 * five-slot array, passes them to the parent, and keeps a lock-guarded dirty flag. The constructor
 * ends with invalidateAll, which sets flag 0x2 and requests a rebind. executeBindings only clears
 * the flags, since no view here takes a value from the GameGoodsViewModel.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.GameGoodsViewModel;

public class ActivityGameGoodsTransBindingImpl extends ActivityGameGoodsTransBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 4 go to the id'd views and slot 0 is the root RelativeLayout, giving the size 5
   * passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.layout_seat_left, 2);
    sViewsWithIds.put(R.id.layout_seat_right, 3);
    sViewsWithIds.put(R.id.iv_goods, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityGameGoodsTransBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityGameGoodsTransBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.torrino.halo.ui.view.TopBarView) bindings[1]
        );
    // The root tag is cleared and then replaced by setRootTag, so the root view refers to this
    // binding.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 1 is accepted. Other ids leave the model unchanged and return false.
    if (1 == variableId) {
      setData((com.torrino.halo.viewmodel.GameGoodsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable GameGoodsViewModel Data) {
    // Assigning the model raises no dirty flag, so no rebind follows from it.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset under the same lock that hasPendingBindings reads under, so a concurrent check sees
      // either the old flags or zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
