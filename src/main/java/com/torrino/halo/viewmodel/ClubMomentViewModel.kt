/*
 * Loads the club moments feed into momentList through the shared request chain. That chain is a
 * RetrofitRepository call, ResponseTransformer result handling, main-thread delivery and lifetime
 * binding with life(this), with errors forwarded to the inherited error LiveData via
 * onErrorIntent.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ClubMomentBean
import com.torrino.halo.bean.CommonListBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

class ClubMomentViewModel(application: Application) : BaseViewModel(application), OnError {

    /**
     * Holds the most recently loaded feed page.
     */
    val momentList = MutableLiveData<CommonListBean<ClubMomentBean>>()

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * 加载社团动态列表
     */
    fun getClubMomentList() {
        val map = HashMap<String, Any>()
        // Always asks for the first page of 20 items; there is no page counter, so each call
        // replaces momentList with that same first page.
        map["page"] = 1
        map["count"] = 20
        RetrofitRepository.get()
            .getClubMomentListReq(map)
            .compose(ResponseTransformer.handleResult<CommonListBean<ClubMomentBean?>?>(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> onErrorIntent(throwable) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({ bean ->
                momentList.value = bean as CommonListBean<ClubMomentBean>
            }, ErrorConsumer())
    }
}
