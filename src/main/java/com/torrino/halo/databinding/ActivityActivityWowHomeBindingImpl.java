/*
 * Fills the abstract wow home binding by locating its 13 views through an id-to-slot table and
 * casting each slot to its field type. There are no variables or observed objects, so the only
 * state is a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears, always under a lock on this object.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityActivityWowHomeBindingImpl extends ActivityActivityWowHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 13 ids fill slots 1 to 13; for example R.id.flContent maps to
        // 11, which the constructor passes as bindings[11] for flContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.viewRootHome, 2);
        sViewsWithIds.put(R.id.ivTop, 3);
        sViewsWithIds.put(R.id.viewRule, 4);
        sViewsWithIds.put(R.id.tvActivityTime, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.rbtnPool, 7);
        sViewsWithIds.put(R.id.rbtnProbability, 8);
        sViewsWithIds.put(R.id.rbtnRecord, 9);
        sViewsWithIds.put(R.id.viewMarqueeMessage, 10);
        sViewsWithIds.put(R.id.flContent, 11);
        sViewsWithIds.put(R.id.ivPoolRefresh, 12);
        sViewsWithIds.put(R.id.ivPickupAll, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits set at first, so a pending rebind is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityActivityWowHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are one for the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityActivityWowHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.torrino.halo.ui.view.HaloImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.torrino.halo.ui.view.MarqueeHorizontalView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // The root is cast to ConstraintLayout, so the layout's top-level view must be one.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so that later lookups on the same view return it.
        setRootTag(root);
        // Schedules the first rebind as soon as the views are wired.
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
            // No variables exist, so every id is accepted and the value is dropped.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound from data, a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
