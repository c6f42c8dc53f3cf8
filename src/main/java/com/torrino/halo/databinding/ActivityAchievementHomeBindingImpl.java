/*
 * Builds the achievement home binding from an inflated tree. A static id table places nineteen
 * views in slots 1 to 19 of a twenty-slot array. mapBindings fills that array, with slot 0 holding
 * the root CoordinatorLayout, and the constructor casts each slot into the parent's fields. The
 * layout has no variables or observed fields, so the rebind cycle only moves one dirty flag
 * between set and clear.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityAchievementHomeBindingImpl extends ActivityAchievementHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot. The order of the put calls does not matter, but slot numbers
        // must be unique and below 20. Example: R.id.collapsing_toolbar gets slot 2, and the
        // constructor casts bindings[2] to CollapsingToolbarLayout for the collapsingToolbar
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.layoutTop, 3);
        sViewsWithIds.put(R.id.circleProgressView, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.layoutTopLeft, 6);
        sViewsWithIds.put(R.id.tvComplete, 7);
        sViewsWithIds.put(R.id.tvProgress, 8);
        sViewsWithIds.put(R.id.tvScore, 9);
        sViewsWithIds.put(R.id.layoutTopRight, 10);
        sViewsWithIds.put(R.id.rvItems, 11);
        sViewsWithIds.put(R.id.tvUserName, 12);
        sViewsWithIds.put(R.id.ivUserProLevel, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.ivBack, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.ivShare, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }

    public ActivityAchievementHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 covers the root in slot 0 plus the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAchievementHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.torrino.halo.ui.activity.achievement.view.CircleProgressView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Here the root is the public mCoordinatorLayout field, so its tag is cleared through that
        // field before setRootTag records this binding on root.
        this.mCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit in use. requestRebind
                // schedules executeBindings rather than running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run, because invalidateAll
        // leaves 0x1 behind.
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
        // The local field count passed to super is 0, so there are no fields to observe, and
        // returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written into views. The lock keeps this reset consistent with invalidateAll
        // called from other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
