/*
 * Concrete binding for the detail info layout. It gathers the layout's views from its top-level
 * roots into a sixteen-slot array with mapBindings, then casts each slot into the parent's fields.
 * A dirty flag drives the rebind cycle: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it. No expressions or variables are
 * bound, so a rebind changes no view.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewDmDetailInfoBindingImpl extends ViewDmDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so mapBindings finds every view by its tag, not by its id, and no
     * included layouts are expected.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starting at -1L makes hasPendingBindings true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewDmDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private ViewDmDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order is not the field order. For example, slot 0 is tvCloseFriend, slot 3 is
        // xcfCloseFriend and slot 15 is tvSign, so the indices must match the tags in the layout.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (com.torrino.halo.ui.view.XCFlowLayout) bindings[3]
            , (com.torrino.halo.ui.view.XCFlowLayout) bindings[8]
            );
        // Removes the index tags mapBindings relied on, leaving the views without them.
        this.gCloseFriend.setTag(null);
        this.gGiftWall.setTag(null);
        this.ivCloseFriendArrow.setTag(null);
        this.ivEdit.setTag(null);
        this.ivGiftWallArrow.setTag(null);
        this.ivQuotes1.setTag(null);
        this.ivQuotes2.setTag(null);
        this.tvCloseFriend.setTag(null);
        this.tvCloseFriendClick.setTag(null);
        this.tvGiftRanking.setTag(null);
        this.tvGiftWall.setTag(null);
        this.tvSign.setTag(null);
        this.tvSignName.setTag(null);
        this.vSignBg.setTag(null);
        this.xcfCloseFriend.setTag(null);
        this.xcfGiftWall.setTag(null);
        // Registers this binding on the roots so it can be looked up from those views afterwards.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this object because the flag can be touched from more than one thread.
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
        // Reports success for any id while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so running the bindings only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
