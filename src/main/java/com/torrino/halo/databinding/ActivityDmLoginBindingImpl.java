/*
 * Maps the login layout's views into an 8-slot array, passes them to the parent constructor, and
 * keeps the included toolbar binding in step with this one. Slot 0 is the root ConstraintLayout,
 * slot 1 is the toolbar binding, and slots 2 to 7 come from the id table. mDirtyFlags is read and
 * written under a lock on this. It records a full invalidation as 0x2 and a toolbar change as 0x1.
 * executeBindings clears it and runs only the toolbar's pending bindings.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityDmLoginBindingImpl extends ActivityDmLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes view_toolbar, whose binding lands in slot 1. That is why
        // slot 1 is cast to ViewToolbarBinding and the id table starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_phone, 2);
        sViewsWithIds.put(R.id.edit_password, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.ivCheckPrivacy, 5);
        sViewsWithIds.put(R.id.tvPrivacy, 6);
        sViewsWithIds.put(R.id.vCheckPrivacy, 7);
    }

    public ActivityDmLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDmLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, watched as local field 0. Slot 0 is
        // cast to ConstraintLayout because the root itself becomes layoutRoot.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.torrino.halo.ui.view.ClearEditText) bindings[3]
            , (com.torrino.halo.ui.view.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.layoutRoot.setTag(null);
        setContainedBinding(this.top);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, invalidates the toolbar,
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the toolbar has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Passes the lifecycle owner on to the toolbar binding as well.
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
    /**
     * Only field id 0 sets bit 0x1 and asks for a rebind. For example, a toolbar change after
     * invalidateAll turns 0x2 into 0x3.
     */
    private boolean onChangeTop(com.torrino.halo.databinding.ViewToolbarBinding Top, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before delegating, so a change that arrives during the toolbar's pass
        // marks this binding dirty again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
