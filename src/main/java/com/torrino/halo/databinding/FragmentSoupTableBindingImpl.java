/*
 * Concrete binding for fragment_soup_table. The public constructor walks the inflated tree once
 * and fills a thirty-four-slot array, with the root LinearLayout in slot 0 and thirty-three mapped
 * views in slots 1 to 33. The private constructor casts each slot and passes it to the parent in
 * the parent's parameter order, which differs from slot order. No variables or observed fields
 * exist, so the remaining methods only track a pending-rebind flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it, each under the instance lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class FragmentSoupTableBindingImpl extends FragmentSoupTableBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a unique slot from 1 to 33. Slot 0 is kept for the root, and a new
        // view added here needs the next free slot plus a larger array size in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dm_seat_view, 1);
        sViewsWithIds.put(R.id.layout_seat_left, 2);
        sViewsWithIds.put(R.id.layout_seat_right, 3);
        sViewsWithIds.put(R.id.rc_waiting, 4);
        sViewsWithIds.put(R.id.viewRoomBox, 5);
        sViewsWithIds.put(R.id.view_message, 6);
        sViewsWithIds.put(R.id.layout_table, 7);
        sViewsWithIds.put(R.id.iv_table, 8);
        sViewsWithIds.put(R.id.iv_voice, 9);
        sViewsWithIds.put(R.id.iv_voice_effect, 10);
        sViewsWithIds.put(R.id.layout_voice_effect_shadow, 11);
        sViewsWithIds.put(R.id.tv_before_game_button, 12);
        sViewsWithIds.put(R.id.iv_micro, 13);
        sViewsWithIds.put(R.id.tv_waiting_count, 14);
        sViewsWithIds.put(R.id.viewRoomActivity, 15);
        sViewsWithIds.put(R.id.view_script_cover, 16);
        sViewsWithIds.put(R.id.bannerCenter, 17);
        sViewsWithIds.put(R.id.ivCenterShadow, 18);
        sViewsWithIds.put(R.id.iv_fans_no_medal, 19);
        sViewsWithIds.put(R.id.viewFansMedal, 20);
        sViewsWithIds.put(R.id.ivTableShadow, 21);
        sViewsWithIds.put(R.id.bannerTop, 22);
        sViewsWithIds.put(R.id.ivTopShadow, 23);
        sViewsWithIds.put(R.id.ivHolder, 24);
        sViewsWithIds.put(R.id.iv_minimize, 25);
        sViewsWithIds.put(R.id.iv_setting, 26);
        sViewsWithIds.put(R.id.tv_waiting_more, 27);
        sViewsWithIds.put(R.id.tv_edit_mock, 28);
        sViewsWithIds.put(R.id.view_waiting_area, 29);
        sViewsWithIds.put(R.id.iv_gift, 30);
        sViewsWithIds.put(R.id.layout_medal, 31);
        sViewsWithIds.put(R.id.viewEmoji, 32);
        sViewsWithIds.put(R.id.layoutBottom, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSoupTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 equals the root slot plus the thirty-three mapped ids. It must stay one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentSoupTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, the
        // first argument, bannerCenter, comes from slot 17, and the third, dmSeatView, comes from
        // slot 1. Adjacent ImageView casts such as slots 9 and 10 for ivVoice and ivVoiceEffect
        // have to stay aligned with their parameters, because a swap would not be caught at
        // runtime.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[17]
            , (com.stx.xhb.androidx.XBanner) bindings[22]
            , (com.torrino.halo.ui.view.GameSeatView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (com.torrino.halo.ui.activity.emoji.view.EmojiView) bindings[32]
            , (com.torrino.halo.ui.activity.fans.view.FansMedalView) bindings[20]
            , (com.torrino.halo.ui.view.GameMessageView) bindings[6]
            , (com.torrino.halo.ui.view.RoomActivityView) bindings[15]
            , (com.torrino.halo.ui.view.RoomBoxView) bindings[5]
            , (com.torrino.halo.ui.view.SoupCoverView) bindings[16]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag left on the root during inflation, then records this
        // binding on root so it can be fetched from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only defined flag. Any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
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
            // No variables are declared in this layout, so every id returns false.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so no field change
        // ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock is what ends the pending state. No view values
            // are written.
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
