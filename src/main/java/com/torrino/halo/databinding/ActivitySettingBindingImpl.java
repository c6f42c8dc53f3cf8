/*
 * Wires the settings layout into ActivitySettingBinding. A static table gives each of twenty view
 * ids its slot in the array that mapBindings fills; slot 0 is the root LinearLayout, and the
 * constructor casts the other slots into the superclass fields. The model arrives through
 * setVariable with id 1, or through setData, and is stored in mData. One long of dirty bits,
 * guarded by synchronizing on this, marks a pending pass: invalidateAll sets bit 1 and requests a
 * rebind, executeBindings clears the bits, and no view is written from the model. With a local
 * field count of 0, onFieldChange never asks for a rebind.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no included layout; every view is reached by its id.
        sIncludes = null;
        // Values 1 to 20 are the bindings-array indices the constructor casts; slot 0 holds the
        // root, which makes the array size 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.item_account_safe, 2);
        sViewsWithIds.put(R.id.item_notify, 3);
        sViewsWithIds.put(R.id.item_gift_anim, 4);
        sViewsWithIds.put(R.id.switch_gift_anim, 5);
        sViewsWithIds.put(R.id.item_rank_stealth, 6);
        sViewsWithIds.put(R.id.switch_rank_stealth, 7);
        sViewsWithIds.put(R.id.item_platform_message, 8);
        sViewsWithIds.put(R.id.switch_platform_message, 9);
        sViewsWithIds.put(R.id.item_about_app, 10);
        sViewsWithIds.put(R.id.item_contact_us, 11);
        sViewsWithIds.put(R.id.item_share_app, 12);
        sViewsWithIds.put(R.id.item_update_app, 13);
        sViewsWithIds.put(R.id.item_privacy_setting, 14);
        sViewsWithIds.put(R.id.item_real_auth, 15);
        sViewsWithIds.put(R.id.item_mine_activation_code, 16);
        sViewsWithIds.put(R.id.item_mine_invite_code, 17);
        sViewsWithIds.put(R.id.item_input_invite_code, 18);
        sViewsWithIds.put(R.id.item_resource, 19);
        sViewsWithIds.put(R.id.tv_logout, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 21-slot array from root in one walk, and the private constructor
        // reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Arguments follow the superclass parameter order, not
        // slot order: the first, itemAboutApp, reads slot 10 and the second, itemAccountSafe,
        // reads slot 2.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.SettingItemView) bindings[10]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[2]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[11]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[4]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[18]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[16]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[17]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[3]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[8]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[14]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[6]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[15]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[19]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[12]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[13]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[7]
            , (com.torrino.halo.ui.view.TopBarView) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag, so it is cleared here; setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit in the flag map; assigning it drops any other
                // pending bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while some dirty bit is still set; there is no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the "data" variable
        if (1 == variableId) {
            // The cast throws ClassCastException when given anything other than a
            // SettingViewModel; null passes and clears the model.
            setData((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SettingViewModel Data) {
        // Stores the reference, which getData then returns; no dirty bit is set and no rebind is
        // requested here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock; nothing else runs in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
