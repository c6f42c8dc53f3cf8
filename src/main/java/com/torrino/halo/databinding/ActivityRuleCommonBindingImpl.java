/*
 * Concrete binding for the rule page. The static block assigns each id a slot, mapBindings fills a
 * four-element array from the inflated tree, and the private constructor casts the slots into the
 * parent's fields. There are no variables or observed fields, so one dirty bit records whether the
 * first, empty binding pass has run. Construction finishes by tagging the root and calling
 * invalidateAll.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.github.chrisbanes.photoview.PhotoView;

public class ActivityRuleCommonBindingImpl extends ActivityRuleCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the top bar, the scroll view and the image; slot 0 is the root and
        // needs no id.
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.ivRuleContent, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRuleCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRuleCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout; a mismatch raises ClassCastException
        // here, at construction.
        super(bindingComponent, root, 0
            , (PhotoView) bindings[3]
            , (ScrollView) bindings[2]
            , (TopBarView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root ties it to this binding, so bind on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the only flag, 0x1, under the same lock that executeBindings uses to
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts; after executeBindings the flags are 0 and this returns
            // false.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does; no view is touched afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
