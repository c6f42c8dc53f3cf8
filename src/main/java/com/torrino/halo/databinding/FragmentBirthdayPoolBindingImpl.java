/*
 * Concrete binding for fragment_birthday_pool. The public constructor walks the inflated tree once
 * with mapBindings, collecting the root and seven id-marked views into an array. The private
 * constructor casts each slot and hands it to FragmentBirthdayPoolBinding. The layout declares no
 * variables or observed fields, so setVariable rejects every id, onFieldChange never reports a
 * change, and executeBindings only clears the dirty flags. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrino.halo.R;

public class FragmentBirthdayPoolBindingImpl extends FragmentBirthdayPoolBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTime1, 1);
        sViewsWithIds.put(R.id.ivTime5, 2);
        sViewsWithIds.put(R.id.ivTime10, 3);
        sViewsWithIds.put(R.id.viewNineLuck, 4);
        sViewsWithIds.put(R.id.cbSlipANim, 5);
        sViewsWithIds.put(R.id.viewRewardInfoMarquee, 6);
        sViewsWithIds.put(R.id.groupRewardMarquee, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBirthdayPoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is one root slot plus the seven ids above. Adding an id needs both a
        // new map entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBirthdayPoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the slots in sViewsWithIds, not the parameter order. For example,
        // ivTime10 is slot 3 and ivTime5 is slot 2, yet ivTime10 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.torrino.halo.ui.activity.activity.birthday.view.luck.NineLuckView) bindings[4]
            , (com.xin.marquee.text.view.MarqueeTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's layout tag once mapping is done. setRootTag then stores this
        // binding on root so that bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit this binding uses. Setting it and then calling
                // requestRebind asks the library to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, and the constructor replaces it with 0x1
            // through invalidateAll. A fresh binding therefore reports pending work until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variableSet is overwritten before use, so every variableId returns false, whether or
            // not variable is null.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock makes hasPendingBindings report false
        // afterwards. No view is written because nothing is bound.
        synchronized(this) {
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
