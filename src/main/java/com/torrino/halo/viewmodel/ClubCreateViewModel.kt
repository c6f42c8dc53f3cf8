/*
 * Sends club creation and club-info edit requests, both built from the same four fields: avatar,
 * name, intro and tag. The two methods share one pipeline: a repository call, unwrapping by
 * ResponseTransformer, observation on the main thread, error forwarding through onErrorIntent and
 * lifecycle binding with life(this). Creation publishes the returned CreateClubBean, while an edit
 * only posts 1 to editResult.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.CreateClubBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

class ClubCreateViewModel : ImageViewModel, OnError {

    val createResult = MutableLiveData<CreateClubBean>()
    val editResult = MutableLiveData<Int>()

    constructor(application: Application) : super(application)

    override fun onErrorIntent(throwable: Throwable?) {
        error.value = throwable
    }

    /**
     * Each argument becomes a map key of the same name. Empty strings are sent as they are,
     * because nothing here validates them.
     */
    fun createClub(avatar: String, name: String, intro: String, tag: String) {
        val map = HashMap<String, Any>()
        map["avatar"] = avatar
        map["name"] = name
        map["intro"] = intro
        map["tag"] = tag
        RetrofitRepository
            .get().createClub(map)
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ createResult.value = it }, ErrorConsumer())
    }

    /**
     * Builds the same map as createClub but calls makeClubInfo. It ignores the response body and
     * reports only success through editResult.
     */
    fun makeClubInfo(avatar: String, name: String, intro: String, tag: String) {
        val map = HashMap<String, Any>()
        map["avatar"] = avatar
        map["name"] = name
        map["intro"] = intro
        map["tag"] = tag
        RetrofitRepository
            .get().makeClubInfo(map)
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ editResult.value = 1 }, ErrorConsumer())
    }

}
