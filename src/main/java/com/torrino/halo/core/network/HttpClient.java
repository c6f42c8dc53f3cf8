package com.torrino.halo.core.network;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the app: every request goes through HaloInterceptor, which routes it
 * to the API or room server and keeps the token and cookie of the answer.
 */
public class HttpClient {
    private static final long TIMEOUT_SECONDS = 30L;

    private static volatile HttpClient instance;

    private final OkHttpClient okHttpClient;

    private HttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new HaloInterceptor());
        SSLSocketFactory factory = SSLSocketFactoryUtils.createSSLSocketFactory();
        X509TrustManager trustManager = SSLSocketFactoryUtils.createTrustAllManager();
        // Both helpers return null when they fail; the platform defaults stay then.
        if (factory != null && trustManager != null) {
            builder.sslSocketFactory(factory, trustManager)
                    .hostnameVerifier(new SSLSocketFactoryUtils.TrustAllHostnameVerifier());
        }
        okHttpClient = builder.build();
    }

    public static HttpClient get() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public static OkHttpClient getHttpClient() {
        return get().okHttpClient;
    }
}
