/*
 * Concrete binding for view_moment_dm_comment, whose constructor takes the layout's top-level
 * views as an array. mapBindings fills four slots from them using only the views' own tags,
 * because sViewsWithIds is null, and roots[0] becomes the binding's root. The layout has no
 * variables, so the dirty flag only records that one rebind is due, and executeBindings just
 * clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMomentDmCommentBindingImpl extends ViewMomentDmCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ViewMomentDmCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
      // Four slots, and the slot order decides the casts below: slot 0 is tvDmScore, not the image
      // view.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private ViewMomentDmCommentBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[0]
        );
    // All four views were found by tag because there is no id table, so each tag is reset once the
    // references are held.
    this.ivDmScore.setTag(null);
    this.tvDmComment.setTag(null);
    this.tvDmCommentExpand.setTag(null);
    this.tvDmScore.setTag(null);
    // Stores the binding on every view in roots, not just roots[0].
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // A single bit is enough because the layout binds no expressions.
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
    // Accepts any variable id without storing it, because there is nothing to bind.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
