/*
 * Builds the concrete game-note binding: it resolves the root, the notes layout and the microphone
 * view once, tags the root with this binding and schedules one rebind that only clears the dirty
 * flag. It holds no model, and setVariable ignores whatever is passed.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentGameNoteBindingImpl extends FragmentGameNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the tagged root view; the two ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_layout, 1);
        sViewsWithIds.put(R.id.microphone_view, 2);
    }

    public FragmentGameNoteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGameNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the microphone view and slot 1 the notes layout, matching the map above, not
        // the constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torrino.halo.ui.view.DragMicrophoneLayout) bindings[2]
            , (com.torrino.halo.ui.view.noteview.CustomNotesLayout) bindings[1]
            );
        // Clears the inflater's tag on the root, then setRootTag stores this binding there for
        // later lookups from that view.
        this.layoutGameNoteRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones start value; hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this does; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
