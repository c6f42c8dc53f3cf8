/*
 * Maps the ten views of a layout whose LinearLayout root carries an id of its own, so the root
 * becomes the layoutRoot field instead of a private field. mapBindings fills a ten-slot array with
 * the root at slot 0 and nine id-bearing views at slots 1 to 9, and the private constructor casts
 * each slot into the superclass. One dirty flag, raised by invalidateAll and cleared by
 * executeBindings, is the only state.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class MyHadplayedAdapterBindingImpl extends MyHadplayedAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, so numbering starts at 1; each slot must match the bindings
        // index cast for the same view in the private constructor.
        sViewsWithIds.put(com.torrino.halo.R.id.coverImage, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.layoutContent, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.psName, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.ratingBar, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.ratings, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.commentsNum, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.rvTag, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.isNew, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.tvDeleteScript, 9);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MyHadplayedAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine registered ids, with 9 as the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyHadplayedAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in superclass parameter order, so slot indexes jump around, e.g.
        // commentsNum from slot 6 comes first and layoutRoot from slot 0 fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (per.wsj.library.AndRatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.torrino.halo.ui.view.TagListView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The root is reached through layoutRoot here; clearing its tag removes the marker that
        // mapping relied on before setRootTag attaches this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it marks the whole layout as needing a
                // rebind.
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
            // No variables exist, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, since no values are bound to the views.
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
