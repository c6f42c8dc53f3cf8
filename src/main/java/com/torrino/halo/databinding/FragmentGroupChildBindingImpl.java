/*
 * Concrete binding for the group-child layout. It nests two other bindings: the included list
 * layout, and whatever the view stub inflates. The constructor registers the include as a
 * contained binding, links the stub proxy back to this binding, then invalidates. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the included binding so parent and child
 * refresh together. executeBindings runs the include and, once it exists, the stub's binding;
 * setModel only stores the model.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.torrino.halo.R;

public class FragmentGroupChildBindingImpl extends FragmentGroupChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 4 binding slots. At index 0 (the root), an include
        // tagged include_common_list fills slot 1 with a binding for R.layout.include_common_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_list"},
            new int[] {1},
            new int[] {R.layout.include_common_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_stub, 2);
        sViewsWithIds.put(R.id.view_top, 3);
    }

    public FragmentGroupChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, the include at 1, view_stub at 2 and view_top at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGroupChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because local field 0 is the included binding. This matches case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.torrino.halo.databinding.IncludeCommonListBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[2])
            , (android.view.View) bindings[3]
            );
        this.commonListRoot.setTag(null);
        // Registers the include as observed local field 0. Without this, changes inside it would
        // never reach onFieldChange.
        setContainedBinding(this.layoutCommonList);
        // Lets a binding created when the stub inflates be attached to this binding.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a different bit from the 0x1 that a change in the include sets.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well; otherwise its own flags would stay clear and its views
        // would not refresh.
        layoutCommonList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are 0.
        if (layoutCommonList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only id stored. Any other id returns false.
        if (2 == variableId) {
            setModel((com.torrino.halo.viewmodel.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torrino.halo.viewmodel.BaseListViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so its lifecycle-aware updates follow the same owner.
        this.layoutCommonList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor.
                return onChangeLayoutCommonList((com.torrino.halo.databinding.IncludeCommonListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonList(com.torrino.halo.databinding.IncludeCommonListBinding LayoutCommonList, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means every property of the include changed. It sets bit 0x1 and returns
            // true so a rebind is scheduled.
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
            mDirtyFlags = 0;
        }
        // The child runs after this binding's flags are cleared.
        executeBindingsOn(layoutCommonList);
        // getBinding stays null until the stub is inflated, so the stub's views are only bound
        // after that.
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll then sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
