/*
 * Serves the club landing screen with two independent requests, the home status and a keyword club
 * search, each posting its result to its own LiveData. Both follow the same chain of
 * RetrofitRepository call, ResponseTransformer handling, main-thread delivery, life(this) binding
 * and error forwarding to the inherited error LiveData.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ClubHomeStatusBean
import com.torrino.halo.bean.SearchClubBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

class ClubRecommendViewModel(application: Application) : BaseViewModel(application), OnError {

    val homeStatus = MutableLiveData<ClubHomeStatusBean>()
    val searchClubData = MutableLiveData<SearchClubBean>()

    /**
     * Runs after observeOn(mainThread) in each chain, so setting value directly on the main thread
     * is allowed.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * 获取社团首页状态
     */
    fun getClubHomeStatus() {
        // Sent as an empty map, so the request carries no parameters.
        val map = HashMap<String, Any?>()
        RetrofitRepository.get()
            .getClubHomeStatus(map)
            .compose(ResponseTransformer.handleResult<ClubHomeStatusBean?>(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ bean ->
                homeStatus.value = bean
            }, ErrorConsumer())
    }

    /**
     * 搜索社团
     * @param searchKey 搜索关键字
     */
    fun searchClub(searchKey: String) {
        val map = HashMap<String, Any?>()
        // The key is sent as given; each response replaces searchClubData, so with overlapping
        // searches whichever response arrives last wins.
        map["searchKey"] = searchKey
        RetrofitRepository.get()
            .searchClub(map)
            .compose(ResponseTransformer.handleResult<SearchClubBean?>(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ bean ->
                searchClubData.value = bean
            }, ErrorConsumer())
    }
}
