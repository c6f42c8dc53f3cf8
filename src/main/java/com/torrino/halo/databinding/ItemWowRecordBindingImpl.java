/*
 * Concrete binding for item_wow_record that locates its eight views once, in the constructor, and
 * hands them to the abstract parent. The layout has no expressions and no observed fields. The
 * dirty flags are set by invalidateAll and cleared by executeBindings, and no view is updated in
 * between.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemWowRecordBindingImpl extends ItemWowRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by
        // the root, so these ids use slots 1 to 7 and the array needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGiftIcon, 1);
        sViewsWithIds.put(R.id.tvGiftName, 2);
        sViewsWithIds.put(R.id.tvDateTime, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.ivFlag, 5);
        sViewsWithIds.put(R.id.ivPickup, 6);
        sViewsWithIds.put(R.id.ivSend, 7);
    }

    public ItemWowRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views in slot order. For example,
        // R.id.ivFlag lands in bindings[5], which the private constructor passes on as ivFlag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWowRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. The casts follow the slot table
        // above, not the parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's plain tag left from mapping before setRootTag attaches this binding to
        // the view.
        this.recordItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, and requestRebind then schedules
                // executeBindings.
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
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor replaces it with 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
