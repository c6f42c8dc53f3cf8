/*
 * Wires the fragment_game_playing views into the fields of FragmentGamePlayingBinding and accepts
 * a GameViewModel through one variable id. A static table gives each of 25 view ids a slot.
 * mapBindings fills a 26-slot array from the root, and the private constructor casts each slot
 * into the matching superclass parameter. A model set through setVariable or setData is only
 * stored. Dirty flags, guarded by the instance lock, are set by invalidateAll and cleared by
 * executeBindings, which evaluates nothing.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class FragmentGamePlayingBindingImpl extends FragmentGamePlayingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (layoutTable), so the 25 ids take slots 1 to 25 and mapBindings needs
        // 26 slots. Slot numbers follow this table, not field order: cluesPublicView is slot 1 and
        // cluesPrivateView is slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clues_public_view, 1);
        sViewsWithIds.put(R.id.clues_private_view, 2);
        sViewsWithIds.put(R.id.ivObPrivate, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.view_seat_mine, 5);
        sViewsWithIds.put(R.id.layout_script, 6);
        sViewsWithIds.put(R.id.itv_script, 7);
        sViewsWithIds.put(R.id.view_script_unread, 8);
        sViewsWithIds.put(R.id.itv_channel, 9);
        sViewsWithIds.put(R.id.itv_note, 10);
        sViewsWithIds.put(R.id.view_goods, 11);
        sViewsWithIds.put(R.id.itv_game_prop, 12);
        sViewsWithIds.put(R.id.view_game_prop, 13);
        sViewsWithIds.put(R.id.tv_edit_mock, 14);
        sViewsWithIds.put(R.id.iv_gift, 15);
        sViewsWithIds.put(R.id.tv_playing_game_button, 16);
        sViewsWithIds.put(R.id.ivVoiceChangeTips, 17);
        sViewsWithIds.put(R.id.layout_bottom_ob, 18);
        sViewsWithIds.put(R.id.layout_medal_ob, 19);
        sViewsWithIds.put(R.id.iv_fans_no_medal_ob, 20);
        sViewsWithIds.put(R.id.view_fans_medal_ob, 21);
        sViewsWithIds.put(R.id.tv_edit_mock_ob, 22);
        sViewsWithIds.put(R.id.iv_gift_ob, 23);
        sViewsWithIds.put(R.id.tv_count_ob, 24);
        sViewsWithIds.put(R.id.view_dm_follow, 25);
    }

    public FragmentGamePlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to build the slot array, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentGamePlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical parameter order, each cast from its
        // table slot. For example, itvChannel is registered at 9 and read from bindings[9]. A slot
        // holding another view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.CluesCardView) bindings[2]
            , (com.torrino.halo.ui.view.CluesView) bindings[1]
            , (com.torrino.halo.ui.view.IconTextView) bindings[9]
            , (com.torrino.halo.ui.view.IconTextView) bindings[12]
            , (com.torrino.halo.ui.view.IconTextView) bindings[10]
            , (com.torrino.halo.ui.view.IconTextView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (com.torrino.halo.ui.view.DMFollowView) bindings[25]
            , (com.torrino.halo.ui.activity.fans.view.FansMedalView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (com.torrino.halo.ui.view.GameSeatView) bindings[5]
            );
        // Clears the tag that mapBindings read from the root, freeing it for other use.
        this.layoutTable.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Sets the initial dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (value 2). Any nonzero value makes hasPendingBindings return true
                // until executeBindings runs.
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
        // Only id 1 is accepted. The value is cast to GameViewModel, so another type throws
        // ClassCastException, while null passes and clears the stored model. Every other id
        // returns false.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.GameViewModel Data) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, and
        // executeBindings reads nothing from the model.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Has no expressions to run, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
