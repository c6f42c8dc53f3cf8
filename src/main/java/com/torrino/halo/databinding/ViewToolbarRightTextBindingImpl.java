/*
 * Concrete binding for the right-text toolbar layout. mapBindings scans the inflated views once
 * into a five-slot array, with the root RelativeLayout at slot 0 and the four id'd views at slots
 * 1 to 4. The private constructor passes the cast views up to the parent's fields. With no
 * variables or observed fields, the dirty flags only record that a rebind is due: invalidateAll
 * sets 0x1 and requests one, and executeBindings resets them to 0 and updates no view.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewToolbarRightTextBindingImpl extends ViewToolbarRightTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This layout's ids are iv_back and tv_right, not ivBack and tvRight as in the other
        // toolbar layouts; they still land in slots 1 and 4 and so fill the ivBack and tvRight
        // fields.
        sViewsWithIds.put(com.torrino.halo.R.id.iv_back, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTitle, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.ivRight, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.tv_right, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewToolbarRightTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewToolbarRightTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 2 (tvTitle) goes last.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // By now mDirtyFlags holds all ones from its initializer; invalidateAll sets it to 0x1 and
        // schedules the first rebind.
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
        // Returns true for every id; nothing is stored.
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
