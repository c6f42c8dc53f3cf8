/*
 * Binds the search-user screen's layout, which includes a toolbar layout, to typed view fields. A
 * static table gives each view id its slot in the array that mapBindings fills, and the
 * constructor casts those slots into the superclass fields and registers the included toolbar
 * binding. One long of dirty bits, guarded by synchronizing on this, records pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to the toolbar
 * binding, so the outer and included layouts move together. A toolbar change arrives through
 * onFieldChange and sets bit 0, and executeBindings clears all bits before running the toolbar's
 * own pending bindings.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivitySearchUserBindingImpl extends ActivitySearchUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes view_toolbar into slot 1; the size 8 covers the root, the
        // toolbar and the six id-mapped views in slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.torrino.halo.R.layout.view_toolbar});
        // Each entry pairs a view id with its index in the bindings array, and the private
        // constructor casts exactly these indices, so a change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vInput, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.rvUserList, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 8-element array from sIncludes and
        // sViewsWithIds; the private constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used by the included toolbar, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (com.torrino.halo.ui.view.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torrino.halo.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding is what routes its property changes into
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so the first pass runs even though nothing has changed
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 1 set; any pending toolbar bit is
                // replaced by this full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated as well, so its views rebind in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released: pending work in the toolbar also counts as pending
        // for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.torrino.halo.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.torrino.halo.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any bit already pending; returning true tells the data binding base
                    // class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before the work, so a change that arrives during the
            // toolbar pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
