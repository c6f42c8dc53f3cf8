/*
 * Concrete binding for a layout with several top-level views instead of one root, so both
 * constructors take a View array. mapBindings fills six slots from those roots without an id map,
 * and each view is handed to the parent by its slot. There are no variables, so the only state is
 * the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMomentBtnBindingImpl extends ViewMomentBtnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null id map means no view is found by id. Every slot comes from a tag the view
        // carries.
        sViewsWithIds = null;
    }

    public ViewMomentBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewMomentBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the parent's root view.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Each view's mapping tag is cleared after use. setRootTag(roots) then records this
        // binding on every root, not just the first.
        this.ivGood.setTag(null);
        this.ltGood.setTag(null);
        this.tvComment.setTag(null);
        this.tvGood.setTag(null);
        this.tvShare.setTag(null);
        this.vBottomLine.setTag(null);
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
}
