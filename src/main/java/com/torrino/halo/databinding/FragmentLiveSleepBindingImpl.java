/*
 * Concrete binding for fragment_live_sleep. The public constructor has mapBindings fill a two-slot
 * array, with the root ConstraintLayout in slot 0 and the RecyclerView in slot 1, and the private
 * constructor casts both into the superclass fields. With no variables or observed fields, the
 * dirty flag only records whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentLiveSleepBindingImpl extends FragmentLiveSleepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, because slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.rvBedList, 1);
    }

    public FragmentLiveSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root plus the single id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's plain tag left from inflation; setRootTag then stores this binding on
        // the root.
        this.layoutSleepRoot.setTag(null);
        setRootTag(root);
        // Comes after the field assignments, so the rebind it schedules sees both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pending rebind; the initial all-ones value already did so before
                // this call.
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
            // Nothing is bound to the views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
