/*
 * Concrete binding for the ranking-team item layout. One mapBindings pass collects the root and
 * seven id-tagged views, and the constructor hands the seven views to the parent in that class's
 * field order. The layout has no variables or observable fields, so a rebind only clears the
 * single dirty flag. The constructor always ends by calling invalidateAll, which schedules one
 * such pass.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ItemRankingTeamBindingImpl extends ItemRankingTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the root,
        // so seven ids plus the root give the size of 8 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRankIndex, 1);
        sViewsWithIds.put(R.id.ivMeAvatar, 2);
        sViewsWithIds.put(R.id.ivOtherAvatar, 3);
        sViewsWithIds.put(R.id.tvMeName, 4);
        sViewsWithIds.put(R.id.tvOtherName, 5);
        sViewsWithIds.put(R.id.tvEmptyName, 6);
        sViewsWithIds.put(R.id.tvTeamValue, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRankingTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRankingTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: ivMeAvatar was put in slot 2,
        // so bindings[2] is the first view argument.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Sets the root's tag to null before setRootTag(root) tags the root with this binding.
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
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags, so hasPendingBindings returns
            // false afterwards.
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
