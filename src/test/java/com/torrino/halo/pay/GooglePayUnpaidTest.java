/*
 * Checks how GooglePayUtil reports a purchase flow's outcome to its listener. pay() builds a fixed
 * order and starts the payment on a fresh Robolectric activity. It then drains the main looper
 * while the listener records each callback as one line in calls. Each test sets the flow's result
 * through BillingClient.setPurchaseFlowResult before paying, or relies on the cancelled result,
 * and then compares the recorded lines.
 */
package com.torrino.halo.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.torrino.halo.bean.ChargeBean;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GooglePayUnpaidTest {
    /**
     * Holds one entry per listener callback, in call order. JUnit builds a new instance for each
     * test, so entries never carry over between tests.
     */
    private final List<String> calls = new ArrayList<>();

    @After
    public void unpaidAgain() {
        // Puts the purchase flow back to a cancel with no purchases after each test. The result is
        // static and would otherwise carry into whichever test runs next.
        BillingClient.setPurchaseFlowResult(BillingClient.BillingResponseCode.USER_CANCELED, null);
    }

    private void pay() {
        ChargeBean order = new ChargeBean();
        order.setProductId("diamond_60");
        order.setHaloOrderId("order-1");
        order.setCurrency("USD");
        order.setAmount(0.99f);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new GooglePayUtil(activity, order, new GooglePayUtil.GooglePayListener() {
            @Override
            public void onPaymentSuccess(String paymentOrderId, String paymentData, String token, String currency, float verifyAmount) {
                // The fields are joined by single spaces so the test can split them back apart.
                // For that split to line up, the payment data and the other fields must hold no
                // spaces.
                calls.add("success " + paymentOrderId + " " + paymentData + " " + token + " " + currency + " " + verifyAmount);
            }

            @Override
            public void onError() {
                calls.add("error");
            }

            @Override
            public void onUserCancel() {
                calls.add("cancel");
            }
        }).initGooglePay();
        // Runs the main looper's pending tasks so that each callback posted by the billing flow
        // has reached calls before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void purchaseFlowEndsUnpaidAsUserCancel() {
        pay();
        assertEquals(Arrays.asList("cancel"), calls);
    }

    @Test
    public void onlyPurchasedEntriesAreReportedWithTheOrdersProduct() throws JSONException {
        // Two purchases come back with OK: token t1 with state 0 and token t2 with state 4. Only
        // t1 may reach onPaymentSuccess, which the single recorded call checks.
        BillingClient.setPurchaseFlowResult(BillingClient.BillingResponseCode.OK, Arrays.asList(
                new Purchase("{\"packageName\":\"com.torrino.halo\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", ""),
                new Purchase("{\"packageName\":\"com.torrino.halo\",\"purchaseToken\":\"t2\",\"purchaseState\":4}", "")));
        pay();
        assertEquals(1, calls.size());
        // Fields by position: 0 is the word success, 1 the order id, 2 the payment data JSON, 3
        // the token, 4 the currency and 5 the amount, where 0.99f prints as 0.99.
        String[] parts = calls.get(0).split(" ");
        assertEquals(Arrays.asList("success", "order-1"), Arrays.asList(parts[0], parts[1]));
        Map<?, ?> data = new Gson().fromJson(parts[2], Map.class);
        // The product id comes from the order (diamond_60), while the token and the package name
        // come from the purchase's own JSON.
        assertEquals("diamond_60", data.get("productId"));
        assertEquals("t1", data.get("token"));
        assertEquals("com.torrino.halo", data.get("packageName"));
        assertEquals(Arrays.asList("t1", "USD", "0.99"), Arrays.asList(parts[3], parts[4], parts[5]));
    }
}
