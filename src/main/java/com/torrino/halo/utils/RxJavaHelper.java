package com.torrino.halo.utils;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs work off the main thread and delays callbacks, always calling back on the main thread.
 */
public class RxJavaHelper {
    private static final String TAG = "RxJavaHelper";

    /**
     * Runs task on an io thread and hands its result to callback on the main thread. A null result
     * reaches the callback as null; a task that throws is logged and does not call back.
     */
    public static <T> Disposable run(final Task<T> task, final Callback<T> callback) {
        return Observable.fromCallable(() -> new Result<>(task.run()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (callback != null) {
                        callback.onComplete(result.value);
                    }
                }, throwable -> HaloLog.error(TAG, "task failed: " + throwable));
    }

    /**
     * Calls callback on the main thread after delayMillis, with null.
     */
    public static Disposable delay(long delayMillis, final Callback<Object> callback) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (callback != null) {
                        callback.onComplete(null);
                    }
                }, throwable -> HaloLog.error(TAG, "delay failed: " + throwable));
    }

    /**
     * As {@link #delay(long, Callback)}, but the callback is dropped once owner is destroyed.
     */
    public static Disposable delay(long delayMillis, final Callback<Object> callback, LifecycleOwner owner) {
        return Flowable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.<Long>as(owner))
                .subscribe(tick -> {
                    if (callback != null) {
                        callback.onComplete(null);
                    }
                }, throwable -> HaloLog.error(TAG, "delay failed: " + throwable));
    }

    public interface Task<T> {
        T run();
    }

    public interface Callback<T> {
        void onComplete(T result);
    }

    // RxJava refuses null items, so a task's result travels wrapped.
    private static class Result<T> {
        private final T value;

        Result(T value) {
            this.value = value;
        }
    }
}
