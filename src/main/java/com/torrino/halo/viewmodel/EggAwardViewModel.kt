/*
 * Fetches the reward pool for an activity and splits its entries by type into two LiveData
 * streams; it also sends a claim for one item. A successful pickupHide shows a toast, sets
 * getResult to 1 and calls loadAward again, so both pools show the state after the claim. Errors
 * in either request are passed to onErrorIntent before the subscriber's ErrorConsumer runs.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.EggAwardPoolBean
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

class EggAwardViewModel(application: Application) : BaseViewModel(application), OnError {

    val qiuAwardPool = MutableLiveData<EggAwardPoolBean>()
    val crystalAwardPool = MutableLiveData<EggAwardPoolBean>()
    /**
     * Set to 1 after each successful pickupHide, so observers receive the same value every time.
     */
    val getResult = MutableLiveData<Int>()

    override fun onErrorIntent(throwable: Throwable) {
        // Publishes the throwable through the inherited error holder.
        error.value = throwable
    }

    fun loadAward(activityId: Long) {
        val map = HashMap<String, Any?>()
        map["activityId"] = activityId
        RetrofitRepository.get().getRewardPool(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    onErrorIntent(it)
                }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    // A null result or null manualInfos leaves both pools unchanged.
                    it?.let { result ->
                        result.manualInfos?.let { list ->
                            for (item in list) {
                                if (item == null) continue
                                // Type 2 entries go to qiuAwardPool and type 1 entries go to
                                // crystalAwardPool; null entries and other types are skipped. If
                                // several entries share a type, the last one in the list wins.
                                if (item.type == 2) {
                                    qiuAwardPool.value = item
                                } else if (item.type == 1) {
                                    crystalAwardPool.value = item
                                }
                            }
                        }
                    }
                }, ErrorConsumer())
    }

    fun pickupHide(activityId: Long,itemId:Int,isGet:Boolean) {
        val map = HashMap<String, Any?>()
        map["activityId"] = activityId
        map["itemId"] = itemId
        // type is fixed at 1 on every call; isGet only chooses which toast text is shown.
        map["type"] = 1
        RetrofitRepository.get().pickupHide(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    onErrorIntent(it)
                }
                .doOnNext(EmptyConsumer())
                .life(this)
                .subscribe({
                    if (isGet){
                        ToastUtil.showToast("领取成功")
                    }else{
                        ToastUtil.showToast("兑换成功")
                    }
                    getResult.value = 1
                    // Reloads the pools with the same activityId after the claim succeeds.
                    loadAward(activityId)
                }, ErrorConsumer())
    }
}
