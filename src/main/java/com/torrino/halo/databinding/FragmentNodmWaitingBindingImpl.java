/*
 * Concrete binding for fragment_nodm_waiting. It maps the root and four id-bearing views into a
 * five-slot array and hands them to the abstract parent's constructor. The only state is a dirty
 * flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentNodmWaitingBindingImpl extends FragmentNodmWaitingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: rvWaitingList is 1, itvFastStart 2, itvCreateRoom 3 and viewTouch 4. Slot 0 is
        // the root and needs no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvWaitingList, 1);
        sViewsWithIds.put(R.id.itvFastStart, 2);
        sViewsWithIds.put(R.id.itvCreateRoom, 3);
        sViewsWithIds.put(R.id.viewTouch, 4);
    }
    /**
     * All bits set, so a binding is pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentNodmWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNodmWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itvCreateRoom is read from slot 3 and itvFastStart from slot 2. The order here is the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.IconTextView) bindings[3]
            , (com.torrino.halo.ui.view.IconTextView) bindings[2]
            , (com.torrino.halo.ui.view.recycler.HaloRecyclerWithHeaderView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // viewWaitingRoot came from slot 0, so this clears the root's tag once mapBindings has
        // used it.
        this.viewWaitingRoot.setTag(null);
        // Tags the root with this binding so a later lookup from the view finds this object.
        setRootTag(root);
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
        // There are no variables, so any id is reported as set and nothing is kept.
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
            // Only resets the flag, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
