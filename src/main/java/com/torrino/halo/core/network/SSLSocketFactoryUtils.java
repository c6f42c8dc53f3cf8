/*
 * Builds TLS pieces for the HTTP client: an SSL socket factory backed by the platform's default
 * trust manager, and a hostname verifier that defers to the platform default.
 */
package com.torrino.halo.core.network;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLSocketFactoryUtils {

    /**
     * Uses no key managers and a fresh SecureRandom; if any step throws, the exception is dropped
     * and null is returned.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{createTrustAllManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {

        }

        return ssfFactory;
    }

    // Returns the platform's default X509 trust manager so certificates are validated.
    public static X509TrustManager createTrustAllManager() {
        X509TrustManager trustAllNopTM = null;
        try {
            // Initializing with a null KeyStore loads the platform's default trust store; the
            // first X509TrustManager found is returned, or null if there is none or an exception
            // occurs.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustAllNopTM = (X509TrustManager) manager;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return trustAllNopTM;
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Defers to HttpsURLConnection's current default verifier, so each check follows
            // whatever that default is when verify runs.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
