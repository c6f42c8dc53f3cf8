/*
 * Fetches scripts either by name or by filter options and publishes each result to searchLiveData.
 * Both requests follow the same path: a parameter map goes to RetrofitRepository, passes through
 * ResponseTransformer.handleResult, is observed on the main thread and is tied to the view model
 * lifecycle. Failures reach onErrorIntent, which sets error.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ScriptPageBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.utils.JsonUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.TreeMap

class WantScriptViewModel(application: Application) : BaseViewModel(application), OnError {
    /**
     * Both loads write here, so observers cannot tell a search from a filtered list, and the
     * response that arrives last wins.
     */
    var searchLiveData = MutableLiveData<ScriptPageBean>()
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun searchScript(scriptName: String) {
        val map = mapOf<String, String>(
                Pair("scriptName", scriptName)
        )
        RetrofitRepository.get().searchScript(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer()).life(this)
                .subscribe({ bean -> searchLiveData.value = bean }, ErrorConsumer())
    }

    fun loadScriptList(needOpt: Boolean, subject: Array<Int>?, num: Array<Int>?) {
        // A TreeMap, so the request parameters are kept sorted by key.
        val params = TreeMap<String, Any>()
        params["needOptions"] = if (needOpt) 1 else 0
        var map = HashMap<String, Any>()
        // Each filter is nested as an object with an "options" array; a non-null but empty array
        // is still sent.
        subject?.let {
            map["genre"] = mapOf<String, Array<Int>>(
                    Pair("options", it)
            )
        }
        num?.let {
            map["ppl"] = mapOf<String, Array<Int>>(
                    Pair("options", it)
            )
        }
        // optionsInfo is sent only when at least one filter was given. For example, subject [1, 2]
        // with num null yields genre with options [1, 2] and no ppl, serialized to JSON by
        // JsonUtil.
        if (map.isNotEmpty()) {
            params["optionsInfo"] = JsonUtil.toJson(map)
        }
        RetrofitRepository.get().loadScriptList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
                .doOnNext(EmptyConsumer()).life(this)
                .subscribe({ bean -> searchLiveData.value = bean }, ErrorConsumer())
    }
}
