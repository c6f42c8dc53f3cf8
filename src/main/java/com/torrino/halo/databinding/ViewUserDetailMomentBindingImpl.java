/*
 * Concrete binding for view_user_detail_moment, which declares no variables but nests two included
 * layouts. Its work is to map 43 view slots, wire the nested bindings and keep their state in step
 * with its own. Two static tables describe the includes and the id-to-slot map. The constructor
 * feeds them to mapBindings, passes the slots to the parent, registers the includes as contained
 * bindings and marks everything dirty. mDirtyFlags holds one bit per include plus one for a full
 * pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on cludeUser and cludeCut, while onFieldChange turns a whole change of either
 * include into its bit.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUserDetailMomentBindingImpl extends ViewUserDetailMomentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the slot count and matches the size passed to mapBindings. Slots 0 and 1 hold the
        // two containers that carry the includes, slots 2 and 3 hold the included bindings, and
        // slots 4 to 42 hold the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The view in slot 0 holds the clude_cut_view include. Its binding lands in slot 3, which
        // the constructor casts to CludeCutViewBinding for cludeCut.
        sIncludes.setIncludes(0, 
            new String[] {"clude_cut_view"},
            new int[] {3},
            new int[] {com.torrino.halo.R.layout.clude_cut_view});
        // Likewise, slot 1 holds the clude_user_detail_card include, which is bound into slot 2
        // and becomes cludeUser.
        sIncludes.setIncludes(1, 
            new String[] {"clude_user_detail_card"},
            new int[] {2},
            new int[] {com.torrino.halo.R.layout.clude_user_detail_card});
        // Views with no expressions are found by id. For example, R.id.add_picture maps to slot 7,
        // which the constructor casts to ImageView for addPicture.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.appBarLayout, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.header_view, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.banner, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.add_picture, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.voice_view, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.indicator_view, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.turn_photo, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.iv_user_flag, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.bi_name, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.user_status, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.tvGender, 14);
        sViewsWithIds.put(com.torrino.halo.R.id.tvUserLevel, 15);
        sViewsWithIds.put(com.torrino.halo.R.id.ivPro, 16);
        sViewsWithIds.put(com.torrino.halo.R.id.userWealthView, 17);
        sViewsWithIds.put(com.torrino.halo.R.id.bi_userId, 18);
        sViewsWithIds.put(com.torrino.halo.R.id.tags, 19);
        sViewsWithIds.put(com.torrino.halo.R.id.lv_fan, 20);
        sViewsWithIds.put(com.torrino.halo.R.id.numFollow, 21);
        sViewsWithIds.put(com.torrino.halo.R.id.tvFollowLabel, 22);
        sViewsWithIds.put(com.torrino.halo.R.id.numFan, 23);
        sViewsWithIds.put(com.torrino.halo.R.id.tvFansLabel, 24);
        sViewsWithIds.put(com.torrino.halo.R.id.be_locate, 25);
        sViewsWithIds.put(com.torrino.halo.R.id.bi_intro, 26);
        sViewsWithIds.put(com.torrino.halo.R.id.tv_medal_label, 27);
        sViewsWithIds.put(com.torrino.halo.R.id.rv_user_medal, 28);
        sViewsWithIds.put(com.torrino.halo.R.id.tv_medal_empty, 29);
        sViewsWithIds.put(com.torrino.halo.R.id.pre_subscribe, 30);
        sViewsWithIds.put(com.torrino.halo.R.id.sub_title, 31);
        sViewsWithIds.put(com.torrino.halo.R.id.st_rv, 32);
        sViewsWithIds.put(com.torrino.halo.R.id.default_view, 33);
        sViewsWithIds.put(com.torrino.halo.R.id.myplay_rv, 34);
        sViewsWithIds.put(com.torrino.halo.R.id.flMoment, 35);
        sViewsWithIds.put(com.torrino.halo.R.id.iv_back_white, 36);
        sViewsWithIds.put(com.torrino.halo.R.id.tv_right_more, 37);
        sViewsWithIds.put(com.torrino.halo.R.id.top_view, 38);
        sViewsWithIds.put(com.torrino.halo.R.id.itv_open, 39);
        sViewsWithIds.put(com.torrino.halo.R.id.follow, 40);
        sViewsWithIds.put(com.torrino.halo.R.id.chat, 41);
        sViewsWithIds.put(com.torrino.halo.R.id.ivSendMoment, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 is the LinearLayout that holds the clude_user_detail_card include. Like mboundView0
     * from slot 0, it has no public field in the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the hierarchy once and fills the 43 slots using both tables.
     */
    public ViewUserDetailMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ViewUserDetailMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count. Field 0 is cludeUser and field 1 is cludeCut, which
        // are the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.stx.xhb.androidx.XBanner) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[41]
            , (com.torrino.halo.databinding.CludeCutViewBinding) bindings[3]
            , (com.torrino.halo.databinding.CludeUserDetailCardBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.Button) bindings[40]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.torrino.halo.ui.view.IndicatorView) bindings[9]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.torrino.halo.ui.view.recycler.StretchRecycle) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.torrino.halo.ui.view.FlowLayout) bindings[19]
            , (com.torrino.halo.ui.view.TopBarView) bindings[38]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (com.torrino.halo.ui.view.HaloLevelTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.torrino.halo.ui.view.UserWealthView) bindings[17]
            , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[8]
            );
        // Ties each include to this binding, so the executeBindingsOn calls in executeBindings run
        // their pending work as part of this binding's pass.
        setContainedBinding(this.cludeCut);
        setContainedBinding(this.cludeUser);
        // The two containers keep their place in the tree but have their lookup tags cleared once
        // they are held in fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The initializer of mDirtyFlags has already run by this point, so its all-ones value is
        // replaced by 0x4 and both includes are invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable behind it and only forces a full pass. Each include is
                // invalidated on its own afterwards because it keeps separate dirty state.
                mDirtyFlags = 0x4L;
        }
        cludeUser.invalidateAll();
        cludeCut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include still has work. For example, if these
        // flags are 0 but cludeCut is pending, the result is still true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cludeUser.hasPendingBindings()) {
            return true;
        }
        if (cludeCut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every call reports success and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included bindings observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        cludeUser.setLifecycleOwner(lifecycleOwner);
        cludeCut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is cludeUser and case 1 is cludeCut, matching the constructor's field order. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCludeUser((com.torrino.halo.databinding.CludeUserDetailCardBinding) object, fieldId);
            case 1 :
                return onChangeCludeCut((com.torrino.halo.databinding.CludeCutViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCludeUser(com.torrino.halo.databinding.CludeUserDetailCardBinding CludeUser, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCludeCut(com.torrino.halo.databinding.CludeCutViewBinding CludeCut, int fieldId) {
        // 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the includes run, so a change reported
        // during their execution sets a fresh bit and leaves a rebind pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cludeUser);
        executeBindingsOn(cludeCut);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cludeUser
        flag 1 (0x2L): cludeCut
        flag 2 (0x4L): null
    flag mapping end*/
}
