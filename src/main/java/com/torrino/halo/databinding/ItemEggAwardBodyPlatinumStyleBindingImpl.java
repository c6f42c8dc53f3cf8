/*
 * Fills the platinum-style binding. A static table maps each of the layout's eleven view ids to a
 * slot of the array that mapBindings builds. The private constructor passes those slots to the
 * abstract parent in its parameter order and keeps slot 0, the root ConstraintLayout. The class
 * has no variables and observes no fields. Its state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, all under the instance lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ItemEggAwardBodyPlatinumStyleBindingImpl extends ItemEggAwardBodyPlatinumStyleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids use slots 1 to 11, which is why mapBindings gets a size
        // of 12. The fully qualified com.torrino.halo.R is the same class as the imported R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivItemCover1, 2);
        sViewsWithIds.put(R.id.tvCount1, 3);
        sViewsWithIds.put(R.id.ivItemCover2, 4);
        sViewsWithIds.put(R.id.tvCount2, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.gItem1, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.gItem2, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.tvItemName1, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.tvItemName2, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTime1, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTime2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemEggAwardBodyPlatinumStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemEggAwardBodyPlatinumStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order comes from the parent (groups first), not from the slots: gItem1
        // reads slot 6 and ivBg reads slot 1. Swapping two indices of the same view type would
        // still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // This cast requires the layout's root element to be a ConstraintLayout; any other root
        // throws ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with bit 0, the only flag defined, and
                // then schedules a rebind.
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
            // The layout declares no variables, so every id is rejected.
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
        // Reading and zeroing the flags under the lock makes hasPendingBindings return false
        // afterwards. Nothing else is done.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
