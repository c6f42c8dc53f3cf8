/*
 * Binds a list-item layout with a ConstraintLayout root and twenty views that have ids. The public
 * constructor walks the inflated tree once through mapBindings, which fills a 21-slot array. The
 * private constructor then passes slots 1 to 20 to the superclass in slot order. One variable,
 * data, is accepted through setVariable or setData and only stored. Rebinding follows a dirty-bit
 * cycle: mDirtyFlags starts with every bit set, invalidateAll narrows it to 0x2,
 * hasPendingBindings reports any set bit, and executeBindings clears all bits under the instance
 * lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.BR;
import com.torrino.halo.R;

public class ItemOneKeyListBindingImpl extends ItemOneKeyListBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve for this tree.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take 1 through 20 and the array needs 21 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.gDM, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.gDelete, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.gSelectDm, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.ivAvatar, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.ivCover, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.ivGender, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.rvDm, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.tvCheckDetail, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.tvContactDM, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.tvDM, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.tvDelete, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.tvGoGroup, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.tvName, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.tvPeopleNum, 14);
        sViewsWithIds.put(com.torrino.halo.R.id.tvResponseDM, 15);
        sViewsWithIds.put(com.torrino.halo.R.id.tvScriptName, 16);
        sViewsWithIds.put(com.torrino.halo.R.id.tvSelectDM, 17);
        sViewsWithIds.put(com.torrino.halo.R.id.tvStatus, 18);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTime, 19);
        sViewsWithIds.put(com.torrino.halo.R.id.vCloseBg, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemOneKeyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root at index 0 plus the 20 id slots from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemOneKeyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable fields tracked by local field id, which is why
        // onFieldChange has no cases. The views follow slot order 1 to 20, so any change to the
        // table must be matched by these casts, or a view reaches the wrong parameter or fails its
        // cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has served to locate the root in mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable bit in the flag mapping below. Setting it alone, rather
                // than every bit as in the field's initial value, marks a full rebind as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. After the constructor this stays true until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. setVariable(BR.data, info) stores info and returns true; any
        // other id returns false and stores nothing. A non-null value of another class fails the
        // cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.torrino.halo.bean.QuickPlayListBean.Info) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.bean.QuickPlayListBean.Info Data) {
        // Only stores the reference; no dirty bit is set here and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no local id can arrive and the method
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share the lock with invalidateAll, so a bit set after this
            // point survives for the next pass. No view is written in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
