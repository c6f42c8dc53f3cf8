/*
 * Concrete binding for the recommend-room item. One mapBindings pass collects eleven id-tagged
 * views and the root CardView, and the constructor passes them to the parent in field order.
 * Unlike layouts that keep a separate private root field, here the root is itself the public
 * cardView field. The binding has no variables, so its dirty flag only records that a rebind is
 * pending, and executeBindings just resets it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemRecommendRoomBindingImpl extends ItemRecommendRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 hold these ids and slot 0 holds the root, which gives the array size of 12
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_room_id, 2);
        sViewsWithIds.put(R.id.tv_waiting, 3);
        sViewsWithIds.put(R.id.tv_script_name, 4);
        sViewsWithIds.put(R.id.iv_dm_gender, 5);
        sViewsWithIds.put(R.id.iv_room_lock, 6);
        sViewsWithIds.put(R.id.tv_dm_name, 7);
        sViewsWithIds.put(R.id.tv_script_price, 8);
        sViewsWithIds.put(R.id.tvOriginPrice, 9);
        sViewsWithIds.put(R.id.tvPriceUnit, 10);
        sViewsWithIds.put(R.id.ivActivityFlag, 11);
    }

    public ItemRecommendRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRecommendRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes cardView. The remaining arguments follow the
        // parent's parameter order; for example, ivActivityFlag comes from slot 11.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.torrino.halo.ui.view.StrikeTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // cardView is the root, so setting its tag to null here prepares it for setRootTag.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a single flag covers the whole layout. requestRebind
                // then schedules executeBindings.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
