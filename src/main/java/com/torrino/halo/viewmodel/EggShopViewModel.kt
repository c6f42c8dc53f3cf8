/*
 * Loads the shop data for an activity into shopData and redeems one shop item by its index. A
 * successful getAward shows a toast, sets getAwardData to 1 and calls loadShop again to refresh
 * shopData. Failures in either request are passed to onErrorIntent.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.CelebrationMallBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.utils.ToastUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

class EggShopViewModel(application: Application) : BaseViewModel(application), OnError {

    val shopData = MutableLiveData<CelebrationMallBean>()
    /**
     * Set to 1 after each successful redemption; the value never differs between calls.
     */
    val getAwardData = MutableLiveData<Int>()

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun loadShop(activityId: Long) {
        val map = HashMap<String, Any?>()
        map["activityId"] = activityId
        RetrofitRepository.get().getCelebrationMall(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    onErrorIntent(it)
                }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({ result->
                    shopData.value = result
                }, ErrorConsumer())
    }

    fun getAward(activityId: Long,itemId:Int) {
        val map = HashMap<String, Any?>()
        map["activityId"] = activityId
        // type is fixed at 6, and the itemId argument is sent under the key index.
        map["type"] = 6
        map["index"] = itemId
        RetrofitRepository.get().aiActivityRedeem(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    onErrorIntent(it)
                }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    ToastUtil.showToast("兑换成功")
                    getAwardData.value = 1
                    // Refreshes the shop with the same activityId after the redemption succeeds.
                    loadShop(activityId)
                }, ErrorConsumer())
    }
}
