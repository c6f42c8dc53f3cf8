/*
 * Concrete binding for activity_destory_validate. The constructor asks mapBindings to collect the
 * root plus seven views with ids into an eight-slot array, passes them to the base constructor in
 * its parameter order, tags the root and schedules a first binding pass. The layout has no
 * variables or observed fields, so the dirty flag only records whether that pending pass has run.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.CountDownTextView;
import com.torrino.halo.ui.view.TopBarView;

public class ActivityDestoryValidateBindingImpl extends ActivityDestoryValidateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // take 1 to 7 and the array length given to mapBindings is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.tvInfo, 2);
    sViewsWithIds.put(R.id.tvCountryCode, 3);
    sViewsWithIds.put(R.id.etPhoneNum, 4);
    sViewsWithIds.put(R.id.etCode, 5);
    sViewsWithIds.put(R.id.tvTakeCode, 6);
    sViewsWithIds.put(R.id.tvDestroy, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityDestoryValidateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityDestoryValidateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the base constructor's parameters. For example, etCode comes
    // from slot 5 because R.id.etCode was mapped to 5 above. A localFieldCount of 0 means nothing
    // is observed.
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (EditText) bindings[4]
        , (TopBarView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (CountDownTextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1 and requests a
    // rebind. hasPendingBindings then reports true until executeBindings clears the flag.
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
    // Accepts any variable id and stores nothing, because this class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view here takes a value from data, so a binding pass only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
