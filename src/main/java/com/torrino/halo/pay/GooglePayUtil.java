/*
 * Runs one Google Play in-app purchase for the product named in a ChargeBean and reports the
 * outcome to a GooglePayListener. initGooglePay builds the BillingClient and connects. Once setup
 * succeeds, the flow queries owned purchases and consumes any that are purchased, then looks up
 * the product's SkuDetails and opens the billing screen on the Activity. The result arrives in
 * purchasesUpdatedListener. The consume callbacks share consumeCount so that the next step, the
 * product lookup or release, starts once after the last consume.
 */
package com.torrino.halo.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.torrino.halo.bean.ChargeBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GooglePayUtil {
    private BillingClient billingClient;
    private GooglePayListener payListener;
    private ChargeBean mChargeBean;
    private Activity mActivity;
    /**
     * Returns early once payListener is null, as it is after release.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            if (payListener == null) {
                return;
            }
            // With OK and a non-empty list, each PURCHASED entry is reported on its own; OK with
            // an empty list counts as an error. Entries in other states, such as pending, get no
            // callback.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                if (purchases != null && purchases.size() > 0) {
                    for (Purchase purchase : purchases) {
                        //如果状态是已经购买
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            Map<String, String> map = new HashMap<>();
                            map.put("packageName", purchase.getPackageName());
                            // The product id comes from the ChargeBean, not from the Purchase.
                            map.put("productId", mChargeBean.getProductId());
                            map.put("token", purchase.getPurchaseToken());
                            String json = new Gson().toJson(map);
                            payListener.onPaymentSuccess(mChargeBean.getHaloOrderId(), json,
                                    purchase.getPurchaseToken(), mChargeBean.getCurrency(), mChargeBean.getAmount());
                        }
                    }
                } else {
                    payListener.onError();
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                //UserCanceled由于取消
                payListener.onUserCancel();
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && purchases != null) {
                //ItemAlreadyOwned尝试购买已经拥有的商品
                //谷歌不能二次为同一个商品买单，故先消耗掉客户端所有商品
                consumePurchase(purchases, false, false);
            } else {
                //其他问题
                payListener.onError();
            }
        }
    };

    public GooglePayUtil(Activity mActivity, ChargeBean chargeBean, GooglePayListener listener) {
        this.mActivity = mActivity;
        this.mChargeBean = chargeBean;
        this.payListener = listener;
    }

    /**
     * Must be the last call on this instance, because billingClient is set to null.
     */
    public void release() {
        mActivity = null;
        mChargeBean = null;
        payListener = null;
        purchasesUpdatedListener = null;
        billingClient.endConnection();
        billingClient = null;
    }

    //1.初始化billingClient
    public void initGooglePay() {
        //初始化billingClient
        //PendingPurchasesParams 挂起的购买
        billingClient = BillingClient.newBuilder(mActivity)
                .setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        //startConnection 开启链接
        startGooglePayConnection();
    }

    //2.开启googlePay连接
    public void startGooglePayConnection() {
        //开启googlePay连接
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //判断谷歌服务是否可用
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // A successful setup leads straight into the pre-purchase cleanup; any other
                    // code ends the flow with onError.
                    queryPurchasesBeforePay();
                } else {
                    payListener.onError();
                }
            }
            //连接失败
            @Override
            public void onBillingServiceDisconnected() {
                // A dropped connection only reports onError; no reconnect is tried.
                payListener.onError();
            }
        });
    }

    //3.查询商品详情
    private void showGoogleDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add(mChargeBean.getProductId());
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // A null or empty list reports onError. A non-empty list with no matching SKU ends
                // without any callback.
                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        if (TextUtils.equals(skuDetails.getSku(), mChargeBean.getProductId())) {
                            lunchBilling(skuDetails);//调用购买
                            break;
                        }
                    }
                } else {
                    payListener.onError();
                }
            }
        });
    }

    //2.1购买之前查询购买的订单，如果存在就先去消耗
    private void queryPurchasesBeforePay() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> Purchases) {
                // consumePurchase returns true once it has started at least one consume. The
                // product lookup then runs from the last consume callback rather than here, so it
                // starts only once.
                if (!consumePurchase(Purchases, true, false)) {
                    showGoogleDetails();//3.调用商品详情
                }
            }
        });
    }

    //4.带着商品详情去购买对应商品
    private void lunchBilling(SkuDetails skuDetails) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        // launchBillingFlow only opens the purchase screen; its response code is dropped, and the
        // real result comes to purchasesUpdatedListener.
        billingClient.launchBillingFlow(mActivity, flowParams).getResponseCode();
    }

    //消耗(需一个一个消耗)
    private volatile int consumeCount = 0;

    /**
     * Keeps only PURCHASED entries, sets consumeCount to how many there are and starts one async
     * consume per token. For example, with three purchases of which two are PURCHASED,
     * consumeCount becomes 2, and the follow-up step runs when the second callback brings it to 0.
     * Returns false when nothing qualifies, including for a null or empty list.
     */
    public boolean consumePurchase(List<Purchase> purchases, boolean isCheckError, boolean isClose) {
        if (purchases != null && purchases.size() > 0) {
            List<Purchase> purchaseList = new ArrayList<>();
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchaseList.add(purchase);
                }
            }
            //消耗未消耗的订单
            if (purchaseList.size() > 0) {
                // The count is set before any consume starts, because a callback may decrement it.
                consumeCount = purchaseList.size();
                for (Purchase purchase : purchaseList) {
                    consumePurchase(purchase.getPurchaseToken(), isCheckError, isClose);
                }
                return true;
            }
        }
        return false;
    }

    public void consumePurchaseAndRelease(String purchaseToken) {
        // Forcing the count to 1 makes the single callback reach 0, which triggers release.
        consumeCount = 1;
        consumePurchase(purchaseToken, false, true);
    }

    //消耗购买的商品
    private void consumePurchase(String token, boolean isCheckError, boolean isClose) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(token)
                .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                // Decrements on every response, failed or not, so a failed consume still counts
                // toward completion.
                consumeCount--;
                // isCheckError marks the cleanup before purchase, which goes on to the product
                // lookup; isClose marks consumePurchaseAndRelease.
                if (isCheckError && (consumeCount == 0)) {
                    showGoogleDetails();
                }
                if (isClose && (consumeCount == 0)) {
                    release();
                }
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }

    public interface GooglePayListener {
        /**
         * Receives the ChargeBean's order id, the JSON of package, product and token, the purchase
         * token, and the ChargeBean's currency and amount.
         */
        public void onPaymentSuccess(String paymentOrderId, String paymentData, String token, String currency, float verifyAmount);

        public void onError();

        public void onUserCancel();
    }
}
