/*
 * Concrete binding for activity_live_room: it finds every id-bearing view in one pass over an
 * inflated tree and hands them to the abstract parent, with no data expressions to evaluate. A
 * static table maps each view id to a slot in an array that mapBindings fills, and the private
 * constructor casts each slot to its declared type before passing it up. The layout binds no
 * variables and no observable fields, so the rebind cycle only moves a dirty flag: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding {

    /**
     * The layout has no included layouts that need bindings of their own, so mapBindings receives
     * null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block before any instance exists; keys are view ids and values are
     * array slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is reserved for the root, so view slots start at 1; the highest slot, 19, is why
        // the array below has 20 entries.
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.layout_table, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.layout_ktv, 4);
        sViewsWithIds.put(R.id.layout_music_list, 5);
        sViewsWithIds.put(R.id.layout_fans_group, 6);
        sViewsWithIds.put(R.id.layout_gift, 7);
        sViewsWithIds.put(R.id.layout_gift_player, 8);
        sViewsWithIds.put(R.id.view_gift_pay_message, 9);
        sViewsWithIds.put(R.id.view_gift_free_message, 10);
        sViewsWithIds.put(R.id.viewBlindBoxRedPackage, 11);
        sViewsWithIds.put(R.id.viewRoomMessagePlayer, 12);
        sViewsWithIds.put(R.id.viewPlatform, 13);
        sViewsWithIds.put(R.id.iv_guide, 14);
        sViewsWithIds.put(R.id.layoutEntrance, 15);
        sViewsWithIds.put(R.id.lottie_gift, 16);
        sViewsWithIds.put(R.id.svga_gift, 17);
        sViewsWithIds.put(R.id.viewConfessionAnim, 18);
        sViewsWithIds.put(R.id.lottie_prop_cmd, 19);
    }
    /**
     * The root RelativeLayout from slot 0; it is not in the id table, so this field is the
     * binding's only reference to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns 20 entries, placing each view
        // whose id is in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not the parameter order: R.id.ivBg maps to 1, so bindings[1]
        // becomes the first view argument, while layoutTable comes from slot 2 but is the tenth. A
        // layout view of a different type would fail its cast here.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.HaloImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
            , (com.torrino.halo.ui.activity.gift.view.BlindBoxRedPackageView) bindings[11]
            , (com.torrino.halo.ui.view.ConfessionAnimView) bindings[18]
            , (com.torrino.halo.ui.activity.gift.view.GiftMessageView) bindings[10]
            , (com.torrino.halo.ui.activity.gift.view.GiftMessageView) bindings[9]
            , (com.torrino.halo.ui.activity.voice_room.view.PlatformMessageView) bindings[13]
            , (com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below then links this binding to the root so it
        // can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets, and any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it immediately.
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
        // The class holds no variables, so nothing is stored and every variableId reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so running the bindings only clears the flag, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With _localFieldCount 0 there are no watched fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
