package com.torrino.halo.core.ad.xiaomi;

/**
 * The account of the app at the Xiaomi ad conversion service, and the address reports go to.
 */
public class EMiConstants {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final int CUSTOMER_ID = 155401;
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";
    public static final String ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";

    private static final String HOST_TEST = "http://trail.e.mi.com/global/test";

    public static String getHostBase() {
        return HOST_TEST;
    }
}
