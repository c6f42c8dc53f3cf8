/*
 * Wires the moment photo item layout, whose root holds an included common message layout bound as
 * a child binding. The constructor maps views and the include into five slots, registers the child
 * with setContainedBinding and then invalidates. From there invalidateAll, hasPendingBindings and
 * executeBindings each forward to vMsg, so parent and child are refreshed together. No variables
 * are declared, so setVariable rejects every id.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ItemMomentMsgPhotoBindingImpl extends ItemMomentMsgPhotoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the bindings array. setIncludes(0, ...) records that the view in slot 0
        // contains the include view_moment_msg_common, which mapBindings places in slot 1 as a
        // binding object instead of a view.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_moment_msg_common"},
            new int[] {1},
            new int[] {R.layout.view_moment_msg_common});
        // Plain views take slots 2 to 4, after the include's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.ivScript, 3);
        sViewsWithIds.put(R.id.tvMomentContent, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMomentMsgPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMomentMsgPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.torrino.halo.databinding.ViewMomentMsgCommonBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child routes rebind requests from vMsg through this binding.
        setContainedBinding(this.vMsg);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child before requestRebind makes the next pass refresh the included
        // views as well.
        vMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty flags still reports pending work if the child has any.
        if (vMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Runs the child's bindings inside this pass, after the parent's own flags are cleared.
        executeBindingsOn(vMsg);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
