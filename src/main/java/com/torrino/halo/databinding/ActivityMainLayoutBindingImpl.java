/*
 * Binds the main layout, whose root DrawerLayout holds a NestedScrollView that includes a
 * right-menu layout with its own binding. The static block tells mapBindings two things: slot 4
 * includes view_main_right_menu, whose binding goes into slot 5, and three id'd views fill slots 1
 * to 3. The nested binding is observed as local field 0. Invalidation, pending checks, lifecycle
 * owner and execution are all forwarded to it. Two flag bits are used: 0x2 marks a full
 * invalidation and 0x1 marks a change reported by the nested binding.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityMainLayoutBindingImpl extends ActivityMainLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, three ids, the scroll view holding the include, and the included
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include lives inside the view in slot 4; its binding is stored in slot 5 and built
        // from view_main_right_menu.
        sIncludes.setIncludes(4, 
            new String[] {"view_main_right_menu"},
            new int[] {5},
            new int[] {com.torrino.halo.R.layout.view_main_right_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.rlRoot, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.home_container, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.bottomTabLayout, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the size given to IncludedLayouts so every slot, including the
        // included binding, has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which onFieldChange sees as local field 0 for vMenu.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (ViewMainRightMenuBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // The root and the include's container are not in sViewsWithIds; their tags are cleared
        // once they are mapped.
        this.dl.setTag(null);
        this.vRight.setTag(null);
        // Registers vMenu as a contained binding so its change notifications reach onFieldChange.
        setContainedBinding(this.vMenu);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit, dropping any pending vMenu bit,
                // then invalidates vMenu as well.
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
        // Pending work in the nested binding counts even when this binding's own flags are zero.
        if (vMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        vMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Worked example: after invalidateAll the flags are 0x2; a vMenu change with
                // BR._all ORs in 0x1, giving 0x3, and returning true requests a rebind.
                return onChangeVMenu((ViewMainRightMenuBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVMenu(ViewMainRightMenuBinding VMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id from vMenu is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view here reads a variable, so execution only clears the flags and then runs the
        // nested binding's pending work.
        executeBindingsOn(vMenu);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMenu
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
