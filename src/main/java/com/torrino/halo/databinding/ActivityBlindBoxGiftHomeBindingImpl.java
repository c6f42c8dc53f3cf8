/*
 * Casts eight slots of one layout onto the base-class fields and tracks a single dirty bit. There
 * are no included layouts, variables or observed fields, so invalidateAll only sets bit 0 and
 * executeBindings only clears it. Its work lies in the constructor, which hands the views that
 * mapBindings found to the base class.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityBlindBoxGiftHomeBindingImpl extends ActivityBlindBoxGiftHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Slots 1 to 7 match the indexes cast in the private constructor; slot 0 is the root
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.ivTopBg, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvProgress, 5);
        sViewsWithIds.put(R.id.tvGiftLabel, 6);
        sViewsWithIds.put(R.id.rvList, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBlindBoxGiftHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBlindBoxGiftHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            );
        // The root is kept privately, and its tag is cleared before setRootTag attaches this
        // binding to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any nonzero value makes hasPendingBindings report
                // work.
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
        // No variables are declared, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole pass and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
