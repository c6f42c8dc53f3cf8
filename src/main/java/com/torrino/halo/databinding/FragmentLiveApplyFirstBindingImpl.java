/*
 * Implements the first apply-form binding. A static table gives each child view id a slot, and
 * mapBindings fills a nine-entry array from the inflated tree. The constructor casts each slot to
 * the type the parent expects and keeps the ConstraintLayout root for itself. There are no
 * variables or observed fields, so the flag that invalidateAll sets is simply cleared by
 * executeBindings.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentLiveApplyFirstBindingImpl extends FragmentLiveApplyFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the order of the ids listed here. Slot 0 is reserved for the root,
        // so the count passed below is 9.
        sViewsWithIds.put(R.id.tvRealNameLabel, 1);
        sViewsWithIds.put(R.id.editRealName, 2);
        sViewsWithIds.put(R.id.tvIdCardNumberLabel, 3);
        sViewsWithIds.put(R.id.editIdCardNumber, 4);
        sViewsWithIds.put(R.id.ivIdCardPictureLabel, 5);
        sViewsWithIds.put(R.id.ivIdCardPicture1, 6);
        sViewsWithIds.put(R.id.ivIdCardPicture2, 7);
        sViewsWithIds.put(R.id.ivIdCardPicture3, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public FragmentLiveApplyFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLiveApplyFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // editIdCardNumber comes first but reads slot 4, and tvRealNameLabel comes last but reads
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.torrino.halo.ui.view.ImageHolderView) bindings[6]
            , (com.torrino.halo.ui.view.ImageHolderView) bindings[7]
            , (com.torrino.halo.ui.view.ImageHolderView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind, so hasPendingBindings reports
        // true until that pass runs.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the local field count passed to
        // super is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
