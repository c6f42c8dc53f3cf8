/*
 * Backs a comment detail screen: it fetches a comment and a user's info, deletes a comment and
 * praises one, and publishes each result through a LiveData field. Every method follows the same
 * pipeline. It builds a parameter map, calls a RetrofitRepository endpoint and unwraps the
 * response with ResponseTransformer.handleResult. It then moves to the main thread, passes any
 * error to onErrorIntent and ties the subscription to this ViewModel through life(this). A
 * successful praise chains into loadCommentDetail, so detail is refreshed after each praise.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.CommentDetailBean
import com.torrino.halo.bean.GroupUserInfoBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.HashMap

class CommentDetailViewModel(application: Application) : BaseViewModel(application),OnError {

    val dmInfo: MutableLiveData<GroupUserInfoBean> = MutableLiveData()
    val detail: MutableLiveData<CommentDetailBean> = MutableLiveData()
    /**
     * Set to 1 on each successful delete; no other value is written here, so observers treat any
     * emission as success.
     */
    val deleteResult: MutableLiveData<Int> = MutableLiveData()

    /**
     * Sets the inherited error value directly; this runs on the main thread because each chain
     * applies observeOn(mainThread) before doOnError.
     */
    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }


    fun deleteComment(scriptId:String, dmId:String, commentId:String) {
        val map = HashMap<String, Any>().apply {
            put("scriptId", scriptId)
            put("dmId", dmId)
            put("commentId", commentId)
        }
        // doOnError reports the failure to onErrorIntent before ErrorConsumer also receives it in
        // subscribe.
        RetrofitRepository.get().goCommentDelete(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            ?.life(this)?.subscribe(Consumer {
                deleteResult.value = 1
            }, ErrorConsumer())
    }

    fun loadCommentDetail(dmId: String, commentId: String) {
        val map = HashMap<String, Any>().apply {
            put("dmId", dmId)
            put("commentId", commentId)
        }
        RetrofitRepository.get().goCommentDetail(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            ?.life(this)?.subscribe(Consumer {
                detail.value = it
            }, ErrorConsumer())
    }

    fun loadDmInfo(dmId: String) {
        val map = HashMap<String, Any>().apply {
            // The endpoint takes the id under the key userId, so dmId is sent as the user id.
            put("userId", dmId)
        }
        RetrofitRepository.get().getChatGroupUser(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            ?.life(this)?.subscribe(Consumer {
                dmInfo.value = it
            }, ErrorConsumer())
    }

    fun praise(scriptId: String, dmId: String, commentId: String) {
        val map = HashMap<String, Any>().apply {
            put("scriptId", scriptId)
            put("dmId", dmId)
            put("commentId", commentId)
        }
        RetrofitRepository.get().goCommentUp(map)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            ?.life(this)?.subscribe(Consumer {
                // Reload the comment so the updated praise state is shown
                loadCommentDetail(dmId, commentId)
            }, ErrorConsumer())
    }
}
