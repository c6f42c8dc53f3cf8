package com.rxjava.rxlife;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Stand-in for RxLife (com.rxjava.rxlife, served by no registry): a Flowable whose subscriptions
 * live in a scope, so they are disposed when the scope (a screen's lifecycle, a view model) ends.
 */
public class FlowableLife<T> {
    private final Flowable<T> upstream;
    private final RxConverter<T> converter;

    FlowableLife(Flowable<T> upstream, RxConverter<T> converter) {
        this.upstream = upstream;
        this.converter = converter;
    }

    public final Disposable subscribe() {
        return subscribe(t -> { }, FlowableLife::errorNotHandled, () -> { });
    }

    public final Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, FlowableLife::errorNotHandled, () -> { });
    }

    public final Disposable subscribe(Consumer<? super T> onNext,
            Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError, () -> { });
    }

    public final Disposable subscribe(Consumer<? super T> onNext,
            Consumer<? super Throwable> onError, Action onComplete) {
        LifeSubscriber<T> subscriber = new LifeSubscriber<>(converter.newScope(), onNext, onError, onComplete);
        upstream.subscribe(subscriber);
        return subscriber;
    }

    private static void errorNotHandled(Throwable e) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }
}
