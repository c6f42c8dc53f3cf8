/*
 * Concrete binding for the filter option layout. It uses a single root, whose LinearLayout is
 * found by its tag, while the title and list are found by their ids. mapBindings fills a
 * three-slot array. Slot 0 is kept privately as mboundView0, and slots 1 and 2 go to the parent as
 * tvTitle and rvOption. A dirty flag is raised by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings; nothing is bound, so a rebind leaves the views unchanged.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ViewFilterOptionBindingImpl extends ViewFilterOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots so that mapBindings puts tvTitle in slot 1 and rvOption in slot
        // 2, even though neither carries an index tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvOption, 2);
    }
    /**
     * The root LinearLayout, kept here because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L marks the binding dirty until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ViewFilterOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for the root and one for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFilterOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bindings exist, so this only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
