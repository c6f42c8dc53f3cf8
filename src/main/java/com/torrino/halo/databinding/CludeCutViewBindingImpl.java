/*
 * Concrete binding for clude_cut_view: a static table gives each view id a slot, mapBindings fills
 * an array by walking the root, and the private constructor casts those slots into the base-class
 * fields. The layout declares no variables or observable fields, so executeBindings only clears
 * the dirty flag and writes to no view. mDirtyFlags is read and written under the instance lock,
 * so hasPendingBindings can be called from another thread while a rebind is pending.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.PhotoCutView;

public class CludeCutViewBindingImpl extends CludeCutViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root RelativeLayout; ids 1 to 3 fill the rest, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cutpic, 1);
        sViewsWithIds.put(R.id.cutback, 2);
        sViewsWithIds.put(R.id.cutsure, 3);
    }

    public CludeCutViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CludeCutViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 is cutback, 0 cutlayout, 1 cutpic and 3 cutsure, matching the table;
        // changing one side without the other puts the wrong view in a field or fails the cast.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RelativeLayout) bindings[0]
            , (PhotoCutView) bindings[1]
            , (Button) bindings[3]
            );
        // The root's plain tag is cleared after mapping, then setRootTag records this binding on
        // the root so a later bind call on the same view finds it.
        this.cutlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, since there is no variable to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored and true is reported for any id.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
