/*
 * Holds direct references to the six identified child views of one ranking row, and tracks binding
 * state for a layout that binds no variables. The public constructor has mapBindings walk the root
 * view into a seven-slot array. The private constructor hands those slots to the superclass
 * fields, stores this binding on the root and calls invalidateAll. invalidateAll raises a dirty
 * bit and asks for a rebind; executeBindings, when it later runs, has nothing to write and only
 * clears that bit.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ViewRankingItemBindingImpl extends ViewRankingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout,
        // so these six ids fill slots 1 to 6, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glRanking, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvRanking, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivUp, 5);
        sViewsWithIds.put(R.id.tvScore, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewRankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, ivUp
        // sits in slot 5 but is passed third, before tvName (slot 4) and tvRanking (slot 3). A
        // wrong index here would wire a field to the wrong view, or fail the cast when the types
        // differ.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout, which the superclass does not expose as a field, so
        // it is kept privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with a single dirty bit and schedules the first
        // executeBindings.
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
            // This stays true from construction until executeBindings has run once, because the
            // field starts all-ones and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (the local field count passed up is 0), so no change ever
        // triggers a rebind.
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
