/*
 * Builds the voice room home binding from an inflated view tree. Twenty view ids receive slots 1
 * to 20, and mapBindings fills a 21-slot array whose slot 0 holds the root RelativeLayout. The
 * private constructor casts each slot to the view type the base class expects, then tags the root
 * and schedules a first rebind. With no variables and no observed fields, the dirty flag is the
 * only state, and executeBindings just resets it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloImageView;

public class ActivityVoiceRoomHomeBindingImpl extends ActivityVoiceRoomHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets its own slot; for example view_gift_pay_message takes slot 9 and
     * view_gift_free_message slot 10, and the constructor must read them back in that pairing.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.layout_sud_game, 2);
        sViewsWithIds.put(R.id.layout_table, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.layout_ktv, 5);
        sViewsWithIds.put(R.id.layout_music_list, 6);
        sViewsWithIds.put(R.id.layout_gift, 7);
        sViewsWithIds.put(R.id.layout_gift_player, 8);
        sViewsWithIds.put(R.id.view_gift_pay_message, 9);
        sViewsWithIds.put(R.id.view_gift_free_message, 10);
        sViewsWithIds.put(R.id.viewBlindBoxRedPackage, 11);
        sViewsWithIds.put(R.id.viewRoomMessagePlayer, 12);
        sViewsWithIds.put(R.id.viewPlatform, 13);
        sViewsWithIds.put(R.id.iv_guide, 14);
        sViewsWithIds.put(R.id.viewSdkResource, 15);
        sViewsWithIds.put(R.id.layoutEntrance, 16);
        sViewsWithIds.put(R.id.lottie_gift, 17);
        sViewsWithIds.put(R.id.svga_gift, 18);
        sViewsWithIds.put(R.id.viewConfessionAnim, 19);
        sViewsWithIds.put(R.id.lottie_prop_cmd, 20);
    }
    /**
     * The root RelativeLayout from slot 0, kept privately because the base class has no field for
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVoiceRoomHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the twenty mapped ids plus the root in slot 0; adding an id without
        // raising it would leave the new slot out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceRoomHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: viewGiftFreeMessage is read from
        // slot 10 and is passed before viewGiftPayMessage from slot 9.
        super(bindingComponent, root, 0
            , (HaloImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (com.torrino.halo.ui.activity.gift.view.BlindBoxRedPackageView) bindings[11]
            , (com.torrino.halo.ui.view.ConfessionAnimView) bindings[19]
            , (com.torrino.halo.ui.activity.gift.view.GiftMessageView) bindings[10]
            , (com.torrino.halo.ui.activity.gift.view.GiftMessageView) bindings[9]
            , (com.torrino.halo.ui.activity.voice_room.view.PlatformMessageView) bindings[13]
            , (com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer) bindings[12]
            , (com.torrino.halo.ui.view.HaloSdkResourceView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removing the root's tag keeps it out of the tagged-child scan, and setRootTag then links
        // the binding to the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit in use marks the binding dirty, so hasPendingBindings returns true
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
        // The layout has no variables to set, so this always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
