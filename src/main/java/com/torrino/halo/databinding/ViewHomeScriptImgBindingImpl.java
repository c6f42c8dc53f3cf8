/*
 * Concrete binding for a layout whose FrameLayout root holds a ShapeableImageView, an ImageView
 * and a plain View, each found by resource id. The public constructor has mapBindings walk the
 * inflated tree into a four-slot array. The private constructor passes slots 1 to 3 to the parent
 * and keeps slot 0 as the root. The layout has no variables or expressions, so the dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ViewHomeScriptImgBindingImpl extends ViewHomeScriptImgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings returns. Slot 0 is reserved for the root,
        // so ids start at 1 and the array size passed below is 4.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.ivVoiceChangeFlag, 2);
        sViewsWithIds.put(R.id.vSelected, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ViewHomeScriptImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeScriptImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
