/*
 * Loads the user's credit information and publishes it unchanged through creditInfo; failures go
 * to onErrorIntent, which sets the inherited error value.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.CreditInfoBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.HashMap

class CreditScoreViewModel(application: Application) : BaseViewModel(application),OnError {

    val creditInfo: MutableLiveData<CreditInfoBean> = MutableLiveData()

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * Sends an empty parameter map, and life(this) ties the subscription to this ViewModel's
     * lifecycle.
     */
    fun loadCreditInfo() {
        val map = HashMap<String, Any>()
        RetrofitRepository.get().getUserCreditInfo(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            ?.life(this)?.subscribe(Consumer {
                // Each successful load replaces the previous value, so observers see the most
                // recently fetched info.
                creditInfo.value = it
            }, ErrorConsumer())
    }
}
