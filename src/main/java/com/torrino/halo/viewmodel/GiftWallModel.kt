/*
 * Fetches a user's gift wall and publishes it to giftWall for observers. A userId parameter map
 * goes to RetrofitRepository.giftWall, and the result passes through
 * ResponseTransformer.handleResult() before it is observed on the main thread. Failures are passed
 * to the inherited error LiveData.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.GiftWallBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

class GiftWallModel(application: Application) : BaseViewModel(application), OnError {

    val giftWall = MutableLiveData<GiftWallBean>()

    override fun onErrorIntent(throwable: Throwable) {
        // Runs after observeOn(main thread), so setting value directly is allowed here.
        error.value = throwable
    }

    fun loadGiftWall(userId: String) {
        val params = HashMap<String, Any>().apply {
            this["userId"] = userId
        }
        // Each call starts a new request bound to this view model by life(this); giftWall takes
        // the value of each response as it arrives.
        RetrofitRepository.get().giftWall(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ data -> giftWall.value = data }, ErrorConsumer())
    }
}
