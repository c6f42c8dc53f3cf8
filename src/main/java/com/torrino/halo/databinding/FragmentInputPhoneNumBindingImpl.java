/*
 * Binds the phone number input layout to its views. The public constructor has mapBindings walk
 * the inflated tree and fill a six-slot array, and the private constructor casts those slots into
 * the superclass fields and the root. The layout has no variables and no observed fields, so the
 * dirty flag records only whether the first, empty binding pass has run.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class FragmentInputPhoneNumBindingImpl extends FragmentInputPhoneNumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so five ids plus
     * the root give the size of 6 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 1);
        sViewsWithIds.put(R.id.tvCountryCode, 2);
        sViewsWithIds.put(R.id.etPhoneNum, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.tvNext, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInputPhoneNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInputPhoneNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts reorder slots into the superclass
        // argument order: etPhoneNum sits in slot 3 but is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with one dirty bit and requests the first pass,
        // which executeBindings ends by resetting the flag to 0.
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
        // The layout declares no variables, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change ever
        // asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
