/*
 * Concrete binding for view_moment_confession that nests three included layouts. It builds their
 * bindings during mapBindings and registers each one as contained. It then forwards invalidation,
 * pending checks, the lifecycle owner and binding execution to them in a fixed order: user info,
 * confession wall, buttons. mDirtyFlags has four bits: 0x1, 0x2 and 0x4 record a change reported
 * for vUser, vConfessionInfo and vBtn through onFieldChange, and 0x8 is the general invalidation
 * bit. executeBindings clears all bits first and then runs each child, so this binding's own work
 * consists of driving the children.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMomentConfessionBindingImpl extends ViewMomentConfessionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 5 matches the bindings array: the root, three includes and tvContent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The includes sit under the view at index 0, the root. The three parallel arrays pair
        // each layout tag with its slot and layout id, so view_moment_user_info lands in
        // bindings[1], item_confession_wall in bindings[2] and view_moment_btn in bindings[3].
        sIncludes.setIncludes(0, 
            new String[] {"view_moment_user_info", "item_confession_wall", "view_moment_btn"},
            new int[] {1, 2, 3},
            new int[] {com.torrino.halo.R.layout.view_moment_user_info, com.torrino.halo.R.layout.item_confession_wall, com.torrino.halo.R.layout.view_moment_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvContent takes the next free slot after the includes, index 4.
        sViewsWithIds.put(com.torrino.halo.R.id.tvContent, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMomentConfessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root, 1 to 3 for the included bindings, 4 for tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMomentConfessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields, ids 0 to 2, which onFieldChange maps to vUser, vConfessionInfo
        // and vBtn. The casts follow the superclass parameter order, so slot 4 comes first and
        // slot 1 last.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (ViewMomentBtnBinding) bindings[3]
            , (ItemConfessionWallBinding) bindings[2]
            , (ViewMomentUserInfoBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child as contained by this binding, so rebind requests from the children
        // go up to this one.
        setContainedBinding(this.vUser);
        setContainedBinding(this.vConfessionInfo);
        setContainedBinding(this.vBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the general bit 0x8; the per-child bits are not needed because each
                // child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated after the flag is set and before requestRebind, so the
        // single scheduled pass finds all of them dirty.
        vUser.invalidateAll();
        vConfessionInfo.invalidateAll();
        vBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the order user info, confession wall, buttons; the first child with pending
        // work ends the search.
        if (vUser.hasPendingBindings()) {
            return true;
        }
        if (vConfessionInfo.hasPendingBindings()) {
            return true;
        }
        if (vBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so the id and value are dropped.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then on each child, so every included layout
        // uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        vUser.setLifecycleOwner(lifecycleOwner);
        vConfessionInfo.setLifecycleOwner(lifecycleOwner);
        vBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is vUser, 1 is vConfessionInfo and 2 is vBtn; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVUser((ViewMomentUserInfoBinding) object, fieldId);
            case 1 :
                return onChangeVConfessionInfo((ItemConfessionWallBinding) object, fieldId);
            case 2 :
                return onChangeVBtn((ViewMomentBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVUser(ViewMomentUserInfoBinding VUser, int fieldId) {
        // Only field id 0 counts: it ORs in 0x1 and returns true, so flags of 0x8 become 0x9. Any
        // other field id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVConfessionInfo(ItemConfessionWallBinding VConfessionInfo, int fieldId) {
        // Same rule, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVBtn(ViewMomentBtnBinding VBtn, int fieldId) {
        // Same rule, using bit 0x4. After all three children report, the flags read 0x7 plus 0x8
        // if it was already set.
        if (fieldId == 0) {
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
            // The flags are cleared under the lock before the children run, so a change reported
            // while they execute sets a fresh bit that a later pass picks up.
            mDirtyFlags = 0;
        }
        // Runs each child's own pending bindings in the same order as the other forwarding
        // methods.
        executeBindingsOn(vUser);
        executeBindingsOn(vConfessionInfo);
        executeBindingsOn(vBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vUser
        flag 1 (0x2L): vConfessionInfo
        flag 2 (0x4L): vBtn
        flag 3 (0x8L): null
    flag mapping end*/
}
