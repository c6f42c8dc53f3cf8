/*
 * Shows the login screen and routes every login path into one result flow. The region setting
 * picks which buttons are visible. Each button tap must pass a fast-click check and the privacy
 * agreement in isLegal. Tokens from one-key login and from the inherited third-party hook both go
 * to viewModel.login. When that produces a TAG_LOGIN event, UserCenter checks the user state, and
 * the screen finishes if the check returns true. A CheckUserAfterPhoneVerifyEvent posted after
 * phone verification runs the same check and then always closes this screen.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.CheckUserAfterPhoneVerifyEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityLoginBinding;
import com.torrino.halo.enums.LoginType;
import com.torrino.halo.thirdlogin.AliOneKeyLoginUtil;
import com.torrino.halo.thirdlogin.BaseUIConfig;
import com.torrino.halo.ui.activity.dm.DmLoginActivity;
import com.torrino.halo.ui.view.popup.LoginPrivacyPop;
import com.torrino.halo.ui.view.popup.SelectLoginPop;
import com.torrino.halo.utils.GoogleUtils;
import com.torrino.halo.utils.PhoneUtil;
import com.torrino.halo.utils.SpannableStringUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.LoginViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends ThirdLoginActivity<LoginViewModel, ActivityLoginBinding> {


    /**
     * Created in initData and used by goPhoneLogin. In onDestroy its listeners are detached and
     * the reference is set to null.
     */
    private AliOneKeyLoginUtil aliOneKeyLoginUtil;
    /**
     * Counts taps on the app logo and is never reset, so the fifth tap and any later one opens
     * DmLoginActivity.
     */
    private int clickCount = 0;

    /**
     * Delivered on the main thread. This calls the no-argument state check, with no third-party
     * data, and finishes whatever the check decides.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkUserState(CheckUserAfterPhoneVerifyEvent event){
        UserCenter.getInstance().checkUserState(this);
        finish();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        super.initView();

        dataBinding.setLifecycleOwner(this);
        // Sets the first state of the icons from the region. startApp runs right after and decides
        // the Google icon again from a Google services check, so its result is the one that stays.
        if (ApiConstants.LOC_TYPE == ApiConstants.LOC_TYPE_CN) {
            dataBinding.ivGoogle.setVisibility(View.GONE);
            dataBinding.tvPhoneLogin.setText(R.string.login_by_phone);
            dataBinding.ivCellphone.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivGoogle.setVisibility(View.VISIBLE);
            dataBinding.tvPhoneLogin.setText(R.string.login_by_phone_en);
            dataBinding.ivCellphone.setVisibility(View.GONE);
        }
        startApp();
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE, false);
    }

    @Override
    protected void initData() {
        // Only TAG_LOGIN is handled and other tags are ignored. The screen stays open when
        // checkUserState returns false, so the user can try again.
        viewModel.liveDataEvent.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                switch (tagEvent.getTag()){
                    //检查用户状态
                    case LoginViewModel.TAG_LOGIN:
                        if (UserCenter.getInstance().checkUserState(LoginActivity.this, tagEvent.getThirdType(), tagEvent.getThirdId(), tagEvent.getCheckCode())){
                            finish();
                        }
                        break;
                }

            }
        });

        aliOneKeyLoginUtil = new AliOneKeyLoginUtil(getApplicationContext());
        // The listener's "other login" choice opens phone-number input, and its DM choice opens
        // DmLoginActivity without closing this screen.
        aliOneKeyLoginUtil.sdkInit("YOUR_ALI_ONE_KEY_LOGIN_SECRET", new BaseUIConfig.OtherLoginListener() {
            @Override
            public void onClickOtherLogin() {
                PhoneUtil.startLoginByInputPhone(LoginActivity.this);
            }

            @Override
            public void onClickDMLogin() {
                launch(DmLoginActivity.class);
            }
        });

        // A one-key token is always sent as the MOBILE_PHONE login type. Any failure falls back to
        // typing the phone number by hand.
        aliOneKeyLoginUtil.setAliOneKeyListener(new AliOneKeyLoginUtil.AliOneKeyListener() {
            @Override
            public void onLoginSuccess(String token) {
                viewModel.login(token, LoginType.MOBILE_PHONE.getValue());
            }

            @Override
            public void onLoginFail() {
                PhoneUtil.startLoginByInputPhone(LoginActivity.this);
            }
        });


    }

    /**
     * Overrides the base class hook, so tokens it delivers reach the same login call and TAG_LOGIN
     * observer as one-key login.
     */
    @Override
    protected void onLogin(String token, int type) {
        viewModel.login(token, type);
    }

    private void startApp() {

        dataBinding.vCheckPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of this icon is the agreement flag that isLegal reads;
                // tapping the area flips it.
                dataBinding.ivCheckPrivacy.setSelected(!dataBinding.ivCheckPrivacy.isSelected());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dataBinding.ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is tracked on both branches, so rejected taps are counted too.
                if (!isLegal(v, false)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                clickWXLogin();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The Google button is shown only when Google services pass the check and the region is
        // EN; otherwise it is hidden and gets no listener.
        if (GoogleUtils.checkGoogleService(this) && ApiConstants.LOC_TYPE == ApiConstants.LOC_TYPE_EN){
            dataBinding.ivGoogle.setVisibility(View.VISIBLE);
            dataBinding.ivGoogle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLegal(v, false)) {
                        clickGoogleLogin();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            dataBinding.ivGoogle.setVisibility(View.GONE);
        }

        dataBinding.vOneKeyLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throttles with a fixed id of 0 before isLegal runs its own check keyed on the
                // view id. Both checks must pass.
                if (!FastClickInterceptor.getInstance().isCanClicked(0)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Passing true lets agreement given in the privacy popup go straight on to
                // goPhoneLogin.
                if (isLegal(v, true)) {
                    goPhoneLogin();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dataBinding.ivAppLogo.setOnClickListener(v -> {
            clickCount++;
            if (clickCount >= 5) {
                launch(DmLoginActivity.class);
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        initPrivacy();

    }


    /**
     * Uses isInChina rather than LOC_TYPE. In China, one-key login is tried first, and the method
     * selector appears only if clickLogin returns false. Elsewhere the selector always appears.
     */
    private void goPhoneLogin() {
        if (ApiConstants.isInChina()){
            //国内用阿里一键登录
            if (!aliOneKeyLoginUtil.clickLogin()){
                oneKeyLoginFail();
            }
        }else {
            //海外弹出登录方式选择
            oneKeyLoginFail();
        }
    }

    /**
     * Offers a choice between entering a phone number and DM login; neither choice finishes this
     * screen.
     */
    private void oneKeyLoginFail(){
        new SelectLoginPop(LoginActivity.this).show(new SelectLoginPop.ClickListener() {
            @Override
            public void onClickPhone() {
                PhoneUtil.startLoginByInputPhone(LoginActivity.this);
            }

            @Override
            public void onClickDM() {
                launch(DmLoginActivity.class);
            }
        });
    }

    /**
     * Builds the agreement text from three strings. The first part has no click listener, and the
     * other two open WebActivity with type 1 and type 2.
     */
    private void initPrivacy() {
        SpannableStringBuilder builder = SpannableStringUtils.registerSpannableString(
                getString(R.string.login_protocol),
                getString(R.string.login_use_protocol),
                getString(R.string.login_use_rule),
                R.color.color_999999,
                R.color.color_privacy,
                R.color.color_privacy,
                1, 1, 1,
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent webIntent = new Intent(LoginActivity.this, WebActivity.class);
                        webIntent.putExtra("type", 1);
                        LoginActivity.this.startActivity(webIntent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent webIntent = new Intent(LoginActivity.this, WebActivity.class);
                        webIntent.putExtra("type", 2);
                        LoginActivity.this.startActivity(webIntent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        dataBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.tvPrivacy.setHintTextColor(SpannableStringUtils.getColorById(android.R.color.transparent));
        dataBinding.tvPrivacy.setText(builder);
    }

    /**
     * Returns true only when the throttle allows the tap and the agreement box is checked. If the
     * box is unchecked, a popup is shown and false is returned. Agreeing checks the box and, for
     * the phone button only, continues into goPhoneLogin, so WeChat and Google need a second tap.
     * Declining closes the login screen.
     */
    private boolean isLegal(View v, boolean isClickPhone) {
        if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
            return false;
        }
        if (!dataBinding.ivCheckPrivacy.isSelected()) {
            new LoginPrivacyPop(this, new LoginPrivacyPop.PrivacyListener() {
                @Override
                public void onClickPrivacy(boolean isAgree) {
                    if (isAgree) {
                        dataBinding.ivCheckPrivacy.setSelected(true);
                        if (isClickPhone) {
                            goPhoneLogin();
                        }
                    } else {
                        finish();
                    }
                }
            }).show();
            return false;
        }
        return true;
    }

    @Override
    protected LoginViewModel initViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Both listeners refer to this activity, so they are cleared before the helper reference
        // is dropped.
        if (aliOneKeyLoginUtil != null){
            aliOneKeyLoginUtil.setAliOneKeyListener(null);
            aliOneKeyLoginUtil.setOtherLoginListener(null);
            aliOneKeyLoginUtil = null;
        }
        super.onDestroy();
    }
}
