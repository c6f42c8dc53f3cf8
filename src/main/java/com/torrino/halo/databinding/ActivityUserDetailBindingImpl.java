/*
 * Connects the user-detail layout's views to a binding object whose only live content is an
 * included right-side menu layout. The constructor fills the view array with mapBindings, passes
 * the views to the parent, registers the menu binding as a contained binding under local field 0
 * and then invalidates everything. Changes reported by the menu set bit 0x1 of mDirtyFlags, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags and runs the menu's own pending
 * bindings, since this binding has no variable of its own.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds four slots; setIncludes says the view at index 1 contains the included
        // menu layout, whose binding goes into index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_main_right_menu"},
            new int[] {2},
            new int[] {R.layout.view_main_right_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // flRoot carries no expressions, so it is found by id and placed at index 3; index 0 is
        // the root DrawerLayout.
        sViewsWithIds.put(R.id.flRoot, 3);
    }

    public ActivityUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.torrino.halo.databinding.ViewMainRightMenuBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.dl.setTag(null);
        // Registers vMenu as local field 0, the single field counted by the 1 passed to super, so
        // its property changes arrive in onFieldChange.
        setContainedBinding(this.vMenu);
        this.vRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidate replaces any pending bits with 0x2,
                // and the menu is invalidated too so both rebind.
                mDirtyFlags = 0x2L;
        }
        vMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu counts as pending here, even when this binding's own
        // flags are zero.
        if (vMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, so any id returns true without effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVMenu((com.torrino.halo.databinding.ViewMainRightMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMenu(com.torrino.halo.databinding.ViewMainRightMenuBinding VMenu, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // Field id 0 means every property of the menu binding changed; this marks
                        // bit 0x1 and returns true so a rebind is requested.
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
        // Flags are cleared first; this then runs the menu binding's pending bindings, which is
        // the only work this layout does.
        executeBindingsOn(vMenu);
    }
    // flag 0 (0x1L): vMenu, flag 1 (0x2L): invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
