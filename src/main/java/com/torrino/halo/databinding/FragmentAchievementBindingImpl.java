/*
 * Finds seven id-tagged child views and a NestedScrollView root, hands them to the
 * FragmentAchievementBinding constructor, and keeps a dirty flag. Construction maps the views,
 * clears the root's tag, attaches the binding to root, then calls invalidateAll, which sets the
 * flag and requests a rebind. executeBindings later only clears the flag, since there are no
 * variables or observed fields to apply.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentAchievementBindingImpl extends FragmentAchievementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the array that mapBindings fills. Slot 0 is left for the
        // root view, so the children take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMedalList, 1);
        sViewsWithIds.put(R.id.vEmpty, 2);
        sViewsWithIds.put(R.id.indicatorView, 3);
        sViewsWithIds.put(R.id.layoutCount, 4);
        sViewsWithIds.put(R.id.tvWaitUnlockCount, 5);
        sViewsWithIds.put(R.id.rvTaskList, 6);
        sViewsWithIds.put(R.id.tvHideOrShowCompleteList, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one root slot plus the seven ids above. A child id given a slot at or
        // above this count would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.IndicatorView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torrino.halo.ui.view.recycler.RecyclerViewPager) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.torrino.halo.ui.view.recycler.HaloEmptyView) bindings[2]
            );
        // Slot 0 holds the root view. It is kept in a private field because the parent constructor
        // takes no root argument.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings returns true until the scheduled
        // executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
