/*
 * Fetches four kinds of room-page data (home ads, appointment groups, waiting rooms and filter
 * options) and publishes each to its own LiveData. Every method builds the same chain: it calls
 * RetrofitRepository, passes the response through ResponseTransformer.handleResult(), switches to
 * the main thread, and routes failures to onErrorIntent. The chain is bound with life(this), so it
 * is tied to this view model's lifecycle. The methods share no state and need no call order, and
 * calling one again simply replaces its LiveData value.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.BannerBean
import com.torrino.halo.bean.GroupInfoListBean
import com.torrino.halo.bean.ScriptFilterOptionPage
import com.torrino.halo.bean.WaitingRoomPage
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.TreeMap

class ScriptRoomViewModel(application: Application) : BaseViewModel(application), OnError {

    /**
     * Each LiveData here is written only by its matching load method and holds the latest
     * response, with a newer response overwriting an older one.
     */
    val waitingList = MutableLiveData<WaitingRoomPage>()
    val appointmentList = MutableLiveData<GroupInfoListBean>()
    val optionPage = MutableLiveData<ScriptFilterOptionPage>()
    val ads = MutableLiveData<List<BannerBean>>()

    /**
     * Every request chain in this class sends its throwable here through doOnError, and it ends up
     * in the inherited error LiveData for the UI to observe.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun getHomeAds() {
        // An empty map sends no extra parameters, and only the ads list is kept from the response.
        RetrofitRepository.get().getHomeAds(mapOf())
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                ads.value = it.ads
            },ErrorConsumer())
    }

    fun loadAppointmentGroupList(map: Map<String, Any>) {
        // The caller's map is forwarded unchanged as the request parameters, so this method adds
        // no paging or defaults.
        RetrofitRepository.get()
            .appointmentGroupList(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                appointmentList.value = it
            },ErrorConsumer())
    }


    fun loadWaitingRoomList(map: Map<String, Any>) {
        RetrofitRepository.get()
            .loadWaitingRoomList(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                waitingList.value = it
            },ErrorConsumer())
    }

    fun loadOptionListData(isTabWaiting: Boolean) {
        RetrofitRepository.get()
            .listOptions(isTabWaiting,TreeMap())
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                optionPage.value = it
            },ErrorConsumer())
    }
}
