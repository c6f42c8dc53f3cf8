/*
 * Concrete binding for activity_live_center. The constructor has the library map the inflated tree
 * into a 25-slot array, with the root at slot 0 and the mapped ids at 1 to 24. It then casts each
 * slot into the parent's fields and schedules a first rebind. A single dirty-flag word, guarded by
 * the instance lock, is the only mutable state: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityLiveCenterBindingImpl extends ActivityLiveCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is reserved for the root, so the 24 ids here take 1 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.ivRuleFlag, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivLiveLevel, 5);
        sViewsWithIds.put(R.id.layoutNotices, 6);
        sViewsWithIds.put(R.id.viewMarquee, 7);
        sViewsWithIds.put(R.id.tvIncomeLabel, 8);
        sViewsWithIds.put(R.id.tvIncomeBalance, 9);
        sViewsWithIds.put(R.id.tvYesterdayIncomeBalance, 10);
        sViewsWithIds.put(R.id.tvIncomeShow, 11);
        sViewsWithIds.put(R.id.tv7DayDataLabel, 12);
        sViewsWithIds.put(R.id.ltvTotalTime, 13);
        sViewsWithIds.put(R.id.ltvAverageHot, 14);
        sViewsWithIds.put(R.id.ltvTotalFans, 15);
        sViewsWithIds.put(R.id.tvStartLive, 16);
        sViewsWithIds.put(R.id.layoutFans, 17);
        sViewsWithIds.put(R.id.tvFansLabel, 18);
        sViewsWithIds.put(R.id.rvFansList, 19);
        sViewsWithIds.put(R.id.tvFansRank, 20);
        sViewsWithIds.put(R.id.tvFansEmpty, 21);
        sViewsWithIds.put(R.id.tvLiveInfo, 22);
        sViewsWithIds.put(R.id.rvLiveList, 23);
        sViewsWithIds.put(R.id.tvLoadMore, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLiveCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 mapped ids, and the array must reach bindings[24], the
        // highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are paired with the parent's alphabetical parameters. For example, layoutFans is
        // the fourth parameter and reads bindings[17], the slot R.id.layoutFans was given above. A
        // layout view of another type would fail its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.torrino.halo.ui.view.LiveLevelView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torrino.halo.ui.view.LabelTextView) bindings[14]
            , (com.torrino.halo.ui.view.LabelTextView) bindings[15]
            , (com.torrino.halo.ui.view.LabelTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.torrino.halo.ui.view.MarqueeVerticalView) bindings[7]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            );
        // The root ConstraintLayout is kept only privately. Clearing its tag drops the mapping
        // marker, and setRootTag then stores this binding on root for later lookup.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 overwrites whatever was there, including the all-ones initial value. One bit
                // is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll writes it with, so a value set
            // on another thread is seen here.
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
        // With a local field count of 0, no observable is registered, so no change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
