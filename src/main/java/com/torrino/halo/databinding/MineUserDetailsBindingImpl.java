/*
 * Walks the inflated mine_user_details tree once, places each view into a 71-slot array by the
 * indexes fixed in its static tables, and hands those views to the parent constructor in field
 * order. Nothing in this class evaluates expressions of its own, so its rebinding work is tracking
 * whether any of the three included bindings changed and running their pending bindings in turn.
 * Dirty state lives in one bit mask guarded by synchronized(this): invalidateAll sets it, the
 * onChange methods add bits, hasPendingBindings reads it, and executeBindings clears it before
 * delegating to the children.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineUserDetailsBindingImpl extends MineUserDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 71 slots cover indexes 0 to 70: three tagged containers (0 to 2), three included
        // bindings (3 to 5) and 65 views with ids (6 to 70).
        sIncludes = new ViewDataBinding.IncludedLayouts(71);
        // Each setIncludes call names the slot of the parent view, the include's layout name, the
        // slot its binding will take and its layout resource; here the root view in slot 0 holds
        // the clude_cut_view include, whose binding lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"clude_cut_view"},
            new int[] {5},
            new int[] {com.torrino.halo.R.layout.clude_cut_view});
        // The include inside the LinearLayout at slot 1 goes to slot 4, which the constructor
        // casts to CludeUserDetailCardBinding.
        sIncludes.setIncludes(1, 
            new String[] {"clude_user_detail_card"},
            new int[] {4},
            new int[] {com.torrino.halo.R.layout.clude_user_detail_card});
        // Slot 2 is the ConstraintLayout later exposed as layoutVoiceRoom; its include fills slot
        // 3.
        sIncludes.setIncludes(2, 
            new String[] {"include_voice_room_bar"},
            new int[] {3},
            new int[] {com.torrino.halo.R.layout.include_voice_room_bar});
        // Maps each view id to its slot; these numbers must agree with the casts in the private
        // constructor, for example R.id.chat maps to 70 and is read back as the Button at
        // bindings[70].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.coorLayout, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.userDetailAppBarLayout, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.coolLayout, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.banner, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.add_picture, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.llInfo, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.rlTopLayout, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.vTop, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.voice_view, 14);
        sViewsWithIds.put(com.torrino.halo.R.id.indicator_view, 15);
        sViewsWithIds.put(com.torrino.halo.R.id.layoutNameInfo, 16);
        sViewsWithIds.put(com.torrino.halo.R.id.viewNameHolder, 17);
        sViewsWithIds.put(com.torrino.halo.R.id.iv_user_flag, 18);
        sViewsWithIds.put(com.torrino.halo.R.id.ivLiveFlag, 19);
        sViewsWithIds.put(com.torrino.halo.R.id.bi_name, 20);
        sViewsWithIds.put(com.torrino.halo.R.id.ivPro, 21);
        sViewsWithIds.put(com.torrino.halo.R.id.haloWearName, 22);
        sViewsWithIds.put(com.torrino.halo.R.id.ivWearName, 23);
        sViewsWithIds.put(com.torrino.halo.R.id.tvGender, 24);
        sViewsWithIds.put(com.torrino.halo.R.id.viewUserNumber, 25);
        sViewsWithIds.put(com.torrino.halo.R.id.userWealthView, 26);
        sViewsWithIds.put(com.torrino.halo.R.id.userGlamourView, 27);
        sViewsWithIds.put(com.torrino.halo.R.id.liveLevelView, 28);
        sViewsWithIds.put(com.torrino.halo.R.id.ivAvatar, 29);
        sViewsWithIds.put(com.torrino.halo.R.id.user_status, 30);
        sViewsWithIds.put(com.torrino.halo.R.id.flWearTitle, 31);
        sViewsWithIds.put(com.torrino.halo.R.id.ivWearTitle, 32);
        sViewsWithIds.put(com.torrino.halo.R.id.tvWearTitle, 33);
        sViewsWithIds.put(com.torrino.halo.R.id.vWearTitlePoint, 34);
        sViewsWithIds.put(com.torrino.halo.R.id.numFollow, 35);
        sViewsWithIds.put(com.torrino.halo.R.id.tvFollowLabel, 36);
        sViewsWithIds.put(com.torrino.halo.R.id.numFan, 37);
        sViewsWithIds.put(com.torrino.halo.R.id.tvFansLabel, 38);
        sViewsWithIds.put(com.torrino.halo.R.id.tvUserLevel, 39);
        sViewsWithIds.put(com.torrino.halo.R.id.layoutNft, 40);
        sViewsWithIds.put(com.torrino.halo.R.id.ivNftBanner, 41);
        sViewsWithIds.put(com.torrino.halo.R.id.rvNftList, 42);
        sViewsWithIds.put(com.torrino.halo.R.id.clNotice, 43);
        sViewsWithIds.put(com.torrino.halo.R.id.vNoticeBg, 44);
        sViewsWithIds.put(com.torrino.halo.R.id.ivBell, 45);
        sViewsWithIds.put(com.torrino.halo.R.id.tvNoticeTip, 46);
        sViewsWithIds.put(com.torrino.halo.R.id.ivCloseNotice, 47);
        sViewsWithIds.put(com.torrino.halo.R.id.gNotice, 48);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTwelveCardLabel, 49);
        sViewsWithIds.put(com.torrino.halo.R.id.rvTwelveCard, 50);
        sViewsWithIds.put(com.torrino.halo.R.id.gTwelveCard, 51);
        sViewsWithIds.put(com.torrino.halo.R.id.ivProLogo, 52);
        sViewsWithIds.put(com.torrino.halo.R.id.tvProTip, 53);
        sViewsWithIds.put(com.torrino.halo.R.id.pre_subscribe, 54);
        sViewsWithIds.put(com.torrino.halo.R.id.sub_title, 55);
        sViewsWithIds.put(com.torrino.halo.R.id.st_rv, 56);
        sViewsWithIds.put(com.torrino.halo.R.id.clMoment, 57);
        sViewsWithIds.put(com.torrino.halo.R.id.svTab, 58);
        sViewsWithIds.put(com.torrino.halo.R.id.miTab, 59);
        sViewsWithIds.put(com.torrino.halo.R.id.vHonorPoint, 60);
        sViewsWithIds.put(com.torrino.halo.R.id.vpContent, 61);
        sViewsWithIds.put(com.torrino.halo.R.id.vBtn, 62);
        sViewsWithIds.put(com.torrino.halo.R.id.iv_back_white, 63);
        sViewsWithIds.put(com.torrino.halo.R.id.rvMenu, 64);
        sViewsWithIds.put(com.torrino.halo.R.id.ivLiveCenterFlag, 65);
        sViewsWithIds.put(com.torrino.halo.R.id.tv_right_more, 66);
        sViewsWithIds.put(com.torrino.halo.R.id.top_view, 67);
        sViewsWithIds.put(com.torrino.halo.R.id.itv_open, 68);
        sViewsWithIds.put(com.torrino.halo.R.id.follow, 69);
        sViewsWithIds.put(com.torrino.halo.R.id.chat, 70);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0 and 1 appear in no id table and have no public field; they are held here so the
     * constructor can clear their binding tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings traverses root once using both static tables and returns the filled 71-element
     * array that the private constructor reads by index.
     */
    public MineUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private MineUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one observed slot per included binding, matching cases 0
        // to 2 of onFieldChange and dirty bits 0x1, 0x2 and 0x4. Each cast index must match the
        // static tables, and the argument order must match the parent constructor's parameter
        // list.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (com.stx.xhb.androidx.XBanner) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.torrino.halo.databinding.CludeCutViewBinding) bindings[5]
            , (com.torrino.halo.databinding.CludeUserDetailCardBinding) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.Button) bindings[69]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (com.torrino.halo.ui.view.HaloImageView) bindings[22]
            , (com.torrino.halo.databinding.IncludeVoiceRoomBarBinding) bindings[3]
            , (com.torrino.halo.ui.view.IndicatorView) bindings[15]
            , (android.widget.LinearLayout) bindings[68]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[29]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.torrino.halo.ui.view.LiveLevelView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[59]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (androidx.core.widget.NestedScrollView) bindings[58]
            , (com.torrino.halo.ui.view.TopBarView) bindings[67]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.torrino.halo.ui.view.UserGlamourView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (com.torrino.halo.ui.view.UserWealthView) bindings[26]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[17]
            , (com.torrino.halo.ui.view.UserNumberView) bindings[25]
            , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[61]
            );
        // Registers each included binding as contained by this one, so its rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.includeVoiceRoom);
        setContainedBinding(this.cludeUser);
        setContainedBinding(this.cludeCut);
        // These containers carried binding tags only for mapping; after this getTag() returns null
        // on them.
        this.layoutVoiceRoom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind on the same root returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Runs last because invalidateAll touches the included bindings, which must already be
        // assigned; it replaces the all-ones initial mask with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which tracks no included binding; it keeps the mask nonzero so
                // hasPendingBindings reports true until the first executeBindings, even when no
                // child has changed.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their first bind also runs when this binding executes.
        includeVoiceRoom.invalidateAll();
        cludeUser.invalidateAll();
        cludeCut.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock first; child checks then run outside it, in
            // the same order the children are executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVoiceRoom.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored and true is returned for any id; no value is stored and the
        // mask is not touched.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so LiveData observed inside them follows the same
        // lifecycle as this binding.
        includeVoiceRoom.setLifecycleOwner(lifecycleOwner);
        cludeUser.setLifecycleOwner(lifecycleOwner);
        cludeCut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which included binding reported a change; ids outside 0 to 2 fall
        // through and return false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVoiceRoom((com.torrino.halo.databinding.IncludeVoiceRoomBarBinding) object, fieldId);
            case 1 :
                return onChangeCludeUser((com.torrino.halo.databinding.CludeUserDetailCardBinding) object, fieldId);
            case 2 :
                return onChangeCludeCut((com.torrino.halo.databinding.CludeCutViewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeIncludeVoiceRoom(com.torrino.halo.databinding.IncludeVoiceRoomBarBinding IncludeVoiceRoom, int fieldId) {
        // Only a whole-binding change counts; any other fieldId returns false and leaves the mask
        // unchanged, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCludeUser(com.torrino.halo.databinding.CludeUserDetailCardBinding CludeUser, int fieldId) {
        // Same rule as onChangeIncludeVoiceRoom, setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCludeCut(com.torrino.halo.databinding.CludeCutViewBinding CludeCut, int fieldId) {
        // Same rule again, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit that this reset cannot wipe out.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in the same order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(includeVoiceRoom);
        executeBindingsOn(cludeUser);
        executeBindingsOn(cludeCut);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeVoiceRoom
        flag 1 (0x2L): cludeUser
        flag 2 (0x4L): cludeCut
        flag 3 (0x8L): null
    flag mapping end*/
}
