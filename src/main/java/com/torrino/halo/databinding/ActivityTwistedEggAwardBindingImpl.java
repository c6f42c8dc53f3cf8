/*
 * Fills the twisted egg award binding from an inflated view tree and keeps its included toolbar
 * binding in step with it. The public constructor has mapBindings collect the views into a
 * six-slot array. The private constructor hands those slots to the base class, registers the
 * toolbar as a contained binding and calls invalidateAll. A long of dirty bits, guarded by
 * synchronized blocks, records pending work: invalidateAll and toolbar change callbacks set bits,
 * and executeBindings clears them and flushes the toolbar binding.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityTwistedEggAwardBindingImpl extends ActivityTwistedEggAwardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to mapBindings; setIncludes says the view in slot 0
        // contains the view_toolbar layout, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        // Maps view ids to slots 2 to 5; slot 0 holds the root LinearLayout and slot 1 the
        // included toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.tvQiuBtn, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.tvCrystalBtn, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTip, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.rvBody, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTwistedEggAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTwistedEggAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which onFieldChange
        // handles; slots are passed in the base constructor's order, e.g. rvBody comes from slot 5
        // and the toolbar from slot 1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container, so its changes and rebinds go
        // through this binding.
        setContainedBinding(this.top);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; assigning rather than OR-ing drops a pending
                // toolbar bit 0x1, which a full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated too, so a full rebind also refreshes its views.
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
        // Pending work in the toolbar counts as pending here, so a caller checking this binding
        // also sees the toolbar's state.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the toolbar lets any lifecycle-aware observation in it follow
        // this binding's lifecycle.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar binding, the one local field declared in the constructor.
                return onChangeTop((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTop(ViewToolbarBinding Top, int fieldId) {
        // Only a change of all properties (BR._all) sets bit 0x1 and returns true; any other
        // property id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar is bound, so a change arriving during this pass
            // sets a fresh bit and is picked up by the next one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, within this same pass.
        executeBindingsOn(top);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
