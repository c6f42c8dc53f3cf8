/*
 * Fills a fifteen-slot array through mapBindings with the root LinearLayout and fourteen id-tagged
 * views. It casts each slot to its view type for ItemGroupWaitingBinding's constructor, then arms
 * the dirty flags. A WaitingRoom arrives through setVariable or setData and is only stored.
 * mDirtyFlags, guarded by the instance lock, is what hasPendingBindings reports and
 * executeBindings clears.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.BR;
import com.torrino.halo.R;

public class ItemGroupWaitingBindingImpl extends ItemGroupWaitingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the fourteen ids fill slots 1 to 14. Adding an id means growing
        // the size 15 passed to mapBindings and adding a constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScriptName, 1);
        sViewsWithIds.put(R.id.tv_waiting, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
        sViewsWithIds.put(R.id.tvDmName, 4);
        sViewsWithIds.put(R.id.iv_dm_gender, 5);
        sViewsWithIds.put(R.id.tvScriptPrice, 6);
        sViewsWithIds.put(R.id.ivScriptType, 7);
        sViewsWithIds.put(R.id.iv_charter_room, 8);
        sViewsWithIds.put(R.id.ivProLimit, 9);
        sViewsWithIds.put(R.id.ivScriptCover, 10);
        sViewsWithIds.put(R.id.ivDmAvatar, 11);
        sViewsWithIds.put(R.id.ivDmLevel, 12);
        sViewsWithIds.put(R.id.tvOriginPrice, 13);
        sViewsWithIds.put(R.id.ivCouponPrice, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGroupWaitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemGroupWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, ivCharterRoom is
        // slot 8, ivDmAvatar is slot 11, tvScriptName is slot 1, and the last two, tvOriginPrice
        // and ivCouponPrice, are slots 13 and 14. A mismatch between a slot's view and its cast
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) drops the root's tag once mapBindings has read it. setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, not flag 0 for data. Any nonzero value is enough for
                // hasPendingBindings to return true.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            // Throws ClassCastException if variable is not a WaitingRoom. A null passes the cast
            // and clears mData.
            setData((com.torrino.halo.bean.WaitingRoom) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.bean.WaitingRoom Data) {
        this.mData = Data;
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
            dirtyFlags = mDirtyFlags;
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
