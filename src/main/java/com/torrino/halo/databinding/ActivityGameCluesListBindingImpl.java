/*
 * Concrete binding for activity_game_clues_list: it finds seven views once and holds one
 * GameCluesViewModel. The id table fills slots 1 to 6, and mapBindings places the tagged root at
 * slot 0. setData only stores the model and executeBindings only clears the dirty flag, which is
 * guarded by the instance lock.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class ActivityGameCluesListBindingImpl extends ActivityGameCluesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.vp_content maps to 4, so bindings[4] is cast to ViewPager and becomes
        // vpContent.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_clue_filter, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
        sViewsWithIds.put(R.id.layout_category, 5);
        sViewsWithIds.put(R.id.microphone_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGameCluesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGameCluesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent has no field for the root, so it is kept privately in mboundView0 below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.torrino.halo.ui.view.DragMicrophoneLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Takes the root from slot 0 and clears its lookup tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only id 1 reaches setData; other ids return false and leave mData unchanged.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.GameCluesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.GameCluesViewModel Data) {
        // Stores the model without marking the binding dirty or requesting a rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind; no view reads mData.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
