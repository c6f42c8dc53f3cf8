package com.halo.basic.lifecycle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.rxjava.rxlife.Scope;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the screens' view models. A request publishes its failure on error and asks for the
 * loading dialog through showDialog; the base screens show both. Requests bound to the model
 * (RxLife.as(this), or addDisposable) are disposed when the model is cleared with its screen.
 */
public class BaseViewModel extends AndroidViewModel implements Scope {
    /** The failure of a request, shown by the screen's showError. */
    public final MutableLiveData<Object> error = new MutableLiveData<>();
    /** True while the loading dialog is to be shown. */
    public final MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void getError(LifecycleOwner owner, Observer<Object> observer) {
        error.observe(owner, observer);
    }

    public void showLoading() {
        showDialog.setValue(true);
    }

    public void dismissLoading() {
        showDialog.setValue(false);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onScopeStart(Disposable d) {
        addDisposable(d);
    }

    @Override
    public void onScopeEnd() {
    }

    /**
     * Runs action once, when owner is destroyed: for what the model keeps of a screen that it
     * outlives, such as a popup built on an activity.
     */
    protected void doOnDestroy(LifecycleOwner owner, Runnable action) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    action.run();
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
