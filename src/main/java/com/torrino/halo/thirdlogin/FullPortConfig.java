/*
 * Builds a full-screen portrait auth page. configAuthPage registers a handler for SDK UI events,
 * replaces the registered custom views with a bottom block of two alternate-login buttons, and
 * sets the page's AuthUIConfig. isProtocolChecked follows the agreement checkbox through event
 * 700003 and gates those buttons. While it is false, a tap shows an operator-specific terms toast
 * instead. Once it is true, a tap forwards to otherLoginListener, closes the page and resets the
 * flag.
 */
package com.torrino.halo.thirdlogin;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏竖屏样式。授权页弹窗为占满全屏的竖屏弹窗。
 */
public class FullPortConfig extends BaseUIConfig {
    private TextView tvDmLogin, tvOtherLogin;
    private final String TAG = "全屏竖屏样式";
    /**
     * Mirrors the agreement checkbox. It starts false, is updated by event 700003, is reset to
     * false after an alternate button succeeds, and is read by setPrivacyState when the page
     * config is built.
     */
    private boolean isProtocolChecked;


    public FullPortConfig(Context context, PhoneNumberAuthHelper mAuthHelper) {
        super(context, mAuthHelper);
        isProtocolChecked = false;
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                JSONObject jsonObj;
                try {
                    // A null or empty string gives a null object, while invalid JSON gives an
                    // empty object, on which optBoolean returns false and optString returns "".
                    jsonObj = !TextUtils.isEmpty(jsonString) ? new JSONObject(jsonString) : null;
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }
                switch (code) {
                    case "700003":
                        //处理隐私协议栏勾选框状态发生变化的事件
                        boolean isChecked = jsonObj.optBoolean("isChecked");
                        HaloLog.error(TAG, "checkbox状态变为" + isChecked);
                        // Keeping the checkbox state here lets the custom buttons, which the SDK
                        // does not gate, apply the same agreement check.
                        isProtocolChecked = isChecked;
                        break;
                    case "700000":
                        //点击授权页默认返回按钮，退出授权页
                        HaloLog.error(TAG, "点击了授权页默认返回按钮");
                        // The default back button closes the page here. In AliOneKeyLoginUtil,
                        // failure code 700000 is excluded from the failure toast.
                        mAuthHelper.quitLoginPage();
                        break;
                    case "700001":
                        //点击授权页默认切换其他登录方式
                        HaloLog.error(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700004":
                        //隐私协议条款（运营商协议和开发者协议）的点击事件
                        String protocolName = jsonObj.optString("name");//返回协议名称
                        String protocolUrl = jsonObj.optString("url");//返回协议链接地址
                        HaloLog.error(TAG, "点击协议，name: " + protocolName + ", url: " + protocolUrl);
                        break;
                    case "700002":
                        //点击登录按钮时checkbox未勾选，提示协议
                        if (!jsonObj.optBoolean("isChecked")) {
                            showErrorMessage();
                        }
                }
            }
        });
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // Adds the two-button block 361dp from the top. The CustomInterface is empty because each
        // button in the inflated view has its own click listener.
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(361))
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {

                    }
                })
                .build());

        //适配O带透明主题的设备
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // isProtocolChecked is read only when this config is built, so the checkbox starts in the
        // state recorded by the last event or reset.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne(mContext.getString(R.string.login_use_rule), "https://gs-halo.torrino.com/privacy2.html")
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#668CFE"))
                .setPrivacyState(isProtocolChecked)
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setNavColor(Color.parseColor("#FFFFFF"))
                .setNavText(mContext.getString(R.string.login_by_phone))
                .setNavTextColor(Color.parseColor("#000000"))
                .setNavTextSizeDp(18)
                .setNavReturnImgPath("black_back")
                .setNavReturnScaleType(ImageView.ScaleType.FIT_CENTER)
                .setNavReturnImgWidth(22)
                .setNavReturnImgHeight(22)
                .setStatusBarColor(Color.parseColor("#FFFFFF"))
                // 协议网页导航栏
                .setWebNavColor(Color.parseColor("#FFFFFF"))
                .setWebNavTextColor(Color.parseColor("#000000"))
                .setWebNavTextSizeDp(18)
                // 手机号码
                .setSloganText(" ")
                .setNumFieldOffsetY(237)
                .setNumberSizeDp(22)
                // 登录按钮
                .setLogBtnOffsetY(296)
                // 其他配置
                .setLightColor(false)

                .setNavTextSizeDp(20)

                //activity进入和退出动画
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")

                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")

                //各种图标
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")

                //各种间距
                .setLogBtnMarginLeftAndRight(31)
                .setLogBtnHeight(50)
                .setLogBtnWidth(-1)

                //字体颜色字体大小
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnTextSizeDp(15)

                //Logo图标宽高
                .setLogoHeight(150)
                .setLogoWidth(203)

                //授权页横竖屏设置
                .setScreenOrientation(screenOrientation)

                // checkbox选中和未选中状态图标
                .setCheckedImgPath("checkbox_checked_bg")
                .setUncheckedImgPath("checkbox_uncheck_bg")
                .create());
    }


    /**
     * 提示隐私栏测协议更新的提示
     */
    private void showErrorMessage() {
        // Picks the operator's terms name from the current carrier name, compared in lower case.
        // For example, "CUCC" lowercases to "cucc" and selects the second name. A null or unknown
        // carrier keeps the generic default, which is then formatted into R.string.custom_toast.
        String protocolName = "运营商服务条款";
        String operatorType = null;

        // 运营商类型：CMCC（中国移动），CUCC（中国联通），CTCC（中国电信）
        if (mAuthHelper != null) {
            operatorType = mAuthHelper.getCurrentCarrierName();
        }
        // A missing helper or carrier gives an empty string here, which avoids calling toLowerCase
        // on null and falls through to the default name.
        if (operatorType == null) operatorType = "";
        if (TextUtils.equals(operatorType.toLowerCase(), "cmcc")) {
            protocolName = "中国移动认证服务条款";
        } else if (TextUtils.equals(operatorType.toLowerCase(), "cucc")) {
            protocolName = "联通统一认证服务条款";
        } else if (TextUtils.equals(operatorType.toLowerCase(), "ctcc")) {
            protocolName = "天翼账号认证服务条款";
        }

        ToastUtil.showToast(mContext.getString(R.string.custom_toast, protocolName));
    }

    /**
     * 授权页底部xml布局
     */
    protected View initSwitchView(int dpHeight) {
        // The block fills the width, is 120dp high, has 31dp side margins and a top margin of
        // dpHeight dp; configAuthPage passes 361, placing it below the login button set at 296dp.
        RelativeLayout.LayoutParams switchAccLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(mContext, 120));
        int padding = DisplayUtils.dp2px(mContext, 31);
        int py = DisplayUtils.dp2px(mContext, dpHeight);
        switchAccLP.setMargins(padding, py, padding, 0);
        // 水平居于父布局中
        switchAccLP.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        // The view is inflated without a parent, so the layout params must be set explicitly on
        // the next line.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_other_dm_login, null);
        view.setLayoutParams(switchAccLP);
        tvDmLogin = view.findViewById(R.id.tvDm);
        tvOtherLogin = view.findViewById(R.id.tvOtherPhone);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the box unchecked, the tap only shows the terms toast and is tracked; the
                // page stays open.
                if (!isProtocolChecked) {
                    showErrorMessage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (otherLoginListener != null) {
                    // One listener serves both buttons and tells them apart by view id.
                    if (view.getId() == R.id.tvDm) {
                        otherLoginListener.onClickDMLogin();
                    } else if (view.getId() == R.id.tvOtherPhone) {
                        otherLoginListener.onClickOtherLogin();
                    }
                }
                mAuthHelper.quitLoginPage();
                // Clears the flag after leaving the page so the next page starts unchecked.
                isProtocolChecked = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        tvDmLogin.setOnClickListener(onClickListener);
        tvOtherLogin.setOnClickListener(onClickListener);
        return view;
    }
}
