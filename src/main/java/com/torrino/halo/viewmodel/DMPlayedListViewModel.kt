/*
 * Loads a paged played list for one dmId and publishes it through playedList. Page 1 replaces the
 * held bean, and later pages append to its historyList. init must run first, because
 * loadPlayedList reads the lateinit dmId. lastId is the shared page counter: loadFirstPage resets
 * it to 1, loadNextPage raises it before each request, and a failed request lowers it again.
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
import io.reactivex.functions.Consumer

import java.util.TreeMap

class DMPlayedListViewModel(application: Application) : BaseViewModel(application), OnError {

    val playedList = MutableLiveData<PlayedListByDmBean>()
    private lateinit var dmId:String

    private val startIndex = 1
    /**
     * Page number sent to the server as lastId; for example, init sets 1 and two loadNextPage
     * calls then give 3.
     */
    private var lastId = startIndex
    val pageSize = 20

    fun init(dmId:String){
        this.dmId = dmId
        loadFirstPage()
    }

    //加载更多
    fun loadNextPage() {
        lastId += 1
        loadPlayedList()
    }

    //加载第一页
    fun loadFirstPage(){
        lastId = startIndex
        loadPlayedList()
    }

    private fun loadPlayedList() {
        // Captured so the success handler knows which page this response answers, even if lastId
        // changes before it arrives.
        val requestId = lastId
        val actMap = TreeMap<String, Any?>()
        actMap["dmId"] = dmId
        actMap["count"] = pageSize
        actMap["lastId"] = lastId
        RetrofitRepository.get().playedListByDm(actMap)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError{
                    // Undoes the increment so the next loadNextPage asks for the same page again;
                    // a failure on page 3 leaves lastId at 2. The guard keeps it from going below
                    // 1.
                    if (lastId > startIndex) lastId -= 1
                    onErrorIntent(it)
                }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe(Consumer {
                    if (requestId == startIndex) {
                        playedList.value = it
                    } else {
                        val current = playedList.value
                        var resultList = current?.historyList
                        // When the held list is null or empty, the new page's list is used as the
                        // whole list.
                        if (resultList.isNullOrEmpty()) {
                            resultList = it.historyList
                        } else {
                            val newList = it.historyList
                            if (newList != null) {
                                // Appends in place to the list inside the current bean; assigning
                                // playedList.value afterwards notifies observers.
                                resultList.addAll(newList)
                            }
                        }
                        current?.historyList = resultList
                        playedList.value = current
                    }
                },ErrorConsumer())
    }

    fun isFirstPage():Boolean{
        // True after init or loadFirstPage, and again after a failed page-2 request rolls the
        // counter back to 1.
        return lastId == startIndex
    }

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }
}
