/*
 * Concrete binding for fragment_live_song_book. The public constructor has mapBindings fill a
 * six-slot array, with the root in slot 0 and the five id-mapped views in slots 1 to 5. The
 * private constructor casts each slot into the superclass fields. No variables or observed fields
 * exist, so the dirty flag only records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentLiveSongBookBindingImpl extends FragmentLiveSongBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow view order in this table, not field order: tvTitle takes 1 and rvSongList
        // takes 5.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvSeatList, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.rvSongSheetList, 4);
        sViewsWithIds.put(R.id.rvSongList, 5);
    }

    public FragmentLiveSongBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSongBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the superclass parameters. For example, rvSeatList is passed second
        // but read from slot 2, and the HaloRecyclerView third from slot 5; a mismatched type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag from inflation; setRootTag then stores this binding on the
        // root.
        this.layoutRootWaiting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pending rebind; 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, because the flag starts as all ones.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions write to the views, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
