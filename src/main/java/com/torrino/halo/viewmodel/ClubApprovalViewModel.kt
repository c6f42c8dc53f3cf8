/*
 * Loads a club's join applications and sends approval decisions on them, exposing the results
 * through LiveData for a screen to observe. Both requests go through the shared repository, are
 * unwrapped by ResponseTransformer, switch to the main thread and forward errors to onErrorIntent.
 * A successful decision reloads the application list, so applyList is refreshed after each one.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ClubApplyBean
import com.torrino.halo.bean.CommonListBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

class ClubApprovalViewModel : BaseViewModel, OnError {

    val applyList = MutableLiveData<CommonListBean<ClubApplyBean>>()
    val operateResult = MutableLiveData<Int>()

    constructor(application: Application) : super(application)

    /**
     * Publishes stream errors on the inherited error field; the doOnError steps below rely on
     * this.
     */
    override fun onErrorIntent(throwable: Throwable?) {
        error.value = throwable
    }

    fun getClubApplyList() {
        RetrofitRepository.get()
            .getClubApplyList(HashMap())
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ applyList.value = it }, ErrorConsumer())
    }

    /**
     * The type value is sent unchanged next to applyId, and its range is not checked here.
     */
    fun checkApplyJoin(applyId: Long, type: Int) {
        val map = HashMap<String, Any>()
        map["applyId"] = applyId
        map["type"] = type
        RetrofitRepository.get()
            .checkApplyJoin(map)
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // Only 1 is ever posted, so observers learn that a decision succeeded, not which
                // decision it was.
                operateResult.value = 1
                getClubApplyList()
            }, ErrorConsumer())
    }

}
