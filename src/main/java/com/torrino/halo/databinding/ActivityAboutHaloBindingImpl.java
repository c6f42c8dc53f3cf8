/*
 * Concrete binding for the about layout, which has no variables or observed fields. Construction
 * maps the root view, records this binding on it and marks everything dirty. A later rebind runs
 * executeBindings, which only clears the dirty flags because there is nothing to write into the
 * views. All flag access goes through synchronized(this).
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAboutHaloBindingImpl extends ActivityAboutHaloBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because no included layouts and no extra views with ids need indexing, so
        // mapBindings fills only slot 0, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityAboutHaloBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityAboutHaloBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag after mapping. setRootTag then stores this binding on root, so a
        // later bind on the same view can find it.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this narrows it to the one bit in use.
                // hasPendingBindings stays true until executeBindings resets the flags to 0.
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
