/*
 * Saves a remark for another user and reports success two ways: an EventBus RemarkChangeEvent
 * carrying the user id and remark, then updateRemark set to true. Errors reach the inherited error
 * LiveData through onErrorIntent, and both outcomes run on the main thread because of observeOn.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.core.event.RemarkChangeEvent
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class RemarkViewModel(application: Application) : BaseViewModel(application), OnError {
    /**
     * Starts false and is only ever set to true here; LiveData still notifies observers on each
     * later success even though the value stays the same.
     */
    val updateRemark = MutableLiveData<Boolean>().also {
        it.value = false
    }

    override fun onErrorIntent(throwable: Throwable) {
        this.error.value = throwable
    }


    fun updateRemark(remark: String, userId: String) {
        val params = HashMap<String, Any>().also {
            it["alterUserId"] = userId
            it["remark"] = remark
        }
        RetrofitRepository.get().alterUserRemarks(params)
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }.doOnNext(EmptyConsumer()).life(this).subscribe({
                EventBus.getDefault().post(RemarkChangeEvent().also {
                    it.userId = userId
                    it.remark = remark
                })
                updateRemark.value = true
            }, ErrorConsumer())
    }


}
