/*
 * Concrete binding for the waiting-song item. A static table gives each of the fourteen ids a
 * slot, and mapBindings fills an array of fifteen with the root at slot 0. The constructor then
 * casts each slot into the parent's fields. After tagging the root, it sets the single
 * invalidate-all bit and requests a rebind. With no variables in the layout, onFieldChange reports
 * no change and executeBindings only clears that bit, so all view content is set from outside.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLiveSongWaitingBindingImpl extends ItemLiveSongWaitingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 here are the indexes the constructor reads back, so reordering an id means
        // changing its bindings[] index below too.
        sViewsWithIds.put(com.torrino.halo.R.id.tvIndex, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.ltPlaying, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.ivSingerAvatar, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.tvSingerName, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.ivSingerLevel, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvLocation, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tvSongName, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.ivSongAdd, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.tvBossLabel, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.ivBossAdd, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.itvBossInfo, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.ivTopSong, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.ivMicroSong, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.ivDeleteSong, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLiveSongWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemLiveSongWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class at its slot. For example, slot 2 must be a
        // LottieAnimationView and slot 5 a LiveLevelView, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.IconTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.torrino.halo.ui.view.LiveLevelView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed by mapBindings and is cleared now.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the invalidate-all bit in the mapping below.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once this pass has
            // run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
