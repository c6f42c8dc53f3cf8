/*
 * Binds the views of one dialog item layout by id and exposes them through its superclass, with no
 * data expressions to evaluate. The public constructor runs mapBindings to fill an eight-slot
 * array, and the private constructor casts each slot into the superclass. It then tags the root
 * and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock: invalidating sets bit 0x1 and requests a rebind, and
 * executing only clears it.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopClubMallItemBindingImpl extends PopClubMallItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the tagged root, so
        // these ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.ivBg, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.ivIcon, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.tvName, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.tvValidTime, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.tvDesc, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvPrice, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tvBuy, 7);
    }

    public PopClubMallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root slot plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopClubMallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the index sViewsWithIds assigned, not in registration order; for
        // example slot 7 is the view with id tvBuy and slot 5 the one with id tvDesc.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag data binding used to locate the root, then stores this binding on the
        // root view so it can be looked up from that view later.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Field initializers run after the superclass constructor returns, so mDirtyFlags already
        // holds its all-ones default here; this call replaces it with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines; hasPendingBindings treats any nonzero
                // value as pending.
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
        // Accepts any variable id and reports it as handled without storing anything, as this
        // class keeps no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind; the constructor
        // registered zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, executing only resets the flags, so hasPendingBindings returns
        // false until the next invalidateAll.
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
