/*
 * Concrete binding for activity_live_withdraw: one walk of the inflated tree collects fourteen
 * views into an array by slot, and the private constructor casts them to their types for the
 * abstract parent. The layout binds no data, so the rebind cycle only sets and clears a dirty
 * flag. invalidateAll marks the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityLiveWithdrawBindingImpl extends ActivityLiveWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 belongs to the ConstraintLayout root, so view slots run from 1 to 14 and the
        // array below has 15 entries.
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.hScrollView, 2);
        sViewsWithIds.put(R.id.layoutInfo, 3);
        sViewsWithIds.put(R.id.tvBalanceLabel, 4);
        sViewsWithIds.put(R.id.tvBalance, 5);
        sViewsWithIds.put(R.id.ivTips, 6);
        sViewsWithIds.put(R.id.tvRatioInfo, 7);
        sViewsWithIds.put(R.id.tvChartLabel, 8);
        sViewsWithIds.put(R.id.lineChartView, 9);
        sViewsWithIds.put(R.id.viewIncomeHolder, 10);
        sViewsWithIds.put(R.id.rvIncomeList, 11);
        sViewsWithIds.put(R.id.tvLoadMore, 12);
        sViewsWithIds.put(R.id.tvWithdrawTips, 13);
        sViewsWithIds.put(R.id.tvWithdraw, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLiveWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot n with the view whose id maps to n; for example, R.id.tvBalance
        // lands in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLiveWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.hScrollView maps to 2, so bindings[2] is cast to HorizontalScrollView
        // and passed first; viewIncomeHolder comes from slot 10 and needs only a View cast.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torrino.halo.ui.view.chart.LineChartView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; bit 0 is the only one this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it, so a concurrent invalidateAll is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is kept and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so nothing outside can mark this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
