/*
 * Implements the second apply-form binding. Eighteen child ids map to slots 1 to 18, and
 * mapBindings collects them with the ConstraintLayout root in slot 0. The constructor hands the
 * slots to the parent in the parent's own parameter order. With no variables or observed fields,
 * the dirty-flag methods after construction only schedule and clear a pass that binds nothing.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentLiveApplySecondBindingImpl extends FragmentLiveApplySecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of this table. The count 19 passed to mapBindings is the
        // highest slot, 18, plus one.
        sViewsWithIds.put(R.id.tvLiveTypeLabel, 1);
        sViewsWithIds.put(R.id.tvLiveType, 2);
        sViewsWithIds.put(R.id.tvAudioLabel, 3);
        sViewsWithIds.put(R.id.itemAudioInfo, 4);
        sViewsWithIds.put(R.id.itvAudioInfo, 5);
        sViewsWithIds.put(R.id.tvAudioTips, 6);
        sViewsWithIds.put(R.id.tvWorkMoreLabel, 7);
        sViewsWithIds.put(R.id.editWorkMore, 8);
        sViewsWithIds.put(R.id.tvUserInfoLabel, 9);
        sViewsWithIds.put(R.id.editUserInfo, 10);
        sViewsWithIds.put(R.id.tvPhoneLabel, 11);
        sViewsWithIds.put(R.id.tvCountryCode, 12);
        sViewsWithIds.put(R.id.editPhone, 13);
        sViewsWithIds.put(R.id.editSmsCode, 14);
        sViewsWithIds.put(R.id.tvSms, 15);
        sViewsWithIds.put(R.id.tvContactLabel, 16);
        sViewsWithIds.put(R.id.editContract, 17);
        sViewsWithIds.put(R.id.tvUserInfoCount, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public FragmentLiveApplySecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLiveApplySecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in its slot. For instance, editContract reads slot 17 and
        // editPhone reads slot 13, because the parent lists fields alphabetically while slots
        // follow the table. A wrong index either throws ClassCastException at construction or
        // silently wires the wrong TextView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[4]
            , (com.torrino.halo.ui.view.IconTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.torrino.halo.ui.view.CountDownTextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept in a private field because the parent exposes no field for it.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // inflation.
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
            // Clearing the flag is the whole pass; once it is zero, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can trigger a rebind.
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
