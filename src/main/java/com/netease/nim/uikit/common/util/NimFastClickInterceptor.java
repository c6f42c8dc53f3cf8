/*
 * Debounces clicks per view id through one shared instance that remembers the last accepted click
 * time for each id.
 */
package com.netease.nim.uikit.common.util;

import java.util.HashMap;
import java.util.Map;

public class NimFastClickInterceptor {

    private static final long INTERVAL = 1000L;

    private static NimFastClickInterceptor instance = new NimFastClickInterceptor();

    private Map<Integer, Long> map = new HashMap<>();

    public static NimFastClickInterceptor getInstance() {
        return instance;
    }

    /**
     * Uses the default 1000 ms window.
     */
    public boolean isCanClicked(int viewId) {
        return instance.isCanClicked(viewId, INTERVAL);
    }

    public boolean isCanClicked(int viewId, long interval) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only accepted clicks update the stored time, so rejected taps do not extend the window.
        // With a 1000 ms window: a click at 0 passes, one at 600 fails, and one at 1000 passes
        // because 1000 - 0 is not below 1000.
        if (map.containsKey(viewId) && currentTimeMillis - map.get(viewId) < interval) {
            //不可用
            return false;
        }
        map.put(viewId, currentTimeMillis);
        return true;
    }

    public boolean isTooFast(int viewId) {
        return isTooFast(viewId, INTERVAL);
    }

    /**
     * The reverse of isCanClicked, with the same side effect: when it returns false, the click is
     * recorded as accepted.
     */
    public boolean isTooFast(int viewId, long interval) {
        return !isCanClicked(viewId, interval);
    }

}
