/*
 * Binds the item_dm_room layout. The constructor asks mapBindings for a sixteen-slot array built
 * from a static table of fifteen view ids, casts each slot to its view type in the parent's
 * parameter order, tags the root and schedules a first pass. The single data variable is accepted
 * through its BR id or setData, and it is only stored. mDirtyFlags is the shared dirty state,
 * guarded by this object's lock: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings, which has no view expressions, just clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.BR;
import com.torrino.halo.R;

public class ItemDmRoomBindingImpl extends ItemDmRoomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 15 in table order; for example, R.id.btn_join is 12 and R.id.ivD is
        // 15. Slot 0 is the root LinearLayout, giving 16 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.voice_view, 2);
        sViewsWithIds.put(R.id.view_dm_info, 3);
        sViewsWithIds.put(R.id.iv_dm_gender, 4);
        sViewsWithIds.put(R.id.tvDmName, 5);
        sViewsWithIds.put(R.id.tvDmSignature, 6);
        sViewsWithIds.put(R.id.tvRoomName, 7);
        sViewsWithIds.put(R.id.tv_dm_wait, 8);
        sViewsWithIds.put(R.id.tv_diamond_price, 9);
        sViewsWithIds.put(R.id.tvDiamondPrice2, 10);
        sViewsWithIds.put(R.id.ivCouponPrice, 11);
        sViewsWithIds.put(R.id.btn_join, 12);
        sViewsWithIds.put(R.id.iv_room_lock, 13);
        sViewsWithIds.put(R.id.iv_charter_room, 14);
        sViewsWithIds.put(R.id.ivD, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDmRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Index order differs from argument order: btnJoin is bindings[12], ivCharterRoom is
     * bindings[14] and ivCover is bindings[1].
     */
    private ItemDmRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.torrino.halo.ui.view.DmInfoView) bindings[3]
            , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2L, the flag mapped to null in the listing below, and replaces
                // the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Because the flags field starts with every bit set, this is true from construction until
     * executeBindings zeroes it.
     */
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
        // A non-DmBean value for BR.data throws ClassCastException, and every other id returns
        // false.
        if (BR.data == variableId) {
            setData((com.torrino.halo.bean.DmBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.bean.DmBean Data) {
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
        // Swapping the flags out under the lock means an invalidateAll that races with this call
        // stays pending for the next pass.
        synchronized(this) {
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
