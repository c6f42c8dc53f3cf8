/*
 * Concrete binding for activity_live_apply. The constructor has the library walk the inflated tree
 * into a 13-slot array, casts each slot into the parent's fields and marks the binding dirty. No
 * variable is stored and no view property is ever written, so a dirty-flag word is the only
 * mutable state. That word starts all ones, drops to 0x1 on invalidation and returns to zero after
 * executeBindings.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityLiveApplyBindingImpl extends ActivityLiveApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its index in the bindings array. Slot 0 is kept for the root, so the
     * twelve ids use 1 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.itvStepFirst, 2);
        sViewsWithIds.put(R.id.itvStepSecond, 3);
        sViewsWithIds.put(R.id.itvStepThird, 4);
        sViewsWithIds.put(R.id.viewLineLeft, 5);
        sViewsWithIds.put(R.id.viewLineRight, 6);
        sViewsWithIds.put(R.id.layoutStepContent, 7);
        sViewsWithIds.put(R.id.cbProtocol, 8);
        sViewsWithIds.put(R.id.tvProtocol, 9);
        sViewsWithIds.put(R.id.groupProtocol, 10);
        sViewsWithIds.put(R.id.tvNext, 11);
        sViewsWithIds.put(R.id.layoutProtocol, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLiveApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus one for each mapped id, which is enough for the highest
        // index read below, bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLiveApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are paired with the parent's alphabetical parameters: cbProtocol comes first yet
        // reads bindings[8], because R.id.cbProtocol was mapped to 8 above.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.torrino.halo.ui.view.IconTextView) bindings[2]
            , (com.torrino.halo.ui.view.IconTextView) bindings[3]
            , (com.torrino.halo.ui.view.IconTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping; setRootTag then stores this binding on
        // root so later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and it replaces the initial all-ones value. Any
                // non-zero value means a rebind is due, which requestRebind then schedules.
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
        // Nothing is stored, and every id yields true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, since no expression feeds any view;
            // afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
