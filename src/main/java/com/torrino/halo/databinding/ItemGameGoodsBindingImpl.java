/*
 * Concrete binding for item_game_goods. The library's lookup collects the cover image and name
 * label into slots 1 and 2, and the root row into slot 0. The private constructor casts the slots
 * into the base class fields, tags the root and flags a pending rebind. That pending state lives
 * in one dirty-flag word, read and written under the instance lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class ItemGameGoodsBindingImpl extends ItemGameGoodsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivGoodsCover, 1);
        sViewsWithIds.put(R.id.tvGoodsName, 2);
    }

    public ItemGameGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in all: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGameGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root LinearLayout, and ivGoodsCover takes slot 1 as mapped above.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag, then setRootTag attaches this binding to root.
        this.rootItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x1 here; any nonzero value makes hasPendingBindings true until
            // executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
