/*
 * Concrete binding for main_activity_fragment. It collects thirteen views in one mapBindings pass,
 * hands twelve of them to the parent and keeps the root RelativeLayout privately. There are no
 * expressions, variables or observed fields. The dirty flags only record that a rebind was
 * requested, and executeBindings just clears them.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class MainActivityFragmentBindingImpl extends MainActivityFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 follow the listed ids and slot 0 is the root, which gives mapBindings an
        // array of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.iv_activity_info, 3);
        sViewsWithIds.put(R.id.iv_bottom, 4);
        sViewsWithIds.put(R.id.layout_countdown, 5);
        sViewsWithIds.put(R.id.tv_countdown_day, 6);
        sViewsWithIds.put(R.id.tv_countdown_hour, 7);
        sViewsWithIds.put(R.id.tv_countdown_minute, 8);
        sViewsWithIds.put(R.id.iv_gold_tips, 9);
        sViewsWithIds.put(R.id.tv_gold_number, 10);
        sViewsWithIds.put(R.id.tv_exchange_info, 11);
        sViewsWithIds.put(R.id.tv_exchange, 12);
    }
    /**
     * The parent has no public field for the root, so it is kept here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainActivityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.tv_exchange is stored at bindings[12], which the private constructor
        // passes on as tvExchange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. ivActivityInfo comes from slot 3, while ivTop,
        // the fifth view argument, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag left from mapping before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; requestRebind then schedules executeBindings.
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
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, since there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
