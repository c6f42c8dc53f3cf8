package com.torrino.halo.core.network.error;

import android.content.Context;

import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows a failed request to the user: the message of an ApiException as a toast, and for an
 * expired login (the server's 401) a local logout and the login screen. Other throwables are only
 * logged, as CustomException already turns transport failures into ApiExceptions.
 */
public class NetworkErrorReceiver {

    /** getErrorCode's answer for a throwable that carries no code. */
    public static final int NO_CODE = -1;

    private static final int TOKEN_OUT_OF_TIME = 401;

    public static void showError(Context context, Throwable throwable) {
        if (throwable == null) {
            return;
        }
        if (!(throwable instanceof ApiException)) {
            HaloLog.error("NetworkErrorReceiver", "request error: " + throwable);
            return;
        }
        ApiException exception = (ApiException) throwable;
        if (StringUtils.isNotBlank(exception.getDisplayMessage())) {
            ToastUtil.showToast(exception.getDisplayMessage());
        }
        if (isTokenOutOfTime(exception.getCode()) && context != null) {
            UserCenter.getInstance().logout();
            Utils.goLogin(context);
        }
    }

    public static int getErrorCode(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return ((ApiException) throwable).getCode();
        }
        return NO_CODE;
    }

    public static boolean isTokenOutOfTime(int code) {
        return code == TOKEN_OUT_OF_TIME;
    }
}
