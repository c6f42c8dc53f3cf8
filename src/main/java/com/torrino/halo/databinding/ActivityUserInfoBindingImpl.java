/*
 * Copies a user's profile from a UserDetailViewModel into the user-info screen: avatar, display
 * name, age, gender and zodiac icons, birthday, city, profession and university. setData stores
 * the model and flags a rebind. executeBindings then follows the model's userInformation LiveData
 * down through extended, basic and extra info, tolerating a null at every step, and writes the
 * results to the views. It also observes that LiveData as local field 0, so a new value posted
 * there sets a dirty bit and triggers the same full rebind. mDirtyFlags is the state these paths
 * share, and it is only touched inside synchronized(this).
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id and stored at indices 10 to 15; indices 0 to 9
        // hold the root and the views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.iv_info_edit, 13);
        sViewsWithIds.put(R.id.gender, 14);
        sViewsWithIds.put(R.id.zodiac, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivGenderIcon;
    @NonNull
    private final android.widget.TextView tvAge;
    @NonNull
    private final android.widget.ImageView ivZodiacIcon;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers indices 0 through 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the userInformation LiveData at local field id 0.
        super(bindingComponent, root, 1
            , (com.torrino.halo.ui.view.DoubleLineTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.torrino.halo.ui.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.torrino.halo.ui.view.DoubleLineTextView) bindings[7]
            , (com.torrino.halo.ui.view.DoubleLineTextView) bindings[8]
            , (com.torrino.halo.ui.view.DoubleLineTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Each view that receives a value in executeBindings has its tag reset to null here.
        this.birth.setTag(null);
        this.cuteName.setTag(null);
        this.ivAvatar.setTag(null);
        this.location.setTag(null);
        // The root layout and the gender, age and zodiac views exist only in this subclass, so
        // they are pulled from the array here rather than passed to the parent.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivGenderIcon = (android.widget.ImageView) bindings[3];
        this.ivGenderIcon.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[4];
        this.tvAge.setTag(null);
        this.ivZodiacIcon = (android.widget.ImageView) bindings[5];
        this.ivZodiacIcon.setTag(null);
        this.occupation.setTag(null);
        this.school.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 set, so the first executeBindings pass fills every view even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards the other bits; since every bit leads to the same full
                // rebind, nothing is lost.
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
        // Only id 1, the data variable, is accepted; any other id returns false. A non-null value
        // that is not a UserDetailViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
        // BR.data
        if (1 == variableId) {
            setData((com.torrino.halo.viewmodel.UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torrino.halo.viewmodel.UserDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 records the new model; notifyPropertyChanged(1) then tells listeners of this
            // binding that data changed, and a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the userInformation LiveData registered in executeBindings, so
                // the object is cast to that type.
                return onChangeDataUserInformation((androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserInformationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUserInformation(androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserInformationBean> DataUserInformation, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 stands for any change to the observed value; this sets bit 0x1
                    // and returns true so the base class schedules a rebind.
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
            // Copies and then clears the flags under the lock, so changes made while the views are
            // being written set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, and each keeps that default if an earlier link in the chain
        // is null.
        com.torrino.halo.viewmodel.UserDetailViewModel data = mData;
        java.lang.String dataGetUserInformationAvatar = null;
        java.lang.String dataGetUserInformationDisplayNameJavaLangString = null;
        java.lang.String dataGetUserInformationBirthdayJavaLangString = null;
        java.lang.String dataGetUserInformationCityJavaLangString = null;
        java.lang.String dataGetUserInformationProfessionJavaLangString = null;
        java.lang.String dataGetUserInformationUniversityJavaLangString = null;
        int dataGetUserInformationGender = 0;
        com.torrino.halo.bean.UserInformationBean dataGetUserInformationValue = null;
        int dataGetUserInformationZodiac = 0;
        androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserInformationBean> dataUserInformation = null;
        com.torrino.halo.bean.BasicInfoBean dataGetUserInformationBasicInfo = null;
        java.lang.String dataGetUserInformationAgeJavaLangString = null;
        com.torrino.halo.bean.ExtraInfo dataGetUserInformationExtraInfo = null;
        com.torrino.halo.bean.UserExtendedInfoBean dataGetUserInformationUserExtendedInfo = null;
        int dataGetUserInformationAge = 0;

        // Mask 0x7 covers all three bits, so a new model, a new LiveData value or a full
        // invalidate each recompute everything. Example: after setData alone, dirtyFlags is 0x2,
        // and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.getUserInformation()
                    dataUserInformation = data.getUserInformation();
                }
                // Runs even when the LiveData is null: it moves the observer at local field 0 to
                // the current LiveData, or drops it when there is none, so a replaced model no
                // longer feeds this binding.
                updateLiveDataRegistration(0, dataUserInformation);


                // getValue reads what the LiveData holds now; it is null until a value has been
                // set.
                if (dataUserInformation != null) {
                    // read data.getUserInformation().getValue()
                    dataGetUserInformationValue = dataUserInformation.getValue();
                }


                if (dataGetUserInformationValue != null) {
                    // read data.getUserInformation().getValue().getUserExtendedInfo()
                    dataGetUserInformationUserExtendedInfo = dataGetUserInformationValue.getUserExtendedInfo();
                }


                // Basic and extra info come from the same extended-info object but are checked
                // separately, so one may be filled while the other falls back.
                if (dataGetUserInformationUserExtendedInfo != null) {
                    // read data.getUserInformation().getValue().getUserExtendedInfo().getBasicInfo()
                    dataGetUserInformationBasicInfo = dataGetUserInformationUserExtendedInfo.getBasicInfo();
                    // read data.getUserInformation().getValue().getUserExtendedInfo().getExtraInfo()
                    dataGetUserInformationExtraInfo = dataGetUserInformationUserExtendedInfo.getExtraInfo();
                }


                // Without basic info, avatar and display name stay null, and age and gender stay
                // 0.
                if (dataGetUserInformationBasicInfo != null) {
                    // read data.getUserInformation().getValue().getUserExtendedInfo().getBasicInfo().getAvatar()
                    dataGetUserInformationAvatar = dataGetUserInformationBasicInfo.getAvatar();
                    // read data.getUserInformation().getValue().getUserExtendedInfo().getBasicInfo().getBirthday()
                    dataGetUserInformationBirthdayJavaLangString = dataGetUserInformationBasicInfo.getBirthday();
                    // read data.getUserInformation().getValue().getUserExtendedInfo().getBasicInfo().getAge()
                    dataGetUserInformationAge = dataGetUserInformationBasicInfo.getAge();
                    // read data.getUserInformation().getValue().getUserExtendedInfo().getBasicInfo().getGender()
                    dataGetUserInformationGender = dataGetUserInformationBasicInfo.getGender();
                    // read data.getUserInformation().getValue().getUserExtendedInfo().getBasicInfo().getDisplayName()
                    dataGetUserInformationDisplayNameJavaLangString = dataGetUserInformationBasicInfo.getDisplayName();
                }


                // Without extra info, city, profession and university stay null and zodiac stays
                // 0. The String.valueOf calls that follow turn a null birthday, city, profession
                // or university into the text "null" and age 0 into "0"; display name and avatar
                // are not converted and stay null.
                if (dataGetUserInformationExtraInfo != null) {
                    // read data.getUserInformation().getValue().getUserExtendedInfo().getExtraInfo().getCity()
                    dataGetUserInformationCityJavaLangString = dataGetUserInformationExtraInfo.getCity();
                    // read data.getUserInformation().getValue().getUserExtendedInfo().getExtraInfo().getProfession()
                    dataGetUserInformationProfessionJavaLangString = dataGetUserInformationExtraInfo.getProfession();
                    // read data.getUserInformation().getValue().getUserExtendedInfo().getExtraInfo().getZodiac()
                    dataGetUserInformationZodiac = dataGetUserInformationExtraInfo.getZodiac();
                    // read data.getUserInformation().getValue().getUserExtendedInfo().getExtraInfo().getUniversity()
                    dataGetUserInformationUniversityJavaLangString = dataGetUserInformationExtraInfo.getUniversity();
                }


                // read String.valueOf(dataGetUserInformationBirthdayJavaLangString)
                dataGetUserInformationBirthdayJavaLangString = java.lang.String.valueOf(dataGetUserInformationBirthdayJavaLangString);
                // read String.valueOf(dataGetUserInformationAge)
                dataGetUserInformationAgeJavaLangString = java.lang.String.valueOf(dataGetUserInformationAge);
                // read String.valueOf(dataGetUserInformationCityJavaLangString)
                dataGetUserInformationCityJavaLangString = java.lang.String.valueOf(dataGetUserInformationCityJavaLangString);
                // read String.valueOf(dataGetUserInformationProfessionJavaLangString)
                dataGetUserInformationProfessionJavaLangString = java.lang.String.valueOf(dataGetUserInformationProfessionJavaLangString);
                // read String.valueOf(dataGetUserInformationUniversityJavaLangString)
                dataGetUserInformationUniversityJavaLangString = java.lang.String.valueOf(dataGetUserInformationUniversityJavaLangString);
        }
        // Uses the same mask as the computation above, so each pass that read the model also
        // writes every view.
        if ((dirtyFlags & 0x7L) != 0) {

            // The custom text adapters receive already converted strings; the null third argument
            // of setText is passed through as given.
            com.torrino.halo.ui.view.DoubleLineTextView.setText(this.birth, dataGetUserInformationBirthdayJavaLangString, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cuteName, dataGetUserInformationDisplayNameJavaLangString);
            // The avatar string, which may be null, is handed to BitmapUtils.setImage for the
            // circular image view.
            com.torrino.halo.utils.BitmapUtils.setImage(this.ivAvatar, dataGetUserInformationAvatar);
            com.torrino.halo.ui.view.DoubleLineTextView.judgeText(this.location, dataGetUserInformationCityJavaLangString);
            // Gender and zodiac use the same setIcon adapter, told apart by its last argument, 0
            // or 1; with no data both receive the value 0.
            com.torrino.halo.ui.activity.mine.ProfileEditActivity.setIcon(this.ivGenderIcon, dataGetUserInformationGender, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, dataGetUserInformationAgeJavaLangString);
            com.torrino.halo.ui.activity.mine.ProfileEditActivity.setIcon(this.ivZodiacIcon, dataGetUserInformationZodiac, 1);
            com.torrino.halo.ui.view.DoubleLineTextView.judgeText(this.occupation, dataGetUserInformationProfessionJavaLangString);
            com.torrino.halo.ui.view.DoubleLineTextView.judgeText(this.school, dataGetUserInformationUniversityJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.userInformation
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
