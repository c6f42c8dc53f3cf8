package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for RxLife (com.rxjava.rxlife, served by no registry): binds a stream to a lifecycle
 * owner or a scope, as in {@code flowable.as(RxLife.as(this)).subscribe(...)}.
 */
public final class RxLife {

    private RxLife() {
    }

    /** Subscriptions end when the owner (an activity, a fragment) is destroyed. */
    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(null, owner.getLifecycle());
    }

    /** Subscriptions end when the view is detached from its window. */
    public static <T> RxConverter<T> as(View view) {
        return new RxConverter<>(new ViewScope(view), null);
    }

    /** Subscriptions end with the scope, such as a view model's. */
    public static <T> RxConverter<T> as(Scope scope) {
        return new RxConverter<>(scope, null);
    }
}
