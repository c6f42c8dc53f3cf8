/*
 * Concrete binding for activity_my_vote_history that maps its own views and also owns a nested
 * ViewToolbarBinding for the included toolbar, keeping it in step. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to top.
 * onFieldChange treats local field 0 as top and raises dirty bit 0x1, while bit 0x2 marks a full
 * invalidation.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityMyVoteHistoryBindingImpl extends ActivityMyVoteHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the binding array: slot 0 is the root, slot 1 the included toolbar, and
        // slots 2 and 3 the tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // In the layout at slot 0, the include tagged view_toolbar fills slot 1 and is inflated
        // from R.layout.view_toolbar, so that slot holds a ViewToolbarBinding instead of a view.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyVoteHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyVoteHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, so the base class can track the toolbar binding as field 0.
        super(bindingComponent, root, 1
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[3]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of top, so a rebind request from the toolbar is routed
        // through this binding.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies above the only mapped flag 0x1, which keeps a full refresh apart from a
                // toolbar change.
                mDirtyFlags = 0x2L;
        }
        // Without this, the toolbar's own bindings would stay stale after a full refresh.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(ViewToolbarBinding Top, int fieldId) {
        // Field id 0 is the data binding id for a change to the whole object; other field ids are
        // ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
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
        // Runs the toolbar's pending bindings after clearing its own flags, since this layout has
        // no expressions of its own.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
    flag mapping end*/
}
