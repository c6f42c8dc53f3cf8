/*
 * Collects a nickname, an avatar and an optional invite code after the gender and birthday screen,
 * then saves the profile through ProfileViewModel together with the birthday and gender received
 * in the intent. Tapping next sends the trimmed nickname to the view model's nickname check.
 * View-model events tagged 10 then either save at once, when there is no invite code, or verify
 * the code first. A returned invite value must be confirmed in a dialog before saving, and events
 * tagged 11 route onward. The fields name, avatar, birthday, code and gender are the state that
 * saveProfile sends; they are filled from the intent, the cached user profile, uploads and the
 * edit boxes.
 */
package com.torrino.halo.ui.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityProfileGuideAvatarBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.account.UserRealAuthActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.CommonUtils;
import com.torrino.halo.utils.NicknameTextWatcher;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.ProfileViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class ProfileGuideAvatarActivity extends GZBaseActivity<ProfileViewModel, ActivityProfileGuideAvatarBinding> {

    /**
     * name and avatar stay null unless the cached profile supplies them, an upload succeeds, or
     * next is tapped, and saveProfile passes them as they are; code is set only when a tag 10
     * event arrives.
     */
    private String name, avatar, birthday, code;
    private int gender;

    /**
     * Shared by the camera and next buttons; any other id only reaches the tracking call.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_camera:
                    choiceImage();
                    break;
                case R.id.btn_next:
                    checkNickName();
                    break;
            }


            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_profile_guide_avatar;
    }

    /**
     * The extra keys "birthday" and "gender" must match the ones read back in initView.
     */
    public static void next(GZBaseActivity context, String birthday, int gender) {
        Intent intent = new Intent(context, ProfileGuideAvatarActivity.class);
        intent.putExtra("birthday", birthday);
        intent.putExtra("gender", gender);

        context.startActivity(intent);

    }

    @Override
    protected void initView() {
        birthday = getIntent().getStringExtra("birthday");
        // Falls back to 0 when the extra is absent.
        gender = getIntent().getIntExtra("gender", 0);


        // Skip saves whatever the fields hold now, bypassing both the nickname check and the
        // invite-code verification.
        dataBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveProfile();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);

        dataBinding.ivCamera.setOnClickListener(clickListener);
        dataBinding.btnNext.setOnClickListener(clickListener);

        // Read once here and used below to prefill the avatar and the name.
        ProfileBean bean = UserCenter.getInstance().getUserInfo();


        dataBinding.editName.addTextChangedListener(new NicknameTextWatcher(14, dataBinding.editName) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Each Chinese character counts as one unit, and every two other characters count
                // as one, with an odd leftover rounded up. For example, "ab张" gives chaNum 1,
                // qiNum 2 and count 1, shown as "2/7"; "abc" gives qiNum 3, mod 1 and count 2,
                // also "2/7".
                int chaNum = 0;
                int qiNum = 0;// 非中文
                for (int i = 0; i < s.length(); i++) {
                    // 中文字符
                    if (Utils.isChinese(s.charAt(i))) {
                        chaNum++;
                    } else {
                        qiNum++;
                    }
                }
                // 非中文
                int mod = qiNum % 2;
                int count = qiNum / 2;
                if (mod > 0) {
                    count++;
                }
                dataBinding.tvNameCount.setText(String.format("%s/7", chaNum + count));
                updateNextButtonUI();
            }
        });

        // Prefilling runs after the watcher is attached, so setText on a cached name also updates
        // the counter.
        if (bean != null) {
            if (StringUtils.isNotBlank(bean.getAvatar())) {
                avatar = bean.getAvatar();
                Glide.with(this).load(bean.getAvatar()).error(R.mipmap.camera_gray).into(dataBinding.ivCamera);
            }
            if (StringUtils.isNotBlank(bean.getName())) {
                name = bean.getName();
                dataBinding.editName.setText(bean.getName());
            }
            updateNextButtonUI();
        }


    }

    @Override
    protected void initData() {

        // liveDataEvent has two observers, one here and one further down, and each acts only on
        // its own tag, so both receive every event.
        viewModel.liveDataEvent.observe(this, tagEvent -> {
            if (tagEvent.getTag() == 11) {
                next();
            }
        });

        viewModel.uploadDataEvent.observe(this, simpleDataEvent -> {
            String name = simpleDataEvent.getName();
            if (StringUtils.equals(name, "upload_ok")) {
                ToastUtil.showToast(getString(R.string.upload_success));

                // The value reported by the upload is kept for saving, while the preview loads the
                // local file from viewModel.getPath().
                avatar = simpleDataEvent.getStringValue();

                Glide.with(this).load(viewModel.getPath()).error(R.mipmap.camera_gray).into(dataBinding.ivCamera);
                updateNextButtonUI();
            } else if (StringUtils.equals(name, "upload_error")) {
                ToastUtil.showToast(getString(R.string.upload_failure));
            }
        });

        viewModel.liveDataEvent.observe(this, tagEvent -> {

            if (tagEvent.getTag() == 10) {
                // The invite box is read when the event arrives, not when next was tapped; a blank
                // box skips verification and saves directly.
                code = dataBinding.editInvite.getText().toString().trim();
                if(code == null || code.equals("")){
                    saveProfile();
                }else{
                    viewModel.verifyCode(code);
                }

            }
        });

        viewModel.getInviteCode().observe(this, inviteCode -> {
            // A null or empty result does nothing, not even save. Otherwise the dialog shows the
            // entered code and the returned value, and only the confirm choice saves.
            if(inviteCode == null || inviteCode.equals("")){
            }else{
                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.build(
                        HaloApplication.getInstance().getString(R.string.tips),
                        String.format(HaloApplication.getInstance().getString(R.string.mine_invite_content), code, inviteCode),
                        HaloApplication.getInstance().getString(R.string.mine_cancel),
                        HaloApplication.getInstance().getString(R.string.mine_sure)

                );
                commonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(boolean select) {
                        if(select){
                            saveProfile();
                        }
                    }
                });
            }
        });

    }

    private void saveProfile(){
        viewModel.saveProfile(name, avatar, birthday, gender,code);
    }

    @Override
    protected ProfileViewModel initViewModel() {
        return new ViewModelProvider(this).get(ProfileViewModel.class);
    }


    /**
     * The picker opens only when the storage-read permission check passes; its result comes back
     * through onActivityResult.
     */
    private void choiceImage() {
        if (PermissionCenter.checkReadStoragePermission(this, R.string.permission_storage_image_read))
            viewModel.startChoice(this, 1, true, null);
    }

    /**
     * Enables the next button whatever the nickname length.
     */
    private void updateNextButtonUI() {
        int nameSize = dataBinding.editName.toString().trim().length();

        dataBinding.btnNext.setEnabled(true);
    }

    private void checkNickName() {
        // Stored in the name field so that a later saveProfile sends the checked nickname.
        name = dataBinding.editName.getText().toString().trim();

        viewModel.checkNickname(name);
    }


    private void next() {
        // When the CommonUtils channel check is true, a preference flag is set and the real-name
        // auth screen opens; otherwise the main tabs open with the register flag. Both paths
        // finish this screen.
        if (CommonUtils.isXiaomiChannel()) {
            SPUtils.putBoolean("isNeedAuthForRegister", true);
            UserRealAuthActivity.show(this, true);
            finish();
        } else {
            Intent intent = new Intent(this, MainTabActivity.class);
            intent.putExtra("isFromRegister", true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the view model, so a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            viewModel.onActivityResult(requestCode, data);
        }
    }

    @Override
    protected void showError(Object o) {
        // The cast requires every reported error object to be a Throwable.
        NetworkErrorReceiver.showError(this, (Throwable) o);
    }

    @Override
    public void onBackPressed() {


        Utils.goLogin(this);
    }
}
