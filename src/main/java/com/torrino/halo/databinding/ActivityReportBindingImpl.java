/*
 * Concrete binding for the report layout. It walks the inflated tree once, fills the parent's view
 * fields by slot index, and tags the root so that later lookups on that view return this object.
 * The layout binds no variables or observables, so the dirty state is a single bit that
 * invalidateAll sets and executeBindings clears, with no view updated in between. Construction
 * ends with invalidateAll, which schedules that one empty pass.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved
        // for the root LinearLayout, which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.tvTagTitle, 2);
        sViewsWithIds.put(R.id.rv_reason, 3);
        sViewsWithIds.put(R.id.tvImgTitle, 4);
        sViewsWithIds.put(R.id.rv_images, 5);
        sViewsWithIds.put(R.id.edit_reason, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.btn_report, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids mapped above, covering indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the parent constructor's order, not slot
        // order; for example, btnReport comes first but is read from slot 8.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (EditText) bindings[6]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (TopBarView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of building a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since nothing else
            // clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept: the id and value are ignored, and true is returned for any
            // input.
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
            // Resetting the flag is the whole pass, because there are no expressions to push into
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
