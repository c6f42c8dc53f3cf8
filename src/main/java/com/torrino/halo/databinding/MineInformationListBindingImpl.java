/*
 * Fills the mine_information_list views from a UserInformationViewModel by walking from model to
 * its userInformation LiveData, then to that LiveData's value, then to userExtendedInfo, and from
 * there to extraInfo, basicInfo, tags and userPhotos. setModel, invalidateAll and LiveData change
 * callbacks (through onFieldChange) only set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits in one step. When any of the
 * low three bits is set, it re-reads the whole chain and pushes every value into the views. A null
 * at any link leaves everything below it null, and slot 0 is re-pointed at the current LiveData on
 * every pass so later value changes keep arriving.
 */
package com.torrino.halo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public class MineInformationListBindingImpl extends MineInformationListBinding  {

    /**
     * This layout includes no other layouts, so mapBindings gets null for the includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get the fixed slots 8 to 11 of the
        // 12-entry bindings array. Slots 0 to 7 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sound, 8);
        sViewsWithIds.put(R.id.voice_view, 9);
        sViewsWithIds.put(R.id.voice_default, 10);
        sViewsWithIds.put(R.id.personal_sign, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * FlowLayout in slot 7. executeBindings fills it with the user's tag list through
     * ProfileEditActivity.setTags.
     */
    @NonNull
    private final com.torrino.halo.ui.view.FlowLayout mboundView7;

    /**
     * mapBindings resolves the 12 view slots from root, then the private constructor hands them to
     * the base class.
     */
    public MineInformationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that the bindings array always comes from mapBindings with the slot layout this
     * class expects.
     */
    private MineInformationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observable slot, index 0, which holds
        // model.userInformation. The indices here must match sViewsWithIds and the tagged views of
        // the layout, or the casts fail or pick the wrong view.
        super(bindingComponent, root, 1
            , (com.torrino.halo.ui.view.layout.SingleLineTextView) bindings[1]
            , (com.torrino.halo.ui.view.layout.SingleLineTextView) bindings[2]
            , (com.torrino.halo.ui.view.layout.SingleLineTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.torrino.halo.ui.view.DoubleLineTextView) bindings[5]
            , (com.torrino.halo.ui.view.layout.SingleLineTextView) bindings[4]
            , (com.torrino.halo.ui.view.DoubleLineTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.torrino.halo.ui.view.VoiceDisplayView) bindings[9]
            );
        // The bound views carried tags only so they could be found. Once mapped, their tags are
        // reset to null.
        this.birth.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.torrino.halo.ui.view.FlowLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.occupation.setTag(null);
        this.photo.setTag(null);
        this.school.setTag(null);
        this.sign.setTag(null);
        // setRootTag attaches this binding to root so a later lookup on the same view finds it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x4 alone is enough because
                // every branch of executeBindings tests the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings. It reads under the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by layout variable id. Any id other than 2 returns false, so callers
     * can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of "model"
        if (2 == variableId) {
            // The cast throws ClassCastException when variable is not a UserInformationViewModel.
            setModel((com.torrino.halo.viewmodel.UserInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets 0x2, notifies observers of property 2 and requests a
     * rebind. The views change later, in executeBindings, not here. A null model is accepted. On
     * the next pass, birth, occupation, school and sign receive the text "null", location receives
     * "null null", and tags and photo receive null.
     */
    public void setModel(@Nullable com.torrino.halo.viewmodel.UserInformationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The base class calls this for changes in observed slots. Only slot 0 exists here. The return
     * value tells the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 always holds the userInformation LiveData registered in executeBindings, so
            // the cast matches what was registered.
            case 0 :
                return onChangeModelUserInformation((androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserInformationBean>) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0 this sets 0x1 and returns true, so the base class schedules a rebind. Any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeModelUserInformation(androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserInformationBean> ModelUserInformation, int fieldId) {
        // 0 is the id for "all properties changed"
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
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, 0 or false. That is what the views receive for any
        // part of the chain that is missing.
        androidx.lifecycle.MutableLiveData<com.torrino.halo.bean.UserInformationBean> modelUserInformation = null;
        com.torrino.halo.viewmodel.UserInformationViewModel model = mModel;
        com.torrino.halo.bean.BasicInfoBean modelUserInformationGetValueUserExtendedInfoBasicInfo = null;
        com.torrino.halo.bean.UserInformationBean modelUserInformationGetValue = null;
        com.torrino.halo.bean.UserExtendedInfoBean modelUserInformationGetValueUserExtendedInfo = null;
        com.torrino.halo.bean.ExtraInfo modelUserInformationGetValueUserExtendedInfoExtraInfo = null;
        java.lang.String modelUserInformationGetValueUserExtendedInfoExtraInfoUniversity = null;
        java.util.List<java.lang.String> modelUserInformationGetValueUserExtendedInfoTags = null;
        java.util.List<java.lang.String> modelUserInformationGetValueUserExtendedInfoUserPhotos = null;
        java.lang.String modelUserInformationGetValueUserExtendedInfoExtraInfoProfession = null;
        java.lang.String modelUserInformationGetValueUserExtendedInfoExtraInfoCity = null;
        java.lang.String modelUserInformationGetValueUserExtendedInfoExtraInfoCountryModelUserInformationGetValueUserExtendedInfoExtraInfoCity = null;
        java.lang.String modelUserInformationGetValueUserExtendedInfoUserPhotosSizeI0ModelUserInformationGetValueUserExtendedInfoUserPhotosGetI0JavaLangStringNull = null;
        int modelUserInformationGetValueUserExtendedInfoUserPhotosSize = 0;
        java.lang.String modelUserInformationGetValueUserExtendedInfoBasicInfoBirthday = null;
        java.lang.String modelUserInformationGetValueUserExtendedInfoExtraInfoCountry = null;
        java.lang.String modelUserInformationGetValueUserExtendedInfoUserPhotosGetI0 = null;
        boolean modelUserInformationGetValueUserExtendedInfoUserPhotosSizeI0 = false;
        java.lang.String modelUserInformationGetValueUserExtendedInfoBasicInfoSignature = null;

        // 0x7 covers 0x1 (new LiveData value), 0x2 (new model) and 0x4 (invalidate all). Any one
        // of them forces a re-read of the whole chain, with no per-field partial update.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.userInformation
                    modelUserInformation = model.getUserInformation();
                }
                // Runs even when modelUserInformation is null, which drops the old registration.
                // Otherwise slot 0 now observes the current LiveData, so a new model also changes
                // which LiveData feeds onFieldChange.
                updateLiveDataRegistration(0, modelUserInformation);


                if (modelUserInformation != null) {
                    // read model.userInformation.getValue()
                    modelUserInformationGetValue = modelUserInformation.getValue();
                }


                if (modelUserInformationGetValue != null) {
                    // read model.userInformation.getValue().userExtendedInfo
                    modelUserInformationGetValueUserExtendedInfo = modelUserInformationGetValue.getUserExtendedInfo();
                }


                // tags and userPhotos depend only on userExtendedInfo, so they are read here even
                // when extraInfo or basicInfo is null.
                if (modelUserInformationGetValueUserExtendedInfo != null) {
                    // read model.userInformation.getValue().userExtendedInfo.extraInfo
                    modelUserInformationGetValueUserExtendedInfoExtraInfo = modelUserInformationGetValueUserExtendedInfo.getExtraInfo();
                    // read model.userInformation.getValue().userExtendedInfo.basicInfo
                    modelUserInformationGetValueUserExtendedInfoBasicInfo = modelUserInformationGetValueUserExtendedInfo.getBasicInfo();
                    // read model.userInformation.getValue().userExtendedInfo.tags
                    modelUserInformationGetValueUserExtendedInfoTags = modelUserInformationGetValueUserExtendedInfo.getTags();
                    // read model.userInformation.getValue().userExtendedInfo.userPhotos
                    modelUserInformationGetValueUserExtendedInfoUserPhotos = modelUserInformationGetValueUserExtendedInfo.getUserPhotos();
                }


                // With no extraInfo, city, university, profession and country all stay null.
                if (modelUserInformationGetValueUserExtendedInfoExtraInfo != null) {
                    // read model.userInformation.getValue().userExtendedInfo.extraInfo.city
                    modelUserInformationGetValueUserExtendedInfoExtraInfoCity = modelUserInformationGetValueUserExtendedInfoExtraInfo.getCity();
                    // read model.userInformation.getValue().userExtendedInfo.extraInfo.university
                    modelUserInformationGetValueUserExtendedInfoExtraInfoUniversity = modelUserInformationGetValueUserExtendedInfoExtraInfo.getUniversity();
                    // read model.userInformation.getValue().userExtendedInfo.extraInfo.profession
                    modelUserInformationGetValueUserExtendedInfoExtraInfoProfession = modelUserInformationGetValueUserExtendedInfoExtraInfo.getProfession();
                    // read model.userInformation.getValue().userExtendedInfo.extraInfo.country
                    modelUserInformationGetValueUserExtendedInfoExtraInfoCountry = modelUserInformationGetValueUserExtendedInfoExtraInfo.getCountry();
                }


                // With no basicInfo, birthday and signature stay null.
                if (modelUserInformationGetValueUserExtendedInfoBasicInfo != null) {
                    // read model.userInformation.getValue().userExtendedInfo.basicInfo.birthday
                    modelUserInformationGetValueUserExtendedInfoBasicInfoBirthday = modelUserInformationGetValueUserExtendedInfoBasicInfo.getBirthday();
                    // read model.userInformation.getValue().userExtendedInfo.basicInfo.signature
                    modelUserInformationGetValueUserExtendedInfoBasicInfoSignature = modelUserInformationGetValueUserExtendedInfoBasicInfo.getSignature();
                }




                    // read model.userInformation.getValue().userExtendedInfo.userPhotos.size()
                    modelUserInformationGetValueUserExtendedInfoUserPhotosSize = modelUserInformationGetValueUserExtendedInfoUserPhotos != null ? modelUserInformationGetValueUserExtendedInfoUserPhotos.size() : 0;
                    // read String.valueOf(model.userInformation.getValue().userExtendedInfo.extraInfo.university)
                    modelUserInformationGetValueUserExtendedInfoExtraInfoUniversity = java.lang.String.valueOf(modelUserInformationGetValueUserExtendedInfoExtraInfoUniversity);
                    // read String.valueOf(model.userInformation.getValue().userExtendedInfo.extraInfo.profession)
                    modelUserInformationGetValueUserExtendedInfoExtraInfoProfession = java.lang.String.valueOf(modelUserInformationGetValueUserExtendedInfoExtraInfoProfession);
                    // read String.valueOf(model.userInformation.getValue().userExtendedInfo.extraInfo.country)
                    modelUserInformationGetValueUserExtendedInfoExtraInfoCountryModelUserInformationGetValueUserExtendedInfoExtraInfoCity = java.lang.String.valueOf(modelUserInformationGetValueUserExtendedInfoExtraInfoCountry);
                    // read String.valueOf(model.userInformation.getValue().userExtendedInfo.basicInfo.birthday)
                    modelUserInformationGetValueUserExtendedInfoBasicInfoBirthday = java.lang.String.valueOf(modelUserInformationGetValueUserExtendedInfoBasicInfoBirthday);
                    // read String.valueOf(model.userInformation.getValue().userExtendedInfo.basicInfo.signature)
                    modelUserInformationGetValueUserExtendedInfoBasicInfoSignature = java.lang.String.valueOf(modelUserInformationGetValueUserExtendedInfoBasicInfoSignature);
                    // read model.userInformation.getValue().userExtendedInfo.userPhotos.size() > 0
                    modelUserInformationGetValueUserExtendedInfoUserPhotosSizeI0 = (modelUserInformationGetValueUserExtendedInfoUserPhotosSize) > (0);
                // By this point a null photo list has been counted as size 0, and the university,
                // profession, country, birthday and signature values have passed through
                // String.valueOf. This test then picks bit 0x10 (at least one photo) or 0x8
                // (none). Only 0x10 lets the first element be read below, so an empty list never
                // reaches get(0).
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelUserInformationGetValueUserExtendedInfoUserPhotosSizeI0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read String.valueOf(model.userInformation.getValue().userExtendedInfo.extraInfo.country)+"\u0020"
                    modelUserInformationGetValueUserExtendedInfoExtraInfoCountryModelUserInformationGetValueUserExtendedInfoExtraInfoCity = (modelUserInformationGetValueUserExtendedInfoExtraInfoCountryModelUserInformationGetValueUserExtendedInfoExtraInfoCity) + (" ");
                    // read String.valueOf(model.userInformation.getValue().userExtendedInfo.extraInfo.country)+"\u0020"+model.userInformation.getValue().userExtendedInfo.extraInfo.city
                    modelUserInformationGetValueUserExtendedInfoExtraInfoCountryModelUserInformationGetValueUserExtendedInfoExtraInfoCity = (modelUserInformationGetValueUserExtendedInfoExtraInfoCountryModelUserInformationGetValueUserExtendedInfoExtraInfoCity) + (modelUserInformationGetValueUserExtendedInfoExtraInfoCity);



            // Reached only when 0x10 was set in this pass from size > 0, so index 0 is in range.
            // The null check repeats the guard on the list itself.
            if((dirtyFlags & 0x10L) != 0) {
                    // If userPhotos were null, the count would be 0 and 0x10 would not be set, so
                    // this branch also needs a non-null list.
                    if(modelUserInformationGetValueUserExtendedInfoUserPhotos != null) {
                        // read model.userInformation.getValue().userExtendedInfo.userPhotos.get(0)
                        modelUserInformationGetValueUserExtendedInfoUserPhotosGetI0 = modelUserInformationGetValueUserExtendedInfoUserPhotos.get(0);
                    }
            }

            // Example: userPhotos ["a.jpg", "b.jpg"] gives "a.jpg". An empty or null list gives
            // null, which is what setIcon receives for photo.
            if((dirtyFlags & 0x7L) != 0) {

                    // read model.userInformation.getValue().userExtendedInfo.userPhotos.size() > 0 ? model.userInformation.getValue().userExtendedInfo.userPhotos.get(0) : null
                    modelUserInformationGetValueUserExtendedInfoUserPhotosSizeI0ModelUserInformationGetValueUserExtendedInfoUserPhotosGetI0JavaLangStringNull = ((modelUserInformationGetValueUserExtendedInfoUserPhotosSizeI0) ? (modelUserInformationGetValueUserExtendedInfoUserPhotosGetI0) : (null));
                }
        }
        // Uses the same 0x7 mask, so whenever the chain was re-read, every view below is written
        // again, including views whose values did not change.
        if ((dirtyFlags & 0x7L) != 0) {

            // String.valueOf turns a missing birthday into the text "null" rather than null.
            // Birth, occupation, school and sign therefore always reach setText as non-null
            // strings.
            com.torrino.halo.ui.view.layout.SingleLineTextView.setText(this.birth, modelUserInformationGetValueUserExtendedInfoBasicInfoBirthday, (java.lang.String) null);
            // Location is String.valueOf(country) + " " + city. For example, country "Italy" and
            // city "Rome" give "Italy Rome", a missing city gives "Italy null", and no extraInfo
            // at all gives "null null".
            com.torrino.halo.ui.view.layout.SingleLineTextView.setText(this.location, modelUserInformationGetValueUserExtendedInfoExtraInfoCountryModelUserInformationGetValueUserExtendedInfoExtraInfoCity, (java.lang.String) null);
            // Tags are passed as the raw list. setTags receives null whenever userExtendedInfo or
            // the tag list is missing.
            com.torrino.halo.ui.activity.mine.ProfileEditActivity.setTags(this.mboundView7, modelUserInformationGetValueUserExtendedInfoTags);
            com.torrino.halo.ui.view.layout.SingleLineTextView.setText(this.occupation, modelUserInformationGetValueUserExtendedInfoExtraInfoProfession, (java.lang.String) null);
            com.torrino.halo.ui.view.DoubleLineTextView.setIcon(this.photo, modelUserInformationGetValueUserExtendedInfoUserPhotosSizeI0ModelUserInformationGetValueUserExtendedInfoUserPhotosGetI0JavaLangStringNull);
            // School and sign get a string resource as the third argument, resolved from each
            // view's own Resources on every pass. Birth, location and occupation pass null in that
            // position.
            com.torrino.halo.ui.view.layout.SingleLineTextView.setText(this.school, modelUserInformationGetValueUserExtendedInfoExtraInfoUniversity, this.school.getResources().getString(R.string.mine_set_school));
            com.torrino.halo.ui.view.DoubleLineTextView.setText(this.sign, modelUserInformationGetValueUserExtendedInfoBasicInfoSignature, this.sign.getResources().getString(R.string.set_your_sign));
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model.userInformation
        0x2L: model
        0x4L: invalidate all
        0x8L: model.userInformation.getValue().userExtendedInfo.userPhotos.size() > 0 is false
        0x10L: model.userInformation.getValue().userExtendedInfo.userPhotos.size() > 0 is true
    flag mapping end*/
}
