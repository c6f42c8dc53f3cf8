/*
 * Finds the views of fragment_voice_room_hall. mapBindings walks the inflated root with a
 * one-entry ID table and fills a two-slot array, where slot 0 is the LinearLayout root and slot 1
 * is the room list. The private constructor passes the list to the parent class, keeps the root as
 * mboundView0, and then marks itself dirty. executeBindings writes nothing to the views; it only
 * clears the flag that invalidateAll raises and hasPendingBindings reads.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentVoiceRoomHallBindingImpl extends FragmentVoiceRoomHallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rvRoomList is found by ID, and its slot must stay below the array size 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rvRoomList, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVoiceRoomHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceRoomHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves only this binding stored on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it replaces the initial all-ones value. The lock
                // keeps this write in step with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, not run here.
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
        // The local field count is 0, so no observed change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
