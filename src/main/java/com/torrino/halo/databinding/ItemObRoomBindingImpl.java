/*
 * Concrete binding for item_ob_room. The constructor gathers eleven views by id into an array,
 * passes them to the parent, tags the root and schedules a first bind through invalidateAll. One
 * long, mDirtyFlags, which is only read or written inside synchronized(this), records pending
 * work. invalidateAll sets it, hasPendingBindings reads it and executeBindings takes and clears
 * it. setData and setVariable store the ObRoom in mData and leave the flags unchanged.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.BR;
import com.torrino.halo.R;

public class ItemObRoomBindingImpl extends ItemObRoomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this order, not the field order: ivColorBG is slot 1 and ltPlaying
        // slot 11. Two entries use the underscore ids iv_dm_gender and iv_room_lock.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivColorBG, 1);
        sViewsWithIds.put(R.id.tvRoomName, 2);
        sViewsWithIds.put(R.id.tvDmName, 3);
        sViewsWithIds.put(R.id.iv_dm_gender, 4);
        sViewsWithIds.put(R.id.tvRoomHot, 5);
        sViewsWithIds.put(R.id.iv_room_lock, 6);
        sViewsWithIds.put(R.id.ivDmLevel, 7);
        sViewsWithIds.put(R.id.ivDmAvatar, 8);
        sViewsWithIds.put(R.id.tvProgress, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.ltPlaying, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemObRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root in slot 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemObRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slots are taken out of sequence:
        // ivDmAvatar gets bindings[8], ltPlaying bindings[11] and tvRoomName bindings[2]. Adding a
        // view means adding a table entry, raising the count passed to mapBindings, and placing
        // the slot in this list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root so the
        // view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit named null in the flag mapping below, used for a full rebind. It
                // overwrites the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it during construction.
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
        // Matches only the data id. A value that is not an ObRoom throws a ClassCastException at
        // the cast, and other ids return false.
        if (BR.data == variableId) {
            setData((com.torrino.halo.ui.activity.ob.ObScriptBean.ObRoom) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.ui.activity.ob.ObScriptBean.ObRoom Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this swap, hasPendingBindings is false until invalidateAll sets a bit again.
            dirtyFlags = mDirtyFlags;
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
