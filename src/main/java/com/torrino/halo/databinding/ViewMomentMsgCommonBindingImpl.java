/*
 * Connects the message layout's three top-level views to the ViewMomentMsgCommonBinding fields and
 * runs an empty binding cycle for them. The layout hands over an array of root views instead of
 * one parent, and every view is found by its tag, so no ID table is needed. invalidateAll,
 * hasPendingBindings and executeBindings share the single bit in mDirtyFlags. invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMomentMsgCommonBindingImpl extends ViewMomentMsgCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewMomentMsgCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 3-slot array from the view tags: slot 0 is the avatar, slot 1 the
        // content text, slot 2 the time text.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewMomentMsgCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view, while setRootTag below tags every entry of
        // roots.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings read to locate each view, once the view is held in its
        // field.
        this.ivAvatar.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(roots);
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
        // Accepts any id and keeps nothing, since the layout has no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
