/*
 * Loads the mall home page and item lists and places ornament purchases through
 * RetrofitRepository. Each call uses the same RxJava chain: ResponseTransformer unwraps the
 * response, observeOn moves delivery to the main thread, and life(this) ties the subscription to
 * this view model. Results land in LiveData fields for the UI. doOnError forwards failures to
 * onErrorIntent, which posts them to error, and ErrorConsumer takes the subscriber's error path.
 */
package com.torrino.halo.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.MallHomeBean
import com.torrino.halo.bean.MallItemListBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The Disposable returned by subscribe is never kept, since life(this) manages the subscription's
 * lifetime.
 */
@SuppressLint("CheckResult")
class MallViewModel(application: Application) : BaseViewModel(application), OnError {

    val mallHome = MutableLiveData<MallHomeBean>()
    val mallItemList = MutableLiveData<MallItemListBean?>()
    /**
     * Set to 1 after each successful purchase; no other value is written here.
     */
    val buyResult = MutableLiveData<Int>()

    override fun onErrorIntent(throwable: Throwable?) {
        error.value = throwable
    }

    fun loadMallHome() {
        RetrofitRepository.get()
            .mallHome(emptyMap())
            .compose(ResponseTransformer.handleResult()).observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // This step runs after observeOn, so assigning error.value inside onErrorIntent
                // happens on the main thread.
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                mallHome.value = it
            }, ErrorConsumer())
    }

    fun loadMallItemList(mallType: Int) {
        RetrofitRepository.get()
            .mallList(hashMapOf<String, Any?>().apply {
                // Only mallType is sent, so the list is chosen solely by that value.
                this["mallType"] = mallType
            })
            .compose(ResponseTransformer.handleResult()).observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                mallItemList.value = it
            }, ErrorConsumer())
    }

    fun buyItem(itemId: Int, buyCount: Int) {
        RetrofitRepository.get()
            .buyOrnament(hashMapOf<String, Any?>().apply {
                this["itemId"] = itemId
                // A zero or negative count leaves itemNum out, so the request then carries only
                // itemId.
                if (buyCount > 0) this["itemNum"] = buyCount
            })
            .compose(ResponseTransformer.handleResult()).observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                buyResult.value = 1
            }, ErrorConsumer())
    }

}
