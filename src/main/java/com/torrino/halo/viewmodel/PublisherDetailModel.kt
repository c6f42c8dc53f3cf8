/*
 * Loads one publisher's detail by id and exposes it through publisherDetail, with errors forwarded
 * to the inherited error LiveData via onErrorIntent. The stream is switched to the main thread
 * before doOnError and subscribe, since both write LiveData values directly.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.PublisherDetailBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

class PublisherDetailModel(application: Application) : BaseViewModel(application), OnError {
    val publisherDetail = MutableLiveData<PublisherDetailBean>()
    override fun onErrorIntent(throwable: Throwable) {
        this.error.value = throwable
    }
    fun loadDetail(publisherId: Long) {
        val params = HashMap<String, Any>().also {
            it["publisherId"] = publisherId
        }
        // A failed request leaves publisherDetail holding its previous value, so observers see
        // only the error.
        RetrofitRepository.get().getPublisherDetail(params).compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }.doOnNext(EmptyConsumer()).life(this).subscribe({
                publisherDetail.value = it
            }, ErrorConsumer())
     }

}
