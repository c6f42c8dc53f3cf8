/*
 * Binds the me fragment layout to a MineViewModel and keeps the user name text in step with it.
 * The constructor maps 31 slots: the root at 0, the user-name view at 1 by its tag, and the rest
 * by id. It then flags a full rebind. Three dirty bits drive executeBindings: 0x1 when the
 * observed userInfoBean LiveData emits, 0x2 when setData swaps the model, and 0x4 for
 * invalidateAll. Any of them makes executeBindings re-read the name through a null-guarded chain,
 * move the LiveData observer in slot 0, and write the name to tvUserName.
 */
package com.torrino.halo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class MainMeFragmentBindingImpl extends MainMeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the ScrollView root and slot 1 is tvUserName,
        // which is not listed here and is reached through its layout tag.
        sViewsWithIds.put(R.id.itv_balance, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.layout_user, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_user_status, 6);
        sViewsWithIds.put(R.id.ivProLevel, 7);
        sViewsWithIds.put(R.id.itv_user_id, 8);
        sViewsWithIds.put(R.id.pb_Level, 9);
        sViewsWithIds.put(R.id.tv_level, 10);
        sViewsWithIds.put(R.id.tv_level_exp, 11);
        sViewsWithIds.put(R.id.ltv_script, 12);
        sViewsWithIds.put(R.id.ltv_likes, 13);
        sViewsWithIds.put(R.id.ltv_credit_score, 14);
        sViewsWithIds.put(R.id.clPro, 15);
        sViewsWithIds.put(R.id.ivHaloPro, 16);
        sViewsWithIds.put(R.id.item_achievement, 17);
        sViewsWithIds.put(R.id.item_user_medal, 18);
        sViewsWithIds.put(R.id.rv_user_medal, 19);
        sViewsWithIds.put(R.id.item_recharge, 20);
        sViewsWithIds.put(R.id.item_mall, 21);
        sViewsWithIds.put(R.id.item_back_pack, 22);
        sViewsWithIds.put(R.id.item_task, 23);
        sViewsWithIds.put(R.id.item_fans_center, 24);
        sViewsWithIds.put(R.id.item_game_history, 25);
        sViewsWithIds.put(R.id.item_game_group, 26);
        sViewsWithIds.put(R.id.item_one_key_play, 27);
        sViewsWithIds.put(R.id.item_child_mode, 28);
        sViewsWithIds.put(R.id.item_contact_server, 29);
        sViewsWithIds.put(R.id.item_setting, 30);
    }

    public MainMeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots are the 29 listed ids plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MainMeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count, matching the single LiveData slot used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[17]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[22]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[28]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[29]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[24]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[26]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[25]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[21]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[27]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[20]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[30]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[23]
            , (com.torrino.halo.ui.view.SettingItemView) bindings[18]
            , (com.torrino.halo.ui.view.IconTextView) bindings[2]
            , (com.torrino.halo.ui.view.IconTextView) bindings[8]
            , (com.torrino.halo.ui.view.HaloAvatarView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torrino.halo.ui.view.LabelTextView) bindings[14]
            , (com.torrino.halo.ui.view.LabelTextView) bindings[13]
            , (com.torrino.halo.ui.view.LabelTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Both tagged views lose their mapping tags once the array is built.
        this.scrollRoot.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first pass, which is where the userInfoBean observer is first
        // registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone. executeBindings tests the mask 0x7, so
                // 0x4 by itself still forces a full re-read.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the data variable, the same id setData reports via notifyPropertyChanged; any
        // other id returns false.
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.MineViewModel Data) {
        // The order is field, then flag, then rebind: executeBindings reads mData after seeing
        // 0x2, so the field must already hold the new model.
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x1 or 0x4 rather than discarding it.
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property listeners that the bindable data property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only tracked field: the userInfoBean LiveData registered in
            // executeBindings.
            case 0 :
                return onChangeDataUserInfoBean((androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserHomeInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUserInfoBean(androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserHomeInfoBean> DataUserInfoBean, int fieldId) {
        // Only fieldId 0 marks 0x1 dirty, and returning true lets the base class schedule a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserInfoBeanUserHomepageInfoName = null;
        androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserHomeInfoBean> dataUserInfoBean = null;
        com.torrino.halo.viewmodel.MineViewModel data = mData;
        com.torrino.halo.bean.UserHomeInfoBean dataUserInfoBeanValue = null;
        com.torrino.halo.bean.UserHomeInfoBean.UserHomepageInfo dataUserInfoBeanUserHomepageInfo = null;

        // 0x7 combines all three bits. Example: after only setData, dirtyFlags is 0x2, and 0x2 &
        // 0x7 = 0x2, so the chain is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.userInfoBean
                    dataUserInfoBean = data.getUserInfoBean();
                }
                // This call runs even when dataUserInfoBean is null, so a null model or a null
                // LiveData drops the old observer. Otherwise the observer moves to the current
                // LiveData.
                updateLiveDataRegistration(0, dataUserInfoBean);


                // Each step checks for null, so a missing model, LiveData value, homepage info or
                // name all leave the name null.
                if (dataUserInfoBean != null) {
                    // read data.userInfoBean.getValue()
                    dataUserInfoBeanValue = dataUserInfoBean.getValue();
                }


                if (dataUserInfoBeanValue != null) {
                    // read data.userInfoBean.getValue().getUserHomepageInfo()
                    dataUserInfoBeanUserHomepageInfo = dataUserInfoBeanValue.getUserHomepageInfo();
                }


                if (dataUserInfoBeanUserHomepageInfo != null) {
                    // read data.userInfoBean.getValue().getUserHomepageInfo().getName()
                    dataUserInfoBeanUserHomepageInfoName = dataUserInfoBeanUserHomepageInfo.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the name, possibly null, to the standard TextView adapter. This block uses
            // the same mask as above, so the text is rewritten on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataUserInfoBeanUserHomepageInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.userInfoBean
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
