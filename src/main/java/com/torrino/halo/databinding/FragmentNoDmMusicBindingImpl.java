/*
 * Concrete binding for FragmentNoDmMusicBinding. The public constructor has mapBindings place the
 * root LinearLayout and eleven id-tagged views into a 12-slot array using sViewsWithIds. The
 * private constructor casts the slots and reorders them into the superclass's parameter order. It
 * then tags the root and calls invalidateAll, which sets the single dirty flag and requests a
 * rebind. executeBindings just clears that flag, because no variables are bound.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class FragmentNoDmMusicBindingImpl extends FragmentNoDmMusicBinding {

    /**
     * Null: no include tags in this layout need nested bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered independently of the superclass field order; for example,
        // layoutVolume takes slot 1 but is the sixth constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutVolume, 1);
        sViewsWithIds.put(R.id.musicPlayerView, 2);
        sViewsWithIds.put(R.id.ivMusicVolume, 3);
        sViewsWithIds.put(R.id.ivMusicPre, 4);
        sViewsWithIds.put(R.id.ivMusicNext, 5);
        sViewsWithIds.put(R.id.layout_music_root, 6);
        sViewsWithIds.put(R.id.viewBackground, 7);
        sViewsWithIds.put(R.id.bgmVolumeSeekBar, 8);
        sViewsWithIds.put(R.id.rvMusicList, 9);
        sViewsWithIds.put(R.id.viewEmpty, 10);
        sViewsWithIds.put(R.id.tvMusicName, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNoDmMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is eleven ids plus the root in slot 0. tvMusicName at slot 11 is the highest
        // index, so adding an id at 12 requires raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentNoDmMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the superclass parameters. For example, bgmVolumeSeekBar is the
        // first parameter but lives in slot 8, so bindings[8] comes first, and ivMusicNext is
        // bindings[5]. Mixing up the three ImageView slots would compile but bind the wrong
        // buttons.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torrino.halo.ui.activity.voice_room.player.RtcPlayerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it is held in slot 0. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, replacing the all-ones starting value, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. There are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so false is returned for every id.
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed and no case can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock so an invalidation during this call is not lost. No view
        // updates follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
