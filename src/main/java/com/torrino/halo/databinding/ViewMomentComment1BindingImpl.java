/*
 * Builds the binding for a moment-comment row by having mapBindings gather the ConstraintLayout
 * root and nine id-mapped views into a ten-slot array, then casting each view to the type the
 * parent constructor takes. The root is kept privately as mboundView0. The table in sViewsWithIds
 * sets the slot each view occupies, and the constructor reads the slots in that same order, so the
 * two must stay aligned. No variables are bound, so executeBindings only clears the flag that
 * invalidateAll set.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMomentComment1BindingImpl extends ViewMomentComment1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids run 1 to 9; for example R.id.vClickGood maps to 8, and
        // bindings[8] is passed as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.ivAvatar, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.ivGood, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.ivPro, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.tvContent, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.tvDate, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.tvName, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.tvNum, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.vClickGood, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.viewUserFlag, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMomentComment1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus nine id-mapped views and sets the length of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewMomentComment1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 9 are cast to the project's HaloAvatarView and UserFlagIcon, so the views at
        // those ids must be of those classes or the cast throws a ClassCastException.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.torrino.halo.ui.view.UserFlagIcon) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set so one binding pass is pending.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
