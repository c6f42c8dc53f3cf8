// Stand-in for the one-key login SDK (not served by any registry): check and token results, each
// a TokenRet in JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
