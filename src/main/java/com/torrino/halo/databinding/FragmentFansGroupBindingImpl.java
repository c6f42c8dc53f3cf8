/*
 * Concrete binding for fragment_fans_group. The static table gives ten view ids slots 1 to 10, and
 * mapBindings fills an eleven-slot array whose slot 0 is the root RelativeLayout. The constructor
 * passes that root in as viewFansGroupRoot rather than keeping a separate root field. setVariable
 * forwards variable id 1 to setData, which stores the model. executeBindings reads nothing from
 * the model and only clears the dirty flags.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.GameViewModel;

public class FragmentFansGroupBindingImpl extends FragmentFansGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewClose, 1);
    sViewsWithIds.put(R.id.viewTop, 2);
    sViewsWithIds.put(R.id.rvFansGroupList, 3);
    sViewsWithIds.put(R.id.layoutDmFansGroup, 4);
    sViewsWithIds.put(R.id.ivDmAvatar, 5);
    sViewsWithIds.put(R.id.tvDmName, 6);
    sViewsWithIds.put(R.id.tvDmFansGroupLabel, 7);
    sViewsWithIds.put(R.id.tvDmFansGroupName, 8);
    sViewsWithIds.put(R.id.tvJoin, 9);
    sViewsWithIds.put(R.id.itvDmFanGroupPrice, 10);
  }
  private long mDirtyFlags = -1L;

  public FragmentFansGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 counts the root in slot 0 plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentFansGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the parent's parameter order. For example, slot 10 (the price view)
    // is the first argument and slot 0 (the root) is the tenth.
    super(bindingComponent, root, 0
        , (com.torrino.halo.ui.view.IconTextView) bindings[10]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.torrino.halo.ui.view.TopBarView) bindings[2]
        );
    // The root is reached through the viewFansGroupRoot field because this class has no rootView.
    // Its layout tag is cleared before setRootTag stores the binding.
    this.viewFansGroupRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit. Any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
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
    // Only id 1 goes to setData, and the cast throws ClassCastException for a value that is not a
    // GameViewModel. Any other id returns false so the caller learns the layout has no such
    // variable.
    if (1 == variableId) {
      setData((com.torrino.halo.viewmodel.GameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GameViewModel data) {
    // Stores the model only. It sets no dirty bit and does not call requestRebind.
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
