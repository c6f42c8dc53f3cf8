/*
 * Concrete binding for layout_common_list. In one mapBindings pass it builds the included list
 * binding, the stub proxy and the plain views, and it treats the included binding as its only
 * observed field. Invalidation, pending checks and the lifecycle owner all pass down to the
 * included binding. Execution also reaches the stub's binding once the stub has been inflated. The
 * model variable is stored but is not bound to any view.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.torrino.halo.R;

public class LayoutCommonListBindingImpl extends LayoutCommonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The include hangs off the root at slot 0 and gets slot 1, while
        // view_top and view_stub take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_list"},
            new int[] {1},
            new int[] {R.layout.include_common_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.view_stub, 3);
    }

    public LayoutCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array holds the root LinearLayout at 0, the IncludeCommonListBinding at 1,
        // view_top at 2 and the raw ViewStub at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange receives as localFieldId 0.
        // The raw stub is wrapped in a new ViewStubProxy here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.torrino.halo.databinding.IncludeCommonListBinding) bindings[1]
            , new ViewStubProxy((android.view.ViewStub) bindings[3])
            , (android.view.View) bindings[2]
            );
        this.commonListRoot.setTag(null);
        // Registers the child so its changes reach onFieldChange; without this call the 0x1 flag
        // is never set.
        setContainedBinding(this.layoutCommonList);
        // Lets a binding inflated from the stub later find this parent binding.
        this.viewStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The child is invalidated as well so that both
                // rebind together.
                mDirtyFlags = 0x4L;
        }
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
        // A child with pending work also counts, even when this binding's own flags are clear.
        if (layoutCommonList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
        if (2 == variableId) {
            setModel((com.torrino.halo.viewmodel.BaseListViewModel) variable);
        }
        else {
            // Any id other than 2 returns false, which tells the caller this binding does not hold
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torrino.halo.viewmodel.BaseListViewModel Model) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle owner as this one.
        this.layoutCommonList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered by setContainedBinding.
                return onChangeLayoutCommonList((com.torrino.halo.databinding.IncludeCommonListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommonList(IncludeCommonListBinding LayoutCommonList, int fieldId) {
        switch (fieldId) {
            // any field of the included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1. Returning true makes the base class request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids from the child are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right away, as part of this pass.
        executeBindingsOn(layoutCommonList);
        // getBinding stays null until the stub has been inflated into a layout that has a binding.
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }

    /**
     * All bits are set at first; the constructor narrows this to 0x4 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
