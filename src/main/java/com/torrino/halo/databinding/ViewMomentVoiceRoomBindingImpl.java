/*
 * Concrete binding for view_moment_voice_room, built from an array of top-level views. The
 * room-info frame is found by its binding tag, and the other ten views by id through a static map;
 * all eleven are handed to the abstract parent in field order. A single dirty bit is set at
 * construction and cleared when bindings execute, since no expressions are evaluated.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ViewMomentVoiceRoomBindingImpl extends ViewMomentVoiceRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 10; slot 0 is left for the one tagged view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvWaitingRoom, 1);
        sViewsWithIds.put(R.id.ivScriptCover, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivLock, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.tvNum, 6);
        sViewsWithIds.put(R.id.tvRoomType, 7);
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.ltGo, 9);
        sViewsWithIds.put(R.id.tvGoVoiceRoom, 10);
    }

    public ViewMomentVoiceRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eleven slots: one tagged view plus ten ids. super receives roots[0] as the binding's
        // root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewMomentVoiceRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are matched by their map number, not by parameter order; for example,
        // tvGoVoiceRoom comes from slot 10 and flRoomInfo from slot 0.
        super(bindingComponent, roots[0], 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only flRoomInfo carried a binding tag, so it is the only tag cleared; views found by id
        // keep any plain tags they already have.
        this.flRoomInfo.setTag(null);
        // Links this binding to each top-level view for later lookup through
        // DataBindingUtil.getBinding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It stays set, and hasPendingBindings reports true, until
                // executeBindings runs.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here, because no view property is set from data.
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
