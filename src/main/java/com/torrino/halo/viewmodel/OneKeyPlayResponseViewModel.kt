/*
 * Loads and closes one quick-play appointment, identified by an integer appointmentId, through
 * RetrofitRepository. Each chain runs the response through ResponseTransformer, observes on the
 * main thread, forwards errors to onErrorIntent and ends with life(this). Results land in info or
 * closeResult.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.AppointmentBean
import com.torrino.halo.bean.BaseBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ApiException
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class OneKeyPlayResponseViewModel(application: Application) : BaseViewModel(application), OnError {

    val info = MutableLiveData<AppointmentBean>()

    /**
     * Starts false and is set to true once the close request succeeds. Nothing here resets it.
     */
    val closeResult = MutableLiveData<Boolean>(false)

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * Loading and closing use the same appointmentId key, so both calls address the same server
     * record.
     */
    fun loadOneKeyResponse(appointmentId:Int) {
        val map = HashMap<String, Any>()
        map["appointmentId"] = appointmentId
        RetrofitRepository.get()
            .getOneKeyAppointmentInfo(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                info.value = it
            }, ErrorConsumer())
    }

    fun closeOneKeyPlay(appointmentId: Int) {
        val map = HashMap<String, Any>()
        map["appointmentId"] = appointmentId
        RetrofitRepository.get()
            .closeOneKeyAppointmentInfo(map)
            .compose(ResponseTransformer.handleResult(Function<BaseBean<*>, Publisher<Any>> {
                if (it.code == 0) {
                    Flowable.just(Any())
                } else {
                    Flowable.error(ApiException(it.code, it.msg))
                }
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                closeResult.value = true
            }, ErrorConsumer())
    }
}
