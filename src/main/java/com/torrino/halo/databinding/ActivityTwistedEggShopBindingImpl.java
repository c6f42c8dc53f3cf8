/*
 * Concrete binding for activity_twisted_egg_shop, which nests a view_toolbar include. The static
 * tables give slot 1 to the include and slots 2 to 11 to view ids; mapBindings fills a 12-slot
 * array and creates the toolbar's binding in slot 1. The constructor registers that child with
 * setContainedBinding, so invalidation, pending checks, the lifecycle owner and rebinds all pass
 * from this binding down to top. No variables are declared, so executeBindings only clears flags
 * and then runs the toolbar's bindings.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityTwistedEggShopBindingImpl extends ActivityTwistedEggShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits directly under the root, at index 0. The tag name, slot 1 and the
        // view_toolbar layout are matched by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // Ids start at slot 2 because slot 1 belongs to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.vTopBg, 3);
        sViewsWithIds.put(R.id.ivTop1, 4);
        sViewsWithIds.put(R.id.ivCoin, 5);
        sViewsWithIds.put(R.id.tvCoin, 6);
        sViewsWithIds.put(R.id.rvList, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivBottom, 9);
        sViewsWithIds.put(R.id.ivLine1, 10);
        sViewsWithIds.put(R.id.ivLine2, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTwistedEggShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the include and ten view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTwistedEggShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for top, matching the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of top, so rebind requests from top are handled by this
        // binding's pass.
        setContainedBinding(top);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the whole-layout flag, and leaves flag 0 for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar dirty as well, so a full invalidation also covers the included views.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while the toolbar is still waiting to rebind, so
        // both are checked.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so LiveData bound in the toolbar follows the same lifecycle
        // as this binding.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding.
                return onChangeTop((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(ViewToolbarBinding Top, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the included toolbar changed
            case 0: {
                synchronized(this) {
                        // Flag 0 records a toolbar change. Returning true tells the library to
                        // request a rebind; any other field id falls through and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Binding Implementations
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the toolbar's pending bindings execute in the same
        // pass as this one.
        executeBindingsOn(top);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Top
        flag 1 (0x2L): null
    flag mapping end*/
}
