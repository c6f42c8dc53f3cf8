/*
 * Concrete binding for fragment_dm_moment_comment. A static table gives each view id a slot, and
 * mapBindings walks the root once to fill a four-slot array. Slot 0 is the ConstraintLayout root
 * and slots 1 to 3 are the tab strip, the filter text and the pager. The layout declares no
 * variables, so executeBindings only clears the dirty flags.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentDmMomentCommentBindingImpl extends FragmentDmMomentCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must agree with the bindings[] indexes in the private constructor and with
    // the count 4 given to mapBindings. Adding a view needs a new id, a new slot and a larger
    // count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.miTab, 1);
    sViewsWithIds.put(R.id.tvFilter, 2);
    sViewsWithIds.put(R.id.vpContent, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentDmMomentCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentDmMomentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on root, so the same view
    // maps back to this binding.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings. Until that runs, hasPendingBindings reports true because the flag
    // is nonzero.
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
    // Reports success for any variableId even though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound to any view, so clearing the flag is the only work and makes
        // hasPendingBindings false.
        mDirtyFlags = 0;
    }
  }
}
