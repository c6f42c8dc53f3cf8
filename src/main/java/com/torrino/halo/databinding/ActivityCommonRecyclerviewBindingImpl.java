/*
 * Maps an inflated activity_common_recyclerview tree into fields and forwards binding work to the
 * included toolbar binding. The static tables tell mapBindings that slot 1 holds the view_toolbar
 * include under the root and slot 2 the view with id rvList, with the root itself in slot 0. The
 * layout binds no variables, so a rebind only clears mDirtyFlags and runs the toolbar's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach top, which keeps the two
 * bindings in step.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityCommonRecyclerviewBindingImpl extends ActivityCommonRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the number of mapped slots and matches the array size given to mapBindings; the
        // include hangs off slot 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommonRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommonRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0 for the toolbar binding, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[2]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering top as contained lets its changes reach onFieldChange with local id 0.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no source in the mapping below, used to mean rebind
                // everything; it overwrites rather than ORs earlier flags.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torrino.halo.databinding.ViewToolbarBinding TopObj, int fieldId) {
        // field id 0 marks a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the toolbar as changed; returning true tells the base class to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id, known or not, is accepted and nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving during it marks the
            // binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
