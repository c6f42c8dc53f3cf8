package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxLife (com.rxjava.rxlife, served by no registry): the scope a subscription lives
 * in. It is told of each subscription as it starts, and disposes it when the scope ends; a stream
 * that ends by itself says so through onScopeEnd.
 */
public interface Scope {

    void onScopeStart(Disposable d);

    void onScopeEnd();
}
