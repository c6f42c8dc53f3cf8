/*
 * Holds the 33 views of the voice-room game fragment layout and passes them to the parent class as
 * typed fields. The static table maps each view ID to a slot in a bindings array. The public
 * constructor runs mapBindings over the root with that table. It then passes the filled array to
 * the private constructor, which casts each slot to its view type. Slot 0 is the RelativeLayout
 * root. Setup ends with invalidateAll, which marks the binding dirty and asks for a rebind, and
 * executeBindings then only clears that flag without writing to any view.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentVoiceRoomGameBindingImpl extends FragmentVoiceRoomGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 32 are keyed by view ID here, and slot 0 is left for the root, which the
        // constructor reads as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.viewRoomInfo, 2);
        sViewsWithIds.put(R.id.viewEmptyHolder, 3);
        sViewsWithIds.put(R.id.iv_voice_effect, 4);
        sViewsWithIds.put(R.id.iv_micro, 5);
        sViewsWithIds.put(R.id.iv_voice, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.tvRoomUserCount, 8);
        sViewsWithIds.put(R.id.tableView, 9);
        sViewsWithIds.put(R.id.viewSeatMaster, 10);
        sViewsWithIds.put(R.id.layoutMessage, 11);
        sViewsWithIds.put(R.id.tvPiaTitle, 12);
        sViewsWithIds.put(R.id.layoutPiaContent, 13);
        sViewsWithIds.put(R.id.layoutRoomBgmHi, 14);
        sViewsWithIds.put(R.id.tvBgmRoomHi, 15);
        sViewsWithIds.put(R.id.viewEmoji, 16);
        sViewsWithIds.put(R.id.layoutRightBottom, 17);
        sViewsWithIds.put(R.id.viewRoomBox, 18);
        sViewsWithIds.put(R.id.viewOuH, 19);
        sViewsWithIds.put(R.id.viewRoomActivity, 20);
        sViewsWithIds.put(R.id.viewTouch, 21);
        sViewsWithIds.put(R.id.bgmPlayerView, 22);
        sViewsWithIds.put(R.id.ivAIVoiceChangeFlag, 23);
        sViewsWithIds.put(R.id.layout_bottom, 24);
        sViewsWithIds.put(R.id.tvAIVoiceChange, 25);
        sViewsWithIds.put(R.id.tv_edit_mock, 26);
        sViewsWithIds.put(R.id.ivGift, 27);
        sViewsWithIds.put(R.id.tvSwitchScript, 28);
        sViewsWithIds.put(R.id.tvSitDownApply, 29);
        sViewsWithIds.put(R.id.ivSetting, 30);
        sViewsWithIds.put(R.id.viewHaloInput, 31);
        sViewsWithIds.put(R.id.layout_voice_effect_shadow, 32);
    }

    public FragmentVoiceRoomGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 33 covers root slot 0 plus the 32 table entries, so any new entry must
        // stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceRoomGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot numbers. For
        // example, slot 22 under R.id.bgmPlayerView comes first, and the root, slot 0, is the
        // sixteenth view argument. Many neighbours share a type, such as the run of ImageViews, so
        // swapping two of them would still compile but wire the wrong view. The leading 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.activity.voice_room.player.RtcPlayerView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (com.torrino.halo.ui.activity.voice_room.view.PiaContentView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (com.xin.marquee.text.view.MarqueeTextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.torrino.halo.ui.activity.emoji.view.EmojiView) bindings[16]
            , (android.view.View) bindings[3]
            , (com.torrino.halo.ui.view.HaloRoomInputView) bindings[31]
            , (com.torrino.halo.ui.activity.voice_room.view.VoiceRoomOuHActivityView) bindings[19]
            , (com.torrino.halo.ui.view.RoomActivityView) bindings[20]
            , (com.torrino.halo.ui.view.RoomBoxView) bindings[18]
            , (com.torrino.halo.ui.view.HaloRoomInfoView) bindings[2]
            , (com.torrino.halo.ui.activity.voice_room.view.VoiceRoomSeatView) bindings[10]
            , (android.view.View) bindings[21]
            );
        // The root's tag is cleared first, so setRootTag can then store this binding on the root
        // view, where it can be looked up later.
        this.layoutVoiceRoomRoot.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first scheduled rebind run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so invalidation replaces the initial all-ones value with 1.
                // The lock pairs this write with the read in hasPendingBindings and the reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the rebind instead of running executeBindings on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays non-zero from construction or invalidateAll until executeBindings resets
            // it.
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
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views, so this reset is the whole rebind, and
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
