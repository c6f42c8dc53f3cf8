/*
 * Binds the fifteen views of the task layout from the previous file. The ID table assigns slots 1
 * to 15 in layout order, slot 0 of the sixteen-element array is the root ConstraintLayout, and the
 * private constructor reorders the slots to match the parent's alphabetical parameters. With no
 * variables or observable fields, the only state is the dirty-flag long: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityTaskHomeBindingImpl extends ActivityTaskHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1; slot 0 is the root.
        sViewsWithIds.put(com.torrino.halo.R.id.viewTopBar, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.ivPicture, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.ivSignBg, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.layoutSign, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.rvSignList, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvCanInsertSignCount, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.groupReward, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.ivRewardIcon, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.tvRewardName, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.viewHaloTask, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.rgType, 11);
        // The rbtn_today ID fills slot 12, which the constructor passes to the rbtnToday field.
        sViewsWithIds.put(com.torrino.halo.R.id.rbtn_today, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.rbtnGrow, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.taskRecycler, 14);
        sViewsWithIds.put(com.torrino.halo.R.id.btnSign, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTaskHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: fifteen mapped views plus the root; adding an ID to the table needs this
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTaskHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's order; for example btnSign at slot 15 is passed first and
        // viewTopBar at slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torrino.halo.ui.view.BadgeRadioButton) bindings[13]
            , (com.torrino.halo.ui.view.BadgeRadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (com.torrino.halo.ui.view.recycler.RecyclerViewPager) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.torrino.halo.ui.view.task_axis.TaskTimeAxisView) bindings[10]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            );
        // The root here is a ConstraintLayout, unlike the LinearLayout roots in the other
        // bindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and this binding is attached to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, so this marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any ID returns true and the value is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view.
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
