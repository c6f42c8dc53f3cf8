/*
 * Backs a club chat screen by fetching chat details, the current user's chat ban time, a club
 * chat-count request and a club sign-in. Each request goes through RetrofitRepository and
 * ResponseTransformer and is observed on the main thread, because LiveData values and toasts must
 * be set there. Results end up in chatInfo or in AppComponent's stored ban time. A successful
 * sign-in shows a toast and then refetches chat info for the same chatId.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ClubChatInfoBean
import com.torrino.halo.common.AppComponent
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.torrino.halo.utils.ToastUtil
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.TreeMap

class ClubChatViewModel : BaseViewModel, OnError {

    val chatInfo = MutableLiveData<ClubChatInfoBean>()

    constructor(application: Application) : super(application)

    override fun onErrorIntent(throwable: Throwable?) {
        error.value = throwable
    }

    /**
     * Sends the chatId under a single key, and each response replaces chatInfo as a whole.
     */
    fun getClubChatInfo(chatId: String) {
        val map = TreeMap<String, Any>()
        map["chatId"] = chatId
        RetrofitRepository.get()
            .getClubChatInfo(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ chatInfo.value = it }, ErrorConsumer())
    }

    /**
     * Sends an empty parameter map. The returned ban time is stored globally in AppComponent
     * rather than in LiveData, and a null result leaves the stored time as it was.
     */
    fun loadMyselfChatInfo() {
        val map = TreeMap<String, Any>()
        RetrofitRepository.get()
            .checkBanChatStatus(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                if (it != null)
                    AppComponent.setChatDisableTime(it.banTime)
            }, ErrorConsumer())
    }

    /**
     * This chain has no doOnError step, so a failure never reaches onErrorIntent or the error
     * field. Only ErrorConsumer receives it, and a success has no visible effect.
     */
    fun setClubChatCount(clubId: Long) {
        val map = HashMap<String, Any>()
        map["clubId"] = clubId
        RetrofitRepository.get()
            .setClubChatCount(map)
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ }, ErrorConsumer())
    }

    fun clubSignIn(clubId: Long, chatId: String) {
        val map = HashMap<String, Any>()
        map["clubId"] = clubId
        map["chatId"] = chatId
        RetrofitRepository.get()
            .clubSignIn(map)
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                ToastUtil.showToast("签到成功")
                // Reloads chatInfo for the same chat after signing in, so observers get the state
                // returned after the sign-in.
                getClubChatInfo(chatId)
            }, ErrorConsumer())
    }

}
