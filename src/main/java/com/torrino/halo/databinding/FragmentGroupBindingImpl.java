/*
 * Concrete binding for the group layout. It maps three ids to slots 1 to 3, places the root
 * ConstraintLayout at slot 0 and casts each slot into the base constructor. No variables or
 * observed fields exist, so the only state is a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentGroupBindingImpl extends FragmentGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.tvFilter, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
    }

    public FragmentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three id slots: magic_indicator at 1, tvFilter at 2 and
        // vp_content at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the root's inflated tag before setRootTag stores this binding on the root.
        this.groupLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero flags keep hasPendingBindings true until the next executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. True comes back for every id because there is no branch on
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so change callbacks never request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first, so a fresh binding reports pending until the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
