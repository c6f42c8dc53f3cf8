/*
 * A phone-and-password login screen that fills both fields from stored preferences and will not
 * submit until the privacy box is ticked. The login button gets its click listener only when the
 * view model reports the TAG_DM_GET_SERVER_LIST tag, so taps before the server list arrives do
 * nothing. A tap goes through clickLogin, then isLegal, then login, which calls viewModel.login.
 * The view model then reports TAG_DM_LOGIN, and startApp hands off to the user center and closes
 * the screen.
 */
package com.torrino.halo.ui.activity.dm;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.CheckUserAfterPhoneVerifyEvent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityDmLoginBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.view.popup.LoginPrivacyPop;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.SpannableStringUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.DmViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 用户登陆
 */
public class DmLoginActivity extends GZBaseActivity<DmViewModel, ActivityDmLoginBinding> {
    @Override
    protected void initView() {
        // Setting the lifecycle owner lets LiveData bound in the layout update while the screen is
        // active.
        dataBinding.setLifecycleOwner(this);
        dataBinding.top.tvTitle.setText(R.string.dm_log_in);
        dataBinding.top.ivBack.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Missing keys fall back to an empty string, so a blank stored value leaves the field
        // empty rather than writing blank text into it.
        String phone = (String) SPUtils.get("DmUserPhone", "");
        if (StringUtils.isNotBlank(phone)) {
            dataBinding.editPhone.setText(phone);
        }
        String password = (String) SPUtils.get("DmUserPassword", "");
        if (StringUtils.isNotBlank(password)) {
            dataBinding.editPassword.setText(password);
        }
        // The selected state of the checkbox image is the only record of agreement; isLegal reads
        // it.
        dataBinding.vCheckPrivacy.setOnClickListener(v -> {
            dataBinding.ivCheckPrivacy.setSelected(!dataBinding.ivCheckPrivacy.isSelected());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initPrivacy();
    }

    @Override
    protected void initData() {
        // Each time the server-list tag is reported, the button listener is set again and replaces
        // the previous one. Registering this observer before getServerList runs ensures its result
        // is not missed.
        viewModel.tagLiveData.observe(this, tagEvent -> {
            int tag = tagEvent.getTag();
            if (tag == DmViewModel.TAG_DM_GET_SERVER_LIST) {
                dataBinding.btnLogin.setOnClickListener(v -> {
                    // Repeated taps on the same view id are filtered, so a double tap sends one
                    // login request.
                    if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                        clickLogin();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if (tag == DmViewModel.TAG_DM_LOGIN) {
                startApp();
            }
        });
        viewModel.getServerList();
        dataBinding.layoutRoot.setOnClickListener(v -> {
            hideKeyboard();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void clickLogin() {
        if (isLegal()) {
            login();
        }
    }

    private void login() {
        String phone = dataBinding.editPhone.getText().toString().trim();
        String password = dataBinding.editPassword.getText().toString().trim();
        // The checks run on trimmed text, so input made only of spaces shows the toast instead of
        // being sent.
        if (StringUtils.isBlank(phone)) {
            ToastUtil.showToast(R.string.please_input_account);
            return;
        }
        if (StringUtils.isBlank(password)) {
            ToastUtil.showToast(R.string.dm_password);
            return;
        }
        viewModel.login(phone, password);
    }

    /**
     * The user state is checked and the event is posted before finish, so both run while this
     * activity is still a valid context.
     */
    private void startApp() {
        UserCenter.getInstance().checkUserState(this);
        EventBus.getDefault().post(new CheckUserAfterPhoneVerifyEvent());
        finish();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_dm_login;
    }

    @Override
    protected DmViewModel initViewModel() {
        return new ViewModelProvider(this).get(DmViewModel.class);
    }


    /**
     * The builder is given both protocol strings, a grey and a privacy colour, and a click handler
     * that opens WebActivity with type 4.
     */
    private void initPrivacy() {
        SpannableStringBuilder builder = SpannableStringUtils.registerSpannableString(
                getString(R.string.login_protocol),
                getString(R.string.login_dm_protocol),
                R.color.color_999999,
                R.color.color_privacy,
                1.f, 1.f, null,
                v -> {
                    Intent intent = new Intent(DmLoginActivity.this, WebActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
        // Without LinkMovementMethod, clickable spans in the TextView do not receive taps.
        dataBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.tvPrivacy.setHintTextColor(SpannableStringUtils.getColorById(android.R.color.transparent));
        dataBinding.tvPrivacy.setText(builder);
    }

    private boolean isLegal() {
        boolean isSelect = dataBinding.ivCheckPrivacy.isSelected();
        if (!isSelect) {
            // The popup callback ticks the box and calls clickLogin again, which now passes this
            // check and logs in. The method returns false right away, so the first attempt never
            // submits.
            new LoginPrivacyPop(this, checked -> {
                if (checked) {
                    dataBinding.ivCheckPrivacy.setSelected(true);
                    clickLogin();
                }
            }).show(true);
            return false;
        }
        return true;
    }

}
