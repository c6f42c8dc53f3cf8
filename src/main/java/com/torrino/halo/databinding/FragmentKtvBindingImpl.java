/*
 * Connects the KTV panel layout to FragmentKtvBinding. mapBindings walks the tree into a 23-slot
 * array, the private constructor casts those slots into the superclass fields in field order, and
 * the root ConstraintLayout is kept in mboundView0. The layout has no variables or observed
 * fields, so the binding pass is only the dirty-flag cycle: invalidateAll sets one bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether the flag is
 * non-zero.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class FragmentKtvBindingImpl extends FragmentKtvBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-two ids fill slots 1 to 22, and slot 0 is the root. The order follows the layout:
     * ivKtvWave is 1 and viewKtvLoading is 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivKtvWave, 1);
        sViewsWithIds.put(R.id.tvSongName, 2);
        sViewsWithIds.put(R.id.tvSongTime, 3);
        sViewsWithIds.put(R.id.tvSongScore, 4);
        sViewsWithIds.put(R.id.groupSong, 5);
        sViewsWithIds.put(R.id.tvKtvTitle, 6);
        sViewsWithIds.put(R.id.ivAddMusic, 7);
        sViewsWithIds.put(R.id.layoutButton, 8);
        sViewsWithIds.put(R.id.itvVoiceSetting, 9);
        sViewsWithIds.put(R.id.itvSkipMusic, 10);
        sViewsWithIds.put(R.id.itvOriginSinger, 11);
        sViewsWithIds.put(R.id.itvInsertMusic, 12);
        sViewsWithIds.put(R.id.viewHolder, 13);
        sViewsWithIds.put(R.id.tvSongCount, 14);
        sViewsWithIds.put(R.id.tvPitchEmpty, 15);
        sViewsWithIds.put(R.id.viewPitch, 16);
        sViewsWithIds.put(R.id.viewKtvLrc, 17);
        sViewsWithIds.put(R.id.groupScore, 18);
        sViewsWithIds.put(R.id.ivCurrentAvatar, 19);
        sViewsWithIds.put(R.id.ivSongTotalScore, 20);
        sViewsWithIds.put(R.id.tvSongTotalScore, 21);
        sViewsWithIds.put(R.id.viewKtvLoading, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKtvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 23 slots, one more than the highest id slot, so that bindings[22] exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentKtvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps layout slots to alphabetical arguments: groupScore comes first but lives in slot
        // 18, groupSong is slot 5, and the last argument, viewPitch, is slot 16.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.torrino.halo.ui.view.IconTextView) bindings[12]
            , (com.torrino.halo.ui.view.IconTextView) bindings[11]
            , (com.torrino.halo.ui.view.IconTextView) bindings[10]
            , (com.torrino.halo.ui.view.IconTextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (com.torrino.halo.ui.activity.voice_room.view.lrc.ZegoLyricView) bindings[17]
            , (com.torrino.halo.ui.activity.voice_room.view.pitch.ZegoPitchView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass, since every field is assigned by
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // No variables exist, so nothing is stored, yet true is returned for any id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so the pass only resets the flag under the lock,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
