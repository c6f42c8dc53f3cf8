/*
 * Fills the ItemCommentBinding fields from a comment-row view tree. mapBindings walks the root
 * into a 12-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 11 come from the id
 * table in the static block. The private constructor casts each slot to the parent's field type in
 * the parent's parameter order, which differs from slot order; for example, ivCommentHigh is slot
 * 11 but the second argument. After the fields are set, the constructor clears the root's tag,
 * registers the binding on the root and requests a first rebind.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    /**
     * Root of the row, kept here because the parent class has no field for it; it is slot 0 of the
     * bindings array.
     */
    private final ConstraintLayout mboundView0;

    public ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 12 is the highest slot in sViewsWithIds (11) plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12
                , sIncludes, sViewsWithIds));
    }

    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torrino.halo.ui.view.HaloAvatarView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Only clears the flag, so after a rebind hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivPro, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.ivScore, 5);
        sViewsWithIds.put(R.id.tvComment, 6);
        sViewsWithIds.put(R.id.tvExpand, 7);
        sViewsWithIds.put(R.id.tvScript, 8);
        sViewsWithIds.put(R.id.tvPraise, 9);
        sViewsWithIds.put(R.id.vPlace, 10);
        sViewsWithIds.put(R.id.ivCommentHigh, 11);
    }

}
