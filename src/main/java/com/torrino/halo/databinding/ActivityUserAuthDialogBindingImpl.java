/*
 * Concrete binding for activity_user_auth_dialog. Seven view ids get slots 1 to 7, mapBindings
 * fills an 8-slot array with the root in slot 0, and the constructor casts each slot into the
 * parent's fields. With no variables or observables, the binding keeps only a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityUserAuthDialogBindingImpl extends ActivityUserAuthDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no child bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so this table covers every slot except that one.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.edit_card, 4);
        sViewsWithIds.put(R.id.tv_auth_left_count, 5);
        sViewsWithIds.put(R.id.btn_auth_now, 6);
        sViewsWithIds.put(R.id.tv_auth_logout, 7);
    }

    public ActivityUserAuthDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes layoutRoot; a local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.torrino.halo.ui.view.ClearEditText) bindings[4]
            , (com.torrino.halo.ui.view.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root is layoutRoot here, so its tag is cleared through that field before setRootTag
        // attaches the binding.
        this.layoutRoot.setTag(null);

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
        // Any variable id is accepted and ignored, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Binding Implementations
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done here, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
