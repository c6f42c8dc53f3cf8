/*
 * Binds the views of the live-end layout. It resolves them once into an array, casts each entry
 * into the matching field of the parent type, and then schedules a rebind. The layout declares no
 * variables and no observable fields, so the dirty-flag methods only record whether a rebind is
 * pending, and executeBindings sets no view properties.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.LabelTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityLiveEndBindingImpl extends ActivityLiveEndBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so the
    // highest slot, 17, gives the array length of 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLiveTime, 1);
    sViewsWithIds.put(R.id.tvLiveTitle, 2);
    sViewsWithIds.put(R.id.ivAnchorAvatar, 3);
    sViewsWithIds.put(R.id.tvAnchorName, 4);
    sViewsWithIds.put(R.id.tvFollow, 5);
    sViewsWithIds.put(R.id.ltvLiveDuration, 6);
    sViewsWithIds.put(R.id.ltvLiveHot, 7);
    sViewsWithIds.put(R.id.ltvGiftUserCount, 8);
    sViewsWithIds.put(R.id.ltvFansCount, 9);
    sViewsWithIds.put(R.id.layoutGift, 10);
    sViewsWithIds.put(R.id.tvBalance, 11);
    sViewsWithIds.put(R.id.rvGift, 12);
    sViewsWithIds.put(R.id.tvGiftTotal, 13);
    sViewsWithIds.put(R.id.tvGiftEmpty, 14);
    sViewsWithIds.put(R.id.layoutGiftAll, 15);
    sViewsWithIds.put(R.id.tvBalanceAll, 16);
    sViewsWithIds.put(R.id.tvGoHome, 17);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLiveEndBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the hierarchy once and places each view at the index from sViewsWithIds,
    // e.g. tvLiveTime at 1 and tvGoHome at 17. The layout has no include tags, so sIncludes is
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityLiveEndBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order. ivAnchorAvatar comes
    // first but sits in slot 3, so changing a slot in the static map also means changing its index
    // here.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[3]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[15]
        , (LabelTextView) bindings[9]
        , (LabelTextView) bindings[8]
        , (LabelTextView) bindings[6]
        , (LabelTextView) bindings[7]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[16]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[17]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // The root LinearLayout has no entry in the ID map and lands in slot 0. Clearing its tag
    // removes the layout marker that the library read during mapping, and setRootTag then stores
    // this binding on the root.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind, so a first executeBindings runs even though no variable is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because this layout has nothing else to track.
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
    // No variables exist, so nothing is stored and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count is 0 and nothing is observed, so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock that hasPendingBindings uses means a pending check never sees a
    // half-done reset. There are no expressions to evaluate afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
