package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;

import java.util.HashMap;
import java.util.Map;

/** Small in-process replacement of the NetEase IM SDK: hands out one instance of each service, which keeps its state
 * in this process. */
public class NIMClient {

    private static final Map<Class<?>, Object> services = new HashMap<>();

    private NIMClient() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return getService(AuthService.class).getStatus();
    }
}
