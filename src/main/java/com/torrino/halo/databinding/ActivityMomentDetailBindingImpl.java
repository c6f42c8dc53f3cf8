/*
 * Concrete binding for activity_moment_detail that nests the view_toolbar binding as top.
 * mapBindings fills seven slots, which the constructor hands to the parent before registering top
 * as contained and marking a pass pending. A full change reported by top sets flag 0x1 and
 * schedules a rebind. executeBindings clears the flags and then runs top's pending bindings, so
 * the toolbar is refreshed in the same pass. mDirtyFlags is read and written only under the
 * instance lock.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

@SuppressWarnings("unchecked")
public class ActivityMomentDetailBindingImpl extends ActivityMomentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots. The include entry states that the view_toolbar tag inside the root (slot 0) is
        // inflated from R.layout.view_toolbar, with its binding placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        // The other id-mapped views take slots 2 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etComment, 2);
        sViewsWithIds.put(R.id.ivFace, 3);
        sViewsWithIds.put(R.id.gInput, 4);
        sViewsWithIds.put(R.id.epvFace, 5);
        sViewsWithIds.put(R.id.rvBody, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMomentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the included toolbar and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMomentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, reserved for top; views are passed in parameter order, so the picker in
        // slot 5 comes first.
        super(bindingComponent, root, 1
            , (com.netease.nim.uikit.business.session.emoji.EmoticonPickerView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerView) bindings[6]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of top, so rebinds the toolbar requests are carried out
        // through this binding.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), so hasPendingBindings is true; a later change in top adds
                // 0x1, giving 0x3, until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind refreshes it too.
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
        // The toolbar's pending work counts as pending here even when this binding's own flags are
        // 0.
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
        // The toolbar binding receives the same owner so lifecycle-aware observation inside it
        // follows this screen.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (top) is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.torrino.halo.databinding.ViewToolbarBinding Top, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1); returning true asks the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a single toolbar property, with a nonzero fieldId, are not acted on here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so the toolbar's pending bindings execute
        // within the same pass.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
