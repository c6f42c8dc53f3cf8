/*
 * Connects the home-list layout to its abstract binding. A static table maps twenty-one view ids
 * to slots 1 to 21, and the constructor casts each slot into the base constructor's alphabetical
 * parameter list. The SmartRefreshLayout root occupies slot 0 and doubles as srfRefresh, so no
 * separate root field is kept. No variables exist, so invalidateAll and executeBindings only set
 * and clear one dirty bit.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentScriptHomeListBindingImpl extends FragmentScriptHomeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's view order. For example, gEveryDay is 14 and gHiScript is 17,
        // and the constructor reads them by these numbers.
        sViewsWithIds.put(R.id.coorLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.clInfo, 3);
        sViewsWithIds.put(R.id.tvEveryDay, 4);
        sViewsWithIds.put(R.id.rvEveryDay, 5);
        sViewsWithIds.put(R.id.tvScriptCategory, 6);
        sViewsWithIds.put(R.id.rvScriptCategory, 7);
        sViewsWithIds.put(R.id.tvHiScript, 8);
        sViewsWithIds.put(R.id.ivHiArrow, 9);
        sViewsWithIds.put(R.id.tvCheckAll, 10);
        sViewsWithIds.put(R.id.rvHiScript, 11);
        sViewsWithIds.put(R.id.tvNew, 12);
        sViewsWithIds.put(R.id.rvNew, 13);
        sViewsWithIds.put(R.id.gEveryDay, 14);
        sViewsWithIds.put(R.id.gNew, 15);
        sViewsWithIds.put(R.id.gScriptCategory, 16);
        sViewsWithIds.put(R.id.gHiScript, 17);
        sViewsWithIds.put(R.id.tvAll, 18);
        sViewsWithIds.put(R.id.tvFilter, 19);
        sViewsWithIds.put(R.id.rvAll, 20);
        sViewsWithIds.put(R.id.evList, 21);
    }

    public FragmentScriptHomeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 covers the twenty-one mapped ids plus root slot 0. Adding an id here needs a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentScriptHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is traced by name, not by slot. The fifth view argument, gEveryDay, reads
        // bindings[14], and the sixth, gHiScript, reads bindings[17], because the groups are
        // alphabetical while their slots are not.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.torrino.halo.ui.view.recycler.HaloEmptyView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.torrino.halo.ui.view.recycler.RecyclerViewHome) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.torrino.halo.ui.view.recycler.RecyclerViewHome) bindings[13]
            , (com.torrino.halo.ui.view.recycler.RecyclerViewHome) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // The root is the refresh layout itself, so its tag is cleared through srfRefresh rather
        // than a separate root field.
        this.srfRefresh.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first, empty bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set. This narrows it to one bit, which still
                // counts as pending.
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
            // Returns true for any variable id but stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false. No view changes, because
            // the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
