/*
 * Completes the view_pia_script_home binding for a layout with several root views. It has no
 * variables, includes or observed fields, so its dirty word only records a full invalidation,
 * which executeBindings clears.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPiaScriptHomeBindingImpl extends ViewPiaScriptHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewPiaScriptHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, filled by tags alone since both lookup tables are null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewPiaScriptHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero local fields; the slots map as viewTopBar 0, magicIndicator 1, tvFilter 2,
        // vpContent 3.
        super(bindingComponent, roots[0]
            , 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.torrino.halo.ui.view.TopBarView) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.magicIndicator.setTag(null);
        this.tvFilter.setTag(null);
        this.viewTopBar.setTag(null);
        this.vpContent.setTag(null);
        // Records the binding on every root view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so plain assignment suffices.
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
        // No variables exist; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
