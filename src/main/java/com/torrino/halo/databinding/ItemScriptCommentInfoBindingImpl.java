/*
 * Concrete binding for item_script_comment_info that nests the binding of an included
 * view_script_comment_top layout and forwards work to it. The constructor maps three slots (root,
 * the include, tvHideTip) and registers the nested binding with setContainedBinding, so its
 * changes reach onFieldChange as local field 0. It then requests a first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on info, so callers
 * drive only this outer binding.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.BR;
import com.torrino.halo.R;

public class ItemScriptCommentInfoBindingImpl extends ItemScriptCommentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the bindings array. setIncludes(0, ...) says the include sits under the
        // view in slot 0 (the root) and that its binding, inflated from view_script_comment_top,
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_script_comment_top"},
            new int[] {1},
            new int[] {R.layout.view_script_comment_top});
        sViewsWithIds = new SparseIntArray();
        // tvHideTip takes slot 2, after the include's slot 1.
        sViewsWithIds.put(R.id.tvHideTip, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemScriptCommentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = root, included binding and tvHideTip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemScriptCommentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single local observer slot. Slot 0 is the info binding, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.torrino.halo.databinding.ViewScriptCommentTopBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers info as a child so its property changes call onFieldChange with local field 0.
        // Without this, bit 0x1 would never be set.
        setContainedBinding(this.info);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the nested binding is invalidated separately just
                // below.
                mDirtyFlags = 0x2L;
        }
        // Invalidating info as well makes the included layout re-run its own bindings on the next
        // pass.
        info.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending inside the included layout counts as pending for this binding
        // too.
        if (info.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so every id is rejected with false.
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        info.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the info binding registered in the constructor.
                return onChangeInfo((com.torrino.halo.databinding.ViewScriptCommentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.torrino.halo.databinding.ViewScriptCommentTopBinding Info, int fieldId) {
        // Only the catch-all BR._all change sets bit 0x1 and returns true. A specific field id is
        // ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings inside this pass, so both update in the same
        // call.
        executeBindingsOn(info);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
