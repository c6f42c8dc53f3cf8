/*
 * Concrete binding for the voice room share layout. At construction it walks the inflated tree
 * once, fills an eight-slot array with the root, three included bindings and four views that have
 * ids, and hands them to the parent. The layout has no variables, so its only state is
 * mDirtyFlags, whose low bits mark which child changed. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to all three children, so one rebind
 * here also refreshes them.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.BR;
import com.torrino.halo.R;

public class ViewMomentVoiceRoomShareBindingImpl extends ViewMomentVoiceRoomShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 declares three includes that go to slots 1, 2 and 3, matched by position
    // to the layout names and ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"view_moment_user_info", "view_moment_voice_room", "view_moment_btn"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_moment_user_info, R.layout.view_moment_voice_room,
                R.layout.view_moment_btn});
    // Plain views with ids go to slots 4 to 7, and mapBindings uses both tables to fill the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.tvExpandContent, 5);
    sViewsWithIds.put(R.id.roomBarrier, 6);
    sViewsWithIds.put(R.id.bBtn, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewMomentVoiceRoomShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewMomentVoiceRoomShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is not constructor order: bBtn comes from slot 7 and vUser from slot 1, so each
    // cast must follow the static tables.
    super(bindingComponent, root, 3
      , (androidx.constraintlayout.widget.Barrier) bindings[7]
      , (androidx.constraintlayout.widget.Barrier) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (com.torrino.halo.databinding.ViewMomentBtnBinding) bindings[3]
      , (com.torrino.halo.databinding.ViewMomentVoiceRoomBinding) bindings[2]
      , (com.torrino.halo.databinding.ViewMomentUserInfoBinding) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag the root carried for mapping; setRootTag below then links the root to
    // this binding.
    this.mboundView0.setTag(null);
    // Makes this binding the container of each child, so a rebind that a child requests is routed
    // through this binding.
    setContainedBinding(this.vBtn);
    setContainedBinding(this.vShare);
    setContainedBinding(this.vUser);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 3 is set, the bit tied to no child, because the children are invalidated
        // directly; mDirtyFlags becomes 0x8 and stays pending until executeBindings runs.
        mDirtyFlags = 0x8L;
    }
    vUser.invalidateAll();
    vShare.invalidateAll();
    vBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock the change handlers use, then each child in turn;
        // the first pending one ends the search.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (vUser.hasPendingBindings()) {
        return true;
    }
    if (vShare.hasPendingBindings()) {
        return true;
    }
    if (vBtn.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vUser.setLifecycleOwner(lifecycleOwner);
    vShare.setLifecycleOwner(lifecycleOwner);
    vBtn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId equals the bit position in mDirtyFlags: 0 is vBtn (0x1), 1 is vUser (0x2), 2 is
    // vShare (0x4); any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVBtn((com.torrino.halo.databinding.ViewMomentBtnBinding) object, fieldId);
      case 1 :
        return onChangeVUser((com.torrino.halo.databinding.ViewMomentUserInfoBinding) object, fieldId);
      case 2 :
        return onChangeVShare((com.torrino.halo.databinding.ViewMomentVoiceRoomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVBtn(com.torrino.halo.databinding.ViewMomentBtnBinding VBtn, int fieldId) {
    // Only a whole-object change (BR._all) marks the child dirty; a change to a single property
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVUser(com.torrino.halo.databinding.ViewMomentUserInfoBinding VUser, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVShare(com.torrino.halo.databinding.ViewMomentVoiceRoomBinding VShare, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change flagged during their pass sets a
      // bit again for the next pass.
      mDirtyFlags = 0;
    }
    // update child binding
    executeBindingsOn(vUser);
    executeBindingsOn(vShare);
    executeBindingsOn(vBtn);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vBtn
      flag 1 (0x2L): vUser
      flag 2 (0x4L): vShare
      flag 3 (0x8L): null
    flag mapping end*/
}
