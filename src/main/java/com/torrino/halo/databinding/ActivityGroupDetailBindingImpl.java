/*
 * Fills the group detail binding's view fields from a single walk of the inflated tree. The static
 * table assigns slot numbers 1 to 35 to view ids. mapBindings places each found view in a 36-slot
 * array with the root in slot 0, and the constructor casts each slot to its field's type. The view
 * model set through setVariable or setData is held in mData, but executeBindings reads nothing
 * from it, so a pass only clears the dirty mask and changes no view.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot holds a plain view.
        sIncludes = null;
        // For example, R.id.appointmentTime maps to 5, so bindings[5] becomes the first
        // constructor argument, appointmentTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
        sViewsWithIds.put(R.id.appointmentTime, 5);
        sViewsWithIds.put(R.id.duration, 6);
        sViewsWithIds.put(R.id.member, 7);
        sViewsWithIds.put(R.id.needMember, 8);
        sViewsWithIds.put(R.id.scriptName, 9);
        sViewsWithIds.put(R.id.waiting, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.bt_look_script, 12);
        sViewsWithIds.put(R.id.llDmInfo, 13);
        sViewsWithIds.put(R.id.dmAvatar, 14);
        sViewsWithIds.put(R.id.name, 15);
        sViewsWithIds.put(R.id.ivGender, 16);
        sViewsWithIds.put(R.id.newLongLevel, 17);
        sViewsWithIds.put(R.id.rating, 18);
        sViewsWithIds.put(R.id.numGames, 19);
        sViewsWithIds.put(R.id.voice_view, 20);
        sViewsWithIds.put(R.id.clUserInfo, 21);
        sViewsWithIds.put(R.id.ivUserAvatar, 22);
        sViewsWithIds.put(R.id.tvUserName, 23);
        sViewsWithIds.put(R.id.ivUserGender, 24);
        sViewsWithIds.put(R.id.tvRemark, 25);
        sViewsWithIds.put(R.id.man_room, 26);
        sViewsWithIds.put(R.id.share, 27);
        sViewsWithIds.put(R.id.rv_play_man, 28);
        sViewsWithIds.put(R.id.women_room, 29);
        sViewsWithIds.put(R.id.rv_play_woman, 30);
        sViewsWithIds.put(R.id.llBtn, 31);
        sViewsWithIds.put(R.id.itv_chat, 32);
        sViewsWithIds.put(R.id.itv_registration, 33);
        sViewsWithIds.put(R.id.iv_back_white, 34);
        sViewsWithIds.put(R.id.top_view, 35);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 covers slot 0 for the root plus the 35 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable field is registered, and onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.stx.xhb.androidx.XBanner) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.torrino.halo.ui.view.EllipseImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torrino.halo.ui.view.IndicatorView) bindings[4]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (com.torrino.halo.ui.view.TopBarView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag from the mapping below.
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
        // Id 1 is the one variable this binding takes; any other id returns false, so the caller
        // knows the value was not applied.
        if (1 == variableId) {
            // A non-null value of the wrong type for id 1 throws ClassCastException here.
            setData((com.torrino.halo.viewmodel.GroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.GroupDetailViewModel Data) {
        // Only stores the reference for getData; no flag is raised and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
