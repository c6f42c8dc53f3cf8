/*
 * Concrete binding for the live-room layout that is built from an array of root views, with
 * roots[0] used as the binding's root. mapBindings fills 8 slots: slot 0 is the CardView, slot 1 a
 * plain View, and slots 2–7 are the views listed by id. There are no variables, observed fields or
 * includes, so state is one dirty flag that a binding pass clears.
 */
package com.torrino.halo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMomentLiveRoomBindingImpl extends ViewMomentLiveRoomBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because no layouts are included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.ivRoomCover, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.tvRoomTheme, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.tvRoomName, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.ivAnchorAvatar, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvAnchorName, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tvGoLiveRoom, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;

    public ViewMomentLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 slots: 0 and 1 are views without ids, and 2–7 come from the id table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewMomentLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root and bindings[0] becomes clLiveRoom. The casts follow
        // the superclass parameter order, so the slots are read as 0, 5, 2, 6, 7, 4, 3.
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The two views mapped without ids have their tags cleared once their slots are filled.
        this.clLiveRoom.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // The array overload tags every root in roots with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It stays set until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted because the layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
