/*
 * Casts four slots of one layout onto the base-class fields, where slot 1 holds the binding of an
 * included toolbar layout, and registers that binding as a child. Invalidation, pending checks and
 * the lifecycle owner are all mirrored into the toolbar. A rebind clears this binding's flags and
 * then runs the toolbar's bindings. Bit 0 records a toolbar change notification and bit 1 a full
 * invalidation.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityChargeHistoryBindingImpl extends ActivityChargeHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, included toolbar at 1, and the two identified views at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root at slot 0 includes one layout, which becomes its own binding object in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // These indexes must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.hrv_history, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChargeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-entry array by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChargeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar, which onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[3]
            , (ViewToolbarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child so executeBindingsOn can run its pending work later.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; the toolbar keeps its own flags and is invalidated on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the toolbar still has bindings
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted and ignored.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed; other ids return false.
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to report a change; other field ids return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before work, so changes that arrive mid-pass are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // The toolbar holds the only bindings to run.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
