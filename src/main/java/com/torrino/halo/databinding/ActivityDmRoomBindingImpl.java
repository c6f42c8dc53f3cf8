/*
 * Concrete binding for R.layout.activity_dm_room. mapBindings fills a twelve-slot array, slot 0
 * being the root LinearLayout and slots 1 to 11 the views listed in sViewsWithIds, which the
 * private constructor hands to the parent in its field order. State lives in mDirtyFlags under
 * this object's lock: setData sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears all
 * bits. setVariable routes BR.data to setData, so a model can be set either through the typed
 * setter or by id.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityDmRoomBindingImpl extends ActivityDmRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the parent's field order, so the private constructor picks them
        // out of sequence; e.g. itvPrice sits in slot 9 yet is the parent's first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.topView, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.iv_cover, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.tvScriptName, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.ratingBar, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvScriptScore, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tvScriptComment, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.rvTag, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.itvPrice, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.tvScriptPriceNotice, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.rvDm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDmRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root slot 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDmRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the view model is a plain variable, not an observed field, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.IconTextView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (per.wsj.library.AndRatingBar) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.torrino.halo.ui.view.TagListView) bindings[8]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than or-ing, so a pending data bit is folded into the full
                // rebind.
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
        // Only BR.data is accepted; the cast expects a DmRoomViewModel or null, another type
        // throws ClassCastException, and any other id returns false to tell the caller it was not
        // handled.
        if (BR.data == variableId) {
            setData((com.torrino.halo.viewmodel.DmRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.viewmodel.DmRoomViewModel Data) {
        // Stored in the parent's mData, which getData returns.
        this.mData = Data;
        synchronized(this) {
            // Or-ing keeps a pending full-rebind bit; e.g. setData right after construction leaves
            // the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that data changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state that hasPendingBindings reports.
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
