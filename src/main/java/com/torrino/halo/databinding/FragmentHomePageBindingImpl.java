/*
 * Concrete binding for the home page layout. A static table places fourteen ids in slots 1 to 14,
 * and the root SmartRefreshLayout is slot 0. The constructor casts each slot into the base
 * constructor's alphabetical parameter order. No variables or observed fields exist, so the only
 * state is a dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout nesting: coorLayout 1, appBarLayout 2, and so on down to
        // flContainer 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coorLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.clInfo, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.topBanner, 5);
        sViewsWithIds.put(R.id.rvTopEntrance, 6);
        sViewsWithIds.put(R.id.ivExpandEntrance, 7);
        sViewsWithIds.put(R.id.tvScript, 8);
        sViewsWithIds.put(R.id.xbScript, 9);
        sViewsWithIds.put(R.id.vScriptRoomBg, 10);
        sViewsWithIds.put(R.id.tvScriptName, 11);
        sViewsWithIds.put(R.id.tvScriptDesc, 12);
        sViewsWithIds.put(R.id.rvScriptRoom, 13);
        sViewsWithIds.put(R.id.flContainer, 14);
    }

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen id slots; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base's parameter order. For example, appBarLayout comes
        // from slot 2, coorLayout from slot 1 and srfRefresh from slot 0, the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.torrino.halo.ui.view.recycler.RecyclerViewHome) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.stx.xhb.androidx.XBanner) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (com.torrino.halo.ui.view.recycler.RecyclerViewHome) bindings[9]
            );
        // Clears the root's inflated tag so setRootTag can store this binding there.
        this.srfRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero flags keep hasPendingBindings true until executeBindings runs.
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
        // No variable is stored; true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so nothing here marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first, so a new binding is pending until the constructor's invalidateAll
     * sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
