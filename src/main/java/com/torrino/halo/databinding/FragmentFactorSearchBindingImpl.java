/*
 * Concrete binding for fragment_factor_search. The static table assigns each of the eleven view
 * ids a slot from 1 to 11. mapBindings walks the root RelativeLayout once and fills a twelve-slot
 * array, with slot 0 holding the root. The private constructor then reorders the slots into the
 * parent's alphabetical parameter order. With no variables, setVariable ignores its input and
 * executeBindings only clears the dirty flags.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentFactorSearchBindingImpl extends FragmentFactorSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are the indexes read back in the constructor. Each must be unique and below the
    // count passed to mapBindings.
    sViewsWithIds.put(R.id.ll_history, 1);
    sViewsWithIds.put(R.id.fl_history_tag, 2);
    sViewsWithIds.put(R.id.rl_delete_content, 3);
    sViewsWithIds.put(R.id.iv_delete_his, 4);
    sViewsWithIds.put(R.id.iv_more_his, 5);
    sViewsWithIds.put(R.id.tv_empty, 6);
    sViewsWithIds.put(R.id.tv_list_title, 7);
    sViewsWithIds.put(R.id.rv_list, 8);
    sViewsWithIds.put(R.id.iv_empty, 9);
    sViewsWithIds.put(R.id.iv_image, 10);
    sViewsWithIds.put(R.id.rl_block, 11);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootView;
  private long mDirtyFlags = -1L;

  public FragmentFactorSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the root plus the eleven ids in the table. A slot index of 12 or more would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentFactorSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is mapped to its field by index. For example, llHistory comes from slot 1 but is
    // the sixth argument, and flHistoryTag comes from slot 2 but is the first.
    super(bindingComponent, root, 0
        , (com.torrino.halo.ui.view.FlowLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag on the root, then setRootTag records this binding on root.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no variable needs its own flag. Any nonzero value makes
        // hasPendingBindings return true.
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
    // Returns true for any id, although no value is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags, because no view takes a bound value.
        mDirtyFlags = 0;
    }
  }
}
