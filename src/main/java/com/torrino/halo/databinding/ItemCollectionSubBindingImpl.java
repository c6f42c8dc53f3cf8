/*
 * Connects an inflated collection-item view tree to the fields of ItemCollectionSubBinding. The
 * public constructor runs mapBindings over the root with five slots, and the private constructor
 * casts each slot to its view type and passes it to the parent. Slot 0 is the root RelativeLayout,
 * and slots 1 to 4 come from the id table in the static block. One dirty flag, read and written
 * while synchronized on the instance, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ItemCollectionSubBindingImpl extends ItemCollectionSubBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts nonzero, so the binding reports pending work even before invalidateAll runs.
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemCollectionSubBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    private ItemCollectionSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[3]
        );
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root.
        rootItem.setTag(null);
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
        sViewsWithIds.put(R.id.ivGoodsCover, 1);
        sViewsWithIds.put(R.id.tvGoodsCount, 2);
        sViewsWithIds.put(R.id.viewFlag, 3);
        sViewsWithIds.put(R.id.tvGoodsName, 4);
    }

}
