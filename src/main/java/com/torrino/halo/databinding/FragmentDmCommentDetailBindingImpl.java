/*
 * Concrete binding for fragment_dm_comment_detail. Its constructor walks the inflated tree once
 * through mapBindings, casts each found view into the parent's typed fields, then tags the root so
 * the binding can be fetched again from the view. A single dirty-flag word tracks whether a rebind
 * is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * setVariable returns false for any id and onFieldChange has no cases, so executeBindings applies
 * nothing after clearing the flags.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class FragmentDmCommentDetailBindingImpl extends FragmentDmCommentDetailBinding {

    /**
     * A null include table tells mapBindings there are no nested included bindings to build.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1; for example R.id.tvScript maps to 3, and the constructor passes
        // bindings[3] on as tvScript.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDm, 1);
        sViewsWithIds.put(R.id.rvUserList, 2);
        sViewsWithIds.put(R.id.tvScript, 3);
        sViewsWithIds.put(R.id.tvFollowStatus, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvComment, 9);
        sViewsWithIds.put(R.id.ivScore, 10);
        sViewsWithIds.put(R.id.tvPending, 11);
        sViewsWithIds.put(R.id.ivCommentHigh, 12);
        sViewsWithIds.put(R.id.tvPraise, 13);
        sViewsWithIds.put(R.id.tvMore, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDmCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the fourteen ids mapped above. Adding an
        // id would need both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentDmCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.recycler.HaloEmptyView) bindings[5]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The root is found by its layout tag rather than by an id, so it always sits in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to locate the root; setRootTag then
        // stores this binding on the root so DataBindingUtil.getBinding can return it from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word starts as all ones and is set to 0x1 here by the constructor's call.
        // hasPendingBindings therefore reports true from construction until executeBindings resets
        // the word to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules a rebind; the views are handled later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking on this pairs with the writes in invalidateAll and executeBindings, so a check
        // from another thread sees the latest flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Whatever variableId is passed, the result ends as false, telling the caller that the id
        // is not a variable of this binding.
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change notification is ignored and false is returned,
        // meaning no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means an invalidateAll that arrives
        // after this point leaves a fresh flag instead of being wiped.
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
