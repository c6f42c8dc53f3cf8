/*
 * Builds the concrete binding for fragment_live_room_song by finding every view of the inflated
 * tree in one pass and handing them to FragmentLiveRoomSongBinding's constructor. A static table
 * maps each view id to a slot in the array that mapBindings fills, with slot 0 kept for the root,
 * and the private constructor casts each slot to its field's type. No variable or expression is
 * held, so the dirty-flag cycle (invalidateAll sets a flag, requestRebind schedules
 * executeBindings, which clears it) never writes to a view. The flags field is read and written
 * only inside synchronized(this) blocks.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class FragmentLiveRoomSongBindingImpl extends FragmentLiveRoomSongBinding  {

    /**
     * No layout is pulled in through an include, so mapBindings receives null for the
     * included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot numbers in the bindings array; ids absent from this table get
     * no slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; the highest slot, 37, plus one gives the
        // 38 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dotView, 1);
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.layoutRoomInfo, 3);
        sViewsWithIds.put(R.id.ivAnchorAvatar, 4);
        sViewsWithIds.put(R.id.ltvAnchorInfo, 5);
        sViewsWithIds.put(R.id.tvTopFollow, 6);
        sViewsWithIds.put(R.id.viewEmptyHolder, 7);
        sViewsWithIds.put(R.id.rvOnlineUser, 8);
        sViewsWithIds.put(R.id.tvRoomHot, 9);
        sViewsWithIds.put(R.id.ivMore, 10);
        sViewsWithIds.put(R.id.tvRoomNotice, 11);
        sViewsWithIds.put(R.id.ivHallBG, 12);
        sViewsWithIds.put(R.id.viewSeatMaster, 13);
        sViewsWithIds.put(R.id.viewSeatBoss, 14);
        sViewsWithIds.put(R.id.viewSeatPlaying, 15);
        sViewsWithIds.put(R.id.itvPlayingHolder, 16);
        sViewsWithIds.put(R.id.tableView, 17);
        sViewsWithIds.put(R.id.tvCurrentSongName, 18);
        sViewsWithIds.put(R.id.itvSongBookList, 19);
        sViewsWithIds.put(R.id.itvSongWaitingList, 20);
        sViewsWithIds.put(R.id.layoutMessage, 21);
        sViewsWithIds.put(R.id.layoutRightBottom, 22);
        sViewsWithIds.put(R.id.viewOuH, 23);
        sViewsWithIds.put(R.id.viewRoomActivity, 24);
        sViewsWithIds.put(R.id.viewRoomBox, 25);
        sViewsWithIds.put(R.id.viewTouch, 26);
        sViewsWithIds.put(R.id.layout_bottom, 27);
        sViewsWithIds.put(R.id.tv_edit_mock, 28);
        sViewsWithIds.put(R.id.ivGift, 29);
        sViewsWithIds.put(R.id.ivMicro, 30);
        sViewsWithIds.put(R.id.ivVoice, 31);
        sViewsWithIds.put(R.id.ivSeatApply, 32);
        sViewsWithIds.put(R.id.tvSitDownApply, 33);
        sViewsWithIds.put(R.id.tvSongBook, 34);
        sViewsWithIds.put(R.id.ivSetting, 35);
        sViewsWithIds.put(R.id.viewHaloInput, 36);
        // Example: R.id.flSongContainer maps to slot 37, and the private constructor casts
        // bindings[37] to FrameLayout for the flSongContainer field; a view added here also needs
        // the count of 38 raised and its cast added to the constructor.
        sViewsWithIds.put(R.id.flSongContainer, 37);
    }

    public FragmentLiveRoomSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array of 38 slots with each
        // found view in place; its result goes straight into this() because Java allows no
        // statement before a constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRoomSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // bindings[1] (dotView), the second bindings[37] (flSongContainer), and
        // layoutVoiceRoomRoot takes bindings[0]. The 0 means no observable local field is tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[37]
            , (com.torrino.halo.ui.view.IconTextView) bindings[16]
            , (com.torrino.halo.ui.view.IconTextView) bindings[19]
            , (com.torrino.halo.ui.view.IconTextView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torrino.halo.ui.view.LabelTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.torrino.halo.ui.view.HaloRoomInputView) bindings[36]
            , (com.torrino.halo.ui.activity.voice_room.view.VoiceRoomOuHActivityView) bindings[23]
            , (com.torrino.halo.ui.view.RoomActivityView) bindings[24]
            , (com.torrino.halo.ui.view.RoomBoxView) bindings[25]
            , (com.torrino.halo.ui.activity.voice_room.view.VoiceRoomSeatView) bindings[14]
            , (com.torrino.halo.ui.activity.voice_room.view.VoiceRoomSeatView) bindings[13]
            , (com.torrino.halo.ui.activity.voice_room.view.VoiceRoomSeatView) bindings[15]
            , (android.view.View) bindings[26]
            );
        // Clears the root view's tag now that mapBindings has read it.
        this.layoutVoiceRoomRoot.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any non-zero value means
                // a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs: the field starts with all bits
            // set and invalidateAll then sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value, stores nothing and reports true, since this class
        // keeps no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    /**
     * With no expressions to evaluate, a bind pass only resets the flags to 0, which turns
     * hasPendingBindings false; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
