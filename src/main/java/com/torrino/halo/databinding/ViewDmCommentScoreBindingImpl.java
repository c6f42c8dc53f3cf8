/*
 * Concrete binding for the comment score layout. It pulls the layout's views out of its top-level
 * roots, stores them in the parent's fields, and keeps a dirty flag for a rebind cycle that has
 * nothing to bind. The public constructor collects the views with mapBindings into a ten-slot
 * array. The private constructor casts each slot to its field, so slot 0 becomes ivBad and slot 6
 * becomes gScore. invalidateAll raises the flag and schedules a rebind, executeBindings only
 * lowers it, and hasPendingBindings reports it.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewDmCommentScoreBindingImpl extends ViewDmCommentScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null: there are no included layouts, and every view is located by its tag
     * rather than by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1L sets every bit, so the binding counts as pending from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ViewDmCommentScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ViewDmCommentScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding root. The slot order differs from the field order, so
        // a wrong index here casts the wrong view.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view, so they do not stay on the views.
        this.gScore.setTag(null);
        this.ivBad.setTag(null);
        this.ivGood.setTag(null);
        this.ivOK.setTag(null);
        this.lottieBad.setTag(null);
        this.lottieGood.setTag(null);
        this.lottieNormal.setTag(null);
        this.tvBad.setTag(null);
        this.tvGood.setTag(null);
        this.tvOK.setTag(null);
        // Links the roots to this binding, so DataBindingUtil can return it later for these views.
        setRootTag(roots);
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
        // Accepts any id and reports it as set, storing nothing.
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
}
