/*
 * Submits a credit appeal made of a complaint id, an explanation and an image string, and reports
 * success through submitResult. Errors go to onErrorIntent and the inherited error value. The
 * class extends ImageViewModel rather than BaseViewModel.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class CreditAppealViewModel(application: Application) : ImageViewModel(application),OnError {

    val submitResult: MutableLiveData<Boolean> = MutableLiveData()

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun submitAppealInfo(complainId: Int, explain: String,image:String) {
        val map = hashMapOf<String, Any>().apply {
            put("complainId", complainId)
            put("image", image)
            put("explain", explain)
        }
        // handleResult is given Object as the body type because the response content is never
        // read; only a successful emission matters, and it sets submitResult to true.
        RetrofitRepository.get().appealInfo(map)
            .compose(ResponseTransformer.handleResult(Object::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            ?.life(this)?.subscribe(Consumer {
                submitResult.value = true
            }, ErrorConsumer())
    }
}
