/*
 * Exposes no data or requests; it only routes errors into the inherited error value through
 * onErrorIntent.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import com.torrino.halo.core.network.OnError
import com.halo.basic.lifecycle.BaseViewModel

class CommentSuccessViewModel(application: Application) : BaseViewModel(application),OnError {

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

}
