/*
 * Concrete binding for clude_user_detail_card: a static id-to-slot table guides mapBindings in
 * collecting the eleven id'd views plus the root into a twelve-slot array, and the private
 * constructor casts each slot into its base-class field. No variables or observable fields exist,
 * so executeBindings only clears the dirty flag and changes no view. Access to mDirtyFlags is
 * guarded by the instance lock, keeping invalidateAll, hasPendingBindings and executeBindings
 * consistent across threads.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CludeUserDetailCardBindingImpl extends CludeUserDetailCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 goes to the root LinearLayout (preStatus); these eleven ids take slots 1 to 11,
        // giving the count of 12 below.
        sViewsWithIds.put(R.id.dm_status, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_script_name, 4);
        sViewsWithIds.put(R.id.iv_room_lock, 5);
        sViewsWithIds.put(R.id.room_id, 6);
        sViewsWithIds.put(R.id.tv_dm_wait, 7);
        sViewsWithIds.put(R.id.civ_dm_avatar, 8);
        sViewsWithIds.put(R.id.tv_dm_name, 9);
        sViewsWithIds.put(R.id.btn_join, 10);
        sViewsWithIds.put(R.id.rv_player, 11);
    }

    public CludeUserDetailCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CludeUserDetailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slots jump: btnJoin
        // is 10, cardView 2, civDmAvatar 8, dmStatus 1, ivCover 3, ivRoomLock 5, preStatus 0,
        // roomId 6, rvPlayer 11, tvDmName 9, tvDmWait 7, tvScriptName 4; each index must match the
        // table or the cast fails.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (CardView) bindings[2]
            , (CircleImageView) bindings[8]
            , (TextView) bindings[1]
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // preStatus is the root, so its plain tag is cleared here, and setRootTag then stores this
        // binding on it for later bind calls.
        this.preStatus.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for a full rebind here.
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
        // Any id is accepted and nothing is kept, since this layout has no variables.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
