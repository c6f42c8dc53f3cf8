/*
 * Concrete binding for the comment list layout. At construction it maps the inflated hierarchy
 * into an array of ten slots, casts the slots into the base-class fields and registers the two
 * included layouts as child bindings. The layout has no variables, so binding work is limited to
 * passing invalidation, the lifecycle owner and executeBindings down to the toolbar (top) and
 * header (info) children. A long of dirty flags, guarded by synchronized(this), records whether
 * top, info or the whole binding needs a rebind. executeBindings clears those flags and then runs
 * both children.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.BR;
import com.torrino.halo.R;

public class ActivityScriptCommentListBindingImpl extends ActivityScriptCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 are the two ConstraintLayouts, 2 and 3 the included bindings, and 4
        // to 9 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits inside slot 0 and its binding lands in slot 2; the next call
        // puts the header include, which sits inside slot 1, into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_script_comment_top"},
            new int[] {3},
            new int[] {R.layout.view_script_comment_top});
        // Maps each view id to its slot; for example R.id.rvList goes to slot 8, which the
        // constructor casts to HaloRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierTop, 4);
        sViewsWithIds.put(R.id.tvCommentArea, 5);
        sViewsWithIds.put(R.id.tvHideTip, 6);
        sViewsWithIds.put(R.id.tvFilter, 7);
        sViewsWithIds.put(R.id.rvList, 8);
        sViewsWithIds.put(R.id.ivGoComment, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityScriptCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScriptCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two cases in onFieldChange: 0 for
        // top and 1 for info.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.torrino.halo.databinding.ViewScriptCommentTopBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[8]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each child binding to this one, so rebind requests from the child are handled
        // here.
        setContainedBinding(this.info);
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is not tied to any variable; it only makes this binding count as dirty.
                mDirtyFlags = 0x4L;
        }
        top.invalidateAll();
        info.invalidateAll();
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
        if (info.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so both included layouts observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInfo((com.torrino.halo.databinding.ViewScriptCommentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torrino.halo.databinding.ViewToolbarBinding TopBinding, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.torrino.halo.databinding.ViewScriptCommentTopBinding InfoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they run sets a
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(top);
        executeBindingsOn(info);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
