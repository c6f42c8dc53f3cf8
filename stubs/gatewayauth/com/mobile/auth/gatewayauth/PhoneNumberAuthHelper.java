// Stand-in for the one-key login SDK (not served by any registry; carrier sign-in is an outside
// service). One-key login is never available here: the environment check, the pre-fetch and every
// token request fail with code 600007 (no SIM card), so the app falls back to its phone login.
// Results arrive on the main thread through the listener set last.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    static final String UNAVAILABLE = "{\"code\":\"600007\",\"msg\":\"no SIM card, one-key login is not available\"}";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Reporter reporter = new Reporter();
    private TokenResultListener authListener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.authListener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        main.post(() -> listener.onTokenFailed("", UNAVAILABLE));
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void quitLoginPage() {
    }

    /** No carrier: there is no SIM card. */
    public String getCurrentCarrierName() {
        return null;
    }

    private void fail() {
        TokenResultListener listener = authListener;
        if (listener != null) {
            main.post(() -> listener.onTokenFailed(UNAVAILABLE));
        }
    }

    public static class Reporter {
        public void setLoggerEnable(boolean enable) {
        }
    }
}
