// Stand-in for Google Play Billing (not served by any registry): a purchase, read from its JSON
// (packageName, purchaseToken, purchaseState: 4 is pending, anything else purchased). The
// stand-in itself never makes one; only a test hands one to BillingClient.setPurchaseFlowResult.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = new JSONObject(jsonPurchaseInfo);
    }

    public String getPackageName() {
        return json.optString("packageName");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState") == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }
}
