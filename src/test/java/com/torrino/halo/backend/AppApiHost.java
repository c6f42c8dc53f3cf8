package com.torrino.halo.backend;

import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.netdata.RetrofitRepository;

import java.lang.reflect.Field;

/**
 * Points the app's API at a test server for one test, outside AppRun. The app builds its API
 * clients once, from the host of that moment; they are dropped here so that the next request
 * builds them again with the given host, and dropped again on restore so that the tests after
 * this one build them with theirs.
 */
public final class AppApiHost implements AutoCloseable {
    private final String host = ApiConstants.API_HOST;
    private final String address = ApiConstants.API_HOST_ADDRESS;

    private AppApiHost(String url) throws ReflectiveOperationException {
        ApiConstants.API_HOST = url;
        // The app sends requests of API_HOST to API_HOST_ADDRESS (an address that a server list gave).
        ApiConstants.API_HOST_ADDRESS = url;
        dropClients();
    }

    /** The app's requests go to the url (with its trailing "/") until close. */
    public static AppApiHost at(String url) throws ReflectiveOperationException {
        return new AppApiHost(url);
    }

    private static void dropClients() throws ReflectiveOperationException {
        clear(ApiConstants.class, "api");
        clear(ApiConstants.class, "apiK");
        clear(RetrofitRepository.class, "INSTANCE");
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @Override
    public void close() throws ReflectiveOperationException {
        ApiConstants.API_HOST = host;
        ApiConstants.API_HOST_ADDRESS = address;
        dropClients();
    }
}
