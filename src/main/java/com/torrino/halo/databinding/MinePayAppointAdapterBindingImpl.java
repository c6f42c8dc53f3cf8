/*
 * Connects an inflated layout with a LinearLayout root and seven id-tagged children to the base
 * binding class, then tracks pending work in a dirty-flag mask. invalidateAll and setData set bits
 * and request a rebind. executeBindings runs later from the binding framework and clears the mask
 * without writing to any view. hasPendingBindings reports whether any bit is still set.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class MinePayAppointAdapterBindingImpl extends MinePayAppointAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the array that mapBindings builds. Slot 0 is kept for
        // the root, so ids start at 1 and the array size passed below is 8.
        sViewsWithIds.put(com.torrino.halo.R.id.ap_cancel, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.apPayName, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.gpJewel, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.groupId, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.scriptAvatar, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvOwner, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTime, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MinePayAppointAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 8-slot array using sViewsWithIds. No
        // included layouts are declared, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MinePayAppointAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange returns
        // false. Each slot is cast to the type the base constructor expects, so changing a view's
        // type in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.torrino.halo.ui.view.EllipseImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit, the full-rebind flag, is set here. It replaces the all-ones
                // start value, so the first pass is a full rebind.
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
        // Only BR.data is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.data == variableId) {
            setData((com.torrino.halo.bean.GroupInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torrino.halo.bean.GroupInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1 so that a pending full rebind is kept: after construction the mask is
            // 0x2, and setData makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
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
