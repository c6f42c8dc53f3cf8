/*
 * Concrete binding for activity_game: it finds its views once, during construction, and then does
 * no view work on rebind, because nothing in the layout is bound to data. A static table maps view
 * ids to slots in an array that mapBindings fills by walking the inflated tree. The private
 * constructor casts each slot to its field type and hands the views to the parent constructor. The
 * dirty flag is guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityGameBindingImpl extends ActivityGameBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; for example,
        // R.id.layout_table maps to 2, so bindings[2] becomes layoutTable. Slots 0 and 1 are
        // absent because those views are found through their tags, which the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_table, 2);
        sViewsWithIds.put(R.id.layout_playing, 3);
        sViewsWithIds.put(R.id.layout_roles, 4);
        sViewsWithIds.put(R.id.layout_pia, 5);
        sViewsWithIds.put(R.id.spotlight_shadow, 6);
        sViewsWithIds.put(R.id.spotlight_view, 7);
        sViewsWithIds.put(R.id.layout_game_script, 8);
        sViewsWithIds.put(R.id.layout_goods, 9);
        sViewsWithIds.put(R.id.layout_message, 10);
        sViewsWithIds.put(R.id.layout_note, 11);
        sViewsWithIds.put(R.id.layout_music, 12);
        sViewsWithIds.put(R.id.layout_fans_group, 13);
        sViewsWithIds.put(R.id.layout_gift, 14);
        sViewsWithIds.put(R.id.ttsPlayerLayout, 15);
        sViewsWithIds.put(R.id.layout_gift_player, 16);
        sViewsWithIds.put(R.id.view_gift_pay_message, 17);
        sViewsWithIds.put(R.id.view_gift_free_message, 18);
        sViewsWithIds.put(R.id.viewBlindBoxRedPackage, 19);
        sViewsWithIds.put(R.id.viewRoomMessagePlayer, 20);
        sViewsWithIds.put(R.id.viewPlatform, 21);
        sViewsWithIds.put(R.id.layoutEntrance, 22);
        sViewsWithIds.put(R.id.lottie_gift, 23);
        sViewsWithIds.put(R.id.svga_gift, 24);
        sViewsWithIds.put(R.id.lottie_prop_cmd, 25);
        sViewsWithIds.put(R.id.viewConfessionAnim, 26);
        sViewsWithIds.put(R.id.fivFirstChargeGift, 27);
        sViewsWithIds.put(R.id.viewSdkResource, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one slot for each index from 0 to 28 used below. A slot with no
        // matching view stays null, and casting null succeeds, so the field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match its field: the second argument is bindings[1], for layoutDownload. A view of
        // another class at a mapped slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.FloatingImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.torrino.halo.ui.view.SpotlightShadowView) bindings[6]
            , (com.torrino.halo.ui.view.SpotlightAnimView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (com.torrino.halo.core.game.tts.TtsPlayerLayout) bindings[15]
            , (com.torrino.halo.ui.activity.gift.view.BlindBoxRedPackageView) bindings[19]
            , (com.torrino.halo.ui.view.ConfessionAnimView) bindings[26]
            , (com.torrino.halo.ui.activity.gift.view.GiftMessageView) bindings[18]
            , (com.torrino.halo.ui.activity.gift.view.GiftMessageView) bindings[17]
            , (com.torrino.halo.ui.activity.voice_room.view.PlatformMessageView) bindings[21]
            , (com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer) bindings[20]
            , (com.torrino.halo.ui.view.HaloSdkResourceView) bindings[28]
            );
        // layoutDownload and the root carried tags used during lookup; clearing them leaves
        // getTag() returning null for app code.
        this.layoutDownload.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as it is built, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this replaces the all-ones initial value
                // before the constructor returns.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings on other threads.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable fields, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound to data, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
