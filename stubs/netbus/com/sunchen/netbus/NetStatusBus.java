// Stand-in for the NetBus library: listens to ConnectivityManager and calls the @NetSubscribe
// methods of the registered objects on the main thread when the network changes.
package com.sunchen.netbus;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import com.sunchen.netbus.annotation.NetSubscribe;
import com.sunchen.netbus.type.Mode;
import com.sunchen.netbus.utils.NetworkUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class NetStatusBus {
    private static final NetStatusBus INSTANCE = new NetStatusBus();
    private final List<Object> subscribers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    private NetStatusBus() {
    }

    public static NetStatusBus getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void init(Application application) {
        context = application.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                main.post(NetStatusBus.this::post);
            }

            @Override
            public void onLost(Network network) {
                main.post(NetStatusBus.this::post);
            }
        });
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /** Calls every AUTO method, and the NONE methods when no network is left. */
    public void post() {
        boolean connected = NetworkUtils.isNetworkAvailable();
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            for (Method method : target.getClass().getMethods()) {
                NetSubscribe subscribe = method.getAnnotation(NetSubscribe.class);
                if (subscribe == null || method.getParameterTypes().length != 0) continue;
                if (subscribe.mode() == Mode.AUTO || (subscribe.mode() == Mode.NONE && !connected)) {
                    try {
                        method.invoke(target);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("NetSubscribe method failed: " + method, e);
                    }
                }
            }
        }
    }
}
