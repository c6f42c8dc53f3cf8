/*
 * Loads script entries from the backend into the single scriptList LiveData, either as a grouped
 * default list or as search results. Both requests run the same Rx chain: ResponseTransformer
 * unwraps the response, results arrive on the main thread, errors go to the inherited error
 * LiveData through onErrorIntent, and the subscription is bound to this view model's lifecycle.
 * Because both methods write the same LiveData, observers see whichever response arrived last.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.search.ScriptList
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.TreeMap

class MomentScriptListViewModel(application: Application) : MomentViewModel(application), OnError {

    val scriptList = MutableLiveData<List<ScriptList>>()

    override fun onErrorIntent(error: Throwable) {
        this.error.value = error
    }

    fun loadScriptList() {
        // No request parameters are sent, so the server decides which history and hot scripts to
        // return.
        RetrofitRepository.get().momentScriptList(mapOf())
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(::onErrorIntent)
                .doOnNext(EmptyConsumer())
                .life( this)
                .subscribe({
                    // For example, 2 history and 3 hot scripts give 7 entries: header, 2 scripts,
                    // header, 3 scripts. If both groups are null or empty, an empty list is still
                    // posted.
                    val list = arrayListOf<ScriptList>()
                    val his = it.historyScript
                    val hot = it.hotScript
                    // Each non-empty group is preceded by a header entry carrying only its title
                    if (!his.isNullOrEmpty()) {
                        val sl = ScriptList()
                        sl.name = "最近开局"
                        list.add(sl)
                        list.addAll(his)
                    }
                    if (!hot.isNullOrEmpty()) {
                        val sl = ScriptList()
                        sl.name = "热门剧本"
                        list.add(sl)
                        list.addAll(hot)
                    }
                    // Replaces the whole list, so any earlier search results are dropped.
                    scriptList.value = list
                }, ErrorConsumer())
    }

    fun searchScript(factor:String) {
        RetrofitRepository.get().searchInfoList(TreeMap<String,Any>().apply {
            put("searchKey",factor)
            put("type",2)
        })
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(::onErrorIntent)
                .doOnNext(EmptyConsumer())
                .life( this)
                .subscribe({
                    // Search results are posted as returned, with no header entries, replacing the
                    // grouped list.
                    scriptList.value = it.scriptList
                }, ErrorConsumer())
    }
}
