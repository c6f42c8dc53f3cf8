/*
 * Collects a new user's nickname, avatar and gender after registration, saves them through
 * ProfileViewModel, then leaves for the main tabs or a real-name screen. initView wires one click
 * listener, fills in values from UserCenter's cached profile and passes promotion data from
 * OpenInstall to the view model, and initData subscribes to the view model's events. Pressing next
 * stores the trimmed nickname and asks the view model to check it. Tag 10 then reads the invite
 * code and either saves at once or verifies the code first, and a non-empty verify reply must be
 * confirmed in a dialog before saving. Tag 11 calls next(), which finishes this screen; the fields
 * name, avatar, gender, birthday and code are the state handed to saveProfile.
 */
package com.torrino.halo.ui.activity.novice;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.share.OpenInstallBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityNoviceProfileBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.account.UserRealAuthActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.CommonUtils;
import com.torrino.halo.utils.NicknameTextWatcher;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.ProfileViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class NoviceProfileActivity extends GZBaseActivity<ProfileViewModel, ActivityNoviceProfileBinding> {


    private String name;
    /**
     * Nothing in this class reassigns it, so every save sends this fixed birthday.
     */
    private String birthday = "2000-01-01";
    /**
     * Set only through onGenderChoice; initView selects 2 before any tap, so a save never sends
     * the int default 0.
     */
    private int gender;

    /**
     * One listener serves all six clickable views, dispatched on view id. The skip button saves
     * directly without the nickname check, so name may still be null if no cached profile filled
     * it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvSkip:
                    saveProfile();
                    break;
                case R.id.iv_camera:

                    choiceImage();

                    break;
                case R.id.btn_next:
                    checkNickName();

                    break;
                case R.id.tvRoot:
                    hideKeyboard();
                    break;
                case R.id.tvSexMale:
                    onGenderChoice(1);
                    break;
                case R.id.tvSexFemale:
                    onGenderChoice(2);
                    break;
            }


            // Runs after every branch, including ids not listed above, so every click on these
            // views is reported to the auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Value sent on save: filled from the cached profile or from an upload result, not from the
     * preview path.
     */
    private String avatar;
    /**
     * Invite code; null until the tag-10 handler reads it, so a skip before then saves with a null
     * code.
     */
    private String code;


    @Override
    protected int onCreate() {
        return R.layout.activity_novice_profile;
    }


    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        StatusBarUtils.fullScreenNoNavBar(this);
        dataBinding.tvRoot.setOnClickListener(clickListener);
        dataBinding.tvSkip.setOnClickListener(clickListener);
        dataBinding.ivCamera.setOnClickListener(clickListener);
        dataBinding.btnNext.setOnClickListener(clickListener);
        dataBinding.tvSexMale.setOnClickListener(clickListener);
        dataBinding.tvSexFemale.setOnClickListener(clickListener);

        // May be null, in which case nothing is filled in and only the default gender is applied.
        ProfileBean userInfo = UserCenter.getInstance().getUserInfo();

        dataBinding.editName.addTextChangedListener(new NicknameTextWatcher(14, dataBinding.editName) {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // chineseCount counts Chinese characters and ascii counts everything else.
                int chineseCount = 0;
                int ascii = 0;
                for (int i = 0; i < editable.length(); i++) {
                    if (Utils.isChinese(editable.charAt(i))) {
                        chineseCount++;
                    } else {
                        ascii++;
                    }
                }
                // two non-Chinese characters count as one
                int m = (ascii % 2 > 0) ? (ascii / 2 + 1) : ascii / 2;
                dataBinding.tvNameCount.setText(String.format("%s/7", chineseCount + m));

                updateNextButtonUI();

            }
        });

        if (userInfo != null) {

            if (StringUtils.isNotBlank(userInfo.getAvatar())) {
                avatar = userInfo.getAvatar();

                Glide.with(this)
                        .load(userInfo.getAvatar())
                        .error(R.mipmap.camera_gray)
                        .into(dataBinding.ivCamera);
            }
            if (StringUtils.isNotBlank(userInfo.getName())) {
                name = userInfo.getName();
                // setText fires the watcher above, so the counter label also updates for the name
                // filled in from the profile.
                dataBinding.editName.setText(userInfo.getName());

            }

            updateNextButtonUI();

        }


        // Runs whether or not a profile was cached, making the female option the first selection
        // and setting gender to 2.
        onGenderChoice(2);

        // Runs asynchronously. Only non-blank install data that parses into an OpenInstallBean
        // reaches the view model; other cases are ignored.
        OpenInstall.getInstall(new AppInstallAdapter() {
            /**
             * 获取OpenInstall数据
             * @param appData 携带的参数
             */
            @Override
            public void onInstall(AppData appData) {
                if (appData != null) {
                    String data = appData.data;
                    if (StringUtils.isNotBlank(data)) {
                        OpenInstallBean bean = JSON.parseObject(data, OpenInstallBean.class);
                        if (bean != null) {
                            viewModel.setPromoteInfo(bean.getPromoteUser(), bean.getPromoteChannel());


                        }
                    }


                }
            }
        });
    }

    @Override
    protected void initData() {
        // Tag 11 leaves the screen. A second observer below on the same LiveData handles tag 10,
        // and each one ignores the other's tag.
        viewModel.liveDataEvent.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                if (tagEvent.getTag() == 11)
                    next();
            }
        });

        viewModel.uploadDataEvent.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent data) {
                String name = data.getName();
                // The event name picks the branch; any name other than these two is ignored.
                if (StringUtils.equals(name, "upload_ok")) {
                    ToastUtil.showToast(getString(R.string.upload_success));
                    // The saved avatar is the event's string value, while the preview loads
                    // viewModel.getPath(), so the two values can differ.
                    avatar = data.getStringValue();
                    Glide.with(NoviceProfileActivity.this)
                            .load(viewModel.getPath())
                            .error(R.mipmap.camera_gray)
                            .into(dataBinding.ivCamera);

                    updateNextButtonUI();


                } else if (StringUtils.equals(name, "upload_error")) {
                    ToastUtil.showToast(getString(R.string.upload_failure));

                }
            }
        });
        viewModel.liveDataEvent.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                if (tagEvent.getTag() == 10) {
                    // Read when the tag arrives. trim() makes an entry of only spaces count as no
                    // code, which saves without verifying.
                    code = dataBinding.editInvite.getText().toString().trim();
                    if (code == null || code.equals("")) {
                        saveProfile();

                    } else {
                        viewModel.verifyCode(code);
                    }
                }
            }
        });
        // A non-empty reply builds a confirmation dialog quoting the entered code and the reply.
        // Only confirming saves; cancelling does nothing here.
        viewModel.getInviteCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s != null && !s.equals("")) {
                    CommonDialog mCommonDialog = new CommonDialog(NoviceProfileActivity.this);
                    mCommonDialog.build(HaloApplication.getInstance().getString(R.string.tips),
                            String.format(HaloApplication.getInstance().getString(R.string.mine_invite_content), code, s),
                            HaloApplication.getInstance().getString(R.string.mine_cancel),
                            HaloApplication.getInstance().getString(R.string.mine_sure));
                    mCommonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(boolean isConfirm) {
                            if (isConfirm) {
                                saveProfile();
                            }
                        }
                    });

                }
            }
        });
    }

    private void saveProfile() {
        // Sends all five fields as they stand; what follows depends on the events the view model
        // emits.
        viewModel.saveProfile(name, avatar, birthday, gender, code);
    }

    @Override
    protected ProfileViewModel initViewModel() {
        return new ViewModelProvider(this).get(ProfileViewModel.class);
    }


    /**
     * Any value other than 1 highlights the female option, but gender stores the raw value.
     */
    private void onGenderChoice(int sex) {

        if (sex == 1) {
            dataBinding.tvSexMale.setBackgroundResource(R.mipmap.sex_man_select);
            dataBinding.tvSexFemale.setBackgroundResource(R.mipmap.sex_women_unselect);

        } else {
            dataBinding.tvSexMale.setBackgroundResource(R.mipmap.sex_man_unselect);
            dataBinding.tvSexFemale.setBackgroundResource(R.mipmap.sex_women_select);

        }

        gender = sex;

        updateNextButtonUI();

    }


    private void choiceImage() {
        // Does nothing unless the permission check returns true. onActivityResult passes results
        // to the view model only when they are RESULT_OK.
        if (PermissionCenter.checkReadStoragePermission(this, R.string.permission_storage_image_read)) {
            viewModel.startChoice(this, 1, true, null);
        }
    }


    private void updateNextButtonUI() {
        dataBinding.editName.toString().trim().length();
        // The button is enabled every time, so each caller leaves it clickable whatever the name's
        // length.
        dataBinding.btnNext.setEnabled(true);
    }


    private void checkNickName() {
        // Stores the trimmed name in the field first, so a later saveProfile sends exactly the
        // name that was checked.
        name = dataBinding.editName.getText().toString().trim();
        viewModel.checkNickname(name);
    }

    private void next() {
        // When CommonUtils' channel check is true, the isNeedAuthForRegister flag is stored before
        // the real-name screen opens; otherwise the main tabs open with isFromRegister set.
        if (CommonUtils.isXiaomiChannel()) {
            SPUtils.putBoolean("isNeedAuthForRegister", true);
            UserRealAuthActivity.show(this, true);


        } else {
            Intent intent = new Intent(this, MainTabActivity.class);
            intent.putExtra("isFromRegister", true);
            startActivity(intent);

        }

        // Finishing here in both branches keeps this screen out of the back stack.
        finish();
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled and other results are dropped; only RESULT_OK data reaches the view model,
        // together with its request code.
        switch (resultCode) {
            case Activity.RESULT_OK:
                viewModel.onActivityResult(requestCode, data);
                break;
        }

    }


    @Override
    public void onBackPressed() {
        // Back does not close this screen the usual way; it goes to Utils.goLogin and never calls
        // super.
        Utils.goLogin(this);
    }

    @Override
    protected void showError(Object object) {
        // object must be a Throwable, or the cast throws ClassCastException.
        NetworkErrorReceiver.showError(this, (Throwable) object);
    }

    private void next_() {}


}
