/*
 * Runs the real-name identity check screen, which switches between an input form (name plus ID
 * number) and a result panel. show() starts it with an isRegister flag, which initView reads and
 * which changes the back button and the result handling. initData observes infoLiveData and then
 * calls loadAuthInfo, and each UserAuthInfo goes through updateUI to choose the panel and the
 * remaining-attempt text. next() checks the input and calls userRealAuth. During registration, a
 * successful check clears the "isNeedAuthForRegister" preference and opens MainTabActivity instead
 * of just finishing.
 */
package com.torrino.halo.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.UserAuthInfo;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityUserRealAuthBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.UserAuthViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 *  实名认证页面或者认证结果页面
 */
public class UserRealAuthActivity extends GZBaseActivity<UserAuthViewModel, ActivityUserRealAuthBinding> {

    // 是否是注册页面跳转过来的
    private boolean isRegister = false;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (FastClickInterceptor.getInstance().isTooFast(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int id = v.getId();
            if (id == R.id.iv_top_bar_left) {
                // During registration, a verified user goes back to the main screen; tracking is
                // called here because the early return skips the call at the end.
                if(isRegister && viewModel.isAuthSuccess()){
                    finishForRegister();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                finish();
            }
            else if (id == R.id.tvNext) {
                next();
            } else if (id == R.id.tv_read) {
                // Tapping the label text toggles the agreement checkbox.
                dataBinding.cbProtocol.setChecked(!dataBinding.cbProtocol.isChecked());
            } else if (id == R.id.tv_protocol) {
                String url = "https://app.example/id-card-agreement.html";
                WebActivity.showH5(UserRealAuthActivity.this, url, getString(R.string.auth_protocol_title));
            } else if (id == R.id.btn_retry) {
                // Retry brings back the input form and hides the result panel and the retry button
                // itself.
                dataBinding.layoutAuthInput.setVisibility(View.VISIBLE);
                dataBinding.layoutAuthResult.setVisibility(View.GONE);
                dataBinding.btnRetry.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    // 输入框监听
    private BaseTextWatcher textWatcher = new BaseTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String userName = dataBinding.editUserName.getText().toString().trim();
            String idCode = dataBinding.editIdCode.getText().toString().trim();

            // Next is enabled only when the trimmed name has at least 2 characters and the ID at
            // least 16; for example "AB" with a 16-character ID enables it.
            if (userName.length() > 1 && idCode.length() >= 16) {
                dataBinding.tvNext.setEnabled(true);
            } else {
                dataBinding.tvNext.setEnabled(false);
            }
        }
    };

    public static void show(Context context, boolean isRegister) {
        Intent intent = new Intent(context, UserRealAuthActivity.class);
        intent.putExtra("isRegister", isRegister);
        // NEW_TASK is added whenever the context isn't a FragmentActivity, because Android
        // requires it when an activity is started from a non-activity context.
        if(!(context instanceof FragmentActivity))intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        dataBinding.topView.setClickListener(clickListener);
        dataBinding.tvNext.setOnClickListener(clickListener);
        dataBinding.tvRead.setOnClickListener(clickListener);
        dataBinding.tvProtocol.setOnClickListener(clickListener);
        dataBinding.btnRetry.setOnClickListener(clickListener);

        dataBinding.editUserName.addTextChangedListener(textWatcher);
        dataBinding.editIdCode.addTextChangedListener(textWatcher);

        // The flag comes from the extra that show() sets, and it also hides the third tip in
        // register mode.
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        if (isRegister) dataBinding.tvTipsThree.setVisibility(View.GONE);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Every emitted info object is sent to updateUI, which ignores nulls and leaves the screen
        // unchanged.
        viewModel.infoLiveData.observe(this, new Observer<UserAuthInfo>() {
            @Override
            public void onChanged(UserAuthInfo info) {
                updateUI(info);
            }
        });

        viewModel.loadAuthInfo();
    }

    private void updateUI(UserAuthInfo info) {
        if (info == null) return;

        int authResult = info.getIdCardVerifyType();
        int authCountLeft = info.getRemainIdCardCount();

        // The count is applied before the early return, so the retry button's enabled state always
        // follows the latest count.
        updateLeftCount(authCountLeft);
        /*
         * 认证状态值
         * 0：未认证
         * 1：认证成功
         * 其他：认证失败
         */
        if (authResult == 0 && authCountLeft > 0) {  //未认证过
            // Never verified and attempts left: the input form stays as it is.
            return;
        }

        // Only type 1 counts as success; any other value goes to the failure panel, including type
        // 0 with no attempts left.
        boolean status = authResult == 1;
        dataBinding.ivAuthResult.setImageResource(status ? R.mipmap.auth_success : R.mipmap.auth_failure);
        dataBinding.tvAuthResult.setText(status ? R.string.auth_success : R.string.auth_failure);
        dataBinding.tvAuthName.setText(status ? info.getDisplayName() : getString(R.string.auth_failure_a));
        dataBinding.tvAuthIdcard.setText(status ? info.getDisplayIdCard() : getString(R.string.auth_failure_b));
        dataBinding.tvAuthInfo.setVisibility(status ? View.VISIBLE : View.GONE);

        dataBinding.btnRetry.setVisibility(status ? View.GONE : View.VISIBLE);
        dataBinding.layoutAuthResult.setVisibility(View.VISIBLE);
        dataBinding.layoutAuthInput.setVisibility(View.GONE);

        // The remaining-attempts text appears only after a failure outside the registration flow.
        if (!status && !isRegister) {
            dataBinding.tvAuthLeftCount.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvAuthLeftCount.setVisibility(View.GONE);
        }

        // A success during registration leaves this screen straight away.
        if (status && isRegister) finishForRegister();

    }

    private void updateLeftCount(int leftCount) {
        // Zero or a negative count disables retry; for example 2 shows the remaining-count text
        // with 2 and keeps retry enabled.
        if (leftCount <= 0) {
            dataBinding.btnRetry.setEnabled(false);
            dataBinding.tvAuthLeftCount.setText("今日认证次数已达上限");
        } else {
            dataBinding.btnRetry.setEnabled(true);
            dataBinding.tvAuthLeftCount.setText(String.format("今日剩余认证次数:%s次", leftCount));
        }
    }

    private void next() {

        hideKeyboard();

        // The agreement check comes first; the keyboard is already hidden before any message
        // appears.
        if (!dataBinding.cbProtocol.isChecked()) {
            ToastUtil.showToast(R.string.auth_protocol_not_check);
            return;
        }


        String userName = dataBinding.editUserName.getText().toString().trim();
        String idCode = dataBinding.editIdCode.getText().toString().trim();

        if (StringUtils.isBlank(userName)) {
            ToastUtil.showToast(R.string.auth_name_input);
            return;
        }

        // Names longer than 15 characters after trimming are rejected before any request is made.
        if(StringUtils.length(userName) > 15){
            ToastUtil.showToast("姓名长度不合法");
            return;
        }

        if (StringUtils.isBlank(idCode)) {
            ToastUtil.showToast(R.string.auth_id_code_input);
            return;
        }

        viewModel.userRealAuth(userName, idCode);

    }

    private void finishForRegister() {
        // Removes the registration-auth preference before the main screen opens.
        SPUtils.remove(HaloApplication.getInstance(), "isNeedAuthForRegister");
        launchMain();
    }
    
    private void launchMain() {
        Intent intent = new Intent(this, MainTabActivity.class);
        // Marks the launch as coming from registration; finish() then removes this screen.
        intent.putExtra("isFromRegister", true);
        startActivity(intent);
        finish();

    }



    @Override
    protected UserAuthViewModel initViewModel() {
        return new ViewModelProvider(this).get(UserAuthViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected int onCreate() {
        // Returns the layout resource the base class inflates.
        return R.layout.activity_user_real_auth;
    }

}
