/*
 * Concrete binding for the waiting room layout, which receives its root views as an array. The
 * constructor maps every root into a sixteen-slot array, casts each slot to its field and passes
 * roots[0] to the parent as the root. With no variables, includes or observed fields, the binding
 * keeps only mDirtyFlags: invalidateAll sets its single bit and schedules a rebind, and
 * executeBindings only clears it, so no view content is set here.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ViewMomentWaitingRoomBindingImpl extends ViewMomentWaitingRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen views with ids fill slots 2 to 15; slots 0 and 1 are not in this table and are
    // filled by mapBindings through view tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvWaitingRoom, 2);
    sViewsWithIds.put(R.id.ivRoomBg, 3);
    sViewsWithIds.put(R.id.ivScriptCover, 4);
    sViewsWithIds.put(R.id.ivProLimit, 5);
    sViewsWithIds.put(R.id.ivIcon, 6);
    sViewsWithIds.put(R.id.tvName, 7);
    sViewsWithIds.put(R.id.ivLock, 8);
    sViewsWithIds.put(R.id.tvTime, 9);
    sViewsWithIds.put(R.id.ivDmAvatar, 10);
    sViewsWithIds.put(R.id.tvDmName, 11);
    sViewsWithIds.put(R.id.ivDiamond, 12);
    sViewsWithIds.put(R.id.tvPrice, 13);
    sViewsWithIds.put(R.id.tvGo, 14);
    sViewsWithIds.put(R.id.ltGo, 15);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ViewMomentWaitingRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 16 is the slot count, one more than the highest index, 15.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
  }
  private ViewMomentWaitingRoomBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot 0 is flRoomInfo and slot 1 is ivCharterScript; the rest follow the id table, for
    // example ltGo comes from slot 15.
    super(bindingComponent, roots[0], 0
      , (androidx.cardview.widget.CardView) bindings[2]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[12]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
      , (com.airbnb.lottie.LottieAnimationView) bindings[15]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[9]
      );
    // The two views found through tags have those tags cleared once they are mapped.
    this.flRoomInfo.setTag(null);
    this.ivCharterScript.setTag(null);
    // Every root, not only roots[0], is tied to this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag marks a full rebind as pending, so hasPendingBindings is true until
        // executeBindings resets it to 0.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change is ever reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so a rebind only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
