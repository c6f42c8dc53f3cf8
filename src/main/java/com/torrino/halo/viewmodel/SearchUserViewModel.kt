/*
 * Searches users by name and follows or unfollows a user, publishing results to two LiveData
 * fields. Each request goes through RetrofitRepository and ResponseTransformer.handleResult(), is
 * observed on the main thread and is bound to this view model with life(this), while errors go to
 * onErrorIntent. follow and unFollow both write followLiveData, so an observer sees whichever
 * response arrives last and cannot tell from the value which call produced it. Null or blank ids
 * return before any request, so nothing is posted for them.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.SearchUserBean
import com.torrino.halo.bean.SimpleBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

open class SearchUserViewModel(application: Application) : BaseViewModel(application), OnError {

    /**
     * The latest search result, carrying the query text it answers.
     */
    var liveData = MutableLiveData<SearchUserBean>()
    var followLiveData = MutableLiveData<SimpleBean>()


    /**
     * 按用户名搜索用户
     */
    fun loadChargeList(searchText: String) {

        // The search text is sent as-is under "userName", without trimming or an emptiness check.
        RetrofitRepository.get().searchUserList(mapOf("userName" to searchText))
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // The query is copied onto the result so observers can compare it with the current
                // input before showing it.
                it.searchText = searchText
                liveData.value = it
            }, ErrorConsumer())
    }

    fun follow(followId:String?) {

        // For example, null, "" or "   " all return here, so no request is made and followLiveData
        // keeps its old value.
        if(followId == null || followId.isBlank()) {
            return
        }

        RetrofitRepository.get()
            .follow(mapOf("followId" to followId))
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                followLiveData.value = it
            }, ErrorConsumer())
    }

    fun unFollow(followId: String?) {

        if(followId == null || followId.isBlank()) {
            return
        }
        RetrofitRepository.get()
            .unfollow(mapOf("followId" to followId))
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // Only a non-null response is posted.
                if (null != it) {
                    followLiveData.value = it
                }
            }, ErrorConsumer())
    }

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

}
