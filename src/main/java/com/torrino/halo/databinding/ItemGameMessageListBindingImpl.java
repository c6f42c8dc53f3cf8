/*
 * Binds the views of one game-message list row to a bindings array and tracks whether a rebind is
 * still pending. The public constructor lets mapBindings walk the root view and fill an 18-slot
 * array. The private constructor casts each slot to its widget type and passes them to the
 * superclass. The dirty-flag methods share mDirtyFlags under the instance lock, and
 * executeBindings only clears it. setData stores the message without touching any view.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemGameMessageListBindingImpl extends ItemGameMessageListBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array, from 1 to 17; slot 0 is left for the
     * root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTipsMessage, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.viewUserFlag, 3);
        sViewsWithIds.put(R.id.tvDmFlag, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.ivPro, 6);
        sViewsWithIds.put(R.id.flowUserTag, 7);
        sViewsWithIds.put(R.id.ivDmLevel, 8);
        sViewsWithIds.put(R.id.vWealthView, 9);
        sViewsWithIds.put(R.id.vGlamourView, 10);
        sViewsWithIds.put(R.id.vMedalView, 11);
        sViewsWithIds.put(R.id.tvNickName, 12);
        sViewsWithIds.put(R.id.layoutContent, 13);
        sViewsWithIds.put(R.id.tvContent, 14);
        sViewsWithIds.put(R.id.ivPropView, 15);
        sViewsWithIds.put(R.id.lottieView, 16);
        sViewsWithIds.put(R.id.flowDiceCup, 17);
    }

    /**
     * Starts with every bit set, so a rebind counts as pending from construction; invalidateAll
     * then overwrites it with its own nonzero value.
     */
    private long mDirtyFlags = -1L;
    public ItemGameMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at slot 0 plus the 17 ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemGameMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match sViewsWithIds: for example, R.id.flowDiceCup is put at slot 17, so
        // bindings[17] is cast to XCFlowLayout. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.XCFlowLayout) bindings[17]
            , (com.torrino.halo.ui.view.XCFlowLayout) bindings[7]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.torrino.halo.ui.view.PropImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.torrino.halo.ui.view.UserGlamourView) bindings[10]
            , (com.torrino.halo.ui.activity.fans.view.FansMedalView) bindings[11]
            , (com.torrino.halo.ui.view.UserWealthView) bindings[9]
            , (com.torrino.halo.ui.view.UserFlagIcon) bindings[3]
            );
        this.rootMessage.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled rebind never sees unset
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
        // Only variable id 1 is accepted, and its value is cast to RtmGameMessage, so an object of
        // another type throws ClassCastException; any other id returns false.
        if (1 == variableId) {
            setData((com.torrino.halo.core.voice.rtm.message.RtmGameMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.core.voice.rtm.message.RtmGameMessage Data) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the superclass was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
