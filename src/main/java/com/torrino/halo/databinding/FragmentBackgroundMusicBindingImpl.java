/*
 * Binds the background music layout. A static table maps eighteen child view ids to array slots,
 * mapBindings fills a nineteen-slot array starting from the root, and the private constructor
 * casts each slot to the parent's field type. The root itself, slot 0, becomes layoutMusicRoot.
 * After construction the binding carries only a dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentBackgroundMusicBindingImpl extends FragmentBackgroundMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 follow the listed order. Each cast in the constructor must match the slot
        // given here; for example, bgmVolumeSeekBar is read from slot 18 and must be a
        // VerticalSeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBackground, 1);
        sViewsWithIds.put(R.id.tvMusicTitle, 2);
        sViewsWithIds.put(R.id.layoutRoomBgmButton, 3);
        sViewsWithIds.put(R.id.tvEdit, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
        sViewsWithIds.put(R.id.layoutRoomBgmEdit, 6);
        sViewsWithIds.put(R.id.tvComplete, 7);
        sViewsWithIds.put(R.id.tvClean, 8);
        sViewsWithIds.put(R.id.rvMusicList, 9);
        sViewsWithIds.put(R.id.viewEmpty, 10);
        sViewsWithIds.put(R.id.ivBgmChange, 11);
        sViewsWithIds.put(R.id.layoutMusicBottom, 12);
        sViewsWithIds.put(R.id.ivMusicPlay, 13);
        sViewsWithIds.put(R.id.ivMusicVolume, 14);
        sViewsWithIds.put(R.id.ivMusicMode, 15);
        sViewsWithIds.put(R.id.musicPlayerView, 16);
        sViewsWithIds.put(R.id.layoutVolume, 17);
        sViewsWithIds.put(R.id.bgmVolumeSeekBar, 18);
    }

    public FragmentBackgroundMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the root at 0 plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBackgroundMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are registered, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.VerticalSeekBar) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.torrino.halo.ui.activity.voice_room.player.RtcPlayerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.torrino.halo.ui.view.recycler.HaloEmptyView) bindings[10]
            );
        // layoutMusicRoot is the root view here, so its tag is cleared before setRootTag attaches
        // this binding to it.
        this.layoutMusicRoot.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is set.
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
            // Any nonzero flag, including the initial all-ones value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Synchronized on this, like invalidateAll and hasPendingBindings, so reads and writes of
        // the flag from different threads stay consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
