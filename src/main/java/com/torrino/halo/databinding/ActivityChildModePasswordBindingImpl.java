/*
 * Concrete binding for the password screen. It maps the inflated view tree into seven slots,
 * passes six of them to the base class, and keeps the root LinearLayout. A rebind is requested on
 * construction, but nothing in the layout is bound to data, so running the bindings only resets
 * the dirty flags; setData only keeps the model for getData.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityChildModePasswordBindingImpl extends ActivityChildModePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are fixed. Slot 4 must be the password view, because the constructor
        // casts bindings[4] to PasswordView, and a mismatch fails with ClassCastException.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.password_view, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.tv_forget_password, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChildModePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six views with ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChildModePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.torrino.halo.ui.view.PasswordView) bindings[4]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the dirty flag is set and a rebind is requested only after every view
        // field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the data variable; passing an object of another type for it throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.ChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.ChildViewModel Data) {
        this.mData = Data;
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
