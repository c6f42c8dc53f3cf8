/*
 * Resolves fourteen views of a layout whose ConstraintLayout root has its own id, so slot 0
 * becomes the clRoot field and thirteen id-bearing children fill slots 1 to 13. The public
 * constructor sizes and fills the slot array through mapBindings, the private one casts slots in
 * superclass parameter order, and afterwards one dirty flag, raised by invalidateAll and cleared
 * by executeBindings, is the only state.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopClubBuildingBindingImpl extends PopClubBuildingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the field order; e.g. tvActivate is slot 13 yet is
        // the fourth constructor argument after the three non-text views.
        sViewsWithIds.put(com.torrino.halo.R.id.ivClubCover, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.tvCLubBuff, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.tvCLubBuffDesc, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.tvCLubInfo, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.tvNextBuff, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvLimitLevel, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tvBuffTime, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.tvNeedLevel, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.lTip, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.tvUpgradeCost, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.tvUpgrade, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.tvClose, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.tvActivate, 13);
    }

    public PopClubBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus thirteen ids, so the highest slot, 13, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopClubBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot registered for that view; swapping two TextView
        // indexes would still cast without error but fill the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // clRoot is the root, so its marker tag is cleared through the field before setRootTag
        // attaches this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, so a pending binding exists right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variables exist, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, since no values are bound to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
