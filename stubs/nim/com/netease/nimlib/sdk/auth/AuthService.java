package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.uinfo.UserService;

/** Small in-process replacement of the NetEase IM SDK: logs one account in with the token that the app gives. With no
 * IM server here, any non-blank account and token are taken; a blank one is refused. Each change of
 * the status is told to the observers of AuthServiceObserver. */
public class AuthService {

    private StatusCode status = StatusCode.UNLOGIN;
    private String account;

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        setStatus(StatusCode.LOGINING);
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            account = null;
            setStatus(StatusCode.PWD_ERROR);
            return InvocationFuture.failure(ResponseCode.RES_EPASSWORD);
        }
        account = info.getAccount();
        NIMClient.getService(UserService.class).storeUser(account);
        setStatus(StatusCode.LOGINED);
        return InvocationFuture.success(info);
    }

    public void logout() {
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    public StatusCode getStatus() {
        return status;
    }

    /** The logged-in account, or null. */
    public String getAccount() {
        return status == StatusCode.LOGINED ? account : null;
    }

    private void setStatus(StatusCode code) {
        status = code;
        NIMClient.getService(AuthServiceObserver.class).notifyStatus(code);
    }
}
