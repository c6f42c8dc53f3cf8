/*
 * Supplies the concrete game table binding. It maps the inflated layout into a 39-slot array,
 * hands the views to the parent constructor and accepts the GameViewModel. A static table gives
 * each tagged view id a slot from 1 to 38, with slot 0 for the root layout. setVariable routes
 * variable id 1 to setData, which only records the model. Dirty state lives in mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, all under the
 * object's lock.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.GameViewModel;

public class FragmentGameTableBindingImpl extends FragmentGameTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indexes read in the private constructor. For example,
        // dm_seat_view goes to slot 17, and bindings[17] is cast to GameSeatView as the first view
        // argument, which becomes dmSeatView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dot_view, 1);
        sViewsWithIds.put(R.id.tv_room_name, 2);
        sViewsWithIds.put(R.id.iv_room_lock, 3);
        sViewsWithIds.put(R.id.tv_reverse_role, 4);
        sViewsWithIds.put(R.id.tv_waiting, 5);
        sViewsWithIds.put(R.id.tv_ob_flag, 6);
        sViewsWithIds.put(R.id.tv_script_name, 7);
        sViewsWithIds.put(R.id.tv_stage_name, 8);
        sViewsWithIds.put(R.id.layout_setting, 9);
        sViewsWithIds.put(R.id.iv_voice_effect, 10);
        sViewsWithIds.put(R.id.iv_micro, 11);
        sViewsWithIds.put(R.id.iv_voice, 12);
        sViewsWithIds.put(R.id.iv_minimize, 13);
        sViewsWithIds.put(R.id.iv_setting, 14);
        sViewsWithIds.put(R.id.iv_table, 15);
        sViewsWithIds.put(R.id.view_script_cover, 16);
        sViewsWithIds.put(R.id.dm_seat_view, 17);
        sViewsWithIds.put(R.id.layout_seat_left, 18);
        sViewsWithIds.put(R.id.layout_seat_right, 19);
        sViewsWithIds.put(R.id.view_message, 20);
        sViewsWithIds.put(R.id.tv_charter_info, 21);
        sViewsWithIds.put(R.id.viewEmoji, 22);
        sViewsWithIds.put(R.id.viewRoomBox, 23);
        sViewsWithIds.put(R.id.viewRoomActivity, 24);
        sViewsWithIds.put(R.id.layout_waiting_area, 25);
        sViewsWithIds.put(R.id.view_waiting_area, 26);
        sViewsWithIds.put(R.id.tv_waiting_count, 27);
        sViewsWithIds.put(R.id.rc_waiting, 28);
        sViewsWithIds.put(R.id.tv_waiting_more, 29);
        sViewsWithIds.put(R.id.layout_bottom, 30);
        sViewsWithIds.put(R.id.layout_medal, 31);
        sViewsWithIds.put(R.id.iv_fans_no_medal, 32);
        sViewsWithIds.put(R.id.view_fans_medal, 33);
        sViewsWithIds.put(R.id.tv_edit_mock, 34);
        sViewsWithIds.put(R.id.iv_gift, 35);
        sViewsWithIds.put(R.id.tv_before_game_button, 36);
        sViewsWithIds.put(R.id.tv_progress, 37);
        sViewsWithIds.put(R.id.layout_voice_effect_shadow, 38);
    }

    public FragmentGameTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length: slots 1 to 38 from the table plus slot 0 for the root. No
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentGameTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list, not slot order. For example, the
        // seventeenth view argument, bindings[0], becomes layoutTable.
        super(bindingComponent, root, 0
                , (com.torrino.halo.ui.view.GameSeatView) bindings[17]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (com.torrino.halo.ui.activity.emoji.view.EmojiView) bindings[22]
                , (com.torrino.halo.ui.activity.fans.view.FansMedalView) bindings[33]
                , (com.torrino.halo.ui.view.GameMessageView) bindings[20]
                , (com.torrino.halo.ui.view.RoomActivityView) bindings[24]
                , (com.torrino.halo.ui.view.RoomBoxView) bindings[23]
                , (com.torrino.halo.ui.view.ScriptCoverView) bindings[16]
                , (android.view.View) bindings[26]
        );
        // Clears the root layout's tag, then tags root with this binding so the binding can be
        // found from the view. invalidateAll follows so that a first pass is scheduled.
        this.layoutTable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2. Only the fact that the value is nonzero matters, since executeBindings
            // checks no bits before clearing them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.GameViewModel) variable);
        }
        else {
            // Any other id is left unset and reported with false, so a caller can tell it was not
            // taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable GameViewModel data) {
        // Only stores the reference: it sets no dirty bit and does not call requestRebind.
        // executeBindings reads nothing from mData either, so a new model changes no view here;
        // getData simply returns it.
        this.mData = data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so this is never asked to react.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass evaluates no expressions; it only resets the flags so that hasPendingBindings
        // turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll runs after this initializer and
     * replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
