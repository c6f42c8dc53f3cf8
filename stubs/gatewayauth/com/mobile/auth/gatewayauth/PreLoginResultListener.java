// Stand-in for the one-key login SDK (not served by any registry): the pre-fetch result.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
