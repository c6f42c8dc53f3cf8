/*
 * A minimal ViewModel that passes the Application to BaseViewModel and adds no state of its own.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.halo.basic.lifecycle.BaseViewModel;

public class SimpleViewModel extends BaseViewModel {

    public SimpleViewModel(@NonNull Application application) {
        super(application);
    }
}
