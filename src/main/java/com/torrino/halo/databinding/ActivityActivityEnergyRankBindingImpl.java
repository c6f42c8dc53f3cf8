/*
 * Concrete binding for the energy rank layout, which includes item_energy_rank as viewRankMe.
 * Besides the root and two views with ids, it wires in the included binding as a child: watched as
 * local field 0, invalidated with this binding, checked for pending work, given the same lifecycle
 * owner and executed from executeBindings. Dirty flag 0x2 stands for this binding itself and 0x1
 * for a change in viewRankMe.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityActivityEnergyRankBindingImpl extends ActivityActivityEnergyRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the size of the bindings array: root 0, topView 1, rvRankList 2 and the include 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Under root slot 0, the include named item_energy_rank is bound into slot 3 using that
        // layout's binding.
        sIncludes.setIncludes(0, 
            new String[] {"item_energy_rank"},
            new int[] {3},
            new int[] {com.torrino.halo.R.layout.item_energy_rank});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.topView, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.rvRankList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityActivityEnergyRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityActivityEnergyRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included binding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (ItemEnergyRankBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of viewRankMe, so a rebind the child asks for is run
        // from here.
        setContainedBinding(this.viewRankMe);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the self flag 0x2 is set; the child is invalidated separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        viewRankMe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, even when this binding's own flags are clear.
        if (viewRankMe.hasPendingBindings()) {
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
        // The included binding gets the same lifecycle owner as this one.
        viewRankMe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewRankMe((ItemEnergyRankBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewRankMe(ItemEnergyRankBinding ViewRankMe, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and returns true; any other field id is
        // ignored.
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
            mDirtyFlags = 0;
        }
        // The child's bindings run after the flags are cleared; nothing else in this layout gets
        // bound.
        executeBindingsOn(viewRankMe);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewRankMe
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
