/*
 * Fetches the user's credit score, decides whether it passes, and publishes the outcome through
 * checkResult. The class is open so that other classes can extend it.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.CreditCheck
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

open class CreditCheckViewModel(application: Application) : BaseViewModel(application),OnError {

    val checkResult: MutableLiveData<CreditCheck> = MutableLiveData()

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * any is not sent to the server; it is carried into the CreditCheck result, so the observer
     * gets back whatever context the caller passed. The request map is always empty.
     */
    fun checkCreditScore(any: Any?) {
        val map = HashMap<String, Any>()
        RetrofitRepository.get().getUserCreditScores(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            ?.life(this)?.subscribe(Consumer {
                // A score of 60 or more passes the check
                val abc = it.score >= 60
                // With a score of 60 the flag isABC is true; with 59 it is false.
                checkResult.value = CreditCheck().apply { isABC = abc;obj = any; }
            }, ErrorConsumer())
    }
}
