/*
 * Binds one layout that includes another layout, and mirrors every lifecycle and invalidation call
 * into that included toolbar binding. The static tables tell mapBindings which slot of the
 * bindings array each view lands in. The private constructor casts those slots into the base-class
 * fields and registers the toolbar as a contained binding. No variables are bound, so a rebind
 * only clears this binding's flags and then runs the toolbar's own pending bindings. Bit 0 is set
 * by toolbar change notifications and bit 1 by a full invalidation.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityBindAccountBindingImpl extends ActivityBindAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 12 matches the array size later passed to mapBindings: slot 0 is the root,
        // slot 1 the included toolbar, and slots 2 to 11 the identified views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root at slot 0 includes one layout, which mapBindings turns into its own binding
        // object in slot 1 rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        // Maps each view id to its slot; the private constructor casts by these same indexes, so a
        // change on one side needs the same change on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitleBg, 2);
        sViewsWithIds.put(R.id.vDivider, 3);
        sViewsWithIds.put(R.id.vPhoneBg, 4);
        sViewsWithIds.put(R.id.ivPhone, 5);
        sViewsWithIds.put(R.id.tvPhoneNumTitle, 6);
        sViewsWithIds.put(R.id.tvPhoneNum, 7);
        sViewsWithIds.put(R.id.tvDo, 8);
        sViewsWithIds.put(R.id.tvOthers, 9);
        sViewsWithIds.put(R.id.rvBindList, 10);
        sViewsWithIds.put(R.id.tv_destroy_account, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 12-entry array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar binding, which onFieldChange receives as local field
        // id 0; the casts must follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping so setRootTag can then attach this binding to
        // the root view.
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding so executeBindingsOn can later run its pending
        // work.
        setContainedBinding(toolbar);
        setRootTag(root);
        // Sets the dirty flags and requests a rebind, so the first pass runs without any call from
        // outside.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here; the toolbar tracks its own flags, so it is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if the included toolbar still
            // has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed; any other id returns false and
                // schedules nothing.
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to report a change; any other field id
            // returns false.
            case 0: {
                synchronized(this) {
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
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // The toolbar holds the only bindings to run, since this layout binds nothing itself.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
