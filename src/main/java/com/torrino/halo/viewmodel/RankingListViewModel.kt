/*
 * Loads one of two ranking lists and publishes the result to rankingList; errors go through
 * onErrorIntent to the inherited error LiveData. loadRank picks the endpoint from isOneRanking,
 * sets the shared type parameter first and, on the supportRankLoad branch only, adds the user id.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.RankLoadBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

class RankingListViewModel(application: Application) : BaseViewModel(application), OnError {
    val sendPlayInfo = MutableLiveData<Boolean>().also {
        it.value = false
    }
    override fun onErrorIntent(throwable: Throwable) {
        this.error.value = throwable
    }
    val rankingList = MutableLiveData<RankLoadBean>()

    fun loadRank(type: Int, isOneRanking: Boolean, userId: String?) {
        val params = HashMap<String, Any>().also {
            it["type"] = type
        }
        // For example type 2, isOneRanking true and a blank userId calls supportRankLoad with only
        // type; with isOneRanking false the userId is ignored and rankLoad gets only type.
        val flowable = if (isOneRanking) {
            if (!userId.isNullOrBlank()) {
                params["userId"] = userId
            }
            RetrofitRepository.get().supportRankLoad(params)
        } else {
            RetrofitRepository.get().rankLoad(params)
        }
        flowable.compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }.doOnNext(EmptyConsumer()).life(this).subscribe({
                rankingList.value = it
            }, ErrorConsumer())
     }




}
