/*
 * Concrete binding for fragment_notifi_setting. It maps the LinearLayout root and nine id-bearing
 * views into a ten-slot array, passes the nine views to the parent, and keeps the root privately.
 * The one variable enters through setVariable or setData and is stored in mData. The dirty flag
 * follows the same cycle as the other bindings: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without reading mData or writing
 * any view.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentNotifiSettingBindingImpl extends FragmentNotifiSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids here use the layout's underscore names, and each maps to a slot from 1 to 9. Slot 0
        // is the LinearLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.swv_notify, 4);
        sViewsWithIds.put(R.id.swv_disturb, 5);
        sViewsWithIds.put(R.id.rl_start_time, 6);
        sViewsWithIds.put(R.id.tv_start, 7);
        sViewsWithIds.put(R.id.rl_end_time, 8);
        sViewsWithIds.put(R.id.tv_end, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set, so a binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotifiSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNotifiSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are pulled in the parent's parameter order. For example, ivBack comes from slot 2
        // before layoutTop from slot 1, and the three TextViews come from slots 9, 7 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no field in the parent, so it's held here. getRoot still returns it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. Any nonzero value makes hasPendingBindings report true until
                // executeBindings clears it.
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
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            // A null value is stored as null. A non-null value of another type throws
            // ClassCastException at this cast.
            setData((com.torrino.halo.viewmodel.EditTextViewModel) variable);
        }
        else {
            // Any id other than 1 returns false, so callers can tell the variable wasn't taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.EditTextViewModel Data) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so the views
        // don't change on this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only. mData isn't read here.
            mDirtyFlags = 0;
        }
    }
}
