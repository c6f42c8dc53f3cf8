/*
 * Builds the home screen binding for a layout whose root ConstraintLayout includes
 * view_pia_script_home as a nested binding. The static tables tell mapBindings where the include
 * goes and which id views fill the remaining slots. The constructor registers the nested binding
 * so its changes reach this binding through onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to vBody, so the pair acts as one
 * binding.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrino.halo.R;

public class ActivityPiaScriptHomeBindingImpl extends ActivityPiaScriptHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: the root at 0, the included binding at 1, and two id views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in slot 0, the root. The three arrays name the included layout, the
        // slot 1 its binding fills, and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"view_pia_script_home"},
            new int[] {1},
            new int[] {R.layout.view_pia_script_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content_root, 2);
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public ActivityPiaScriptHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPiaScriptHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the nested vBody, watched as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torrino.halo.databinding.ViewPiaScriptHomeBinding) bindings[1]
            );
        this.layoutPiaScriptRoot.setTag(null);
        // Makes this binding the container of vBody, so a rebind that vBody requests runs in this
        // binding's pass.
        setContainedBinding(this.vBody);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, a full refresh. Flag 0 (0x1L) is set only by onChangeVBody when
                // vBody reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both rebind in the next pass.
        vBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the nested one still has work.
        if (vBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding needs the same owner to observe lifecycle-aware data.
        vBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is vBody, as registered by the field count of 1.
                return onChangeVBody((com.torrino.halo.databinding.ViewPiaScriptHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVBody(com.torrino.halo.databinding.ViewPiaScriptHomeBinding VBody, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is data binding's catch-all change id. It sets flag 0x1L and returns true,
            // so a rebind is scheduled.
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
        // This binding has nothing of its own to set, so the pass only runs vBody's pending
        // bindings.
        executeBindingsOn(vBody);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vBody
        flag 1 (0x2L): null
    flag mapping end*/
}
