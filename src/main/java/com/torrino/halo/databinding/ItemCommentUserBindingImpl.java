/*
 * Wires an item_comment_user view tree into ItemCommentUserBinding. mapBindings fills a two-slot
 * array, with slot 0 the root FrameLayout and slot 1 the view with id ivAvatar, and the
 * constructor passes slot 1 to the parent. It then clears the root's tag, registers the binding on
 * the root and marks the binding dirty so a rebind is requested.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ItemCommentUserBindingImpl extends ItemCommentUserBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero from the start. invalidateAll sets it to 1 and executeBindings sets it to 0, and
     * hasPendingBindings reports whether it is nonzero.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public ItemCommentUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }

    private ItemCommentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivAvatar maps to slot 1, which is why mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.ivAvatar, 1);
    }

}
