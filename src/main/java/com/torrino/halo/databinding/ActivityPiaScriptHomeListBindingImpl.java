/*
 * Builds the list screen binding: the DrawerLayout root holds a ConstraintLayout that includes
 * view_pia_script_home, and seven id views fill the other slots. mapBindings fills slots from the
 * include and id tables, and the constructor casts them in parent order and registers vBody as a
 * contained binding. invalidateAll, hasPendingBindings and setLifecycleOwner each reach vBody, and
 * executeBindings runs vBody's bindings. A change reported by vBody reaches onFieldChange as local
 * field 0.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrino.halo.R;

public class ActivityPiaScriptHomeListBindingImpl extends ActivityPiaScriptHomeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: drawer root 0, layoutPiaScriptRoot 1, included binding 2, and id views 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is declared on slot 1, not the root, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_pia_script_home"},
            new int[] {2},
            new int[] {R.layout.view_pia_script_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.ivContribute, 4);
        sViewsWithIds.put(R.id.vRight, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.tvReset, 7);
        sViewsWithIds.put(R.id.tvOK, 8);
        sViewsWithIds.put(R.id.llContent, 9);
    }

    public ActivityPiaScriptHomeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPiaScriptHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field for vBody; each cast must match the parent parameter at the same position.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.torrino.halo.databinding.ViewPiaScriptHomeBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Both the root and layoutPiaScriptRoot are found through their layout tags rather than
        // ids, so both tags are cleared.
        this.dl.setTag(null);
        this.layoutPiaScriptRoot.setTag(null);
        // Makes this binding vBody's container, so rebinds that vBody requests run in this
        // binding's pass.
        setContainedBinding(this.vBody);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full refresh; 0x1L is left for vBody changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, or its bindings would lag behind after a full refresh.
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
        // The child's pending state counts too, because its pass runs inside this one.
        if (vBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so observers in the included layout follow the same lifecycle.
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
                // Local field 0 is the only one registered, namely vBody.
                return onChangeVBody((com.torrino.halo.databinding.ViewPiaScriptHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVBody(com.torrino.halo.databinding.ViewPiaScriptHomeBinding VBody, int fieldId) {
        switch (fieldId) {
            // Catch-all change id 0 marks flag 0x1L, and returning true asks for a rebind.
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
        // The only work in the pass is running the nested binding.
        executeBindingsOn(vBody);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vBody
        flag 1 (0x2L): null
    flag mapping end*/
}
