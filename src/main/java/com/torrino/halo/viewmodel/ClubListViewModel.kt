/*
 * Loads the home club list page by page, ten clubs per request, and keeps one accumulated
 * CommonListResponse in clubList: page 1 replaces it, and later pages are merged into the list
 * already held.
 */
package com.torrino.halo.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torrino.halo.bean.ClubBean
import com.torrino.halo.bean.response.CommonListResponse
import com.torrino.halo.core.network.EmptyConsumer
import com.torrino.halo.core.network.ErrorConsumer
import com.torrino.halo.core.network.netdata.RetrofitRepository
import com.torrino.halo.core.response.ResponseTransformer
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

class ClubListViewModel(application: Application) : ClubApplyViewModel(application) {


    val clubList = MutableLiveData<CommonListResponse<ClubBean>>()


    fun getHomeClubList(type: Int, page: Int) {
        val map = HashMap<String, Any>()
        map["type"] = type
        // Fixed page size of 10 per request.
        map["count"] = 10
        map["page"] = page
        RetrofitRepository.get().getHomeClubList(map)
            .compose(ResponseTransformer.handleResult<CommonListResponse<ClubBean>>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onErrorIntent(it) }
            .doOnNext(EmptyConsumer())
            .life(this)
            .subscribe(
                { response ->
                    if (page == 1) {
                        clubList.value = response
                    } else {
                        // append the next page to the list already loaded
                        clubList.value = clubList.value?.also { t ->
                            if (t.list.isNullOrEmpty()) {
                                // An empty or null loaded list is replaced by the new page's list
                                // reference.
                                t.list = response.list
                            } else {
                                if (!response.list.isNullOrEmpty()) {
                                    // For example, 10 loaded items plus 10 from page 2 give 20
                                    // items in the same list object; an empty new page adds
                                    // nothing.
                                    t.list?.addAll(response.list)
                                }
                            }
                            // The last-page flag always follows the newest page, and reassigning
                            // the mutated object notifies observers again; if nothing was loaded
                            // yet, the response itself is used.
                            t.setIsLastPage(response.isLastPage)
                        } ?: response
                    }
                }, ErrorConsumer()
            )

    }

}
