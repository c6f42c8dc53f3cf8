/*
 * Backs a screen listing the user's quick-play scripts. Each public method builds a parameter map,
 * calls one RetrofitRepository endpoint and publishes the outcome to a LiveData field. Every chain
 * follows the same order: ResponseTransformer, observation on the main thread, failures passed to
 * onErrorIntent and so into the inherited error LiveData, and binding to this view model with
 * life(this). Observers read playList, closeResult and selectDmResult, and the methods need no set
 * call order.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.BaseBean
import com.torrino.halo.bean.DmInfo
import com.torrino.halo.bean.QuickPlayListBean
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

class OneKeyPlayListViewModel(application: Application) : BaseViewModel(application), OnError {

    val playList = MutableLiveData<QuickPlayListBean>()

    val dmInfo = MutableLiveData<DmInfo>()

    /**
     * Starts false and is only ever set to true, so observers see false until a close call
     * succeeds.
     */
    val closeResult = MutableLiveData<Boolean>(false)

    val selectDmResult = MutableLiveData<Boolean>()

    /**
     * Each chain calls this from doOnError after observeOn, so the LiveData value is set on the
     * main thread, as setValue requires.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    fun loadOneKeyPlayList(){
        RetrofitRepository.get()
            .getMyQuickPlayScriptList(HashMap())
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                playList.value = it
            }, ErrorConsumer())
    }

    fun closeOneKeyPlay(appointmentId: Long){
        val param = HashMap<String,Any>()
        param["id"] = appointmentId
        RetrofitRepository.get()
            .closeQuickPlayScript(param)
            .compose(ResponseTransformer.handleResult(Function<BaseBean<*>, Publisher<Any>> {
                if (it.code == 0) {
                    Flowable.just(Any())
                } else {
                    Flowable.error(ApiException(it.code,it.msg))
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

    /**
     * Sends both the record id and the chosen dmId. On success only a flag is raised, and the
     * response body is not kept.
     */
    fun selectDm(id:Long,dmId: String){
        val map = HashMap<String,Any>()
        map["id"] = id
        map["dmId"] = dmId
        RetrofitRepository.get()
            .choiceQuickPlayScriptDm(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                selectDmResult.value = true
            }, ErrorConsumer())
    }
}
