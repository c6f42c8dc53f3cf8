package com.torrino.halo.utils;

/**
 * Attribution events of the ad tracking service (start, registration, login, recharge, payment,
 * first game). This build carries no tracking SDK, so the events are logged.
 */
public class TrackingUtil {
    private static final String TAG = "TrackingUtil";

    private static boolean initialized;

    public static void initTracking() {
        initialized = true;
    }

    public static void pRegis(String userId) {
        log("register " + userId);
    }

    public static void pLogin(String userId) {
        log("login " + userId);
    }

    public static void pRecharge(String orderNo, int payType, String currency, float amount) {
        log("recharge " + orderNo + " " + payType + " " + amount + " " + currency);
    }

    public static void pPayment(long amount) {
        log("payment " + amount);
    }

    public static void pGameStart() {
        log("game start");
    }

    private static void log(String event) {
        if (initialized) {
            HaloLog.info(TAG, event);
        }
    }
}
