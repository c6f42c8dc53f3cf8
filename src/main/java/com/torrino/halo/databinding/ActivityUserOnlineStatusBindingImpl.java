/*
 * Links the online-status layout's views to its binding, with no expressions or variables to
 * update. The constructor has mapBindings fill an eight-slot array, passes the views to the parent
 * in its parameter order, clears the root's tag and invalidates once. executeBindings only clears
 * mDirtyFlags, so the flag bit serves hasPendingBindings and nothing else.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityUserOnlineStatusBindingImpl extends ActivityUserOnlineStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All seven child views have ids but no expressions, so they land at indices 1 to 7 by id;
        // index 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.ivBlurBg, 1);
        sViewsWithIds.put(R.id.layoutNowStatus, 2);
        sViewsWithIds.put(R.id.tvUserStatus, 3);
        sViewsWithIds.put(R.id.layoutStatus, 4);
        sViewsWithIds.put(R.id.itvOnline, 5);
        sViewsWithIds.put(R.id.itvInvisible, 6);
        sViewsWithIds.put(R.id.itvOnlineStatusTips, 7);
    }

    public ActivityUserOnlineStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserOnlineStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the puts above, not the parameter order: itvInvisible comes
        // from slot 6 and itvOnline from slot 5.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.IconTextView) bindings[6]
            , (com.torrino.halo.ui.view.IconTextView) bindings[5]
            , (com.torrino.halo.ui.view.IconTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, 0x1; the next executeBindings clears it without touching any
                // view.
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
        // Stores nothing; any id returns true.
        return true;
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
    // flag 0 (0x1L): invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
