package com.torrino.halo.core.other;

import java.util.HashMap;
import java.util.Map;

/**
 * Drops repeated clicks: a key (a view id, a position or a fixed number, as an int or a long) is
 * accepted again only when the interval has passed since its last accepted click.
 */
public class FastClickInterceptor {

    private static final long INTERVAL = 1000L;

    private static FastClickInterceptor instance = new FastClickInterceptor();

    private Map<Long, Long> map = new HashMap<>();

    public static FastClickInterceptor getInstance() {
        return instance;
    }

    public boolean isCanClicked(int viewId) {
        return isCanClicked(viewId, INTERVAL);
    }

    public boolean isCanClicked(long key) {
        return isCanClicked(key, INTERVAL);
    }

    public boolean isCanClicked(int viewId, long interval) {
        return isCanClicked((long) viewId, interval);
    }

    public boolean isCanClicked(long key, long interval) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only accepted clicks store a time, so the window counts from the last accepted one.
        if (map.containsKey(key) && currentTimeMillis - map.get(key) < interval) {
            return false;
        }
        map.put(key, currentTimeMillis);
        return true;
    }

    public boolean isTooFast(int viewId) {
        return isTooFast(viewId, INTERVAL);
    }

    public boolean isTooFast(long key, long interval) {
        return !isCanClicked(key, interval);
    }
}
