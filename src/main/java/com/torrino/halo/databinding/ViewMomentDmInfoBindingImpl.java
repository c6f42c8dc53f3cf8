/*
 * Concrete binding for view_moment_dm_info, whose constructor takes its top-level views as an
 * array. The public constructor has mapBindings fill nine slots from them: slot 0 through the card
 * view's tag, and slots 1 to 8 from the ids in sViewsWithIds. The private constructor casts each
 * slot for the parent. The layout declares no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, report and clear a single pending-rebind bit.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.google.android.material.imageview.ShapeableImageView;

public class ViewMomentDmInfoBindingImpl extends ViewMomentDmInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers are the indexes the private constructor reads. For example,
    // R.id.ivDmLevel maps to 4, which becomes the ivDmLevel argument, while ivSex sits at 3 even
    // though it comes first in the parent's parameter list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.ivSex, 3);
    sViewsWithIds.put(R.id.ivDmLevel, 4);
    sViewsWithIds.put(R.id.tvOpenCount, 5);
    sViewsWithIds.put(R.id.vCenter, 6);
    sViewsWithIds.put(R.id.tvRating, 7);
    sViewsWithIds.put(R.id.voiceView, 8);
  }

  public ViewMomentDmInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
      // Nine slots: index 0 plus the eight ids above.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }
  private ViewMomentDmInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[6]
        , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[8]
        );
    // Only the card view was found by tag, so its tag is the only one cleared; the other eight
    // came from sViewsWithIds.
    this.cvDm.setTag(null);
    // Attaches this binding to each top-level view.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // One bit suffices, since there are no expressions to track.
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
    // Reports success for any variable id and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass has no view updates to make, so it only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
