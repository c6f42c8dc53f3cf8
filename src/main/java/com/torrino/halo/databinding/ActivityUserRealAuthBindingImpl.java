/*
 * Builds the concrete binding for activity_user_real_auth. A static table maps each view id to a
 * slot in a bindings array, and mapBindings walks the inflated tree to fill those slots. The
 * private constructor then casts the slots into the parent's typed fields. The layout declares no
 * variables or observables, so one dirty bit stands for a full invalidation. invalidateAll sets
 * that bit and schedules a rebind, and executeBindings only clears it, so hasPendingBindings is
 * true only between the two.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityUserRealAuthBindingImpl extends ActivityUserRealAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root LinearLayout, which mapBindings finds
        // without an id. The 17 id slots plus the root give the 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.layout_auth_input, 2);
        sViewsWithIds.put(R.id.edit_user_name, 3);
        sViewsWithIds.put(R.id.edit_id_code, 4);
        sViewsWithIds.put(R.id.tv_tips_three, 5);
        sViewsWithIds.put(R.id.tvNext, 6);
        sViewsWithIds.put(R.id.cb_protocol, 7);
        sViewsWithIds.put(R.id.tv_read, 8);
        sViewsWithIds.put(R.id.tv_protocol, 9);
        sViewsWithIds.put(R.id.layout_auth_result, 10);
        sViewsWithIds.put(R.id.iv_auth_result, 11);
        sViewsWithIds.put(R.id.tv_auth_result, 12);
        sViewsWithIds.put(R.id.tv_auth_name, 13);
        sViewsWithIds.put(R.id.tv_auth_idcard, 14);
        sViewsWithIds.put(R.id.tv_auth_info, 15);
        sViewsWithIds.put(R.id.tv_auth_left_count, 16);
        sViewsWithIds.put(R.id.btn_retry, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserRealAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, so that the filled array is ready
        // for the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserRealAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields: no observables are registered, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.CheckBox) bindings[7]
            , (com.torrino.halo.ui.view.ClearEditText) bindings[4]
            , (com.torrino.halo.ui.view.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker so that setRootTag can store this
        // binding on the root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. Assigning it, rather than OR-ing it in, replaces
                // whatever state was there.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from invalidateAll and executeBindings,
        // which may run on other threads.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
