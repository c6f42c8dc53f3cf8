/*
 * Fills the vote choice binding's view fields from the inflated layout and records, in a two-bit
 * flag word, whether its data variable or a full refresh is pending. Construction maps views into
 * a 9-slot array, stores them, tags the root and marks everything dirty. setData stores the view
 * model, notifies observers and schedules a rebind. The later executeBindings pass only resets the
 * flags. All flag access is done under the instance lock.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityGameVoteChoiceBindingImpl extends ActivityGameVoteChoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight ids take slots 1 to 8 and the root LinearLayout keeps slot 0, which gives the
        // array size of 9 passed to mapBindings.
        sViewsWithIds.put(com.torrino.halo.R.id.viewClose, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.layoutRoot, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.tvVoteTitle, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.tvVoteQuestion, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.rvVoteAnswer, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvVoteNotice, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tv_vote_pre, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.tv_vote_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGameVoteChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGameVoteChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order. layoutRoot from slot 2 comes first and
        // viewClose from slot 1 comes last, so a reordered list would cast the wrong view or fail
        // the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind on the same root returns it instead of
        // building a second binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with just 0x2, the full-refresh bit, and then asks for a
                // binding pass.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.data. For any other id nothing changes and the result is false.
        if (BR.data == variableId) {
            setData((com.torrino.halo.viewmodel.GameVoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.viewmodel.GameVoteViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing in 0x1 keeps any bit already set. For example, a pending 0x2 from
            // construction becomes 0x3 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so notifications never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once. The views receive no values from this pass.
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
