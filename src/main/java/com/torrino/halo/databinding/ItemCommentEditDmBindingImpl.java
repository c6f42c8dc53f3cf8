/*
 * Binds a CardView-rooted row to the ItemCommentEditDmBinding fields. mapBindings fills a 10-slot
 * array using the id table in the static block. The private constructor hands slots 1 to 9 to the
 * parent in its parameter order and keeps slot 0, the CardView root, for itself. It then clears
 * the root's tag, stores the binding on the root and calls invalidateAll. Rebind work is tracked
 * through one dirty flag, read and written under the instance lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ItemCommentEditDmBindingImpl extends ItemCommentEditDmBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final CardView mboundView0;

    public ItemCommentEditDmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10
                , sIncludes, sViewsWithIds));
    }

    private ItemCommentEditDmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id table, not the parent's parameters. For example, ivDmLevel is
        // slot 4 but the second argument, and voiceView is slot 9 and the last argument.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
                , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[9]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so a fresh binding reports pending work until
        // executeBindings runs.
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
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivSex, 3);
        sViewsWithIds.put(R.id.ivDmLevel, 4);
        sViewsWithIds.put(R.id.tvOpenCount, 5);
        sViewsWithIds.put(R.id.vCenter, 6);
        sViewsWithIds.put(R.id.tvRating, 7);
        sViewsWithIds.put(R.id.tvFollowStatus, 8);
        sViewsWithIds.put(R.id.voiceView, 9);
    }

}
