/*
 * Connects one inflated layout to typed view fields and one view-model variable. A static table
 * maps each view ID to a slot in an 18-element array, and mapBindings fills that array from the
 * view tree. The private constructor passes slots 1 to 17 to the parent's fields and keeps slot 0
 * as the root LinearLayout. The dirty-flag long records pending work: invalidateAll and setData
 * set bits and request a rebind, and executeBindings clears them, so hasPendingBindings is true
 * only between a change and the next bind.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivitySoupBindingImpl extends ActivitySoupBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource IDs and values are slots in the bindings array; mapBindings uses it
     * to put each found view at its slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots begin at 1 because slot 0 holds the root view, which has no entry here.
        sViewsWithIds.put(com.torrino.halo.R.id.layout_table, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.layout_clue, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.layout_fans_group, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.layout_gift, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.layout_message, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.ivGuide, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.viewPlatform, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.viewRoomMessagePlayer, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.layoutEntrance, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.viewGiftPayMessage, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.viewGiftFreeMessage, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.viewConfessionAnim, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.viewBlindBoxRedPackage, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.fivFirstScript, 14);
        sViewsWithIds.put(com.torrino.halo.R.id.lottieGift, 15);
        sViewsWithIds.put(com.torrino.halo.R.id.svgaGift, 16);
        sViewsWithIds.put(com.torrino.halo.R.id.lottiePropCmd, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySoupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the 17 mapped slots plus slot 0 for the root; a new ID in the table needs
        // this number raised or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySoupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // bindings[14] comes first because the first parameter is the FloatingImageView. A local
        // field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.FloatingImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (com.torrino.halo.ui.activity.gift.view.BlindBoxRedPackageView) bindings[13]
            , (com.torrino.halo.ui.view.ConfessionAnimView) bindings[12]
            , (com.torrino.halo.ui.activity.gift.view.GiftMessageView) bindings[11]
            , (com.torrino.halo.ui.activity.gift.view.GiftMessageView) bindings[10]
            , (com.torrino.halo.ui.activity.voice_room.view.PlatformMessageView) bindings[7]
            , (com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer) bindings[8]
            );
        // Clearing the root's tag removes the layout tag that mapBindings used to find it, and
        // setRootTag then records this binding on the root so it can be found from that view
        // later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping below, 0x2L is flag 1; assignment, not OR, replaces any
                // earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // lead to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor as every writer of mDirtyFlags, so a flag set on another thread
        // is seen here.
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
        // Only BR.data is accepted; any other ID returns false so the caller knows this binding
        // has no such variable.
        if (BR.data == variableId) {
            setData((com.torrino.halo.viewmodel.SoupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.viewmodel.SoupViewModel Data) {
        // The field is written before the dirty bit so a rebind triggered by the bit sees the new
        // view model.
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits already pending; after invalidateAll the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the data property changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits so hasPendingBindings returns false; no view values are set
            // here.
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
