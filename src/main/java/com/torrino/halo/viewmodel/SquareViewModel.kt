/*
 * Keeps all of MomentViewModel's behaviour and sends OnError throwables to the inherited error
 * LiveData.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import com.torrino.halo.core.network.OnError

class SquareViewModel(application: Application) : MomentViewModel(application), OnError {

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

}
