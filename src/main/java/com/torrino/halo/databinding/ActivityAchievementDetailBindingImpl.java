/*
 * Fills the detail binding from an inflated view tree. A static table gives each view with an id a
 * slot in a twelve-element array, mapBindings walks the tree to fill it, and the constructor casts
 * the slots into the parent's fields. The root RelativeLayout is kept privately. With no
 * variables, the cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * one flag.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityAchievementDetailBindingImpl extends ActivityAchievementDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the count passed to mapBindings; slot 0 belongs to
        // the root, which needs no entry. Example: the view with R.id.pbProgress lands in
        // bindings[5] and becomes the pbProgress field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBlurBg, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.tvAchievementName, 3);
        sViewsWithIds.put(R.id.tvAchievementInfo, 4);
        sViewsWithIds.put(R.id.pbProgress, 5);
        sViewsWithIds.put(R.id.tvProgress, 6);
        sViewsWithIds.put(R.id.tvAchievementTip, 7);
        sViewsWithIds.put(R.id.rvRewardList, 8);
        sViewsWithIds.put(R.id.tvAchievementAction, 9);
        sViewsWithIds.put(R.id.tvAchievementTime, 10);
        sViewsWithIds.put(R.id.xbanner, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAchievementDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers slots 0 through 11: the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAchievementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.stx.xhb.androidx.XBanner) bindings[11]
            );
        // The root is kept in this private field rather than a public one. Its tag is cleared
        // after mapping, and setRootTag records this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to the single bit in use. requestRebind then
                // schedules executeBindings, which resets the flags to 0 so hasPendingBindings
                // turns false.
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
        // The binding has no variable fields, so the value is not kept and every id reports true.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
