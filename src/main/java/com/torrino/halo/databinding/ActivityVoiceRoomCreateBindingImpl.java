/*
 * Builds the concrete binding for activity_voice_room_create. Eight id'd views map to slots 1 to 8
 * and the root takes slot 0, so mapBindings fills a nine-slot array that the private constructor
 * casts into the parent's fields. The layout has no variables or includes, so one dirty bit covers
 * a full invalidation, and executeBindings only clears it.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityVoiceRoomCreateBindingImpl extends ActivityVoiceRoomCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids start at 1; 8 ids plus the root give the 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.tvRoomNameLabel, 2);
        sViewsWithIds.put(R.id.editRoomName, 3);
        sViewsWithIds.put(R.id.tvRoomNameCount, 4);
        sViewsWithIds.put(R.id.tvRoomTypeLabel, 5);
        sViewsWithIds.put(R.id.rvRoomType, 6);
        sViewsWithIds.put(R.id.tvRoomBackgroundLabel, 7);
        sViewsWithIds.put(R.id.rvBackgroundList, 8);
    }

    public ActivityVoiceRoomCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceRoomCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes straight into layoutRoomView, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            );
        // Clears the layout marker tag so that setRootTag can store this binding on the root
        // instead.
        this.layoutRoomView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit, meaning everything must be rebound.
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
        // There are no expressions to run, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
