/*
 * Concrete binding for activity_live_create. The constructor maps the inflated tree into a 15-slot
 * array, hands each cast slot to the parent's fields and requests a first rebind. The root at slot
 * 0 doubles as the public layoutLiveView, so there is no private root field. The only mutable
 * state is a dirty-flag word under the instance lock. It starts all ones, is set to 0x1 by
 * invalidateAll and is cleared by executeBindings.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityLiveCreateBindingImpl extends ActivityLiveCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 14, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.tvLiveTitleLabel, 2);
        sViewsWithIds.put(R.id.editLiveTitle, 3);
        sViewsWithIds.put(R.id.tvLiveTitleCount, 4);
        sViewsWithIds.put(R.id.tvLiveCoverLabel, 5);
        sViewsWithIds.put(R.id.ivLiveCover, 6);
        sViewsWithIds.put(R.id.tvChangeCover, 7);
        sViewsWithIds.put(R.id.tvLiveTypeLabel, 8);
        sViewsWithIds.put(R.id.rvLiveType, 9);
        sViewsWithIds.put(R.id.tvLiveThemeLabel, 10);
        sViewsWithIds.put(R.id.rvLiveTheme, 11);
        sViewsWithIds.put(R.id.tvLiveBackgroundLabel, 12);
        sViewsWithIds.put(R.id.rvLiveBackground, 13);
        sViewsWithIds.put(R.id.tvStartLive, 14);
    }

    public ActivityLiveCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus 14 ids, which is enough for bindings[14] used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutLiveView, the third parameter, is bindings[0], the root itself, which has no entry
        // in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            );
        // Drops the mapping marker tag from the root before setRootTag stores this binding on it.
        this.layoutLiveView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding as pending; requestRebind then schedules
                // executeBindings.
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
        // Stores nothing and answers true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all the rebind does, since no view property is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
