/*
 * Concrete binding for activity_game_invent. It maps the root LinearLayout and three id'd views
 * into a four-slot array, passes the views to the parent, and keeps a dirty flag guarded by the
 * instance lock. Construction ends with invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings has no expressions to run and only clears the flag.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ActivityGameInventBindingImpl extends ActivityGameInventBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_top_bar, 1);
    sViewsWithIds.put(R.id.magic_indicator, 2);
    sViewsWithIds.put(R.id.vp_content, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityGameInventBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 is the root slot plus the three ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityGameInventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (com.torrino.halo.ui.view.TopBarView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root after the root's own tag is cleared.
    setRootTag(root);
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
      // Accepts any id and stores nothing, since this binding has no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock, so hasPendingBindings, which reads under the same lock, reports
      // false afterward.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
