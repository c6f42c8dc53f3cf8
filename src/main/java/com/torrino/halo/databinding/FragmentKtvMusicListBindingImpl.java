/*
 * Connects the KTV music list layout to FragmentKtvMusicListBinding. mapBindings fills a five-slot
 * array, and the private constructor hands the root in slot 0 to the superclass as
 * layoutMusicRoot, so unlike the other bindings no separate mboundView0 field exists. The rest is
 * the usual dirty-flag cycle for a layout with nothing to bind.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class FragmentKtvMusicListBindingImpl extends FragmentKtvMusicListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids take slots 1 to 4 in layout order, with editSearch first and rvMusicList last.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editSearch, 1);
        sViewsWithIds.put(R.id.tvCancelSearch, 2);
        sViewsWithIds.put(R.id.rvTagList, 3);
        sViewsWithIds.put(R.id.rvMusicList, 4);
    }

    public FragmentKtvMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the four id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentKtvMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.ClearEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is reached through the superclass field, so its tag is cleared there before
        // setRootTag stores this binding on it.
        this.layoutMusicRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with one bit and requests a rebind; executeBindings later
                // resets it to 0.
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
        // No variables are declared, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
