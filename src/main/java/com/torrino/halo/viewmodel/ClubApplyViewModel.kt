/*
 * Sends a request to join a club or withdraw an application, and reports success through a toast,
 * joinResult and an EventBus ClubApplyJoinEvent. The class and applyJoinClub are open, so
 * subclasses may change the request.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ClubApplyJoinEvent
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

import org.greenrobot.eventbus.EventBus

open class ClubApplyViewModel(application: Application) : BaseViewModel(application),OnError{
    //请求成功时置为 1
    val joinResult = MutableLiveData<Int>()

    /**
     * Runs from doOnError before ErrorConsumer, posting the throwable, which may be null, to the
     * inherited error LiveData.
     */
    override fun onErrorIntent(throwable: Throwable?) {
        error.value = throwable
    }

    /**
     * 申请加入俱乐部（type 为 0），否则取消申请
     */
    open fun applyJoinClub(clubId:Long,type:Int,reason:String? = null) {
        val map: MutableMap<String, Any> = HashMap()
        map["clubId"] = clubId
        map["type"] = type
        // A null or empty reason is left out of the map rather than sent as an empty value.
        if (!TextUtils.isEmpty(reason)){
            map["reason"] = reason!!
        }
        RetrofitRepository.get().applyJoinClub(map)
            .compose(ResponseTransformer.handleResult(Any::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable? ->
                onErrorIntent(throwable)
            }.doOnNext(
                EmptyConsumer()
            )
            .life(this)
            .subscribe(
                { o: Any? ->
                    if(type == 0){
                        ToastUtil.showToast("申请成功")
                    }else{
                        ToastUtil.showToast("取消成功")
                    }
                    joinResult.value = 1
                    // The event's second argument maps type 0 to 1 and any other type to 0; for
                    // example, type 1 posts ClubApplyJoinEvent(clubId, 0).
                    EventBus.getDefault().post(ClubApplyJoinEvent(clubId,if(type==0) 1 else 0))
                },
                ErrorConsumer()
            )

    }
}
