/*
 * Binds a layout holding four TextViews that declares no variables and no observed fields. The
 * public constructor has mapBindings collect the views, and the private one passes them to the
 * base class, clears their tags and marks the binding dirty. executeBindings only resets the dirty
 * flag, so a rebind writes nothing to the views.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewWantFindBindingImpl extends ViewWantFindBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewWantFindBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // The 4 is the size of the bindings array that mapBindings fills; there are no includes
        // and no id table.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    private ViewWantFindBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Each array index follows the tag given to that view in the layout, so index 2 goes in
        // first and index 0 last; the 0 is the count of observed local fields.
        super(bindingComponent, views[0], 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[0]
            );
        this.tvDmMan.setTag(null);
        this.tvDmWoman.setTag(null);
        this.tvUnlimited.setTag(null);
        this.tvWant.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in the mapping below; hasPendingBindings reports true
                // until executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored, and true is returned for every
        // variableId.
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
