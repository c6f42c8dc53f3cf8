/*
 * Loads the user's vote history page by page into the history LiveData. The caller passes the
 * cursor: firstLastId (-1) or an empty current list makes the result replace history, a page with
 * no items only updates isLastPage, and any other page is appended to the current list. Failures
 * are routed to onErrorIntent, which posts them to error.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.MyVoteHistoryBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers

class MyVoteHistoryViewModel(application: Application) : BaseViewModel(application), OnError {

    val history = MutableLiveData<MyVoteHistoryBean>()
    //第一页
    val firstLastId = -1
    val pageSize = 20

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }


    fun loadHistory(lastId:Int){
        val params: MutableMap<String, Any> = HashMap()
        params["count"] = pageSize
        params["lastId"] = lastId
        RetrofitRepository.get().voteHistory(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer()).life(this)
            .subscribe({
                val model = history.value
                val list = model?.list
                // For example, with 20 items loaded and a cursor other than -1, a response holding
                // 20 more grows the list to 40; a cursor of -1 discards what was loaded.
                if (list.isNullOrEmpty() || lastId == firstLastId) {
                    history.value = it
                } else if (it.list.isNullOrEmpty()) {
                    // model is not null in this branch, because a null model gives a null list,
                    // which the first condition has already caught.
                    model!!.isLastPage = it.isLastPage
                    history.value = model
                } else {
                    list.addAll(it.list)
                    model!!.isLastPage = it.isLastPage
                    model.list = list
                    history.value = model
                }
            }, ErrorConsumer())
    }
}
