/*
 * Fills HeaderNodmWaitingBinding's seven view fields from one pass over the inflated header.
 * sViewsWithIds gives each view ID a slot from 1 to 7, and mapBindings returns an array of 8 with
 * the root LinearLayout in slot 0. The private constructor casts each slot to its field type. The
 * dirty-flag methods carry only a full-refresh bit, because the layout has no variables.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class HeaderNodmWaitingBindingImpl extends HeaderNodmWaitingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are fixed here and read by index in the constructor. Adding a view means a
        // new slot, a larger count in mapBindings and a new constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewNoDmHeaderRoot, 1);
        sViewsWithIds.put(R.id.rvRecommendList, 2);
        sViewsWithIds.put(R.id.editSearch, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvPlayaNum, 6);
        sViewsWithIds.put(R.id.tvRecommendLabel, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HeaderNodmWaitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is slot 0 for the root plus slots 1 to 7 from the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HeaderNodmWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments match the parent's alphabetical parameters: editSearch is slot 3, ivAvatar
        // 5, rvRecommendList 2, tvName 4, tvPlayaNum 6, tvRecommendLabel 7 and viewNoDmHeaderRoot
        // 1. A slot holding a different view class would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.ClearEditText) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.torrino.halo.ui.view.recycler.RecyclerViewHome) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is no longer needed once the slots are filled. Clearing it lets
        // setRootTag reuse the tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit. It stays set until executeBindings runs, so
                // hasPendingBindings reports true during that time.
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
            // No variable can be set on this header, so every id returns false.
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
        synchronized(this) {
            // The flags are taken and reset atomically under the lock. The copy then goes unused,
            // because no view here is driven by an expression.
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
