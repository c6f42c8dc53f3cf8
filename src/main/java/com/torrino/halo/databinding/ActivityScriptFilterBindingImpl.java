/*
 * Concrete binding for the script filter layout. The id table puts eight views in slots 1 to 8,
 * mapBindings fills slot 0 with the root FrameLayout, and the constructor passes all nine slots to
 * the superclass fields. With no variables and no observable fields, the binding's only state is
 * the dirty flag, which invalidateAll sets and executeBindings clears without touching any view.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityScriptFilterBindingImpl extends ActivityScriptFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings[] indexes in the constructor; mapBindings is
        // asked for 9 slots, one above the highest index, 8.
        sViewsWithIds.put(R.id.vClickView, 1);
        sViewsWithIds.put(R.id.contentView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivOnlyWaiting, 4);
        sViewsWithIds.put(R.id.vLine, 5);
        sViewsWithIds.put(R.id.tvReset, 6);
        sViewsWithIds.put(R.id.tvOK, 7);
        sViewsWithIds.put(R.id.llContent, 8);
    }

    public ActivityScriptFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScriptFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            );
        // rootView is slot 0, the root itself.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flag with 0x1 and requests a rebind.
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
        // No variable exists, so nothing is stored and the call reports true for any id.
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
            // Clearing the flag is all this does; no view reads data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
