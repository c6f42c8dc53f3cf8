/*
 * Concrete binding for the views that FragmentSudGameBinding exposes. mapBindings walks the
 * inflated tree and, guided by the static id table, puts the root LinearLayout in slot 0 and
 * eighteen id-tagged views in slots 1 to 18. The private constructor casts each slot and forwards
 * the views in the base constructor's parameter order, which differs from slot order. With no
 * variables or observable fields, the rebind cycle is a single dirty bit: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class FragmentSudGameBindingImpl extends FragmentSudGameBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order follows this table, not field order. For example, R.id.ivGift is put at 9, so
        // the constructor passes bindings[9] as its first view argument. Changing a number here
        // requires changing the matching index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutGameContainer, 1);
        sViewsWithIds.put(R.id.viewRoomInfo, 2);
        sViewsWithIds.put(R.id.tvAddRobot, 3);
        sViewsWithIds.put(R.id.tvEndGame, 4);
        sViewsWithIds.put(R.id.ivMore, 5);
        sViewsWithIds.put(R.id.ivVoice, 6);
        sViewsWithIds.put(R.id.ivMicro, 7);
        sViewsWithIds.put(R.id.tv_edit_mock, 8);
        sViewsWithIds.put(R.id.ivGift, 9);
        sViewsWithIds.put(R.id.viewTouch, 10);
        sViewsWithIds.put(R.id.viewMessage, 11);
        sViewsWithIds.put(R.id.tvRoomUserCount, 12);
        sViewsWithIds.put(R.id.tvDebugInfo, 13);
        sViewsWithIds.put(R.id.viewHaloInput, 14);
        sViewsWithIds.put(R.id.ivSudWaitingTips, 15);
        sViewsWithIds.put(R.id.viewRoomActivity, 16);
        sViewsWithIds.put(R.id.layoutSudRoot, 17);
        sViewsWithIds.put(R.id.layoutMessage, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSudGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: slot 0 for the root plus ids 1 to 18 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSudGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter list, so the indices jump
        // around; for example, layoutGameContainer comes from slot 1 and viewTouch from slot 10. A
        // view of another class at any of these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.torrino.halo.ui.view.HaloRoomInputView) bindings[14]
            , (com.torrino.halo.ui.view.GameMessageView) bindings[11]
            , (com.torrino.halo.ui.view.RoomActivityView) bindings[16]
            , (com.torrino.halo.ui.view.HaloRoomInfoView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the root, and the cast requires the layout's top view to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping comment, so setting it marks everything
                // stale. requestRebind then schedules executeBindings.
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
            // No variable is accepted: the method returns false for every id and drops the value.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count is 0, so there are no cases to handle, and false reports that
        // nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the flags are reset; since no expressions exist, no view is written.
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
