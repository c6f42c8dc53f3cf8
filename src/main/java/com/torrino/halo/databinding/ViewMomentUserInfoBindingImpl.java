/*
 * Concrete binding for view_moment_user_info, built from an array of top-level views instead of a
 * single root. No id map is supplied, so every view it exposes is found through its binding tag.
 * After construction those tags are cleared and the roots are linked to this binding. A single
 * dirty bit tracks pending work, and executing bindings only clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMomentUserInfoBindingImpl extends ViewMomentUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no views located by id alone, so
        // mapBindings relies on tags for all ten slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewMomentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Ten slots, one per exposed view; super receives roots[0] as the binding's root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ViewMomentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are matched by tag number, so their order differs from the parameters:
        // tvYearMoment comes from slot 0, tvDateMoment from slot 1 and ivAvatar from slot 2.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[0]
            , (com.torrino.halo.ui.view.UserFlagIcon) bindings[4]
            );
        // Each tag was needed only by mapBindings. Clearing it leaves the view's plain tag free
        // for other use.
        this.barrier.setTag(null);
        this.gUser.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivPro.setTag(null);
        this.tvDate.setTag(null);
        this.tvDateMoment.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        this.tvYearMoment.setTag(null);
        this.viewUserFlag.setTag(null);
        // Attaches this binding to every root, so a lookup by any of them returns the same
        // instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it makes hasPendingBindings true until the
                // scheduled executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
