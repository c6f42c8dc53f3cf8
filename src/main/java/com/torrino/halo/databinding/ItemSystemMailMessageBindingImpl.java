/*
 * Concrete binding for the system mail item: it maps the layout's views into an array and passes
 * them to the abstract parent's constructor. A dirty-flag word tracks whether a rebind is pending.
 * Construction clears the root tag, tags the root with this binding and calls invalidateAll, which
 * sets a nonzero flag and requests a rebind. executeBindings resets the flags to zero, after which
 * hasPendingBindings returns false. The single variable, data, goes from setVariable to setData,
 * which stores it in mData.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.email.HaloMailBean;

public class ItemSystemMailMessageBindingImpl extends ItemSystemMailMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDateTime, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.viewBg, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvExpireTime, 5);
    sViewsWithIds.put(R.id.tvContent, 6);
    sViewsWithIds.put(R.id.tvAttachmentName, 7);
    sViewsWithIds.put(R.id.ivRewardStatus, 8);
  }

  public ItemSystemMailMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 9 covers the root at slot 0 plus the eight ids mapped above at slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemSystemMailMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0 because no observable fields are watched; each cast takes one slot,
    // for example slot 2 becomes ivIcon and slot 0 becomes clContent.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    // Removes the marker tag used to find the root during mapping; setRootTag then tags the root
    // with this binding.
    this.clContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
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
    // variable id of "data"
    if (1 == variableId) {
      // The cast throws ClassCastException for a non-null object that is not a HaloMailBean; null
      // passes through and clears the stored bean.
      setData((HaloMailBean) variable);
    }
    else {
      // Any other id is reported as not set, so the caller can tell the variable was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable HaloMailBean Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Locking on this keeps the reset consistent with invalidateAll, which writes the same field
    // under the same lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
