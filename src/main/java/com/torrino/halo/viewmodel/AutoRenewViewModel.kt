/*
 * Asks the server to cancel an auto-renew subscription for one payType and reports the result
 * through LiveData. Results arrive on the main thread. A failure first goes to onErrorIntent,
 * which posts it to the inherited error LiveData, and then to ErrorConsumer.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

class AutoRenewViewModel(application: Application) : BaseViewModel(application), OnError {

    val cancelResult: MutableLiveData<Int> = MutableLiveData()

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * 取消续费订阅
     */
    fun rechargeUnsubscribePro(payType: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["payType"] = payType
        RetrofitRepository.get().rechargeUnsubscribePro(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // Posts 1 on each success. The value is a signal, not a count.
                cancelResult.value = 1
            }, ErrorConsumer())
    }
}
