/*
 * Concrete binding for fragment_nodm_waiting_home. It maps the root and two id-bearing views into
 * a three-slot array, passes the two named views to the parent, and keeps the ConstraintLayout
 * root in a private field. With no variables and no observed fields, its only state is the dirty
 * flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentNodmWaitingHomeBindingImpl extends FragmentNodmWaitingHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rvWaitingList goes to slot 1 and viewWaitingEmpty to slot 2. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvWaitingList, 1);
        sViewsWithIds.put(R.id.viewWaitingEmpty, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts fully set, so bindings are pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentNodmWaitingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNodmWaitingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.torrino.halo.ui.view.recycler.HaloEmptyView) bindings[2]
            );
        // The root sits in slot 0 but the parent has no field for it, so it's kept here. getRoot
        // still returns it from the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the binding's lock. The rebind request is made
        // outside it.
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
            // Every id is reported as set because this binding has no variables to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is written.
            mDirtyFlags = 0;
        }
    }
}
