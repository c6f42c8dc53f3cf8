/*
 * Connects the DM home screen's inflated view tree to its binding fields and keeps its one
 * included voice-room bar binding in step with it. The static tables tell mapBindings which of 64
 * slots each view fills. The private constructor casts those slots into the parent class's fields,
 * registers the included binding and calls invalidateAll. Dirty state lives in mDirtyFlags and is
 * guarded by synchronizing on this: invalidateAll and onChangeIncludeVoiceRoom set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the included
 * binding's own pending work.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityDmHomeBindingImpl extends ActivityDmHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 64 to match the slot count given to mapBindings, so slots 0 through 63 can all be
        // addressed.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The view in slot 1, later cast to the ConstraintLayout layoutVoiceRoom, contains
        // include_voice_room_bar, and that layout's binding object is put in slot 2. This is why
        // the constructor casts slot 2 to IncludeVoiceRoomBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_voice_room_bar"},
            new int[] {2},
            new int[] {R.layout.include_voice_room_bar});
        // Maps each view id to its slot in the bindings array. Slots 3 to 63 come from this table,
        // while 0, 1 and 2 are the root, the include's parent and the include. Changing an index
        // here needs the matching cast in the constructor changed too, or that cast meets a view
        // of the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coorLayout, 3);
        sViewsWithIds.put(R.id.dmHomeAppBarLayout, 4);
        sViewsWithIds.put(R.id.coolLayout, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.llInfo, 8);
        sViewsWithIds.put(R.id.vTop, 9);
        sViewsWithIds.put(R.id.voice_view, 10);
        sViewsWithIds.put(R.id.indicator_view, 11);
        sViewsWithIds.put(R.id.ivAvatar, 12);
        sViewsWithIds.put(R.id.layout_content, 13);
        sViewsWithIds.put(R.id.iv_official_v, 14);
        sViewsWithIds.put(R.id.tv_dm_name, 15);
        sViewsWithIds.put(R.id.tv_online_state, 16);
        sViewsWithIds.put(R.id.ivGender, 17);
        sViewsWithIds.put(R.id.tv_id_card, 18);
        sViewsWithIds.put(R.id.dmWealthView, 19);
        sViewsWithIds.put(R.id.iv_dm_level, 20);
        sViewsWithIds.put(R.id.tv_open_count, 21);
        sViewsWithIds.put(R.id.tv_comment_ratio, 22);
        sViewsWithIds.put(R.id.flWearTitle, 23);
        sViewsWithIds.put(R.id.ivWearTitle, 24);
        sViewsWithIds.put(R.id.tvWearTitle, 25);
        sViewsWithIds.put(R.id.vWearTitlePoint, 26);
        sViewsWithIds.put(R.id.tv_dm_follow, 27);
        sViewsWithIds.put(R.id.tv_dm_follow_label, 28);
        sViewsWithIds.put(R.id.tv_dm_fans, 29);
        sViewsWithIds.put(R.id.tv_dm_fans_label, 30);
        sViewsWithIds.put(R.id.layoutNft, 31);
        sViewsWithIds.put(R.id.ivNftBanner, 32);
        sViewsWithIds.put(R.id.rvNftList, 33);
        sViewsWithIds.put(R.id.pre_status, 34);
        sViewsWithIds.put(R.id.dm_status, 35);
        sViewsWithIds.put(R.id.card_view, 36);
        sViewsWithIds.put(R.id.iv_cover, 37);
        sViewsWithIds.put(R.id.tv_script_name, 38);
        sViewsWithIds.put(R.id.iv_room_lock, 39);
        sViewsWithIds.put(R.id.room_id, 40);
        sViewsWithIds.put(R.id.tv_dm_wait, 41);
        sViewsWithIds.put(R.id.btn_join, 42);
        sViewsWithIds.put(R.id.rv_player, 43);
        sViewsWithIds.put(R.id.pre_subscribe, 44);
        sViewsWithIds.put(R.id.sub_title, 45);
        sViewsWithIds.put(R.id.st_rv, 46);
        sViewsWithIds.put(R.id.tvWindowTitle, 47);
        sViewsWithIds.put(R.id.rv_script, 48);
        sViewsWithIds.put(R.id.clSelectedScript, 49);
        sViewsWithIds.put(R.id.cdSelectedScript, 50);
        sViewsWithIds.put(R.id.tvSelectScriptName, 51);
        sViewsWithIds.put(R.id.tags, 52);
        sViewsWithIds.put(R.id.tvSelectPlayed, 53);
        sViewsWithIds.put(R.id.tvSelectDesc, 54);
        sViewsWithIds.put(R.id.clMoment, 55);
        sViewsWithIds.put(R.id.flMoment, 56);
        sViewsWithIds.put(R.id.vBtn, 57);
        sViewsWithIds.put(R.id.iv_back_white, 58);
        sViewsWithIds.put(R.id.tv_right_more, 59);
        sViewsWithIds.put(R.id.top_view, 60);
        sViewsWithIds.put(R.id.btn_follow, 61);
        sViewsWithIds.put(R.id.btn_chat, 62);
        sViewsWithIds.put(R.id.ivSendMoment, 63);
    }
    /**
     * Root RelativeLayout taken from slot 0. It has no entry in the id table and is held so its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 64-slot array that the private constructor
     * unpacks.
     */
    public ActivityDmHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityDmHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: the included voice-room binding, watched
        // as local field 0 in onFieldChange. The view arguments follow the parent constructor's
        // parameter order, not slot order, so slot 7 (banner) comes first and slot 62 (btn_chat)
        // comes second.
        super(bindingComponent, root, 1
            , (com.stx.xhb.androidx.XBanner) bindings[7]
            , (android.widget.Button) bindings[62]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (com.torrino.halo.ui.view.UserWealthView) bindings[19]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.torrino.halo.databinding.IncludeVoiceRoomBarBinding) bindings[2]
            , (com.torrino.halo.ui.view.IndicatorView) bindings[11]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[12]
            , (android.widget.ImageView) bindings[58]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[37]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (com.torrino.halo.ui.view.FlowLayout) bindings[52]
            , (com.torrino.halo.ui.view.TopBarView) bindings[60]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[26]
            , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[10]
            );
        // Registers the included binding as contained so that its change notices reach
        // onFieldChange with local field id 0.
        setContainedBinding(this.includeVoiceRoom);
        // Slot 1 and slot 0 are the only plain views here without an entry in sViewsWithIds, and
        // their tags are set to null once they are held in fields.
        this.layoutVoiceRoom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer left mDirtyFlags with all bits set. This call replaces that with
        // 0x4, marks the included bar fully invalid as well, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. If the include then reports a change, 0x1 is ORed
                // in to give 0x5, and executeBindings resets both bits to 0.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included bar too, so a full rebind covers its views as well as this
        // layout's.
        includeVoiceRoom.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included bar has pending work.
     * The lock covers only the read of mDirtyFlags, so the child check runs without holding this
     * binding's monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVoiceRoom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is handled, and it is cast and passed to setData. Any other id returns
     * false so the caller knows it was not accepted. A value of the wrong type for id 1 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.DmRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.DmRoomViewModel Data) {
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included bar so both bindings observe against one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeVoiceRoom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included voice-room binding. Any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeVoiceRoom((com.torrino.halo.databinding.IncludeVoiceRoomBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the include sets bit 0x1 and returns true so a rebind follows. Any other
     * field id is reported as not affecting this layout.
     */
    private boolean onChangeIncludeVoiceRoom(com.torrino.halo.databinding.IncludeVoiceRoomBarBinding IncludeVoiceRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every dirty bit under the lock before doing anything else. This layout sets
        // nothing on its own views, so the only work is the included bar's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeVoiceRoom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
