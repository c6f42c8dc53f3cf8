package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;

import io.reactivex.Flowable;
import io.reactivex.FlowableConverter;

/**
 * Stand-in for RxLife (com.rxjava.rxlife, served by no registry): what RxLife.as hands to a
 * stream's as(): it turns the stream into one whose subscriptions live in a scope, the given one
 * or, for a lifecycle, one per subscription that ends when the lifecycle is destroyed.
 */
public final class RxConverter<T> implements FlowableConverter<T, FlowableLife<T>> {
    private final Scope scope;
    private final Lifecycle lifecycle;

    RxConverter(Scope scope, Lifecycle lifecycle) {
        this.scope = scope;
        this.lifecycle = lifecycle;
    }

    Scope newScope() {
        return scope != null ? scope : new LifecycleScope(lifecycle, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public FlowableLife<T> apply(Flowable<T> upstream) {
        return new FlowableLife<>(upstream, this);
    }
}
