/*
 * Runs the carrier one-key phone login through PhoneNumberAuthHelper. sdkInit creates the helper
 * with an environment-check listener, sets the SDK info, starts checkEnvAvailable and builds a
 * BaseUIConfig of type 0. The check listener pre-fetches the number on code 600024 and clears
 * sdkAvailable on failure. clickLogin then either sets up and opens the auth page with a 5000 ms
 * token timeout, or declines when the check failed. Token results reach the caller through
 * AliOneKeyListener. sdkInit must run before clickLogin, accelerateLoginPage or
 * setOtherLoginListener, because they use the helper and UI config it creates.
 */
package com.torrino.halo.thirdlogin;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class AliOneKeyLoginUtil {
    private static final String TAG = "AliOneKeyLoginUtil";
    /**
     * Starts true, so clickLogin goes ahead even before the environment check answers; only the
     * check listener's onTokenFailed sets it false, and nothing sets it back.
     */
    private boolean sdkAvailable = true;
    /**
     * Holds the last token taken from a 600000 result; it is also passed straight to the listener.
     */
    private String token;
    private Context context;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private BaseUIConfig mUIConfig;
    private TokenResultListener mTokenResultListener,mCheckListener;
    private AliOneKeyListener aliOneKeyListener;

    public AliOneKeyLoginUtil(Context context) {
        this.context = context;
    }

    public void setAliOneKeyListener(AliOneKeyListener aliOneKeyListener) {
        this.aliOneKeyListener = aliOneKeyListener;
    }

    public void sdkInit(String authSdkInfo, BaseUIConfig.OtherLoginListener otherLoginListener) {
        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                try {
                    HaloLog.info(TAG, "checkEnvAvailable："+ret);
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Only code 600024 starts a pre-fetch, with a 5000 ms timeout; other success
                    // codes are just logged, and a parse error is printed and ignored.
                    if ("600024".equals(tokenRet.getCode())) {
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                // Any failed check marks one-key login unusable for the rest of this object's
                // life, so clickLogin will return false.
                sdkAvailable = false;
                HaloLog.error(TAG, "checkEnvAvailable："+ret);
            }
        };
        //创建授权页控制对象
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, mCheckListener);
        //设置是否开启日志模式，正式上线后应关闭！！
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        //初始化信息，设置参数
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSdkInfo);
        //检查当前网络环境是否支持一键登录
        mPhoneNumberAuthHelper.checkEnvAvailable(2);

        //配置登录页
        mUIConfig = BaseUIConfig.init(0, context, mPhoneNumberAuthHelper);
        // init(0, ...) yields a FullPortConfig, so mUIConfig is non-null after sdkInit.
        mUIConfig.setOtherLoginListener(otherLoginListener);
    }

    /**
     * Needs sdkInit first, since mUIConfig is created there.
     */
    public void setOtherLoginListener(BaseUIConfig.OtherLoginListener otherLoginListener) {
        mUIConfig.setOtherLoginListener(otherLoginListener);
    }

    /**
     * 预取号
     */
    public void accelerateLoginPage(int timeOut) {
        // Both outcomes are only logged; a failed pre-fetch does not change sdkAvailable.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                HaloLog.error(TAG, "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                HaloLog.error(TAG, "预取号失败：" + ", " + ret);
            }
        });
    }

    /**
     * Removes earlier registered XML and view configs before adding its own, so repeated clicks do
     * not stack custom views under the same id.
     */
    private void configLoginTokenPort() {
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        /**
         * 设置自定义按钮，请和第三方按钮的Id进行区分。重复，会导致将要展示的按钮被覆盖。
         */
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setView(initDynamicView())
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // Clicking the custom text view only closes the auth page; no login
                        // listener callback is fired.
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                })
                .build());

        //适配O带透明主题的设备
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // On API 26 (O) the page uses SCREEN_ORIENTATION_BEHIND; on every other level it uses
        // sensor portrait.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《自定义隐私协议》", "https://www.baidu.com")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setPrivacyState(true)
                .setCheckboxHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("mytel_app_launcher")
                .setScreenOrientation(screenOrientation)
                .create());
    }

    /**
     * Builds a grey 13sp text view, 50dp tall, centred horizontally and pushed 450dp down from the
     * top of its parent.
     */
    private View initDynamicView() {
        TextView dynamicView = new TextView(context);
        RelativeLayout.LayoutParams dynamicLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(context, 50));
        dynamicLP.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE); // 水平居于父布局中
        dynamicLP.setMargins(0, DisplayUtils.dp2px(context, 450), 0, 0);
        dynamicView.setText("-----  自定义view  -----");
        dynamicView.setTextColor(0xff999999);
        dynamicView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        dynamicView.setLayoutParams(dynamicLP);
        return dynamicView;
    }

    /**
     * 拉起授权页
     */
    public boolean clickLogin() {
        // configLoginTokenPort runs first, then getLoginToken calls configAuthPage, which removes
        // the registered views again and sets its own AuthUIConfig afterwards. The return value
        // tells the caller whether the auth page was requested; on false the auth listener is
        // cleared.
        if (sdkAvailable) {
            configLoginTokenPort();
            getLoginToken(5000);
            return true;
        } else {
            mPhoneNumberAuthHelper.setAuthListener(null);
            return false;
        }
    }

    /**
     * 获取 loginToken
     *
     * @param timeOut 期望超时时间
     */
    public void getLoginToken(int timeOut) {
        // The page is configured before the listener is set and getLoginToken is called, so the
        // layout is in place when the page opens.
        mUIConfig.configAuthPage();
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // A result can arrive more than once. Code 600001 only logs that the page
                    // opened, while 600000 carries the token.
                    if ("600001".equals(tokenRet.getCode())) {
                        HaloLog.info(TAG, "唤起授权页成功：" + ret);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        HaloLog.info(TAG, "获取token成功：" + tokenRet.getCode());
                        token = tokenRet.getToken();
                        if (aliOneKeyListener != null)
                            aliOneKeyListener.onLoginSuccess(token);
                        // After a token is delivered, the page is closed and the listener
                        // detached, so later SDK events do not reach this instance.
                        mPhoneNumberAuthHelper.quitLoginPage();
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                HaloLog.error(TAG, "获取token失败：" + ret);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Every failure code except 700000 shows a toast and calls onLoginFail; 700000
                    // skips both.
                    if (!"700000".equals(tokenRet.getCode())) {
                        ToastUtil.showLong("一键登录失败切换到其他登录方式");
                        if (aliOneKeyListener != null)
                            aliOneKeyListener.onLoginFail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so the page closes and the listener is detached even
                // when the failure JSON cannot be parsed.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        //设置授权回调监听
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        //启动授权页
        mPhoneNumberAuthHelper.getLoginToken(context, timeOut);
    }

    /**
     * Callback for one-key results: onLoginSuccess gets the token from a 600000 result, and
     * onLoginFail runs for failures other than code 700000.
     */
    public interface AliOneKeyListener {
        void onLoginSuccess(String token);

        void onLoginFail();
    }

}
