/*
 * Concrete binding for fragment_about_halo: a static table sends five view ids to slots 1 to 5,
 * mapBindings gathers them with the root in slot 0 into a six-slot array, and the private
 * constructor casts the slots into the base fields and keeps the root RelativeLayout privately.
 * The layout has no variables or observable fields, so setVariable stores nothing and
 * executeBindings only resets the dirty flag. The flag is touched only under the instance lock, so
 * hasPendingBindings stays consistent with a pending rebind.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.EllipseImageView;
import com.torrino.halo.ui.view.TopBarView;

public class FragmentAboutHaloBindingImpl extends FragmentAboutHaloBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are the indexes the constructor reads; slot 0 is left for the root,
        // which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bar, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.ivBeta, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.about_we_recycler, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAboutHaloBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutHaloBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping: aboutWeRecycler 5, ivBeta 3, ivLogo 2, tvVersion 4, viewTopBar 1; the casts
        // fail at runtime if the table and these indexes drift apart.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[3]
            , (EllipseImageView) bindings[2]
            , (TextView) bindings[4]
            , (TopBarView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared after mapping, then setRootTag stores this binding on
        // the root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, covers the whole binding because no variable needs its own flag.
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
        // Reports true for every id without keeping the value, as no variable exists.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
