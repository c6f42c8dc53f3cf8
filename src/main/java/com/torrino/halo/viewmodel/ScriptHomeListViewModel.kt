/*
 * Fetches the data for the script home screen: a filterable list of all scripts, the list from
 * getOmsScriptList and a category list, each published on its own LiveData. loadAllScriptList asks
 * the server for sort options only while none are cached. It caches them after calling
 * addAllOption on each one, so later calls send needOptions 0. Every request sends failures to
 * onErrorIntent.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ScriptCategoryListBean
import com.torrino.halo.bean.ScriptHomeBean
import com.torrino.halo.bean.ScriptPageBean
import com.torrino.halo.bean.ScriptSortOption
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.TreeMap

class ScriptHomeListViewModel(application: Application) : BaseViewModel(application), OnError {
    /**
     * oms本子
     */
    val omsScript = MutableLiveData<ScriptHomeBean>()
    val allList = MutableLiveData<ScriptPageBean>()
    val categoryList = MutableLiveData<ScriptCategoryListBean>()
    /**
     * Filled from the first response that carries a non-empty scriptOptions; while it is null or
     * empty, each load asks for options again.
     */
    var optionList: List<ScriptSortOption>? = null

    /**
     * Holds the last options string passed to loadAllScriptList.
     */
    var options: String = ""

    fun loadAllScriptList(options: String) {
        this.options = options
        val params = TreeMap<String, Any>()
        // needOptions is 1 until optionList is cached and 0 after that, so the options are
        // normally requested once.
        if (optionList.isNullOrEmpty()) {
            params.put("needOptions", 1)
        } else {
            params.put("needOptions", 0)
        }
        // An empty options string sends no optionsInfo key at all.
        if (!TextUtils.isEmpty(this.options)) {
            params["optionsInfo"] = this.options
        }
        RetrofitRepository.get().loadScriptList(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ bean: ScriptPageBean ->
                bean.scriptOptions?.let {
                    // An empty scriptOptions leaves the previous cache unchanged, and allList is
                    // still updated below.
                    if (it.isNotEmpty()) {
                        for (option in it) {
                            option.addAllOption()
                        }
                        optionList = bean.scriptOptions
                    }
                }
                allList.value = bean
            }, ErrorConsumer())
    }

    /**
     * Sends an empty parameter map.
     */
    fun getOmsScriptList() {
        val params = TreeMap<String, Any>()
        RetrofitRepository.get().getOmsScriptList(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ bean: ScriptHomeBean ->
                omsScript.value = bean
            }, ErrorConsumer())
    }

    fun getScriptCategoryList() {
        val params = TreeMap<String, Any>()
        RetrofitRepository.get().scriptCategoryList(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ bean: ScriptCategoryListBean ->
                categoryList.value = bean
            }, ErrorConsumer())
    }

    /**
     * Publishes failures from all three requests on the inherited error LiveData.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }
}
