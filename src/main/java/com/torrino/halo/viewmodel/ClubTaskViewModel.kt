/*
 * Loads a club's task info into task and a recommended room id into soupRoom. getClubTask uses the
 * shared chain and forwards errors to the inherited error LiveData. loadRecommendSoupRoom instead
 * handles errors itself by clearing soupRoom, so its observers see null rather than an error.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ClubTaskResponseBean
import com.torrino.halo.bean.SimpleBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.TreeMap

class ClubTaskViewModel(application: Application) : BaseViewModel(application), OnError {

    /**
     * Latest task info for the club last requested.
     */
    val task = MutableLiveData<ClubTaskResponseBean>()
    val soupRoom = MutableLiveData<String?>()

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * 获取社团任务信息
     */
    fun getClubTask(clubId: Long) {
        // clubId is the only request parameter.
        val map = HashMap<String, Any>()
        map["clubId"] = clubId
        RetrofitRepository.get()
            .getClubTask(map)
            .compose(ResponseTransformer.handleResult<ClubTaskResponseBean?>(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ bean ->
                task.value = bean
            }, ErrorConsumer())
    }

    /**
     * 加载推荐房间
     */
    fun loadRecommendSoupRoom() {
        // A TreeMap keeps parameter keys sorted; with the single "type" key the order has no
        // effect here.
        val map = TreeMap<String, Any?>()
        map["type"] = 1
        RetrofitRepository.get()
            .loadRecommendSoupRoom(map)
            .compose(ResponseTransformer.handleResult<SimpleBean>(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { soupRoom.setValue(null) }
            .doOnNext(object : EmptyConsumer() {
                // doOnNext runs before the subscriber, so each success first sets soupRoom to null
                // and then to the returned room id, and observers see both values in turn.
                override fun accept(o: Any) {
                    soupRoom.value = null
                }

            })
            .life(this)
            .subscribe({ bean ->
                soupRoom.value = bean.soupRoomId
            }, ErrorConsumer())
    }
}
