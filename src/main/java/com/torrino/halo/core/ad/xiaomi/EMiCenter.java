package com.torrino.halo.core.ad.xiaomi;

import com.torrino.halo.utils.CommonUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.SPUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Conversion reports (first start, activation, registration) to the Xiaomi ad service, sent only
 * by builds of the xiaomi channel. Each report is signed and encrypted by EMiReportInfo.
 */
public class EMiCenter {
    private static final String TAG = "EMiCenter";
    private static final String KEY_START_FIRST = "key_emi_start_first";

    // Not the API client: its interceptor would add the API host to the signed report URL.
    private static OkHttpClient client;

    /** The first start of the app is reported once per installation. */
    public static void reportStartFirst() {
        if (!CommonUtils.isXiaomiChannel() || SPUtils.getBoolean(KEY_START_FIRST, false)) {
            return;
        }
        report("APP_START_FIRST");
    }

    public static void report(String convType) {
        if (!CommonUtils.isXiaomiChannel()) {
            return;
        }
        try {
            EMiReportInfo info = EMiReportInfo.builder()
                    .ua(System.getProperty("http.agent"))
                    .convTime(System.currentTimeMillis())
                    .convType(convType)
                    .appId(EMiConstants.APP_ID)
                    .customerId(EMiConstants.CUSTOMER_ID)
                    .signKey(EMiConstants.SIGN_KEY)
                    .encryptKey(EMiConstants.ENCRYPT_KEY)
                    .build()
                    .genInfo();
            getClient().newCall(new Request.Builder().url(info.getFinalUrl()).get().build())
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            HaloLog.error(TAG, convType + " not reported: " + e.getMessage());
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            HaloLog.info(TAG, convType + " reported: " + response.code());
                            if ("APP_START_FIRST".equals(convType) && response.isSuccessful()) {
                                SPUtils.putBoolean(KEY_START_FIRST, true);
                            }
                            response.close();
                        }
                    });
        } catch (Exception e) {
            HaloLog.error(TAG, convType + " not reported: " + e.getMessage());
        }
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
