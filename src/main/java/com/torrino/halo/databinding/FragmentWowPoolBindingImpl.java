/*
 * Creates the concrete binding for the wow pool layout by collecting its thirteen id-bearing views
 * and passing them, in order, to the parent binding's constructor. sViewsWithIds gives each view
 * id a slot, mapBindings fills the slots from the inflated tree, and slot 0 is kept for the root
 * ConstraintLayout. The layout has no variables or observed fields, so the dirty flag only records
 * whether a rebind is pending, and executeBindings clears it without writing to any view.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class FragmentWowPoolBindingImpl extends FragmentWowPoolBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so numbering starts at 1; here the slots follow
        // alphabetical id order, from barrierPool at 1 to viewPoolInfo at 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierPool, 1);
        sViewsWithIds.put(R.id.ivNextPool, 2);
        sViewsWithIds.put(R.id.ivPoolLogo, 3);
        sViewsWithIds.put(R.id.ivPrePool, 4);
        sViewsWithIds.put(R.id.ivTime1, 5);
        // The slots follow string order, so ivTime10 takes slot 6, before ivTime5 at 7.
        sViewsWithIds.put(R.id.ivTime10, 6);
        sViewsWithIds.put(R.id.ivTime5, 7);
        sViewsWithIds.put(R.id.ivTimeAll, 8);
        sViewsWithIds.put(R.id.rvPoolList, 9);
        sViewsWithIds.put(R.id.tvPoolCountInfo, 10);
        sViewsWithIds.put(R.id.tvPoolCurrentInfo, 11);
        sViewsWithIds.put(R.id.viewPoolBorder, 12);
        sViewsWithIds.put(R.id.viewPoolInfo, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWowPoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root plus the thirteen mapped views; the count must stay above
        // the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentWowPoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other layouts, the slots here line up with the parent's parameter order, so
        // arguments run from bindings[1] to bindings[13] in sequence; slot 12 is cast to
        // HaloImageView and slot 13 to a plain View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.torrino.halo.ui.view.HaloImageView) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and then setRootTag stores this binding on the root so
        // that the root view leads back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; requestRebind then schedules the pass
                // that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the first invalidateAll until executeBindings zeroes the flags; no child
            // bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts no variable, so every id returns false and the object is dropped.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen together under the lock, so an invalidate that comes
            // after the reset stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
