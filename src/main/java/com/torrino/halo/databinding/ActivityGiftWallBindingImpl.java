/*
 * Connects the gift wall layout's views to typed fields and keeps its nested toolbar binding in
 * step with it. The constructor maps the inflated tree into eight slots, passes the typed slots
 * up, adopts the toolbar as a contained binding and marks everything dirty. A bit mask, read and
 * written under this object's lock, tracks pending work: 0x1 is set when the toolbar reports a
 * change and 0x2 after invalidateAll. executeBindings clears the mask and then runs the toolbar's
 * own pending bindings.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityGiftWallBindingImpl extends ActivityGiftWallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, slot 1 is the included toolbar, and slots 2 to 7
        // are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // Maps each view id to its slot so mapBindings can place it, e.g. R.id.rvList goes to
        // bindings[7], which is later cast to HaloRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.tvGiftCount, 5);
        sViewsWithIds.put(R.id.tvListLabel, 6);
        sViewsWithIds.put(R.id.rvList, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGiftWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGiftWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[7]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the toolbar's rebind requests through this binding, so the toolbar does not
        // schedule passes on its own.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because executeBindings only replays what the
        // toolbar itself has pending.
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
        // Read outside the lock: a clean mask still reports pending work when the toolbar has
        // some.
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
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torrino.halo.databinding.ViewToolbarBinding Top, int fieldId) {
        // Field id 0 is the all-properties id; raising 0x1 and returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the toolbar runs, so a change raised during that run
            // stays recorded for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
