/*
 * Connects the script-comment layout's four top-level views to ViewMomentScriptCommentBinding;
 * they arrive as an array of roots rather than under one parent. Views are found by their tags, so
 * no ID table exists. With no variables, the binding cycle is one dirty bit that invalidateAll
 * sets and executeBindings clears. When this binding is included by
 * ViewMomentSyncCommentBindingImpl, that parent calls invalidateAll, hasPendingBindings and the
 * bind pass on it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMomentScriptCommentBindingImpl extends ViewMomentScriptCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewMomentScriptCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 slots, one per tagged view: slot 0 score text, 1 rating bar, 2 comment text, 3
        // tvScriptCommentExpand.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewMomentScriptCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root view, and slots are reordered to match the field order of the
        // superclass constructor.
        super(bindingComponent, roots[0], 0
            , (per.wsj.library.AndRatingBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[0]
            );
        // Clears each tag that mapBindings read, after the view has been assigned to its field.
        this.rbScript.setTag(null);
        this.tvScriptComment.setTag(null);
        this.tvScriptCommentExpand.setTag(null);
        this.tvScriptScore.setTag(null);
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
        // Any variable id is accepted and ignored.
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
