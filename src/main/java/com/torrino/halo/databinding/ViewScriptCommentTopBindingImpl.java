/*
 * Concrete binding for view_script_comment_top. It is constructed from an array of root views, and
 * the first entry becomes the binding root. One mapBindings pass fills a seven-slot array with the
 * root and six id-tagged views, which are then passed to ViewScriptCommentTopBinding. The layout
 * has no variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear the single bit 0x1.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewScriptCommentTopBindingImpl extends ViewScriptCommentTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids get slots 1 to 6 in this order, so tvScore is 1 and groupScoreRating is 6; slot
        // 0 is kept for the root.
        sViewsWithIds.put(com.torrino.halo.R.id.tvScore, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.rbScript, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.tvCommentTotal, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.rvTag, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.tvNoTags, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.groupScoreRating, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewScriptCommentTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots hold the root and the six ids; there are no includes.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewScriptCommentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments follow the superclass order: the rating bar from bindings[2] comes first
        // and tvScore from bindings[1] comes fifth.
        super(bindingComponent, roots[0], 0
            , (per.wsj.library.AndRatingBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags each root in the array with this binding.
        setRootTag(roots);
        // Narrows the all-ones initial flags to 0x1 and schedules the first binding pass.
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
                // Any nonzero flag value means a pass is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There is no variable to store, so the id is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the only bit; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
