/*
 * Concrete binding for activity_novice_profile that finds its nine views once through an
 * id-to-slot table and stores them in the parent's final fields. The layout has no variables, so
 * the dirty mask only records whether a rebind was requested, and executeBindings just clears it.
 * Construction runs in this order: map the views, untag the root, register the root, then
 * invalidate.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityNoviceProfileBindingImpl extends ActivityNoviceProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view id to its slot in the array from mapBindings, and slot 0 is left
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_camera, 1);
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(R.id.tv_name_count, 3);
        sViewsWithIds.put(R.id.edit_invite, 4);
        sViewsWithIds.put(R.id.tvSexMale, 5);
        sViewsWithIds.put(R.id.tvSexFemale, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.tvSkip, 8);
    }

    public ActivityNoviceProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root plus the eight ids above. A view missing from the layout
        // leaves its slot null, and the cast passes that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityNoviceProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order; for example, btnNext comes from slot 7
        // and tvRoot from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.tvRoot.setTag(null);
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
