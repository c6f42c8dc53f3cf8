/*
 * Loads the list of players for one script and publishes the whole response bean on playedList.
 * Failures are passed through onErrorIntent to the inherited error LiveData.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.PlayedListByDmBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.TreeMap

class ScriptPlayedListViewModel(application: Application) : BaseViewModel(application), OnError {

    val playedList = MutableLiveData<PlayedListByDmBean>()

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * Makes a single request with lastId 1 and count 100, so only that one page is published and
     * nothing loads further pages.
     */
    fun loadPlayedList(scriptId: String) {
        val params = TreeMap<String, Any>()
        params["scriptId"] = scriptId
        params["count"] = 100
        params["lastId"] = 1
        RetrofitRepository.get().playedListByScript(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ data: PlayedListByDmBean ->
                playedList.value = data
            }, ErrorConsumer())
    }
}
