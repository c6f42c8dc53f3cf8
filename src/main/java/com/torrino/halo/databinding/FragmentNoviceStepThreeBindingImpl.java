/*
 * Concrete binding for the novice step-three layout: it maps the inflated view tree into an array
 * indexed by slot, passes the eleven id-tagged views to the parent constructor and keeps the root
 * LinearLayout for itself. Rebind state is one dirty-flag long guarded by the instance lock.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. The layout declares no variables or observable fields, so setVariable refuses every
 * id and onFieldChange reports no change.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class FragmentNoviceStepThreeBindingImpl extends FragmentNoviceStepThreeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the id slots
        // run from 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutButtons, 1);
        sViewsWithIds.put(R.id.cbSave, 2);
        sViewsWithIds.put(R.id.tvAutoStart, 3);
        sViewsWithIds.put(R.id.layoutGesture, 4);
        sViewsWithIds.put(R.id.tvReset, 5);
        sViewsWithIds.put(R.id.tvCommit, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvNumber, 9);
        sViewsWithIds.put(R.id.layoutStepRoot, 10);
        sViewsWithIds.put(R.id.layout_user_info, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNoviceStepThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is the root slot plus the eleven id slots. sIncludes is null
        // because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentNoviceStepThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The casts follow
        // the parent constructor's parameter order, not slot order; for example, slot 2 (cbSave)
        // is passed first and slot 1 third.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared; setRootTag then records this binding on the root view
        // so that a later bind on it can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag in the mapping below. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, because invalidateAll sets 0x1L, and stays true
            // until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no layout variables, so every id is refused and the caller gets false.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because no observable fields were registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll that arrives after the
            // read is kept for the next pass instead of being lost.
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
