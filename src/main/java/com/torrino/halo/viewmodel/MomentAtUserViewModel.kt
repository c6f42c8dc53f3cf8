/*
 * Adds to MomentViewModel a load of the list from getFollowEachOtherUserList, published through
 * userList. It uses the same Rx chain as the other view models: ResponseTransformer unwraps the
 * result, observeOn delivers on the main thread, and life(this) binds the subscription to this
 * view model.
 */
package com.torrino.halo.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.bean.FollowUserStatusListBean
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers

class MomentAtUserViewModel(application: Application) : MomentViewModel(application), OnError {

    val userList = MutableLiveData<FollowUserStatusListBean>()

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    @SuppressLint("CheckResult")
    fun loadUserList() {
        RetrofitRepository.get()
            .getFollowEachOtherUserList(emptyMap())
            .compose(ResponseTransformer.handleResult()).observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Runs after observeOn, so the error.value assignment in onErrorIntent happens on
                // the main thread.
                onErrorIntent(it)
            }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({
                // Each successful load replaces the whole list held by userList.
                userList.value = it
            }, ErrorConsumer())
    }

}
