/*
 * Abstract base for login screens that starts a WeChat or Google sign-in and hands the resulting
 * credential to the subclass's onLogin, together with the matching LoginType value. WeChat results
 * arrive later as a ThirdLoginMessage on the EventBus, which initView registers this activity for.
 * Google results come back through onActivityResult, which forwards them to the GoogleLoginUtil
 * created on the first Google click. Both click handlers are throttled by FastClickInterceptor,
 * and an error passed to showError also signs the Google account out.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.core.event.ThirdLoginMessage;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.enums.LoginType;
import com.torrino.halo.thirdlogin.GoogleLoginUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.halo.basic.lifecycle.BaseViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ThirdLoginActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends GZBaseActivity<VM,DB>{
    protected IWXAPI iwxapi;
    protected GoogleLoginUtil googleLoginUtil;

    /**
     * Runs on the main thread; only events flagged as WeChat are acted on, and their code becomes
     * the credential.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXLoginEvent(ThirdLoginMessage event) {
        String code = event.getCode();
        if (event.isWechat()) {
            //微信登录
            onLogin(code, LoginType.WECHAT.getValue());
        }
    }

    /**
     * Receives either the WeChat auth code or the Google ID token, plus the LoginType integer that
     * says which one it is.
     */
    protected abstract void onLogin(String code, int loginType);

    @Override
    protected void initView() {
        // This registration is what lets onWXLoginEvent receive posts, so a subclass overriding
        // initView must call super or WeChat logins never finish.
        EventBus.getDefault().register(this);
    }

    protected void clickWXLogin() {
        // Taps rejected by the interceptor are dropped; the Google handler passes the same
        // argument 0.
        if (!FastClickInterceptor.getInstance().isCanClicked(0)) {
            return;
        }
        // The API object is created on the first click and reused afterwards.
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        }
        if (iwxapi!=null) {
            // Without the app installed, a toast is shown and no request is sent.
            if (!Utils.isWechatInstalled(this, iwxapi)) {
                ToastUtil.showToast(R.string.uninstall_wechat);
                return;
            }
            // The auth result is not returned here; it comes back as a ThirdLoginMessage handled
            // by onWXLoginEvent.
            final SendAuth.Req req = new SendAuth.Req();
            //应用授权作用域，获取用户个人信息
            req.scope = "snsapi_userinfo";
            //用于保持请求和回调的状态
            req.state = "wechat_sdk_demo_test";
            iwxapi.sendReq(req);
        }
    }

    protected void clickGoogleLogin() {
        if (!FastClickInterceptor.getInstance().isCanClicked(0)) {
            return;
        }
        if (googleLoginUtil == null) {
            // Built once, so every later success routes the account's ID token into onLogin as a
            // Google login.
            googleLoginUtil = new GoogleLoginUtil(new GoogleLoginUtil.GoogleLoginListener() {
                @Override
                public void onLoginSuccess(GoogleSignInAccount account) {
                    onLogin(account.getIdToken(), LoginType.GOOGLE.getValue());
                }

                @Override
                public void onLoginFail() {
                    ToastUtil.showToast(getString(R.string.login_error));
                }
            });
        }
        // The sign-in result returns through onActivityResult below.
        googleLoginUtil.startGoogleLogin(this);
    }

    @Override
    protected void showError(Object object) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        NetworkErrorReceiver.showError(ThirdLoginActivity.this, (Throwable) object);
        // Signs the Google account out after a failed request, so the next Google attempt starts
        // signed out.
        if (googleLoginUtil!=null) {
            googleLoginUtil.logout(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (googleLoginUtil!=null) {
            // Forwards only after a Google login has been started from this activity.
            googleLoginUtil.processActivityResult(requestCode, resultCode, data);
        }
    }
}
