package com.rxjava.rxlife;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Stand-in for RxLife (com.rxjava.rxlife, served by no registry): the subscriber of a
 * FlowableLife. It registers itself with its scope when subscribed, tells the scope when the
 * stream ends, and cancels the upstream when disposed.
 */
final class LifeSubscriber<T> extends AtomicReference<Subscription>
        implements FlowableSubscriber<T>, Disposable {
    private static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    private final Scope scope;
    private final Consumer<? super T> onNext;
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;

    LifeSubscriber(Scope scope, Consumer<? super T> onNext, Consumer<? super Throwable> onError,
            Action onComplete) {
        this.scope = scope;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (!compareAndSet(null, s)) {
            s.cancel();
            return;
        }
        try {
            scope.onScopeStart(this);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            s.cancel();
            onError(e);
            return;
        }
        if (!isDisposed()) {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        if (isDisposed()) {
            return;
        }
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            get().cancel();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (getAndSet(CANCELLED) == CANCELLED) {
            RxJavaPlugins.onError(t);
            return;
        }
        scope.onScopeEnd();
        try {
            onError.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(new CompositeException(t, e));
        }
    }

    @Override
    public void onComplete() {
        if (getAndSet(CANCELLED) == CANCELLED) {
            return;
        }
        scope.onScopeEnd();
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        Subscription s = getAndSet(CANCELLED);
        if (s != CANCELLED) {
            if (s != null) {
                s.cancel();
            }
            scope.onScopeEnd();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == CANCELLED;
    }
}
