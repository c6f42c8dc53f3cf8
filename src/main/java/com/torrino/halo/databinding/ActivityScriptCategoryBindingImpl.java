/*
 * Concrete binding for the script category layout, rooted in a ConstraintLayout. Its static table
 * places four ids in slots 1 to 4. mapBindings collects those views plus the root into a
 * five-element array, and the constructor passes them to the parent in field order. With no
 * variables and no observed fields, its only state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public class ActivityScriptCategoryBindingImpl extends ActivityScriptCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of these puts fixes the slot numbers that the constructor's indexes depend on;
        // for example, ivBg in slot 1 feeds the second view argument.
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityScriptCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScriptCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBack is read from slot 2 and ivBg from slot 1, following the table above rather than
        // argument order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binds this object to the root view, so later lookups on that view return it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which only clears the flag.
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
            // Reads the flags under the same lock used for writes, so a concurrent clear is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores variableId and variable; the result is true whatever is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero local fields, no change notification is handled and false
        // is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
