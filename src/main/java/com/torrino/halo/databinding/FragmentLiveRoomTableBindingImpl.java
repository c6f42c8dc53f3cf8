/*
 * Concrete binding for a layout of 42 views. The public constructor has mapBindings walk the
 * inflated tree into a 42-slot array, and the private constructor casts each slot into the fields
 * of FragmentLiveRoomTableBinding. No variables or observed fields are bound, so the other methods
 * only track one dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentLiveRoomTableBindingImpl extends FragmentLiveRoomTableBinding  {

    /**
     * Null because the layout is mapped without any included-layout table; mapBindings receives it
     * as that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 stays free for the root
        // view, so the 41 ids here fill slots 1 through 41.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tvFansGroup, 11);
        sViewsWithIds.put(R.id.tvRoomNotice, 12);
        sViewsWithIds.put(R.id.layoutRoomBgm, 13);
        sViewsWithIds.put(R.id.tvBgmRoom, 14);
        sViewsWithIds.put(R.id.viewSeatMaster, 15);
        sViewsWithIds.put(R.id.tableView, 16);
        sViewsWithIds.put(R.id.layoutLivePK, 17);
        sViewsWithIds.put(R.id.layoutMessage, 18);
        sViewsWithIds.put(R.id.tvPiaTitle, 19);
        sViewsWithIds.put(R.id.layoutPiaContent, 20);
        sViewsWithIds.put(R.id.viewTouch, 21);
        sViewsWithIds.put(R.id.bgmPlayerView, 22);
        sViewsWithIds.put(R.id.layoutRightBottom, 23);
        sViewsWithIds.put(R.id.viewOuH, 24);
        sViewsWithIds.put(R.id.viewRoomActivity, 25);
        sViewsWithIds.put(R.id.viewRoomBox, 26);
        sViewsWithIds.put(R.id.tvSleepBedBuyAll, 27);
        sViewsWithIds.put(R.id.layoutLiveSleep, 28);
        sViewsWithIds.put(R.id.layout_bottom, 29);
        sViewsWithIds.put(R.id.tv_edit_mock, 30);
        sViewsWithIds.put(R.id.ivPK, 31);
        sViewsWithIds.put(R.id.ivGift, 32);
        sViewsWithIds.put(R.id.ivMicro, 33);
        sViewsWithIds.put(R.id.ivVoice, 34);
        sViewsWithIds.put(R.id.tvSwitchScript, 35);
        sViewsWithIds.put(R.id.ivSeatApply, 36);
        sViewsWithIds.put(R.id.tvSitDownApply, 37);
        sViewsWithIds.put(R.id.tvSitUpBed, 38);
        sViewsWithIds.put(R.id.ivSetting, 39);
        sViewsWithIds.put(R.id.ivPKMatchFlag, 40);
        sViewsWithIds.put(R.id.viewHaloInput, 41);
    }

    public FragmentLiveRoomTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size: slot 0 for the root plus the 41 id slots above. mapBindings fills
        // each slot whose view id it finds under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRoomTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then the slots in the superclass parameter order, not
        // slot order. The RtcPlayerView in slot 22 comes first, and the root RelativeLayout from
        // slot 0 sits near the middle. A view of another type in a slot throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.activity.voice_room.player.RtcPlayerView) bindings[22]
            , (android.view.View) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (com.torrino.halo.ui.activity.voice_room.view.PiaContentView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torrino.halo.ui.view.LabelTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView) bindings[16]
            , (com.xin.marquee.text.view.MarqueeTextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.torrino.halo.ui.view.HaloRoomInputView) bindings[41]
            , (com.torrino.halo.ui.activity.voice_room.view.VoiceRoomOuHActivityView) bindings[24]
            , (com.torrino.halo.ui.view.RoomActivityView) bindings[25]
            , (com.torrino.halo.ui.view.RoomBoxView) bindings[26]
            , (com.torrino.halo.ui.activity.voice_room.view.VoiceRoomSeatView) bindings[15]
            , (android.view.View) bindings[21]
            );
        // Resets the plain tag of the root view, which held a marker from the inflated layout;
        // setRootTag then stores this binding on the root so later lookups from that view return
        // it.
        this.layoutVoiceRoomRoot.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only bit this class
                // sets, since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flag starts with
            // all bits set and invalidateAll then sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared: no expressions write to the views, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
