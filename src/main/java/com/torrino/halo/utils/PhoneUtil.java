/*
 * Opens PhoneActivity in one of three modes, always sending the same four extras: bizType,
 * thirdType, thirdId and checkCode.
 */
package com.torrino.halo.utils;

import android.app.Activity;
import android.content.Intent;

import com.torrino.halo.ui.activity.PhoneActivity;

/**
 * 手机号页面入口：bizType 0 手机号登录，1 登录后绑定手机号，2 老用户第三方账号绑定手机号
 */
public class PhoneUtil {

    public static void startLoginByInputPhone(Activity activity) {
        // Phone login has no third-party account, so zeros and a null checkCode are sent.
        start(activity, 0, 0, 0, null);
    }

    /**
     * @param thirdType 登录方式
     * @param thirdId   第三方id
     * @param checkCode 校验码
     */
    public static void startBindPhone(Activity activity, int thirdType, int thirdId, String checkCode) {
        start(activity, 1, thirdType, thirdId, checkCode);
    }

    /**
     * @param accessToken 第三方授权token，作为校验码
     */
    public static void startOldUserBindPhone(Activity activity, int thirdType, int thirdId, String accessToken) {
        // The access token travels under the checkCode key. This mode differs from startBindPhone
        // only in its bizType of 2.
        start(activity, 2, thirdType, thirdId, accessToken);
    }

    private static void start(Activity activity, int bizType, int thirdType, int thirdId, String checkCode) {
        Intent intent = new Intent(activity, PhoneActivity.class);
        intent.putExtra("bizType", bizType);
        intent.putExtra("thirdType", thirdType);
        intent.putExtra("thirdId", thirdId);
        intent.putExtra("checkCode", checkCode);
        // The activity itself starts PhoneActivity, so no task flag is needed.
        activity.startActivity(intent);
    }
}
