/*
 * Requests one DM's comment list with a stored filter and cursor, and forwards failures to the
 * error LiveData. A successful response updates no LiveData. The two-argument loadComment resets
 * the cursor and sets the filter before requesting.
 */
package com.torrino.halo.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.OnError
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.halo.basic.lifecycle.BaseViewModel
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

class DMCommentViewModel(application: Application): BaseViewModel(application), OnError {

    private var filterType: Int = 0
    private var lastId = -1
    /**
     * This starts as false.
     */
    val sendPlayInfo= MutableLiveData<Boolean>().apply { value = false }

    fun loadComment(dmId: String) {
        val params = HashMap<String, Any>()
        params["dmId"] = dmId
        params["count"] = 20
        params["lastId"] = lastId
        // The filter is sent as stored here, without the mapping that DMCommentListViewModel
        // applies.
        params["filterType"] = filterType
        RetrofitRepository.get().goCommentList(params)
            .compose(ResponseTransformer.handleResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe({

            }, ErrorConsumer())
    }

    override fun onErrorIntent(throwable: Throwable) {
        error.value = throwable
    }

    /**
     * This resets lastId to -1 so the request starts from the initial position under the new
     * filter.
     */
    fun loadComment(filter: Int, dmId: String) {
        filterType = filter
        lastId = -1
        loadComment(dmId)
    }

}
