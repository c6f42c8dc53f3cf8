/*
 * Concrete binding for view_main_right_menu. The public constructor asks mapBindings for a 25-slot
 * array. Slot 0 is the ConstraintLayout root, and slots 1 to 24 are the views listed by id in
 * sViewsWithIds. The private constructor casts each slot to its type and passes them to the
 * parent, then keeps the root as mboundView0. There are no variables or observable fields, so a
 * rebind only clears the dirty flag.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ViewMainRightMenuBindingImpl extends ViewMainRightMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the views' order in the layout. The cast indices in the constructor are
        // written separately, so changing a view's slot here means changing its matching cast
        // there.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvUserStatus, 3);
        sViewsWithIds.put(R.id.ivProTip, 4);
        sViewsWithIds.put(R.id.tvProTip, 5);
        sViewsWithIds.put(R.id.vBg1, 6);
        sViewsWithIds.put(R.id.item_recharge, 7);
        sViewsWithIds.put(R.id.ivFirstCharge, 8);
        sViewsWithIds.put(R.id.item_relationship, 9);
        sViewsWithIds.put(R.id.item_fans_center, 10);
        sViewsWithIds.put(R.id.item_mall, 11);
        sViewsWithIds.put(R.id.item_credit, 12);
        sViewsWithIds.put(R.id.vBg2, 13);
        sViewsWithIds.put(R.id.item_task, 14);
        sViewsWithIds.put(R.id.item_back_pack, 15);
        sViewsWithIds.put(R.id.item_my_script, 16);
        sViewsWithIds.put(R.id.item_game_history, 17);
        sViewsWithIds.put(R.id.item_game_group, 18);
        sViewsWithIds.put(R.id.item_one_key_play, 19);
        sViewsWithIds.put(R.id.vBg3, 20);
        sViewsWithIds.put(R.id.item_child_mode, 21);
        sViewsWithIds.put(R.id.item_contact_server, 22);
        sViewsWithIds.put(R.id.item_setting, 23);
        sViewsWithIds.put(R.id.tvLogOut, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMainRightMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is one more than the highest slot, 24, which leaves room for the root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewMainRightMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in field-name order, so the indices jump around. For example, itemBackPack
        // comes first and takes slot 15 because item_back_pack is mapped to 15, while ivAvatar
        // takes slot 1.
        super(bindingComponent, root, 0
            , (com.torrino.halo.ui.view.SettingItemView) bindings[15]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[21]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[22]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[12]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[10]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[18]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[17]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[11]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[16]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[19]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[7]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[9]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[23]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped. setRootTag then records this binding on
        // the root, so later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the flag. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
