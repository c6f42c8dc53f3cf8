/*
 * Builds the sync-comment binding from a root ConstraintLayout, two Barriers and four included
 * layouts, and drives the included bindings from its own cycle. mDirtyFlags holds one bit per
 * included binding plus an invalidate-all bit. onFieldChange sets the per-child bits,
 * invalidateAll sets the invalidate-all bit and invalidates every child, and executeBindings
 * clears the bits and then runs each child. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all visit the children in the order vUser, vScriptComment, vDmComment, vBtn.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ViewMomentSyncCommentBindingImpl extends ViewMomentSyncCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: root at 0, included layouts at 1 to 4, barriers at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Registers the four layouts included directly under the root (slot 0); mapBindings
        // creates a nested binding for each and stores it in slots 1 to 4 in the listed order, so
        // view_moment_user_info ends up in slot 1 and view_moment_btn in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"view_moment_user_info", "view_moment_script_comment", "view_moment_dm_comment", "view_moment_btn"},
            new int[] {1, 2, 3, 4},
            new int[] {com.torrino.halo.R.layout.view_moment_user_info, com.torrino.halo.R.layout.view_moment_script_comment, com.torrino.halo.R.layout.view_moment_dm_comment, com.torrino.halo.R.layout.view_moment_btn});
        sViewsWithIds = new SparseIntArray();
        // The barriers carry IDs rather than tags, so they are located through this table.
        sViewsWithIds.put(R.id.bScriptComment, 5);
        sViewsWithIds.put(R.id.bBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMomentSyncCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMomentSyncCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields are reserved, one per included binding; their ids 0 to 3 are the ones
        // onFieldChange switches on.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.torrino.halo.databinding.ViewMomentBtnBinding) bindings[4]
            , (com.torrino.halo.databinding.ViewMomentDmCommentBinding) bindings[3]
            , (com.torrino.halo.databinding.ViewMomentScriptCommentBinding) bindings[2]
            , (com.torrino.halo.databinding.ViewMomentUserInfoBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each child, so a rebind request from a child is
        // passed up to this binding, whose executeBindings then runs the child.
        setContainedBinding(this.vBtn);
        setContainedBinding(this.vDmComment);
        setContainedBinding(this.vScriptComment);
        setContainedBinding(this.vUser);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any per-child bits are dropped and only the
                // invalidate-all bit 0x10 remains until the next executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so the next pass rebinds all of them, not only this
        // binding.
        vUser.invalidateAll();
        vScriptComment.invalidateAll();
        vDmComment.invalidateAll();
        vBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own bits are set or any child has pending work; the first true
        // result stops the remaining checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vUser.hasPendingBindings()) {
            return true;
        }
        if (vScriptComment.hasPendingBindings()) {
            return true;
        }
        if (vDmComment.hasPendingBindings()) {
            return true;
        }
        if (vBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so all four nested bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vUser.setLifecycleOwner(lifecycleOwner);
        vScriptComment.setLifecycleOwner(lifecycleOwner);
        vDmComment.setLifecycleOwner(lifecycleOwner);
        vBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: for example onFieldChange(2, btnBinding, 0) goes to
        // onChangeVBtn, which ORs 0x4 into mDirtyFlags and returns true; an id outside 0 to 3
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVScriptComment((com.torrino.halo.databinding.ViewMomentScriptCommentBinding) object, fieldId);
            case 1 :
                return onChangeVDmComment((com.torrino.halo.databinding.ViewMomentDmCommentBinding) object, fieldId);
            case 2 :
                return onChangeVBtn((com.torrino.halo.databinding.ViewMomentBtnBinding) object, fieldId);
            case 3 :
                return onChangeVUser((com.torrino.halo.databinding.ViewMomentUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVScriptComment(com.torrino.halo.databinding.ViewMomentScriptCommentBinding VScriptComment, int fieldId) {
        // Only field id 0 marks the child's bit; any other field id leaves the flags unchanged and
        // returns false, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVDmComment(com.torrino.halo.databinding.ViewMomentDmCommentBinding VDmComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVBtn(com.torrino.halo.databinding.ViewMomentBtnBinding VBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVUser(com.torrino.halo.databinding.ViewMomentUserInfoBinding VUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported while
            // they execute sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in include order.
        executeBindingsOn(vUser);
        executeBindingsOn(vScriptComment);
        executeBindingsOn(vDmComment);
        executeBindingsOn(vBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vScriptComment
        flag 1 (0x2L): vDmComment
        flag 2 (0x4L): vBtn
        flag 3 (0x8L): vUser
        flag 4 (0x10L): null
    flag mapping end*/
}
