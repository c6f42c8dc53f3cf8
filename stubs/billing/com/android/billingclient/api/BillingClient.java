// Stand-in for Google Play Billing (not served by any registry; billing is an outside service).
// The connection comes up, no purchase is owned, a queried product is offered as asked, and the
// purchase flow ends unpaid with USER_CANCELED and no purchase. Only a test's own call to
// setPurchaseFlowResult gives the flow another result. Results arrive on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    private static int flowResponseCode = BillingResponseCode.USER_CANCELED;
    private static List<Purchase> flowPurchases;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the result that the next purchase flows end with (the default is unpaid). */
    public static void setPurchaseFlowResult(int responseCode, List<Purchase> purchases) {
        flowResponseCode = responseCode;
        flowPurchases = purchases;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        main.post(() -> responseListener.onQueryPurchasesResponse(state(), new ArrayList<>()));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        if (connected) {
            for (String sku : params.skus) {
                details.add(new SkuDetails(sku));
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(state(), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return state();
        }
        int code = flowResponseCode;
        List<Purchase> purchases = flowPurchases;
        main.post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(result(code), purchases);
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        main.post(() -> responseListener.onConsumeResponse(state(), params.purchaseToken));
    }

    private BillingResult state() {
        return result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private static BillingResult result(int code) {
        return new BillingResult(code);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
