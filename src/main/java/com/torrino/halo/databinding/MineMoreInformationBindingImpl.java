/*
 * Binds mine_more_information to a UserInformationViewModel. It shows name, gender and avatar from
 * the basicInfo of data.userInformation itself, and hands the same model to the included clude
 * binding, which fills the rest. Like the list binding, it records changes as bits in mDirtyFlags
 * under the instance lock and applies them in executeBindings. It also forwards invalidateAll,
 * hasPendingBindings and setLifecycleOwner to clude, and ends each pass by running clude's pending
 * bindings. There are two observed slots: 0 for data.userInformation and 1 for clude.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrino.halo.R;

public class MineMoreInformationBindingImpl extends MineMoreInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 2, the LinearLayout mboundView2, and its root fills slot 5,
        // which the constructor turns into clude. Moving the include in the layout means changing
        // both indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"mine_information_list"},
            new int[] {5},
            new int[] {R.layout.mine_information_list});
        // Slots 6 to 9 hold views that have ids but no expressions. Together with slots 0 to 5
        // they fill the 10-entry bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_nickname_price, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public MineMoreInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineMoreInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the userInformation LiveData and 1 for clude.
        super(bindingComponent, root, 2
            , (com.torrino.halo.databinding.MineInformationListBinding) bindings[5]
            , (com.torrino.halo.ui.view.layout.SingleLineTextView) bindings[3]
            , (com.torrino.halo.ui.view.layout.SingleLineTextView) bindings[4]
            , (com.torrino.halo.ui.view.layout.SingleLineTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Marks clude as contained in this binding, so its rebind requests go through this one and
        // its views update during this binding's pass.
        setContainedBinding(this.clude);
        this.cuteName.setTag(null);
        this.gender.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both masks of executeBindings. Invalidating clude as well makes both
                // layouts redraw fully.
                mDirtyFlags = 0x8L;
        }
        clude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in clude counts as pending here too, even when this binding's own flags are
        // clear.
        if (clude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1, the data variable, is accepted; any other id returns false. clude's model is
     * reached through setData, not through an id here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of "data"
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.UserInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which is in both masks, so the next pass re-reads the chain and also calls
     * clude.setModel.
     */
    public void setData(@Nullable com.torrino.halo.viewmodel.UserInformationViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * clude observes a LiveData too, so it needs the same lifecycle owner. Without this forward,
     * clude's views would not follow value changes.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUserInformation((androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserInformationBean>) object, fieldId);
            case 1 :
                return onChangeClude((com.torrino.halo.databinding.MineInformationListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0, sets 0x1 and returns true so a rebind is scheduled. Other fieldIds are
     * ignored.
     */
    private boolean onChangeDataUserInformation(androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserInformationBean> DataUserInformation, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records 0x2. That bit is in neither 0xd nor 0xc, so it re-reads nothing here. clude's own
     * views are handled by executeBindingsOn.
     */
    private boolean onChangeClude(com.torrino.halo.databinding.MineInformationListBinding Clude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps any change made during this pass for
        // a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserInformationGetValueUserExtendedInfoBasicInfoGenderName = null;
        com.torrino.halo.bean.UserInformationBean dataUserInformationGetValue = null;
        com.torrino.halo.bean.UserExtendedInfoBean dataUserInformationGetValueUserExtendedInfo = null;
        androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserInformationBean> dataUserInformation = null;
        java.lang.String dataUserInformationGetValueUserExtendedInfoBasicInfoAvatar = null;
        com.torrino.halo.bean.BasicInfoBean dataUserInformationGetValueUserExtendedInfoBasicInfo = null;
        java.lang.String dataUserInformationGetValueUserExtendedInfoBasicInfoName = null;
        com.torrino.halo.viewmodel.UserInformationViewModel data = mData;

        // 0xd is 0x1, 0x4 and 0x8: a new LiveData value, new data or invalidate all re-reads the
        // chain. A change in clude alone (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.userInformation
                    dataUserInformation = data.getUserInformation();
                }
                // Called even with null, so replacing data with null stops observation of the old
                // LiveData.
                updateLiveDataRegistration(0, dataUserInformation);


                if (dataUserInformation != null) {
                    // read data.userInformation.getValue()
                    dataUserInformationGetValue = dataUserInformation.getValue();
                }


                if (dataUserInformationGetValue != null) {
                    // read data.userInformation.getValue().userExtendedInfo
                    dataUserInformationGetValueUserExtendedInfo = dataUserInformationGetValue.getUserExtendedInfo();
                }


                if (dataUserInformationGetValueUserExtendedInfo != null) {
                    // read data.userInformation.getValue().userExtendedInfo.basicInfo
                    dataUserInformationGetValueUserExtendedInfoBasicInfo = dataUserInformationGetValueUserExtendedInfo.getBasicInfo();
                }


                if (dataUserInformationGetValueUserExtendedInfoBasicInfo != null) {
                    // read data.userInformation.getValue().userExtendedInfo.basicInfo.genderName
                    dataUserInformationGetValueUserExtendedInfoBasicInfoGenderName = dataUserInformationGetValueUserExtendedInfoBasicInfo.getGenderName();
                    // read data.userInformation.getValue().userExtendedInfo.basicInfo.avatar
                    dataUserInformationGetValueUserExtendedInfoBasicInfoAvatar = dataUserInformationGetValueUserExtendedInfoBasicInfo.getAvatar();
                    // read data.userInformation.getValue().userExtendedInfo.basicInfo.name
                    dataUserInformationGetValueUserExtendedInfoBasicInfoName = dataUserInformationGetValueUserExtendedInfoBasicInfo.getName();
                }
        }
        // 0xc leaves out 0x1. A LiveData value change alone does not call setModel again, because
        // clude reads and observes the same LiveData through its own model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.clude.setModel(data);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When any link up to basicInfo is missing, name and gender reach setText as null and
            // the avatar reaches setIcon as null.
            com.torrino.halo.ui.view.layout.SingleLineTextView.setText(this.cuteName, dataUserInformationGetValueUserExtendedInfoBasicInfoName, (java.lang.String) null);
            com.torrino.halo.ui.view.layout.SingleLineTextView.setText(this.gender, dataUserInformationGetValueUserExtendedInfoBasicInfoGenderName, (java.lang.String) null);
            com.torrino.halo.ui.view.layout.SingleLineTextView.setIcon(this.ivAvatar, dataUserInformationGetValueUserExtendedInfoBasicInfoAvatar);
        }

        // Runs last so that clude binds with the model set just above in this same pass.
        executeBindingsOn(clude);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data.userInformation
        0x2L: clude
        0x4L: data
        0x8L: invalidate all
    flag mapping end*/
}
