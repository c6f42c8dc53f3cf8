/*
 * Concrete binding for the game comment selector layout. It gathers the views of the layout's
 * top-level roots into a seven-slot array with mapBindings and casts each slot into the parent's
 * fields. The first root becomes the binding root. A dirty flag moves through the usual cycle:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * checks it. No variables or expressions are bound.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewGameCommentSelectorBindingImpl extends ViewGameCommentSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so views are located by their index tags, with no includes and no id
     * lookups.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1L keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewGameCommentSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewGameCommentSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots do not follow the field order. For example, slot 0 is tvAnonymous, slot 1 is
        // ivSelectAnonymous and slot 6 is ivSyncMoment.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Strips the index tags that mapBindings used to find these views.
        this.ivRevealPlot.setTag(null);
        this.ivRevealPlotTip.setTag(null);
        this.ivSelectAnonymous.setTag(null);
        this.ivSyncMoment.setTag(null);
        this.tvAnonymous.setTag(null);
        this.tvRevealPlot.setTag(null);
        this.tvSyncMoment.setTag(null);
        // Ties this binding to the roots so it can be looked up from them later.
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

    /**
     * Any id is reported as set, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is resetting the dirty flag, because no view values are bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
