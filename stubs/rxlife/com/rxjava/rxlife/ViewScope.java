package com.rxjava.rxlife;

import android.view.View;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxLife (com.rxjava.rxlife, served by no registry): the scope of one subscription
 * bound to a view, disposed when the view is detached from its window.
 */
final class ViewScope implements Scope, View.OnAttachStateChangeListener {
    private final View view;
    private Disposable disposable;

    ViewScope(View view) {
        this.view = view;
    }

    @Override
    public void onScopeStart(Disposable d) {
        disposable = d;
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public void onScopeEnd() {
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        disposable.dispose();
        view.removeOnAttachStateChangeListener(this);
    }
}
