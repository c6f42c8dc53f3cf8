/*
 * Backs the club shop screen: getClubShopInfo loads the shop summary into homeData, and
 * buyClubShopGoods buys one item and, on success, shows a toast and reloads the summary so
 * homeData reflects the purchase. Both calls switch to the main thread before touching LiveData
 * and send failures to onErrorIntent, which posts them into the inherited error LiveData.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ClubShopInfoBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.utils.ToastUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

class ClubMallViewModel(application: Application) : BaseViewModel(application), OnError {

    val homeData = MutableLiveData<ClubShopInfoBean>()

    /**
     * Reached from doOnError after observeOn(mainThread), so setting value runs on the main
     * thread.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * 俱乐部商店简略信息
     */
    fun getClubShopInfo() {
        // Sent empty: the summary request carries no parameters.
        val map = HashMap<String, Any>()
        RetrofitRepository.get().getClubShopInfo(map)
            .compose(ResponseTransformer.handleResult<ClubShopInfoBean>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this@ClubMallViewModel)
            .subscribe(
                { t ->
                    homeData.value = t
                },
                ErrorConsumer()
            )
    }

    /**
     * 俱乐部商店买东西
     */
    fun buyClubShopGoods(itemId: Int) {
        val map = HashMap<String, Any>()
        // itemId is sent as given, with no check against the loaded shop data.
        map["itemId"] = itemId
        RetrofitRepository.get().buyClubShopGoods(map)
            .compose(ResponseTransformer.handleResult<Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this@ClubMallViewModel)
            .subscribe(
                { t ->
                    ToastUtil.showToast("兑换成功")
                    // Refreshes homeData only after a successful purchase; on failure nothing is
                    // reloaded.
                    getClubShopInfo()
                },
                ErrorConsumer()
            )
    }

}
