/*
 * Maps the views of the song-sheet detail screen onto the typed fields of
 * ActivitySongSheetDetailBinding. The public constructor has mapBindings fill an 18-slot array
 * from the inflated tree using sViewsWithIds. The private constructor casts each slot and passes
 * them to the superclass in its parameter order. mDirtyFlags is the only mutable state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without writing to any view.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivitySongSheetDetailBindingImpl extends ActivitySongSheetDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every non-root view has an id entry here, in slots 1 through 17. Only slot 0, the
        // ConstraintLayout root, is found by tag, so only its tag is cleared. For example,
        // R.id.rvSongList maps to 10, which becomes rvSongList.
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.tvSongSheet, 2);
        sViewsWithIds.put(R.id.tvSongTotalCount, 3);
        sViewsWithIds.put(R.id.tvSongEdit, 4);
        sViewsWithIds.put(R.id.tvSongDivide, 5);
        sViewsWithIds.put(R.id.tvSongAdd, 6);
        sViewsWithIds.put(R.id.ivSelectAll, 7);
        sViewsWithIds.put(R.id.tvSelectAll, 8);
        sViewsWithIds.put(R.id.tvSongTopLabel, 9);
        sViewsWithIds.put(R.id.rvSongList, 10);
        sViewsWithIds.put(R.id.itvDelete, 11);
        sViewsWithIds.put(R.id.itvMove, 12);
        sViewsWithIds.put(R.id.groupSong, 13);
        sViewsWithIds.put(R.id.groupEdit, 14);
        sViewsWithIds.put(R.id.groupSelect, 15);
        sViewsWithIds.put(R.id.itvAdd, 16);
        sViewsWithIds.put(R.id.flContent, 17);
    }
    /**
     * Starts with every bit set, so the binding reports pending work before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySongSheetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySongSheetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flContent is passed first although it is slot 17, because argument order follows the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.torrino.halo.ui.view.IconTextView) bindings[16]
            , (com.torrino.halo.ui.view.IconTextView) bindings[11]
            , (com.torrino.halo.ui.view.IconTextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind is requested only once every field is assigned.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
