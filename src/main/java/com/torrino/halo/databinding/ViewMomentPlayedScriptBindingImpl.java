/*
 * Looks up the played-script layout's root ConstraintLayout and five child views found by ID, and
 * hands them to ViewMomentPlayedScriptBinding. Nothing in the layout is bound to data, so the
 * binding cycle only toggles one dirty bit. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ViewMomentPlayedScriptBindingImpl extends ViewMomentPlayedScriptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each ID maps to a slot of the 6-slot bindings array, slot 0 being the root; for instance
        // R.id.gAllPlayed goes to slot 4, which the constructor passes as the Group argument.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
        sViewsWithIds.put(R.id.gAllPlayed, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMomentPlayedScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMomentPlayedScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into field order: 4 Group, 2 arrow, 5 list, 3 count text, 1 title
        // text; 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.torrino.halo.ui.view.recycler.RecyclerViewUserDetail) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognize the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so a first rebind pass is scheduled.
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
        // Every id is reported as set although nothing is stored, since the layout declares no
        // variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
