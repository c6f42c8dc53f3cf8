/*
 * Casts eleven slots of one layout onto the base-class fields. The root layout in slot 0 goes into
 * the inherited viewRoot field rather than a private field. With no includes, variables or
 * observed fields, it keeps a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityChargeBindingImpl extends ActivityChargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 match the indexes cast in the private constructor; the root takes slot 0
        // and needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.tv_my_diamond, 3);
        sViewsWithIds.put(R.id.iv_diamond, 4);
        sViewsWithIds.put(R.id.tv_total_diamond, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.ivChargeBanner, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
        sViewsWithIds.put(R.id.tvBottomTip, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
    }

    public ActivityChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, and the casts follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.torrino.halo.ui.view.TopBarView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root is reached through the inherited viewRoot field; its tag is cleared before
        // setRootTag attaches this binding.
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so any nonzero value means a pass is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notifications always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
