// Stand-in for Google Play Billing (not served by any registry): the response code of a call.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
