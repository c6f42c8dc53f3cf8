/*
 * Fills the vote screen's binding from an inflated view tree. mapBindings walks the root and puts
 * each view whose id is listed in sViewsWithIds into a twenty-slot array. The private constructor
 * casts each slot to the type the base class expects. The layout declares no variables and
 * includes no other layouts, so the only state is one dirty bit: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it. Because the local field count is 0,
 * no field-change callback ever applies.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.BR;

public class ActivityVoteBindingImpl extends ActivityVoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every mapped view is a plain view found by its id.
        sIncludes = null;
        // Ids map to slots 1 to 19; slot 0 holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrino.halo.R.id.ivBack, 1);
        sViewsWithIds.put(com.torrino.halo.R.id.toolbar, 2);
        sViewsWithIds.put(com.torrino.halo.R.id.tvTitle, 3);
        sViewsWithIds.put(com.torrino.halo.R.id.appbar, 4);
        sViewsWithIds.put(com.torrino.halo.R.id.dl, 5);
        sViewsWithIds.put(com.torrino.halo.R.id.ivBanner, 6);
        sViewsWithIds.put(com.torrino.halo.R.id.ivPropIcon, 7);
        sViewsWithIds.put(com.torrino.halo.R.id.ivRank, 8);
        sViewsWithIds.put(com.torrino.halo.R.id.ivRightMenu, 9);
        sViewsWithIds.put(com.torrino.halo.R.id.mCoordinatorLayout, 10);
        sViewsWithIds.put(com.torrino.halo.R.id.rvList, 11);
        sViewsWithIds.put(com.torrino.halo.R.id.tabLayout, 12);
        sViewsWithIds.put(com.torrino.halo.R.id.tvEndTime, 13);
        sViewsWithIds.put(com.torrino.halo.R.id.tvMall, 14);
        sViewsWithIds.put(com.torrino.halo.R.id.tvMyVote, 15);
        sViewsWithIds.put(com.torrino.halo.R.id.tvPropName, 16);
        sViewsWithIds.put(com.torrino.halo.R.id.vBg, 17);
        sViewsWithIds.put(com.torrino.halo.R.id.vLine, 18);
        sViewsWithIds.put(com.torrino.halo.R.id.viewPager, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot index, 19, so every listed view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked. Arguments follow the base
        // constructor's order, not slot order, e.g. the AppBarLayout comes from slot 4, ivBack
        // from slot 1 and the ViewPager from slot 19.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // The cast requires the layout's top element to be a LinearLayout, otherwise construction
        // throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind; requestRebind then schedules
                // executeBindings, which clears it.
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
        // With no observable fields there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, since no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
