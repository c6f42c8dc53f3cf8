/*
 * Concrete binding for activity_one_key_play that maps fifteen slots, including an included layout
 * whose binding becomes the info field, and keeps the ConstraintLayout root privately. The
 * included binding is treated as an observed local field. Changes in it raise a dirty bit here,
 * invalidation and lifecycle ownership are pushed down to it, and each bind pass here also runs
 * its pending bindings. Pending work is reported if either this mask or the child has any.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityOneKeyPlayBindingImpl extends ActivityOneKeyPlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots in all, and the include entry says that slot 0, the root,
        // contains view_one_key_play_info, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_one_key_play_info"},
            new int[] {1},
            new int[] {R.layout.view_one_key_play_info});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 14, after the root and the include.
        sViewsWithIds.put(R.id.tvDMInfo, 2);
        sViewsWithIds.put(R.id.tvCenter, 3);
        sViewsWithIds.put(R.id.ivAvatar1, 4);
        sViewsWithIds.put(R.id.ivAvatar2, 5);
        sViewsWithIds.put(R.id.ivAvatar3, 6);
        sViewsWithIds.put(R.id.ivAvatar4, 7);
        sViewsWithIds.put(R.id.ivAvatar5, 8);
        sViewsWithIds.put(R.id.ivAvatar6, 9);
        sViewsWithIds.put(R.id.ivAvatar7, 10);
        sViewsWithIds.put(R.id.ivAvatar8, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.tvHistory, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOneKeyPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityOneKeyPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: info is watched as local field 0, which routes its
        // changes to onFieldChange.
        super(bindingComponent, root, 1
            , (com.torrino.halo.databinding.ViewOneKeyPlayInfoBinding) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.torrino.halo.ui.view.DMInfoText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Registers info as this binding's child, so its rebind requests go through this binding.
        setContainedBinding(this.info);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, separate from bit 0x1, which onChangeInfo sets when
                // info changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it rebinds its own views and does not keep stale state.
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
        // A clean mask here is not enough, because the included binding may still have work
        // queued.
        if (info.hasPendingBindings()) {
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
        // Passing the owner down lets the included layout observe lifecycle-aware data as well.
        info.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the info binding, matching the 1 given as the field count.
                return onChangeInfo((com.torrino.halo.databinding.ViewOneKeyPlayInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.torrino.halo.databinding.ViewOneKeyPlayInfoBinding InfoObj, int fieldId) {
        switch (fieldId) {
            // Field id 0 means a general change of the child; it sets bit 0x1 and returns true so
            // that a rebind is requested.
            case 0 :
                {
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
        // Runs info's pending bindings after clearing this mask, so one pass here also flushes the
        // child.
        executeBindingsOn(info);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
