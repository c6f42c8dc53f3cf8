package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxLife (com.rxjava.rxlife, served by no registry): the scope of one subscription
 * bound to a lifecycle, disposed at the given event (ON_DESTROY for a screen) or at once if the
 * lifecycle is already destroyed. Lifecycle observers are added and removed on the main thread.
 */
final class LifecycleScope implements Scope, LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final Lifecycle.Event event;
    private Disposable disposable;

    LifecycleScope(Lifecycle lifecycle, Lifecycle.Event event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    @Override
    public void onScopeStart(Disposable d) {
        disposable = d;
        onMainThread(() -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                d.dispose();
            } else if (!d.isDisposed()) {
                lifecycle.addObserver(this);
            }
        });
    }

    @Override
    public void onScopeEnd() {
        onMainThread(() -> lifecycle.removeObserver(this));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event e) {
        if (e == event) {
            disposable.dispose();
            lifecycle.removeObserver(this);
        }
    }

    private static void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
