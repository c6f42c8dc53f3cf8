/*
 * Concrete binding for activity_dialog_recommend_room. The constructor gathers the root and four
 * views with ids into a five-slot array, passes them to the base constructor, and schedules a
 * first pass. With no variables or observed fields, the passes only set and clear a single dirty
 * bit.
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

public class ActivityDialogRecommendRoomBindingImpl extends ActivityDialogRecommendRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids take slots 1 to 4 because slot 0 holds the root, so mapBindings is given a length of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_password, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_label, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
  }

  public ActivityDialogRecommendRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityDialogRecommendRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 becomes layoutRoot, which is why this class keeps no separate root field.
    // No fields are observed.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the tag on the root view through layoutRoot, then records this binding on the root.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Sets the one dirty bit and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any variable id without storing anything, since there are no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing takes a value from data, so a pass only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
