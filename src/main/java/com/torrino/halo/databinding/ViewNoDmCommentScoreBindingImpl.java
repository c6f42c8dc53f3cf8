/*
 * Concrete binding for the comment score layout, which receives its roots as an array and has no
 * table of view ids. The constructor maps the roots into ten slots found through view tags, casts
 * each slot to its field, clears every tag and schedules a first rebind. With no variables or
 * observed fields, mDirtyFlags is the only state, and executeBindings only clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewNoDmCommentScoreBindingImpl extends ViewNoDmCommentScoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is found by id; every slot is filled through view tags.
    sViewsWithIds = null;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ViewNoDmCommentScoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 10 slots, one per field of the parent class.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }
  private ViewNoDmCommentScoreBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order differs from constructor order: ivGood is slot 0, ivOK slot 1, ivBad slot 2, and
    // lottieGood comes from slot 9.
    super(bindingComponent, roots[0], 0
      , (androidx.constraintlayout.widget.Group) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (com.airbnb.lottie.LottieAnimationView) bindings[7]
      , (com.airbnb.lottie.LottieAnimationView) bindings[9]
      , (com.airbnb.lottie.LottieAnimationView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    // Each of the ten views was found by its tag, so every tag is cleared once mapped.
    this.gScore.setTag(null);
    this.ivBad.setTag(null);
    this.ivGood.setTag(null);
    this.ivOK.setTag(null);
    this.lottieBad.setTag(null);
    this.lottieGood.setTag(null);
    this.lottieNormal.setTag(null);
    this.tvBad.setTag(null);
    this.tvGood.setTag(null);
    this.tvOK.setTag(null);
    // Every root is tied to this binding, not only roots[0].
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks a full rebind as pending until executeBindings resets it to 0.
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
