/*
 * Binds a layout whose root is a ConstraintLayout holding one HaloRecyclerView. The view tree is
 * scanned once at construction and both views are handed to the parent class. A dirty-flag cycle
 * then runs with no variables or observed fields, so every rebind pass only clears the flag.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentKtvMusicSetBindingImpl extends FragmentKtvMusicSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the list's id to slot 1 of the array that mapBindings fills. Slot 0 is the root,
        // which is why the count passed below is 2.
        sViewsWithIds.put(R.id.rvMusicList, 1);
    }

    public FragmentKtvMusicSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentKtvMusicSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[1]
            );
        // Clears the layout tag on the root so that, afterwards, the view leads to this binding
        // only through setRootTag.
        this.layoutMusicRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones before the constructor runs. A single bit is enough
                // here because nothing is bound, and any nonzero value marks a pending rebind.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
